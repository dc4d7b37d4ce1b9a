// Stand-in for MPAndroidChart's line data.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;

public class LineData extends ChartData {

    public LineData(ILineDataSet... sets) {
        dataSets.addAll(Arrays.asList(sets));
        calcMinMax();
    }
}
