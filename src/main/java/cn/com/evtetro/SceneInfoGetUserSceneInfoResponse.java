package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * 获取场景信息返回数据类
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
 *         &lt;element name="SceneInfo_GetUserSceneInfoResult" type="{http://tempuri.org/}SceneInfoList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sceneInfoGetUserSceneInfoResult" })
@XmlRootElement(name = "SceneInfo_GetUserSceneInfoResponse")
public class SceneInfoGetUserSceneInfoResponse {

	// The element is optional, so this can be null. Once it is non-null,
	// SceneInfoList.getT_SceneInfo never returns null, so one check at this level is enough before
	// iterating.
	@XmlElement(name = "SceneInfo_GetUserSceneInfoResult")
	protected SceneInfoList sceneInfoGetUserSceneInfoResult;

	/**
	 * Gets the value of the sceneInfoGetUserSceneInfoResult property.
	 * 
	 * @return possible object is {@link SceneInfoList }
	 * 
	 */
	public SceneInfoList getSceneInfoGetUserSceneInfoResult() {
		return sceneInfoGetUserSceneInfoResult;
	}

	/**
	 * Sets the value of the sceneInfoGetUserSceneInfoResult property.
	 * 
	 * @param value
	 *            allowed object is {@link SceneInfoList }
	 * 
	 */
	public void setSceneInfoGetUserSceneInfoResult(SceneInfoList value) {
		this.sceneInfoGetUserSceneInfoResult = value;
	}

}
