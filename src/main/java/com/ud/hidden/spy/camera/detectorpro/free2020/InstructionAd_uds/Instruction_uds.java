/*
 * Shows help text from a string resource as HTML with clickable links, and runs two ad placements
 * beside it. A bottom banner is added once the ad SDK finishes initializing, and an interstitial
 * is loaded at creation. Pressing back shows the interstitial if it is ready, and the main screen
 * opens when the ad closes or fails to show. If no ad is ready, back goes straight to the main
 * screen. Failed interstitial loads are retried on the shared handler with growing delays.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.InstructionAd_uds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.safedk.android.utils.Logger;
import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.R;

import java.util.concurrent.TimeUnit;

public class Instruction_uds extends AppCompatActivity implements MaxAdListener {

    public TextView helpText;
    public int helpTextId = R.string.Help_text;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView adView;

    /**
     * Counts consecutive interstitial load failures; it is reset to zero on a successful load and
     * drives the retry delay.
     */
    public int failedLoadCount;
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructionuds);
        helpText = findViewById(R.id.texthelp);
        // LinkMovementMethod lets taps on links in the HTML text be followed; without it, links
        // render but do nothing.
        helpText.setMovementMethod(LinkMovementMethod.getInstance());
        helpText.setText(Html.fromHtml(getString(helpTextId)));

        //Initializing Banner Ad
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                // AppLovin SDK is initialized, start loading ads
                adView = new MaxAdView( getString(R.string.apl_adview), Instruction_uds.this );

                int height = getResources().getDimensionPixelSize( R.dimen.banner_height );

                adView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, height ) );

                adView.setGravity( Gravity.BOTTOM );

                // The banner is created only in this init callback, so adView stays null until
                // then, which is why onDestroy checks it.
                ViewGroup bann = findViewById( R.id.banner_container );
                bann.addView( adView );
                // Load the ad
                adView.loadAd();

            }
        });

        // Load Interstitial Ad
        interstitialAd = new MaxInterstitialAd( getString(R.string.apl_inter), this );
        // The listener is set before loadAd so that load results reach onAdLoaded and
        // onAdLoadFailed.
        interstitialAd.setListener( this );
        interstitialAd.loadAd();

    }

    @Override
    public void onBackPressed() {

        // showAd does not navigate by itself; the main screen opens from onAdHidden after the ad
        // closes.
        if ( interstitialAd.isReady() ) {
            interstitialAd.showAd();
        } else {
            startActivityWithLog(this, new Intent(this, MainActivity_uds.class));
        }
    }

    @Override
    public void onDestroy() {
        // Destroying Ads
        if ( adView != null ) adView.destroy();
        if ( interstitialAd != null ) interstitialAd.destroy();
        // Drops any pending retry so it cannot call loadAd on the interstitial destroyed just
        // above.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        failedLoadCount = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        startActivityWithLog(this, new Intent(this, MainActivity_uds.class));
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

        failedLoadCount++;
        // The delay doubles with each failure up to 2^6 seconds: failure 1 waits 2 s, failure 3
        // waits 8 s, and failure 6 and later wait 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis(
                (long) Math.pow(2, Math.min(6, failedLoadCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Starts loading a fresh ad for the next back press, then navigates as if the ad had been
        // closed.
        interstitialAd.loadAd();
        onAdHidden(ad);
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityWithLog(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
