/*
 * Runs on the UI thread after each magnetometer reading and raises the alarm when the detector's
 * current magnitude passes the threshold for its calibration mode: above 59 for modes 0 and 1,
 * above 200 for mode 2. plugMode 0 or 1 starts the alarm sound, plugMode 2 releases it, and
 * alarmMode 1 also vibrates for 500 ms.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class AlarmCheck implements Runnable {

    public final AlarmPoster poster;

    public AlarmCheck(AlarmPoster p) {
        poster = p;
    }

    @Override
    public void run() {


        // For example x = 40, y = 30, z = 50 gives a magnitude of about 70.7, which trips modes 0
        // and 1 but not mode 2; any other calibration value never alarms.
        if ((poster.sensorTask.detector.calibrationMode == 0 || poster.sensorTask.detector.calibrationMode == 1) && poster.sensorTask.detector.magnitude > 59) {


            if (poster.sensorTask.detector.plugMode == 0) {
                HiddenDetector_uds.startAlarmSound(poster.sensorTask.detector);
            }

            // plugMode 0 and 1 each match exactly one of the two sound branches, so a qualifying
            // reading starts the sound once.
            if (poster.sensorTask.detector.plugMode == 1) {
                HiddenDetector_uds.startAlarmSound(poster.sensorTask.detector);
            } else if (poster.sensorTask.detector.plugMode == 2) {
                poster.sensorTask.detector.releaseAlarmSound();
            }
            if (poster.sensorTask.detector.alarmMode == 1) {
                poster.sensorTask.detector.vibrator = (Vibrator) poster.sensorTask.detector.getSystemService(Context.VIBRATOR_SERVICE);
                // VibrationEffect exists from API 26; older devices use the duration-only call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    poster.sensorTask.detector.vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    poster.sensorTask.detector.vibrator.vibrate(500);
                }
            }
        }

        // Same actions as above, with the higher threshold of calibration mode 2.
        if (poster.sensorTask.detector.calibrationMode == 2 && poster.sensorTask.detector.magnitude > 200) {


            if (poster.sensorTask.detector.plugMode == 0) {
                HiddenDetector_uds.startAlarmSound(poster.sensorTask.detector);
            }

            if (poster.sensorTask.detector.plugMode == 1) {
                HiddenDetector_uds.startAlarmSound(poster.sensorTask.detector);
            } else if (poster.sensorTask.detector.plugMode == 2) {
                poster.sensorTask.detector.releaseAlarmSound();
            }
            if (poster.sensorTask.detector.alarmMode == 1) {
                poster.sensorTask.detector.vibrator = (Vibrator) poster.sensorTask.detector.getSystemService(Context.VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    poster.sensorTask.detector.vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    poster.sensorTask.detector.vibrator.vibrate(500);
                }
            }
        }

    }
}
