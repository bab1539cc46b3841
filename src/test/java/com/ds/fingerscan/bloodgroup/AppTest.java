/*
 * Drives each screen under Robolectric and checks the intents it starts, the toasts it shows and
 * the static fields it sets. The helpers build an activity through its full start-up, click views
 * by id, and pop started intents from the activity's shadow. The shadow hands back the most recent
 * intent first, and null when none remain. Looper time is advanced with idleFor, while some waits
 * also use real sleeps.
 */
package com.ds.fingerscan.bloodgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * One test a job, through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static <T extends Activity> T open(Class<T> screen) {
		// setup runs create, start and resume and makes the activity visible, so click listeners
		// set in onCreate are live.
		return Robolectric.buildActivity(screen).setup().get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	static Intent next(Activity screen) {
		// Consumes the intent; a second call returns the one started before it.
		return shadowOf(screen).getNextStartedActivity();
	}

	static Intent assertOpens(Activity screen, Class<?> expected) {
		Intent started = next(screen);
		assertNotNull(started);
		// Compares by class name, since the component holds the class as a string.
		assertEquals(expected.getName(), started.getComponent().getClassName());
		return started;
	}

	static void assertOpensHome(Activity screen) {
		// Flags must equal both exactly; any added flag fails the check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
				assertOpens(screen, Page1.class).getFlags());
	}

	static void touch(View view, int action) {
		// Event at time 0 and position 0,0 with no meta state; only the action varies.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	static void wait(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	@Test
	public void splashOpensExitThenAppwallOnTopAndFinishes() throws Exception {
		SplashActivity splash = open(SplashActivity.class);
		// Real time, not looper time, passes before the started intents are read.
		Thread.sleep(3500);
		// Appwall is popped first because it was started last, on top of Exit.
		assertOpens(splash, Appwall.class);
		assertOpens(splash, Exit.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void appwallLeadsHomeAndHomeToGenderChoice() {
		Appwall appwall = open(Appwall.class);
		click(appwall, R.id.next);
		assertOpensHome(appwall);
		Page1 home = open(Page1.class);
		click(home, R.id.next);
		assertOpens(home, Page4.class);
	}

	@Test
	public void exitNoGoesHomeAndYesFinishes() {
		Exit exit = open(Exit.class);
		click(exit, R.id.no);
		assertOpensHome(exit);
		assertFalse(exit.isFinishing());
		click(exit, R.id.yes);
		assertTrue(exit.isFinishing());
	}

	@Test
	public void genderMustBeChosenBeforeNext() {
		Page4 page = open(Page4.class);
		click(page, R.id.next);
		assertEquals("Please  Selct Gender", ShadowToast.getTextOfLatestToast());
		assertNull(next(page));
		click(page, R.id.male);
		// Gender is a static field: male sets 1, female 0.
		assertEquals(1, Page4.gender);
		click(page, R.id.female);
		assertEquals(0, Page4.gender);
		// The unchosen button is dimmed to half alpha and the chosen one kept at full.
		assertEquals(0.5f, page.findViewById(R.id.male).getAlpha(), 0);
		assertEquals(1f, page.findViewById(R.id.female).getAlpha(), 0);
		click(page, R.id.next);
		assertOpens(page, Page3.class);
	}

	@Test
	public void nameMustBeEnteredBeforeScan() {
		Page3 page = open(Page3.class);
		click(page, R.id.next);
		assertEquals("Please Enter Names", ShadowToast.getTextOfLatestToast());
		assertNull(next(page));
		((EditText) page.findViewById(R.id.name)).setText("Ann");
		click(page, R.id.next);
		assertEquals("Ann", Page3.userName);
		assertOpens(page, ScanActivity.class);
	}

	@Test
	public void scanNeedsTheThumbHeldToTheEnd() throws Exception {
		// Gives every MediaPlayer data source a 1000 ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ScanActivity scan = open(ScanActivity.class);
		View pad = scan.findViewById(R.id.scn_main);
		touch(pad, MotionEvent.ACTION_DOWN);
		wait(Duration.ofSeconds(1));
		touch(pad, MotionEvent.ACTION_UP);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Don't Remove Thumb"));
		// Four more seconds with no thumb must leave scanCompleted at 0.
		wait(Duration.ofSeconds(4));
		assertEquals(0, scan.scanCompleted);
		touch(pad, MotionEvent.ACTION_DOWN);
		// Holds for 3.5 s of looper time and then 3.5 s of real time before ResultPage is
		// expected.
		wait(Duration.ofMillis(3500));
		Thread.sleep(3500);
		assertOpens(scan, ResultPage.class);
		assertTrue(scan.isFinishing());
	}

	@Test
	public void resultShowsAGroupSharesItAndMovesOn() {
		ResultPage result = open(ResultPage.class);
		TextView group = (TextView) result.findViewById(R.id.name1);
		assertTrue(Arrays.asList("O+", "O-", "A-", "B-", "AB+", "AB-", "A+", "B+")
				.contains(group.getText().toString()));
		assertTrue(result.zoomAnimation.hasStarted());
		click(result, R.id.share);
		// Share must have written a non-empty temp.jpg to external storage.
		File shot = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		assertTrue(shot.length() > 0);
		Intent chooser = next(result);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent, which carries the file's URI as its stream.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(shot), share.getParcelableExtra(Intent.EXTRA_STREAM));
		click(result, R.id.next_button);
		assertOpens(result, Page7.class);
	}

	@Test
	public void backFromEachStepGoesHome() {
		for (Class<? extends Activity> screen : Arrays.asList(Page7.class, Page3.class, Page4.class,
				ScanActivity.class, ResultPage.class)) {
			Activity step = open(screen);
			View back = step.findViewById(R.id.back);
			// Screens with a back view are left through it, the rest through system back.
			if (back != null)
				back.performClick();
			else
				step.onBackPressed();
			assertTrue(step.isFinishing());
			assertOpensHome(step);
		}
	}

	@Test
	public void menuTogglesHidesOnTapAndRates() {
		for (Class<? extends Activity> screen : Arrays.asList(Page3.class, Page4.class)) {
			Activity page = open(screen);
			View menu = page.findViewById(R.id.menu_idea);
			click(page, R.id.my_menu);
			// The first my_menu tap hides menu_idea, so it starts visible.
			assertEquals(View.GONE, menu.getVisibility());
			click(page, R.id.my_menu);
			assertEquals(View.VISIBLE, menu.getVisibility());
			// Tapping the main layout or rateme also hides it.
			click(page, R.id.main_relative);
			assertEquals(View.GONE, menu.getVisibility());
			click(page, R.id.my_menu);
			assertEquals(View.VISIBLE, menu.getVisibility());
			click(page, R.id.rateme);
			assertEquals(View.GONE, menu.getVisibility());
			Intent store = next(page);
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("market://details?id=" + page.getPackageName(), store.getDataString());
		}
	}
}
