/*
 * Follows the app's launch chain the way a phone would. It starts the launcher activity, then each
 * activity that screen starts in turn, until a screen with a gallery appears, and prints that
 * screen's selected page and page count. If a screen starts nothing within 10 s, intent is null
 * and the run ends quietly.
 */
package com.fa53.captureAvoidance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in its host, Robolectric, as a phone would: mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (intent != null) {
			Activity screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("Screen: " + screen.getClass().getSimpleName());
			Gallery g = screen.findViewById(R.id.gallery);
			if (g != null) {
				System.out.println("Guide page " + g.getSelectedItemPosition() + " of " + g.getCount());
				return;
			}
			// Each screen gets its own 10 s deadline, polled every 100 ms; a timeout leaves intent
			// null, ending the outer loop without failing.
			for (long end = System.currentTimeMillis() + 10000; (intent = shadowOf(screen).getNextStartedActivity()) == null
					&& System.currentTimeMillis() < end;) {
				Thread.sleep(100);
			}
		}
	}
}
