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
 *         &lt;element name="ReadKeyHistroy_SelectRecentResult" type="{http://tempuri.org/}ReadkeyList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "readKeyHistroySelectRecentResult" })
@XmlRootElement(name = "ReadKeyHistroy_SelectRecentResponse")
public class ReadKeyHistroySelectRecentResponse {

	// The tag differs from the field name, so it must be named here. propOrder lists the field
	// name, not the tag.
	@XmlElement(name = "ReadKeyHistroy_SelectRecentResult")
	protected ReadkeyList readKeyHistroySelectRecentResult;

	/**
	 * Gets the value of the readKeyHistroySelectRecentResult property.
	 * 
	 * @return possible object is {@link ReadkeyList }
	 * 
	 */
	public ReadkeyList getReadKeyHistroySelectRecentResult() {
		// Null when the response carried no result element, since it is optional.
		return readKeyHistroySelectRecentResult;
	}

	/**
	 * Sets the value of the readKeyHistroySelectRecentResult property.
	 * 
	 * @param value
	 *            allowed object is {@link ReadkeyList }
	 * 
	 */
	public void setReadKeyHistroySelectRecentResult(ReadkeyList value) {
		this.readKeyHistroySelectRecentResult = value;
	}

}
