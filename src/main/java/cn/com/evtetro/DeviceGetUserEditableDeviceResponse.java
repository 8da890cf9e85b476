package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetUserEditableDeviceResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetUserEditableDeviceResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Device_GetUserEditableDeviceResult" type="{http://tempuri.org/}DeviceList" minOccurs="0"/&gt;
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
        "deviceGetUserEditableDeviceResult"
})
@XmlRootElement(name = "Device_GetUserEditableDeviceResponse")
public class DeviceGetUserEditableDeviceResponse {

    // Uses the same DeviceList type as DeviceGetUserDeviceResponse; only the bound element name
    // differs. That name must match the response element exactly.
    @XmlElement(name = "Device_GetUserEditableDeviceResult")
    protected DeviceList deviceGetUserEditableDeviceResult;

    /**
     * Gets the value of the deviceGetUserEditableDeviceResult property.
     *
     * @return
     *     possible object is
     *     {@link DeviceList }
     *
     */
    public DeviceList getDeviceGetUserEditableDeviceResult() {
        // Null when the result element is absent (minOccurs="0"), so check before use.
        return deviceGetUserEditableDeviceResult;
    }

    /**
     * Sets the value of the deviceGetUserEditableDeviceResult property.
     *
     * @param value
     *     allowed object is
     *     {@link DeviceList }
     *
     */
    public void setDeviceGetUserEditableDeviceResult(DeviceList value) {
        this.deviceGetUserEditableDeviceResult = value;
    }

}
