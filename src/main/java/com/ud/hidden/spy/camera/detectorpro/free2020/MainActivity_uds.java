/*
 * Home screen with three buttons that lead to the detector, camera scanner and instruction
 * screens, with ads placed around that navigation. onCreate wires the buttons, starts Unity Ads
 * and AppLovin, adds a bottom banner once AppLovin reports it is initialized, and starts loading
 * an interstitial whose listener is this activity. The first button goes through a Unity ad when
 * one is ready, and the back key goes through the interstitial when it is ready. In both cases the
 * ad callback then opens the next screen, and when no ad is ready that screen opens directly.
 * onStart rebuilds a dialog each time and shows it depending on a stored preference.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.ud.hidden.spy.camera.detectorpro.free2020.CamerSanncer_uds.CamerScanner_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds.HiddenDetector_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.InstructionAd_uds.Instruction_uds;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.common.ui.dialog.button.click.listeners.DontShowClickListener;
import app.common.ui.dialog.button.click.listeners.OkClickListener;
import com.ud.hidden.spy.camera.detectorpro.free2020.prefs.PreferenceStore;

import java.util.concurrent.TimeUnit;

public class MainActivity_uds extends AppCompatActivity implements View.OnClickListener, MaxAdListener {
    public RelativeLayout detectorButton, cameraButton, instructionButton;
    public Button okButton;
    public Button dontShowButton;
    public PreferenceStore preferenceStore;
    public Dialog customDialog;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView adView;
    /**
     * Number of interstitial loads that have failed in a row; onAdLoadFailed raises it to lengthen
     * the retry delay and onAdLoaded sets it back to 0.
     */
    public int retryCount;
    /**
     * Created with no Looper argument while the activity is constructed, so it posts to that
     * thread; it holds the pending reload runnables that onDestroy clears.
     */
    public final Handler handler = new Handler();
    /**
     * Passed as the game ID to UnityAds.initialize in onCreate.
     */
    public String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * Receives Unity ad callbacks for the first button.
     */
    public final UnityAdListener listener = new UnityAdListener();

    public class UnityAdListener implements IUnityAdsListener {
        public void onUnityAdsReady(String zoneId) {
            Log.e("ready", zoneId);
        }

        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }

        /**
         * Runs for every finish state, so the detector screen opens whether the Unity ad was
         * completed, skipped or ended in error.
         */
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            startActivity(new Intent(MainActivity_uds.this, HiddenDetector_uds.class));
        }

        public void onUnityAdsStart(String s) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainuds);
        detectorButton = findViewById(R.id.btn1_home);
        cameraButton = findViewById(R.id.btn2_home);
        instructionButton = findViewById(R.id.btn3_home);
        detectorButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        instructionButton.setOnClickListener(this);



        // The last argument is the test-mode flag, here false.
        UnityAds.initialize(this, unityGameID, listener, false);
        // The banner is built inside this callback, so it exists only after AppLovin finishes
        // starting; the interstitial below is created and loaded without waiting for it.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {

            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                MainActivity_uds.this.adView = new MaxAdView(MainActivity_uds.this.getString(R.string.apl_adview), MainActivity_uds.this);

                int width = ViewGroup.LayoutParams.MATCH_PARENT;

                // Banner height comes from the banner_height dimension in whole pixels, and the
                // width fills the parent.
                int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

                MainActivity_uds.this.adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                MainActivity_uds.this.adView.setGravity(Gravity.BOTTOM);

                // The banner is attached to banner_container, so that id must be present in
                // activity_mainuds.
                ViewGroup rootView = findViewById(R.id.banner_container);
                rootView.addView(MainActivity_uds.this.adView);

                // Load the ad
                MainActivity_uds.this.adView.loadAd();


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
        // The delay doubles with each failure and is capped at 2^6 seconds: retryCount 1 gives
        // 2000 ms, 3 gives 8000 ms, and 6 or more gives 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // Posted on the shared handler so that onDestroy can cancel a pending retry.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    /**
     * Reloads at once with no backoff, then opens the menu as onAdHidden would.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display; load the next ad
        interstitialAd.loadAd();
        onAdHidden(ad);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden; go on to the menu
        startActivity(new Intent(MainActivity_uds.this, MenuClass_uds.class));
    }

    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // Removes every reload still pending from onAdLoadFailed, so none runs after the
        // interstitial is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this screen; it either shows
        // the interstitial, whose hidden callback opens the menu, or opens the menu directly.
        if(interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
        else
        {
            startActivity(new Intent(MainActivity_uds.this, MenuClass_uds.class));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1_home:

                // isReady with no placement argument checks the default placement; when it is
                // ready, onUnityAdsFinish opens the detector after the ad, otherwise the detector
                // opens now.
                if(UnityAds.isReady()){
                    UnityAds.show(MainActivity_uds.this);
                }
                else{
                    startActivity(new Intent(MainActivity_uds.this,HiddenDetector_uds.class));
                }


                break;

            case R.id.btn2_home:
                startActivity(new Intent(MainActivity_uds.this, CamerScanner_uds.class));
                break;

            case R.id.btn3_home:
                startActivity(new Intent(MainActivity_uds.this, Instruction_uds.class));
                break;


        }
    }

    /**
     * This runs on every start, not just the first. A new Dialog is built each time, after any
     * earlier one is dismissed, and it is shown whenever dialoug_key reads 0. Any other stored
     * value suppresses it.
     */
    public void onStart() {
        super.onStart();
        if (customDialog != null) customDialog.dismiss();
        customDialog = new Dialog(this);
        // A new PreferenceStore is made on each start, so the key is read again every time.
        preferenceStore = new PreferenceStore(this);
        int dialoug_key = preferenceStore.getInt("dialoug_key");
        Log.d("startbt compass", "startbt compass");
        if (dialoug_key == 0) {
            customDialog.setContentView(R.layout.callibrationuds);
            okButton = customDialog.findViewById(R.id.okbuttton);
            dontShowButton = customDialog.findViewById(R.id.dontshowbuttton);
            dontShowButton.setOnClickListener(new DontShowClickListener(this));
            okButton.setOnClickListener(new OkClickListener(this));
            customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            customDialog.show();
        }
    }
}
