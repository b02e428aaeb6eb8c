// Stand-in for the Flurry analytics service, which can't be reached here and whose served
// builds lack onStartSession(Context, String): it only logs each session's start and end.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session start, key " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session end");
	}
}
