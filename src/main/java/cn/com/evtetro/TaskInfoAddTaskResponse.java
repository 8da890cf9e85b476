/*
 * Models the reply to the TaskInfo_AddTask request: one root element whose only child holds a full
 * TaskInfo, read and written directly through the field.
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
@XmlRootElement(name = "TaskInfo_AddTaskResponse")
@XmlType(name = "", propOrder = { "taskInfoAddTaskResult" })
public class TaskInfoAddTaskResponse {

	/**
	 * TaskInfo_AddTaskResult
	 * 
	 * @return possible object is {@link TaskInfo }
	 * 
	 */
	public TaskInfo getTaskInfoAddTaskResult() {
		return taskInfoAddTaskResult;
	}

	public void setTaskInfoAddTaskResult(TaskInfo value) {
		this.taskInfoAddTaskResult = value;
	}

	// The explicit name maps the camelCase field onto the TaskInfo_AddTaskResult element; without
	// it the element would take the field name.
	@XmlElement(name = "TaskInfo_AddTaskResult")
	protected TaskInfo taskInfoAddTaskResult;
}
