/*
 * Shared constants: names for saved login, camera and address settings, guard command strings,
 * send-result codes, activity ids and fixed sizes.
 */
package com.briverex.data;

public class SmartHomeConstants {
	
	public static final String USERID = "UserID";
	public static final String PASSWORD = "Password";
	public static final String SAVEPASSWORD = "SavePassword";
	public static final String LOGIN_INFOS = "LoginInfos";
	public static final String CAMERA_INFOS = "CamereInfo";
	public static final String LOCALIP = "LocalIP";
	public static final String REMOTEIP = "REMOTEIP";
	
	/**
	 * These differ only in the final digit after the comma, which separates the on form from the
	 * off form.
	 */
	public static final String LCIERECENTON = "LCIERecent,1";
	public static final String LCIERECENTOFF = "LCIERecent,0";
	public static final String GLOBAL_LCIE = "GLOBAL.LCIE";
	
	/**
	 * Results of sending a message: 0 means success, while 1 and 2 are distinct failure outcomes.
	 */
	public static final int SEND_MESSAGE_OK = 0;
	public static final int SEND_MESSAGE_ERR = 1;
	public static final int SEND_MESSAGE_FAIL = 2;
	
	public static final int BACK_KEY_EXIT_INTERVAL_TIME = 2000;
	public static final int DEV_MACID_LENGTH = 16;
	/**
	 * The two activity ids are consecutive values starting at 2000.
	 */
	public static final int MAIN_ACTIVITY_ID = 2000;
	public static final int DEVICE_ACTIVITY_ID = 2001;
	public static final String DEVICE_ID = "DEVICE_ID";
	/**
	 * The size of a Java int in bytes, which the language fixes at 4.
	 */
	public static final int		SIZEOF_INT				= 4;
}
