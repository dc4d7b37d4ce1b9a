// Stand-in for MPAndroidChart's line chart: draws each data set as a line, optionally filled, within the view-port offsets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import e.b.c.a.d.i;
import e.b.c.a.e.e_2;
import e.b.c.a.e.g_2;
import e.b.c.a.e.h;
import e.b.c.a.h.b.d_2;

import java.util.List;

public class LineChart extends View {

    public boolean q0;
    public e.b.c.a.a.a u;

    private final e.b.c.a.d.h xAxis = new e.b.c.a.d.h();
    private final i axisLeft = new i();
    private final i axisRight = new i();
    private final e.b.c.a.d.a description = new e.b.c.a.d.a();
    private final e.b.c.a.d.a legend = new e.b.c.a.d.a();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private e_2 data;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        u = new e.b.c.a.a.a(animation -> invalidate());
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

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

    public e.b.c.a.d.h getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public e.b.c.a.d.a getDescription() {
        return description;
    }

    public e.b.c.a.d.a getLegend() {
        return legend;
    }

    public e_2 getData() {
        return data;
    }

    public g_2 getLineData() {
        return data instanceof g_2 ? (g_2) data : null;
    }

    public void setData(e_2 data) {
        this.data = data;
        k();
        invalidate();
    }

    public void k() {
        if (data == null) {
            return;
        }
        data.a();
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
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
        float yRange = axisLeft.G != axisLeft.H ? axisLeft.G - axisLeft.H : 1f;
        float phaseX = u.getPhaseX();
        float phaseY = u.getPhaseY();
        float density = getResources().getDisplayMetrics().density;

        for (d_2 dataSet : data.i_2) {
            h set = (h) dataSet;
            List<Entry> entries = set.s;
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
                float py = bottom - (entry.getY() * phaseY - axisLeft.H) / yRange * (bottom - top);
                if (n == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else if (set.H == h.a.CUBIC_BEZIER) {
                    float dx = (px - prevX) * set.M;
                    line.cubicTo(prevX + dx, prevY, px - dx, py, px, py);
                } else {
                    line.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }

            if (set.G) {
                float fillValue = set.O != null ? set.O.getFillLinePosition(set, this) : axisLeft.H;
                float fillY = bottom - (fillValue - axisLeft.H) / yRange * (bottom - top);
                Path fill = new Path(line);
                fill.lineTo(prevX, fillY);
                fill.lineTo(firstX, fillY);
                fill.close();
                fillPaint.setColor(set.C);
                fillPaint.setAlpha(set.E);
                canvas.drawPath(fill, fillPaint);
            }

            linePaint.setColor(set.a_4.isEmpty() ? 0xFF000000 : set.a_4.get(0));
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, linePaint);
        }
    }
}
