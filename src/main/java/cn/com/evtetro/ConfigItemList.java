package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigItemList", propOrder = {
    "configItem"
})
public class ConfigItemList {

    // A missing element leaves this field null until the getter runs.
    @XmlElement(name = "ConfigItem", nillable = true)
    protected List<ConfigItem> configItem;

    /**
     * Gets the value of the configItem property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the configItem property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConfigItem().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ConfigItem }
     *
     */
    public List<ConfigItem> getConfigItem() {
        // Creating the list lazily means callers get an empty list, never null, when the reply had
        // no ConfigItem elements.
        if (configItem == null) {
            configItem = new ArrayList<ConfigItem>();
        }
        return this.configItem;
    }

}
