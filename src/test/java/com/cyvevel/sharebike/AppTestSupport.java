/*
 * Runs every Robolectric test against a fresh local ApiServer, with the app signed out and fine
 * location granted, then tears all of it down. AppConfig.BASE_URL is pointed at the new server
 * before any screen opens. Screens are opened through open or next, and both pass through track,
 * so each controller is recorded and later paused, stopped and destroyed. Requests answer on other
 * threads, so waitFor and waitForToast keep running the main looper until a condition holds or ten
 * seconds pass. The static paid answers on WXAPIFactory and PayTask go back to unpaid after each
 * test.
 */
package com.cyvevel.sharebike;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.ApiServer;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.cyvevel.sharebike.config.AppConfig;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against a fresh backend stand-in, signed out, with the location allowed, and
 * opens screens the way Android would; every screen opened is destroyed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected ApiServer server;
    /**
     * Holds controllers in the order the screens were opened; stopServer walks this list
     * backwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        server = new ApiServer();
        server.start();
        // BASE_URL is static, so each test must set it again to reach its own server, and the
        // server must have started before baseUrl is read.
        AppConfig.BASE_URL = server.baseUrl();
        UserConfig user = UserConfig.getInstance();
        // The chained assignment blanks all five fields, so screens see no user unless a test
        // calls signIn.
        user.userID = user.token = user.mobile = user.pwd = user.addTime = "";
        // Granted here so screens do not ask for location; RideTest denies it when it wants to see
        // the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        // Reverse order closes the newest screen first. For example, a WalletActivity opened from
        // MainActivity is destroyed before MainActivity.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Runs messages posted while the screens were being destroyed, before the server they may
        // still call goes away.
        idle();
        server.stop();
        WXAPIFactory.setAnswerPaid(false);
        PayTask.setAnswerPaid(false);
    }

    /** Signs in through the app's own login call, as ForgetPwdActivity saves the user. */
    protected void signIn(String mobile, String password) throws Exception {
        // Blocks the test thread until the login answers. fastjson gives null for a missing
        // "result", so a refused login fails with a NullPointerException on the next line.
        JSONObject user = JSON.parseObject(HttpUtils.getDefault().login(mobile, password)
                .toBlocking().single().string()).getJSONObject("result");
        UserConfig.getInstance().userID = user.getString("ID");
        UserConfig.getInstance().token = user.getString("Token");
        UserConfig.getInstance().mobile = user.getString("Mobile");
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return track(Robolectric.buildActivity(screen));
    }

    /** Opens the screen that the app asked Android to start last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // claimed only once. A null intent means nothing was started.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // Builds the screen with the intent the app sent, so extras such as OrderID reach it.
        return track(Robolectric.buildActivity(expected, intent));
    }

    private <T extends Activity> T track(ActivityController<T> controller) {
        opened.add(controller);
        // setup takes the screen through create, start and resume; idle then runs whatever those
        // steps posted.
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** ButterKnife lets the next click through only once the main looper has run. */
    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so a click that nothing
        // handles fails at once.
        if (!view.performClick()) {
            throw new AssertionError("not clickable: " + view);
        }
        idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                // The latest toast is added to the message because most failures here surface as
                // an error toast.
                throw new AssertionError("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            // The sleep gives request threads time to post their answers; idle then runs those
            // callbacks on the main looper.
            Thread.sleep(10);
            idle();
        }
    }

    protected static void waitForToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so if another toast replaces the expected one before
        // a check runs, this times out.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
