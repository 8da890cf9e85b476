// Stand-in for a camera device's SDK (net.reecam.ipc.libs, not served by any registry).
package net.reecam.ipc.libs;

/**
 * A network camera reached at ip:port with a user and a password.
 */
public class IpCamera {
    public enum PTZ_COMMAND {
        T_UP, T_DOWN, P_LEFT, P_RIGHT, PT_UP_STOP
    }

    public boolean started = false;

    public IpCamera(String id, String remoteAddress, String ip, String port, String user, String password, int timeout) {
    }

    public static int times(Object o) {
        return (int) (System.currentTimeMillis() / 100);
    }

    public void start() {
        throw new UnsupportedOperationException("no camera transport yet");
    }

    public void stop() {
        started = false;
    }

    public void play_video() {
        throw new UnsupportedOperationException("no camera transport yet");
    }

    public void stop_video() {
    }

    public void play_audio() {
        throw new UnsupportedOperationException("no camera transport yet");
    }

    public void ptz_control(PTZ_COMMAND command) {
        throw new UnsupportedOperationException("no camera transport yet");
    }
}
