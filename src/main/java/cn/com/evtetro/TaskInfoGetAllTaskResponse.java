/*
 * Models the TaskInfo_GetAllTaskResponse root element, which wraps the returned tasks in one
 * TaskInfoList child.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * anonymous complex type的 Java class.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "TaskInfo_GetAllTaskResponse")
@XmlType(name = "", propOrder = { "taskInfoGetAllTaskResult" })
public class TaskInfoGetAllTaskResponse {

	/**
	 * TaskInfo_GetAllTaskResult
	 * 
	 * @return possible object is {@link TaskInfoList }
	 * 
	 */
	public TaskInfoList getTaskInfoGetAllTaskResult() {
		// Returns null if no result element was read; unlike TaskInfoList's getter, nothing is
		// created on demand here.
		return taskInfoGetAllTaskResult;
	}

	public void setTaskInfoGetAllTaskResult(TaskInfoList value) {
		this.taskInfoGetAllTaskResult = value;
	}

	// Maps the camelCase field onto the TaskInfo_GetAllTaskResult element name.
	@XmlElement(name = "TaskInfo_GetAllTaskResult")
	protected TaskInfoList taskInfoGetAllTaskResult;
}
