/*
 * Lets a registered user reset a password by phone and then signs them straight in. The
 * verification button first asks the server whether the number is registered, and only then
 * requests a code and starts the countdown on btnVerification. The submit button sends phone, code
 * and new password; the result's mobile and password feed a login call whose user data is written
 * to UserConfig before MainActivity opens. Each of the four requests reads the response body as
 * text in flatMap, checks its "status" and "msg" fields, and emits either the parsed result or a
 * ServerException carrying msg. Every failure goes to disposeRequestError.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.RxSchedulers;
import com.cyvevel.sharebike.bean.BaseBean;
import com.cyvevel.sharebike.bean.CheckMobileBean;
import com.cyvevel.sharebike.bean.ForgetPwdBean;
import com.cyvevel.sharebike.bean.UserBean;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;
import com.cyvevel.sharebike.http.ServerException;
import com.cyvevel.sharebike.utils.BtnToEditListenerUtils;
import com.cyvevel.sharebike.utils.CountTimerView;
import com.cyvevel.sharebike.utils.ToastUitl;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class ForgetPwdActivity extends BaseActivity {

    @Bind(R.id.activity_forget_pwd)
    RelativeLayout activityForgetPwd;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.edit_verification)
    EditText editVerification;
    @Bind(R.id.btn_verification)
    TextView btnVerification;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.btn_register)
    Button btnRegister;

    /**
     * Drives the countdown shown on btnVerification; it is started only after the server accepts a
     * code request.
     */
    private CountTimerView countTimerView; // 验证码Tv
    /**
     * Starts false, so the first tap on img_is_hint applies the visible transformation to editPwd.
     */
    private boolean pwdIsShow; // 密码是否显示

    /**
     * Starts this screen with no extras; everything it needs is typed in by the user.
     */
    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The progress dialog is prepared here because requestForgetPwd and requestLogin show it
        // later.
        initProgressDialog();
        countTimerView = new CountTimerView(btnVerification);
        setEditListener();
    }

    /**
     * Description：设置输入框监听
     */
    private void setEditListener() {
        // Hands btnRegister and the three inputs to BtnToEditListenerUtils, which decides how the
        // button reacts to their text.
        BtnToEditListenerUtils.getInstance().setBtn(btnRegister)
                .addEditView(editPhone)
                .addEditView(editVerification)
                .addEditView(editPwd)
                .build();

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the phone text: typing "1" shows it, and deleting the
                // last character hides it with GONE, which also frees its space.
                if (s.length() != 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.btn_verification, R.id.btn_register, R.id.img_is_hint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_verification:
                // The number is trimmed first, so "   " counts as empty and only shows the prompt
                // toast; no format check is made here.
                if (editPhone.getText().toString().trim().length() != 0) {
                    requestCheckMobile();
                } else {
                    ToastUitl.showShort("请输入手机号");
                }
                break;
            case R.id.btn_register: // 提交修改
                // No local check of the three fields is made before this request; the server's
                // status decides.
                requestForgetPwd();
                break;
            case R.id.img_is_hint:
                // Toggles the password between masked and plain text, and keeps pwdIsShow matching
                // the transformation now in use.
                if (pwdIsShow) {
                    editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 隐藏
                    pwdIsShow = false;
                } else {
                    editPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // 显示
                    pwdIsShow = true;
                }
                break;
        }
    }


    /**
     * Description：请求检查手机号是否已注册
     */
    private void requestCheckMobile() {
        HttpUtils.getDefault().checkMobileIsExist(editPhone.getText().toString().trim())
                .flatMap(new Func1<ResponseBody, Observable<CheckMobileBean>>() {
                    @Override
                    public Observable<CheckMobileBean> call(ResponseBody responseBody) {
                        // Reading the body can throw IOException; returning it as an error
                        // Observable routes it to onError, not to a crash.
                        String json = "";
                        try {
                            json = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }

                        // A missing "status" gives null here, and the equals call below then
                        // throws inside flatMap, which RxJava passes to onError.
                        String code = JSON.parseObject(json).getString("status");
                        String errorMsg = JSON.parseObject(json).getString("msg");

                        Observable<CheckMobileBean> observable;
                        // The status match is case-sensitive: only "Ok" counts as success.
                        if (code.equals("Ok") && !json.equals("")) {
                            BaseBean<CheckMobileBean> result = JSON.parseObject(json, new TypeReference<BaseBean<CheckMobileBean>>() {
                            });
                            observable = Observable.just(result.getResult());
                        } else {
                            observable = Observable.error(new ServerException(errorMsg));
                        }
                        return observable;
                    }
                }).compose(RxSchedulers.<CheckMobileBean>io_main())
                .subscribe(new Observer<CheckMobileBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, parsing and ServerException failures all reach the shared
                        // handler in BaseActivity.
                        disposeRequestError(e);
                    }

                    @Override
                    public void onNext(CheckMobileBean checkMobileBean) {
                        // A state of "1" means the number is registered, so the code request
                        // follows; any other value stops the flow with a toast.
                        if (checkMobileBean.getState().equals("1")) {
                            requestSendVerifyCode();
                        } else {
                            ToastUitl.showLong("手机号码未注册过");
                        }
                    }
                });
    }

    /**
     * Description：请求发送验证码
     */
    private void requestSendVerifyCode() {
        // Sent only after the registration check passes; no progress dialog is shown for this
        // request.
        HttpUtils.getDefault().sendVerifyCode(editPhone.getText().toString().trim())
                .flatMap(new Func1<ResponseBody, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResponseBody responseBody) {
                        String json = "";
                        try {
                            json = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }

                        String code = JSON.parseObject(json).getString("status");
                        String errorMsg = JSON.parseObject(json).getString("msg");

                        Observable<String> observable;
                        if (code.equals("Ok") && !json.equals("")) {
                            // On success the emitted value is the server's msg text, which onNext
                            // does not read.
                            observable = Observable.just(errorMsg);
                        } else {
                            observable = Observable.error(new ServerException(errorMsg));
                        }
                        return observable;
                    }
                }).compose(RxSchedulers.<String>io_main())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        disposeRequestError(e);
                    }

                    @Override
                    public void onNext(String result) {
                        // The countdown starts only once the server confirms the code was sent; on
                        // a failed request the button is left as it was.
                        countTimerView.start(); // 开启计时器
                    }
                });
    }

    /**
     * Description：请求忘记密码（修改密码）
     */
    private void requestForgetPwd() {
        // The dialog stays up after success because requestLogin follows; it is dismissed here
        // only on error.
        showProgressDialog();
        HttpUtils.getDefault().forgetPwd(editPhone.getText().toString().trim(),
                editVerification.getText().toString().trim(),
                editPwd.getText().toString().trim())
                .flatMap(new Func1<ResponseBody, Observable<ForgetPwdBean>>() {
                    @Override
                    public Observable<ForgetPwdBean> call(ResponseBody responseBody) {
                        String json = "";
                        try {
                            json = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }

                        String code = JSON.parseObject(json).getString("status");
                        String errorMsg = JSON.parseObject(json).getString("msg");

                        Observable<ForgetPwdBean> observable;
                        if (code.equals("Ok") && !json.equals("")) {
                            BaseBean<ForgetPwdBean> result = JSON.parseObject(json, new TypeReference<BaseBean<ForgetPwdBean>>() {
                            });
                            observable = Observable.just(result.getResult());
                        } else {
                            observable = Observable.error(new ServerException(errorMsg));
                        }
                        return observable;
                    }
                }).compose(RxSchedulers.<ForgetPwdBean>io_main())
                .subscribe(new Observer<ForgetPwdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        disposeRequestError(e);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ForgetPwdBean forgetPwdBean) {
                        // The login uses the mobile and password returned by the server, not the
                        // text in the input fields.
                        requestLogin(forgetPwdBean.getMobile(), forgetPwdBean.getPassword());
                    }
                });
    }

    /**
     * Description：登录获取
     *
     * @param mobile   手机号
     * @param password 密码
     */
    private void requestLogin(String mobile, String password) {
        // Called while the dialog from requestForgetPwd may still be showing; this request's
        // onCompleted or onError dismisses it.
        showProgressDialog();
        HttpUtils.getDefault().login(mobile, password)
                .flatMap(new Func1<ResponseBody, Observable<UserBean>>() {
                    @Override
                    public Observable<UserBean> call(ResponseBody responseBody) {
                        String json = "";
                        try {
                            json = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }

                        String code = JSON.parseObject(json).getString("status");
                        String errorMsg = JSON.parseObject(json).getString("msg");

                        Observable<UserBean> observable;
                        if (code.equals("Ok") && !json.equals("")) {
                            BaseBean<UserBean> result = JSON.parseObject(json, new TypeReference<BaseBean<UserBean>>() {
                            });
                            observable = Observable.just(result.getResult());
                        } else {
                            observable = Observable.error(new ServerException(errorMsg));
                        }
                        return observable;
                    }
                }).compose(RxSchedulers.<UserBean>io_main())
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext, so the dialog is dismissed after the user data is
                        // saved.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposeRequestError(e);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(UserBean userBean) {
                        // All five values are copied into the UserConfig singleton before save()
                        // is called once.
                        UserConfig.getInstance().mobile = userBean.getMobile();
                        UserConfig.getInstance().pwd = userBean.getPassword();
                        UserConfig.getInstance().addTime = userBean.getAddTime();
                        UserConfig.getInstance().userID = userBean.getID();
                        UserConfig.getInstance().token = userBean.getToken();
                        UserConfig.getInstance().save();

                        // This screen is finished first, so Back from MainActivity does not return
                        // to the reset form.
                        finish();
                        MainActivity.startAction(ForgetPwdActivity.this);
                    }
                });
    }
}
