/*
 * Drives the detector screen with fake magnetometer readings and checks where they go: the speed
 * meter, the three per-axis digits, the chart, and the alarm sound and vibration. Each test writes
 * the three settings keys to SharedPreferences before building the screen, which reads them when
 * it starts. Readings are then fed through the sensor manager's listeners.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.widget.ImageView;

import com.github.mikephil.charting.data.LineDataSet;
import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.R;
import com.ud.hidden.spy.camera.detectorpro.free2020.Screens;
import com.ud.hidden.spy.camera.detectorpro.free2020.Setting_uds.Setting_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.prefs.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class DetectorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void magnetometerAndSound() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // Every sound reports a 300 ms length and no preparation delay, so a started sound
        // completes once 300 ms of looper time pass.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private HiddenDetector_uds start(int alarm, int plug, int calibration) {
        PreferenceStore store = new PreferenceStore(context);
        store.putInt("Alaram_key", alarm);
        store.putInt("Plug_key", plug);
        store.putInt("Calibration_key", calibration);
        return Robolectric.buildActivity(HiddenDetector_uds.class).setup().get();
    }

    private void read(HiddenDetector_uds detector, float x, float y, float z) {
        SensorManager sensors = detector.sensorManager;
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), new float[] {x, y, z}).build());
        // Runs any work the reading posted to the main looper before the caller checks results.
        Screens.idleFor(0);
    }

    private long vibration() {
        // Length of the last vibration requested, or 0 if none was.
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void readingsReachMeterDigitsAndChart() {
        HiddenDetector_uds detector = start(2, 2, 1);
        LineDataSet set = (LineDataSet) detector.chart.getData().getDataSetByIndex(0);
        assertEquals(1, set.getEntryCount());

        read(detector, 30, 40, 0);
        // The meter shows the field's magnitude: √(30² + 40² + 0²) = 50.
        assertEquals(50f, detector.speedometer.getSpeed(), 0.001f);
        // The expected digits match the whole part of √|component|: √30 gives 5, √40 gives 6 and
        // √0 gives 0. The next reading gives √4 → 2, √9 → 3 and √16 → 4.
        assertEquals(5, detector.xSpeedView.getSpeed());
        assertEquals(6, detector.ySpeedView.getSpeed());
        assertEquals(0, detector.zSpeedView.getSpeed());
        assertEquals(2, set.getEntryCount());
        assertEquals(50f, set.getEntryForIndex(1).getY(), 0.001f);

        read(detector, -4, 9, 16);
        assertEquals(2, detector.xSpeedView.getSpeed());
        assertEquals(3, detector.ySpeedView.getSpeed());
        assertEquals(4, detector.zSpeedView.getSpeed());

        for (int n = 0; n < 205; n++) {
            read(detector, 1, 2, 3);
        }
        // One starting entry plus 207 readings would make 208, so the set keeps at most 200.
        assertEquals(200, set.getEntryCount());
        assertEquals(detector.chart.getAxisLeft().axisMinimum, set.fillFormatter.getFillLinePosition(set, detector.chart), 0f);
    }

    @Test
    public void alarmSoundsAndVibratesThenReleasesTheSound() {
        HiddenDetector_uds detector = start(1, 1, 1);
        read(detector, 60, 0, 0);
        MediaPlayer sound = detector.player;
        assertNotNull(sound);
        assertTrue(sound.isPlaying());
        // Alarm mode 1 vibrates for 500 ms along with the sound.
        assertEquals(500, vibration());

        // Passing the 300 ms length set in magnetometerAndSound lets the sound finish; its
        // completion must clear detector.player and release the player.
        Screens.idleFor(300);
        assertNull(detector.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
    }

    @Test
    public void alarmThresholdsFollowCalibrationAndModes() {
        // calibration, reading, plug mode: whether a sound starts
        Object[][] cases = {
                {0, 60f, 0, true}, {1, 60f, 1, true}, {1, 59f, 1, false}, {2, 200f, 1, false},
                {2, 201f, 0, true}, {1, 100f, 2, false}, {3, 500f, 1, false},
        };
        for (Object[] c : cases) {
            HiddenDetector_uds detector = start(2, (Integer) c[2], (Integer) c[0]);
            read(detector, (Float) c[1], 0, 0);
            // Each case builds a new screen after overwriting the keys, and the case itself is the
            // failure message.
            assertEquals(java.util.Arrays.toString(c), c[3], detector.player != null);
        }
        // Every case uses alarm mode 2, so no vibration may happen at all.
        assertEquals(0, vibration());
    }

    @Test
    public void pauseSettingAndBack() {
        HiddenDetector_uds detector = start(2, 2, 1);
        ImageView pause = detector.findViewById(R.id.pause);
        pause.performClick();
        // Pausing must unregister the screen as sensor listener and switch the icon to play;
        // tapping again restores both.
        assertFalse(shadowOf(detector.sensorManager).hasListener(detector));
        assertEquals(R.drawable.playbt, shadowOf(pause.getDrawable()).getCreatedFromResId());
        pause.performClick();
        assertTrue(shadowOf(detector.sensorManager).hasListener(detector));
        assertEquals(R.drawable.pausebt, shadowOf(pause.getDrawable()).getCreatedFromResId());

        detector.findViewById(R.id.setting).performClick();
        assertEquals(Setting_uds.class.getName(), Screens.next(detector));
        detector.onBackPressed();
        assertEquals(MainActivity_uds.class.getName(), Screens.next(detector));
    }
}
