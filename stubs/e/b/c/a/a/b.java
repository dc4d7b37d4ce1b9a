// Stand-in for MPAndroidChart's (obfuscated) easing curves.
package e.b.c.a.a;

import android.animation.TimeInterpolator;

public class b {

    public interface d_2 extends TimeInterpolator {
    }

    public static final d_2 a = new d_2() {
        @Override
        public float getInterpolation(float t) {
            return t < 0.5f ? 2f * t * t : 1f - 2f * (1f - t) * (1f - t);
        }
    };
}
