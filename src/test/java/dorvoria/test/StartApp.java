/*
 * Runs the app's start inside Robolectric and saves screenshots. It builds the activity named by
 * the package's launch intent, advances the main looper three seconds, then builds whatever
 * activity that one started. Each activity is drawn into a PNG under target/ and the file path is
 * printed.
 */
package dorvoria.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start, not a test: the launcher activity, then home after 3 s, each saved as a screenshot. **/
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// The launcher is resolved from the manifest, not named in code.
		Activity splash = show(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("dorvoria.test"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The intent recorded when the splash activity started its successor.
		show(shadowOf(splash).getNextStartedActivity());
	}

	private static Activity show(Intent intent) throws Exception {
		// The class is loaded by the name in the intent's component; asSubclass throws if it is
		// not an Activity.
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		// Runs pending main-looper work so the views are laid out and the decor view has a real
		// size before drawing.
		shadowOf(Looper.getMainLooper()).idle();
		View decor = activity.getWindow().getDecorView();
		// The bitmap matches the decor view's measured size; createBitmap throws if either size is
		// zero.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// getLocalClassName gives the name relative to the package, so the files come out as, for
		// example, target/splash.png and target/home.png.
		String file = "target/" + activity.getLocalClassName() + ".png";
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(activity.getClass().getName() + ": " + file);
		return activity;
	}
}
