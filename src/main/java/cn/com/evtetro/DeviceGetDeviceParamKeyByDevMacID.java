package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetDeviceParamKeyByDevMacID complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetDeviceParamKeyByDevMacID"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="strSessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="strDevMacID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="iType" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "strSessionID",
    "strDevMacID",
    "iType"
})
@XmlRootElement(name = "Device_GetDeviceParamKeyByDevMacID")
public class DeviceGetDeviceParamKeyByDevMacID {

    // Field names are the element names and must match the propOrder entries. propOrder fixes the
    // wire order as strSessionID, strDevMacID, iType. Both strings are minOccurs="0", so a null
    // one is left out.
    protected String strSessionID;
    protected String strDevMacID;
    // iType is a primitive that the schema requires, so it is always written. An unset value is
    // sent as 0, and a missing element reads back as 0.
    protected int iType;

    /**
     * Gets the value of the strSessionID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStrSessionID() {
        return strSessionID;
    }

    /**
     * Sets the value of the strSessionID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStrSessionID(String value) {
        this.strSessionID = value;
    }

    /**
     * Gets the value of the strDevMacID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStrDevMacID() {
        return strDevMacID;
    }

    /**
     * Sets the value of the strDevMacID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStrDevMacID(String value) {
        this.strDevMacID = value;
    }

    /**
     * Gets the value of the iType property.
     *
     */
    public int getIType() {
        return iType;
    }

    /**
     * Sets the value of the iType property.
     *
     */
    public void setIType(int value) {
        this.iType = value;
    }

}
