package com.stark.finddiff.lib;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Stands in for the find-the-difference library's sound player: short tones from the system tone
 * generator for a right tap, a passed level and a wrong tap.
 */
public class DiffSoundManager {
    private static DiffSoundManager sInstance;
    private ToneGenerator mToneGenerator;

    public static synchronized DiffSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffSoundManager();
        }
        return sInstance;
    }

    public void playRight() {
        play(ToneGenerator.TONE_PROP_ACK, 150);
    }

    public void playSuccess() {
        play(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 400);
    }

    public void playWrong() {
        play(ToneGenerator.TONE_PROP_NACK, 200);
    }

    private void play(int tone, int durationMs) {
        try {
            if (mToneGenerator == null) {
                mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            mToneGenerator.startTone(tone, durationMs);
        } catch (RuntimeException e) {
            // A device with no free tone generator plays nothing.
            mToneGenerator = null;
        }
    }
}
