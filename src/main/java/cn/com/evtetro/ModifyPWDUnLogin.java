package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModifyPWDUnLogin complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ModifyPWDUnLogin"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="strSetBoxNo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="strOldPwd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
        "strSetBoxNo",
    "strOldPwd",
    "strPwd"
})
@XmlRootElement(name = "ModifyPWDUnLogin")
public class ModifyPWDUnLogin {

    // Three strings are sent in order strSetBoxNo, strOldPwd, strPwd, with no session ID, unlike
    // ModifyPWD. Each is minOccurs="0", so a null value drops that element.
    protected String strSetBoxNo;
    // propOrder fixes the old password before the new one. Swapping the two fields in the list
    // swaps their order on the wire.
    protected String strOldPwd;
    // Marshalled as given; this class applies no checks to either password.
    protected String strPwd;

    /**
     * Gets the value of the strSetBoxNo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStrSetBoxNo() {
        return strSetBoxNo;
    }

    /**
     * Sets the value of the strSetBoxNo property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStrSetBoxNo(String value) {
        this.strSetBoxNo = value;
    }

    /**
     * Gets the value of the strOldPwd property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStrOldPwd() {
        return strOldPwd;
    }

    /**
     * Sets the value of the strOldPwd property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStrOldPwd(String value) {
        this.strOldPwd = value;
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
