package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type的 Java 类。
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="strSetBoxID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="strPwd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "UserInfoLogin")
@XmlType(name = "", propOrder = { //结构属性排列顺序
        "strSetBoxID",
        "strPwd"
})
public class UserInfoLogin {
    // The set-box ID is serialized before the password, as propOrder requires. Both elements have
    // minOccurs 0, so either may be absent and left null after unmarshalling.
    protected String strSetBoxID;
    protected String strPwd;

    /**
     * 获取strSetBoxID属性的值。
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrSetBoxID() {
        return strSetBoxID;
    }

    /**
     * 设置strSetBoxID属性的值。
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrSetBoxID(String value) {
        this.strSetBoxID = value;
    }

    /**
     * 获取strPwd属性的值。
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrPwd() {
        return strPwd;
    }

    /**
     * 设置strPwd属性的值。
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrPwd(String value) {
        this.strPwd = value;
    }

}
