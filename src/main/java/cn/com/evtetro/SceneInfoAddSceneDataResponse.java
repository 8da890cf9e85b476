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
 *         &lt;element name="SceneInfo_AddSceneDataResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sceneInfoAddSceneDataResult" })
@XmlRootElement(name = "SceneInfo_AddSceneDataResponse")
public class SceneInfoAddSceneDataResponse {

	// Primitive boolean: a response without this element reads as false. Callers cannot tell that
	// apart from a reported failure. The annotation maps the underscored wire name to this field.
	@XmlElement(name = "SceneInfo_AddSceneDataResult")
	protected boolean sceneInfoAddSceneDataResult;

	/**
	 * Gets the value of the sceneInfoAddSceneDataResult property.
	 * 
	 */
	public boolean getSceneInfoAddSceneDataResult() {
		return sceneInfoAddSceneDataResult;
	}

	/**
	 * Sets the value of the sceneInfoAddSceneDataResult property.
	 * 
	 */
	public void setSceneInfoAddSceneDataResult(boolean value) {
		this.sceneInfoAddSceneDataResult = value;
	}

}
