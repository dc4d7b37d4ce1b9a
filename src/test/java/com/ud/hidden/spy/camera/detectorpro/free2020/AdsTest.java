/*
 * Checks the instruction screen's ads: a banner view placed in its container, and failed
 * interstitial loads retried on a doubling delay capped at 64 s, with no retry once the screen is
 * destroyed.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.ud.hidden.spy.camera.detectorpro.free2020.InstructionAd_uds.Instruction_uds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerShowsAndFailedInterstitialsRetryWithCappedBackoff() {
        ActivityController<Instruction_uds> controller = Robolectric.buildActivity(Instruction_uds.class).setup();
        Instruction_uds screen = controller.get();
        ViewGroup banner = screen.findViewById(R.id.banner_container);
        assertSame(screen.adView, banner.getChildAt(0));

        // The wait before retry n+1 is 2^(n+1) s, capped at 64 s. Each round checks the count 50
        // ms early, when it is still unchanged, then just after, when it has risen by one. Seven
        // waits give eight failures.
        long[] waits = {2, 4, 8, 16, 32, 64, 64};
        for (int n = 0; n < waits.length; n++) {
            assertEquals(n + 1, screen.failedLoadCount);
            Screens.idleFor(waits[n] * 1000 - 50);
            assertEquals(n + 1, screen.failedLoadCount);
            Screens.idleFor(50);
        }
        assertEquals(waits.length + 1, screen.failedLoadCount);

        controller.destroy();
        Screens.idleFor(64000);
        assertEquals(waits.length + 1, screen.failedLoadCount);
    }
}
