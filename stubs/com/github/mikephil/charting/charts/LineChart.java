// Stand-in for MPAndroidChart's line chart: draws each data set as a line, optionally filled, within the view-port offsets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {

    public ChartAnimator animator;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData data;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = new ChartAnimator(animation -> invalidate());
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * This and the next five setters ignore their argument in this stub; MPAndroidChart stores
     * each setting and acts on it.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMaxHighlightDistance(float distance) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ChartData getData() {
        return data;
    }

    public LineData getLineData() {
        return data instanceof LineData ? (LineData) data : null;
    }

    public void setData(ChartData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        data.calcMinMax();
    }

    // Posted so it runs after the chart view has been laid out.
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        post(() -> {
            offsetLeft = left;
            offsetTop = top;
            offsetRight = right;
            offsetBottom = bottom;
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float left = offsetLeft;
        float top = offsetTop;
        float right = getWidth() - offsetRight;
        float bottom = getHeight() - offsetBottom;
        float xMin = data.getXMin();
        float xRange = data.getXMax() > xMin ? data.getXMax() - xMin : 1f;
        // The y range comes straight from the left axis fields as set, not from the data as in
        // MPAndroidChart; if both stay 0 the range falls back to 1.
        float yRange = axisLeft.axisMaximum != axisLeft.axisMinimum ? axisLeft.axisMaximum - axisLeft.axisMinimum : 1f;
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        float density = getResources().getDisplayMetrics().density;

        for (ILineDataSet dataSet : data.dataSets) {
            LineDataSet set = (LineDataSet) dataSet;
            List<Entry> entries = set.entries;
            if (entries == null || entries.isEmpty()) {
                continue;
            }
            int last = (int) Math.ceil((entries.size() - 1) * phaseX);
            Path line = new Path();
            float firstX = 0f;
            float prevX = 0f;
            float prevY = 0f;
            for (int n = 0; n <= last; n++) {
                Entry entry = entries.get(n);
                float px = left + (entry.getX() - xMin) / xRange * (right - left);
                float py = bottom - (entry.getY() * phaseY - axisLeft.axisMinimum) / yRange * (bottom - top);
                if (n == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                    float dx = (px - prevX) * set.cubicIntensity;
                    // Control points here are plain horizontal offsets, unlike MPAndroidChart's
                    // cubic mode, which bends by the slope of neighbouring points.
                    line.cubicTo(prevX + dx, prevY, px - dx, py, px, py);
                } else {
                    line.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }

            if (set.drawFilled) {
                float fillValue = set.fillFormatter != null ? set.fillFormatter.getFillLinePosition(set, this) : axisLeft.axisMinimum;
                float fillY = bottom - (fillValue - axisLeft.axisMinimum) / yRange * (bottom - top);
                Path fill = new Path(line);
                fill.lineTo(prevX, fillY);
                fill.lineTo(firstX, fillY);
                fill.close();
                // fillDrawable is ignored here; MPAndroidChart paints the drawable when one is
                // set.
                fillPaint.setColor(set.fillColor);
                fillPaint.setAlpha(set.fillAlpha);
                canvas.drawPath(fill, fillPaint);
            }

            // Only the first colour is used; MPAndroidChart can colour a linear line segment by
            // segment.
            linePaint.setColor(set.colors.isEmpty() ? Color.BLACK : set.colors.get(0));
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, linePaint);
        }
    }
}
