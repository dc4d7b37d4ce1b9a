/*
 * Hands its sensor task's alarm check to the detector's UI thread, one AlarmCheck per reading.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds;

public class AlarmPoster implements Runnable {

    public final SensorUpdateTask sensorTask;

    public AlarmPoster(SensorUpdateTask t) {
        sensorTask = t;
    }

    @Override
    public void run() {

        sensorTask.detector.runOnUiThread(new AlarmCheck(this));
    }
}
