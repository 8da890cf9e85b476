package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModifyPWD complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ModifyPWD"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="strSessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="strPwd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
        "strSessionID",
        "strPwd"
})
@XmlRootElement(name = "ModifyPWD")
public class ModifyPWD {

    // Sent in propOrder order, session ID first and then the new password. Both are minOccurs="0",
    // so a null value drops its element.
    protected String strSessionID;
    // This class neither alters nor validates the password; it is marshalled as given.
    protected String strPwd;

    /**
     * Gets the value of the strSessionID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStrSessionID() {
        return strSessionID;
    }

    /**
     * Sets the value of the strSessionID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStrSessionID(String value) {
        this.strSessionID = value;
    }

    /**
     * Gets the value of the strPwd property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStrPwd() {
        return strPwd;
    }

    /**
     * Sets the value of the strPwd property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStrPwd(String value) {
        this.strPwd = value;
    }

}
