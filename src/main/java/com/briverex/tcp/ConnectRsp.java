package com.briverex.tcp;

import java.nio.ByteBuffer;

/**
 * The server's answer to Connect (command 4096): 0 when the connection is accepted.
 */
public class ConnectRsp extends Header {

	public static final int COMMAND_ID = 4096;

	public ConnectRsp(ByteBuffer buf, int len) {
		super(len, COMMAND_ID);
	}
}
