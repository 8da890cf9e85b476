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
 *         &lt;element name="SendParamCmdToDeviceResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sendParamCmdToDeviceResult" })
@XmlRootElement(name = "SendParamCmdToDeviceResponse")
public class SendParamCmdToDeviceResponse {

	// Primitive boolean: a missing result element reads as false and cannot be told apart from a
	// reported failure. The annotation maps the capitalized wire name.
	@XmlElement(name = "SendParamCmdToDeviceResult")
	protected boolean sendParamCmdToDeviceResult;

	/**
	 * Gets the value of the sendParamCmdToDeviceResult property.
	 * 
	 */
	public boolean getSendParamCmdToDeviceResult() {
		return sendParamCmdToDeviceResult;
	}

	/**
	 * Sets the value of the sendParamCmdToDeviceResult property.
	 * 
	 */
	public void setSendParamCmdToDeviceResult(boolean value) {
		this.sendParamCmdToDeviceResult = value;
	}

}
