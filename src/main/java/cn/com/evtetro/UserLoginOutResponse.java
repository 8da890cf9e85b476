package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="UserLoginOutResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "UserLoginOutResponse")
@XmlType(name = "", propOrder = {"userLoginOutResult"//结构属性排列顺序
})
public class UserLoginOutResponse {
	// The element is required in the schema. Because the field is a primitive, it reads false when
	// never set rather than null.
	@XmlElement(name = "UserLoginOutResult")
	protected boolean userLoginOutResult;

	/**
	 * 获取userLoginOutResult属性的值。
	 */
	public boolean getUserLoginOutResult() {
		return userLoginOutResult;
	}

	/**
	 * 设置userLoginOutResult属性的值。
	 */
	public void setUserLoginOutResult(boolean value) {
		this.userLoginOutResult = value;
	}
}
