// Stand-in for MPAndroidChart's (obfuscated) chart component base: axis, description and legend.
package e.b.c.a.d;

public class a {

    public boolean a_4 = true;
}
