/*
 * Shows the user's wallet balance with pull-to-refresh and routes the screen's buttons to the
 * top-up, transaction detail, membership, income and withdrawal screens. Each onStart and each
 * pull-down calls requestGetUserinfo, which parses the reply into datas and hands it to showData.
 * The deposit tap reads the same datas, so it acts only after a first reply has arrived. The
 * withdrawal button first fetches the bank card list, then opens either the add-account screen or
 * the account list, depending on whether that list is empty.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.cyvevel.sharebike.bean.BankcardListBean;
import com.cyvevel.sharebike.bean.UserinfoBean;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;
import com.cyvevel.sharebike.utils.NumAnimUtils;
import com.cyvevel.sharebike.utils.StringUtil;

import java.util.List;

/**
 * desc：我的钱包界面
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class WalletActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Starts the screen without extras, since nothing here reads from its Intent.
     */
    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, WalletActivity.class);
        context.startActivity(mIntent);
    }

    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_month_tips)
    TextView tvMonthTips;
    @Bind(R.id.tv_cash_pledge)
    TextView tvCashPledge;
    @Bind(R.id.tv_cash_pledge_txt)
    TextView tvCashPledgeTxt;
    @Bind(R.id.swp_refresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.activity_wallet)
    RelativeLayout activityWallet;
    private AlertDialog.Builder mReteatCashPledgeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mReteatCashPledgeDialog = new AlertDialog.Builder(this);
        // Registering this activity makes a swipe call onRefresh, which reloads user info; the
        // spinner is stopped in both the error and the completion callbacks.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeResources(R.color.main_color);

        //每月会员分红动态spannable的color
        SpannableString spanString = new SpannableString(tvMonthTips.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResColor(R.color.rechage_reture_txt));
        // Colors the two characters that end two places before the end of the text. For a
        // 10-character text the span covers indices 6 to 8 exclusive, which are the 7th and 8th
        // characters, and the last two stay uncolored. The text needs at least four characters, or
        // the start index is negative and setSpan throws.
        spanString.setSpan(span, tvMonthTips.getText().toString().length() - 4, tvMonthTips.getText().toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMonthTips.setText(spanString);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the request runs on every onStart rather than once in initView, the balance is
        // reloaded whenever the user returns from the top-up, withdrawal or other screens launched
        // from here.
        requestGetUserinfo();
    }

    @OnClick({R.id.img_back, R.id.btn_transaction_detail, R.id.btn_confirm, R.id.spd_income_withdraw_deposit, R.id.tv_cash_pledge_txt, R.id.spd_withdraw_deposit, R.id.btn_member})
    public void onClick(View view) {
        // Each case matches a view that the binder gave a listener; an ID without a case falls
        // through and nothing happens.
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            //充值
            case R.id.btn_confirm:
                // The "NotAtt" argument is passed unchanged to TopUpActivity, which decides what
                // it means.
                TopUpActivity.startAction(this, "NotAtt");
                break;
            //交易明细
            case R.id.btn_transaction_detail:
                TranscationDetailActivity.startAction(this);
                break;
            //成为会员
            case R.id.btn_member:
                RechargeActivity.startAction(this);
                break;
            //提现
            case R.id.spd_withdraw_deposit:
                requestGetBankCardList();
                break;
            //收益提现
            case R.id.spd_income_withdraw_deposit:
                IncomeDetailActivity.startAction(this);
                break;
            //点击押金按钮
            case R.id.tv_cash_pledge_txt:
                //如果押金小于等于0，就去充值
                if (datas != null && Double.parseDouble(datas.getDeposit()) <= 0.0) {
                    RechargeActivity.startAction(this);
                }
                break;
        }
    }

    /**
     * Latest user info from the server, replaced on each successful reply and read by showData and
     * the deposit tap.
     */
    private UserinfoBean datas;

    //获取用户信息
    private void requestGetUserinfo() {
        // The progress dialog and the refresh spinner are closed in _onError or onCompleted;
        // _onNext leaves both open.
        showProgressDialog();
        HttpUtils.getDefault()
                .getUserinfo(UserConfig.getInstance().userID, UserConfig.getInstance().token)
                .compose(RxHelper.handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {
                        dismissProgressDialog();
                        mRefresh.setRefreshing(false);
                    }

                    @Override
                    protected void _onNext(String s) {
                        // datas is replaced before showData reads it, so the screen reflects the
                        // newest reply.
                        datas = JSON.parseObject(s, UserinfoBean.class);
                        showData();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        mRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * 请求获取银行卡列表
     */
    private void requestGetBankCardList() {
        // No progress dialog is shown for this request, and its error callback is empty, so the
        // screen stays as it is when the request fails.
        HttpUtils.getDefault()
                .getBankcardList(UserConfig.getInstance().userID,
                        UserConfig.getInstance().token)
                .compose(RxHelper.handleResult())
                .subscribe(new MySubscriber<String>(this) {

                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onNext(String s) {

                        List<BankcardListBean> bankcardListBeen = JSON.parseArray(s, BankcardListBean.class);

                        // An empty list sends the user to add a withdrawal account first; a list
                        // with any card opens the list of existing accounts.
                        if (bankcardListBeen.size() == 0) {
                            AddWithdrawalsAccountActivity.startAction(WalletActivity.this);
                        } else {
                            WithDrawalsListActivity.startAction(WalletActivity.this);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void showData() {
        // The raw wallet string is set first. The animation then runs to the value converted by
        // StringUtil.fenToYuan, so the two values are in different forms.
        tvMoney.setText(datas.getWallet());

        // The converted string must parse as a float, or parseFloat throws NumberFormatException
        // before the animation starts.
        float money = Float.parseFloat(StringUtil.fenToYuan(datas.getWallet()));

        NumAnimUtils.startAnim(tvMoney, money);

        //在这里不要对押金进行赋值
        if (Double.parseDouble(datas.getDeposit()) <= 0.0) {
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down reuses the same request as onStart, and setRefreshing(false) in its
        // callbacks ends the spinner.
        requestGetUserinfo();
    }
}
