/*
 * Follows the app's start. The launcher intent opens the splash screen inside MyApplication, and
 * the splash opens the menu six seconds later. Pressing back on the splash leaves the app, and the
 * menu never opens.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Uses the manifest's launcher entry, so these tests also prove which activity the app starts
     * with.
     */
    private Intent launcherIntent() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void launcherStartsSplashInTheApplication() {
        Intent launch = launcherIntent();
        assertEquals(SplashActivity_uds.class.getName(), launch.getComponent().getClassName());
        SplashActivity_uds splash = Robolectric.buildActivity(SplashActivity_uds.class, launch).setup().get();
        assertTrue(splash.getApplication() instanceof MyApplication);
        assertTrue(splash.loadingIndicator.isShown());
    }

    @Test
    public void splashSetsIndicatorThenOpensMenuAfterSixSeconds() {
        // The indicator extra names the loading animation the splash should show.
        Intent launch = launcherIntent().putExtra("indicator", "BallPulseIndicator");
        SplashActivity_uds splash = Robolectric.buildActivity(SplashActivity_uds.class, launch).setup().get();
        assertEquals("BallPulseIndicator", splash.loadingIndicator.getIndicator());

        // Nothing has started at 5 s and the menu has started by 6 s, so the delay lies between
        // the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuClass_uds.class.getName(), next.getComponent().getClassName());
        // Builds the menu from the very intent the splash sent, so whatever it carries reaches the
        // menu.
        MenuClass_uds menu = Robolectric.buildActivity(MenuClass_uds.class, next).setup().get();
        assertTrue(menu.findViewById(R.id.startbtn).isShown());
    }

    @Test
    public void backOnSplashLeavesTheAppWithoutOpeningTheMenuLater() {
        ActivityController<SplashActivity_uds> controller = Robolectric.buildActivity(SplashActivity_uds.class, launcherIntent()).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Drives the rest of the lifecycle a finishing activity goes through, then lets a full six
        // seconds pass; a menu start scheduled at startup must not fire.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
