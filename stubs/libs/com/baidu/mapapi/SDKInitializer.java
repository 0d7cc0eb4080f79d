// Stand-in for the Baidu map SDK (com.baidu.mapapi): initialize() only keeps the application
// context; no map engine is set up here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
