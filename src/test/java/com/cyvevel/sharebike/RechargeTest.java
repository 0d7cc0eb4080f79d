/*
 * Drives RechargeActivity, reached from MainActivity through the wallet's member button as the
 * first test user. The tests check the payment checkboxes, WeChat and Alipay outcomes, AmountView
 * bounds and toasts for WeChat result codes. Payment outcomes come from the static paid flags and
 * from server.notifyPaid. One test swaps the Rx schedulers through RxJavaHooks, and resetRx undoes
 * that after every test.
 */
package com.cyvevel.sharebike;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.alipay.sdk.app.PayTask;
import com.cyvevel.sharebike.activity.*;
import com.cyvevel.sharebike.baserx.RxBus;
import com.cyvevel.sharebike.widget.AmountView;
import com.cyvevel.sharebike.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

public class RechargeTest extends AppTestSupport {

    @After
    public void resetRx() {
        // RxJavaHooks are global, so without this reset the TestScheduler would leak into later
        // tests in the same JVM.
        RxJavaHooks.reset();
    }

    private RechargeActivity recharge() throws Exception {
        signIn("13800000001", "123456");
        click(open(MainActivity.class), R.id.btn_wallet);
        click(next(WalletActivity.class), R.id.btn_member);
        RechargeActivity r = next(RechargeActivity.class);
        // Waits for the price that the server sends; ¥199.00 is the 19900 fen used in the deposit
        // check at the end.
        WalletTest.waitText(r, R.id.tv_recharge_money, "¥199.00");
        return r;
    }

    private void confirm(Activity r) throws Exception {
        click(r, R.id.btn_confirm);
        // WeChat payment shows up as a started activity. peek leaves that intent in place, so next
        // can still claim it.
        waitFor("WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    private static CheckBox box(Activity a, int id) {
        return (CheckBox) a.findViewById(id);
    }

    @Test
    public void weChatPayCancelledThenPaid() throws Exception {
        RechargeActivity r = recharge();
        assertTrue(box(r, R.id.checkbox_wx).isChecked());
        // Checking Alipay must uncheck WeChat and the reverse, so at most one method is chosen.
        box(r, R.id.checkbox_alipay).setChecked(true);
        assertFalse(box(r, R.id.checkbox_wx).isChecked());
        box(r, R.id.checkbox_wx).setChecked(true);
        assertFalse(box(r, R.id.checkbox_alipay).isChecked());
        confirm(r);
        assertNotNull(server.latestTradeNo());
        next(WXPayEntryActivity.class);
        // The paid flag is still false, so the result screen reports a cancel.
        waitForToast("支付取消");
        WXAPIFactory.setAnswerPaid(true);
        // Child 2 of the amount view is the plus button (child 0 is minus and child 1 the text),
        // so the amount goes from 1 to 2.
        click(((LinearLayout) r.findViewById(R.id.amount_view)).getChildAt(2));
        confirm(r);
        // Marks the trade paid before the result screen asks about it.
        server.notifyPaid(server.latestTradeNo());
        next(WXPayEntryActivity.class);
        waitForToast("充值成功");
        assertTrue(r.isFinishing());
        // Two units at 19900 fen each give 39800 fen.
        assertEquals(2 * 19900, server.user("13800000001").deposit);
    }

    @Test
    public void secondWeChatCodeLeavesOnePoll() throws Exception {
        TestScheduler ticks = new TestScheduler();
        // The computation scheduler becomes ticks, so the payment poll runs only when the test
        // moves it; immediate IO makes each request finish inside the call.
        RxJavaHooks.setOnComputationScheduler(s -> ticks);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RechargeActivity r = recharge();
        WXAPIFactory.setAnswerPaid(true);
        confirm(r);
        next(WXPayEntryActivity.class);
        // The first tick finds the order unpaid, because notifyPaid has not run yet.
        ticks.triggerActions();
        waitForToast("订单未支付");
        RxBus.getInstance().post("wxPayCode", "0");
        server.notifyPaid(server.latestTradeNo());
        idle();
        ticks.triggerActions();
        waitForToast("充值成功");
        assertTrue(r.isFinishing());
        // After success, advancing 60 seconds must add no toast, which shows that no poll is left
        // running.
        int shown = ShadowToast.shownToastCount();
        ticks.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void alipayCancelledThenPaid() throws Exception {
        RechargeActivity r = recharge();
        box(r, R.id.checkbox_alipay).setChecked(true);
        click(r, R.id.btn_confirm);
        waitForToast("用户中途取消");
        PayTask.setAnswerPaid(true);
        click(r, R.id.btn_confirm);
        waitForToast("支付成功");
        assertTrue(r.isFinishing());
    }

    @Test
    public void confirmRefusesWithoutMethodOrDeposit() throws Exception {
        RechargeActivity r = recharge();
        // Unchecking the default WeChat box leaves no method chosen.
        box(r, R.id.checkbox_wx).setChecked(false);
        click(r, R.id.btn_confirm);
        waitForToast("请选择支付方式");
        server.stop();
        r = open(RechargeActivity.class);
        // With the server stopped, the new screen cannot load a price, so confirm must refuse an
        // empty amount.
        waitForToast(r.getString(R.string.net_error));
        click(r, R.id.btn_confirm);
        waitForToast("金额不能为空");
    }

    @Test
    public void amountViewStaysInBounds() {
        AmountView v = new AmountView(RuntimeEnvironment.getApplication(), null);
        EditText et = (EditText) v.getChildAt(1);
        assertEquals("1", v.getAmount());
        v.getChildAt(0).performClick();
        assertEquals("1", v.getAmount());
        // The storage value caps the amount: three presses from 1 would reach 4, but the amount
        // stops at 3.
        v.setGoods_storage(3);
        for (int i = 0; i < 3; i++) v.getChildAt(2).performClick();
        assertEquals("3", et.getText().toString());
        // Typing 0 reads back as 1; typing 99 is clamped to 3 and the text is rewritten to match.
        et.setText("0");
        assertEquals("1", v.getAmount());
        et.setText("99");
        assertEquals("3", v.getAmount());
        assertEquals("3", et.getText().toString());
    }

    @Test
    public void weChatResultCodes() throws Exception {
        recharge();
        // Posts codes straight onto the wxPayCode tag. -1 and the unlisted 5 must each give their
        // own toast.
        RxBus.getInstance().post("wxPayCode", "-1");
        waitForToast("支付失败");
        RxBus.getInstance().post("wxPayCode", "5");
        waitForToast("未知");
    }
}
