package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModifyPWDUnLoginResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ModifyPWDUnLoginResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ModifyPWDUnLoginResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
        "modifyPWDUnLoginResult"
})
@XmlRootElement(name = "ModifyPWDUnLoginResponse")
public class ModifyPWDUnLoginResponse {

    // The result here is a string, not the boolean ModifyPWDResponse uses, so its content has to
    // be read. It is null when the element is absent.
    @XmlElement(name = "ModifyPWDUnLoginResult")
    protected String modifyPWDUnLoginResult;

    /**
     * Gets the value of the modifyPWDUnLoginResult property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getModifyPWDUnLoginResult() {
        return modifyPWDUnLoginResult;
    }

    /**
     * Sets the value of the modifyPWDUnLoginResult property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setModifyPWDUnLoginResult(String value) {
        this.modifyPWDUnLoginResult = value;
    }

}
