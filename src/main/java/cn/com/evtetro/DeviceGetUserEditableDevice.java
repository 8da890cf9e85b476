package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetUserEditableDevice complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetUserEditableDevice"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="strSessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
        "strSessionID"
})
@XmlRootElement(name = "Device_GetUserEditableDevice")
public class DeviceGetUserEditableDevice {

    // The field name is the element name under field access, and propOrder must list it by that
    // name. A null session ID is omitted from the message.
    protected String strSessionID;

    /**
     * Gets the value of the strSessionID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStrSessionID() {
        // Null if never set or missing from parsed XML.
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

}
