/*
 * Displays the mobile and password strings for unlocking a bike on an order, and waits for the
 * password from the server when it was not passed in. startAction packs the order data into intent
 * extras. initView reads them back, starts the spinner and the location client, and then either
 * shows the password at once or polls the order status. Each poll response either stops polling
 * with an error dialog, reveals the password, or leaves polling running. The rider can end the
 * order, which sends the latest location fix, or leave while still waiting, which cancels the
 * order. onDestroy stops the polling.
 */
package com.cyvevel.sharebike.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.baserx.RxHelper;
import com.cyvevel.sharebike.bean.OrderEndBean;
import com.cyvevel.sharebike.bean.QueryOrderStatusBean;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;
import com.cyvevel.sharebike.utils.LogUtils;
import com.cyvevel.sharebike.utils.ToastUitl;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The bound view fields below are set by the matching ViewBinder's bind and set to null again in
 * its unbind.
 */
public class MobileUnlockActivity extends BaseActivity {

    @Bind(R.id.tv_username_content)
    TextView tvUsernameContent;
    @Bind(R.id.tv_pwd_content)
    TextView tvPwdContent;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.img_loading)
    ImageView imgLoading;
    @Bind(R.id.img_company)
    ImageView imgCompany;
    @Bind(R.id.activity_unlock_code)
    RelativeLayout rootView;
    @Bind(R.id.btn_finish)
    Button btnFinish;

    /**
     * All six come from intent extras in initView. Whether pwd is empty decides between showing
     * the password directly and polling for it.
     */
    private String mobile, pwd, orderID, companyID, companyName, companyUrl;
    /**
     * Holds the most recent parsed status response and is overwritten on every successful poll.
     */
    private QueryOrderStatusBean datas;
    private AlertDialog.Builder mErrorBuilder, mRemindDialog, mCancelDialog;
    private AlertDialog mErrorDialog;
    /**
     * Handle to the polling interval; it stays null when the password arrives through the intent,
     * and unsubscriptionRequest copes with that.
     */
    private Subscription subscriptionRequest;

    /**
     * The extra keys must match the ones read in initView; the order of the putExtra calls does
     * not matter.
     */
    public static void startAction(Context context, String mobile, String pwd, String orderID,
                                   String companyID, String companyName, String companyUrl) {
        Intent mIntent = new Intent(context, MobileUnlockActivity.class);
        mIntent.putExtra("MobileUnlockNum", mobile);
        mIntent.putExtra("MobileUnlockPWD", pwd);
        mIntent.putExtra("OrderID", orderID);
        mIntent.putExtra("CompanyID", companyID);
        mIntent.putExtra("CompanyUrl", companyUrl);
        mIntent.putExtra("CompanyName", companyName);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_unlock;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The spinner starts before the extras are read, so it turns for the whole wait until
        // showPwd hides it.
        startLoading();
        // Location tracking starts here so that a fix is likely to be ready by the time the rider
        // ends the order in requestFinish.
        initMap();
        mobile = getIntent().getStringExtra("MobileUnlockNum");
        pwd = getIntent().getStringExtra("MobileUnlockPWD");
        orderID = getIntent().getStringExtra("OrderID");
        companyID = getIntent().getStringExtra("CompanyID");
        companyUrl = getIntent().getStringExtra("CompanyUrl");
        companyName = getIntent().getStringExtra("CompanyName");
        tvUsernameContent.setText(mobile);
        tvCompany.setText(companyName);
        // Glide loads companyUrl into imgCompany asynchronously, scoped to this activity's
        // lifecycle.
        Glide.with(this).load(companyUrl).into(imgCompany);
        // With a known password the screen reveals it immediately; only an empty or null pwd leads
        // to polling the server.
        if (!TextUtils.isEmpty(pwd)) {
            tvPwdContent.setText(pwd);
            showPwd();
        } else {
            pollRequestQueryOrderStatus();
        }
    }

    //start loading animation
    private void startLoading() {
        // Rotating from 360 to 0 degrees about the view's centre (0.5 of its own width and height)
        // turns the spinner one full anticlockwise circle per cycle.
        Animation anim = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true); // 设置保持动画最后的状态
        anim.setDuration(3000); // 设置动画时间
        anim.setInterpolator(new LinearInterpolator()); // 设置插入器
        anim.setRepeatCount(Animation.INFINITE); //设置重复次数
        imgLoading.startAnimation(anim);
    }

    //set error dialog
    private void setErrorDialog() {
        // The dialog cannot be cancelled, so the rider's only way out is the button, which
        // dismisses the dialog and closes the screen.
        mErrorBuilder = new AlertDialog.Builder(this);
        mErrorBuilder.setCancelable(false);
        mErrorDialog = mErrorBuilder.setTitle("开锁失败")
                .setMessage("请重新选择一辆车开锁！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        MobileUnlockActivity.this.finish();
                    }
                }).create();
        mErrorDialog.show();
    }

    //stop loading
    private void stopLoading() {
        // clearAnimation runs only when an animation is attached, so calling this before
        // startLoading or twice is harmless.
        if (imgLoading.getAnimation() != null) {
            imgLoading.clearAnimation();
        }
    }

    //show pwd
    private void showPwd() {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout, so the revealed
        // password and button do not shift other views.
        imgLoading.setVisibility(View.INVISIBLE);
        tvPwdContent.setVisibility(View.VISIBLE);
        btnFinish.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_finish, R.id.img_back})
    public void onViewClicked(View view) {
        // One handler serves both buttons: finish asks for confirmation, and back uses the same
        // empty-password rule as onBackPressed.
        switch (view.getId()) {
            case R.id.btn_finish:
                showRemindDialog();
                break;
            case R.id.img_back:
                // An empty trimmed password text means unlocking is still in progress, so leaving
                // goes through the cancel dialog instead of closing directly.
                if (TextUtils.isEmpty(tvPwdContent.getText().toString().trim())) {
                    setCancelDialog();
                } else {
                    finish();
                }
                break;
        }
    }

    private void pollRequestQueryOrderStatus() {
        // interval(0, 6, SECONDS) fires its first tick at once and then every six seconds (ticks
        // 0, 1, 2 at 0s, 6s and 12s). Each tick starts an independent request, so slow responses
        // can overlap.
        subscriptionRequest = Observable.interval(0, 6, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        requestQueryOrderStatus();
                    }
                });
    }

    private void unsubscriptionRequest() {
        // Guards against a subscription that was never created (password known from the intent) or
        // one that is already stopped.
        if (subscriptionRequest != null && !subscriptionRequest.isUnsubscribed()) {
            subscriptionRequest.unsubscribe();
        }
    }

    private void requestQueryOrderStatus() {
        // RxHelper.handleResult turns the response into the String payload that _onNext parses, or
        // routes failures to _onError.
        HttpUtils.getDefault().queryOrderStatus(UserConfig.getInstance().userID, UserConfig.getInstance().token,
                orderID
        ).compose(RxHelper.handleResult()).subscribe(new MySubscriber<String>(this) {
            @Override
            protected void _onError(String msg) {
            }

            @Override
            protected void _onNext(String s) {
                datas = JSON.parseObject(s, QueryOrderStatusBean.class);
                String status = datas.getOrderStatus();
                String platePwd = datas.getPassword();
                LogUtils.logd(status);
                // "-1" ends polling with the error dialog. "1" together with a non-empty password
                // ends polling and reveals the password. Any other combination, for example "1"
                // with an empty password, leaves polling running.
                if (status.equals("-1")) {
                    unsubscriptionRequest();
                    setErrorDialog();
                } else if (status.equals("1") && !TextUtils.isEmpty(platePwd)) {
                    unsubscriptionRequest();
                    // Clearing the animation before showPwd hides the spinner makes sure it stops
                    // turning while it is invisible.
                    stopLoading();
                    showPwd();
                    tvPwdContent.setText(platePwd);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void requestCancel() {
        // The order is cancelled by its own ID, so this works before any status response too.
        if (orderID != null) {
            // Fire-and-forget: setCancelDialog finishes the screen right after this call, and the
            // response is ignored.
            HttpUtils.getDefault().setOrderCancel(orderID, UserConfig.getInstance().userID,
                    UserConfig.getInstance().token).compose(RxHelper.handleResult()).
                    subscribe(new MySubscriber<String>(this) {
                        @Override
                        protected void _onError(String msg) {
                        }

                        @Override
                        protected void _onNext(String s) {

                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }
    }

    private void requestFinish() {
        // mCurrentLat keeps its initial 0.0 until the listener's first fix arrives. Until then the
        // rider only sees a toast and must confirm again later.
        if (mCurrentLat == 0) {
            ToastUitl.showLong("定位中，请稍后处理~");
        } else {
            // The coordinates go out as strings built by concatenation, longitude before latitude
            // in the argument list.
            HttpUtils.getDefault().orderEnd(UserConfig.getInstance().userID, UserConfig.getInstance().token, orderID
                    , companyID, mCurrentLon + "", mCurrentLat + "").compose(RxHelper.handleResult())
                    .subscribe(new MySubscriber<String>(this) {
                        @Override
                        protected void _onError(String msg) {
                        }

                        @Override
                        protected void _onNext(String s) {
                            // The end-of-ride result is passed to CyclingEndActivity, and this
                            // screen is finished so that back does not return to it.
                            OrderEndBean orderEndBean = JSON.parseObject(s, OrderEndBean.class);
                            CyclingEndActivity.startAction(MobileUnlockActivity.this, orderEndBean);
                            finish();
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }
    }
    /*-----------------------------------map---------------------------------------------*/
    LocationClient mLocClient;
    /**
     * Registered with mLocClient in initMap; its callback updates the two coordinate fields below.
     */
    public MyLocationListener myListener = new MyLocationListener();
    /**
     * Latest fix in the coordinate type configured in initMap; 0.0 means no fix has been received
     * yet.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private boolean isFirstLoc = true;// 是否首次定位

    /**
     * With a scan span of 1000 ms, the client keeps delivering fixes to myListener about once a
     * second after start().
     */
    private void initMap() {
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
        option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1000ms
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
        option.setOpenGps(false);// 是否打开gps
        option.setLocationNotify(true);// 当GPS有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);// 位置一句话描述
        option.setIsNeedLocationPoiList(true);// 定位结果包括周边POI信息
        option.setIgnoreKillProcess(false);// 设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);// 是否收集CRASH信息
        option.setEnableSimulateGps(false);// 是否需要过滤GPS仿真结果
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location is skipped, so the last good coordinates are kept.
            if (bdLocation != null) {
                mCurrentLat = bdLocation.getLatitude();
                mCurrentLon = bdLocation.getLongitude();
                LogUtils.logd("mCurrentLat = " + mCurrentLat + "___mCurrentLon = " + mCurrentLon);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * A fresh builder is used on each call. The dialog stays cancellable, so back or an outside
     * tap simply dismisses it without cancelling the order.
     */
    private void setCancelDialog() {
        mCancelDialog = new AlertDialog.Builder(this);
        mCancelDialog.setTitle("提示").setMessage("正在开锁当中,您确定要退出么？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The cancel request is sent before finish; its result is not awaited.
                        requestCancel();
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();

    }

    /**
     * Confirming calls requestFinish before dismissing. Without a location fix that means a toast
     * only, and the dialog still closes.
     */
    private void showRemindDialog() {
        mRemindDialog = new AlertDialog.Builder(this);
        mRemindDialog.setTitle("结算订单").setMessage("您确定结算订单吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestFinish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }


    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(tvPwdContent.getText().toString().trim())) {
            setCancelDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the six-second ticks before teardown so that no new status request starts for a
        // destroyed screen.
        unsubscriptionRequest();
        super.onDestroy();
    }
}
