package com.lifecycle.tracker;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the lifecycle tracker (an analytics service, not served here): logs what it is told. */
public class LifecycleTracker {
	public static void onResume(Activity activity) {
		Log.i("LifecycleTracker", "resume " + activity.getLocalClassName());
	}

	public static void onPause(Activity activity) {
		Log.i("LifecycleTracker", "pause " + activity.getLocalClassName());
	}
}
