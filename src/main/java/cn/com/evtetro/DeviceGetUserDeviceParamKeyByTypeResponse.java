package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetUserDeviceParamKeyByTypeResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetUserDeviceParamKeyByTypeResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Device_GetUserDeviceParamKeyByTypeResult" type="{http://tempuri.org/}DevTypeDefineList" minOccurs="0"/&gt;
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
    "deviceGetUserDeviceParamKeyByTypeResult"
})
@XmlRootElement(name = "Device_GetUserDeviceParamKeyByTypeResponse")
public class DeviceGetUserDeviceParamKeyByTypeResponse {

    // The explicit name binds Device_GetUserDeviceParamKeyByTypeResult to this field. If the
    // attribute stops matching the element the server sends, the field is null on every response.
    @XmlElement(name = "Device_GetUserDeviceParamKeyByTypeResult")
    protected DevTypeDefineList deviceGetUserDeviceParamKeyByTypeResult;

    /**
     * Gets the value of the deviceGetUserDeviceParamKeyByTypeResult property.
     *
     * @return
     *     possible object is
     *     {@link DevTypeDefineList }
     *
     */
    public DevTypeDefineList getDeviceGetUserDeviceParamKeyByTypeResult() {
        // May be null. This getter does not substitute an empty DevTypeDefineList.
        return deviceGetUserDeviceParamKeyByTypeResult;
    }

    /**
     * Sets the value of the deviceGetUserDeviceParamKeyByTypeResult property.
     *
     * @param value
     *     allowed object is
     *     {@link DevTypeDefineList }
     *
     */
    public void setDeviceGetUserDeviceParamKeyByTypeResult(DevTypeDefineList value) {
        this.deviceGetUserDeviceParamKeyByTypeResult = value;
    }

}
