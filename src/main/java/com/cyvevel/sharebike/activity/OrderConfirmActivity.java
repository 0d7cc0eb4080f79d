/*
 * Shows an order confirmation screen, opened through startAction, whose fields are bound by its
 * view binder; the activity itself only reacts to clicks.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.utils.ToastUitl;
import com.cyvevel.sharebike.widget.RoundImageView;

public class OrderConfirmActivity extends BaseActivity {

    @Bind(R.id.img_head)
    RoundImageView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_agent_pay_phone_txt)
    TextView tvAgentPayPhoneTxt;

    /**
     * Starts the screen with a plain intent carrying no extras, so the screen receives no data
     * from its caller.
     */
    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, OrderConfirmActivity.class);
        context.startActivity(mIntent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }


    @OnClick({R.id.btn_confirm, R.id.btn_exception, R.id.img_back,R.id.img_call_phone})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id: confirm shows a short toast, the exception button
        // opens OrderAppealActivity, and back closes this screen.
        switch (view.getId()) {
            case R.id.btn_confirm:
                ToastUitl.showShort("确认到账");
                break;
            case R.id.btn_exception:
                OrderAppealActivity.startAction(this);
                break;
            case R.id.img_back:
                this.finish();
                break;
        }
    }
}
