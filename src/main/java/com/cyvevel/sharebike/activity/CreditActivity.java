/*
 * Shows the user's credit score, fetched from the server as the screen is set up, and links to
 * credit history, rule and negative-record screens. initView calls requestGetUserinfo, which sends
 * the user id and token from UserConfig. The reply is parsed into a UserinfoBean held in datas,
 * and showData then fills the score and change labels. The progress dialog shown before the
 * request is dismissed on either error or completion.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.baserx.RxHelper;
import com.cyvevel.sharebike.bean.UserinfoBean;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;

public class CreditActivity extends BaseActivity {


    @Bind(R.id.tv_credit_minute_change_txt)
    TextView tvCreditMinuteChangeTxt;
    @Bind(R.id.tv_credit_minute)
    TextView tvCreditMinute;
    @Bind(R.id.tv_credit_minute_change)
    TextView tvCreditMinuteChange;
    @Bind(R.id.rl_creadit_minute)
    RelativeLayout rlCreaditMinute;
    @Bind(R.id.tv_history)
    TextView tvHistory;
    @Bind(R.id.activity_credit)
    RelativeLayout activityCredit;

    /**
     * Stays null until a successful reply is parsed; showData reads it only after that parse.
     */
    private UserinfoBean datas;

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, CreditActivity.class);
        context.startActivity(mIntent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        requestGetUserinfo();
    }


    /**
     * Each click target opens its own screen except img_back, which closes this one. tv_history
     * and rl_credit_record lead to different activities.
     */
    @OnClick({R.id.img_back, R.id.tv_history, R.id.rl_credit_rule, R.id.rl_credit_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                CreditRecordActivity.startAction(this);
                break;
            case R.id.rl_credit_rule:
                CreditRuleActivity.startAction(this);
                break;
            case R.id.rl_credit_record:
                CreditNegativeActivity.startAction(this);
                break;
        }
    }

    /**
     * 用户接口
     */
    private void requestGetUserinfo() {
        showProgressDialog();
        HttpUtils.getDefault().getUserinfo(UserConfig.getInstance().userID, UserConfig.getInstance()
                .token)
                .compose(RxHelper.<String>handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {
                        // In RxJava, onCompleted is not called after an error, so the dialog must
                        // be dismissed here as well as in onCompleted.
                        dismissProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        datas = JSON.parseObject(s, UserinfoBean.class);
                        showData();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void showData() {
        if (datas != null) {
            tvCreditMinute.setText(datas.getCreditValue());
            // The change value is appended after a fixed label, so a change of 5 displays as "信用积分
            // + 5".
            tvCreditMinuteChange.setText("信用积分 + " + datas.getCreditChange());
        }

    }

}
