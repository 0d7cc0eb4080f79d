/*
 * Keeps one process-wide copy of the signed-in user's id, token, mobile, password and addTime:
 * getInstance loads the fields from the "user_config" preferences on first use, callers change the
 * public fields directly, and save writes them all back.
 */
package com.cyvevel.sharebike.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvevel.sharebike.App;

/**
 * The signed-in user, kept in SharedPreferences so that a restarted app is still signed in.
 */
public class UserConfig {

    private static final String PREFS = "user_config";
    private static UserConfig sInstance;

    public String userID;
    public String token;
    public String mobile;
    public String pwd;
    public String addTime;

    /**
     * Synchronized so two threads can't both create and load an instance; a key never saved reads
     * as "", so a signed-out user has an empty token, not null.
     */
    public static synchronized UserConfig getInstance() {
        if (sInstance == null) {
            sInstance = new UserConfig();
            SharedPreferences sp = prefs();
            sInstance.userID = sp.getString("userID", "");
            sInstance.token = sp.getString("token", "");
            sInstance.mobile = sp.getString("mobile", "");
            sInstance.pwd = sp.getString("pwd", "");
            sInstance.addTime = sp.getString("addTime", "");
        }
        return sInstance;
    }

    /**
     * Field changes live only in memory until this runs; apply updates the in-memory preferences
     * at once and writes to disk in the background.
     */
    public void save() {
        prefs().edit()
                .putString("userID", userID)
                .putString("token", token)
                .putString("mobile", mobile)
                .putString("pwd", pwd)
                .putString("addTime", addTime)
                .apply();
    }

    private static SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
