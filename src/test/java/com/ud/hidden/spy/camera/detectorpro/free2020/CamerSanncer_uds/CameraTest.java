/*
 * Checks that the camera scanner opens its camera view while resumed and closes it when paused,
 * and that back leads to the home screen.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020.CamerSanncer_uds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;

import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;
import com.ud.hidden.spy.camera.detectorpro.free2020.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /**
     * Polls with real sleeps instead of idling the main looper, at most 100 × 50 ms = 5 s, then
     * asserts, so a state that never arrives fails the test after 5 s rather than hanging.
     */
    private static void waitUntilOpened(CamerScanner_uds scanner, boolean opened) throws InterruptedException {
        for (int n = 0; n < 100 && scanner.cameraView.isOpened() != opened; n++) {
            Thread.sleep(50);
        }
        assertEquals(opened, scanner.cameraView.isOpened());
    }

    @Test
    public void cameraOpensOnResumeClosesOnPauseAndBackGoesHome() throws InterruptedException {
        // A device with a back camera, which the app may use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Gives the shadowed device a back-facing camera 0 and a camcorder profile for it,
        // alongside the camera permission granted above.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, 0,
                ShadowCamcorderProfile.createProfile(30, 0, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));

        ActivityController<CamerScanner_uds> controller = Robolectric.buildActivity(CamerScanner_uds.class).setup();
        CamerScanner_uds scanner = controller.get();
        waitUntilOpened(scanner, true);
        controller.pause();
        // Pausing alone must close the camera; the activity is not stopped or destroyed here.
        waitUntilOpened(scanner, false);

        scanner.onBackPressed();
        assertEquals(MainActivity_uds.class.getName(), Screens.next(scanner));
    }
}
