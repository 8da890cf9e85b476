package cn.com.evtetro;

import com.briverex.data.DataAccessHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for t_Stor_Readkey_Deatail complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_Stor_Readkey_Deatail", propOrder = { "detail_id", "dev_id",
		"readkey", "readkey_value", "update_time", "backup1", "backup2",
		"backup3", "ischecked" })
public class Readkey extends EntityBase {
	public static final int READKEY_CATEGORY_UNKNOWN = -1;
	public static final int READKEY_CATEGORY_ONOFF = 0;
	public static final int READKEY_CATEGORY_ZBSTATE = 1;
	public static final int READKEY_CATEGORY_SETTHRESHHOLD = 2;
	public static final int READKEY_CATEGORY_ISALARM = 3;
	public static final int READKEY_CATEGORY_ISLCIESTATE = 4;
	public static final int READKEY_CATEGORY_TEMPERATURE = 5;
	public static final int READKEY_CATEGORY_HUMIDITY = 6;
	public static final int READKEY_CATEGORY_ELECTRIC = 7;
	public static final int READKEY_CATEGORY_VOLTAGE = 8;
	public static final int READKEY_CATEGORY_POWER = 9;
	public static final int READKEY_CATEGORY_ENERGY = 10;
	public static final int READKEY_CATEGORY_MODULATE = 11;
	public static final int READKEY_CATEGORY_ISLEARNING = 12;
	public static final int READKEY_CATEGORY_ISLEARNED = 13;
	public static final int READKEY_CATEGORY_ISAPPLY = 14;
	public static final int READKEY_CATEGORY_HTLEARNRECORD = 15;
	public static final int READKEY_CATEGORY_DSLEARNRECORD = 16;
	public static final int READKEY_CATEGORY_ALARMFILE = 17;
	public static final int READKEY_CATEGORY_OPENLCIE = 18;
	public static final int READKEY_CATEGORY_CLOSELCIE = 19;

	protected int detail_id;
	protected String dev_id;
	protected String readkey;
	protected String readkey_value;
	protected String update_time;
	protected String backup1;
	protected String backup2;
	protected String backup3;
	protected int ischecked;

	public static final String READKEY_VALUE_ALARM = "1";
	public static final String READKEY_VALUE_DISMISS_ALARM = "0";
	public static final String READKEY_VALUE_ONLINE = "1";
	public static final String READKEY_VALUE_OFFLINE = "0";
	public static final String READKEY_VALUE_LCIEON = "1";
	public static final String READKEY_VALUE_LCIEOFF = "0";
	public static final String READKEY_VALUE_CONNECT = "1";
	public static final String READKEY_VALUE_DISCONNECT = "0";

	private transient String index;

	public Readkey() {
		super();
	}

	/**
	 * Builds a read key from a "key:value" string.
	 * 
	 * @param strReadkey
	 */
	public Readkey(String strReadkey) {
		super();
		// Only the first two ':' parts are kept. A missing ':' leaves readkey_value null, and text
		// after a second ':' is dropped. A null argument throws.
		String[] strSplit = strReadkey.split(":");
		this.detail_id = 0;
		this.dev_id = "";
		// The key has '_' parts laid out as 0 daid, 1 mac, 2 device type, 3 short value, 4 index.
		// The getters below rely on this layout.
		this.readkey = strSplit[0];
		if (strSplit.length > 1) {
			this.readkey_value = strSplit[1];
		}
		// This fixed-width, zero-padded format makes update_time strings sort in time order, which
		// isFresher depends on.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.update_time = sdf.format(new Date());
		this.backup1 = "";
		this.backup2 = "";
		this.backup3 = "";
		this.ischecked = 0;

		// The index is set only when there are exactly five parts. For example "a_b_c_d_2" gives
		// "2", while a four- or six-part key gives "0".
		String[] splitedKey = readkey.split("_");
		if (splitedKey.length == 5) {
			this.index = splitedKey[4];
		} else {
			this.index = "0";
		}
	}

	// Null-safe. A key with an empty value counts as having no value.
	static public boolean hasValue(Readkey key) {
		return null != key && null != key.getReadkey_value()
				&& 0 != key.getReadkey_value().length();
	}

	// Throws if this readkey or the argument is null.
	public boolean keyEquals(Readkey key) {
		return this.readkey.equals(key.getReadkey());
	}

	public boolean valueEquals(Readkey key) {
		// Throws when this value is null, which happens for a "key" string with no ':'.
		return this.readkey_value.equals(key.getReadkey_value());
	}

	/**
	 * Gets the value of the detailId property.
	 * 
	 */
	public int getDetail_id() {
		return detail_id;
	}

	/**
	 * Sets the value of the detailId property.
	 * 
	 */
	public void setDetail_id(int value) {
		this.detail_id = value;
	}

	/**
	 * Gets the value of the devId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDev_id() {
		return dev_id;
	}

	/**
	 * Sets the value of the devId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDev_id(String value) {
		this.dev_id = value;
	}

	/**
	 * Gets the value of the readkey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReadkey() {
		return readkey;
	}

	// Keys with fewer parts return "" rather than throwing.
	public String getDevType() {
		String[] split = readkey.split("_");
		return split.length > 2 ? split[2] : "";
	}

	public String getReadkeyShortValue() {
		String[] split = readkey.split("_");
		return split.length > 3 ? split[3] : "";
	}

	// This returns "" when part 4 is missing and takes part 4 of a six-part key. getIndex returns
	// "0" in both cases.
	public String getReadkeyIndex() {
		String[] split = readkey.split("_");
		return split.length > 4 ? split[4] : "";
	}

	/**
	 * Sets the value of the readkey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReadkey(String value) {
		this.readkey = value;
	}

	/**
	 * Gets the value of the readkeyValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReadkey_value() {
		return readkey_value;
	}

	/**
	 * Sets the value of the readkeyValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReadkey_value(String value) {
		this.readkey_value = value;
	}

	public boolean isFresher(Readkey key) {
		// A plain string comparison, valid only while both times use the "yyyy-MM-dd HH:mm:ss"
		// form. A null time on either side throws.
		return update_time.compareTo(key.getUpdate_time()) > 0;
	}

	/**
	 * Gets the value of the updateTime property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUpdate_time() {
		return update_time;
	}

	/**
	 * Sets the value of the updateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUpdate_time(String value) {
		// The 'T' of an ISO form such as "2000-01-02T03:04:05" becomes a space, so it compares
		// with locally created times. A null value throws.
		this.update_time = (!value.isEmpty() ? value.replace('T', ' ') : value);
	}

	/**
	 * Gets the value of the backup1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBackup1() {
		return backup1;
	}

	/**
	 * Sets the value of the backup1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBackup1(String value) {
		this.backup1 = value;
	}

	/**
	 * Gets the value of the backup2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBackup2() {
		return backup2;
	}

	/**
	 * Sets the value of the backup2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBackup2(String value) {
		this.backup2 = value;
	}

	/**
	 * Gets the value of the backup3 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBackup3() {
		return backup3;
	}

	/**
	 * Sets the value of the backup3 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBackup3(String value) {
		this.backup3 = value;
	}

	/**
	 * Gets the value of the ischecked property.
	 * 
	 */
	public int getIschecked() {
		return ischecked;
	}

	/**
	 * Sets the value of the ischecked property.
	 * 
	 */
	public void setIschecked(int value) {
		this.ischecked = value;
	}

	public String getIndex() {
		// This is null after the no-arg constructor, so it is computed on first use with the same
		// five-part rule as the string constructor.
		if (index == null) {
			String[] splitedKey = readkey.split("_");
			if (splitedKey.length == 5) {
				this.index = splitedKey[4];
			} else {
				this.index = "0";
			}
		}
		return index;
	}

	public boolean isAlarm() {
		boolean alarm = false;
		if (readkey_value != null) {
			// The alarm, online, connected and LCIE checks all test for "1", matching the
			// READKEY_VALUE_* constants. Null or any other value gives false.
			if (readkey_value.equalsIgnoreCase(READKEY_VALUE_ALARM)) {
				alarm = true;
			}
		}
		return alarm;
	}

	// This is not simply the inverse of isAlarm: null or any value other than "0" makes both
	// methods return false.
	public boolean noAlarm() {
		boolean noalarm = false;
		if (readkey_value != null) {
			if (readkey_value.equalsIgnoreCase(READKEY_VALUE_DISMISS_ALARM)) {
				noalarm = true;
			}
		}
		return noalarm;
	}

	public boolean isOnline() {
		boolean online = false;
		if (readkey_value != null) {
			if (readkey_value.equalsIgnoreCase(READKEY_VALUE_ONLINE)) {
				online = true;
			}
		}
		return online;
	}

	public boolean isConnected() {
		boolean connected = false;
		if (readkey_value != null) {
			if (readkey_value.equalsIgnoreCase(READKEY_VALUE_CONNECT)) {
				connected = true;
			}
		}
		return connected;
	}

	public boolean isLCIE() {
		boolean lcie = false;
		if (readkey_value != null) {
			if (readkey_value.equalsIgnoreCase(READKEY_VALUE_LCIEON)) {
				lcie = true;
			}
		}
		return lcie;
	}

	public int getCategoryType() {
		// The branches are substring tests, so order decides which category wins. "IsAlarm" is
		// tested before "AlarmFile" and "IsLearn" before its "_01" case. A key that matches
		// nothing gets READKEY_CATEGORY_UNKNOWN.
		int type = 0;
		if (readkey.contains("OnOff")) {
			type = READKEY_CATEGORY_ONOFF;
		} else if (readkey.contains("ZBState")
				|| readkey.contains("Heatbeat")) {
			type = READKEY_CATEGORY_ZBSTATE;
		} else if (readkey.contains("SetThreshold")) {
			type = READKEY_CATEGORY_SETTHRESHHOLD;
		} else if (readkey.contains("IsAlarm")) {// 告警状态
			type = READKEY_CATEGORY_ISALARM;
		} else if (readkey.contains("IsLCIEState")) {
			type = READKEY_CATEGORY_ISLCIESTATE;
		} else if (readkey.contains("OpenLCIE")) {
			type = READKEY_CATEGORY_OPENLCIE;
		} else if (readkey.contains("CloseLCIE")) {
			type = READKEY_CATEGORY_CLOSELCIE;
		} else if (readkey.contains("Temperature")) {// 检测当前温度
			type = READKEY_CATEGORY_TEMPERATURE;
		} else if (readkey.contains("Humidity")) {// 检测当前湿度
			type = READKEY_CATEGORY_HUMIDITY;
		} else if (readkey.contains("Electric")) {// 累计用电量
			type = READKEY_CATEGORY_ELECTRIC;
		} else if (readkey.contains("Voltage")) {// 当前运行电压
			type = READKEY_CATEGORY_VOLTAGE;
		} else if (readkey.contains("Power")) {// 当前功率
			type = READKEY_CATEGORY_POWER;
		} else if (readkey.contains("Energy")) {// 当前电量
			type = READKEY_CATEGORY_ENERGY;
		} else if (readkey.contains("Modulate")) {// 调光,调色,调温
			type = READKEY_CATEGORY_MODULATE;
		} else if (readkey.contains("IsLearn")) {// 查询设备是否正在学习
			// Within IsLearn keys, only those containing "IsLearn_01" count as learning. Every
			// other IsLearn key counts as learned.
			if (readkey.contains("IsLearn_01")) {// 红外学习上报第一个键值
				type = READKEY_CATEGORY_ISLEARNING;
			} else {// 判断设备是否学习成功
				type = READKEY_CATEGORY_ISLEARNED;
			}
		} else if (readkey.contains("IsApply")) {// 查询学习是否应用
			type = READKEY_CATEGORY_ISAPPLY;
		} else if (readkey.contains("HTLearnRecord")) {// 上报自学习的记录
			type = READKEY_CATEGORY_HTLEARNRECORD;
		} else if (readkey.contains("DSLearnRecord")) {// 上报自学习的记录
			type = READKEY_CATEGORY_DSLEARNRECORD;
		} else if (readkey.contains("AlarmFile")) {// 告警文件记录
			type = READKEY_CATEGORY_ALARMFILE;
		} else {
			type = READKEY_CATEGORY_UNKNOWN;
		}
		return type;
	}

	public Device findDevice() {
		// At least three parts are needed before any device is looked up. The device list is
		// fetched on every call.
		String[] strSplit = readkey.split("_");// readkey 的规则，0：daid 1: devMac 2:devType
		// 3：readkeyValueSh 4：readKeyValueIdx
		if (strSplit.length > 2) {
			DeviceList deviceList = DataAccessHelper.getDataSource()
					.getUserDevice();
			// The first device in list order that matches wins. A match by mac at part 1 is
			// checked before the daid fallback.
			for (Device device : deviceList.getT_Device()) {
				String strMacId = strSplit[1];
				if (device.getDevmacid().equalsIgnoreCase(strMacId)) {
					return device;
				}
				// devices of type 40010 are also matched by their daid
				if (TypeDef.DEVICE_TYPE_SVS == device.getDeviceType()) {
					String strDaid = strSplit[0];
					if (device.getDaid().equalsIgnoreCase(strDaid)) {
						return device;
					}
				}
			}
		}
		return null;
	}

	public String getSVSAlarmType() {
		String[] strSplit = readkey.split("_");
		String alarmType = "";
		// This applies only to keys of exactly four parts. Any other length returns "".
		if (strSplit.length == 4) {
			alarmType = strSplit[2];
		}
		return alarmType;
	}

}
