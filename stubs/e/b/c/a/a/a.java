// Stand-in for MPAndroidChart's (obfuscated) chart animator: the phases the chart is drawn with.
package e.b.c.a.a;

import android.animation.ValueAnimator;

public class a {

    public ValueAnimator.AnimatorUpdateListener a;

    private float phaseX = 1f;
    private float phaseY = 1f;

    public a(ValueAnimator.AnimatorUpdateListener listener) {
        a = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phaseX) {
        this.phaseX = phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
