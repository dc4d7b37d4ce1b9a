// Stand-in for MPAndroidChart's (obfuscated) line data set: a list of entries plus how to draw them.
package e.b.c.a.e;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

import e.b.c.a.h.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class h implements d_2 {

    public enum a {
        LINEAR,
        CUBIC_BEZIER
    }

    public List<Entry> s;
    public Object i_2;
    public a H = a.LINEAR;
    public float M;
    public boolean G;
    public boolean P;
    public List<Integer> I = new ArrayList<>();
    public int x;
    public List<Integer> a_4 = new ArrayList<>();
    public int C;
    public Drawable D;
    public int E = 255;
    public boolean z;
    public IFillFormatter O;

    private float lineWidth = 1f;
    private float xMin;
    private float xMax;

    public h(List<Entry> entries, String label) {
        s = entries;
        o0();
    }

    @Override
    public void M(float width) {
        lineWidth = width;
    }

    @Override
    public void b0(boolean drawValues) {
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void o0() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        if (s == null) {
            return;
        }
        for (Entry entry : s) {
            p0(entry);
        }
    }

    public void p0(Entry entry) {
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
    }

    public int c0() {
        return s == null ? 0 : s.size();
    }

    public Entry z(int index) {
        return s.get(index);
    }

    public boolean s0(Entry entry) {
        if (s == null || !s.remove(entry)) {
            return false;
        }
        o0();
        return true;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }
}
