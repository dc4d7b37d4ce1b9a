/*
 * Application setup that runs before any activity: multidex is installed in attachBaseContext so
 * classes in secondary dex files can load, and onCreate starts Audience Network and Firebase
 * Analytics, configures SdkConfig, and points AppLovin at the MAX mediation provider with verbose
 * logging.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import thirdparty.sdk.SdkConfig;

public class MyApplication extends Application {


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        FirebaseAnalytics.getInstance(this);
        // Log levels are set before SdkConfig.init is called.
        SdkConfig.setLogLevel(SdkConfig.LogLevel.VERBOSE, SdkConfig.LogLevel.NONE);



       SdkConfig.init(this);
        SdkConfig.setAppId("YOUR_APP_ID");
        AppLovinSdk.getInstance(this).setMediationProvider( "max" );
        AppLovinSdk.getInstance( this ).getSettings().setVerboseLogging(true);
    }
}
