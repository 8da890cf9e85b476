package cn.com.evtetro;

import java.util.List;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;

/*
*用户登录信息
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_SetBox", propOrder = { //结构属性排列顺序
	        "id",
	        "settopboxno",
	        "password",
	        "daid",
	        "userid",
	        "username",
	        "connectdate",
	        "startdate",
	        "enddate",
	        "state",
	        "sessionID",
	        "buildingid",
	        "buildingtext",
	        "fGAPIP",
	        "fGAPPort",
	        "_extends"
})
public class UserInfo extends EntityBase {
	// Elements are written in the propOrder sequence, not in the order these fields are declared.
	protected String id;
	protected String settopboxno;
	protected String password;
	protected String daid;
	protected int userid;
	protected String username;
	protected String connectdate;
	protected String startdate;
	protected String enddate;
	protected int state;
	// The XML element is named SessionID, so renaming this field does not change the wire format.
	// The getter is getSessionId while the setter is setSessionID.
	@XmlElement(name = "SessionID")
	protected String sessionID;
	protected int buildingid;
	protected String buildingtext;
	// Explicit element names keep FGAPIP, FGAPPort and Extends on the wire whatever the Java
	// fields are called.
	@XmlElement(name = "FGAPIP")
	protected String fGAPIP;
	@XmlElement(name = "FGAPPort")
	protected String fGAPPort;
	@XmlElement(name = "Extends")
	protected ConfigItemList _extends;

	// These must stay final with constant initializers, because getErrStateStringId uses them as
	// switch case labels.
	private final int NOT_TIME = -2;
	private final int TIME_IS_UP = -1;
	private final int NORMAL_USER = 1;
	private final int LOCKED_USER = 2;
	private final int CANCELED_USER = 3;
	private final int ERROR_PASSWORD = 4;
	private final int INVALID_USER = 5;

	/**
	 * 获取id属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getId() {
		return id;
	}

	/**
	 * 设置id属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * 获取settopboxno属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getSettopboxno() {
		return settopboxno;
	}

	/**
	 * 设置settopboxno属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setSettopboxno(String value) {
		this.settopboxno = value;
	}

	/**
	 * 获取password属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * 设置password属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * 获取daid属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getDaid() {
		return daid;
	}

	/**
	 * 设置daid属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setDaid(String value) {
		this.daid = value;
	}

	/**
	 * 获取userid属性的值。
	 */
	public int getUserid() {
		return userid;
	}

	/**
	 * 设置userid属性的值。
	 */
	public void setUserid(int value) {
		this.userid = value;
	}

	/**
	 * 获取username属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * 设置username属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setUsername(String value) {
		this.username = value;
	}

	/**
	 * 获取connectdate属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getConnectdate() {
		return connectdate;
	}

	/**
	 * 设置connectdate属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setConnectdate(String value) {
		this.connectdate = value;
	}

	/**
	 * 获取startdate属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getStartdate() {
		return startdate;
	}

	/**
	 * 设置startdate属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setStartdate(String value) {
		this.startdate = value;
	}

	/**
	 * 获取enddate属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getEnddate() {
		return enddate;
	}

	/**
	 * 设置enddate属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setEnddate(String value) {
		this.enddate = value;
	}

	/**
	 * 获取state属性的值。
	 */
	public int getState() {
		return state;
	}

	/**
	 * 设置state属性的值。
	 */
	public void setState(int value) {
		this.state = value;
	}

	/**
	 * 获取sessionID属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getSessionId() {
		return sessionID;
	}

	/**
	 * 设置sessionID属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setSessionID(String value) {
		this.sessionID = value;
	}

	/**
	 * 获取buildingid属性的值。
	 */
	public int getBuildingid() {
		return buildingid;
	}

	/**
	 * 设置buildingid属性的值。
	 */
	public void setBuildingid(int value) {
		this.buildingid = value;
	}

	/**
	 * 获取buildingtext属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getBuildingtext() {
		return buildingtext;
	}

	/**
	 * 设置buildingtext属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setBuildingtext(String value) {
		this.buildingtext = value;
	}

	/**
	 * 获取fgapip属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getFGAPIP() {
		return fGAPIP;
	}

	/**
	 * 设置fgapip属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setFGAPIP(String value) {
		this.fGAPIP = value;
	}

	/**
	 * 获取fgapPort属性的值。
	 * @return possible object is
	 * {@link String }
	 */
	public String getFGAPPort() {
		return fGAPPort;
	}

	// Returns -1 when fGAPPort is null or not a decimal integer, and prints the stack trace. For
	// example, "8080" gives 8080 and "abc" gives -1.
	public int getServerPort(){
		int port = -1;
		try{
			port = Integer.parseInt(fGAPPort);
		} catch (NumberFormatException ex){
			ex.printStackTrace();
		}
		return  port;
	}

	/**
	 * 设置fgapPort属性的值。
	 * @param value allowed object is
	 * {@link String }
	 */
	public void setFGAPPort(String value) {
		this.fGAPPort = value;
	}

	/**
	 * 获取extends属性的值。
	 * @return possible object is
	 * {@link ConfigItemList }
	 */
	public ConfigItemList getExtends() {
		return _extends;
	}

	/**
	 * 设置extends属性的值。
	 * @param value allowed object is
	 * {@link ConfigItemList }
	 */
	public void setExtends(ConfigItemList value) {
		this._extends = value;
	}

	// 获取类别信息
	public int getCategory() {
		// Returns the value of the first E_PopValue item, or 0 when there are no extends or no
		// such key. A non-numeric value throws NumberFormatException out of this method, unlike
		// getServerPort.
		if (_extends != null) {
			// Вытаскиваем поле
			List<ConfigItem> configItems = _extends.getConfigItem();
			for (ConfigItem configItem : configItems) {
				if (configItem.getKey().equals("E_PopValue")) {
					return Integer.valueOf(configItem.getValue());
				}
			}
		}
		return 0;
	}

	// Returns the first E_URLHeader value. It returns an empty string rather than null when the
	// item is missing.
	public String getSVSPicPath() {
		if (_extends != null) {
			// Вытаскиваем поле
			List<ConfigItem> configItems = _extends.getConfigItem();
			for (ConfigItem configItem : configItems) {
				if (configItem.getKey().equals("E_URLHeader")) {
					return configItem.getValue();
				}
			}
		}
		return "";
	}

	// 获取最大任务数
	public int getMaxTaskCount() {
		if (_extends != null) {
			// Вытаскиваем поле
			List<ConfigItem> configItems = _extends.getConfigItem();
			for (ConfigItem configItem : configItems) {
				if (configItem.getKey().equals("E_MaxTaskCount")) {
					return Integer.valueOf(configItem.getValue());
				}
			}
		}
		return 0;
	}

	// NORMAL_USER has no case of its own. It and any unlisted state code, such as 0 or 7, map to
	// the NormalUser string.
	public int getErrStateStringId() {
		int stateStringId;
		switch (this.state) {
			case NOT_TIME:
				stateStringId = com.briverex.smarthome.R.string.NotTime;
				break;
			case TIME_IS_UP:
				stateStringId = com.briverex.smarthome.R.string.TimeIsUp;
				break;
			case LOCKED_USER:
				stateStringId = com.briverex.smarthome.R.string.LockedUser;
				break;
			case CANCELED_USER:
				stateStringId = com.briverex.smarthome.R.string.CanceledUser;
				break;
			case ERROR_PASSWORD:
				stateStringId = com.briverex.smarthome.R.string.ErrorPassword;
				break;
			case INVALID_USER:
				stateStringId = com.briverex.smarthome.R.string.InvalidUser;
				break;
			default:
				stateStringId = com.briverex.smarthome.R.string.NormalUser;
		}
		return stateStringId;
	}

	// True only for state 1. Every other code, including the default 0 of an unset field, counts
	// as not normal.
	public boolean getInfoState(){
		return (NORMAL_USER == this.state);
	}
}
//end of class
