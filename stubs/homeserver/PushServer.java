// Stand-in for the home server (a server that commands the home's devices): its push side, the binary
// TCP protocol of com.briverex.tcp. Not the real server; see HomeServer.
package homeserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.com.evtetro.Readkey;

/**
 * Frames are little-endian: int length (the whole frame), int command id, payload. From the app:
 * 1 connect, 2 register readkeys (int type, then "k1;k2;" or one key; type 1 unregisters),
 * 61442 heartbeat reply (int sequence). To the app: 4096 connect reply (int 0), 61441 heartbeat
 * (int sequence), 61445 event ("readkey:value"), sent to each connection that registered the
 * readkey whenever its value is set.
 */
class PushServer implements Home.Listener {
    static final int CONNECT = 1;
    static final int REGISTER = 2;
    static final int HEARTBEAT_REPLY = 61442;
    static final int CONNECT_REPLY = 4096;
    static final int HEARTBEAT = 61441;
    static final int EVENT = 61445;
    static final int UNREGISTER = 1;
    static final long HEARTBEAT_PERIOD = 30000;

    private final ServerSocket server;
    private final List<Connection> connections = new CopyOnWriteArrayList<Connection>();
    private int heartbeats;
    private int answered;

    PushServer(Home home, int port) throws IOException {
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        home.addListener(this);
        daemon(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        });
        daemon(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!server.isClosed()) {
                        Thread.sleep(HEARTBEAT_PERIOD);
                        heartbeat();
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "push-server");
        t.setDaemon(true);
        t.start();
    }

    int getPort() {
        return server.getLocalPort();
    }

    void stop() throws IOException {
        server.close();
        for (Connection c : connections) {
            c.close();
        }
    }

    /** The readkeys that some open connection registered. */
    Set<String> registered() {
        Set<String> keys = new HashSet<String>();
        for (Connection c : connections) {
            synchronized (c.keys) {
                keys.addAll(c.keys);
            }
        }
        return keys;
    }

    /** How many heartbeats were sent and how many of them answered. */
    synchronized String heartbeats() {
        return answered + " of " + heartbeats;
    }

    synchronized void heartbeat() {
        heartbeats++;
        byte[] seq = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(heartbeats).array();
        for (Connection c : connections) {
            c.send(HEARTBEAT, seq);
        }
    }

    private synchronized void answered(int sequence) {
        answered = Math.max(answered, sequence);
    }

    @Override
    public void readkeyChanged(Readkey key) {
        byte[] event = (key.getReadkey() + ":" + key.getReadkey_value()).getBytes(StandardCharsets.UTF_8);
        for (Connection c : connections) {
            boolean wanted;
            synchronized (c.keys) {
                wanted = c.keys.contains(key.getReadkey());
            }
            if (wanted) {
                c.send(EVENT, event);
            }
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                final Connection c = new Connection(server.accept());
                connections.add(c);
                daemon(new Runnable() {
                    @Override
                    public void run() {
                        c.serve();
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private class Connection {
        final Socket socket;
        final Set<String> keys = new HashSet<String>();

        Connection(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] head = new byte[8];
                    in.readFully(head);
                    ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    int length = h.getInt();
                    int command = h.getInt();
                    byte[] payload = new byte[Math.max(length - 8, 0)];
                    in.readFully(payload);
                    ByteBuffer p = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
                    if (command == CONNECT) {
                        send(CONNECT_REPLY, new byte[4]);
                    } else if (command == REGISTER && payload.length >= 4) {
                        int type = p.getInt();
                        String list = new String(payload, 4, payload.length - 4, StandardCharsets.UTF_8);
                        synchronized (keys) {
                            for (String key : list.split(";")) {
                                if (key.isEmpty()) {
                                    continue;
                                }
                                if (type == UNREGISTER) {
                                    keys.remove(key);
                                } else {
                                    keys.add(key);
                                }
                            }
                        }
                    } else if (command == HEARTBEAT_REPLY && payload.length >= 4) {
                        answered(p.getInt());
                    }
                }
            } catch (IOException e) {
                close();
            }
        }

        synchronized void send(int command, byte[] payload) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(ByteBuffer.allocate(8 + payload.length).order(ByteOrder.LITTLE_ENDIAN)
                        .putInt(8 + payload.length).putInt(command).put(payload).array());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
