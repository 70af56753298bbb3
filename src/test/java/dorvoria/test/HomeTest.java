/*
 * Robolectric tests of the first two screens. Splash must open home after three seconds of
 * main-looper time and finish itself. Home's start button must open tryout carrying the typed
 * name.
 */
package dorvoria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Test
	public void splashOpensHomeAfterThreeSeconds() {
		splash activity = Robolectric.buildActivity(splash.class).setup().get();
		// Nothing is started before time moves, so the hand-off to home is delayed, not immediate.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Advances the paused main looper's clock by three seconds, running delayed tasks that
		// fall due in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeStartsTryoutWithTheTypedName() {
		home activity = Robolectric.buildActivity(home.class).setup().get();
		((EditText)activity.findViewById(R.id.txt_input_nama)).setText("Budi");
		activity.findViewById(R.id.btn_mulai).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(tryout.class.getName(), started.getComponent().getClassName());
		// The name travels under the "nama" extra.
		assertEquals("Budi", started.getStringExtra("nama"));
	}
}
