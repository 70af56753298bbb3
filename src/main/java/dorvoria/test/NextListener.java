/*
 * Saves the selection, then shows the next question or, past the last one, the finish-confirmation
 * dialog.
 */
package dorvoria.test;

import android.view.View;

class NextListener implements View.OnClickListener {
	NextListener(final tryout activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.answers[activity.currentIndex] = activity.getSelectedAnswer();
		activity.currentIndex++;
		if (activity.currentIndex < activity.questions.size()) {
			activity.showQuestion(activity.currentIndex);
		} else {
			// On every later press the index is held one past the last question.
			activity.currentIndex = activity.questions.size();
			activity.showConfirmDialog();
		}
	}
	private final tryout activity;
}
