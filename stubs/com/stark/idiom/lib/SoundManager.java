package com.stark.idiom.lib;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Stands in for the idiom library's sound player: the click is a short tone.
 */
public class SoundManager {
    private static SoundManager instance;
    private ToneGenerator toneGenerator;

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void playClick() {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 80);
        } catch (RuntimeException e) {
            // A device with no free tone generator plays no click.
            toneGenerator = null;
        }
    }
}
