/*
 * Displays an agent-pay screen whose view fields are bound from activity_agent_pay, but initView
 * sets nothing, so they keep whatever the layout holds. Its three clickable views are routed to
 * onViewClicked.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.utils.ToastUitl;
import com.cyvevel.sharebike.widget.RoundImageView;

public class AgentPayActivity extends BaseActivity {
    @Bind(R.id.img_head)
    RoundImageView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.img_qrcode)
    ImageView imgQrcode;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.tv_expire)
    TextView tvExpire;
    @Bind(R.id.tv_agent_pay_phone)
    TextView tvAgentPayPhone;
    @Bind(R.id.tv_agent_pay_acount)
    TextView tvAgentPayAcount;

    /**
     * Adds no extras to the intent, so the screen receives no data to display beyond its layout.
     */
    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, AgentPayActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_pay;
    }

    /**
     * No presenter is created, and initView is also empty, so this screen makes no requests.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    /**
     * Cancel closes the screen like back. Confirm only shows a toast and sends no request.
     */
    @OnClick({R.id.img_back, R.id.tv_cancel, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.btn_login:
                ToastUitl.showShort("代付成功");
                break;
        }
    }
}
