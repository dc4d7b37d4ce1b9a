// Stand-in for MPAndroidChart's line data set interface.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {

    void setLineWidth(float width);

    void setDrawValues(boolean drawValues);
}
