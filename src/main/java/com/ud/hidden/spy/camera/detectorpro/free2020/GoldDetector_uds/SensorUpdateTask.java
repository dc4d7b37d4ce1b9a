/*
 * Carries one magnetometer reading's raw axis values and, run on the main thread, first updates
 * the meters and chart, then queues the alarm check behind other pending main-thread work.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds;

import android.os.Handler;
import android.os.Looper;

public class SensorUpdateTask implements Runnable {

    public final HiddenDetector_uds detector;
    public final float rawX;
    public final float rawY;

    public final float rawZ;

    public SensorUpdateTask(HiddenDetector_uds t, float rawX, float rawY, float rawZ) {
        detector = t;
        this.rawX = rawX;
        this.rawY = rawY;
        this.rawZ = rawZ;
    }

    @Override
    public void run() {
        detector.runOnUiThread(new SpeedUiUpdate(this));
        new Handler(Looper.getMainLooper()).post(new AlarmPoster(this));
    }
}
