/*
 * Lets the user pay for recharge units by WeChat or Alipay. initView fetches the deposit price,
 * makes the two payment checkboxes exclusive and listens for the WeChat result code on the
 * wxPayCode event. Confirm multiplies the deposit by the chosen unit count and asks the server for
 * an order in the selected channel. A WeChat order goes to the WeChat SDK, and a success code
 * starts a 6-second order-status poll that closes the screen once a response arrives. An Alipay
 * order is paid on a worker thread, and its result comes back through mHandler on the main thread.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.baserx.RxHelper;
import com.cyvevel.sharebike.baserx.RxManager;
import com.cyvevel.sharebike.bean.CrashPleageBean;
import com.cyvevel.sharebike.bean.GetAlipayOrderBean;
import com.cyvevel.sharebike.bean.GetWxOrderQueryBean;
import com.cyvevel.sharebike.bean.PayBean;
import com.cyvevel.sharebike.bean.PayResult;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;
import com.cyvevel.sharebike.utils.LogUtils;
import com.cyvevel.sharebike.utils.StringUtil;
import com.cyvevel.sharebike.utils.ToastUitl;
import com.cyvevel.sharebike.widget.AmountView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class RechargeActivity extends BaseActivity {

    @Bind(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    @Bind(R.id.checkbox_wx)
    CheckBox checkboxWx;
    @Bind(R.id.checkbox_alipay)
    CheckBox checkboxAlipay;
    @Bind(R.id.amount_view)
    AmountView amountView;
    /**
     * Trade number of the latest WeChat order; it is set when the order arrives and read by every
     * poll query.
     */
    private String wxOutTradeNo;
    /**
     * Stays null until the deposit request succeeds; confirm refuses to pay while it is null or
     * its deposit is empty.
     */
    private CrashPleageBean crashPleage;
    /**
     * One request object is reused for every WeChat order; each order overwrites the fields it
     * needs before sending.
     */
    private PayReq req;
    private IWXAPI api;
    /**
     * 轮询定时器
     */
    private Subscription subscriptionPoll;
    /**
     * Subscribes to the wxPayCode event in initView and is cleared in onDestroy.
     */
    public RxManager mRxManager;
    private String aliOutTradeNo;


    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, RechargeActivity.class);
        context.startActivity(mIntent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The API is registered with the same app id that each PayReq carries, and
        // requestGetPayMsg sends requests through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        req = new PayReq();
        // The dialog is created before requestGetCrashPledge shows it.
        initProgressDialog();
        requestGetCrashPledge();
        // WeChat starts selected. Each listener clears the other box only when its own box becomes
        // checked, so unchecking a box leaves both empty, which confirm reports.
        checkboxWx.setChecked(true);
        checkboxWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    checkboxAlipay.setChecked(false);
                }
            }
        });
        checkboxAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    checkboxWx.setChecked(false);
                }
            }
        });
        mRxManager = new RxManager();
        mRxManager.on("wxPayCode", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The payload is cast to String, so the event must carry a String code. Only "0"
                // starts the poll; "-1" and "-2" show the failure and cancel messages, and any
                // other code shows the unknown message.
                String code = (String) o;
                if (code.equals("0")) {
                    pollRequestGetWXOrderQuery();
                } else if (code.equals("-1")) {
                    ToastUitl.showLong("支付失败");
                } else if (code.equals("-2")) {
                    ToastUitl.showLong("支付取消");
                } else {
                    ToastUitl.showLong("未知");
                }
            }
        });
        amountView.setGoods_storage(1000);
    }


    @OnClick({R.id.btn_confirm, R.id.img_back,R.id.rl_wx_payment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Both boxes can be empty after the user unchecks one, so the choice is checked
                // first. The deposit is checked next, because it is missing if its request failed
                // or has not returned.
                if (!checkboxWx.isChecked() && !checkboxAlipay.isChecked()){
                    ToastUitl.showShort("请选择支付方式");
                }else {
                    if (crashPleage == null || TextUtils.isEmpty(crashPleage.getDeposit())){
                        ToastUitl.showShort("金额不能为空");
                        return;
                    }
                    if (checkboxWx.isChecked()){
                        requestGetPayMsg();
                    }else if (checkboxAlipay.isChecked()){
                        requestGetAlipayOrder();
                    }else {
                        ToastUitl.showShort("请选择支付方式");
                    }
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_wx_payment:
                // Tapping the WeChat row checks its box, and that box's listener then unchecks
                // Alipay.
                checkboxWx.setChecked(true);
                break;
        }
    }

    /**
     * 获取充值押金
     */
    private void requestGetCrashPledge() {
        showProgressDialog();
        // _onError is empty, so a failed request leaves crashPleage null and confirm keeps
        // refusing to pay.
        HttpUtils.getDefault().getCrashPlegge(UserConfig.getInstance().token)
                .compose(RxHelper.<String>handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onNext(String s) {
                        // The raw deposit string is kept for the payment arithmetic. Only the
                        // displayed text goes through fenToYuanWithSign.
                        crashPleage = JSON.parseObject(s, CrashPleageBean.class);
                        tvRechargeMoney.setText(StringUtil.fenToYuanWithSign(crashPleage.getDeposit()));
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 请求微信支付参数并调起支付
     */
    private void requestGetPayMsg() {
        showProgressDialog();
        // Example: deposit "500" with amount "3" gives money 1500. Both strings go through
        // Integer.parseInt, which throws NumberFormatException on non-numeric text. The raw amount
        // string is also sent as the last argument.
        int amount = Integer.parseInt(amountView.getAmount());
        int money = Integer.parseInt(crashPleage.getDeposit()) * amount;
        // WeChat receives money unconverted. The Alipay request converts it with fenToYuan
        // first.
        HttpUtils.getDefault().getWxPayOrder(UserConfig.getInstance().userID,
                UserConfig.getInstance().token, "示例充值会员", String.valueOf(money), "1",amountView.getAmount())
                .compose(RxHelper.<String>handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onNext(String s) {
                        PayBean payBean = JSON.parseObject(s, PayBean.class);
                        // Kept so the later status poll can query this order.
                        wxOutTradeNo = payBean.getOut_trade_no();
                        req.appId = "YOUR_WX_APP_ID";
                        req.nonceStr = payBean.getNoncestr();
                        // packageValue is a fixed value; the other fields come from the server's
                        // order.
                        req.packageValue = "Sign=WXPay";
                        req.partnerId = payBean.getPartnerid();
                        req.prepayId = payBean.getPrepayid();
                        req.timeStamp = payBean.getTimestamp() + "";
                        req.sign = payBean.getSign();
                        // sendReq only hands the request over; the payment outcome is not handled
                        // in this callback.
                        api.sendReq(req);
                        LogUtils.logd("Sign =" + req.sign);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 轮询定时器
     */
    private void pollRequestGetWXOrderQuery() {
        // The first query fires at once, then one every 6 seconds until
        // stopPollRequestGetWXOrderQuery. Each tick starts a new request even if the previous one
        // has not returned. A poll already running is stopped first, so only one runs.
        stopPollRequestGetWXOrderQuery();
        subscriptionPoll = Observable.interval(0, 6, TimeUnit.SECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        requestGetWxOrderQuery();
                    }
                });
    }

    /**
     * 取消轮询定时器
     */
    private void stopPollRequestGetWXOrderQuery() {
        // Does nothing when no poll was started or it is already stopped, so callers can invoke it
        // unconditionally.
        if (subscriptionPoll != null && !subscriptionPoll.isUnsubscribed()) {
            subscriptionPoll.unsubscribe();
        }
    }

    /**
     * 查询充值是否到账
     */
    private void requestGetWxOrderQuery() {
        // Queries the order in wxOutTradeNo. A failed query leaves the poll running, so the next
        // tick retries. Any response that reaches _onNext stops the poll and closes the screen.
        HttpUtils.getDefault().getWxOrderQuery(UserConfig.getInstance().token, wxOutTradeNo)
                .compose(RxHelper.<String>handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onNext(String s) {
                        GetWxOrderQueryBean bean = JSON.parseObject(s, GetWxOrderQueryBean.class);
                        ToastUitl.showLong("充值成功");
                        stopPollRequestGetWXOrderQuery();
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 请求支付宝数据
     */

    private void requestGetAlipayOrder() {
        // onClick calls this only after checking crashPleage and its deposit. Same arithmetic as
        // the WeChat path: deposit "500" times 3 gives 1500, which goes through fenToYuan before
        // sending.
        int amount = Integer.parseInt(amountView.getAmount());
        int money = Integer.parseInt(crashPleage.getDeposit()) * amount;
        // The amount goes through fenToYuan here, unlike the WeChat request. The unit count
        // is sent as amount.
        HttpUtils.getDefault().getAlipayOrder(UserConfig.getInstance().userID, UserConfig.getInstance().token,"示例充值会员", "充值会员",
                StringUtil.fenToYuan(String.valueOf(money)),"1",String.valueOf(amount))
                .compose(RxHelper.<String>handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onNext(String s) {
                        GetAlipayOrderBean getAlipayOrderBean = JSON.parseObject(s, GetAlipayOrderBean.class);
                        // The server's order string is passed unchanged to the Alipay SDK.
                        alipay(getAlipayOrderBean.getOrderStr());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 支付宝支付结果的消息标识
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created without a Looper argument while the activity is built on the main thread, so
     * handleMessage runs there and may show toasts and finish the activity. It receives the result
     * map that the alipay thread posts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Only resultStatus "9000" closes the screen; any other status shows the memo
                    // text and keeps the screen open for another attempt.
                    PayResult payResult = new PayResult(result);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUitl.showLong("支付成功");
                        RechargeActivity.this.finish();
                    } else {
                        ToastUitl.showLong(payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用支付宝支付
     */
    private void alipay(final String orderInfo) {
        // 必须异步调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                // payV2 blocks until the payment flow ends and returns the status map that the
                // handler later reads.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.logd("alipay result :"+result.toString());
                // The map travels as msg.obj with what set to SDK_PAY_FLAG, the only value
                // handleMessage acts on.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // Each payment gets its own new thread, which ends after its message is posted.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止定时器
        stopPollRequestGetWXOrderQuery();
        mRxManager.clear();
    }
}
