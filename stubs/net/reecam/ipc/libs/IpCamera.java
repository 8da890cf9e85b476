// Stand-in for a camera device's SDK (net.reecam.ipc.libs, not served by any registry): it talks to the
// camera end of the home server stand-in over HTTP (GET /camera/status, /camera/snapshot.jpg,
// /camera/sound.pcm and /camera/ptz, each with user and pwd).
package net.reecam.ipc.libs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.misc.objc.NSData;
import com.misc.objc.NSNotificationCenter;

/**
 * A network camera reached at ip:port with a user and a password. Its states, frames and sound are
 * posted to the default NSNotificationCenter with this camera as the sender.
 */
public class IpCamera {
    public enum PTZ_COMMAND {
        T_UP, T_DOWN, P_LEFT, P_RIGHT, PT_UP_STOP
    }

    public static final String CAMERA_STATUS = "IPCamera_CameraStatusChanged_Notification";
    public static final String VIDEO_STATUS = "IPCamera_VideoStatusChanged_Notification";
    public static final String IMAGE = "IPCamera_Image_Notification";
    public static final String AUDIO_STATUS = "IPCamera_AudioStatusChanged_Notification";
    public static final String AUDIO = "IPCamera_Audio_Notification";
    private static final int FRAME_INTERVAL = 200;
    /** The camera's sound: 16-bit stereo PCM at 8000 Hz. */
    private static final int AUDIO_BYTES_PER_MILLISECOND = 8000 * 2 * 2 / 1000;

    public boolean started = false;

    private final String base;
    private final String credentials;
    private final int timeout;
    private volatile boolean connected = false;
    private volatile Thread video;
    private volatile Thread audio;
    private final ExecutorService commands = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ip-camera-ptz");
            t.setDaemon(true);
            return t;
        }
    });

    public IpCamera(String id, String remoteAddress, String ip, String port, String user, String password, int timeout) {
        this.base = "http://" + ip + ":" + port + "/camera/";
        this.credentials = "user=" + encode(user) + "&pwd=" + encode(password);
        this.timeout = timeout;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tick count, in tenths of a second. */
    public static int times(Object o) {
        return (int) (System.currentTimeMillis() / 100);
    }

    private void post(String name, String key, Object value) {
        Map<String, Object> info = new HashMap<String, Object>();
        info.put(key, value);
        post(name, info);
    }

    private void post(String name, Map<String, Object> info) {
        NSNotificationCenter.defaultCenter().postNotification(name, this, info);
    }

    private byte[] get(String path) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path + (path.contains("?") ? "&" : "?") + credentials)
                .openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        try {
            if (conn.getResponseCode() != 200) {
                throw new IOException("camera answered " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) {
                bytes.write(buf, 0, n);
            }
            in.close();
            return bytes.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    /** Connects on a thread of its own: CONNECTING, then CONNECTED, or DISCONNECTED when refused. */
    public void start() {
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(CAMERA_STATUS, "status", "CONNECTING");
                try {
                    get("status");
                    connected = true;
                    post(CAMERA_STATUS, "status", "CONNECTED");
                } catch (IOException e) {
                    started = false;
                    post(CAMERA_STATUS, "status", "DISCONNECTED");
                }
            }
        }, "ip-camera").start();
    }

    public void stop() {
        stop_video();
        synchronized (this) {
            if (audio != null) {
                audio.interrupt();
                audio = null;
            }
        }
        started = false;
        if (connected) {
            connected = false;
            post(CAMERA_STATUS, "status", "DISCONNECTED");
        }
    }

    /** Fetches frames until stop_video: PLAYING, an image notification a frame, then STOPPED. */
    public synchronized void play_video() {
        if (!connected || video != null) {
            return;
        }
        video = new Thread(new Runnable() {
            @Override
            public void run() {
                post(VIDEO_STATUS, "status", "PLAYING");
                try {
                    while (video == Thread.currentThread()) {
                        post(IMAGE, "data", new NSData(get("snapshot.jpg")));
                        Thread.sleep(FRAME_INTERVAL);
                    }
                } catch (IOException e) {
                    synchronized (IpCamera.this) {
                        video = null;
                    }
                } catch (InterruptedException e) {
                    // stopped
                }
                post(VIDEO_STATUS, "status", "STOPPED");
            }
        }, "ip-camera-video");
        video.start();
    }

    public synchronized void stop_video() {
        Thread playing = video;
        video = null;
        if (playing != null) {
            playing.interrupt();
        }
    }

    /**
     * Fetches sound until stop: PLAYING, an audio notification a chunk (its tick and its PCM data),
     * then STOPPED.
     */
    public synchronized void play_audio() {
        if (!connected || audio != null) {
            return;
        }
        audio = new Thread(new Runnable() {
            @Override
            public void run() {
                post(AUDIO_STATUS, "status", "PLAYING");
                try {
                    while (audio == Thread.currentThread()) {
                        byte[] pcm = get("sound.pcm");
                        Map<String, Object> chunk = new HashMap<String, Object>();
                        chunk.put("tick", times(null));
                        chunk.put("data", new NSData(pcm));
                        post(AUDIO, chunk);
                        // The next chunk is fetched once this one has played.
                        Thread.sleep(pcm.length / AUDIO_BYTES_PER_MILLISECOND);
                    }
                } catch (IOException e) {
                    synchronized (IpCamera.this) {
                        audio = null;
                    }
                } catch (InterruptedException e) {
                    // stopped
                }
                post(AUDIO_STATUS, "status", "STOPPED");
            }
        }, "ip-camera-audio");
        audio.start();
    }

    /** Sent in order, off the caller's thread. */
    public void ptz_control(final PTZ_COMMAND command) {
        commands.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    get("ptz?command=" + command.name());
                } catch (IOException e) {
                    // the camera is gone; the status notifications tell
                }
            }
        });
    }
}
