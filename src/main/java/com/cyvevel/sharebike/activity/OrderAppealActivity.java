/*
 * Displays an order appeal screen whose bound views are left as the layout defines them, since it
 * is started without extras and initView sets nothing. Of its four click targets, back closes the
 * screen and confirm shows a short toast, while cancel and call phone are handled with no action.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.utils.ToastUitl;
import com.cyvevel.sharebike.widget.RoundImageView;

public class OrderAppealActivity extends BaseActivity {
    @Bind(R.id.img_head)
    RoundImageView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_agent_pay_phone)
    TextView tvAgentPayPhone;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.img_picture)
    ImageView imgPicture;
    @Bind(R.id.edit_feedback)
    EditText editFeedback;

    /**
     * No extras are put on the intent, so the screen has no order data to show.
     */
    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, OrderAppealActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_appeal;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.img_back, R.id.tv_cancel, R.id.img_call_phone, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list has its own case, so each click the binder forwards is
        // handled here.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_cancel:
                break;
            case R.id.img_call_phone:
                break;
            case R.id.btn_confirm:
                // Confirm only shows a short toast; nothing is read from editFeedback and nothing
                // is sent.
                ToastUitl.showShort("申诉");
                break;
        }
    }
}
