/*
 * Saves the current selection so its colour is up to date, then opens the overview dialog for 100
 * question buttons.
 */
package dorvoria.test;

import android.view.View;

class ShowUnansweredListener implements View.OnClickListener {
	ShowUnansweredListener(final tryout activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.answers[activity.currentIndex] = activity.getSelectedAnswer();
		activity.showUnansweredDialog(100);
	}

	private final tryout activity;
}
