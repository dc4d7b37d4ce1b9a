/*
 * Supplies the lower edge of the detector chart's line fill, looked up from the detector each time
 * MPAndroidChart asks while drawing the data set.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.callbacks;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds.HiddenDetector_uds;

/**
 * Fills the detector chart's line down to the minimum of its left axis.
 */
public class ChartFillFormatter implements IFillFormatter {

    public final HiddenDetector_uds detector;

    public ChartFillFormatter(HiddenDetector_uds detector) {
        this.detector = detector;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineChart chart) {
        // Reads detector.chart rather than the chart argument, so that field must be set before
        // the first draw.
        return detector.chart.getAxisLeft().axisMinimum;
    }
}
