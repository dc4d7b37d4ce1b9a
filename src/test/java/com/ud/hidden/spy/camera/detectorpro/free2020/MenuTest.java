/*
 * Checks the menu screen: its buttons open their screens, rate opens the store page with a web
 * fallback, and back asks before leaving through the exit dialog's NO and YES buttons. JUnit
 * builds a fresh menu for each test through the field.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final MenuClass_uds menu = Robolectric.buildActivity(MenuClass_uds.class).setup().get();

    @Test
    public void buttonsOpenTheirScreens() {
        menu.findViewById(R.id.startbtn).performClick();
        assertEquals(MainActivity_uds.class.getName(), Screens.next(menu));
        menu.findViewById(R.id.fl_share).performClick();
        assertEquals(howtowork_uds.class.getName(), Screens.next(menu));
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() {
        menu.findViewById(R.id.fl_rate).performClick();
        // Without activity checks, Robolectric records any started intent, so the first try, the
        // market URI, is what goes out.
        assertEquals("market://details?id=" + menu.getPackageName(),
                shadowOf(menu).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=" + menu.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URI now has a handler, and checkActivities(true) makes starting an
        // unresolved intent throw ActivityNotFoundException. The market attempt therefore fails,
        // and the menu must fall back to the web page.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(menu.getApplication()).checkActivities(true);
        menu.findViewById(R.id.fl_rate).performClick();
        assertEquals(web, shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit app?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog passes button clicks and its dismissal through its handler, so the main
        // looper must run before checking.
        Screens.idleFor(0);
        assertFalse(dialog.isShowing());
        // NO only closes the dialog, and the menu keeps running.
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idleFor(0);
        // YES finishes the menu along with the rest of its task.
        assertTrue(menu.isFinishing());
    }
}
