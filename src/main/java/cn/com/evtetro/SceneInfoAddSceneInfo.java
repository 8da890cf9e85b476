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
 *         &lt;element name="strSessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SceneInfo" type="{http://tempuri.org/}t_SceneInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "strSessionID", "sceneInfo" })
@XmlRootElement(name = "SceneInfo_AddSceneInfo")
public class SceneInfoAddSceneInfo {

	// This wraps a full t_SceneInfo under the element name "SceneInfo". Per the schema, its
	// EntityBase content comes before SceneInfo's own sequence. A null value leaves the element
	// out.
	@XmlElement(name = "SceneInfo")
	protected SceneInfo sceneInfo;
	// propOrder sends the session id first, even though it is declared second. A null value leaves
	// the element out.
	protected String strSessionID;

	/**
	 * Gets the value of the strSessionID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrSessionID() {
		return strSessionID;
	}

	/**
	 * Sets the value of the strSessionID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrSessionID(String value) {
		this.strSessionID = value;
	}

	/**
	 * Gets the value of the sceneInfo property.
	 * 
	 * @return possible object is {@link SceneInfo }
	 * 
	 */
	public SceneInfo getSceneInfo() {
		return sceneInfo;
	}

	/**
	 * Sets the value of the sceneInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link SceneInfo }
	 * 
	 */
	public void setSceneInfo(SceneInfo value) {
		this.sceneInfo = value;
	}

}
