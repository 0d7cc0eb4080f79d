/*
 * Starts the ride flow. initView asks for fine location when it is missing. The unlock button
 * sends the typed bike number to createOrder, and each other button opens one screen through that
 * screen's startAction. Session values come from UserConfig's shared instance. The request passes
 * through RxHelper's unwrapping and MySubscriber's error display, and a progress dialog covers it
 * until it ends.
 */
package com.cyvevel.sharebike.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.baserx.RxHelper;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The launcher: unlocks a bike by its number, and opens the screens that nothing else opens.
 */
public class MainActivity extends BaseActivity {

    @Bind(R.id.edit_bike_number)
    EditText editBikeNumber;

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, MainActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // A ride is ended where the bike stands, so the unlock screen needs the location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // EasyPermissions shows the given rationale before the system prompt, and the answer
            // comes back tagged with request code 902.
            EasyPermissions.requestPermissions(this, "用车需要定位权限", 902, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @OnClick({R.id.btn_unlock, R.id.btn_wallet, R.id.btn_credit, R.id.btn_attestation, R.id.btn_forget_pwd,
            R.id.btn_scan, R.id.btn_agent_pay_list, R.id.btn_agent_pay_underway, R.id.btn_order_confirm,
            R.id.btn_aliy_to_wx, R.id.btn_wx_to_aliy})
    public void onViewClicked(View view) {
        // The cases match the ids listed in @OnClick; a click from any other view falls through
        // the switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_unlock:
                requestCreateOrder();
                break;
            case R.id.btn_wallet:
                WalletActivity.startAction(this);
                break;
            case R.id.btn_credit:
                CreditActivity.startAction(this);
                break;
            case R.id.btn_attestation:
                AttestationActivity.startAction(this, "0");
                break;
            case R.id.btn_forget_pwd:
                ForgetPwdActivity.startAction(this);
                break;
            case R.id.btn_scan:
                ReceiptPaymentActivity.startAction(this);
                break;
            case R.id.btn_agent_pay_list:
                AgentPayListActivity.startAction(this);
                break;
            case R.id.btn_agent_pay_underway:
                AgentPayUnderwayActivity.startAction(this);
                break;
            case R.id.btn_order_confirm:
                OrderConfirmActivity.startAction(this);
                break;
            case R.id.btn_aliy_to_wx:
                AliyToWxActivity.startAction(this);
                break;
            case R.id.btn_wx_to_aliy:
                WxToAliyActivity.startAction(this);
                break;
        }
    }

    /**
     * Opens a ride order for the bike number; the unlock screen then waits for the lock.
     */
    private void requestCreateOrder() {
        // The dialog stays up for the whole request; BaseActivity creates it on first use and
        // whichever terminal callback runs closes it.
        showProgressDialog();
        // The bike number is trimmed, so " 123 " is sent as "123".
        HttpUtils.getDefault().createOrder(UserConfig.getInstance().userID, UserConfig.getInstance().token,
                editBikeNumber.getText().toString().trim())
                .compose(RxHelper.<String>handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {
                        // MySubscriber has already shown the message as a toast; the dialog must
                        // be closed here because RxJava calls onCompleted only when no error
                        // occurred.
                        dismissProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        // The result string is itself JSON; fastjson's getString gives null for a
                        // missing key, and that null is passed on as is.
                        JSONObject order = JSON.parseObject(s);
                        // The mobile comes from UserConfig rather than the order and is passed
                        // first, followed by the order's password, id and company fields.
                        MobileUnlockActivity.startAction(MainActivity.this, UserConfig.getInstance().mobile,
                                order.getString("Password"), order.getString("ID"), order.getString("CompanyID"),
                                order.getString("CompanyName"), order.getString("CompanyUrl"));
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after _onNext on success, so the dialog stays up until the unlock
                        // screen has been started.
                        dismissProgressDialog();
                    }
                });
    }
}
