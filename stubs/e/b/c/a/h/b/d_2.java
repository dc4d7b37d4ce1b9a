// Stand-in for MPAndroidChart's (obfuscated) line data set interface.
package e.b.c.a.h.b;

public interface d_2 {

    void M(float width);

    void b0(boolean drawValues);
}
