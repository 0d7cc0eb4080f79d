/*
 * Lets the user withdraw an amount to a bank card passed in by the launching screen. Submit first
 * reloads user info to compare the wallet balance with the typed amount. Only when the balance
 * covers the amount does it send the withdrawal request with the card's ID, and a successful reply
 * shows a toast and closes the screen. The progress dialog opened at the start of this chain stays
 * up across both requests and is closed on an error, on a short balance, or when the withdrawal
 * completes.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.baserx.RxHelper;
import com.cyvevel.sharebike.bean.BankcardListBean;
import com.cyvevel.sharebike.bean.UserinfoBean;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;
import com.cyvevel.sharebike.utils.BtnToEditListenerUtils;
import com.cyvevel.sharebike.utils.StringUtil;
import com.cyvevel.sharebike.utils.ToastUitl;

/**
 * desc：提现界面
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class WithDrawalActivity extends BaseActivity {

    /**
     * The card is passed as a Serializable extra under the key "BankcardListBean", the same key
     * initView uses to read it back.
     */
    public static void startAction(Context context, BankcardListBean bankcardListBean) {
        Intent mIntent = new Intent(context, WithDrawalActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("BankcardListBean", bankcardListBean);
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    @Bind(R.id.edit_bank_card)
    EditText editBankCard;
    @Bind(R.id.edit_account)
    EditText editAccount;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_drawal;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initProgressDialog();
        BtnToEditListenerUtils.getInstance()
                .addEditView(editAccount).addEditView(editBankCard)
                .setBtn(btnSubmit).build();

        // datas comes only from this extra; if the activity is started without it, getCardNumber
        // throws NullPointerException on the next line.
        datas = (BankcardListBean) getIntent().getSerializableExtra("BankcardListBean");
        editBankCard.setText(datas.getCardNumber());
    }

    @OnClick({R.id.img_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_submit:
                // Submit does not send the withdrawal directly; it first rechecks the balance
                // through requestGetUserinfo.
                requestGetUserinfo();
                break;
        }
    }

    /**
     * 获取用户信息，校验钱包余额是否足够提现
     */
    private void requestGetUserinfo() {
        showProgressDialog();
        HttpUtils.getDefault()
                .getUserinfo(UserConfig.getInstance().userID,
                        UserConfig.getInstance().token)
                .compose(RxHelper.handleResult())
                .subscribe(new MySubscriber<String>(this) {

                    @Override
                    protected void _onError(String msg) {
                        // On error the chain stops here, so requestWithDrawal is never called.
                        dismissProgressDialog();

                    }

                    @Override
                    protected void _onNext(String s) {
                        UserinfoBean userinfoBean = JSON.parseObject(s, UserinfoBean.class);
                        // Both values must parse as integers, or Integer.parseInt throws
                        // NumberFormatException. The input is first converted by
                        // StringUtil.yuanToFen so that both sides are compared in the same
                        // form.
                        int wallet = Integer.parseInt(userinfoBean.getWallet());
                        int inputAccount=Integer.parseInt(StringUtil.yuanToFen(editAccount.getText().toString().trim()));
                        // Equal values pass, so the whole balance can be withdrawn.
                        if (wallet >= inputAccount) {
                            requestWithDrawal();
                        } else {
                            ToastUitl.showLong("钱包余额不足");
                            // The dialog is closed only on this branch; on the passing branch it
                            // stays open until the withdrawal request finishes.
                            dismissProgressDialog();
                        }

                    }

                    // Left empty because what happens to the dialog depends on the balance branch
                    // in _onNext; closing it here could hide it while requestWithDrawal is still
                    // running.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 提交提现申请
     */
    private void requestWithDrawal() {
        // datas.getID() identifies the card from the launching Intent, and the amount is sent as
        // the trimmed text the user typed.
        HttpUtils.getDefault()
                .withdrawals(UserConfig.getInstance().userID,
                        UserConfig.getInstance().token,
                        datas.getID(),
                        editAccount.getText().toString().trim())
                .compose(RxHelper.handleResult())
                .subscribe(new MySubscriber<String>(this) {

                    @Override
                    protected void _onError(String msg) {
                        dismissProgressDialog();

                    }

                    @Override
                    protected void _onNext(String s) {
                        ToastUitl.showLong("提现申请成功");
                        // finish returns to the screen that opened this one, and the dialog is
                        // closed afterwards in onCompleted.
                        finish();

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Card from the launching Intent, set in initView and read by requestWithDrawal for its ID.
     */
    private BankcardListBean datas;

}
