package app.common.ui.dialog.button.click.listeners;

import android.content.DialogInterface;

import com.ud.hidden.spy.camera.detectorpro.free2020.MenuClass_uds;

/**
 * NO on the exit dialog: closes the dialog and stays on the menu.
 */
public class NoClickListener implements DialogInterface.OnClickListener {

    public NoClickListener(MenuClass_uds activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
