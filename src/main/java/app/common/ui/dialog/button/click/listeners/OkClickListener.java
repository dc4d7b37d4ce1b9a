package app.common.ui.dialog.button.click.listeners;

import android.view.View;

import com.ud.hidden.spy.camera.detectorpro.free2020.MainActivity_uds;

/**
 * OK on the calibration dialog: closes it; it shows again on the next start.
 */
public class OkClickListener implements View.OnClickListener {

    public final MainActivity_uds activity;

    public OkClickListener(MainActivity_uds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.customDialog.dismiss();
    }
}
