/*
 * Runs a simulated fingerprint scan in which the user must hold a finger on the scan area until a
 * 3.5 second timer ends. A press starts a sweeping scan line, a looping vibration and a scanning
 * sound. Lifting early stops all of them, plays a buzz and shows a warning, and the next press
 * starts over. When the timer finishes, touch handling is removed and a background thread waits
 * three more seconds, opens ResultPage and closes this screen. isScanning and scanCompleted,
 * shared by the touch handler, the timer and back handling, track which of these stages is active.
 */
package com.ds.fingerscan.bloodgroup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AdManager;

public class ScanActivity extends Activity {
	
	AdManager adManager = new AdManager();
	LinearLayout adContainer;
	LinearLayout adView;
	
	
	//animation
	static TranslateAnimation scanLineAnimation;
	MediaPlayer scanningSound, buzzSound;
	
	CountDownTimer scanTimer;
	
	
	/**
	 * Holds 1 between a press and its release, so a further ACTION_DOWN during a scan cannot start
	 * a second timer and player.
	 */
	int isScanning = 0;
	
	TextView scanLine;
	TextView scanBgView;
	
	TextView scanBackground;
	
	TextView bloodBag, bloodTube;

	/**
	 * Set to 1 only by the timer's onFinish; it decides whether a release counts as early and
	 * whether back also finishes this screen.
	 */
	int scanCompleted;
	
	LinearLayout scanLayout;
	public Vibrator vibrator;
	
	String[] bloodGroups = { "A+", "B+", "AB", "A-", "B-", "0+",
			"O-" };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan_page);
		
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// Banner ad
		adContainer = (LinearLayout) findViewById(R.id.AdMobAd);
		adView = adManager.createBanner(this);
		adContainer.addView(adView);
		adManager.prepareFullScreenAd(this);

		scanningSound = MediaPlayer.create(getApplicationContext(),
				R.raw.scanning);
		
		buzzSound = MediaPlayer.create(getApplicationContext(), R.raw.buzz);
		
		scanLine = (TextView)findViewById(R.id.scan_line);
		scanLine.setVisibility(View.INVISIBLE);
		
		scanBackground = (TextView)findViewById(R.id.scan_bg);
		
		
		bloodBag = (TextView)findViewById(R.id.bag);
		bloodTube = (TextView)findViewById(R.id.tube);
		
		
		bloodBag.setBackgroundResource(R.drawable.blood);
		
		AnimationDrawable bagAnimation = (AnimationDrawable)bloodBag.getBackground();
		bagAnimation.start();  
		
		bloodTube.setBackgroundResource(R.drawable.bb);
		
		AnimationDrawable tubeAnimation = (AnimationDrawable)bloodTube.getBackground();
		tubeAnimation.start();
		
		
		scanLayout = (LinearLayout)findViewById(R.id.scn_main);
		
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	    int height = displaymetrics.heightPixels;
		

		scanBgView = (TextView)findViewById(R.id.scan_bg);
		scanBgView.setHeight(height/10);
		
		// The line travels down by half the screen height minus a ninth, using integer division:
		// for a 1920 pixel screen, 1920/2 - 1920/9 = 960 - 213 = 747 pixels.
		scanLineAnimation = new TranslateAnimation(0, 0, 0, height/2-(height/9));
		
		scanLineAnimation.setDuration(800);
		scanLineAnimation.setRepeatMode(Animation.REVERSE);
		// Reverse mode with infinite repeats makes the line sweep down and back up every 800 ms
		// until clearAnimation runs on release.
		scanLineAnimation.setRepeatCount(Animation.INFINITE);
		
		scanLineAnimation.setFillAfter(true);
		
		scanCompleted=0;
		
		
		scanLayout.setOnTouchListener(new View.OnTouchListener() {
			
			@SuppressLint("ClickableViewAccessibility") 
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				
				if(event.getAction()==MotionEvent.ACTION_DOWN){
				
					if(isScanning==0){
						isScanning=1;
						
						// Read as off/on pairs: no delay, buzz 200 ms, pause 10, buzz 100, pause
						// 10; the repeat index 0 below loops this from the start until cancel.
						long[] pattern = {0, 200, 10,100, 10 };
						
						scanLine.setVisibility(View.VISIBLE);
	                scanLine.startAnimation(scanLineAnimation);
	                
						if(buzzSound.isPlaying()){
						buzzSound.stop();
						}
						buzzSound.release();
						
						// A new player is made each time, because the previous one is released on
						// ACTION_UP and cannot be restarted. Releasing the old one first frees the one from onCreate.
						scanningSound.release();
						scanningSound = MediaPlayer.create(getApplicationContext(),
								R.raw.scanning);
						scanningSound.start();

						vibrator.vibrate(pattern, 0);

						// onFinish fires 3500 ms after the press if the finger is still down; the
						// one-second ticks do nothing.
						scanTimer = new CountDownTimer(3500, 1000) {

							public void onTick(long millisUntilFinished) {
								
							}

							public void onFinish() {
								
								scanTimer.cancel();
								scanCompleted=1;

								vibrator.cancel();
								
								// Removing the listener makes every later touch be ignored,
								// including the release of the current one.
								scanLayout.setOnTouchListener(null);
								
								
								// A separate thread keeps the three second wait off the UI thread;
								// finish runs in finally even if starting ResultPage fails.
								Thread resultTimer = new Thread() {
									public void run() {
										try {
											sleep(3000);
											startActivity(new Intent(getApplicationContext(), ResultPage.class));
										} catch (Exception e) {
										} finally {
											finish();
										}
									}
								};
								resultTimer.start();
							}
						}.start();
						
					}
				
				}

	            if(event.getAction()==MotionEvent.ACTION_UP)
	            {
	            	
	            	scanLine.setVisibility(View.INVISIBLE);
	                scanLine.clearAnimation();
	            	
	                // Cancelling an unfinished timer keeps onFinish from firing after an early
	                // release.
	                scanTimer.cancel();
	                scanningSound.stop();
	                scanningSound.release();
	                
	                if(scanCompleted==0){
	                	
	                	vibrator.cancel();
	                	
	                	Toast.makeText(getApplicationContext(), "Don't Remove Thumb Before Complete Scan It Will Take Minimum 5 Seconds", Toast.LENGTH_SHORT).show();
	                	
	                	// A fresh buzz player is needed because the earlier one was released when
	                	// this scan began.
	                	buzzSound = MediaPlayer.create(getApplicationContext(), R.raw.buzz);
	        			buzzSound.start();
	        			
	        			
	                	
	                }
					isScanning=0;
		           

	            }

	            
				// Returning true consumes ACTION_DOWN, so this view also receives the matching
				// ACTION_UP.
				return true;
			}
		});

	}
	@Override
	public void onBackPressed() {
		// Before the scan completes, back finishes this screen; after it, the screen stays until
		// the result thread finishes it. Page1 is started in both cases.
		if(scanCompleted==0)
		super.onBackPressed();
		
		Intent menuIntent =new Intent(
				getApplicationContext(),
				Page1.class);
		menuIntent.addFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		
		startActivity(menuIntent);
		
		
		
	}
}
