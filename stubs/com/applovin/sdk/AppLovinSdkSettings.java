// Stand-in for the AppLovin SDK settings: nothing here logs, so the flag changes nothing.
package com.applovin.sdk;

public class AppLovinSdkSettings {

    public void setVerboseLogging(boolean verboseLogging) {
    }
}
