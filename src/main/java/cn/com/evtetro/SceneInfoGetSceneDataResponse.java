package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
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
 *         &lt;element name="SceneInfo_GetSceneDataResult" type="{http://tempuri.org/}SceneDataList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sceneInfoGetSceneDataResult" })
@XmlRootElement(name = "SceneInfo_GetSceneDataResponse")
public class SceneInfoGetSceneDataResponse {

	// The element is optional, so this is null when the reply carries no list. Callers need a null
	// check before walking its contents.
	@XmlElement(name = "SceneInfo_GetSceneDataResult")
	protected SceneDataList sceneInfoGetSceneDataResult;

	/**
	 * Gets the value of the sceneInfoGetSceneDataResult property.
	 * 
	 * @return possible object is {@link SceneDataList }
	 * 
	 */
	public SceneDataList getSceneInfoGetSceneDataResult() {
		return sceneInfoGetSceneDataResult;
	}

	/**
	 * Sets the value of the sceneInfoGetSceneDataResult property.
	 * 
	 * @param value
	 *            allowed object is {@link SceneDataList }
	 * 
	 */
	public void setSceneInfoGetSceneDataResult(SceneDataList value) {
		this.sceneInfoGetSceneDataResult = value;
	}

}
