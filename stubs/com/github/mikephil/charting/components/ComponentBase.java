// Stand-in for MPAndroidChart's chart component base: axis, description and legend.
package com.github.mikephil.charting.components;

public class ComponentBase {

    public boolean enabled = true;
}
