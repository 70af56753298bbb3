/*
 * Each instance is bound to one numbered button in the unanswered-questions dialog. A click makes
 * its zero-based index current, shows that question and closes the dialog.
 */
package dorvoria.test;

import android.app.AlertDialog;
import android.view.View;

/** Melompat ke soal yang telah dipilih **/
class UnansweredJumpListener implements View.OnClickListener {
	UnansweredJumpListener(
			final tryout activity, final int index, final AlertDialog dialog) {
		this.activity = activity;
		this.index = index;
		this.dialog = dialog;
	}
	public void onClick(View v) {
		activity.currentIndex = index;
		activity.showQuestion(activity.currentIndex);
		dialog.dismiss();
	}
	private final tryout activity;
	private final int index;
	private final AlertDialog dialog;
}
