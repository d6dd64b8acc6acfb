/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which talks to an ad
 * service: initialising only records the app id in the log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    static final String TAG = "Ads";

    public static void initialize(Context context, String applicationCode) {
        Log.i(TAG, "initialized for app " + applicationCode);
    }
}
