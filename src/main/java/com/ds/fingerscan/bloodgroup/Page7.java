/*
 * Its back button and system back both run onBackPressed, which finishes this screen and then
 * starts Page1 with CLEAR_TOP and SINGLE_TOP.
 */
package com.ds.fingerscan.bloodgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Shown after the result. Back pops it and brings Page1 forward.
 */
public class Page7 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page7);

		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}

		});
	}

	@Override
	public void onBackPressed() {
		// Finishes this screen first; the Page1 start is still sent from the finishing activity.
		super.onBackPressed();
		startActivity(new Intent(
				getApplicationContext(),
				Page1.class).addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
