/*
 * Shows short or long toasts through App.getAppContext(), so callers need no Activity.
 */
package com.cyvevel.sharebike.utils;

import android.widget.Toast;

import com.cyvevel.sharebike.App;

/**
 * Toasts on the app's context.
 */
public class ToastUitl {

    public static void showShort(String message) {
        Toast.makeText(App.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(App.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
