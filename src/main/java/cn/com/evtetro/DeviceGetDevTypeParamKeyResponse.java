package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetDevTypeParamKeyResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetDevTypeParamKeyResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Device_GetDevTypeParamKeyResult" type="{http://tempuri.org/}DevTypeList" minOccurs="0"/&gt;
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
    "deviceGetDevTypeParamKeyResult"
})
@XmlRootElement(name = "Device_GetDevTypeParamKeyResponse")
public class DeviceGetDevTypeParamKeyResponse {

    // The name attribute binds the server's capitalised element to this field. It must match that
    // element exactly, or the element is not bound here and the field stays null.
    @XmlElement(name = "Device_GetDevTypeParamKeyResult")
    protected DevTypeList deviceGetDevTypeParamKeyResult;

    /**
     * Gets the value of the deviceGetDevTypeParamKeyResult property.
     *
     * @return
     *     possible object is
     *     {@link DevTypeList }
     *
     */
    public DevTypeList getDeviceGetDevTypeParamKeyResult() {
        // Null when the response carried no result element, which minOccurs="0" allows, so check
        // before dereferencing.
        return deviceGetDevTypeParamKeyResult;
    }

    /**
     * Sets the value of the deviceGetDevTypeParamKeyResult property.
     *
     * @param value
     *     allowed object is
     *     {@link DevTypeList }
     *
     */
    public void setDeviceGetDevTypeParamKeyResult(DevTypeList value) {
        this.deviceGetDevTypeParamKeyResult = value;
    }

}
