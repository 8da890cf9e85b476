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
 *         &lt;element name="strSessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "UserLoginOut")
@XmlType(name = "", propOrder = {"strSessionID"//结构属性排列顺序
})
public class UserLoginOut {
	// This is the only request element, and it has minOccurs 0. A null session ID means the
	// element is simply left out.
	protected String strSessionID;

	/**
	 * 获取strSessionID属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getStrSessionID() {
		return strSessionID;
	}

	/**
	 * 设置strSessionID属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setStrSessionID(String value) {
		this.strSessionID = value;
	}
}
