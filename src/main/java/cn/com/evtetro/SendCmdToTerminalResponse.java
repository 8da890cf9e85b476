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
 *         &lt;element name="SendCmdToTerminalResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sendCmdToTerminalResult" })
@XmlRootElement(name = "SendCmdToTerminalResponse")
public class SendCmdToTerminalResponse {

	// Primitive boolean: a reply without this element reads as false, the same as a reported
	// failure. The annotation maps the capitalized wire name.
	@XmlElement(name = "SendCmdToTerminalResult")
	protected boolean sendCmdToTerminalResult;

	/**
	 * Gets the value of the sendCmdToTerminalResult property.
	 * 
	 */
	public boolean getSendCmdToTerminalResult() {
		return sendCmdToTerminalResult;
	}

	/**
	 * Sets the value of the sendCmdToTerminalResult property.
	 * 
	 */
	public void setSendCmdToTerminalResult(boolean value) {
		this.sendCmdToTerminalResult = value;
	}

}
