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
 *         &lt;element name="SceneInfo_DeleteResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sceneInfo_DeleteResult" })
@XmlRootElement(name = "SceneInfo_DeleteResponse")
public class SceneInfoDeleteResponse {

	// Primitive boolean: a missing result element reads as false, the same as a reported failure.
	// propOrder must name this field exactly as declared for the binding to line up.
	@XmlElement(name = "SceneInfo_DeleteResult")
	protected boolean sceneInfo_DeleteResult;

	/**
	 * Gets the value of the sceneInfo_DeleteResult property.
	 * 
	 */
	public boolean getSceneInfo_DeleteResult() {
		return sceneInfo_DeleteResult;
	}

	/**
	 * Sets the value of the sceneInfo_DeleteResult property.
	 * 
	 */
	public void setSceneInfo_DeleteResult(boolean value) {
		this.sceneInfo_DeleteResult = value;
	}

}
