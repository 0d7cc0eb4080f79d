/*
 * Presents a form with a money input, a commission label and a rule label, launched by startAction
 * with no extras. Both click targets share one handler that dispatches on view id, and a tap on
 * the back image closes the screen.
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

public class AliyToWxActivity extends BaseActivity {


    @Bind(R.id.edit_money)
    EditText editMoney;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.tv_rule)
    TextView tvRule;

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, AliyToWxActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aliy_to_wx;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }


    /**
     * The bound view's id picks the branch; an id other than the two annotated ones falls through
     * with no action.
     */
    @OnClick({R.id.img_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_confirm:
                break;
        }
    }
}
