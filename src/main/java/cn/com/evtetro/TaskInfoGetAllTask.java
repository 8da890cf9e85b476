/*
 * Models the TaskInfo_GetAllTask request, whose only content is the session string; it carries no
 * task ID or filter.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * anonymous complex type的 Java class.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "TaskInfo_GetAllTask")
@XmlType(name = "", propOrder = { "strSessionID" })
public class TaskInfoGetAllTask {

	/**
	 * strSessionID
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrSessionID() {
		return strSessionID;
	}

	public void setStrSessionID(String value) {
		this.strSessionID = value;
	}

	// Under field access the element takes the field name strSessionID.
	protected String strSessionID;
}
