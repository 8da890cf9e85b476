package com.briverex.tcp;

import java.nio.ByteBuffer;

/**
 * An error the server reports (command 61444): its text, in the "readkey:value" form of events.
 */
public class ErrorInfo extends Header {

	public static final int COMMAND_ID = 61444;

	private final String mInfo;

	public ErrorInfo(ByteBuffer buf, int len) {
		super(len, COMMAND_ID);
		mInfo = readText(buf, len);
	}

	public String getInfo() {
		return mInfo;
	}
}
