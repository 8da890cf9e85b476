/*
 * Checks the TCP frame layout: a little-endian int with the total length, then the command id,
 * then the payload. It covers how a register request is written, how an event is read back from a
 * stream, and how a heartbeat is answered.
 */
package com.briverex.tcp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class FrameTest {

    /** A frame as the server writes it: length counting itself, command id, payload. */
    static byte[] frame(int commandId, byte[] payload) {
        return ByteBuffer.allocate(8 + payload.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(8 + payload.length).putInt(commandId).put(payload).array();
    }

    @Test
    public void registerReadkeyIsWrittenLittleEndianWithItsLength() {
        // The encoded request holds its own length, two ints that are both 2 here, and the key
        // text.
        byte[] bytes = new RegisterReadkey(2, "a_b;c_d;").getBytes();
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(bytes.length, buf.getInt());
        assertEquals(2, buf.getInt());
        assertEquals(2, buf.getInt());
        byte[] keys = new byte[buf.remaining()];
        buf.get(keys);
        assertEquals("a_b;c_d;", new String(keys, Header.UTF8));
    }

    @Test
    public void eventIsReadBackFromTheStream() throws Exception {
        byte[] wire = frame(61445, "1_00AB_72_OnOff_1:1".getBytes(Header.UTF8));
        LittleEndianDataInputStream in = new LittleEndianDataInputStream(new ByteArrayInputStream(wire));
        int length = in.readInt();
        // The length already read covers its own 4 bytes, so for this 19-byte payload it is 27 and
        // the body is 23 bytes.
        byte[] body = new byte[length - 4];
        assertEquals(body.length, in.read(body, 0, body.length));
        ByteBuffer buf = ByteBuffer.wrap(body).order(Header.order);
        assertEquals(61445, buf.getInt());
        assertEquals("1_00AB_72_OnOff_1:1", new EventInfo(buf, length).getInfo());
    }

    @Test
    public void heartbeatIsAnsweredWithItsSequence() {
        ByteBuffer beat = ByteBuffer.wrap(frame(61441, new byte[] {7, 0, 0, 0})).order(Header.order);
        // Position 8 skips the length and command id; the reply echoes the payload under id 61442.
        beat.position(8);
        assertArrayEquals(frame(61442, new byte[] {7, 0, 0, 0}), new HeartBeatRsp(beat, 12).getBytes());
    }
}
