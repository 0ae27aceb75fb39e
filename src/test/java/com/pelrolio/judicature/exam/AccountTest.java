package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.BindPhoneActivity;
import com.pelrolio.judicature.exam.activity.ForgetPasswordActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.RegisterActivity;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import examserver.ExamServer;

/** The account jobs: log in, register, reset the password, edit the profile, cancel the account, log out. */
public class AccountTest extends AppTestBase {

    @Before
    public void loggedOut() {
        UserInfoCache.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** The main screen on its Mine tab. */
    static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().selectTab(3);
        shadowOf(main.get().getMainLooper()).idle();
        return main;
    }

    /** Opens the activity that the given one started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> kind) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Logs in through the Mine tab's login gate with phone and password; returns the main screen. */
    static ActivityController<MainActivity> logIn(String mobile, String password) {
        ActivityController<MainActivity> main = mineTab();
        main.get().findViewById(R.id.ll_login).performClick();
        main.pause();
        LoginActivity login = next(main.get(), LoginActivity.class);
        type(login, R.id.login_et_tel, mobile);
        type(login, R.id.login_et_password, password);
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the login", login::isFinishing);
        main.resume();
        return main;
    }

    @Test
    public void loginWithPasswordShowsTheUserOnTheMineTab() {
        ExamServer.registerUser("13900000001", "secret1");
        ExamServer.user("13900000001").nickName = "张三";
        MainActivity main = logIn("13900000001", "secret1").get();
        assertEquals(ExamServer.user("13900000001").id, UserInfoCache.getUserInfo(RuntimeEnvironment.getApplication()).getId());
        waitUntil("the nickname", () -> "张三".equals(((TextView) main.findViewById(R.id.mine_tv_nickname)).getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_user_root).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_login).getVisibility());
    }

    @Test
    public void loginRefusesWrongPasswordEmptyFieldsAndAnUntickedAgreement() {
        ExamServer.registerUser("13900000002", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_bt1).performClick();
        assertEquals("请阅读并同意《用户协议》与《隐私条款》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_bt1).performClick();
        assertEquals(login.getString(R.string.login_phone_exact), ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_tel, "13900000002");
        login.findViewById(R.id.login_bt1).performClick();
        assertEquals(login.getString(R.string.peraonal_edit_password_new_pass), ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_password, "wrong-pw");
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_bt1).getVisibility());
        assertNull(UserInfoCache.getUserInfo(login).getId());
    }

    /** The latest code the stand-in "sent" to the phone. */
    static String smsCode(String mobile) {
        String code = null;
        for (JsonObject sent : ExamServer.records("smsCode")) {
            if (sent.get("mobile").getAsString().equals(mobile)) {
                code = sent.get("code").getAsString();
            }
        }
        return code;
    }

    @Test
    public void loginWithAnSmsCodeRefusesAWrongOne() {
        ExamServer.registerUser("13900000003", "secret3");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_switch_right).performClick();
        type(login, R.id.login_et_tel, "13900000003");
        login.findViewById(R.id.login_iv_edit_getTelNum).performClick();
        waitUntil("the code", () -> smsCode("13900000003") != null);
        String code = smsCode("13900000003");
        type(login, R.id.login_et_password, code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        type(login, R.id.login_et_password, code);
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the login", login::isFinishing);
        assertEquals("3", UserInfoCache.getUserInfo(login).getLoginType());
        assertEquals(ExamServer.user("13900000003").id, UserInfoCache.getUserInfo(login).getId());
    }

    @Test
    public void weChatLoginWithoutAPhoneBindsOneThenLogsInDirectly() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_WX).performClick();
        waitUntil("the bind screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);
        type(bind, R.id.register_et_tel, "13900000004");
        bind.findViewById(R.id.register_tv_code).performClick();
        waitUntil("the code", () -> smsCode("13900000004") != null);
        type(bind, R.id.register_et_code, smsCode("13900000004"));
        bind.findViewById(R.id.register_bt_toregister).performClick();
        waitUntil("the bound login", bind::isFinishing);
        ExamServer.User user = ExamServer.user("13900000004");
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId(), user.thirdLogins.get("WX"));
        assertEquals(user.id, UserInfoCache.getUserInfo(bind).getId());

        UserInfoCache.clearUserInfo(bind);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) again.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        again.findViewById(R.id.login_WX).performClick();
        waitUntil("the WeChat login", again::isFinishing);
        assertEquals("2", UserInfoCache.getUserInfo(again).getLoginType());
        assertEquals(user.id, UserInfoCache.getUserInfo(again).getId());
    }

    @Test
    public void registerANewAccountThatCanThenLogIn() {
        ExamServer.registerUser("13900000005", "taken5");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_toRegister).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_et_tel, "13900000005");
        register.findViewById(R.id.register_tv_code).performClick();
        waitUntil("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        type(register, R.id.register_et_tel, "13900000006");
        register.findViewById(R.id.register_tv_code).performClick();
        waitUntil("the code", () -> smsCode("13900000006") != null);
        type(register, R.id.register_et_code, smsCode("13900000006"));
        type(register, R.id.register_et_password, "newpass6");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        register.findViewById(R.id.register_bt_toregister).performClick();
        waitUntil("the registration", register::isFinishing);
        assertEquals(ExamServer.user("13900000006").id, UserInfoCache.getUserInfo(register).getId());

        UserInfoCache.clearUserInfo(register);
        logIn("13900000006", "newpass6");
        assertEquals("1", UserInfoCache.getUserInfo(register).getLoginType());
    }

    @Test
    public void forgottenPasswordIsResetByCode() {
        ExamServer.registerUser("13900000007", "oldpass7");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.losePassword).performClick();
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.forget_et_tel, "13900000007");
        forget.findViewById(R.id.forget_tv_code).performClick();
        waitUntil("the code", () -> smsCode("13900000007") != null);
        type(forget, R.id.forget_et_code, smsCode("13900000007"));
        type(forget, R.id.forget_et_password, "newpass7");
        forget.findViewById(R.id.forget_password_confirm).performClick();
        waitUntil("the login screen", () -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Md5Utils.md5ToHexString("newpass7"), ExamServer.user("13900000007").passwordMd5);
        logIn("13900000007", "newpass7");
        assertEquals(ExamServer.user("13900000007").id, UserInfoCache.getUserInfo(forget).getId());
    }
}
