package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SendSearchDeviceResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sendSearchDeviceResult" })
@XmlRootElement(name = "SendSearchDeviceResponse")
public class SendSearchDeviceResponse {

	// Primitive boolean: a reply without this element reads as false, the same as a reported
	// failure. The annotation maps the capitalized wire name.
	@XmlElement(name = "SendSearchDeviceResult")
	protected boolean sendSearchDeviceResult;

	/**
	 * Gets the value of the sendSearchDeviceResult property.
	 * 
	 */
	public boolean getSendSearchDeviceResult() {
		return sendSearchDeviceResult;
	}

	/**
	 * Sets the value of the sendSearchDeviceResult property.
	 * 
	 */
	public void setSendSearchDeviceResult(boolean value) {
		this.sendSearchDeviceResult = value;
	}

}
