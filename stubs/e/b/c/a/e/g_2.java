// Stand-in for MPAndroidChart's (obfuscated) line data.
package e.b.c.a.e;

import e.b.c.a.h.b.d_2;

import java.util.Arrays;

public class g_2 extends e_2 {

    public g_2(d_2... sets) {
        i_2.addAll(Arrays.asList(sets));
        a();
    }
}
