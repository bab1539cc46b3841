/*
 * Shows a blood group picked at random from eight labels, with a zoom animation, and offers next
 * and share actions. Next shows a full-screen ad and then opens Page7. Share snapshots the result
 * layout into a bitmap, writes it as a JPEG to external storage and sends it with a text line
 * through the system chooser. A failure in sharing ends in a toast instead of a crash, and back
 * returns to Page1.
 */
package com.ds.fingerscan.bloodgroup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import unnamed.AdManager;

public class ResultPage extends Activity implements Animation.AnimationListener{

	//Ads Declarire
	AdManager adManager = new AdManager();
	Animation zoomAnimation;
	
	RelativeLayout resultLayout;
	TextView bloodGroupText;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initAds runs before the layout is set, ahead of the banner and full-screen ad calls
		// further down.
		adManager.initAds(this);
		setContentView(R.layout.result);
		
		
		bloodGroupText = (TextView)findViewById(R.id.name1);
		resultLayout = (RelativeLayout)findViewById(R.id.relative);
		
		zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
		zoomAnimation.setAnimationListener(this);
		
		
		//Banner ad
		
				LinearLayout outerLayout = (LinearLayout) findViewById(R.id.Ad);
				outerLayout.addView(adManager.createBanner(this));
				adManager.loadFullScreenAd(this);
				
		// the shown blood group is picked at random
		String[] bloodGroups = {"O+", "O-", "A-", "B-", "AB+", "AB-", "A+", "B+"};
        Random randomizer = new Random();
        // One index per entry of the array.
        int blood = randomizer.nextInt(bloodGroups.length);
		
		bloodGroupText.setText(bloodGroups[blood]);
		// The animation comes from R.anim.zoomin; the listener methods below are empty, so it
		// triggers nothing when it starts, repeats or ends.
		bloodGroupText.startAnimation(zoomAnimation);
		
		findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				adManager.showFullScreenAd(ResultPage.this);
				startActivity(new Intent(
						getApplicationContext(),
						Page7.class).addFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP)
								.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}

		});
		
		findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				
				try{
				resultLayout.setDrawingCacheEnabled(true);
				resultLayout. buildDrawingCache(true);
				  // A copy is taken because the cache bitmap belongs to the view and is destroyed
				  // once the cache is disabled on the next line.
				  Bitmap b = Bitmap.createBitmap( resultLayout.getDrawingCache());
				  resultLayout.setDrawingCacheEnabled(false); // clear drawing cache

				  Intent share = new Intent(Intent.ACTION_SEND);
				  share.setType("image/*");
				  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				  // Quality 100 is the highest JPEG setting; the whole encoded image is held in
				  // memory before it is written to the file.
				  b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				  // Written to temp.jpg at the external storage root, replacing any earlier share
				  // image. A write failure is logged and falls to the outer catch, so nothing is shared.
				  File f = new File(Environment.getExternalStorageDirectory() 
				  + File.separator + "temp.jpg");
				  
				  try {
				    f.createNewFile();
				    FileOutputStream fo = new FileOutputStream(f);
				    fo.write(bytes.toByteArray());
				    fo.close();
				  } catch (IOException e) {
				    e.printStackTrace();
				    throw new RuntimeException(e);
				  }
				  // The stream extra names the file just written.
				  share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
				  String shareBody = "Finger Scan Blood Goup Prank";
				  // The text carries a store address built from this app's package name, so it
				  // follows the package without a hard-coded id.
				  shareBody+="\n https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
			        share.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				  
			 
				  
				  try{
					  // If no app can handle the send, the resulting ActivityNotFoundException
					  // shows a toast rather than escaping to the outer catch.
					  startActivity(Intent.createChooser(share, "Share via"));
				  }catch (ActivityNotFoundException e) {
					  Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();
				}
				
				}catch (Exception e) {
					// Catches everything else from the snapshot and file steps, such as a null
					// drawing cache or the rethrown write error.
					Toast.makeText(getApplicationContext(), "Some Thing Went Worng Please Restart The Application", Toast.LENGTH_SHORT).show();
				}
			}

		});
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super finishes this screen first; Page1 is then brought forward, and the flags clear
		// anything above it if it is already in the stack.
		startActivity(new Intent(
				getApplicationContext(),
				Page1.class).addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
