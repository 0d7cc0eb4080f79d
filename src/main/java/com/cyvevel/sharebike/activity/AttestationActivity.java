/*
 * Collects a real name and an ID-card number and submits them for identity certification. initView
 * links the confirm button to both inputs through BtnToEditListenerUtils and reads back the
 * IsRegisterChannel extra that startAction stores. onClick checks the ID format first, and only
 * then does requestCertification send the trimmed inputs with the user id and token from
 * UserConfig. A successful reply closes the screen, opening MainActivity first when the flag is
 * "1".
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.baserx.RxHelper;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;
import com.cyvevel.sharebike.utils.BtnToEditListenerUtils;
import com.cyvevel.sharebike.utils.StringUtil;
import com.cyvevel.sharebike.utils.ToastUitl;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class AttestationActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_id_card)
    EditText editIdCard;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Copied from the launching intent in initView. After a successful certification it is
     * compared against "1" to decide whether to go on to the main screen.
     */
    private String isRegisterChannel;

    public static void startAction(Context context, String isRegisterChannel) {
        Intent mIntent = new Intent(context, AttestationActivity.class);
        // The key written here must match the one read back in initView.
        mIntent.putExtra("IsRegisterChannel", isRegisterChannel);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attestation;
    }

    @Override
    public void initPresenter() {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initView() {
        BtnToEditListenerUtils.getInstance().setBtn(btnConfirm)
                .addEditView(editName).addEditView(editIdCard).build();
        isRegisterChannel = getIntent().getStringExtra("IsRegisterChannel");
    }


    @OnClick({R.id.img_back, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The trimmed ID text must pass StringUtil.isIdCard. Otherwise a long toast asks
                // for a correct ID-card number, and the method returns before any progress dialog
                // or request.
                if (!StringUtil.isIdCard(editIdCard.getText().toString().trim())) {
                    ToastUitl.showLong("请输入正确身份证号码");
                    return;
                }
                requestCertification();
                break;
        }
    }


    /**
     * 实名认证
     */
    private void requestCertification() {
        showProgressDialog();
        // The same trimmed texts that passed validation are sent, so leading or trailing spaces
        // never reach the server.
        HttpUtils.getDefault().certification(UserConfig.getInstance().userID, UserConfig.getInstance().token
                , editName.getText().toString().trim(), editIdCard.getText().toString().trim())
                .compose(RxHelper.<String>handleResult())
                .subscribe(new MySubscriber<String>(AttestationActivity.this) {
                    @Override
                    protected void _onError(String msg) {
                        dismissProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        // Only the exact string "1" sends the user on to MainActivity before this
                        // screen closes. Any other value just finishes and returns to the previous
                        // screen.
                        if (isRegisterChannel.equals("1")) {
                            MainActivity.startAction(AttestationActivity.this);
                            finish();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

}
