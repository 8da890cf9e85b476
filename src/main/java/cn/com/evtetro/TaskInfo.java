package cn.com.evtetro;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * TaskInfo complex type的 Java class.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_TaskInfo", propOrder = { "taskid", "daid", "taskname", "tasktype", "scenetype", "begintime",
		"endtime", "excutetime", "nexttime", "excuteday", "sceneid", "scenename", "listSceneData" })
public class TaskInfo extends EntityBase {

	public TaskInfo() {

	}

	// Builds a task that starts at exeTime, with taskid set to 0. For DATE_TYPE_WEEK, excDay must be
	// non-empty, as setTime requires.
	public TaskInfo(String daId, String taskName, int taskType, int sceneType, Date exeTime, List<Integer> excDay,
			int sceneId, String sceneName, SceneDataList sceneDataList) {
		taskid = 0;
		daid = daId;
		taskname = taskName;
		tasktype = taskType;
		scenetype = sceneType;
		setTime(tasktype, exeTime, excDay);
		Calendar calendar = Calendar.getInstance();

		// Only the date part of exeTime is kept here. The time of day is fixed text in the
		// pattern.
		SimpleDateFormat sdfBeginTime = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00");
		begintime = sdfBeginTime.format(exeTime);
		// calendar still holds the current time, not exeTime. So endtime, and nexttime with it,
		// fall 200 years after today at 23:59:59.
		calendar.add(Calendar.YEAR, 200);

		SimpleDateFormat sdfEndTime = new SimpleDateFormat("yyyy-MM-dd'T'23:59:59");
		endtime = sdfEndTime.format(calendar.getTime());
		nexttime = endtime;
		sceneid = sceneId;
		scenename = sceneName;
		listSceneData = sceneDataList;

	}

	public static final int TYPE_SCENE = 0;
	public static final int TYPE_DEVICE = 1;

	public static final int DATE_TYPE_DAY = 0;
	public static final int DATE_TYPE_WEEK = 1;

	// Weekly tasks repeat on weekdays. Every other task type is treated as daily.
	public int getDateType() {
		return (tasktype == DATE_TYPE_WEEK) ? DATE_TYPE_WEEK : DATE_TYPE_DAY;
	}

	// For DATE_TYPE_WEEK, moves excTime forward to the first listed weekday on or after it and keeps
	// the time of day. excDay must be ascending values from 0 to 6. Other types store excTime
	// unchanged and leave excuteday as it was.
	public void setTime(int taskType, Date excTime, List<Integer> excDay) {
		tasktype = taskType;

		SimpleDateFormat sdfExeTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(excTime);
		if (DATE_TYPE_WEEK == tasktype) {

			// DAY_OF_WEEK runs from 1 (Sunday) to 7, so this yields 0 for Sunday through 6 for
			// Saturday.
			int nDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 0-6
			int i = 0;
			int nExeDayOfWeek = 0;
			for (i = 0; i < excDay.size(); i++) {
				if (nDayOfWeek <= excDay.get(i)) {
					nExeDayOfWeek = excDay.get(i);
					break;
				}
			}

			// 如果最后一天都没有比它大的，就选第一天
			if (excDay.size() == i) {
				// An empty excDay also ends up here, and get(0) then throws.
				nExeDayOfWeek = excDay.get(0);
			}

			Calendar exeDate = calendar;
			// Example: on Friday (5) with [1,3], the day wraps to 1, so 1 + 7 - 5 = 3 days ahead,
			// which is Monday. A match on the same day adds 0.
			exeDate.add(Calendar.DAY_OF_MONTH, (nExeDayOfWeek >= nDayOfWeek) ? (nExeDayOfWeek - nDayOfWeek)
					: (nExeDayOfWeek + 7 - nDayOfWeek));
			
			excutetime = sdfExeTime.format(exeDate.getTime());
			// Together with the next line, [1, 3, 5] becomes "1,3,5".
			excuteday = excDay.toString().replace(" ", "");
			excuteday=excuteday.substring(1, excuteday.length()-1);
		} else {
			excutetime = sdfExeTime.format(excTime);
		}

	}

	public void setScene(int sceneId, String sceneName, SceneDataList list) {
		scenename = sceneName;
		listSceneData = list;
		sceneid = sceneId;
	}

	public int getTaskId() {
		return taskid;
	}

	public void setTaskid(int value) {
		taskid = value;
	}

	/**
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDaid() {
		return daid;
	}

	public void setDaid(String value) {
		daid = value;
	}

	/**
	 *
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaskName() {
		return taskname;
	}

	public void setTaskname(String value) {
		taskname = value;
	}

	public int getTasktype() {
		return tasktype;
	}

	public void setTasktype(int value) {
		tasktype = value;
	}

	// Any scenetype other than TYPE_DEVICE is reported as TYPE_SCENE.
	public int getType() {
		return (scenetype == TYPE_DEVICE) ? TYPE_DEVICE : TYPE_SCENE;
	}

	public void setScenetype(int value) {
		scenetype = value;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String value) {
		begintime = value;
	}

	/**
	 *
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String value) {
		endtime = value;
	}

	/**
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTime() {
		return excutetime;
	}

	public void setExcutetime(String value) {
		excutetime = value;
	}

	/**
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNexttime() {
		return nexttime;
	}

	public void setNexttime(String value) {
		nexttime = value;
	}

	/**
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWeek() {
		return excuteday;
	}

	public void setExcuteday(String value) {
		excuteday = value;
	}

	public int getSceneId() {
		return sceneid;
	}

	public void setSceneid(int value) {
		sceneid = value;
	}

	/**
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeviceName() {
		return scenename;
	}

	public void setScenename(String value) {
		scenename = value;
	}

	/**
	 * @return possible object is {@link SceneDataList }
	 * 
	 */
	public SceneDataList getSceneDataList() {
		return listSceneData;
	}

	public void setListSceneData(SceneDataList value) {
		listSceneData = value;
	}

	// These field names must stay in step with the propOrder list above.
	protected int taskid;
	protected String daid;
	protected String taskname;
	protected int tasktype;
	protected int scenetype;
	protected String begintime;
	protected String endtime;
	protected String excutetime;
	protected String nexttime;
	protected String excuteday;
	protected int sceneid;
	protected String scenename;
	@XmlElement(name = "ListSceneData")
	protected SceneDataList listSceneData;

}
