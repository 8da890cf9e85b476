package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="strSessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="strCmdValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "strSessionID", "strCmdValue" })
@XmlRootElement(name = "SendCmdToTerminal")
public class SendCmdToTerminal {

	// A free-form command string; the schema gives it no structure. A null value leaves the
	// element out. propOrder puts it after the session id.
	protected String strCmdValue;
	// propOrder sends the session id first, even though it is declared second.
	protected String strSessionID;

	/**
	 * Gets the value of the strSessionID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrSessionID() {
		return strSessionID;
	}

	/**
	 * Sets the value of the strSessionID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrSessionID(String value) {
		this.strSessionID = value;
	}

	/**
	 * Gets the value of the strCmdValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrCmdValue() {
		return strCmdValue;
	}

	/**
	 * Sets the value of the strCmdValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrCmdValue(String value) {
		this.strCmdValue = value;
	}

}
