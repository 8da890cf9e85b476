// Stand-in for a camera device's SDK (net.reecam.ipc.libs, not served by any registry).
package net.reecam.ipc.libs;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays a camera's PCM sound through an android.media.AudioTrack.
 */
public class SimpleAudioTrack {
    private final int sampleRate;
    private final int channelConfig;
    private final int encoding;
    private AudioTrack track;

    public SimpleAudioTrack(int sampleRate, int channels, int bytesPerSample) {
        this.sampleRate = sampleRate;
        this.channelConfig = channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        this.encoding = bytesPerSample == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
    }

    public void init() {
        int size = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, encoding, size, AudioTrack.MODE_STREAM);
        track.play();
    }

    public void playAudioTrack(byte[] data, int offset, int length) {
        track.write(data, offset, length);
    }

    public void release() {
        track.release();
    }
}
