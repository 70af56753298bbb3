// Stand-in for the Mobile Ads interstitial (not served by Maven Central): no ad service behind it;
// a load is ready at once, and it keeps whether it was loaded and shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		shown = true;
	}

	public boolean loaded;
	public boolean shown;
}
