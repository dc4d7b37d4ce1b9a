// Stand-in for AppLovin MAX's banner view: there is no ad network here, so it stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setGravity(int gravity) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
