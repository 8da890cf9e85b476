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
 *         &lt;element name="strSceneID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "", propOrder = { "strSessionID", "strSceneID", "strParamValue" })
@XmlRootElement(name = "SendSceneExeToDevice")
public class SendSceneExeToDevice {

	// Declared first, but propOrder sends it last, after the session id and scene id. The schema
	// gives the string no structure. A null value leaves the element out.
	protected String strParamValue;
	// The scene id as a plain string, with no format checked here. A null value leaves the element
	// out.
	protected String strSceneID;
	// propOrder sends the session id first, even though it is declared last.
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
	 * Gets the value of the strSceneID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrSceneID() {
		return strSceneID;
	}

	/**
	 * Sets the value of the strSceneID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrSceneID(String value) {
		this.strSceneID = value;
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
