/*
 * Models the TaskInfo_DeleteTask request, which names the task to remove by integer ID and is
 * marshalled in propOrder: the session string first, then the ID.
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
@XmlRootElement(name = "TaskInfo_DeleteTask")
@XmlType(name = "", propOrder = { "strSessionID", "iTaskID" })
public class TaskInfoDeleteTask {

	/**
	 * SessionID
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

	/**
	 * ITaskID
	 * 
	 */
	public int getITaskID() {
		return iTaskID;
	}

	public void setITaskID(int value) {
		this.iTaskID = value;
	}

	protected String strSessionID;
	// With no @XmlElement, the element takes the field name iTaskID; as a primitive it holds 0
	// until set.
	protected int iTaskID;
}
