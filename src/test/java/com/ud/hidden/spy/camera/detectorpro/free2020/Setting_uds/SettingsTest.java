/*
 * Checks the settings screen. Each checkbox tap stores a mode under its key and shows a toast, and
 * a new screen restores the boxes from what was stored. The detector reads the same values, and
 * the instruction row and back key open their screens.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.Setting_uds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.R;
import com.ud.hidden.spy.camera.detectorpro.free2020.Screens;
import com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds.HiddenDetector_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.InstructionAd_uds.Instruction_uds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Taps one checkbox, then checks the value now stored under key and the text of the most
     * recent toast.
     */
    private void tap(Setting_uds settings, int box, String key, int stored, String toast) {
        settings.findViewById(box).performClick();
        assertEquals(stored, settings.settingsStore.getInt(key));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkboxesStoreRestoreAndReachTheDetector() {
        Setting_uds settings = Robolectric.buildActivity(Setting_uds.class).setup().get();
        // The first tap on a fresh store saves 2, so the vibration box starts checked; each tap
        // flips the value between 1 and 2.
        tap(settings, R.id.vibration_check, "Alaram_key", 2, "Vibration Will Be UnActive");
        tap(settings, R.id.vibration_check, "Alaram_key", 1, "Vibration Will Be Active");
        tap(settings, R.id.sound_check, "Plug_key", 2, "Sound Will Be UnActive");
        tap(settings, R.id.clibratio_check, "Calibration_key", 2, "Calibration Will Be Low");
        tap(settings, R.id.clibratio_check, "Calibration_key", 1, "Calibration Will High");
        // After three taps calibration ends at 2: 2, then 1, then 2.
        tap(settings, R.id.clibratio_check, "Calibration_key", 2, "Calibration Will Be Low");

        Setting_uds again = Robolectric.buildActivity(Setting_uds.class).setup().get();
        // A checked box stands for a stored 1 and an unchecked box for 2: vibration was left at 1,
        // sound and calibration at 2.
        assertTrue(((CheckBox) again.findViewById(R.id.vibration_check)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.sound_check)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.clibratio_check)).isChecked());

        // Built after the taps, the detector must take alarmMode, plugMode and calibrationMode
        // from those same keys.
        HiddenDetector_uds detector = Robolectric.buildActivity(HiddenDetector_uds.class).setup().get();
        assertEquals(1, detector.alarmMode);
        assertEquals(2, detector.plugMode);
        assertEquals(2, detector.calibrationMode);
    }

    @Test
    public void instructionRowAndBackOpenTheirScreens() {
        Setting_uds settings = Robolectric.buildActivity(Setting_uds.class).setup().get();
        settings.findViewById(R.id.instructiontouser).performClick();
        assertEquals(Instruction_uds.class.getName(), Screens.next(settings));
        settings.onBackPressed();
        assertEquals(MainActivity_uds.class.getName(), Screens.next(settings));
    }
}
