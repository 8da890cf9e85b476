package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReadkeyList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReadkeyList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="t_Stor_Readkey_Deatail" type="{http://tempuri.org/}t_Stor_Readkey_Deatail" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadkeyList", propOrder = { "t_Stor_Readkey_Deatail" })
public class ReadkeyList {

	// With nillable set, nil entries in the XML come through as null elements in the list.
	@XmlElement(nillable = true)
	protected List<Readkey> t_Stor_Readkey_Deatail;

	public ReadkeyList() {
		super();
	}

	public ReadkeyList(List<Readkey> keyList) {
		// Stores the caller's list itself, so changes made through either reference are shared.
		this.t_Stor_Readkey_Deatail = keyList;
	}

	// Null-safe, and it reads the field through the getter. A list with a null field therefore
	// gets an empty list created as a side effect.
	static public boolean isEmpty(ReadkeyList list) {
		boolean empty = true;
		if (null == list || null == list.getT_Stor_Readkey_Deatail()
				|| list.getT_Stor_Readkey_Deatail().isEmpty()) {
			empty = true;
		} else {
			empty = false;
		}
		return empty;
	}

	/**
	 * Gets the value of the tStorReadkeyDeatail property.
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
	 * getT_Stor_Readkey_Deatail().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Readkey }
	 * 
	 * 
	 */
	public List<Readkey> getT_Stor_Readkey_Deatail() {
		// Created lazily so callers can add items without a null check. An object read with no
		// entries still returns an empty, editable list.
		if (t_Stor_Readkey_Deatail == null) {
			t_Stor_Readkey_Deatail = new ArrayList<Readkey>();
		}
		return this.t_Stor_Readkey_Deatail;
	}

	public void setT_Stor_Readkey_Deatail(List<Readkey> t_Stor_Readkey_Deatail) {
		this.t_Stor_Readkey_Deatail = t_Stor_Readkey_Deatail;
	}

	public boolean getInfoState() {
		// Reads the field directly, so unlike the getter it never allocates a list.
		return t_Stor_Readkey_Deatail != null
				&& !t_Stor_Readkey_Deatail.isEmpty();
	}
}
