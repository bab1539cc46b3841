// Stand-in for the ad library's settings: ads are on, as for a user who has not paid.
package unnamed;

import android.content.Context;

public class AdSettings {

	public static AdSettings getInstance(Context context) {
		return new AdSettings();
	}

	public boolean isAdEnabled() {
		return true;
	}
}
