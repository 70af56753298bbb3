/*
 * Steps back one question. At the first question the index is restored to 0 and nothing changes on
 * screen.
 */
package dorvoria.test;

import android.view.View;

class PrevListener implements View.OnClickListener{
	PrevListener(final tryout activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.currentIndex--;
		if (activity.currentIndex >= 0) {
			activity.showQuestion(activity.currentIndex);
		} else {
			activity.currentIndex = 0;
		}
	}
	
	private final tryout activity;
}
