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
@XmlRootElement(name = "TaskInfo_UpdateTask")
@XmlType(name = "", propOrder = { "strSessionID", "taskInfo" })
public class TaskInfoUpdateTask {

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

	/**
	 * taskInfo
	 * 
	 * @return possible object is {@link TaskInfo }
	 * 
	 */
	public TaskInfo getTaskInfo() {
		return taskInfo;
	}

	public void setTaskInfo(TaskInfo value) {
		this.taskInfo = value;
	}

	// The field order matches the add request. Only the root element TaskInfo_UpdateTask tells the
	// two apart.
	protected String strSessionID;
	protected TaskInfo taskInfo;
}
