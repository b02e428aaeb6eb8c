/*
 * Drives the app's screens under Robolectric and checks each user-visible behaviour through real
 * activity lifecycles, layouts and menus. Small helpers build the guide from an intent, find its
 * gallery, read the picture on the selected page, and inflate the options menu while asserting its
 * shape. TOC and PAGES are parallel arrays indexed by page number, so a test can map a contents
 * item to the selection and picture it should produce. The splash test installs a collecting
 * default uncaught-exception handler and clears it before its final check.
 */
package com.fa53.captureAvoidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.SubMenu;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.PopupMenu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** One test a job of ../shared/PROJECT.md, through the app's own activities, layouts and menu. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/** The contents items in menu order; item i shows page i, whose picture is PAGES[i]. */
	private static final int[] TOC = { R.id.toc_cover, R.id.toc_basics, R.id.toc_evasion, R.id.toc_threat,
			R.id.toc_5pt, R.id.toc_rally, R.id.toc_cs1, R.id.toc_cs2, R.id.toc_crosscover, R.id.toc_21ftrule,
			R.id.toc_captured, R.id.toc_planning, R.id.toc_isg1, R.id.toc_isg2, R.id.toc_isg3, R.id.toc_resources };
	/**
	 * Must keep the same length and order as TOC, since index i of both describes page i.
	 */
	private static final int[] PAGES = { R.drawable.androidport, R.drawable.captureavoidance,
			R.drawable.evasionaids, R.drawable.threatreduction, R.drawable.gotwa, R.drawable.rallypoints,
			R.drawable.counterserveillancetipsi, R.drawable.counterserveillancetipsii, R.drawable.crosscover,
			R.drawable.reactionarygap, R.drawable.ifcaptured, R.drawable.planningandresponse, R.drawable.isgi,
			R.drawable.isgii, R.drawable.isgiii, R.drawable.resources };

	private static Gallery gallery(Activity guide) {
		return guide.findViewById(R.id.gallery);
	}

	private static Activity guide(Intent intent) {
		// setup() takes the activity through create, start and resume, so the gallery is built and
		// its initial selection applied before the test reads it.
		return Robolectric.buildActivity(CaptureAvoidance.class, intent).setup().get();
	}

	/** The picture on the guide's selected page. */
	private static int shownPicture(Gallery g) {
		// Asks the adapter for a fresh view (no recycled view) at the selected position, then maps
		// its drawable back to a resource id; with sel 5 this yields R.drawable.rallypoints.
		ImageView page = (ImageView) g.getAdapter().getView(g.getSelectedItemPosition(), null, g);
		return shadowOf(page.getDrawable()).getCreatedFromResId();
	}

	/** The options menu as the activity's onCreateOptionsMenu inflates it: contents in page order, then About. */
	private static Menu menu(Activity activity) {
		// The PopupMenu only supplies a real Menu for the activity to inflate into, so the anchor
		// view can be null.
		Menu menu = new PopupMenu(activity, null).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		// Exactly two top-level items: index 0 holds the contents submenu and index 1 is About.
		assertEquals(2, menu.size());
		assertEquals(R.id.menu_about, menu.getItem(1).getItemId());
		SubMenu toc = menu.getItem(0).getSubMenu();
		assertEquals(TOC.length, toc.size());
		for (int i = 0; i < TOC.length; i++) {
			assertEquals(TOC[i], toc.getItem(i).getItemId());
		}
		return menu;
	}

	@Test
	public void launchShowsSplashThenOpensGuideAtBasics() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fa53.captureAvoidance");
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		List<Throwable> uncaught = new ArrayList<>();
		// The splash hands over from a background thread, where a throwable would reach the
		// default handler instead of the test, so they are collected here and checked at the end.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
		long start = System.currentTimeMillis();
		Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		assertNotNull(splash.findViewById(R.id.ImageView01));
		Intent next;
		// Polls every 50 ms because the guide is started from that thread after a delay; the loop
		// fails once 10 s have passed with nothing started.
		while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
			assertTrue("no guide after 10 s", System.currentTimeMillis() - start < 10000);
			Thread.sleep(50);
		}
		// At least 3000 ms must pass between building the splash and the guide being started.
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertTrue(splash.isFinishing());
		assertEquals(CaptureAvoidance.class.getName(), next.getComponent().getClassName());
		// The splash opens page 1, the basics page in TOC order.
		assertEquals(1, next.getIntExtra("sel", -1));
		// The splash's thread then ends without an uncaught throwable (that would crash the app).
		Field thread = Splash.class.getDeclaredField("splashThread");
		// The thread field is private, so it is read reflectively; joining for up to 1 s lets any
		// late throwable reach the handler before the list is checked.
		thread.setAccessible(true);
		((Thread) thread.get(splash)).join(1000);
		Thread.setDefaultUncaughtExceptionHandler(null);
		assertEquals(new ArrayList<Throwable>(), uncaught);
	}

	@Test
	public void guideShowsSixteenPagesAtSel() {
		Gallery g = gallery(guide(new Intent().putExtra("sel", 5)));
		assertEquals(16, g.getCount());
		assertEquals(5, g.getSelectedItemPosition());
		assertEquals(R.drawable.rallypoints, shownPicture(g));
		// Extras without "sel" open the first page.
		g = gallery(guide(new Intent().putExtra("other", 5)));
		assertEquals(0, g.getSelectedItemPosition());
		assertEquals(R.drawable.androidport, shownPicture(g));
	}

	@Test
	public void guideContentsSelectEachPage() {
		Activity guide = guide(new Intent().putExtra("sel", 1));
		Menu menu = menu(guide);
		// Walking backwards from the last item means every selection moves away from the current
		// page, starting from the initial page 1.
		for (int i = TOC.length - 1; i >= 0; i--) {
			assertTrue(guide.onOptionsItemSelected(menu.findItem(TOC[i])));
			assertEquals(i, gallery(guide).getSelectedItemPosition());
			assertEquals(PAGES[i], shownPicture(gallery(guide)));
		}
		// Choosing a contents item only moves the gallery and never finishes the guide.
		assertFalse(guide.isFinishing());
	}

	@Test
	public void guideAboutOpensAboutAndFinishes() {
		Activity guide = guide(new Intent().putExtra("sel", 1));
		assertTrue(guide.onOptionsItemSelected(menu(guide).findItem(R.id.menu_about)));
		assertEquals(AboutActivity.class.getName(),
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void eachVisiblePeriodIsOneAnalyticsSession() {
		ActivityController<CaptureAvoidance> c = Robolectric
				.buildActivity(CaptureAvoidance.class, new Intent().putExtra("sel", 1)).setup();
		// Two visible periods, each opened by setup or restart/resume and closed by pause/stop, so
		// the log must hold two start/end pairs in order.
		c.pause().stop().restart().resume().pause().stop();
		List<String> log = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			log.add(item.msg);
		}
		String start = "session start, key YOUR_FLURRY_API_KEY", end = "session end";
		assertEquals(List.of(start, end, start, end), log);
	}

	@Test
	public void aboutButtonOpensStoreSearch() {
		Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertNotNull(about.findViewById(R.id.rLayout));
		// performClick returns true only when the button has a click listener.
		assertTrue(about.findViewById(R.id.more).performClick());
		Intent store = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://search?q=pub:ExamplePublisher"), store.getData());
	}

	@Test
	public void aboutContentsOpenGuideAtEachPage() {
		Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		Menu menu = menu(about);
		for (int i = 0; i < TOC.length; i++) {
			assertTrue(about.onOptionsItemSelected(menu.findItem(TOC[i])));
			Intent intent = shadowOf(about).getNextStartedActivity();
			assertEquals(CaptureAvoidance.class.getName(), intent.getComponent().getClassName());
			assertEquals(i, intent.getIntExtra("sel", -1));
			// Launches a guide from the intent the About screen built, checking end to end that
			// the guide honours its "sel".
			assertEquals(PAGES[i], shownPicture(gallery(guide(intent))));
		}
		// menu_about is handled but starts nothing.
		assertTrue(about.onOptionsItemSelected(menu.findItem(R.id.menu_about)));
		// Selecting About from the About screen itself is consumed but launches nothing.
		assertNull(shadowOf(about).getNextStartedActivity());
	}
}
