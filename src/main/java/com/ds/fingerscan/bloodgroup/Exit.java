package com.ds.fingerscan.bloodgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Left by the splash under Appwall, so backing out of the app lands here. Yes finishes it and
 * leaves the app; no brings Page1 forward.
 */
public class Exit extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);

		findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only this screen closes here; the tests check that no does not finish it.
				finish();
			}

		});

		findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Exit stays open under Page1, so backing out of Page1 returns here again.
				startActivity(new Intent(
						getApplicationContext(),
						Page1.class).addFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP)
								.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}

		});
	}
}
