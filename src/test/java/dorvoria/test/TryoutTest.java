/*
 * Robolectric tests of the tryout screen, each starting from a tryout opened with the name "Budi".
 * They check that the first of 100 questions is shown and that Next keeps the chosen option while
 * Prev restores it. They check that the unanswered list colours numbers and jumps, and that the
 * two-hour countdown ends in the finish dialog. They check that confirming sends the scores to
 * Result. They also check the dialogs for moving past the last question and for pressing back.
 */
package dorvoria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TryoutTest {
	/**
	 * A field initializer, so each test's fresh instance gets its own activity, already created,
	 * started and resumed by setup().
	 */
	private final tryout activity = Robolectric.buildActivity(tryout.class,
			new Intent().putExtra("nama", "Budi")).setup().get();

	@Test
	public void showsTheFirstOfOneHundredQuestions() {
		// The count comes from the number of lines in soal.txt.
		assertEquals(100, activity.questions.size());
		assertEquals("Budi", text(activity, R.id.txt_nama));
		assertEquals("Soal ke - 1", text(activity, R.id.txtSoalCount));
		assertEquals("Dasar negara Indonesia", text(activity, R.id.txtSoal));
	}

	@Test
	public void nextSavesTheAnswerAndPrevShowsIt() {
		group().check(R.id.rb_B);
		activity.findViewById(R.id.btnNext).performClick();
		assertEquals("Soal ke - 2", text(activity, R.id.txtSoalCount));
		// -1 means no option is checked, so question 2 starts unanswered.
		assertEquals(-1, group().getCheckedRadioButtonId());
		activity.findViewById(R.id.btnPrev).performClick();
		assertEquals(R.id.rb_B, group().getCheckedRadioButtonId());
		// Prev on question 1 stays there instead of going below it.
		activity.findViewById(R.id.btnPrev).performClick();
		assertEquals("Soal ke - 1", text(activity, R.id.txtSoalCount));
	}

	@Test
	public void unansweredListColoursAndJumps() {
		group().check(R.id.rb_A);
		activity.findViewById(R.id.btn_belum_terjawab).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Question 1 was just answered and question 100 was not, so the two buttons show the two
		// different colours.
		assertEquals(Color.rgb(31, 186, 165), colour(dialog, R.id.button1));
		assertEquals(Color.rgb(227, 150, 135), colour(dialog, R.id.button100));
		dialog.findViewById(R.id.button5).performClick();
		assertEquals("Soal ke - 5", text(activity, R.id.txtSoalCount));
		// Picking a number both jumps to that question and closes the list.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void countdownShowsTimeLeftThenAsksToFinish() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// One second in, the display has dropped from 02:00:00 by one second, which shows a
		// two-hour countdown updated each second.
		assertEquals("01:59:59", text(activity, R.id.timer));
		// Two more hours runs past the end, so the timer's finish opens the confirmation dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_konfirmasi_ya).isShown());
	}

	@Test
	public void yesScoresSendsTheScoreAndOpensResult() {
		answer(1, R.id.rb_A); // TWK, key a: 5
		answer(2, R.id.rb_A); // TWK, key c: 0
		answer(31, R.id.rb_B); // TIU, key b: 5
		answer(32, R.id.rb_A); // TIU, key d: 0
		answer(76, R.id.rb_C); // TKP: 5
		answer(77, R.id.rb_A); // TKP: 2
		shadowOf(activity).clickMenuItem(R.id.selesai);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_konfirmasi_ya).performClick();
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		assertEquals(5, result.getIntExtra("twk", -1));
		assertEquals(5, result.getIntExtra("tiu", -1));
		assertEquals(7, result.getIntExtra("tkp", -1));
		// Sums of the points above: TWK 5 + 0 = 5, TIU 5 + 0 = 5, TKP 5 + 2 = 7, total 5 + 5 + 7 =
		// 17.
		assertEquals(17, result.getIntExtra("score", -1));
		// The same total is also submitted under this leaderboard id on the activity's client.
		assertEquals(Long.valueOf(17), activity.apiClient.leaderboardScores.get("leaderboard_skor_tryout"));
		// Six distinct achievement ids received steps after the six answers.
		assertEquals(6, activity.apiClient.achievementSteps.size());
		assertTrue(activity.isFinishing());
		// Builds Result from the very intent tryout sent, to check how it displays the extras.
		Result screen = Robolectric.buildActivity(Result.class, result).setup().get();
		assertEquals("Skor total: 17", text(screen, R.id.txt_score));
		assertEquals("TKP: 7", text(screen, R.id.txt_tkp));
	}

	@Test
	public void nextPastTheLastAsksAndKembaliOnlyCloses() {
		// Goes to question 100 so that Next runs past the last question.
		answer(100, R.id.rb_A);
		activity.findViewById(R.id.btnNext).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_kembali).performClick();
		assertFalse(dialog.isShowing());
		// Kembali only closes the dialog: the tryout neither finishes nor starts another screen.
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backAsksAndBerhentiOpensHome() {
		activity.onBackPressed();
		// The negative button keeps the tryout open; the positive one below opens home and
		// finishes it.
		clickBackDialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		clickBackDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	private void answer(int number, int optionId) {
		// Moves to question number through the unanswered list, whose buttons have ids named
		// "button1" to "button100", then picks the option.
		activity.findViewById(R.id.btn_belum_terjawab).performClick();
		ShadowDialog.getLatestDialog().findViewById(
				activity.getResources().getIdentifier("button" + number, "id", activity.getPackageName()))
				.performClick();
		group().check(optionId);
	}

	private void clickBackDialog(int which) {
		AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals("Keluar tryout?", shadowOf(dialog).getTitle().toString());
		dialog.getButton(which).performClick();
		// Runs the work posted by the click, such as dismissing the dialog and starting home,
		// before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private RadioGroup group() {
		return (RadioGroup)activity.findViewById(R.id.rgAnswer);
	}

	private static String text(Activity screen, int viewId) {
		return ((TextView)screen.findViewById(viewId)).getText().toString();
	}

	private static int colour(Dialog dialog, int buttonId) {
		// The cast needs the button's background to be a plain ColorDrawable.
		return ((ColorDrawable)dialog.findViewById(buttonId).getBackground()).getColor();
	}
}
