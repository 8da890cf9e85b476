// Replacement for com.misc.objc, the notification centre of a camera SDK (not served by any registry).
package com.misc.objc;

/**
 * A block of bytes carried in a notification's user info.
 */
public class NSData {
    private final byte[] bytes;

    public NSData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() {
        return bytes;
    }

    public int length() {
        return bytes.length;
    }
}
