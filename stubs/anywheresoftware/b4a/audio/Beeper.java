// Stand-in for the B4A Audio library's Beeper (anywheresoftware.b4a.audio.Beeper): a sine tone through android.media.AudioTrack.
package anywheresoftware.b4a.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class Beeper {
    private static final int RATE = 22050;
    private AudioTrack track;

    /** volume: 0 to 100. */
    public void Initialize2(int durationMs, int frequency, int volume) {
        int n = RATE * durationMs / 1000;
        short[] samples = new short[n];
        for (int i = 0; i < n; i++)
            samples[i] = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * Short.MAX_VALUE * volume / 100);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(2, n * 2), AudioTrack.MODE_STATIC);
        track.write(samples, 0, n);
    }

    /** Plays the tone; a track that the system did not set up (no audio output) stays silent. */
    public void Beep() {
        // a track the device could not set up stays silent
        if (track.getState() != AudioTrack.STATE_INITIALIZED)
            return;
        track.stop();
        track.reloadStaticData();
        track.play();
    }
}
