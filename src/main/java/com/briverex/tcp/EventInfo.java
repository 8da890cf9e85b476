/*
 * Parses an event frame: the constructor reads the rest of the payload as UTF-8 text, such as
 * "D1_ZB10_0009_OnOff_1:0".
 */
package com.briverex.tcp;

import java.nio.ByteBuffer;

/**
 * A registered readkey changed (command 61445): "readkey:value".
 */
public class EventInfo extends Header {

	public static final int COMMAND_ID = 61445;

	private final String mInfo;

	public EventInfo(ByteBuffer buf, int len) {
		super(len, COMMAND_ID);
		mInfo = readText(buf, len);
	}

	public String getInfo() {
		return mInfo;
	}
}
