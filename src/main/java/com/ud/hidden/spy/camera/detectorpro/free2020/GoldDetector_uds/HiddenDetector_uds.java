/*
 * Turns magnetometer readings into a gauge, three per-axis digit meters and a scrolling line
 * chart, and sounds or vibrates an alarm when the field is strong. onSensorChanged stores the
 * field magnitude in a shared field and posts a SensorUpdateTask, which drives SpeedUiUpdate
 * (meters and addChartEntry) and then AlarmCheck, both reading this activity's public fields.
 * Alarm settings are reloaded from PreferenceStore on every onStart, and the paused flag decides
 * whether lifecycle callbacks register the sensor listener again. A banner and an interstitial ad
 * load in onCreate, the interstitial gating back navigation to MainActivity_uds.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.github.anastr.speedviewlib.RaySpeedometer;
import com.github.capur16.digitspeedviewlib.DigitSpeedView;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.safedk.android.utils.Logger;
import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.R;
import com.ud.hidden.spy.camera.detectorpro.free2020.Setting_uds.Setting_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.callbacks.AlarmCompletionListener;
import com.ud.hidden.spy.camera.detectorpro.free2020.callbacks.ChartFillFormatter;
import com.ud.hidden.spy.camera.detectorpro.free2020.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HiddenDetector_uds extends AppCompatActivity implements SensorEventListener, View.OnClickListener, MaxAdListener {

    /**
     * magnitude is written by onSensorChanged and read by SpeedUiUpdate and AlarmCheck; the
     * per-axis values are set by SpeedUiUpdate.
     */
    public double xValue, yValue, zValue, magnitude;
    /**
     * Alarm sound player, replaced by each startAlarmSound call and set to null by
     * releaseAlarmSound.
     */
    public MediaPlayer player;


    public ImageView pauseButton, settingButton;
    /**
     * True while the user has stopped readings with the pause button; onStart and onResume then
     * skip registering the listener.
     */
    public boolean paused = false;
    public PreferenceStore prefs;

    /**
     * Loaded in onStart: alarmMode 1 adds vibration, plugMode 0 or 1 plays the sound on an alarm
     * and 2 releases it, and calibrationMode picks the 59 or 200 threshold.
     */
    public int alarmMode, plugMode, calibrationMode = 0;

    public RaySpeedometer speedometer;


    public DigitSpeedView xSpeedView, ySpeedView,zSpeedView;

    public LineChart chart;
    /**
     * Backing list of the chart's only data set; addChartEntry reattaches it to the set before
     * each append.
     */
    public ArrayList<Entry> chartEntries;
    public boolean chartReady = false;
    /**
     * X value of the next chart entry, raised by one per entry so points stay in order.
     */
    public long timeIndex = 0;


    public SensorManager sensorManager;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Failed interstitial loads since the last success; it picks the retry delay.
     */
    public int adRetryCount;
    public final Handler handler = new Handler();


    public Vibrator vibrator;


    /**
     * Called from AlarmCheck for each reading over the threshold when plugMode is 0 or 1; each
     * call creates a new player for the tick sound, starts it and then attaches
     * AlarmCompletionListener.
     */
    public static void startAlarmSound(HiddenDetector_uds hiddenDetector_uds) {
        hiddenDetector_uds.player = MediaPlayer.create(hiddenDetector_uds, R.raw.tickdound);

        if (!hiddenDetector_uds.player.isPlaying()) {
            hiddenDetector_uds.player.start();
            hiddenDetector_uds.player.setOnCompletionListener(new AlarmCompletionListener(hiddenDetector_uds));
        }
    }

    /**
     * Does nothing when no player exists; called from onPause and from AlarmCheck when plugMode is
     * 2, and any exception is printed rather than thrown.
     */
    public final void releaseAlarmSound() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }

            if (player != null) player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    player.release();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goldanalogmeteruds);

        speedometer = findViewById(R.id.deluxeSpeedView);
        xSpeedView = findViewById(R.id.emfMagnitude);
        ySpeedView = findViewById(R.id.emfMagnitudey);
        zSpeedView = findViewById(R.id.emfMagnitudez);


        // The gauge scale runs to 500, while the chart's left axis stops at 280.
        speedometer.setMaxSpeed(500);


        pauseButton = findViewById(R.id.pause);
        settingButton = findViewById(R.id.setting);

        settingButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);


        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Add the listener with the Sensor.TYPE_MAGNETIC_FIELD
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);


        // The banner is created only inside the SDK initialization callback and is pinned to the
        // bottom of banner_container with the banner_height dimension as its height.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration)
            {

                //........................Start banner Ad................................///
                bannerAd = new MaxAdView(getString(R.string.apl_adview), HiddenDetector_uds.this);
                int width = ViewGroup.LayoutParams.MATCH_PARENT; // Full-Width Banners
                int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

                bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                bannerAd.setGravity(Gravity.BOTTOM);

                ViewGroup rootView = findViewById(R.id.banner_container);
                rootView.addView(bannerAd);

                // Load the ad.
                bannerAd.loadAd();
                //........................End banner Ad ................................///



            }
        });

        // Loaded now so it can be ready when back is pressed; failures retry through
        // onAdLoadFailed.
        interstitialAd = new MaxInterstitialAd(getString(R.string.apl_inter), this);
        interstitialAd.setListener(this);

        interstitialAd.loadAd();


        // On first creation the chart is null and the full setup runs, after which chartReady
        // marks it done.
        if (!chartReady) {
            if (chart == null) {

                // create a new chart object
                chart = findViewById(R.id.chart1);

                chart.getDescription().enabled = false;
                // Offsets in pixels, in the order left 50, top 20, right 5, bottom 60.
                chart.setViewPortOffsets(50, 20, 5, 60);


                chart.setTouchEnabled(true);

                // enable scaling, disable dragging
                chart.setDragEnabled(false);
                chart.setScaleEnabled(true);
                chart.setPinchZoom(true);

                chart.setDrawGridBackground(false);

                chart.setMaxHighlightDistance(100f);


                XAxis xAxis = chart.getXAxis();
                xAxis.customAxisMin = false;
                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.labelCount = 6;
                leftAxis.forceLabels = false;
                leftAxis.textColor = getResources().getColor(R.color.first);
                leftAxis.typeface = null;
                leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART;

                leftAxis.drawGridLines = false;
                leftAxis.axisLineColor = getResources().getColor(R.color.first);
                leftAxis.customAxisMin = true;
                leftAxis.axisMinimum = 0.0f;
                // axisRange is computed again after axisMaximum is set, so the final range is 280
                // - 0 = 280; the first value uses the axis's earlier maximum.
                leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - leftAxis.axisMinimum);
                leftAxis.customAxisMax = true;
                leftAxis.axisMaximum = 280f;
                leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - leftAxis.axisMinimum);


                YAxis rightAxis = chart.getAxisRight();
                rightAxis.enabled = true;

                // add data
                chartEntries = new ArrayList<Entry>();
                // The series starts with the point (0, 0), and timeIndex is still 0 here, so the
                // first reading also lands at x 0.
                chartEntries.add(new Entry(0, 0.0f));
                LineDataSet set1 = new LineDataSet(chartEntries, "DataSet 1");
                set1.i_2 = null;
                // Intensity 0.05 bends the curve only slightly; circles are off and the area under
                // the line is filled at alpha 100 of 255, shaped by ChartFillFormatter.
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER;
                set1.cubicIntensity = 0.05f;

                set1.drawFilled = true;


                set1.drawCircles = false;

                int circleColor = getResources().getColor(R.color.first);
                if (set1.circleColors == null) {
                    set1.circleColors = new ArrayList<>();
                }
                set1.circleColors.clear();
                set1.circleColors.add(circleColor);
                set1.highLightColor = Color.rgb(244, 117, 117);
                int lineColor = getResources().getColor(R.color.first);
                if (set1.colors == null) {
                    set1.colors = new ArrayList<>();
                }
                set1.colors.clear();
                set1.colors.add(lineColor);
                set1.fillColor = getResources().getColor(R.color.first);
                set1.fillDrawable = null;
                set1.fillAlpha = 100;
                set1.drawHorizontalHighlightIndicator = false;


                set1.fillFormatter = new ChartFillFormatter(HiddenDetector_uds.this);


                ChartData data;
                // A chart that already holds data has its sets cleared and replaced by set1,
                // otherwise a new LineData wraps set1; either way set1 is the only data set, which
                // addChartEntry reads as index 0.
                if (this.chart.getData() != null &&
                        this.chart.getData().getDataSetCount() > 0) {
                    data = this.chart.getLineData();
                    List<ILineDataSet> dataSets = data.dataSets;
                    if (dataSets != null) {
                        dataSets.clear();
                    }
                    data.calcMinMax();
                    if ( data.dataSets.size() > 0) {
                        ILineDataSet old_data = data.dataSets.get(0);
                        if (old_data != null && data.dataSets.remove(old_data)) {
                            data.calcMinMax();
                        }
                    }
                    data.calcMinMax(set1);
                    data.dataSets.add(set1);
                } else {
                    data = new LineData(set1);
                }

                // Line width 1 and hidden value labels apply to every set, here only set1.
                for (ILineDataSet mDataSet : data.dataSets) {
                    mDataSet.setLineWidth(1f);
                }

                for (ILineDataSet mDataSet : data.dataSets) {
                    mDataSet.setDrawValues(false);
                }

                // set data
                chart.setData(data);

                chart.getLegend().enabled = false;

                // animate the chart phases over two seconds
                ChartAnimator chartAnimator = chart.animator;
                Easing.EasingFunction easing = Easing.EaseInOutQuad;
                ObjectAnimator phaseXAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f);
                phaseXAnimator.setInterpolator(easing);
                phaseXAnimator.setDuration(2000L);
                ObjectAnimator phaseYAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
                phaseYAnimator.setInterpolator(easing);
                phaseYAnimator.setDuration(2000L);
                phaseYAnimator.addUpdateListener(chartAnimator.listener);
                phaseXAnimator.start();
                phaseYAnimator.start();
                chart.invalidate();

                chartReady = true;
            } else {
                if (chart.getData() != null &&
                        chart.getData().getDataSetCount() > 0) {
                    timeIndex += 1;
                    chartReady = true;
                }
            }
        }


    }


    /**
     * Appends one reading as the point (timeIndex, value) to the first data set and keeps the
     * newest 200 points. It does nothing before the chart exists or while it has no data set, and
     * timeIndex then does not advance.
     */
    public final void addChartEntry(float value) {

        if (chart == null) {
            return;
        }

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {

            LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
            // Reattaches chartEntries as the set's list before its bounds are recalculated and the
            // entry appended.
            set.entries = chartEntries;
            set.calcMinMax();

            Entry entry = new Entry(timeIndex, value);
            List<Entry> chartvalues = set.entries;
            if (chartvalues == null)
                chartvalues = new ArrayList<>();
            set.calcMinMax(entry);
            chartvalues.add(entry);


            // Entry 201 removes the oldest point and leaves 200; from then on one point drops per
            // reading, and fill drawing is turned off.
            if (set.getEntryCount() > 200) {
                if (set.getEntryCount() > 0) {
                    set.removeEntry(set.getEntryForIndex(0));
                }
                set.drawFilled = false;
            }

            // Data bounds are recomputed after the append and removal, then the chart is told to
            // redraw.
            chart.getData().calcMinMax();
            chart.notifyDataSetChanged();
            chart.invalidate();
            timeIndex += 1;
        }
    }

    @Override
    public void onClick(View v)
    {
        // Settings opens Setting_uds; pause toggles readings.
        int id = v.getId();
        switch (id) {



            case R.id.setting:
                startActivityChecked(HiddenDetector_uds.this, new Intent(HiddenDetector_uds.this, Setting_uds.class));
                break;

            case R.id.pause:
                // Pausing unregisters the listener and shows the play icon; resuming registers it
                // again with the pause icon, and the flag keeps onStart and onResume from
                // restarting readings while paused.
                if (!paused) {
                    pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.playbt));
                    sensorManager.unregisterListener(this);
                    paused = true;
                } else {
                    pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.pausebt));
                    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
                    paused = false;
                }
                break;

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
        // Do nothing here
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            // For example a reading of (30, 40, 0) gives sqrt(900 + 1600) = 50, stored before the
            // task is posted so the meters and alarm check see it.
            magnitude = Math.sqrt(x * x + y * y + z * z);

            // Each reading gets its own task with the raw axis values, posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new SensorUpdateTask(this, x, y, z));

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Skipped while paused so the pause button's state survives the activity being stopped.
        if (!paused) sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
        // Settings are read on every start, so changes made in Setting_uds apply on return.
        prefs = new PreferenceStore(this);

        alarmMode = prefs.getInt("Alaram_key");
        plugMode = prefs.getInt("Plug_key");
        calibrationMode = prefs.getInt("Calibration_key");


    }

    @Override
    public void onResume() {
        super.onResume();
        if (!paused) sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);

    }

    /**
     * Stops readings and releases the alarm sound while the screen is not in the foreground.
     * onResume registers the listener again unless the user paused the readings.
     */
    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        releaseAlarmSound();
    }

    @Override
    public void onBackPressed() {
        // With no ad ready the main screen opens at once; otherwise onAdHidden or
        // onAdDisplayFailed opens it.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            startActivityChecked(HiddenDetector_uds.this, new Intent(HiddenDetector_uds.this, MainActivity_uds.class));
            return;
        }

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
        startActivityChecked(HiddenDetector_uds.this, new Intent(HiddenDetector_uds.this, MainActivity_uds.class));
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, MaxError error) {
        // Interstitial ad failed to load.
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds.
        adRetryCount++;
        // The delay is 2^min(6, count) seconds: 1 failure gives 2000 ms, 4 give 16000 ms, 9 give
        // 64000 ms.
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
        // Reloads for a later attempt and still sends the user on through onAdHidden.
        onAdHidden(ad);
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        // Removes pending load retries before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Logs a fixed SafeDK message, then starts the activity unless the intent is null.
     */
    public static void startActivityChecked(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
