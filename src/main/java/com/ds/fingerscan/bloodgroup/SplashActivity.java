/*
 * Shows a full-screen splash image for three seconds, then opens Exit and then Appwall from a
 * background thread and closes itself.
 */
package com.ds.fingerscan.bloodgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class SplashActivity extends Activity {

	public static int splashStage=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		
		ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.splash);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The splash layout is replaced at once by an ImageView that FIT_XY stretches to fill the
        // screen, ignoring the image's aspect ratio.
        setContentView(imageView);
		
		Thread logoTimer = new Thread() {
			public void run() {
				try {
					sleep(3000);
	                
					startActivity(new Intent(getApplicationContext(), Exit.class));
	                
					// Because it is started second, Appwall ends up above Exit in the back stack.
					startActivity(new Intent(getApplicationContext(), Appwall.class));
				} catch (Exception e) {
				} finally {
					finish();
				}
			}
		};
		logoTimer.start();
	}
	
}
