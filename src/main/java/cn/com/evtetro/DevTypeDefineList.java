package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * Unlike ConfigItemList, this class has a setter, so the list can be replaced wholesale.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DevTypeDefineList", propOrder = {
    "t_DevTypeDefine"
})
public class DevTypeDefineList {

    // The element name is explicit and nil entries are allowed, so the list may contain null
    // elements.
    @XmlElement(name = "t_DevTypeDefine", nillable = true)
    protected List<DevTypeDefine> t_DevTypeDefine;

    /**
     * Gets the value of the t_DevTypeDefine property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getT_DevTypeDefine().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DevTypeDefine }
     *
     *
     */
    public List<DevTypeDefine> getT_DevTypeDefine() {
        // Setting the list to null is allowed, because the next get recreates an empty list and
        // callers never receive null.
        if (t_DevTypeDefine == null) {
            t_DevTypeDefine = new ArrayList<DevTypeDefine>();
        }
        return this.t_DevTypeDefine;
    }

    public void setT_DevTypeDefine(List<DevTypeDefine> t_DevTypeDefine) {
        this.t_DevTypeDefine = t_DevTypeDefine;
    }

}
