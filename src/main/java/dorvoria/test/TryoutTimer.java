package dorvoria.test;

import android.os.CountDownTimer;

import java.util.Locale;

/** Hitung mundur waktu tryout **/
class TryoutTimer extends CountDownTimer {
	TryoutTimer(final tryout activity, final long millisInFuture, final long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	/** Menampilkan sisa waktu sebagai jam:menit:detik **/
	public void onTick(long millisUntilFinished) {
		// Rounded up, so the first second shows 02:00:00 and the last 00:00:01.
		long seconds = (millisUntilFinished + 999) / 1000;
		activity.timerText.setText(String.format(Locale.US, "%02d:%02d:%02d",
				seconds / 3600, seconds / 60 % 60, seconds % 60));
	}

	/** Waktu habis: membuka dialog konfirmasi selesai **/
	public void onFinish() {
		activity.showConfirmDialog();
	}

	private final tryout activity;
}
