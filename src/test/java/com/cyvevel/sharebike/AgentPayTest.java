/*
 * Opens each agent-pay screen from MainActivity and checks the list, its two drop-down menus, the
 * button toasts, the back button and the screen each step opens next; fromMain, toast and closes
 * hold the repeated open, click-and-check and back steps.
 */
package com.cyvevel.sharebike;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvevel.sharebike.activity.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AgentPayTest extends AppTestSupport {

    private <T extends Activity> T fromMain(int button, Class<T> screen) {
        click(open(MainActivity.class), button);
        return next(screen);
    }

    private static void toast(Activity a, int button, String text) {
        click(a, button);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void closes(Activity a) {
        click(a, R.id.img_back);
        assertTrue(a.isFinishing());
    }

    /** Opens a tab of the DropDownMenu stand-in, picks an entry and checks the tab's text. */
    private static void pick(ViewGroup menu, int tab, int item, String text) {
        // The menu's first child holds the tab labels and its second holds the popups, where tab
        // n's list sits at index n+1.
        TextView t = (TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(tab);
        ListView popup = (ListView) ((ViewGroup) menu.getChildAt(1)).getChildAt(tab + 1);
        click(t);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // Passes the item's position as both position and id, with no row view.
        popup.performItemClick(null, item, item);
        assertEquals(text, t.getText().toString());
        assertEquals(View.GONE, popup.getVisibility());
    }

    @Test
    public void listAndItsMenus() {
        AgentPayListActivity a = fromMain(R.id.btn_agent_pay_list, AgentPayListActivity.class);
        // The list starts with ten rows.
        assertEquals(10, ((RecyclerView) a.findViewById(R.id.rcv)).getAdapter().getItemCount());
        ViewGroup menu = (ViewGroup) a.findViewById(R.id.dropDownMenu);
        pick(menu, 0, 2, "微信");
        // Entry 0 restores the tab's label, here "支付类型".
        pick(menu, 0, 0, "支付类型");
        pick(menu, 1, 1, "信誉");
        pick(menu, 1, 0, "智能排序");
    }

    @Test
    public void rowOpensAgentPay() {
        AgentPayListActivity a = fromMain(R.id.btn_agent_pay_list, AgentPayListActivity.class);
        click(((RecyclerView) a.findViewById(R.id.rcv)).getChildAt(0).findViewById(R.id.btn_agent_pay));
        AgentPayActivity pay = next(AgentPayActivity.class);
        // The pay button shows a toast, then back closes the screen.
        toast(pay, R.id.btn_login, "代付成功");
        closes(pay);
    }

    @Test
    public void sponsorGeneratesOrder() {
        // Sponsoring leads to order generation and, on confirm, to its finish screen.
        click(fromMain(R.id.btn_agent_pay_list, AgentPayListActivity.class), R.id.rl_sponsor);
        click(next(GenarateOrderActivity.class), R.id.btn_confirm);
        next(GenarateOrderFinishActivity.class);
    }

    @Test
    public void orderConfirmAndAppeal() {
        OrderConfirmActivity c = fromMain(R.id.btn_order_confirm, OrderConfirmActivity.class);
        toast(c, R.id.btn_confirm, "确认到账");
        click(c, R.id.btn_exception);
        toast(next(OrderAppealActivity.class), R.id.btn_confirm, "申诉");
    }

    @Test
    public void transferScreens() {
        // Only WxToAliy is checked for a toast on confirm; the other two are checked just for
        // closing.
        toast(fromMain(R.id.btn_wx_to_aliy, WxToAliyActivity.class), R.id.btn_confirm, "拉起对应支付");
        closes(fromMain(R.id.btn_aliy_to_wx, AliyToWxActivity.class));
        closes(fromMain(R.id.btn_agent_pay_underway, AgentPayUnderwayActivity.class));
    }
}
