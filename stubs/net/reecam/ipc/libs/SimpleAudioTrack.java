// Stand-in for a camera device's SDK (net.reecam.ipc.libs, not served by any registry).
package net.reecam.ipc.libs;

/**
 * Plays PCM chunks of a camera's audio.
 */
public class SimpleAudioTrack {
    public SimpleAudioTrack(int sampleRate, int channels, int bytesPerSample) {
    }

    public void init() {
        throw new UnsupportedOperationException("no audio output yet");
    }

    public void playAudioTrack(byte[] data, int offset, int length) {
    }
}
