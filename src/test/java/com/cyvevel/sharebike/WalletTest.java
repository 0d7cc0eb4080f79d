/*
 * Exercises the wallet screens as one of two server users. The first starts at 100.00 and its
 * deposit text opens recharge; the second starts at 50.00 with the deposit paid and one saved bank
 * card. Tests cover balance loading and refresh, each wallet link, adding a card, withdrawing and
 * the credit screens. text and waitText are package-wide because RechargeTest also uses waitText.
 */
package com.cyvevel.sharebike;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import com.cyvevel.sharebike.activity.*;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class WalletTest extends AppTestSupport {

    private WalletActivity wallet(String mobile, String pwd) throws Exception {
        signIn(mobile, pwd);
        click(open(MainActivity.class), R.id.btn_wallet);
        return next(WalletActivity.class);
    }

    private <T extends Activity> T started(Class<T> c) throws Exception {
        // Some screens start only after a network answer, so this waits for the start. peek leaves
        // the intent for next.
        waitFor("start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(c);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void waitText(Activity a, int id, String s) throws Exception {
        waitFor(s, () -> {
            // idleFor also moves the main looper clock by 100 ms each round, so delayed posts get
            // to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return s.equals(text(a, id));
        });
    }

    @Test
    public void walletLoadsRefreshesAndOpensItsScreens() throws Exception {
        WalletActivity w = wallet("13800000001", "123456");
        waitText(w, R.id.tv_money, "100.00");
        // The wallet is held in fen, so 2500 must show as 25.00.
        server.user("13800000001").wallet = 2500;
        w.onRefresh();
        waitText(w, R.id.tv_money, "25.00");
        // Two rows lead to RechargeActivity; each click must start exactly the screen on its row.
        Object[][] links = {{R.id.tv_cash_pledge_txt, RechargeActivity.class}, {R.id.btn_confirm, TopUpActivity.class},
                {R.id.btn_transaction_detail, TranscationDetailActivity.class}, {R.id.btn_member, RechargeActivity.class},
                {R.id.spd_income_withdraw_deposit, IncomeDetailActivity.class}};
        for (Object[] l : links) {
            click(w, (Integer) l[0]);
            next((Class<? extends Activity>) l[1]);
        }
    }

    @Test
    public void depositTextStartsNothingWhenDepositPaid() throws Exception {
        WalletActivity w = wallet("13800000002", "654321");
        waitText(w, R.id.tv_money, "50.00");
        click(w, R.id.tv_cash_pledge_txt);
        // The deposit is paid, so the deposit text starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void addBankCard() throws Exception {
        click(wallet("13800000001", "123456"), R.id.spd_withdraw_deposit);
        var a = started(AddWithdrawalsAccountActivity.class);
        type(a, R.id.edit_bank_card_name, "李四");
        type(a, R.id.edit_bank_card_phone, "13800000001");
        type(a, R.id.edit_bank_cardnum, "6217000000000002");
        click(a, R.id.btn_submit);
        // With no bank chosen, submit is refused and no card reaches the server.
        waitForToast("请选择提现账户");
        assertTrue(server.user("13800000001").cards.isEmpty());
        // The bank list comes from the server, so this keeps clicking the field until a dialog
        // with a list shows.
        waitFor("picker", () -> {
            click(a, R.id.tv_bank_card);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.getListView() != null;
        });
        // The item at index 1 must be saved with typeId "2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("中国建设银行", text(a, R.id.tv_bank_card));
        click(a, R.id.btn_submit);
        waitForToast("添加成功");
        assertTrue(a.isFinishing());
        var cards = server.user("13800000001").cards;
        assertEquals(1, cards.size());
        assertEquals("6217000000000002", cards.get(0).number);
        assertEquals("2", cards.get(0).typeId);
    }

    @Test
    public void withdraw() throws Exception {
        click(wallet("13800000002", "654321"), R.id.spd_withdraw_deposit);
        ListView lv = (ListView) started(WithDrawalsListActivity.class).findViewById(R.id.lv_bank_card);
        waitFor("cards", () -> lv.getAdapter() != null);
        lv.performItemClick(null, 0, 0);
        var d = next(WithDrawalActivity.class);
        assertEquals("6222020000000001", text(d, R.id.edit_bank_card));
        // 60 yuan is more than the 50.00 balance, so the request is refused and the wallet stays
        // at 5000 fen.
        type(d, R.id.edit_account, "60");
        click(d, R.id.btn_submit);
        waitForToast("钱包余额不足");
        assertEquals(5000, server.user("13800000002").wallet);
        // 10.5 yuan is 1050 fen, so 5000 − 1050 = 3950.
        type(d, R.id.edit_account, "10.5");
        click(d, R.id.btn_submit);
        waitForToast("提现申请成功");
        assertTrue(d.isFinishing());
        assertEquals(3950, server.user("13800000002").wallet);
    }

    @Test
    public void credit() throws Exception {
        signIn("13800000001", "123456");
        click(open(MainActivity.class), R.id.btn_credit);
        var c = next(CreditActivity.class);
        // The credit score loads from the server; the change line is read only after it shows 100.
        waitText(c, R.id.tv_credit_minute, "100");
        assertEquals("信用积分 + 5", text(c, R.id.tv_credit_minute_change));
        click(c, R.id.tv_history);
        next(CreditRecordActivity.class);
        click(c, R.id.rl_credit_rule);
        next(CreditRuleActivity.class);
        click(c, R.id.rl_credit_record);
        next(CreditNegativeActivity.class);
    }
}
