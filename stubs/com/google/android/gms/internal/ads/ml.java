// Stand-in for the mobile ads SDK's internal logger (shrunk name ml), writing to the platform log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ml {
    private static final String TAG = "Ads";

    /** Logs an error. */
    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs a warning. */
    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
