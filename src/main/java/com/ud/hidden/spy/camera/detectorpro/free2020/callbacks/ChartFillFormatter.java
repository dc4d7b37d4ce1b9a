package com.ud.hidden.spy.camera.detectorpro.free2020.callbacks;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds.HiddenDetector_uds;

import e.b.c.a.h.b.d_2;

/**
 * Fills the detector chart's line down to the minimum of its left axis.
 */
public class ChartFillFormatter implements IFillFormatter {

    public final HiddenDetector_uds detector;

    public ChartFillFormatter(HiddenDetector_uds detector) {
        this.detector = detector;
    }

    @Override
    public float getFillLinePosition(d_2 dataSet, LineChart chart) {
        return detector.chart.getAxisLeft().H;
    }
}
