/*
 * Asks the user to pick a gender before going on to the name screen, Page3. Two fields hold the
 * choice: genderChosen gates the next button, and the static gender records which option was
 * tapped, 1 for male and 0 for female. Tapping an option dims the other one to half opacity so the
 * current choice stands out. A banner ad is added only when AdSettings reports ads as enabled. The
 * menu, rate and back handlers follow the same pattern as the other pages.
 */
package com.ds.fingerscan.bloodgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AdManager;
import unnamed.AdSettings;

public class Page4 extends Activity {

	//Ads Declarire
	
	AdManager adManager = new AdManager();
	int menuState=0;

	LinearLayout menuLayout;
	RelativeLayout mainLayout;
	/**
	 * Static so later screens can read it; it holds its last value, 0 by default, until an option
	 * is tapped.
	 */
	public static int gender;
	
	TextView maleView, femaleView;
	/**
	 * Stays 0 until either option is tapped and never returns to 0 while this screen is alive, so
	 * next works after any single tap.
	 */
	int genderChosen;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page4);
		
		
		//Banner ad, only when ads are enabled
		
		
		AdSettings adSettings = AdSettings.getInstance(this);
		
		
		// When ads are disabled the Ad container stays empty and no full-screen ad is prepared.
		if(adSettings.isAdEnabled()){
		LinearLayout outerLayout = (LinearLayout) findViewById(R.id.Ad);
		outerLayout.addView(adManager.createBanner(this));
		adManager.prepareFullScreenAd(this);
		}
		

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
				AdManager.rateApp(Page4.this);
				
				
				menuLayout.setVisibility(View.GONE);
				menuState=1;

			}

		});
		
		
		
		maleView = (TextView)findViewById(R.id.male);
		femaleView = (TextView)findViewById(R.id.female);

		// Both options start at full opacity so neither looks chosen until one is tapped.
		maleView.setAlpha(1.0f);
		femaleView.setAlpha(1.0f);
		genderChosen=0;

		findViewById(R.id.male).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				genderChosen=1;
				gender = 1;

				maleView.setAlpha(1.0f);
				femaleView.setAlpha(0.5f);

			}

		});

		findViewById(R.id.female).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {



				genderChosen=1;
				gender = 0;
				maleView.setAlpha(0.5f);
				femaleView.setAlpha(1.0f);

			}

		});
		
	
		
		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				
						
						if(genderChosen==1){
						startActivity(new Intent(
										getApplicationContext(),
										Page3.class).addFlags(
												Intent.FLAG_ACTIVITY_CLEAR_TOP)
												.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
						}else {
							Toast.makeText(getApplicationContext(), "Please  Selct Gender", Toast.LENGTH_LONG).show();
						}
				

			}

		});
		
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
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
