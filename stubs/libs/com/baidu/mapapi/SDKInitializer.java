// Stand-in for the Baidu map SDK (com.baidu.mapapi): initialize() sets nothing up; no map
// engine runs here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
