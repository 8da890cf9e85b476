package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device_GetDeviceParamKeyByDevMacIDResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Device_GetDeviceParamKeyByDevMacIDResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Device_GetDeviceParamKeyByDevMacIDResult" type="{http://tempuri.org/}ReadkeyList" minOccurs="0"/&gt;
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
    "deviceGetDeviceParamKeyByDevMacIDResult"
})
@XmlRootElement(name = "Device_GetDeviceParamKeyByDevMacIDResponse")
public class DeviceGetDeviceParamKeyByDevMacIDResponse {

    // The name attribute ties this field to Device_GetDeviceParamKeyByDevMacIDResult character for
    // character. If the element name differs, the element is not bound here and the field stays
    // null.
    @XmlElement(name = "Device_GetDeviceParamKeyByDevMacIDResult")
    protected ReadkeyList deviceGetDeviceParamKeyByDevMacIDResult;

    /**
     * Gets the value of the deviceGetDeviceParamKeyByDevMacIDResult property.
     *
     * @return
     *     possible object is
     *     {@link ReadkeyList }
     *
     */
    public ReadkeyList getDeviceGetDeviceParamKeyByDevMacIDResult() {
        // Null when the result element is absent, which minOccurs="0" permits.
        return deviceGetDeviceParamKeyByDevMacIDResult;
    }

    /**
     * Sets the value of the deviceGetDeviceParamKeyByDevMacIDResult property.
     *
     * @param value
     *     allowed object is
     *     {@link ReadkeyList }
     *
     */
    public void setDeviceGetDeviceParamKeyByDevMacIDResult(ReadkeyList value) {
        this.deviceGetDeviceParamKeyByDevMacIDResult = value;
    }

}
