/*
 * Builds the 12-byte opening frame: the 8-byte header followed by the protocol version as one
 * little-endian int.
 */
package com.briverex.tcp;

import com.briverex.data.SmartHomeConstants;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * The first frame of a connection (command 1): the protocol version.
 */
public class Connect extends Header {

	public static final int COMMAND_ID = 1;
	public static final int VERSION = 1;

	public Connect() {
		// The length is 8 + 4 = 12, which is what getBytes writes.
		super(HEADER_SIZE + SmartHomeConstants.SIZEOF_INT, COMMAND_ID);
	}

	@Override
	protected byte[] getBody() {
		return ByteBuffer.allocate(SmartHomeConstants.SIZEOF_INT).order(order).putInt(VERSION).array();
	}

	public void sendMessage(OutputStream out) throws IOException {
		// flush pushes the frame out at once rather than leaving it in a buffering stream.
		out.write(getBytes());
		out.flush();
	}
}
