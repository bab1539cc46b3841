/*
 * Takes the user's name and moves on to the scan screen. On creation it adds a banner ad and wires
 * up a menu toggle, a rate button, a back button and a next button. Next stores the typed text in
 * the static userName and opens ScanActivity only when that text is non-empty. Back, by button or
 * system key, closes this screen and returns to Page1.
 */
package com.ds.fingerscan.bloodgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import unnamed.AdManager;

public class Page3 extends Activity {

	//Ads Declarire
	AdManager adManager = new AdManager();
	

	/**
	 * 0 means the menu was last shown and 1 that it was hidden, so the first tap on the menu
	 * button hides it whatever the layout's starting visibility.
	 */
	int menuState=0;
	/**
	 * Static so other screens can read the last entered name; it keeps its value after this screen
	 * closes.
	 */
	public static String userName;

	


	LinearLayout menuLayout;
	RelativeLayout mainLayout;


	EditText nameInput;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page3);
		
		
		
		//Banner ad
		
		LinearLayout outerLayout = (LinearLayout) findViewById(R.id.Ad);
		outerLayout.addView(adManager.createBanner(this));
		adManager.loadFullScreenAd(this);

		menuLayout=(LinearLayout)findViewById(R.id.menu_idea);
		
		mainLayout=(RelativeLayout)findViewById(R.id.main_relative);
		
		findViewById(R.id.my_menu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if(menuState==0){
					menuLayout.setVisibility(View.GONE);
					menuState=1;
				}else {
					menuLayout.setVisibility(View.VISIBLE);
					menuState=0;
				}

			}

		});
		
		// A tap anywhere on the main layout closes the menu and sets the state to match, so the
		// next menu tap reopens it.
		mainLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				menuLayout.setVisibility(View.GONE);
				menuState=1;

			}

		});
		
		findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AdManager.rateApp(Page3.this);
				
				
				menuLayout.setVisibility(View.GONE);
				menuState=1;

			}

		});

		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				onBackPressed();
			}

		});
		
		
		nameInput = (EditText)findViewById(R.id.name);
		
		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				
				userName=nameInput.getText().toString();
				
				// Spaces count toward the length, so a name made only of spaces passes this check.
				if(userName.length()>0){
					
					
					startActivity(new Intent(
							getApplicationContext(),
							ScanActivity.class).addFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TOP)
									.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
					
					
				}else {
					Toast.makeText(getApplicationContext(), "Please Enter Names", Toast.LENGTH_SHORT).show();
				}

			}

		});
		
	}
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		startActivity(new Intent(
				getApplicationContext(),
				Page1.class).addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
