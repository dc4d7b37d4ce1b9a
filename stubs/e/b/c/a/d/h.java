// Stand-in for MPAndroidChart's (obfuscated) x axis.
package e.b.c.a.d;

public class h extends a {

    public boolean E;
}
