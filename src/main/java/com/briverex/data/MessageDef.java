/*
 * Integer codes for progress, network, TCP, restart and list-update messages, plus one action
 * string for TCP thread errors; every code value is distinct.
 */
package com.briverex.data;

public class MessageDef {
	public static final int MSG_START_PROGRESS = 0;
	public static final int MSG_FINISH_PROGRESS = 1;
	
	public static final int MSG_NETWORK_CONNECT = 4;
	public static final int MSG_NETWORK_DISCONNECT = 5;
	public static final int MSG_TCP_DISCONNECT = 6;
	public static final int MSG_START_TCP = 7;
	public static final int MSG_SHOW_MSG = 8;
	public static final int MSG_RESTART = 9;
	public static final int MSG_UPDATE_LIST = 21;
	public static final int MSG_DATA_CHANGED = 22;
	public static final int MSG_GET_DEVICE_DATA_FAIL = 23;
	/**
	 * This is a string action name, separate from the integer codes above.
	 */
	public static final String ACTION_TCP_THREAD_ERROR = "com.briverex.smarthome.tcperror";
}
