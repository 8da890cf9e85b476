package com.briverex.tcp;

import com.briverex.data.SmartHomeConstants;

import java.nio.ByteBuffer;

/**
 * Built from the server's heartbeat (command 61441, an int sequence) and sent back as the reply
 * (command 61442, the same sequence).
 */
public class HeartBeatRsp extends Header {

	public static final int HEARTBEAT_ID = 61441;
	public static final int COMMAND_ID = 61442;

	private int mSequence;

	public HeartBeatRsp(ByteBuffer buf, int len) {
		super(HEADER_SIZE + SmartHomeConstants.SIZEOF_INT, COMMAND_ID);
		if (buf.remaining() >= SmartHomeConstants.SIZEOF_INT) {
			mSequence = buf.getInt();
		}
	}

	@Override
	protected byte[] getBody() {
		return ByteBuffer.allocate(SmartHomeConstants.SIZEOF_INT).order(order).putInt(mSequence).array();
	}
}
