/*
 * Handles the finish dialog's other button by only dismissing the dialog, so the test carries on
 * where it was.
 */
package dorvoria.test;

import android.app.AlertDialog;
import android.view.View;

class ConfirmCancelListener implements View.OnClickListener {
	ConfirmCancelListener(final tryout activity, final AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

	private final tryout activity;
	private final AlertDialog dialog;
}
