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
 *         &lt;element name="strReadKeyID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="iRecordCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="strSessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="strKeyValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "strReadKeyID", "iRecordCount",
		"strSessionID", "strKeyValue" })
@XmlRootElement(name = "ReadKeyHistroy_SelectRecent")
public class ReadKeyHistroySelectRecent {

	// Elements are written in the propOrder sequence above, so any reorder or rename must match
	// it. The three strings may be left null, which leaves their optional elements out.
	protected String strReadKeyID;
	// A primitive int always has a value, so iRecordCount is always sent and defaults to 0 when
	// never set.
	protected int iRecordCount;
	protected String strSessionID;
	protected String strKeyValue;

	/**
	 * Gets the value of the strReadKeyID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrReadKeyID() {
		return strReadKeyID;
	}

	/**
	 * Sets the value of the strReadKeyID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrReadKeyID(String value) {
		// The value is stored as given, with no check for null or empty.
		this.strReadKeyID = value;
	}

	/**
	 * Gets the value of the iRecordCount property.
	 * 
	 */
	public int getIRecordCount() {
		return iRecordCount;
	}

	/**
	 * Sets the value of the iRecordCount property.
	 * 
	 */
	public void setIRecordCount(int value) {
		this.iRecordCount = value;
	}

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
	 * Gets the value of the strKeyValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrKeyValue() {
		return strKeyValue;
	}

	/**
	 * Sets the value of the strKeyValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrKeyValue(String value) {
		this.strKeyValue = value;
	}

}
