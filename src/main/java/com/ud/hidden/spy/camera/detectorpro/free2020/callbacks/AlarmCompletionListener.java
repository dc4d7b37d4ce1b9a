package com.ud.hidden.spy.camera.detectorpro.free2020.callbacks;

import android.media.MediaPlayer;

import com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds.HiddenDetector_uds;

/**
 * Releases an alarm sound once it has played to its end.
 */
public class AlarmCompletionListener implements MediaPlayer.OnCompletionListener {

    public final HiddenDetector_uds detector;

    public AlarmCompletionListener(HiddenDetector_uds detector) {
        this.detector = detector;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A later reading may already have started a newer sound; only the finished one goes.
        if (detector.player == mp) {
            detector.player = null;
        }
        mp.release();
    }
}
