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
 *         &lt;element name="strDevID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="strParamType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="strParamValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "strSessionID", "strDevID", "strParamType",
		"strParamValue" })
@XmlRootElement(name = "SendParamCmdToDevice")
public class SendParamCmdToDevice {

	// The device id is a plain string, with no format enforced by this class or the schema. A null
	// value leaves the element out.
	protected String strDevID;
	// Type and value are separate plain strings with no check linking them. Whatever pairing the
	// device expects must be built by the caller.
	protected String strParamType;
	// Declared here, but propOrder sends it last: session, device, type, value.
	protected String strParamValue;
	// propOrder sends the session id first, even though it is declared last. A null value leaves
	// the element out.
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
	 * Gets the value of the strDevID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrDevID() {
		return strDevID;
	}

	/**
	 * Sets the value of the strDevID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrDevID(String value) {
		this.strDevID = value;
	}

	/**
	 * Gets the value of the strParamType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrParamType() {
		return strParamType;
	}

	/**
	 * Sets the value of the strParamType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrParamType(String value) {
		this.strParamType = value;
	}

	/**
	 * Gets the value of the strParamValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrParamValue() {
		return strParamValue;
	}

	/**
	 * Sets the value of the strParamValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrParamValue(String value) {
		this.strParamValue = value;
	}

}
