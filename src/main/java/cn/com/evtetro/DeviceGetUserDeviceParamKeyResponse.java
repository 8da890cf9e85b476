package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetUserDeviceParamKeyResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetUserDeviceParamKeyResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Device_GetUserDeviceParamKeyResult" type="{http://tempuri.org/}DeviceParamKeyList" minOccurs="0"/&gt;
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
    "deviceGetUserDeviceParamKeyResult"
})
@XmlRootElement(name = "Device_GetUserDeviceParamKeyResponse")
public class DeviceGetUserDeviceParamKeyResponse {

    // The explicit name maps the capitalised element Device_GetUserDeviceParamKeyResult onto this
    // field. The field can be renamed freely, but the attribute must match the element exactly.
    @XmlElement(name = "Device_GetUserDeviceParamKeyResult")
    protected DeviceParamKeyList deviceGetUserDeviceParamKeyResult;

    /**
     * Gets the value of the deviceGetUserDeviceParamKeyResult property.
     *
     * @return
     *     possible object is
     *     {@link DeviceParamKeyList }
     *
     */
    public DeviceParamKeyList getDeviceGetUserDeviceParamKeyResult() {
        // Null when the response had no result element, since minOccurs="0"; no empty list is put
        // in its place.
        return deviceGetUserDeviceParamKeyResult;
    }

    /**
     * Sets the value of the deviceGetUserDeviceParamKeyResult property.
     *
     * @param value
     *     allowed object is
     *     {@link DeviceParamKeyList }
     *
     */
    public void setDeviceGetUserDeviceParamKeyResult(DeviceParamKeyList value) {
        this.deviceGetUserDeviceParamKeyResult = value;
    }

}
