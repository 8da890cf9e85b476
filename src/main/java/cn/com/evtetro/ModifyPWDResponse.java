package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModifyPWDResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ModifyPWDResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ModifyPWDResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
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
        "modifyPWDResult"
})
@XmlRootElement(name = "ModifyPWDResponse")
public class ModifyPWDResponse {

    // A primitive boolean that the schema requires, so a missing element reads back as false.
    // false therefore cannot tell a refused change from an absent result.
    @XmlElement(name = "ModifyPWDResult")
    protected boolean modifyPWDResult;

    /**
     * Gets the value of the modifyPWDResult property.
     *
     */
    public boolean getModifyPWDResult() {
        return modifyPWDResult;
    }

    /**
     * Sets the value of the modifyPWDResult property.
     *
     */
    public void setModifyPWDResult(boolean value) {
        this.modifyPWDResult = value;
    }

}
