// Stand-in for the ad library: it shows no ads. Only the members the screens call.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

public class AdManager {

	public void initAds(Activity activity) {
	}

	/** An empty banner: the screens add it to their ad area. */
	public LinearLayout createBanner(Activity activity) {
		return new LinearLayout(activity);
	}

	public void loadFullScreenAd(Activity activity) {
	}

	public void prepareFullScreenAd(Activity activity) {
	}

	public void showFullScreenAd(Activity activity) {
	}

	/** Opens the app's store page. */
	public static void rateApp(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
