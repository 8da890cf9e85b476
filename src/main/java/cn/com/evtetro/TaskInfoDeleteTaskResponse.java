/*
 * Models the TaskInfo_DeleteTaskResponse root element, whose single boolean child reports the
 * outcome of a delete request.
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
@XmlRootElement(name = "TaskInfo_DeleteTaskResponse")
@XmlType(name = "", propOrder = { "taskInfo_DeleteTaskResult" })
public class TaskInfoDeleteTaskResponse {

	/**
	 * TaskInfo_DeleteTaskResult
	 * 
	 */
	public boolean getTaskInfo_DeleteTaskResult() {
		return taskInfo_DeleteTaskResult;
	}

	public void setTaskInfo_DeleteTaskResult(boolean value) {
		this.taskInfo_DeleteTaskResult = value;
	}

	// Maps the field to TaskInfo_DeleteTaskResult; as a primitive boolean it reads false when the
	// element was absent or never set.
	@XmlElement(name = "TaskInfo_DeleteTaskResult")
	protected boolean taskInfo_DeleteTaskResult;
}
