/*
 * Sets up process-wide state at application start. onCreate stores the instance in a static field
 * for getAppContext, turns logging on, and copies the installed package's version name into
 * AppConfig. It then initializes the Baidu map SDK with the application context.
 */
package com.cyvevel.sharebike;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.baidu.mapapi.SDKInitializer;
import com.cyvevel.sharebike.config.AppConfig;
import com.cyvevel.sharebike.utils.LogUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        mContext=this;
        LogUtils.logInit(true);
        setVersionName();
        SDKInitializer.initialize(getApplicationContext());

    }

    private static Context mContext;

    /**
     * Returns null if called before onCreate has stored the instance.
     */
    public static Context getAppContext() {
        return mContext;
    }

    private void setVersionName() {
        try {
            PackageInfo packageInfo = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0);
            AppConfig.LOCAL_VERSION_NAME=packageInfo.versionName;
            LogUtils.logd("VersionName ="+AppConfig.LOCAL_VERSION_NAME);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


}
