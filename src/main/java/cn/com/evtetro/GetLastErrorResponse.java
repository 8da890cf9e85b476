package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetLastErrorResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetLastErrorResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="GetLastErrorResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
        "getLastErrorResult"
})
@XmlRootElement(name = "GetLastErrorResponse")
public class GetLastErrorResponse {

    // The annotation maps the element GetLastErrorResult onto this field. The field name can
    // change, but the name attribute must match the element exactly.
    @XmlElement(name = "GetLastErrorResult")
    protected String getLastErrorResult;

    /**
     * Gets the value of the getLastErrorResult property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGetLastErrorResult() {
        // Returns the string as received, or null when the element was absent.
        return getLastErrorResult;
    }

    /**
     * Sets the value of the getLastErrorResult property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGetLastErrorResult(String value) {
        this.getLastErrorResult = value;
    }

}
