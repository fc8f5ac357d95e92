// Stand-in for Fabric Crashlytics 2.10.1 (com.crashlytics.sdk.android:crashlytics, not served here):
// a small stand-in with only the member the app calls.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private Crashlytics() {
    }

    /** Writes the message to the Android log (tag "Crashlytics"). */
    public static void log(String msg) {
        Log.i("Crashlytics", msg);
    }
}
