// Stand-in for MPAndroidChart's chart data: the data sets and their overall range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData {

    public List<ILineDataSet> dataSets = new ArrayList<>();

    private float xMin;
    private float xMax;

    /**
     * Only x bounds are tracked here; MPAndroidChart also tracks y bounds.
     */
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            calcMinMax(set);
        }
    }

    public void calcMinMax(ILineDataSet set) {
        LineDataSet lineSet = (LineDataSet) set;
        if (lineSet.getEntryCount() == 0) {
            return;
        }
        xMin = Math.min(xMin, lineSet.getXMin());
        xMax = Math.max(xMax, lineSet.getXMax());
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }
}
