/*
 * Finds the launcher activity through the package manager, builds it with the launch intent, waits
 * 3.5 s of real time and prints each intent it started.
 */
package com.ds.fingerscan.bloodgroup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints each screen the splash opens.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Unchecked cast, since Class.forName yields an unbounded Class.
		Class<Activity> main = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(main, launch).setup().get();
		System.out.println("Launched " + main.getSimpleName());
		Thread.sleep(3500);
		// Each call pops the latest intent, so screens print newest first, in reverse of start
		// order, until null.
		for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null;)
			System.out.println("Opened " + next.getComponent().getShortClassName());
	}
}
