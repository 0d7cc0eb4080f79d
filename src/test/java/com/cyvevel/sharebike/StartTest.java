/*
 * Checks that App.getAppContext is the Robolectric application and that the version name is 1.0.0.
 * It then clicks each of MainActivity's ten listed buttons in turn and requires the matching
 * screen to be the next activity started. Each next call consumes that intent, so a button that
 * starts the wrong screen, or nothing, fails on its own row.
 */
package com.cyvevel.sharebike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.cyvevel.sharebike.activity.AgentPayListActivity;
import com.cyvevel.sharebike.activity.AgentPayUnderwayActivity;
import com.cyvevel.sharebike.activity.AliyToWxActivity;
import com.cyvevel.sharebike.activity.AttestationActivity;
import com.cyvevel.sharebike.activity.CreditActivity;
import com.cyvevel.sharebike.activity.ForgetPwdActivity;
import com.cyvevel.sharebike.activity.MainActivity;
import com.cyvevel.sharebike.activity.OrderConfirmActivity;
import com.cyvevel.sharebike.activity.ReceiptPaymentActivity;
import com.cyvevel.sharebike.activity.WalletActivity;
import com.cyvevel.sharebike.activity.WxToAliyActivity;
import com.cyvevel.sharebike.config.AppConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestSupport {

    @Test
    public void appStartsAndMainOpensEveryScreen() {
        assertSame(RuntimeEnvironment.getApplication(), App.getAppContext());
        assertEquals("1.0.0", AppConfig.LOCAL_VERSION_NAME);

        MainActivity main = open(MainActivity.class);
        // Each row pairs a button id with the activity it must start; a button missing from this
        // table goes unchecked.
        Object[][] buttons = {
                {R.id.btn_wallet, WalletActivity.class}, {R.id.btn_credit, CreditActivity.class},
                {R.id.btn_attestation, AttestationActivity.class}, {R.id.btn_forget_pwd, ForgetPwdActivity.class},
                {R.id.btn_scan, ReceiptPaymentActivity.class}, {R.id.btn_agent_pay_list, AgentPayListActivity.class},
                {R.id.btn_agent_pay_underway, AgentPayUnderwayActivity.class},
                {R.id.btn_order_confirm, OrderConfirmActivity.class}, {R.id.btn_aliy_to_wx, AliyToWxActivity.class},
                {R.id.btn_wx_to_aliy, WxToAliyActivity.class}};
        for (Object[] button : buttons) {
            click(main, (Integer) button[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) button[1];
            next(screen);
        }
    }
}
