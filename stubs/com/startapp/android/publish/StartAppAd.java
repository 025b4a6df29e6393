// Stand-in for the StartApp ad SDK's StartAppAd: it shows no ads and does nothing, so that the
// app's own code runs without the SDK.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void onBackPressed() {
	}

	public void onPause() {
	}
}
