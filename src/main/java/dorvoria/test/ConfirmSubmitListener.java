/*
 * Finishes the test when the learner confirms. It scores the answers, reports progress to Google
 * Play Games, then opens the Result screen with the name and scores and closes the test screen.
 */
package dorvoria.test;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.games.Games;

class ConfirmSubmitListener implements View.OnClickListener {
	ConfirmSubmitListener(final tryout activity, final AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	public void onClick(View v){
		// This call must run first, because it fills activity.score and the section scores that
		// the leaderboard submission and the bundle below read.
		activity.calculateScore();
		// Any exception from the achievement and leaderboard calls is swallowed, so the learner
		// still reaches the result screen.
		try {
			Games.Achievements.increment(activity.apiClient,activity.getString(R.string.achievement_coba__coba),1);
			Games.Achievements.increment(activity.apiClient,activity.getString(R.string.achievement_iseng),1);
			Games.Achievements.increment(activity.apiClient,activity.getString(R.string.achievement_serius),1);
			Games.Achievements.increment(activity.apiClient,activity.getString(R.string.achievement_super_serius),1);
			Games.Achievements.increment(activity.apiClient,activity.getString(R.string.achievement_ikhlas_dan_sukses_),1);
			Games.Achievements.increment(activity.apiClient,activity.getString(R.string.achievement_tawakkal),1);
			Games.Leaderboards.submitScore(activity.apiClient,
					activity.getString(R.string.leaderboard_skor_tryout),activity.score);
		} catch (Exception e) {
		}
		dialog.dismiss();
		// The value is subtracted from the 7200-second test length, so a stored 5400 becomes 1800.
		activity.timeSpent = 7200 - activity.timeSpent;
		Bundle bundle = new Bundle();
		bundle.putString("nama", String.valueOf(activity.nameText.getText()));
		bundle.putInt("score", activity.score);
		bundle.putInt("twk", activity.scoreTwk);
		bundle.putInt("tiu", activity.scoreTiu);
		bundle.putInt("tkp", activity.scoreTkp);
		Intent nextActivity = new Intent(activity, Result.class);
		nextActivity.putExtras(bundle);
		activity.startActivity(nextActivity);
		activity.finish();
		activity.showInterstitial();
	}
	private final tryout activity;
	private final AlertDialog dialog;
}
