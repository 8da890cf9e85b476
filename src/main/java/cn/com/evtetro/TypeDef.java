/*
 * Collects constant device type codes: integer codes for device categories and four-character
 * Zigbee type codes. It holds no state and is read through its static fields.
 */
package cn.com.evtetro;

public class TypeDef {
	
	// 设备类型
	public static final int DEVICE_TYPE_POWERS = 10;
	public static final int DEVICE_TYPE_MENCIS = 20;
	public static final int DEVICE_TYPE_RAYS = 30;
	public static final int DEVICE_TYPE_GASS = 40;
	public static final int DEVICE_TYPE_FAMENS = 50;
	public static final int DEVICE_TYPE_CAMERA = 60;
	public static final int DEVICE_TYPE_DIMMER_LIGHT = 91;
	public static final int DEVICE_TYPE_LIGHT_SWITCH = 72;
	public static final int DEVICE_TYPE_TV = 80;
	public static final int DEVICE_TYPE_TEMP = 100;
	public static final int DEVICE_TYPE_AIR = 110;
	public static final int DEVICE_TYPE_DIMMER_SWITCH = 120;
	
	/**
	 * A five-digit code, outside the 10 to 120 span of the codes above, so any range test over
	 * those values leaves it out.
	 */
	public static final int DEVICE_TYPE_SVS = 40010;

	//Zigbee 设备类型
	public static final String DEVICE_ZIGBEE_TYPE_LIGHT_SWITCH = "0009";
	/**
	 * Kept as strings so the leading zeros survive; parsed as an int, "0009" would become 9 and no
	 * longer match the four-character form.
	 */
	public static final String DEVICE_ZIGBEE_TYPE_LIGHT_CONTROL = "0101";
	public static final String DEVICE_ZIGBEE_TYPE_FAMEN = "0002";
	public static final String DEVICE_ZIGBEE_TYPE_SENSOR = "0302";
	public static final String DEVICE_ZIGBEE_TYPE_GUARD = "0402";
	public static final String DEVICE_ZIGBEE_TYPE_RAY_CONTROL = "0400";
	
	
	
}
