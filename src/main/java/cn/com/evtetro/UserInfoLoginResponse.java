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
 *         &lt;element name="UserInfoLoginResult" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.evtetro.com.cn/}UserInfo">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "UserInfoLoginResponse")
@XmlType(name = "", propOrder = {"userInfoLoginResult"//结构属性排列顺序
})
public class UserInfoLoginResponse {
	// The element has minOccurs 0. When the response omits UserInfoLoginResult, this field stays
	// null, so check it before reading state or session data.
	@XmlElement(name = "UserInfoLoginResult")
	protected UserInfo userInfoLoginResult;

	/**
	 * 获取userInfoLoginResult属性的值。
	 * @return possible object is
	 * {@link UserInfo }
	 */
	public UserInfo getUserInfoLoginResult() {
		return userInfoLoginResult;
	}

	/**
	 * 设置userInfoLoginResult属性的值。
	 * @param value allowed object is
	 * {@link UserInfo }
	 */
	public void setUserInfoLoginResult(UserInfo value) {
		this.userInfoLoginResult = value;
	}
}
