/*
 * Covers unlocking a bike typed into MainActivity, through MobileUnlockActivity to
 * CyclingEndActivity, as the first test user against the local ApiServer. hookRx puts the
 * computation scheduler under ticks, so the unlock status poll advances only on poll or
 * triggerActions. It also makes IO immediate so requests complete inside the call, and resetRx
 * removes both hooks after each test. Tests read screen text, press dialogs by title, feed a
 * location to the LocationManager, and compare the order status and wallet held by the server.
 */
package com.cyvevel.sharebike;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.cyvevel.sharebike.activity.CyclingEndActivity;
import com.cyvevel.sharebike.activity.MainActivity;
import com.cyvevel.sharebike.activity.MobileUnlockActivity;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

public class RideTest extends AppTestSupport {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own scheduler starting
     * at time zero.
     */
    private final TestScheduler ticks = new TestScheduler();

    /** The status poll ticks only when a test says, and each request answers before the next step. */
    @Before
    public void hookRx() {
        RxJavaHooks.setOnComputationScheduler(s -> ticks);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @After
    public void resetRx() {
        RxJavaHooks.reset();
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private MainActivity askUnlock(String bike) throws Exception {
        signIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        type(main, R.id.edit_bike_number, bike);
        click(main, R.id.btn_unlock);
        return main;
    }

    private MobileUnlockActivity unlock(String bike) throws Exception {
        askUnlock(bike);
        return next(MobileUnlockActivity.class);
    }

    /** Lets the status poll tick once more; the stand-in's lock answers at the second query. */
    private void poll() {
        // Advancing 6 seconds runs every poll step due in that span; idle then delivers their
        // results on the main looper.
        ticks.advanceTimeBy(6, TimeUnit.SECONDS);
        idle();
    }

    /** The order's status as the server tells it. */
    private static String orderStatus(Activity a) {
        UserConfig user = UserConfig.getInstance();
        // Uses the OrderID extra of the intent that started the screen, and blocks until the
        // server answers.
        String order = HttpUtils.getDefault().queryOrderStatus(user.userID, user.token,
                a.getIntent().getStringExtra("OrderID")).toBlocking().single().getResult();
        return JSON.parseObject(order).getString("OrderStatus");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void waitPassword(Activity a) throws Exception {
        poll();
        waitFor("password", () -> a.findViewById(R.id.tv_pwd_content).getVisibility() == View.VISIBLE);
    }

    /** Presses a button of the showing dialog with this title. */
    private static void press(String title, int button) throws Exception {
        waitFor(title, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // getTitle is a CharSequence and may be null; String.valueOf turns null into "null",
            // which matches no title.
            return d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle()));
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void unlockShowsBikeAndPassword() throws Exception {
        // With location denied, the unlock must ask for it, yet the test still expects
        // MobileUnlockActivity to start.
        app().denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = askUnlock("10001");
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        MobileUnlockActivity a = next(MobileUnlockActivity.class);
        assertEquals("13800000001", text(a, R.id.tv_username_content));
        assertEquals("小绿单车", text(a, R.id.tv_company));
        ImageView logo = (ImageView) a.findViewById(R.id.img_company);
        // Glide loads the logo asynchronously, so the drawable changes type only after the load
        // completes.
        waitFor("logo", () -> logo.getDrawable() instanceof GlideDrawable);
        waitPassword(a);
        // The password is expected to be exactly four digits.
        assertTrue(text(a, R.id.tv_pwd_content).matches("\\d{4}"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_finish).getVisibility());
        a.onBackPressed(); // with the password shown, back just closes
        assertTrue(a.isFinishing());
    }

    @Test
    public void faultyLockClosesScreen() throws Exception {
        MobileUnlockActivity a = unlock("10002");
        poll();
        press("开锁失败", BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWhileUnlockingAsksFirst() throws Exception {
        // ticks has not moved, so the poll has sent nothing and the password field stays empty.
        MobileUnlockActivity a = unlock("10001"); // no status answer yet
        assertEquals("", text(a, R.id.tv_pwd_content));
        a.onBackPressed();
        // The negative button must keep the screen open; only the positive one closes it.
        press("提示", BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        press("提示", BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelWhileUnlockingReachesServer() throws Exception {
        MobileUnlockActivity a = unlock("10001");
        // triggerActions does not move the clock, so only actions due at time zero run.
        ticks.triggerActions(); // the first query: the lock has not answered yet
        idle();
        assertEquals("", text(a, R.id.tv_pwd_content));
        a.onBackPressed();
        press("提示", BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        // After the cancel, the server must hold status 3 for the order.
        assertEquals("3", orderStatus(a));
    }

    @Test
    public void finishEndsRideAtServer() throws Exception {
        MainActivity main = askUnlock("10001");
        // Location was granted in AppTestSupport, so no permission request is made.
        assertNull(shadowOf(main).getLastRequestedPermission());
        MobileUnlockActivity a = next(MobileUnlockActivity.class);
        waitPassword(a);
        click(a, R.id.btn_finish);
        press("结算订单", BUTTON_POSITIVE);
        // No location has been reported yet, so settling is refused with a toast.
        assertEquals("定位中，请稍后处理~", ShadowToast.getTextOfLatestToast());
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands this reading to the listeners registered on the LocationManager.
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
        click(a, R.id.btn_finish);
        press("结算订单", BUTTON_POSITIVE);
        CyclingEndActivity end = next(CyclingEndActivity.class);
        assertEquals("1分钟", text(end, R.id.tv_ride_time));
        assertEquals("¥0.10", text(end, R.id.tv_ride_money));
        // A one-minute ride costs ¥0.10, which is 10 fen. The first user starts with 10000 fen
        // (the 100.00 in WalletTest), so 10000 − 10 = 9990.
        assertEquals(9990, server.user("13800000001").wallet);
        assertTrue(a.isFinishing());
    }

    @Test
    public void unknownBikeIsRefused() throws Exception {
        askUnlock("99999");
        waitForToast("车辆不存在");
        // After the refusal nothing is started, so the intent queue is empty.
        assertNull(app().getNextStartedActivity());
    }
}
