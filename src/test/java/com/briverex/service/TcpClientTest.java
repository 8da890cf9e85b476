/*
 * Runs TcpClient on its own thread against a loopback ServerSocket made for each test. Each
 * message delivered to a listener registered with MessageListenerManager is recorded as "id
 * readkey=value". setUp reads the client's 12-byte Connect frame before any test writes, so later
 * frames are the only input. The tests cover a frame split across writes, an error frame, a
 * skipped unknown command, and the server closing the socket.
 */
package com.briverex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briverex.smarthome.Host;

import cn.com.evtetro.Readkey;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * TcpClient against a server written here: how it reads the frames it is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TcpClientTest {
    private ServerSocket server;
    private TcpClient client;
    private Thread reader;
    private Socket socket;
    private final List<String> received = new ArrayList<String>();

    @Before
    public void connect() throws Exception {
        Host.freshApp();
        // Port 0 picks a free port, with a backlog of one, on loopback only.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        client = new TcpClient(RuntimeEnvironment.getApplication(), "127.0.0.1", server.getLocalPort());
        MessageListenerManager.getInstance().addListener(new IMessageListener() {
            @Override
            public int getDeviceId() {
                return 1;
            }

            @Override
            public void onMessageIncoming(int nMsgId, Readkey key) {
                // A text such as "D1_ZB10_0009_OnOff_1:0" arrives here split at the colon into key
                // and value.
                received.add(nMsgId + " " + key.getReadkey() + "=" + key.getReadkey_value());
            }
        });
        reader = new Thread(client);
        reader.start();
        socket = server.accept();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // The 12 bytes are the length, command and version; the int at offset 4 is the command id,
        // which must be 1.
        byte[] connect = new byte[12];
        in.readFully(connect);
        assertEquals(1, ByteBuffer.wrap(connect).order(ByteOrder.LITTLE_ENDIAN).getInt(4));
    }

    @After
    public void close() throws Exception {
        // The client is closed first, then both server-side sockets.
        client.close();
        socket.close();
        server.close();
    }

    private static byte[] frame(int command, String text) throws Exception {
        byte[] payload = text.getBytes("UTF-8");
        // The length counts the 8 header bytes plus the UTF-8 payload.
        return ByteBuffer.allocate(8 + payload.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(8 + payload.length).putInt(command).put(payload).array();
    }

    private void waitReceived(final int count) throws Exception {
        // Blocks until at least count messages have been recorded.
        Host.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return received.size() >= count;
            }
        });
    }

    @Test
    public void aFrameSplitAcrossReadsIsDeliveredWhole() throws Exception {
        byte[] event = frame(61445, "D1_ZB10_0009_OnOff_1:0");
        OutputStream out = socket.getOutputStream();
        // The first 6 bytes end inside the command id, and the rest follows 100 ms later, so the
        // client must join two reads into one frame.
        out.write(event, 0, 6);
        out.flush();
        Thread.sleep(100);
        out.write(event, 6, event.length - 6);
        out.flush();
        waitReceived(1);
        assertEquals("61445 D1_ZB10_0009_OnOff_1=0", received.get(0));
    }

    @Test
    public void anErrorFrameReachesTheListeners() throws Exception {
        // An error frame reaches listeners in the same form as an event, with id 61444.
        socket.getOutputStream().write(frame(61444, "D1_ZB10_0009_ZBState:0"));
        waitReceived(1);
        assertEquals("61444 D1_ZB10_0009_ZBState=0", received.get(0));
    }

    @Test
    public void anUnknownCommandIsSkipped() throws Exception {
        OutputStream out = socket.getOutputStream();
        // Command 30000 is unknown, and the event after it must still arrive, so the skipped
        // frame's payload is consumed by its length.
        out.write(frame(30000, "ignored:1"));
        out.write(frame(61445, "D1_ZB72_0100_OnOff_2:1"));
        waitReceived(1);
        // The sleep and the idle main looper give any late delivery time to happen before the list
        // is checked to hold exactly one entry.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[61445 D1_ZB72_0100_OnOff_2=1]", received.toString());
    }

    @Test
    public void theServerClosingEndsTheClient() throws Exception {
        // Closing the server side ends the client's stream, and its thread must finish within 2 s.
        socket.close();
        reader.join(2000);
        assertFalse(reader.isAlive());
    }
}
