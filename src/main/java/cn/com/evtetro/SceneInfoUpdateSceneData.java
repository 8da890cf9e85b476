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
 *         &lt;element name="SceneDataList" type="{http://tempuri.org/}SceneDataList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "strSessionID", "sceneDataList" })
@XmlRootElement(name = "SceneInfo_UpdateSceneData")
public class SceneInfoUpdateSceneData {

	// The wire name is capitalized "SceneDataList" and the field name goes in propOrder. A null
	// value leaves the element out, which the schema allows.
	@XmlElement(name = "SceneDataList")
	protected SceneDataList sceneDataList;
	// propOrder sends the session id first, even though it is declared second.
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
	 * 修改后的场景
	 * 
	 * @return possible object is {@link SceneDataList }
	 * 
	 */
	public SceneDataList getSceneDataList() {
		return sceneDataList;
	}

	/**
	 * Sets the value of the sceneDataList property.
	 * 
	 * @param value
	 *            allowed object is {@link SceneDataList }
	 * 
	 */
	public void setSceneDataList(SceneDataList value) {
		this.sceneDataList = value;
	}

}
