package com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds;

/**
 * Updates the meters and the chart for one reading on the UI thread.
 */
public class SpeedUiUpdate implements Runnable {

    public final SensorUpdateTask sensorTask;

    public SpeedUiUpdate(SensorUpdateTask t) {
        sensorTask = t;
    }

    @Override
    public void run() {

        // Read at run time, so this can be the magnitude of a later reading than the raw axes in
        // sensorTask.
        final float speed = (float) sensorTask.detector.magnitude;

        // Square roots of the per-axis field strengths.
        sensorTask.detector.xValue=Math.sqrt(Math.abs(sensorTask.rawX));
        // A value of 49 or -49 gives 7. The int cast below truncates, so 6.9 shows as 6.
        sensorTask.detector.yValue=Math.sqrt(Math.abs(sensorTask.rawY));
        sensorTask.detector.zValue=Math.sqrt(Math.abs(sensorTask.rawZ));

        // Show the readings on the meters
        sensorTask.detector.speedometer.setSpeedAt(speed);
        sensorTask.detector.xSpeedView.updateSpeed((int) sensorTask.detector.xValue);
        sensorTask.detector.ySpeedView.updateSpeed((int) sensorTask.detector.yValue);
        sensorTask.detector.zSpeedView.updateSpeed((int) sensorTask.detector.zValue);

        sensorTask.detector.speedometer.setSpeedTextSize(speed);


        sensorTask.detector.addChartEntry(speed);
    }
}
