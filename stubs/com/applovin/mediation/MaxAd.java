// Stand-in for AppLovin MAX's ad type: no ad is ever loaded here.
package com.applovin.mediation;

public interface MaxAd {
}
