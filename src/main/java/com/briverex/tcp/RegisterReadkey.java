package com.briverex.tcp;

import com.briverex.data.SmartHomeConstants;

import java.nio.ByteBuffer;

/**
 * Registers or unregisters readkeys for pushes (command 2): an int type (0 register, 1
 * unregister, 2 register with history), then the readkeys, "k1;k2;" or a single key.
 */
public class RegisterReadkey extends Header {

	public static final int COMMAND_ID = 2;

	private final int mType;
	private final String mReadkeys;

	public RegisterReadkey(int type, String readkeys) {
		super(0, COMMAND_ID);
		mType = type;
		mReadkeys = readkeys;
	}

	@Override
	protected byte[] getBody() {
		byte[] keys = mReadkeys.getBytes(UTF8);
		return ByteBuffer.allocate(SmartHomeConstants.SIZEOF_INT + keys.length).order(order).putInt(mType).put(keys).array();
	}
}
