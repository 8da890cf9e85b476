/*
 * Holds the tasks of a TaskInfoList complex type, one t_TaskInfo element per entry.
 */
package cn.com.evtetro;

import java.util.ArrayList;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * TaskInfoList complex type的 Java class.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInfoList", propOrder = { "t_TaskInfo" })
public class TaskInfoList {

	/**
	 * @return the t_TaskInfo
	 */
	public List<TaskInfo> getT_TaskInfo() {
		// Creates the list on first access so callers can add to it without a null check;
		// setT_TaskInfo(null) brings the null state back until the next get.
		if (t_TaskInfo == null) {
			t_TaskInfo = new ArrayList<TaskInfo>();
		}
		return t_TaskInfo;

	}

	/**
	 * @param t_TaskInfo
	 *            the t_TaskInfo to set
	 */
	public void setT_TaskInfo(List<TaskInfo> t_TaskInfo) {
		this.t_TaskInfo = t_TaskInfo;
	}

	// Null entries in the list are written as nil elements rather than dropped.
	@XmlElement(nillable = true)
	protected List<TaskInfo> t_TaskInfo;
}
