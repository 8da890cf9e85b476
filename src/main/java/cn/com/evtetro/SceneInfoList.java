package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SceneInfoList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SceneInfoList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="t_SceneInfo" type="{http://tempuri.org/}t_SceneInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SceneInfoList", propOrder = { "t_SceneInfo" })
public class SceneInfoList {

	// nillable: a null entry in the list is written as an element marked xsi:nil rather than
	// skipped. Readers of the list should allow for null SceneInfo items.
	@XmlElement(name = "t_SceneInfo", nillable = true)
	protected List<SceneInfo> t_SceneInfo;

	/**
	 * Gets the value of the t_SceneInfo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getT_SceneInfo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SceneInfo }
	 * 
	 * 
	 */
	public List<SceneInfo> getT_SceneInfo() {
		// Lazy creation means the getter never returns null. Calling it on an instance without a
		// list leaves an empty ArrayList attached, so a read changes state.
		if (t_SceneInfo == null) {
			t_SceneInfo = new ArrayList<SceneInfo>();
		}
		return this.t_SceneInfo;
	}

	// This stores the given reference, not a copy, so later changes to the caller's list show up
	// here. Passing null is accepted, and the next getT_SceneInfo call replaces it with a new
	// empty list.
	public void setT_SceneInfo(List<SceneInfo> t_SceneInfo) {
		this.t_SceneInfo = t_SceneInfo;
	}

}
