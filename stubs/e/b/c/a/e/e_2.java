// Stand-in for MPAndroidChart's (obfuscated) chart data: the data sets and their overall range.
package e.b.c.a.e;

import e.b.c.a.h.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public List<d_2> i_2 = new ArrayList<>();

    private float xMin;
    private float xMax;

    public void a() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (d_2 set : i_2) {
            b(set);
        }
    }

    public void b(d_2 set) {
        h lineSet = (h) set;
        if (lineSet.c0() == 0) {
            return;
        }
        xMin = Math.min(xMin, lineSet.getXMin());
        xMax = Math.max(xMax, lineSet.getXMax());
    }

    public d_2 c(int index) {
        return i_2.get(index);
    }

    public int d() {
        return i_2.size();
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }
}
