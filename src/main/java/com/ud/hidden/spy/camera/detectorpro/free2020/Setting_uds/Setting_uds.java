/*
 * Settings screen with three checkboxes for vibration, sound and calibration, each stored as an
 * integer in a PreferenceStore under its own key. It also has a link that opens the instructions
 * screen. onCreate wires the views and sets defaults, onStart then overwrites the checkboxes from
 * stored values, and onClick writes a new value and shows a toast whenever a box is toggled. The
 * banner, interstitial and back-button flow of the instructions screen is repeated here, with
 * failed interstitial loads retried after growing delays.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.Setting_uds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.safedk.android.utils.Logger;
import com.ud.hidden.spy.camera.detectorpro.free2020.InstructionAd_uds.Instruction_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.R;

import com.ud.hidden.spy.camera.detectorpro.free2020.prefs.PreferenceStore;

import java.util.concurrent.TimeUnit;

public class Setting_uds extends AppCompatActivity implements View.OnClickListener, MaxAdListener {

    /**
     * Value read in onStart from "Alaram_key", which onClick writes for the vibration box: 1 when
     * checked, 2 when unchecked.
     */
    public int alarmSetting;
    /**
     * Value read from "Plug_key", which is written for the sound box with the same 1/2 encoding.
     */
    public int plugSetting;
    public LinearLayout instructionLink;
    public CheckBox calibrationCheck, vibrationCheck, soundCheck;
    public ConstraintLayout hudModeLayout, simpleModeLayout;
    public PreferenceStore settingsStore;
    /**
     * Value read from "Calibration_key" for the calibration box: 1 means high and 2 means low.
     */
    public int calibrationSetting;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView adView;

    /**
     * Counts consecutive interstitial load failures; onAdLoaded resets it, and onAdLoadFailed uses
     * it as the backoff exponent.
     */
    public int failedLoadCount;
    public final Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.settinguds );

        instructionLink = findViewById(R.id.instructiontouser);
        instructionLink.setOnClickListener(this);

        calibrationCheck = findViewById(R.id.clibratio_check);
        calibrationCheck.setOnClickListener(this);

        vibrationCheck = findViewById(R.id.vibration_check);
        soundCheck = findViewById(R.id.sound_check);

        hudModeLayout = findViewById(R.id.hudMode);
        simpleModeLayout = findViewById(R.id.simpleModeListener);

        // The store must exist before onStart runs, because onStart reads all three settings from
        // it.
        settingsStore = new PreferenceStore(this);

        vibrationCheck.setOnClickListener(this);
        soundCheck.setOnClickListener(this);

        // These defaults show until onStart applies stored values; calibration gets no default
        // here, so onStart sets it.
        soundCheck.setChecked(true);
        vibrationCheck.setChecked(true);

        //Initializing Banner Ad
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                // AppLovin SDK is initialized, start loading ads
                adView = new MaxAdView( getString(R.string.apl_adview), Setting_uds.this );

                int height = getResources().getDimensionPixelSize( R.dimen.banner_height );

                adView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, height ) );

                adView.setGravity( Gravity.BOTTOM );

                ViewGroup bann = findViewById( R.id.banner_container );
                // adView is assigned only in this callback, after SDK init, so it may still be
                // null when onDestroy runs.
                bann.addView( adView );
                // Load the ad
                adView.loadAd();
            }
        });

        // Load Interstitial Ad
        interstitialAd = new MaxInterstitialAd( getString(R.string.apl_inter), this );
        interstitialAd.setListener( this );
        interstitialAd.loadAd();
    }

    @Override
    public void onClick(View v) {
        // A CheckBox has already toggled when its click listener runs, so each isChecked call
        // below sees the new state, not the old one.
        switch (v.getId()) {
            case R.id.instructiontouser:
                // open the instructions screen
                Intent instructionFlow = new Intent(getApplicationContext(), Instruction_uds.class);
                startActivityWithLog(this, instructionFlow);
                break;
            case R.id.vibration_check:
                if (vibrationCheck.isChecked()) {
                    // 1 marks vibration as on; onStart maps 1 back to checked and 2 to unchecked.
                    settingsStore.putInt("Alaram_key", 1);

                    Toast.makeText(this, "Vibration Will Be Active", Toast.LENGTH_SHORT).show();
                } else {
                    settingsStore.putInt("Alaram_key", 2);
                    Toast.makeText(this, "Vibration Will Be UnActive", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.sound_check:
                if (soundCheck.isChecked()) {
                    settingsStore.putInt("Plug_key", 1);
                    Toast.makeText(this, "Sound Will Be Active", Toast.LENGTH_SHORT).show();

                } else {
                    settingsStore.putInt("Plug_key", 2);
                    Toast.makeText(this, "Sound Will Be UnActive", Toast.LENGTH_SHORT).show();


                }
                break;
            case R.id.clibratio_check:
                if (calibrationCheck.isChecked()) {
                    settingsStore.putInt("Calibration_key", 1);
                    Toast.makeText(this, "Calibration Will High", Toast.LENGTH_SHORT).show();
                } else {
                    settingsStore.putInt("Calibration_key", 2);
                    Toast.makeText(this, "Calibration Will Be Low", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreate and again each time the screen becomes visible, so stored
        // values override the defaults set in onCreate.
        alarmSetting = settingsStore.getInt("Alaram_key");
        plugSetting = settingsStore.getInt("Plug_key");
       calibrationSetting = settingsStore.getInt("Calibration_key");

        // A stored 0 is treated like 1, so calibration shows checked until the user turns it off;
        // any value other than 0, 1 or 2 leaves the box as it was.
        if (calibrationSetting == 0) {
            calibrationCheck.setChecked(true);

        }
        if (calibrationSetting == 1) {
            calibrationCheck.setChecked(true);
        }

        if (calibrationSetting == 2) {
            calibrationCheck.setChecked(false);

        }
        /* ... Alaram Setting...*/

        if (alarmSetting == 1) {
            // Vibration has no case for 0, so a stored 0 keeps the checked default set in
            // onCreate.
            vibrationCheck.setChecked(true);
        } else if (alarmSetting == 2) {
            vibrationCheck.setChecked(false);
        }
         /*...Plug Setting... */

        if (plugSetting == 0) {
            // As with calibration, 0 and 1 both show sound as checked; only a stored 2 unchecks
            // it.
            soundCheck.setChecked(true);
        } else if (plugSetting == 1) {
            soundCheck.setChecked(true);
        } else if (plugSetting == 2) {
            soundCheck.setChecked(false);
        }
    }

    @Override
    public void onBackPressed() {

        // The main screen opens from onAdHidden once the interstitial closes, not here.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            startActivityWithLog(this, new Intent(this, MainActivity_uds.class));
        }
    }
    @Override
    public void onDestroy() {
        // Destroying Ads
        if (adView != null) adView.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // Removes any pending reload posted by onAdLoadFailed so it cannot run after the
        // interstitial is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        failedLoadCount = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        startActivityWithLog(this, new Intent(this, MainActivity_uds.class));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

        failedLoadCount++;
        // The delay is 2^min(6, failures) seconds: 2 s after the first failure, 16 s after the
        // fourth, and 64 s from the sixth on.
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
        // Requests a new ad for the next back press, then falls through to the same navigation as
        // a closed ad.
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
} //End activity
