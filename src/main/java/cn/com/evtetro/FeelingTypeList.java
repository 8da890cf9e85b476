package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FeelingTypeList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FeelingTypeList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="t_FeelingTypeDefine" type="{http://tempuri.org/}t_FeelingTypeDefine" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeelingTypeList", propOrder = {
        "t_FeelingTypeDefine"
})
public class FeelingTypeList {

    // The name attribute keeps the element t_FeelingTypeDefine, which may repeat without limit.
    // nillable=true writes null entries as xsi:nil elements instead of dropping them.
    @XmlElement(name = "t_FeelingTypeDefine", nillable = true)
    protected List<FeelingType> t_FeelingTypeDefine;

    /**
     * Gets the value of the t_FeelingTypeDefine property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getT_FeelingTypeDefine().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FeelingType }
     *
     *
     */
    public List<FeelingType> getT_FeelingTypeDefine() {
        // A null field, whether never filled or cleared through the setter, becomes an empty
        // ArrayList here, so this getter never returns null.
        if (t_FeelingTypeDefine == null) {
            t_FeelingTypeDefine = new ArrayList<FeelingType>();
        }
        return this.t_FeelingTypeDefine;
    }

    /**
     * Sets the value of the t_FeelingTypeDefine property.
     *
     * @param t_FeelingTypeDefine
     *          allowed object is
     *          {@link List }
     */
    public void setT_FeelingTypeDefine(List<FeelingType> t_FeelingTypeDefine) {
        // Stores the reference given, so later changes to the caller's list appear here. Null is
        // accepted and turns back into an empty list on the next get.
        this.t_FeelingTypeDefine = t_FeelingTypeDefine;
    }
}
