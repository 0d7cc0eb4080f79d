package com.cyvevel.sharebike.utils;

import android.util.Log;

/**
 * Debug logging that App switches on or off.
 */
public class LogUtils {

    private static final String TAG = "ShareBike";
    private static boolean sEnabled;

    public static void logInit(boolean enabled) {
        sEnabled = enabled;
    }

    public static void logd(String message) {
        if (sEnabled) {
            Log.d(TAG, message);
        }
    }
}
