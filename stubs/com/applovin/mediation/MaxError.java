// Stand-in for AppLovin MAX's error passed to failure callbacks.
package com.applovin.mediation;

public interface MaxError {
}
