/*
 * Describes a task record with the same elements, in the same order, as TaskInfo minus
 * listSceneData, but types the four time fields as XMLGregorianCalendar bound to xsd:dateTime
 * instead of preformatted strings. Each getter returns its field as stored and each setter
 * overwrites it; there is no derived logic, so the weekday adjustment done by TaskInfo's setTime
 * has no counterpart here.
 */
package cn.com.evtetro;

import javax.xml.datatype.XMLGregorianCalendar;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlSchemaType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * TaskInfoTest complex type的 Java class.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInfoTest", propOrder = { "taskid", "daid", "taskname", "tasktype", "scenetype", "begintime",
		"endtime", "excutetime", "nexttime", "excuteday", "sceneid", "scenename" })
public class TaskInfoTest {

	/**
	 * taskid
	 * 
	 */
	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int value) {
		this.taskid = value;
	}

	/**
	 * daid
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDaid() {
		return daid;
	}

	public void setDaid(String value) {
		this.daid = value;
	}

	/**
	 * taskname
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaskname() {
		return taskname;
	}

	public void setTaskname(String value) {
		this.taskname = value;
	}

	/**
	 * tasktype
	 * 
	 */
	public int getTasktype() {
		return tasktype;
	}

	public void setTasktype(int value) {
		this.tasktype = value;
	}

	/**
	 * scenetype
	 * 
	 */
	public int getScenetype() {
		return scenetype;
	}

	public void setScenetype(int value) {
		this.scenetype = value;
	}

	/**
	 * begintime
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getBegintime() {
		// Returns the stored calendar object itself, so changes made through it show in this
		// record.
		return begintime;
	}

	public void setBegintime(XMLGregorianCalendar value) {
		this.begintime = value;
	}

	/**
	 * endtime
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getEndtime() {
		return endtime;
	}

	public void setEndtime(XMLGregorianCalendar value) {
		this.endtime = value;
	}

	/**
	 * excutetime
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getExcutetime() {
		return excutetime;
	}

	public void setExcutetime(XMLGregorianCalendar value) {
		this.excutetime = value;
	}

	/**
	 * nexttime
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getNexttime() {
		return nexttime;
	}

	public void setNexttime(XMLGregorianCalendar value) {
		this.nexttime = value;
	}

	/**
	 * excuteday
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExcuteday() {
		return excuteday;
	}

	public void setExcuteday(String value) {
		this.excuteday = value;
	}

	/**
	 * sceneid
	 * 
	 */
	public int getSceneid() {
		return sceneid;
	}

	public void setSceneid(int value) {
		this.sceneid = value;
	}

	/**
	 *
	 * @return possible object is {@link String }
	 * 
	 */
	public String getScenename() {
		return scenename;
	}

	public void setScenename(String value) {
		this.scenename = value;
	}

	// Fields without annotations map to elements named after the field; the primitive ints read 0
	// until set.
	protected int taskid;
	protected String daid;
	protected String taskname;
	protected int tasktype;
	protected int scenetype;
	// required = true marks begintime, endtime and excutetime as mandatory elements in the schema,
	// each typed xsd:dateTime through @XmlSchemaType.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar begintime;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar endtime;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar excutetime;
	// Unlike the other three times, nexttime is also nillable, so a null value is written as an
	// explicit nil element instead of being left out.
	@XmlElement(required = true, nillable = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar nexttime;
	// Stays a plain string; TaskInfo fills its counterpart from a day list, so [1, 3, 5] becomes
	// 1,3,5 after spaces and brackets are removed.
	protected String excuteday;
	protected int sceneid;
	protected String scenename;
}
