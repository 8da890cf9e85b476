package com.briverex.tcp;

import com.briverex.data.SmartHomeConstants;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the push protocol's little-endian ints.
 */
public class LittleEndianDataInputStream extends FilterInputStream {

	public LittleEndianDataInputStream(InputStream in) {
		super(in);
	}

	/**
	 * Waits for all four bytes; throws EOFException when the stream ends first.
	 */
	public int readInt() throws IOException {
		int value = 0;
		for (int i = 0; i < SmartHomeConstants.SIZEOF_INT; i++) {
			int b = in.read();
			if (b < 0) {
				throw new EOFException();
			}
			value |= b << (8 * i);
		}
		return value;
	}
}
