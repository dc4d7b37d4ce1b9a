/*
 * Checks the home screen: its calibration dialog appears on every start until "Don't show" is
 * tapped, and its buttons and back key open their screens. Every MainActivity_uds built here
 * shares the same SharedPreferences, so a choice made on one start carries to the next.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ud.hidden.spy.camera.detectorpro.free2020.CamerSanncer_uds.CamerScanner_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.GoldDetector_uds.HiddenDetector_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.InstructionAd_uds.Instruction_uds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void calibrationDialogShowsUntilDontShowIsTapped() {
        MainActivity_uds home = Robolectric.buildActivity(MainActivity_uds.class).setup().get();
        Dialog first = home.customDialog;
        assertTrue(first.isShowing());
        // OK only closes the dialog, so the next start shows it again.
        home.okButton.performClick();
        assertFalse(first.isShowing());

        MainActivity_uds again = Robolectric.buildActivity(MainActivity_uds.class).setup().get();
        assertTrue(again.customDialog.isShowing());
        // Don't show stores dialoug_key = 1 before closing the dialog.
        again.dontShowButton.performClick();
        assertFalse(again.customDialog.isShowing());

        MainActivity_uds later = Robolectric.buildActivity(MainActivity_uds.class).setup().get();
        assertFalse(later.customDialog.isShowing());
        // The third start still creates the dialog but must not show it, so the latest dialog
        // shown is a different one.
        assertNotSame(later.customDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeButtonsAndBackOpenTheirScreens() {
        MainActivity_uds home = Robolectric.buildActivity(MainActivity_uds.class).setup().get();
        home.findViewById(R.id.btn1_home).performClick();
        assertEquals(HiddenDetector_uds.class.getName(), Screens.next(home));
        home.findViewById(R.id.btn2_home).performClick();
        assertEquals(CamerScanner_uds.class.getName(), Screens.next(home));
        home.findViewById(R.id.btn3_home).performClick();
        assertEquals(Instruction_uds.class.getName(), Screens.next(home));
        // Back from home opens the menu screen.
        home.onBackPressed();
        assertEquals(MenuClass_uds.class.getName(), Screens.next(home));
    }
}
