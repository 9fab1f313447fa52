// Stand-in for the StartApp ad SDK (not served): logs each call and shows no ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i("StartAppAd", "showSplash " + activity.getClass().getSimpleName());
	}

	public void onResume() {
		Log.i("StartAppAd", "onResume");
	}

	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}

	public void loadAd() {
		Log.i("StartAppAd", "loadAd");
	}
}
