/*
 * Checks both help screens: each shows its string resource as HTML in texthelp and goes back to
 * the home screen.
 */
package com.ud.hidden.spy.camera.detectorpro.free2020;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Html;
import android.widget.TextView;

import com.ud.hidden.spy.camera.detectorpro.free2020.InstructionAd_uds.Instruction_uds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    private void showsHtmlAndGoesBackHome(Activity screen, int text) {
        TextView help = screen.findViewById(R.id.texthelp);
        // Compares plain text after Html.fromHtml, so the tags must have been parsed rather than
        // shown as characters.
        assertEquals(Html.fromHtml(screen.getString(text)).toString(), help.getText().toString());
        screen.onBackPressed();
        assertEquals(MainActivity_uds.class.getName(), Screens.next(screen));
    }

    @Test
    public void howToScreenShowsHowToUse() {
        showsHtmlAndGoesBackHome(Robolectric.buildActivity(howtowork_uds.class).setup().get(), R.string.howtouse);
    }

    @Test
    public void instructionScreenShowsHelpText() {
        showsHtmlAndGoesBackHome(Robolectric.buildActivity(Instruction_uds.class).setup().get(), R.string.Help_text);
    }
}
