/*
 * Resolves the launcher class from the package's launch intent by name and builds it with that
 * same intent through create, start and resume. It then runs pending main-looper work before
 * reading the decor view. The view tree is walked depth first to print text and icon names, and
 * the same view is drawn into a bitmap written as PNG.
 */
package com.norsalix.sgvp_janmangal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): does the launcher's part in Robolectric, the app's Android host. It takes the
 * MAIN/LAUNCHER activity from the manifest, launches it, prints what the screen shows and writes a
 * picture of it to target/screen.png. Run alone, not by the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Returns null when the manifest has no launcher activity, and the next line then fails
		// with a NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs posted work so that layout and any delayed view setup are done before the screen is
		// read and drawn.
		shadowOf(context.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		print(screen, "");
		// Sized from the laid-out decor view; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the write fails if no target
		// directory exists there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + launcher.getSimpleName() + "; picture: target/screen.png");
	}

	private static void print(View view, String indent) {
		// TextView is checked first, so buttons with a label print their text; a view with neither
		// text nor drawable prints nothing but is still walked.
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			System.out.println(indent + "[icon "
					+ view.getResources().getResourceEntryName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()) + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// The indent grows only below a ListView, so list rows print two spaces deeper
				// than the rest of the screen.
				print(((ViewGroup) view).getChildAt(i), indent + (view instanceof android.widget.ListView ? "  " : ""));
			}
		}
	}
}
