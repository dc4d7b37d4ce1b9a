// Stand-in for MPAndroidChart's fill formatter: gives the y value a filled line is filled down to.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.LineChart;

import e.b.c.a.h.b.d_2;

public interface IFillFormatter {

    float getFillLinePosition(d_2 dataSet, LineChart chart);
}
