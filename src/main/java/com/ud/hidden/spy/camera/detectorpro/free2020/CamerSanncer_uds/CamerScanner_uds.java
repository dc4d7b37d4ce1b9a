/*
 * Shows a live camera preview and keeps an AppLovin interstitial loaded for when the user leaves.
 * The preview opens in onResume and closes in onPause. Back either shows the ready interstitial,
 * whose hidden or failed-display callback then starts MainActivity_uds, or starts MainActivity_uds
 * at once. Failed ad loads are retried through the shared handler with a growing delay, and
 * onDestroy drops the ad and any pending retry.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.CamerSanncer_uds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.safedk.android.utils.Logger;
import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.R;

import java.util.concurrent.TimeUnit;

public class CamerScanner_uds extends AppCompatActivity implements MaxAdListener {

    public CameraView cameraView;
    public MaxInterstitialAd interstitialAd;

    /**
     * Failed loads since the last success; it sets the retry delay exponent and returns to 0 in
     * onAdLoaded.
     */
    public int adRetryCount;
    public final Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.camerainfrareduds);

        cameraView = findViewById(R.id.camera);

        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
        });


        // The ad unit id comes from a string resource, and loading starts here so the ad can be
        // ready by the first back press.
        interstitialAd = new MaxInterstitialAd(getString(R.string.apl_inter), this);
        interstitialAd.setListener(this);

        interstitialAd.loadAd();

    }

    @Override
    public void onBackPressed() {
        // With no ad ready the main screen opens at once; otherwise navigation waits for
        // onAdHidden or onAdDisplayFailed.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            startActivityChecked(this, new Intent(CamerScanner_uds.this, MainActivity_uds.class));
            return;
        }


    }

    @Override
    public void onPause() {

        super.onPause();

    cameraView.close();
    }
    @Override
    public void onResume(){

        super.onResume();
        cameraView.open();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        adRetryCount = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        startActivityChecked(this, new Intent(CamerScanner_uds.this, MainActivity_uds.class));
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, MaxError error) {
        // Interstitial ad failed to load.
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds.
        adRetryCount++;
        // One failure gives 2^1 s = 2000 ms, three give 8000 ms, and from the sixth on the
        // exponent stays at 6.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adRetryCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd();
        // Reloads for a later attempt and reuses the hidden path so the user still reaches the
        // main screen.
        onAdHidden(ad);
    }

    @Override
    public void onDestroy() {


        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        // Drops pending retry runnables so none calls loadAd on a destroyed ad.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void startActivityChecked(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
