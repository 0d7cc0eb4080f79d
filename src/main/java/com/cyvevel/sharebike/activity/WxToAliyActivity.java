/*
 * Shows a form with an amount field and commission and rule texts, but nothing here reads the
 * amount. The back arrow closes the screen, and confirm only shows a short toast, with no payment
 * or network call.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.utils.ToastUitl;

/**
 * desc：微信提现到支付宝Activity
 */
public class WxToAliyActivity extends BaseActivity {


    /**
     * Started without extras, since nothing here reads the Intent.
     */
    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, WxToAliyActivity.class);
        context.startActivity(mIntent);
    }

    @Bind(R.id.edit_money)
    EditText editMoney;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.tv_commission_txt1)
    TextView tvCommissionTxt1;
    @Bind(R.id.tv_rule)
    TextView tvRule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_to_aliy;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Empty, so the bound views keep whatever text the layout gives them.
     */
    @Override
    public void initView() {

    }


    @OnClick({R.id.img_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Only the toast appears; the amount typed in editMoney is not read.
                ToastUitl.showShort("拉起对应支付");
                break;
        }
    }
}
