// Stand-in for the StartApp ad SDK's StartAppSDK: init does nothing, so that the app's own code
// runs without the SDK.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
