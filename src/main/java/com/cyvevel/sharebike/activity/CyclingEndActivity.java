/*
 * Shows the result of a finished ride: startAction packs an OrderEndBean into the Intent, and
 * initView reads it back and fills the time and cost fields. BaseActivity runs initView after the
 * views are bound. The back arrow only closes the screen.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.bean.OrderEndBean;
import com.cyvevel.sharebike.utils.StringUtil;

/**
 * The ride summary: the ride's time and cost.
 */
public class CyclingEndActivity extends BaseActivity {

    @Bind(R.id.tv_ride_time)
    TextView tvRideTime;
    @Bind(R.id.tv_ride_money)
    TextView tvRideMoney;

    public static void startAction(Context context, OrderEndBean orderEndBean) {
        Intent mIntent = new Intent(context, CyclingEndActivity.class);
        Bundle mBundle = new Bundle();
        // The key must match the one initView reads; under another key the extra comes back null.
        mBundle.putSerializable("OrderEndBean", orderEndBean);
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cycling_end;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        OrderEndBean datas = (OrderEndBean) getIntent().getSerializableExtra("OrderEndBean");
        // The minutes get a unit suffix, so a rideTime of "12" shows as "12分钟".
        tvRideTime.setText(datas.getRideTime() + "分钟");
        tvRideMoney.setText(StringUtil.fenToYuanWithSign(datas.getMoney()));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        finish();
    }
}
