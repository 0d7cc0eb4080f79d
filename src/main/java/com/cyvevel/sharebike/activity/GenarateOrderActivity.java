/*
 * Screen for entering an order: amount, commission, time with a minute or hour unit, and WeChat or
 * Alipay as the payment choice. Back closes it, and confirm opens GenarateOrderFinishActivity. No
 * extras go with that start, so nothing typed here is passed on.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;

public class GenarateOrderActivity extends BaseActivity {

    @Bind(R.id.edit_money)
    EditText editMoney;
    @Bind(R.id.edit_commission)
    EditText editCommission;
    @Bind(R.id.edit_time)
    EditText editTime;
    @Bind(R.id.ck_mimute)
    CheckBox ckMimute;
    @Bind(R.id.ck_hour)
    CheckBox ckHour;
    @Bind(R.id.checkbox_wx)
    CheckBox checkboxWx;
    @Bind(R.id.checkbox_alipay)
    CheckBox checkboxAlipay;
    @Bind(R.id.tv_rule)
    TextView tvRule;

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, GenarateOrderActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genarate_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    /**
     * One handler serves all four ids, and each case is chosen by the clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.btn_confirm, R.id.rl_wx_payment, R.id.rl_alipay_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_wx_payment:
                break;
            case R.id.rl_alipay_payment:
                break;
            case R.id.btn_confirm:
                // This activity is not finished, so Back on the next screen returns here with the
                // inputs kept.
                GenarateOrderFinishActivity.startAction(this);
                break;
        }
    }
}
