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
 *         &lt;element name="SendSceneExeToDeviceResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "SendSceneExeToDeviceResult" })
@XmlRootElement(name = "SendSceneExeToDeviceResponse")
public class SendSceneExeToDeviceResponse {

	// The field name starts with a capital letter. propOrder must match it exactly for the binding
	// to hold. As a primitive, a missing element reads as false, the same as a reported failure.
	@XmlElement(name = "SendSceneExeToDeviceResult")
	protected boolean SendSceneExeToDeviceResult;

	/**
	 * Gets the value of the SendSceneExeToDeviceResult property.
	 * 
	 */
	public boolean getSendSceneExeToDeviceResult() {
		return SendSceneExeToDeviceResult;
	}

	/**
	 * Sets the value of the SendSceneExeToDeviceResult property.
	 * 
	 */
	public void setSendSceneExeToDeviceResult(boolean value) {
		this.SendSceneExeToDeviceResult = value;
	}

}
