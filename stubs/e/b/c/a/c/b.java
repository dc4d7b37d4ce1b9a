// Stand-in for MPAndroidChart's (obfuscated) job that sets a chart's view-port offsets.
package e.b.c.a.c;

import com.github.mikephil.charting.charts.LineChart;

public class b implements Runnable {

    private final LineChart chart;
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public b(LineChart chart, float left, float top, float right, float bottom) {
        this.chart = chart;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        chart.setViewPortOffsets(left, top, right, bottom);
    }
}
