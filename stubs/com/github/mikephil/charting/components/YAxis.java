// Stand-in for MPAndroidChart's y axis.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class YAxis extends ComponentBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    public boolean customAxisMin;
    public int labelCount = 6;
    public boolean forceLabels;
    public int textColor;
    public Typeface typeface;
    public YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    public boolean drawGridLines;
    public int axisLineColor;
    /**
     * Unlike MPAndroidChart's setter, setting this neither flags customAxisMin nor updates
     * axisRange.
     */
    public float axisMinimum;
    public float axisRange;
    public float axisMaximum;
    public boolean customAxisMax;
}
