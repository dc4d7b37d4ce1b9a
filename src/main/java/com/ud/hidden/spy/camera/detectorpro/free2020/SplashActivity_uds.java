/*
 * Splash screen that shows a loading indicator for a fixed six seconds while a banner and an
 * interstitial load, then moves on to the menu. After the delay the interstitial is shown if it
 * has loaded, and closing it or a display failure opens MenuClass_uds; if it is not ready the menu
 * opens directly. Failed loads are retried with a growing delay on the same handler that holds the
 * six-second timer, so onDestroy cancels both.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.concurrent.TimeUnit;

public class SplashActivity_uds extends AppCompatActivity  implements MaxAdListener
{
    public LinearLayout coordinatorLayout;
    public AVLoadingIndicatorView loadingIndicator;

    public MaxInterstitialAd interstitialAd;
    public MaxAdView          adView;
    public int                retryCount;
    public final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splahuds);
        // The indicator style comes from an intent extra named indicator; getStringExtra gives
        // null when the extra is absent, and that value is passed on as is.
        String indicatorName = getIntent().getStringExtra("indicator");

        this.loadingIndicator = findViewById(R.id.avi);
        this.loadingIndicator.setIndicator(indicatorName);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        // Banner setup waits for AppLovin initialization; adView stays null until then, which is
        // why onDestroy checks it.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {

            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                SplashActivity_uds.this.adView = new MaxAdView(SplashActivity_uds.this.getString(R.string.apl_adview), SplashActivity_uds.this);

                int width = ViewGroup.LayoutParams.MATCH_PARENT;

                int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

                SplashActivity_uds.this.adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                SplashActivity_uds.this.adView.setGravity(Gravity.BOTTOM);

                ViewGroup rootView = findViewById(R.id.banner_container);
                rootView.addView(SplashActivity_uds.this.adView);

                // Load the ad
                SplashActivity_uds.this.adView.loadAd();


            }
        });

        // Initialize the Interstitial Ad
        interstitialAd = new MaxInterstitialAd(getString(R.string.apl_inter),  this );
        interstitialAd.setListener( this );

        // Load the first ad
        interstitialAd.loadAd();

        // A fixed 6000 ms wait whatever the load state: if the interstitial finished loading in
        // that time it is shown, otherwise the menu opens without it.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if(interstitialAd.isReady()) {
                    interstitialAd.showAd();
                }
                else
                {
                    Intent intent = new Intent(SplashActivity_uds.this, MenuClass_uds.class);
                    startActivity(intent);
                }


            }
        }, 6000L);
    }
    
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Interstitial ad is ready to be shown
        // Reset retry attempt
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryCount++;
        // Backoff of 2^min(6, retryCount) seconds: retryCount 1 gives 2 s, 2 gives 4 s, 5 gives 32
        // s, and 6 or more stays at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display; load the next ad
        interstitialAd.loadAd();
        // A display failure falls through to onAdHidden, so the user still reaches the menu.
        onAdHidden(ad);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden; go on to the menu
        startActivity(new Intent(SplashActivity_uds.this, MenuClass_uds.class));
    }

    @Override
    public void onDestroy()
    {
        if (adView != null ) adView.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // Removes both the six-second navigation and any pending retry, so leaving the splash
        // early does not open the menu later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
