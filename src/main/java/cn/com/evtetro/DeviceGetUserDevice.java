package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetUserDevice complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetUserDevice"&gt;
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
@XmlRootElement(name = "Device_GetUserDevice")
public class DeviceGetUserDevice {

    // Under field access the field name is the element name, so it must stay strSessionID and stay
    // listed in propOrder. A null value leaves the element out of the request.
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
        // Null if never set or absent in parsed XML.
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
