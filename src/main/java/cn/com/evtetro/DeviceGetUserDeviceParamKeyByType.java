package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetUserDeviceParamKeyByType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetUserDeviceParamKeyByType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="strSessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="strTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
    "strTypes"
})
@XmlRootElement(name = "Device_GetUserDeviceParamKeyByType")
public class DeviceGetUserDeviceParamKeyByType {

    // Both fields map by name to elements and are written in propOrder order, session first and
    // then types. Either may be null, which drops that element from the request.
    protected String strSessionID;
    // strTypes is passed through as one string; this class does not split, check or reformat it.
    protected String strTypes;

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
     * Gets the value of the strTypes property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStrTypes() {
        return strTypes;
    }

    /**
     * Sets the value of the strTypes property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStrTypes(String value) {
        this.strTypes = value;
    }

}
