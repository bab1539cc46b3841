/*
 * Shows an ad banner in the Ad container. Next starts Page1 with CLEAR_TOP and SINGLE_TOP, so a
 * Page1 already in the task is reused and the screens above it, this one included, are finished.
 */
package com.ds.fingerscan.bloodgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AdManager;

/**
 * Ad screen that the splash opens on top. Next brings Page1 forward.
 */
public class Appwall extends Activity {

	AdManager adManager = new AdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appwall);

		// Needs setContentView first, or the container is not found.
		LinearLayout outerLayout = (LinearLayout) findViewById(R.id.Ad);
		outerLayout.addView(adManager.createBanner(this));

		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(
						getApplicationContext(),
						Page1.class).addFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP)
								.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}

		});
	}
}
