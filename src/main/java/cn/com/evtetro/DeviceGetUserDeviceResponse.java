package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetUserDeviceResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetUserDeviceResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Device_GetUserDeviceResult" type="{http://tempuri.org/}DeviceList" minOccurs="0"/&gt;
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
        "deviceGetUserDeviceResult"
})
@XmlRootElement(name = "Device_GetUserDeviceResponse")
public class DeviceGetUserDeviceResponse {

    // The name attribute binds Device_GetUserDeviceResult to this field. A mismatch leaves the
    // field null rather than failing.
    @XmlElement(name = "Device_GetUserDeviceResult")
    protected DeviceList deviceGetUserDeviceResult;

    /**
     * Gets the value of the deviceGetUserDeviceResult property.
     *
     * @return
     *     possible object is
     *     {@link DeviceList }
     *
     */
    public DeviceList getDeviceGetUserDeviceResult() {
        // Null when absent. When present, DeviceList.getT_Device() still never returns null.
        return deviceGetUserDeviceResult;
    }

    /**
     * Sets the value of the deviceGetUserDeviceResult property.
     *
     * @param value
     *     allowed object is
     *     {@link DeviceList }
     *
     */
    public void setDeviceGetUserDeviceResult(DeviceList value) {
        this.deviceGetUserDeviceResult = value;
    }

}
