/*
 * Displays order number, amount, commission, expiry, avatar, name and phone views, all bound by
 * annotation. The screen is opened through startAction with an intent that carries no extras.
 * Tapping the back image finishes the activity, and the call image is routed to the same click
 * handler.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.widget.RoundImageView;

public class AgentPayUnderwayActivity extends BaseActivity {


    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.tv_expire)
    TextView tvExpire;
    @Bind(R.id.img_head)
    RoundImageView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_agent_pay_phone)
    TextView tvAgentPayPhone;

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, AgentPayUnderwayActivity.class);
        context.startActivity(mIntent);
    }


    /**
     * Returns the layout whose ids the bound fields and click targets refer to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_pay_underway;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }


    /**
     * One handler serves both click targets and branches on the clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.img_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_call_phone:
                break;
        }
    }
}
