package dorvoria.test;

import android.content.Intent;
import android.view.View;

class StartTryoutListener implements View.OnClickListener {
	StartTryoutListener(final home activity) {
		this.activity = activity;
	}

	/** Memulai tryout dengan nama yang diketik **/
	public void onClick(View v) {
		Intent nextActivity = new Intent(activity, tryout.class);
		// tryout reads the name from this key.
		nextActivity.putExtra("nama", String.valueOf(activity.nameInput.getText()));
		activity.startActivity(nextActivity);
	}

	private final home activity;
}
