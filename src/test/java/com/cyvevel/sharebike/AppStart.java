/*
 * Starts ApiServer, points AppConfig.BASE_URL at it so that the next HttpUtils.getDefault uses
 * that server, resolves the launcher Activity through the package manager instead of naming it,
 * and prints each visible text view depth-first, stopping the server whatever happens.
 */
package com.cyvevel.sharebike;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ApiServer;
import com.cyvevel.sharebike.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README: mvn -q test -Dtest=AppStart). Robolectric is the host: it creates App
 * from the manifest; this starts the backend stand-in on this machine, opens the launcher screen
 * and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        server.start();
        AppConfig.BASE_URL = server.baseUrl();
        try {
            // Taken from the manifest, so this follows whichever screen is declared as the
            // launcher.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup runs create, start and resume, so the printed views are those of a resumed
            // screen.
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("== " + launcher.getSimpleName() + " ==");
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Checked before ViewGroup, so a Button or EditText prints as a TextView; an empty view
        // prints its hint in brackets, or "(null)" when it has none.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("[" + view.getClass().getSimpleName() + "] " + shown);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
