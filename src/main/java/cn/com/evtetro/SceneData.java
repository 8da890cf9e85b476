package cn.com.evtetro;

import com.briverex.smarthome.R;
import com.briverex.utils.Utils;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for t_SceneData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_SceneData", propOrder = { "id", "sceneID", "devmacid",
		"devtype", "readkey", "showtext", "fdevtype", "cmdstring",
		"cmdindex", "cmdValue", "effectvalue", "daID" })
public class SceneData extends EntityBase {
	public static final int DEVICE_TYPE_ON_OFF = 0;
	public static final int DEVICE_TYPE_LEVEL = 1;
	public static final int DEVICE_TYPE_DEPLOY = 2;
	// The effect state is stored as a string flag. setEffective and isEffective convert it to and
	// from a boolean.
	public static String SCENE_EFFECTIVE = "1";
	public static String SCENE_INEFFECTIVE = "0";

	protected int id;
	protected String sceneID;
	protected String devmacid;
	protected String devtype;
	protected String readkey;
	protected String fdevtype;
	protected String cmdstring;
	protected String cmdindex;
	protected String cmdValue;

	protected String showtext;
	protected String effectvalue;
	protected String daID;

	private transient DevTypeDefine devtypedefine;

	public SceneData() {
	}

	public SceneData(SceneData sceneData) {
		setData(sceneData);
	}

	public void setData(SceneData sceneData) {
		this.id = sceneData.getId();
		// The id is copied from the source scene, not regenerated.
		this.sceneID = sceneData.getSceneId();
		this.devmacid = sceneData.getDevmacid();
		this.devtype = sceneData.getZigbeeType();
		this.readkey = sceneData.getReadkey();
		this.showtext = sceneData.getShowText();
		this.fdevtype = sceneData.getFdevtype();
		// The scene value of the source's command definition takes priority over its stored
		// cmdstring. The definition itself is not copied, so this copy has none.
		if (sceneData.getDevTypeDefine() != null) {
			this.cmdstring = sceneData.getDevTypeDefine().getCmdscenevalue();
		} else {
			this.cmdstring = sceneData.getCmdstring();
		}
		this.cmdindex = sceneData.getCmdindex();
		this.cmdValue = sceneData.getCmdValue();
		this.effectvalue = sceneData.getEffectvalue();
		this.daID = sceneData.getDaID();

		// This overwrites the showtext copied a few lines above with the trimmed name.
		this.showtext = trimShowText(sceneData.getShowText(),
				sceneData.getFdevtype(), sceneData.getZigbeeType(),
				sceneData.getCmdindex());
	}

	public SceneData(DevTypeDefine devTypeDefine, String sceneId,
			String strDevMacId, String strDaId, String strShowText,
			boolean bDeleteLearnCmd) {
		super();
		this.id = devTypeDefine.getId();
		this.sceneID = sceneId;
		this.devmacid = strDevMacId;
		this.devtype = devTypeDefine.getDevtype();
		this.readkey = devTypeDefine.getReadkey();
		this.fdevtype = devTypeDefine.getFdevtype();
		// cmdstring and cmdValue both start from the same scene value.
		this.cmdstring = devTypeDefine.getCmdscenevalue();
		this.cmdindex = devTypeDefine.getCmdindex();
		this.cmdValue = devTypeDefine.getCmdscenevalue();

		this.showtext = trimShowText(strShowText, this.fdevtype, this.devtype,
				this.cmdindex);

		// New entries start ineffective until setEffective(true) is called.
		this.effectvalue = SCENE_INEFFECTIVE;
		this.daID = strDaId;
		if (bDeleteLearnCmd) {
			// The definition is copied before its learn commands are deleted, so the device's own
			// definition is left unchanged.
			this.devtypedefine = new DevTypeDefine(devTypeDefine);
			this.devtypedefine.deleteLearnCmd();
		} else {
			this.devtypedefine = devTypeDefine;
		}
	}

	private String trimShowText(String showText, String ftype, String type,
			String index) {
		// keep only the leading part of the name; guard devices get a fixed label
		String[] title = showText.split(" ");
		// Keeps only the text before the first space, ':' and '-'. For example "Lamp-A:1 B"
		// becomes "Lamp".
		String s = title[0].split(":")[0].split("-")[0];
		// A null type or showText throws here. A "0402" entry always gets the fixed guard-device
		// label.
		if (type.equalsIgnoreCase(TypeDef.DEVICE_ZIGBEE_TYPE_GUARD)) {
			s = Utils.getInstance(null).getString(R.string.guard_device);
		}
		return s;
	}

	@Override
	public boolean equals(Object o) {
		// Entries are equal when mac and cmdindex match, ignoring case. The argument must be a
		// non-null SceneData, or this throws.
		SceneData data = (SceneData) o;
		return this.devmacid.equalsIgnoreCase(data.getDevmacid())
				&& this.getCmdindex().equalsIgnoreCase(data.getCmdindex());

	}

	@Override
	public int hashCode() {
		return (devmacid.toLowerCase() + "_" + getCmdindex().toLowerCase()).hashCode();
	}

	public DevTypeDefine getDevTypeDefine() {
		return devtypedefine;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(int value) {
		this.id = value;
	}

	/**
	 * Gets the value of the sceneID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSceneId() {
		return sceneID;
	}

	/**
	 * Sets the value of the sceneID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSceneId(String value) {
		this.sceneID = value;
	}

	/**
	 * Gets the value of the devmacid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDevmacid() {
		return devmacid;
	}

	/**
	 * Sets the value of the devmacid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDevmacid(String value) {
		this.devmacid = value;
	}

	/**
	 * Gets the value of the devType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getZigbeeType() {
		return devtype;
	}

	/**
	 * Sets the value of the devType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDevType(String value) {
		this.devtype = value;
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
	 * Gets the value of the showtext property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShowText() {
		return showtext;
	}

	/**
	 * Sets the value of the showtext property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShowText(String value) {
		this.showtext = value;
	}

	/**
	 * Gets the value of the fdevtype property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFdevtype() {
		return fdevtype;
	}

	/**
	 * Sets the value of the fdevtype property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFdevtype(String value) {
		this.fdevtype = value;
	}

	/**
	 * Gets the value of the cmdstring property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCmdstring() {
		return cmdstring;
	}

	/**
	 * Sets the value of the cmdstring property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCmdstring(String value) {
		this.cmdstring = value;
	}

	/**
	 * Gets the value of the cmdindex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCmdindex() {
		return cmdindex;
	}

	/**
	 * Sets the value of the cmdindex property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCmdindex(String value) {
		this.cmdindex = value;
	}

	/**
	 * Gets the value of the cmdValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCmdValue() {
		return cmdValue;
	}

	/**
	 * Sets the value of the cmdValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCmdValue(String value) {
		this.cmdValue = value;
	}

	/**
	 * Gets the value of the effectvalue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEffectvalue() {
		return effectvalue;
	}

	public boolean isEffective() {
		// Throws if effectvalue is null.
		return effectvalue.equalsIgnoreCase(SCENE_EFFECTIVE);
	}

	/**
	 * Sets the value of the effectvalue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEffectvalue(String value) {
		this.effectvalue = value;

	}

	public void setEffective(boolean effective) {
		this.effectvalue = (effective ? SCENE_EFFECTIVE : SCENE_INEFFECTIVE);
	}

	/**
	 * Gets the value of the daID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDaID() {
		return daID;
	}

	public boolean getEnableState() {
		boolean result = false;
		if (null != cmdstring && 0 != cmdstring.length()) {
			// The codes here must match setEnableState: 20/30/40 use "3"/"4", 110 uses "10"/"11"
			// and the others listed use "1"/"2". Other types always read as disabled.
			switch (getDeviceType()) {
			case TypeDef.DEVICE_TYPE_MENCIS:
			case TypeDef.DEVICE_TYPE_RAYS:
			case TypeDef.DEVICE_TYPE_GASS:
				result = cmdstring.equalsIgnoreCase(GUARD_DEVICE_ON);
				break;
			case TypeDef.DEVICE_TYPE_POWERS:
			case TypeDef.DEVICE_TYPE_FAMENS:
			case TypeDef.DEVICE_TYPE_LIGHT_SWITCH:
			case TypeDef.DEVICE_TYPE_TV:
			case TypeDef.DEVICE_TYPE_DIMMER_SWITCH:
				result = cmdstring.equalsIgnoreCase(DEVICE_ON);
				break;
			case TypeDef.DEVICE_TYPE_AIR:
				result = cmdstring.equalsIgnoreCase(AIR_DEVICE_ON);
				break;
			default:
				break;
			}
		}
		return result;
	}

	public void setEnableState(boolean enable) {
		// Device types not listed leave cmdstring unchanged.
		switch (getDeviceType()) {
		case TypeDef.DEVICE_TYPE_MENCIS:
		case TypeDef.DEVICE_TYPE_RAYS:
		case TypeDef.DEVICE_TYPE_GASS:
			cmdstring = enable ? GUARD_DEVICE_ON : GUARD_DEVICE_OFF;
			break;
		case TypeDef.DEVICE_TYPE_POWERS:
		case TypeDef.DEVICE_TYPE_FAMENS:
		case TypeDef.DEVICE_TYPE_LIGHT_SWITCH:
		case TypeDef.DEVICE_TYPE_TV:
		case TypeDef.DEVICE_TYPE_DIMMER_SWITCH:
			cmdstring = enable ? DEVICE_ON : DEVICE_OFF;
			break;
		case TypeDef.DEVICE_TYPE_AIR:
			cmdstring = enable ? AIR_DEVICE_ON : AIR_DEVICE_OFF;
			break;
		default:
			break;
		}
	}

	/**
	 * Sets the value of the daID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDaID(String value) {
		this.daID = value;
	}

	public int getDeviceType() {
		// fdevtype must hold a decimal number. Null or other text throws NumberFormatException.
		return Integer.valueOf(fdevtype);
	}

	public int getDeviceStyle() {
		// Every unlisted type gives DEVICE_TYPE_ON_OFF.
		int type = DEVICE_TYPE_ON_OFF;
		switch (getDeviceType()) {
		case TypeDef.DEVICE_TYPE_MENCIS:
			type = DEVICE_TYPE_DEPLOY;
			break;
		case TypeDef.DEVICE_TYPE_RAYS:
			type = DEVICE_TYPE_DEPLOY;
			break;
		case TypeDef.DEVICE_TYPE_GASS:
			type = DEVICE_TYPE_DEPLOY;
			break;
		case TypeDef.DEVICE_TYPE_DIMMER_LIGHT:
			type = DEVICE_TYPE_LEVEL;
			break;

		default:
			break;
		}
		return type;
	}

	// The codes the enable-state switches read and write.
	public final String GUARD_DEVICE_ON = "3";
	public final String GUARD_DEVICE_OFF = "4";
	public final String AIR_DEVICE_ON = "10";
	public final String AIR_DEVICE_OFF = "11";
	public final String DEVICE_ON = "1";
	public final String DEVICE_OFF = "2";

}
