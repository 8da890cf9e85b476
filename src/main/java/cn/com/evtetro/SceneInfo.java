package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for t_SceneInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="t_SceneInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://tempuri.org/}EntityBase">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="daid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="settopboxno" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sceneid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="scenename" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="imagename" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="devnum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ObsListData" type="{http://tempuri.org/}SceneDataList" minOccurs="0"/>
 *         &lt;element name="iscur" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="scenetype" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_SceneInfo", propOrder = { "id", "daid", "settopboxno",
		"sceneid", "scenename", "imagename", "devnum", "obsListData", "iscur",
		"scenetype" })
public class SceneInfo extends EntityBase {

	// Access is FIELD, so these fields are bound directly and the getters play no part in the XML.
	// The propOrder list, not this declaration order, sets the element sequence, so renaming a
	// field means renaming it in propOrder too.
	protected String daid;
	// Primitive int: if the devnum element is missing on read, the value stays 0 and looks the
	// same as an explicit 0. The same holds for id, iscur and scenetype.
	protected int devnum;

	protected int id;

	protected String imagename;

	protected int iscur;

	// The element on the wire is capitalized "ObsListData" while the field is lower-case. The
	// annotation keeps the wire name stable if the field is renamed. A null value leaves the
	// element out.
	@XmlElement(name = "ObsListData")
	protected SceneDataList obsListData;
	protected String sceneid;
	protected String scenename;
	protected int scenetype;
	protected String settopboxno;

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(int value) {
		this.id = value;
	}

	/**
	 * Gets the value of the daid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDaid() {
		return daid;
	}

	/**
	 * Sets the value of the daid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDaid(String value) {
		this.daid = value;
	}

	/**
	 * 机顶盒编号
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSettopboxno() {
		return settopboxno;
	}

	/**
	 * Sets the value of the settopboxno property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSettopboxno(String value) {
		this.settopboxno = value;
	}

	/**
	 * 场景id
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSceneId() {
		return sceneid;
	}

	/**
	 * Sets the value of the sceneid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSceneid(String value) {
		this.sceneid = value;
	}

	/**
	 * Gets the value of the scenename property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getScenename() {
		return scenename;
	}

	/**
	 * Sets the value of the scenename property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setScenename(String value) {
		this.scenename = value;
	}

	/**
	 * Gets the value of the imagename property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImagename() {
		return imagename;
	}

	/**
	 * Sets the value of the imagename property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImagename(String value) {
		this.imagename = value;
	}

	/**
	 * Gets the value of the devnum property.
	 * 
	 */
	public int getDevnum() {
		return devnum;
	}

	/**
	 * Sets the value of the devnum property.
	 * 
	 */
	public void setDevnum(int value) {
		this.devnum = value;
	}

	/**
	 * Gets the value of the obsListData property.
	 * 
	 * @return possible object is {@link SceneDataList }
	 * 
	 */
	public SceneDataList getObsListData() {
		return obsListData;
	}

	/**
	 * Sets the value of the obsListData property.
	 * 
	 * @param value
	 *            allowed object is {@link SceneDataList }
	 * 
	 */
	public void setObsListData(SceneDataList value) {
		this.obsListData = value;
	}

	/**
	 * Gets the value of the iscur property.
	 * 
	 */
	public int getIscur() {
		return iscur;
	}

	/**
	 * Whether this is the current scene (iscur equals 1).
	 */
	public boolean isCurrent() {
		// Only the exact value 1 counts as current. 0, 2 or -1 all give false.
		return iscur == 1;
	}

	/**
	 * Sets the value of the iscur property.
	 * 
	 */
	public void setIscur(int value) {
		// The raw setter takes any int, but isCurrent treats every value other than 1 as not
		// current.
		this.iscur = value;
	}

	/**
	 * Sets the value of the iscur property.
	 * 
	 */
	public void setCurrent(boolean current) {
		// This writes only 1 or 0. A stored iscur of 2 reads as false through isCurrent, and
		// writing that back through setCurrent(false) turns it into 0.
		this.iscur = current ? 1 : 0;
	}

	/**
	 * 获取场景类型
	 */
	public int getScenetype() {
		return scenetype;
	}

	/**
	 * 设置场景类型
	 */
	public void setScenetype(int value) {
		this.scenetype = value;
	}

}
