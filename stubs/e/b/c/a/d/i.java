// Stand-in for MPAndroidChart's (obfuscated) y axis.
package e.b.c.a.d;

import android.graphics.Typeface;

public class i extends a {

    public enum b {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    public boolean E;
    public int p = 6;
    public boolean s;
    public int f;
    public Typeface d;
    public b R = b.OUTSIDE_CHART;
    public boolean t;
    public int j;
    public float H;
    public float I;
    public float G;
    public boolean F;
}
