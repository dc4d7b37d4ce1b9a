// Stand-in for MPAndroidChart's line data set: a list of entries plus how to draw them.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR,
        CUBIC_BEZIER
    }

    public List<Entry> entries;
    public Object i_2;
    public Mode mode = Mode.LINEAR;
    public float cubicIntensity;
    public boolean drawFilled;
    public boolean drawCircles;
    public List<Integer> circleColors = new ArrayList<>();
    public int highLightColor;
    public List<Integer> colors = new ArrayList<>();
    public int fillColor;
    public Drawable fillDrawable;
    public int fillAlpha = 255;
    public boolean drawHorizontalHighlightIndicator;
    public IFillFormatter fillFormatter;

    private float lineWidth = 1f;
    private float xMin;
    private float xMax;

    public LineDataSet(List<Entry> entries, String label) {
        // A null list stays null, where MPAndroidChart substitutes an empty one; the label is
        // dropped.
        this.entries = entries;
        calcMinMax();
    }

    @Override
    public void setLineWidth(float width) {
        // Not clamped here; MPAndroidChart keeps the width between 0.2 and 10.
        lineWidth = width;
    }

    /**
     * Ignored here; MPAndroidChart stores the flag.
     */
    @Override
    public void setDrawValues(boolean drawValues) {
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        if (entries == null) {
            return;
        }
        for (Entry entry : entries) {
            calcMinMax(entry);
        }
    }

    public void calcMinMax(Entry entry) {
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
    }

    public int getEntryCount() {
        return entries == null ? 0 : entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public boolean removeEntry(Entry entry) {
        if (entries == null || !entries.remove(entry)) {
            return false;
        }
        calcMinMax();
        return true;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }
}
