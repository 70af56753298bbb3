/*
 * Runnable that opens home from the splash activity and finishes splash, so back does not return
 * there.
 */
package dorvoria.test;

import android.content.Intent;

class NavigateToHomeRunnable implements Runnable {
	NavigateToHomeRunnable(final splash activity) {
		this.activity = activity;
	}

	/** Membuka halaman home lalu menutup splash **/
	public void run() {
		activity.startActivity(new Intent(activity, home.class));
		activity.finish();
	}

	private final splash activity;
}
