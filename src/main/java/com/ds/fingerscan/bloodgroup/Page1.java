package com.ds.fingerscan.bloodgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen that every back leads to. Next opens the gender choice on Page4.
 */
public class Page1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page1);

		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If Page4 is already in the stack, it is reused and everything above it is
				// cleared.
				startActivity(new Intent(
						getApplicationContext(),
						Page4.class).addFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP)
								.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}

		});
	}
}
