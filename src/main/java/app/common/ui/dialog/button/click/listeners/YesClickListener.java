package app.common.ui.dialog.button.click.listeners;

import android.content.DialogInterface;

import com.ud.hidden.spy.camera.detectorpro.free2020.MenuClass_uds;

/**
 * YES on the exit dialog: leaves the app, closing every screen of its task.
 */
public class YesClickListener implements DialogInterface.OnClickListener {

    public final MenuClass_uds activity;

    public YesClickListener(MenuClass_uds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
