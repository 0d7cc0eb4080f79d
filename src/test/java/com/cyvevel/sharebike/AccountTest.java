/*
 * Drives the password-reset and real-name screens from MainActivity against the test server:
 * sendCode waits until the server has issued a code, and the tests type that code and a new
 * password, then check both what the screens show and what the server stored. login calls the API
 * directly, bypassing the screens, to see which password the server accepts.
 */
package com.cyvevel.sharebike;

import static org.junit.Assert.*;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyvevel.sharebike.activity.AttestationActivity;
import com.cyvevel.sharebike.activity.ForgetPwdActivity;
import com.cyvevel.sharebike.activity.MainActivity;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestSupport {

    /**
     * The server knows this number with password "123456", as forgotPasswordErrors asserts at its
     * end.
     */
    static final String PHONE = "13800000001";

    private ForgetPwdActivity forget() {
        click(open(MainActivity.class), R.id.btn_forget_pwd);
        return next(ForgetPwdActivity.class);
    }

    /**
     * Returns once the server has a code for PHONE, so a later lastCode read isn't null.
     */
    private void sendCode(ForgetPwdActivity f) throws Exception {
        type(f, R.id.edit_phone, PHONE);
        click(f, R.id.btn_verification);
        waitFor("code", () -> server.lastCode(PHONE) != null);
    }

    /**
     * Blocks on the raw login body and returns only its status field.
     */
    private static String login(String pwd) throws Exception {
        return JSON.parseObject(HttpUtils.getDefault().login(PHONE, pwd).toBlocking().single().string()).getString("status");
    }

    @Test
    public void forgotPassword() throws Exception {
        var f = forget();
        View submit = f.findViewById(R.id.btn_register), del = f.findViewById(R.id.img_delete);
        TextView get = (TextView) f.findViewById(R.id.btn_verification), pwd = (TextView) f.findViewById(R.id.edit_pwd);
        // Submit starts disabled and the delete icon hidden while the fields are empty.
        assertFalse(submit.isEnabled());
        assertEquals(View.GONE, del.getVisibility());
        String first = get.getText().toString();
        sendCode(f);
        assertEquals(View.VISIBLE, del.getVisibility());
        // Waits rather than asserting at once, since the countdown text appears on a later tick.
        waitFor("countdown", () -> !get.isEnabled() && !first.equals(get.getText().toString()));
        type(f, R.id.edit_verification, server.lastCode(PHONE));
        assertFalse(submit.isEnabled());
        type(f, R.id.edit_pwd, "abcdef");
        assertTrue(submit.isEnabled());
        // Clearing the phone must disable submit and hide the delete icon again.
        type(f, R.id.edit_phone, "");
        assertFalse(submit.isEnabled());
        assertEquals(View.GONE, del.getVisibility());
        type(f, R.id.edit_phone, PHONE);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(f, R.id.img_is_hint);
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(f, R.id.img_is_hint);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(submit);
        UserConfig u = UserConfig.getInstance();
        // A non-empty token shows that the reset also signed the user in.
        waitFor("sign-in", () -> !u.token.isEmpty());
        assertEquals("1", u.userID);
        assertTrue(f.isFinishing());
        next(MainActivity.class);
        // The new password works and the old "123456" no longer does.
        assertEquals("Ok", login("abcdef"));
        assertNotEquals("Ok", login("123456"));
    }

    @Test
    public void forgotPasswordErrors() throws Exception {
        var f = forget();
        click(f, R.id.btn_verification);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(f, R.id.edit_phone, "13900000009");
        click(f, R.id.btn_verification);
        waitForToast("手机号码未注册过");
        // An unregistered number never gets a code.
        assertNull(server.lastCode("13900000009"));
        sendCode(f);
        type(f, R.id.edit_verification, "1234567");
        type(f, R.id.edit_pwd, "abcdef");
        click(f, R.id.btn_register);
        waitForToast("验证码错误");
        // A wrong code leaves the user signed out and the stored password unchanged.
        assertEquals("", UserConfig.getInstance().token);
        assertEquals("123456", server.user(PHONE).password);
    }

    @Test
    public void realNameVerification() throws Exception {
        signIn(PHONE, "123456");
        click(open(MainActivity.class), R.id.btn_attestation);
        var a = next(AttestationActivity.class);
        type(a, R.id.edit_name, "张三");
        type(a, R.id.edit_id_card, "110105194912310021");
        click(a, R.id.btn_confirm);
        // Refused without a dialog or a server call: for "11010519491231002" the weighted sum in
        // StringUtil.isIdCard is 167, 167 % 11 = 2, and ID_CHECK_CODES holds X there, not 1.
        assertEquals("请输入正确身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(server.user(PHONE).idCard);
        // The same number with check character X, which passes.
        type(a, R.id.edit_id_card, "11010519491231002X");
        click(a, R.id.btn_confirm);
        waitFor("finish", a::isFinishing);
        assertEquals("张三", server.user(PHONE).name);
        assertEquals("11010519491231002X", server.user(PHONE).idCard);
    }
}
