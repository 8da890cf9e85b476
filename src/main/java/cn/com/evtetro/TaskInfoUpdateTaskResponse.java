/*
 * Models the TaskInfo_UpdateTaskResponse root element, whose one boolean child reports the outcome
 * of a TaskInfo_UpdateTask request.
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
@XmlRootElement(name = "TaskInfo_UpdateTaskResponse")
@XmlType(name = "", propOrder = { "taskInfo_UpdateTaskResult" })
public class TaskInfoUpdateTaskResponse {

	/**
	 * TaskInfo_UpdateTaskResult
	 * 
	 */
	public boolean getTaskInfo_UpdateTaskResult() {
		return taskInfo_UpdateTaskResult;
	}

	public void setTaskInfo_UpdateTaskResult(boolean value) {
		this.taskInfo_UpdateTaskResult = value;
	}

	// Maps the field to TaskInfo_UpdateTaskResult; as a primitive boolean it holds false whenever
	// the element was not read.
	@XmlElement(name = "TaskInfo_UpdateTaskResult")
	protected boolean taskInfo_UpdateTaskResult;
}
