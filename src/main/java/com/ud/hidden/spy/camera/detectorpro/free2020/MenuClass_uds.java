/*
 * Menu screen with a start image, a rate image and a third image that opens the how-to screen,
 * plus the same ad setup as the home screen: a bottom banner added after AppLovin initializes and
 * an interstitial loaded at once, with retries on failure. The start image shows the interstitial
 * when it is ready, and its hidden or display-failed callback then opens MainActivity_uds;
 * otherwise MainActivity_uds opens directly. Back shows a yes/no exit dialog whose button handling
 * lives in the listener classes.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.common.ui.dialog.button.click.listeners.NoClickListener;
import app.common.ui.dialog.button.click.listeners.YesClickListener;

import java.util.concurrent.TimeUnit;

public class MenuClass_uds extends AppCompatActivity implements View.OnClickListener,MaxAdListener
{
    public ImageView rate,share,startButton;
    /**
     * Read from the application context in onCreate and appended to both store URLs in the rate
     * case.
     */
    public String packageName;

    public MaxInterstitialAd  interstitialAd;
    public MaxAdView          adView;
    /**
     * Number of interstitial loads that have failed in a row, set back to 0 by onAdLoaded.
     */
    public int                retryCount;
    public final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menuuds);
        startButton = findViewById(R.id.startbtn);
        rate = findViewById(R.id.fl_rate);
        share = findViewById(R.id.fl_share);
        rate.setOnClickListener(this);
        share.setOnClickListener(this);
        startButton.setOnClickListener(this);
        packageName = getApplicationContext().getPackageName();

        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {

            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // Created inside the init callback, so adView stays null until AppLovin finishes;
                // onDestroy checks for that.
                MenuClass_uds.this.adView = new MaxAdView(MenuClass_uds.this.getString(R.string.apl_adview), MenuClass_uds.this);

                int width = ViewGroup.LayoutParams.MATCH_PARENT;

                int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

                MenuClass_uds.this.adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                MenuClass_uds.this.adView.setGravity(Gravity.BOTTOM);

                // banner_container must be present in activity_menuuds for the banner to be
                // attached.
                ViewGroup rootView = findViewById(R.id.banner_container);
                rootView.addView(MenuClass_uds.this.adView);

                // Load the ad
                MenuClass_uds.this.adView.loadAd();


            }
        });

        // Initialize the Interstitial Ad
        interstitialAd = new MaxInterstitialAd(getString(R.string.apl_inter),  this );
        interstitialAd.setListener( this );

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
        // Same backoff as the other screens, 2^min(6, retryCount) seconds: the fourth failure in a
        // row waits 16000 ms, and any failure from the sixth on waits 64000 ms.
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
        // Going through onAdHidden makes a failed display lead to the main screen just as a closed
        // ad does.
        onAdHidden(ad);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Interstitial ad is hidden; go on to the main screen
        startActivity(new Intent(MenuClass_uds.this, MainActivity_uds.class));
    }

    @Override
    public void onDestroy()
    {
        if (adView != null ) adView.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // Clears pending reload runnables so none fires after the interstitial is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.fl_rate:

                try
                {
                    // The market scheme needs an installed store app; when none can handle it,
                    // startActivity throws ActivityNotFoundException and the catch opens the web
                    // store page for the same package.
                    Uri uri = Uri.parse("market://details?id=" + packageName);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                catch (ActivityNotFoundException anfe)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }


                break;
            case R.id.fl_share:

                // The fl_share view opens howtowork_uds.
                startActivity(new Intent(MenuClass_uds.this,howtowork_uds.class));
                break;
            case R.id.startbtn:

                // The ad is shown only if it has already loaded; nothing here waits for a load.
                if(interstitialAd.isReady()) {
                    interstitialAd.showAd();
                }
                else
                {
                    startActivity(new Intent(MenuClass_uds.this, MainActivity_uds.class));
                }
                break;



        }
    }



    @Override
    public void onBackPressed()
    {

        // super.onBackPressed is not called, so back only opens this dialog; each button's
        // listener is given this activity.
        new AlertDialog.Builder(this)
                .setTitle("Message")
                .setMessage("Do you want to exit app?")
                .setNegativeButton("NO",new NoClickListener(this))
                .setPositiveButton("YES",new YesClickListener(this))
                .create()
                .show();



    }
}
