package com.briverex.tcp;

import java.nio.ByteBuffer;

/**
 * The server refuses the connection because its count of signed-in users is reached (command
 * 61446, no payload).
 */
public class ConnectionFull extends Header {

	public static final int COMMAND_ID = 61446;

	public ConnectionFull(ByteBuffer buf, int len) {
		super(len, COMMAND_ID);
	}
}
