/*
 * Wraps an ordered list of DevType items bound as repeated, nillable t_DevType elements.
 */
package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DevTypeList", propOrder = {
    "t_DevType"
})
public class DevTypeList {

    @XmlElement(name = "t_DevType", nillable = true)
    protected List<DevType> t_DevType;

    /**
     * Gets the value of the t_DevType property.
     */
    public List<DevType> getT_DevType() {
        // Creates an empty list on first access so callers can add items without a null check.
        // setT_DevType may still store null, which the next call here replaces.
        if (t_DevType == null) {
            t_DevType = new ArrayList<DevType>();
        }
        return this.t_DevType;
    }

    public void setT_DevType(List<DevType> t_DevType) {
        this.t_DevType = t_DevType;
    }
}
