/*
 * Shows a finished order: order number, amount, commission, expiry and a WeChat payment row.
 * Nothing in this class fills those views, so they keep the text the layout gives them. Back
 * finishes the screen and returns to GenarateOrderActivity, which stays open beneath it.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;

public class GenarateOrderFinishActivity extends BaseActivity {

    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.tv_expire)
    TextView tvExpire;
    @Bind(R.id.img_wx_payment)
    ImageView imgWxPayment;
    @Bind(R.id.tv_wx_payment)
    TextView tvWxPayment;
    @Bind(R.id.checkbox_wx)
    CheckBox checkboxWx;

    /**
     * Starts with no extras, so there is no order data for initView to read.
     */
    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, GenarateOrderFinishActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genarate_order_finish;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    /**
     * Cases are chosen by the clicked view's id; btn_confirm leads to no action here.
     */
    @OnClick({R.id.img_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_confirm:

                break;
        }
    }
}
