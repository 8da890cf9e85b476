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
 *         &lt;element name="SceneInfo_UpdateSceneDataResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "SceneInfo_UpdateSceneDataResult" })
@XmlRootElement(name = "SceneInfo_UpdateSceneDataResponse")
public class SceneInfoUpdateSceneDataResponse {

	// The field name starts with a capital letter. The annotation fixes the wire name, and
	// propOrder must match this field name for the binding to hold. As a primitive, a missing
	// element reads as false.
	@XmlElement(name = "SceneInfo_UpdateSceneDataResult")
	protected boolean SceneInfo_UpdateSceneDataResult;

	/**
	 * Gets the value of the SceneInfo_UpdateSceneDataResult property.
	 * 
	 */
	public boolean getSceneInfo_UpdateSceneDataResult() {
		return SceneInfo_UpdateSceneDataResult;
	}

	/**
	 * Sets the value of the SceneInfo_UpdateSceneDataResult property.
	 * 
	 */
	public void setSceneInfo_UpdateSceneDataResult(boolean value) {
		this.SceneInfo_UpdateSceneDataResult = value;
	}

}
