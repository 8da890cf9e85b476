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
 *         &lt;element name="SceneInfo_AddSceneInfoResult" type="{http://tempuri.org/}t_SceneInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sceneInfoAddSceneInfoResult" })
@XmlRootElement(name = "SceneInfo_AddSceneInfoResponse")
public class SceneInfoAddSceneInfoResponse {

	// The result is an object, not a flag. Since the element is optional, a reply without it
	// leaves this null, so check before reading fields from it.
	@XmlElement(name = "SceneInfo_AddSceneInfoResult")
	protected SceneInfo sceneInfoAddSceneInfoResult;

	/**
	 * Gets the value of the sceneInfoAddSceneInfoResult property.
	 * 
	 * @return possible object is {@link SceneInfo }
	 * 
	 */
	public SceneInfo getSceneInfoAddSceneInfoResult() {
		return sceneInfoAddSceneInfoResult;
	}

	/**
	 * Sets the value of the sceneInfoAddSceneInfoResult property.
	 * 
	 * @param value
	 *            allowed object is {@link SceneInfo }
	 * 
	 */
	public void setSceneInfoAddSceneInfoResult(SceneInfo value) {
		this.sceneInfoAddSceneInfoResult = value;
	}

}
