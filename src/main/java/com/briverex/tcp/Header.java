package com.briverex.tcp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * A frame of the push protocol. Every int is little-endian, strings are UTF-8 and fill the rest of
 * their frame:
 *
 * <pre>
 * int length       the whole frame in bytes, this int included
 * int command id
 * payload          length - 8 bytes
 * </pre>
 *
 * Sent by the app: 1 Connect (int protocol version), 2 RegisterReadkey (int type, then the
 * readkeys), 61442 heartbeat reply (the heartbeat's int sequence). Sent by the server: 4096
 * connect reply (int result, 0 accepted), 61441 heartbeat (int sequence), 61444 error (text),
 * 61445 event ("readkey:value"), 61446 connection full (no payload). Command 0 carries nothing
 * and is ignored.
 */
public class Header {

	public static final ByteOrder order = ByteOrder.LITTLE_ENDIAN;
	public static final int HEADER_SIZE = 8;

	static final Charset UTF8 = Charset.forName("UTF-8");

	protected int mLength;
	protected int mCommandId;

	public Header(int length, int commandId) {
		mLength = length;
		mCommandId = commandId;
	}

	/**
	 * The payload that follows the two header ints.
	 */
	protected byte[] getBody() {
		return new byte[0];
	}

	/**
	 * The whole frame as written on the wire.
	 */
	public byte[] getBytes() {
		byte[] body = getBody();
		ByteBuffer buf = ByteBuffer.allocate(HEADER_SIZE + body.length).order(order);
		buf.putInt(HEADER_SIZE + body.length);
		buf.putInt(mCommandId);
		buf.put(body);
		return buf.array();
	}

	/**
	 * The rest of a received frame's payload as text; buf stands after the command id.
	 */
	static String readText(ByteBuffer buf, int len) {
		int n = Math.min(Math.max(len - HEADER_SIZE, 0), buf.remaining());
		byte[] text = new byte[n];
		buf.get(text);
		return new String(text, UTF8);
	}
}
