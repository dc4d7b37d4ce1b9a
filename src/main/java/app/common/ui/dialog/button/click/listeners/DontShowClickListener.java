package app.common.ui.dialog.button.click.listeners;

import android.view.View;

import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;

/**
 * "Don't show" on the calibration dialog: stores a non-zero dialoug_key, so later starts skip the
 * dialog, and closes it.
 */
public class DontShowClickListener implements View.OnClickListener {

    public final MainActivity_uds activity;

    public DontShowClickListener(MainActivity_uds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferenceStore.putInt("dialoug_key", 1);
        activity.customDialog.dismiss();
    }
}
