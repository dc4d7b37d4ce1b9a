/*
 * Help screen that renders the howtouse string as HTML with tappable links, with a bottom banner
 * added after AppLovin initializes and an interstitial loaded at once. Pressing back shows the
 * interstitial when it is ready, and its hidden or display-failed callback opens MainActivity_uds;
 * when no ad is ready MainActivity_uds opens directly.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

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

import java.util.concurrent.TimeUnit;

public class howtowork_uds extends AppCompatActivity implements MaxAdListener
{


    /**
     * String resource shown in helpText; Html.fromHtml parses its markup in onCreate.
     */
    public int helpTextId = R.string.howtouse;


    public TextView helpText;


    public MaxInterstitialAd interstitialAd;
    public MaxAdView adView;
    public int retryCount;
    public final Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructionuds);


        helpText = findViewById(R.id.texthelp);
        // LinkMovementMethod makes links in the parsed HTML respond to taps; without it the link
        // spans would show but not open.
        helpText.setMovementMethod(LinkMovementMethod.getInstance());
        helpText.setText(Html.fromHtml(getString(helpTextId)));

        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {

            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // Built only once AppLovin reports initialization, so adView may still be null in
                // onDestroy.
                howtowork_uds.this.adView = new MaxAdView(howtowork_uds.this.getString(R.string.apl_adview), howtowork_uds.this);

                int width = ViewGroup.LayoutParams.MATCH_PARENT;

                int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

                howtowork_uds.this.adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                howtowork_uds.this.adView.setGravity(Gravity.BOTTOM);

                ViewGroup rootView = findViewById(R.id.banner_container);
                rootView.addView(howtowork_uds.this.adView);

                // Load the ad
                howtowork_uds.this.adView.loadAd();


            }
        });

        // Initialize the Interstitial Ad
        interstitialAd = new MaxInterstitialAd(getString(R.string.apl_inter), this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();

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
        // The delay is 2^min(6, retryCount) seconds: the second failure in a row waits 4000 ms,
        // and the 64000 ms cap is reached at the sixth.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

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
        // The fallback navigation runs right after the new load starts, without waiting for it.
        onAdHidden(ad);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden; go on to the main screen
        startActivity(new Intent(howtowork_uds.this, MainActivity_uds.class));
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so back does not just close this screen; it leads to
        // MainActivity_uds either after the ad or straight away.
        if(interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
        else
        {
            startActivity(new Intent(howtowork_uds.this, MainActivity_uds.class));
        }

    }

    @Override
    public void onDestroy()
    {
        if (adView != null ) adView.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // Cancels pending reloads so none runs after the interstitial is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
