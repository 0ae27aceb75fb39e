/*
 * Robolectric tests that drive the account screens through their real views against ExamServer,
 * whose users, recorded SMS and email codes and endpoint handlers the tests read and change
 * directly. Static helpers chain the steps: type fills fields, clicks start activities, next opens
 * the screen the previous one started, and waitUntil holds each test until an asynchronous server
 * answer has landed. logIn combines these into the full Mine-tab login and is reused after the
 * register, reset and edit flows to prove that the new credentials work. Results are checked in
 * three places: the ExamServer user record, UserInfoCache, and the visible views or toasts.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.BindPhoneActivity;
import com.pelrolio.judicature.exam.activity.CancelAccountActivity;
import com.pelrolio.judicature.exam.activity.ForgetPasswordActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.LoginUserInfoActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.PersonalDataActivity;
import com.pelrolio.judicature.exam.activity.PersonalEmailActivity;
import com.pelrolio.judicature.exam.activity.PersonalNicknameActivity;
import com.pelrolio.judicature.exam.activity.PersonalPasswordActivity;
import com.pelrolio.judicature.exam.activity.RegisterActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.judicature.exam.utils.UserInfoCache;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.HttpUrl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import examserver.ExamServer;

/** The account jobs: log in, register, reset the password, edit the profile, cancel the account, log out. */
public class AccountTest extends AppTestBase {

    /** Each test starts, and leaves the next one, logged out (the stored user and the cookies are kept statically). */
    @Before
    @After
    public void loggedOut() {
        // Each test below registers its own phone number, so the ExamServer accounts of different
        // tests stay apart even though only the app side is cleared here.
        UserDataManager.clearUserData(RuntimeEnvironment.getApplication());
    }

    /** The main screen on its Mine tab. */
    static ActivityController<MainActivity> mineTab() {
        // setup() takes the activity through create, start and resume, so the tabs exist before
        // one is selected.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 3 is the Mine tab, the fourth one.
        main.get().selectTab(3);
        // Running the posted work of the tab switch now means callers find the Mine tab's views
        // already laid out.
        shadowOf(main.get().getMainLooper()).idle();
        return main;
    }

    /** Opens the activity that the given one started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> kind) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // opened only once; a second call gets the start after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class first gives a clear failure when some other screen was started,
        // rather than a confusing one later.
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent hands its extras to the new screen, as a real start
        // would.
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    /**
     * setText still fires any TextWatcher on the field, so input checks run as if the user had
     * typed.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Logs in through the Mine tab's login gate with phone and password; returns the main screen. */
    static ActivityController<MainActivity> logIn(String mobile, String password) {
        // Uses the login gate on the Mine tab rather than opening LoginActivity directly, so the
        // path from the main screen is covered as well.
        ActivityController<MainActivity> main = mineTab();
        main.get().findViewById(R.id.ll_login).performClick();
        // Pausing the main screen before the login screen opens mirrors the system, which pauses
        // the caller when another activity comes to the front.
        main.pause();
        LoginActivity login = next(main.get(), LoginActivity.class);
        type(login, R.id.login_et_tel, mobile);
        type(login, R.id.login_et_password, password);
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        // The agreement box is ticked first because an unticked box stops the click with only a
        // toast, as the refusal test shows.
        login.findViewById(R.id.login_bt1).performClick();
        // LoginActivity finishes itself once the server accepts the credentials, so finishing
        // marks a completed login.
        waitUntil("the login", login::isFinishing);
        // Resuming afterwards lets the Mine tab run its resume work with the new login in place.
        main.resume();
        return main;
    }

    @Test
    public void loginWithPasswordShowsTheUserOnTheMineTab() {
        ExamServer.registerUser("13900000001", "secret1");
        // Setting the nickname only on the server side means the name that appears on the tab must
        // have been fetched from the server.
        ExamServer.user("13900000001").nickName = "张三";
        MainActivity main = logIn("13900000001", "secret1").get();
        // The cached user id must match the server's id for this phone.
        assertEquals(ExamServer.user("13900000001").id, UserInfoCache.getUserInfo(RuntimeEnvironment.getApplication()).getId());
        // The nickname arrives asynchronously, so its text is awaited rather than read straight
        // away.
        waitUntil("the nickname", () -> "张三".equals(((TextView) main.findViewById(R.id.mine_tv_nickname)).getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_user_root).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_login).getVisibility());
    }

    @Test
    public void loginRefusesWrongPasswordEmptyFieldsAndAnUntickedAgreement() {
        ExamServer.registerUser("13900000002", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each click reports only the first check that fails, in the order agreement, phone,
        // password, and then the server's answer.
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
        // After a refusal the screen stays open, the button stays usable and no user id is cached.
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_bt1).getVisibility());
        assertNull(UserInfoCache.getUserInfo(login).getId());
    }

    /** The latest code the stand-in "sent" to the phone. */
    static String smsCode(String mobile) {
        // Stays null until a code for this phone has been recorded, which is what callers wait on.
        String code = null;
        for (JsonObject sent : ExamServer.records("smsCode")) {
            // Later records overwrite earlier ones, so the last code sent to this phone wins.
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
        // Switches to code login, where the password field takes the SMS code instead.
        login.findViewById(R.id.login_switch_right).performClick();
        type(login, R.id.login_et_tel, "13900000003");
        login.findViewById(R.id.login_iv_edit_getTelNum).performClick();
        waitUntil("the code", () -> smsCode("13900000003") != null);
        String code = smsCode("13900000003");
        // Picks a code that cannot match the one sent: if the sent code is 0000 it types 1111,
        // otherwise 0000.
        type(login, R.id.login_et_password, code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        type(login, R.id.login_et_password, code);
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the login", login::isFinishing);
        // Login type 3 marks a code login; the other tests expect 1 for a password login and 2 for
        // WeChat.
        assertEquals("3", UserInfoCache.getUserInfo(login).getLoginType());
        assertEquals(ExamServer.user("13900000003").id, UserInfoCache.getUserInfo(login).getId());
    }

    @Test
    public void weChatLoginWithoutAPhoneBindsOneThenLogsInDirectly() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        // The first WeChat login has no phone linked to this WeChat user, so the app opens the
        // bind screen instead of finishing.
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
        // Binding stores the WeChat platform's user id on the server account under the WX key.
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId(), user.thirdLogins.get("WX"));
        assertEquals(user.id, UserInfoCache.getUserInfo(bind).getId());

        // Only the cached user info is dropped, so the second attempt starts logged out while the
        // WeChat link on the server stays in place.
        UserInfoCache.clearUserInfo(bind);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) again.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        again.findViewById(R.id.login_WX).performClick();
        // With the link present, the same button now logs in and finishes without a bind step.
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
        // A phone number that is already registered is refused as soon as a code is requested,
        // before any code is sent.
        waitUntil("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        type(register, R.id.register_et_tel, "13900000006");
        register.findViewById(R.id.register_tv_code).performClick();
        waitUntil("the code", () -> smsCode("13900000006") != null);
        type(register, R.id.register_et_code, smsCode("13900000006"));
        type(register, R.id.register_et_password, "newpass6");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        register.findViewById(R.id.register_bt_toregister).performClick();
        waitUntil("the registration", register::isFinishing);
        // A successful registration logs the new user in at once, so its id is already cached.
        assertEquals(ExamServer.user("13900000006").id, UserInfoCache.getUserInfo(register).getId());

        UserInfoCache.clearUserInfo(register);
        // Logging in again with the new password proves that the server stored it.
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
        // The server keeps the password as an MD5 hex string, so the reset is checked against the
        // hash of the new password.
        waitUntil("the new password", () -> Md5Utils.md5ToHexString("newpass7").equals(ExamServer.user("13900000007").passwordMd5));
        // Waiting with peek leaves the started intent in place, so the next line can read and
        // remove it.
        waitUntil("the login screen", () -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        logIn("13900000007", "newpass7");
        assertEquals(ExamServer.user("13900000007").id, UserInfoCache.getUserInfo(forget).getId());
    }

    /** Confirms the shown two-button dialog that asks the question. */
    static void confirm(String question) {
        // Searches every shown dialog rather than only the latest, since several may have been
        // shown and only one asks this question.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView asked = dialog.findViewById(R.id.new_toast);
            // A dialog that was shown and later closed is still listed, so isShowing keeps the
            // search to the open ones.
            if (dialog.isShowing() && asked != null && question.equals(asked.getText().toString())) {
                dialog.findViewById(R.id.new_confirm).performClick();
                // Running the main looper for 200 ms lets delayed work posted by the confirm
                // button finish before the caller asserts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return;
            }
        }
        // Failing here reports the missing question instead of a later, vaguer assertion.
        throw new AssertionError("no dialog asks " + question);
    }

    /** Clicks the row of the latest shown option dialog that has the text. */
    static void choose(String option) {
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.dialogLayout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every matching row is clicked; when no row matches, nothing is clicked and nothing
            // fails, so a wrong label shows up only in the caller's later assertions.
            if (rows.getChildAt(i) instanceof TextView && option.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
    }

    /** Answers the avatar picker: the gallery hands a picture on, the crop app writes a 40x40 PNG to its output file. */
    static byte[] pickAvatar(Activity screen) throws Exception {
        // The write permission and mounted storage are set first so the picker can go ahead to the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        choose("相册");
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The content URI is handed back as the picked image; the screen then starts a crop
        // request for it.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] picture = png.toByteArray();
        // The crop intent carries its output file as a Uri extra, and the PNG is written there
        // because no crop app runs in the test.
        File output = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        // The parent directory may not exist yet, so it is created before writing.
        output.getParentFile().mkdirs();
        Files.write(output.toPath(), picture);
        // Returning RESULT_OK from the crop makes the screen read and upload the file just
        // written.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The bytes are returned so callers can compare them with what the server stored.
        return picture;
    }

    /**
     * Native graphics makes Bitmap.compress produce real PNG bytes and lets the decoded avatar
     * report its true 40 by 40 size.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileAfterLoginTakesSexNicknameAndAnUploadedAvatar() throws Exception {
        ExamServer.registerUser("13900000008", "secret8");
        logIn("13900000008", "secret8");
        LoginUserInfoActivity info = Robolectric.buildActivity(LoginUserInfoActivity.class).setup().get();
        info.findViewById(R.id.login_userinfo_icon).performClick();
        byte[] picture = pickAvatar(info);
        ExamServer.User user = ExamServer.user("13900000008");
        waitUntil("the avatar upload", () -> user.headImg != null);
        // headImg is a URL the server serves; its bytes must equal the PNG exactly, so the app
        // uploads the cropped file unchanged.
        try (InputStream served = new URL(user.headImg).openStream()) {
            assertArrayEquals(picture, served.readAllBytes());
        }
        ImageView icon = info.findViewById(R.id.login_userinfo_icon);
        // Waits until the icon holds a 40-pixel-wide bitmap, which is the cropped picture rather
        // than an earlier placeholder.
        waitUntil("the avatar", () -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 40);
        assertEquals(40, ((BitmapDrawable) icon.getDrawable()).getBitmap().getHeight());

        type(info, R.id.login_userinfo_et_nickname, "小明");
        // The woman choice is stored on the server as sex 0.
        info.findViewById(R.id.login_userinfo_woman).performClick();
        info.findViewById(R.id.login_userinfo_finish).performClick();
        waitUntil("the saved profile", () -> "小明".equals(UserInfoCache.getUserInfo(info).getShowNickName()));
        assertEquals("小明", user.nickName);
        assertEquals("0", user.sex);
        // Finishing the profile starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedProfileShowsOnTheMineTab() throws Exception {
        ExamServer.registerUser("13900000009", "secret9");
        ActivityController<MainActivity> main = logIn("13900000009", "secret9");
        ExamServer.User user = ExamServer.user("13900000009");
        main.get().findViewById(R.id.mine_iv_head).performClick();
        PersonalDataActivity data = next(main.get(), PersonalDataActivity.class);
        // The profile screen shows the logged-in phone number.
        assertEquals("13900000009", ((TextView) data.findViewById(R.id.personal_tv_phone_no)).getText().toString());

        data.findViewById(R.id.personal_edit_icon).performClick();
        pickAvatar(data);
        waitUntil("the avatar upload", () -> user.headImg != null);

        data.findViewById(R.id.personal_edit_sex).performClick();
        choose(data.getString(R.string.personal_sex_woman));
        // The sex row shows the chosen value once the server has saved it, and the server holds 0
        // for it.
        waitUntil("the sex", () -> "女".equals(((TextView) data.findViewById(R.id.personal_tv_sex)).getText().toString()));
        assertEquals("0", user.sex);

        data.findViewById(R.id.personal_edit_nickname).performClick();
        PersonalNicknameActivity nickname = next(data, PersonalNicknameActivity.class);
        type(nickname, R.id.personal_nickname, "新名字");
        nickname.findViewById(R.id.pn_save).performClick();
        // The nickname screen finishes itself after the save succeeds.
        waitUntil("the nickname", nickname::isFinishing);

        data.findViewById(R.id.personal_edit_password).performClick();
        PersonalPasswordActivity password = next(data, PersonalPasswordActivity.class);
        type(password, R.id.et_old_password, "secret9");
        type(password, R.id.et_new_password, "changed9");
        type(password, R.id.et_again_password, "changed9");
        password.findViewById(R.id.bt_password).performClick();
        waitUntil("the password", password::isFinishing);
        // Changing the password with the old one replaces the server hash with the hash of the new
        // one.
        assertEquals(Md5Utils.md5ToHexString("changed9"), user.passwordMd5);

        // Pausing and resuming the main screen makes the Mine tab pick up the edits made on the
        // other screens.
        main.pause().resume();
        waitUntil("the new nickname", () -> "新名字".equals(((TextView) main.get().findViewById(R.id.mine_tv_nickname)).getText().toString()));
        assertEquals(user.headImg, UserInfoCache.getUserInfo(data).getShowHeadImg());

        // the next start signs in silently with the new password and keeps the user
        user.lastLoginDate = null;
        SpUtils.put("home_agreement", true, data);
        Robolectric.buildActivity(SplashAcivity.class).setup();
        // The wait also ends if the cached id is dropped, so a failed silent login stops it at
        // once and the assertion below reports the failure.
        waitUntil("the silent login", () -> user.lastLoginDate != null || UserInfoCache.getUserInfo(data).getId() == null);
        // awaitRequests lets any remaining requests from the splash screen finish before the
        // cached id is checked.
        awaitRequests();
        assertEquals(user.id, UserInfoCache.getUserInfo(data).getId());
    }

    @Test
    public void bindAndUnbindAnEmailWithACode() {
        ExamServer.registerUser("13900000010", "secret10");
        logIn("13900000010", "secret10");
        PersonalEmailActivity email = Robolectric.buildActivity(PersonalEmailActivity.class).setup().get();
        type(email, R.id.email_et, "me@example.cn");
        email.findViewById(R.id.email_tv_code).performClick();
        waitUntil("the mailed code", () -> !ExamServer.records("emailCode").isEmpty());
        String code = ExamServer.records("emailCode").get(0).get("code").getAsString();
        // Same trick as with SMS codes: six zeros unless those were sent, in which case six ones.
        type(email, R.id.email_et_code, code.equals("000000") ? "111111" : "000000");
        email.findViewById(R.id.email_bt_bind).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(email, R.id.email_et_code, code);
        email.findViewById(R.id.email_bt_bind).performClick();
        waitUntil("the binding", email::isFinishing);
        ExamServer.User user = ExamServer.user("13900000010");
        assertEquals("me@example.cn", user.email);

        // Reopening the screen shows the bound address, and the same button now unbinds it.
        PersonalEmailActivity bound = Robolectric.buildActivity(PersonalEmailActivity.class).setup().get();
        assertEquals("me@example.cn", ((TextView) bound.findViewById(R.id.email_tv_yes_bind)).getText().toString());
        bound.findViewById(R.id.email_bt_bind).performClick();
        waitUntil("the unbinding", bound::isFinishing);
        assertNull(user.email);
        // After unbinding, the cache holds an empty string rather than null.
        assertEquals("", UserInfoCache.getUserInfo(bound).getEmail());
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        ExamServer.registerUser("13900000012", "secret12");
        ActivityController<MainActivity> main = logIn("13900000012", "secret12");
        main.get().findViewById(R.id.mine_iv_head).performClick();
        PersonalDataActivity data = next(main.get(), PersonalDataActivity.class);
        data.findViewById(R.id.personal_cancel_account_layout).performClick();
        CancelAccountActivity cancel = next(data, CancelAccountActivity.class);
        cancel.findViewById(R.id.cancel_account_agreeButton).performClick();
        // The agree button refuses with a tips toast until the read box is ticked.
        assertEquals(cancel.getString(R.string.please_read_the_tips_first), ShadowToast.getTextOfLatestToast());
        cancel.findViewById(R.id.cancel_account_isRead).performClick();
        cancel.findViewById(R.id.cancel_account_agreeButton).performClick();
        // A second confirmation dialog must be accepted before the server deletes the account.
        confirm(cancel.getString(R.string.cancel_confirm_again_text));
        // ExamServer.user returns null once the account has been removed.
        waitUntil("the cancelled account", () -> ExamServer.user("13900000012") == null);
        waitUntil("the main screen", () -> shadowOf(cancel).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        // After cancelling, the app opens the main screen with no user cached.
        assertNull(UserInfoCache.getUserInfo(cancel).getId());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        type(login, R.id.login_et_tel, "13900000012");
        type(login, R.id.login_et_password, "secret12");
        login.findViewById(R.id.login_bt1).performClick();
        // The old credentials now meet the refusal for an unregistered phone.
        waitUntil("the refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutFromTheMineTabClearsSessionCookiesAndStoredLogin() {
        ExamServer.registerUser("13900000013", "secret13");
        MainActivity main = logIn("13900000013", "secret13").get();
        HttpUrl api = HttpUrl.get(ExamServer.baseUrl());
        // A logged-in session holds cookies for the API base URL.
        assertFalse(ExamApiClient.getInstance(main).getCookieJar().loadForRequest(api).isEmpty());
        main.findViewById(R.id.mine_tv_logout).performClick();
        // confirm runs the delayed work after the click, so the checks below can read the results
        // straight away.
        confirm("确定要退出登录吗？");
        // Logout empties the cookie jar for the API and clears the cached id, login type and
        // password.
        assertTrue(ExamApiClient.getInstance(main).getCookieJar().loadForRequest(api).isEmpty());
        assertNull(UserInfoCache.getUserInfo(main).getId());
        assertNull(UserInfoCache.getUserInfo(main).getLoginType());
        assertNull(UserInfoCache.getUserInfo(main).getPassword());
        // The Mine tab switches back to its login gate.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_user_root).getVisibility());
    }

    @Test
    public void gameProfileSaveKeepsTheCachedNickname() {
        ExamServer.registerUser("13900000014", "secret14");
        ExamServer.user("13900000014").nickName = "李四";
        MainActivity main = logIn("13900000014", "secret14").get();
        // The nickname is awaited in the cache so the save below starts from a known cached value.
        waitUntil("the nickname", () -> "李四".equals(UserInfoCache.getUserInfo(main).getShowNickName()));
        // The from_game extra set to 1 sends LoginUserInfoActivity down its game path.
        Intent game = new Intent().putExtra("from_game", "1");
        LoginUserInfoActivity info = Robolectric.buildActivity(LoginUserInfoActivity.class, game).setup().get();
        info.findViewById(R.id.login_userinfo_woman).performClick();
        // The nickname field is left empty, yet saving must not wipe the cached nickname.
        info.findViewById(R.id.login_userinfo_finish).performClick();
        waitUntil("the saved sex", info::isFinishing);
        // Only the sex changes in the cache; the nickname fetched earlier stays.
        assertEquals("0", UserInfoCache.getUserInfo(info).getSex());
        assertEquals("李四", UserInfoCache.getUserInfo(info).getShowNickName());
    }

    /** Profile and password saves that the server answers with an error status (404, no body) report the network error. */
    @Test
    public void savesAnsweredWithAnErrorStatusShowTheNetworkError() {
        ExamServer.registerUser("13900000016", "secret16");
        MainActivity main = logIn("13900000016", "secret16").get();
        String netError = main.getString(R.string.net_error);
        // handlers is ExamServer's static endpoint map, changed in place so that removed paths
        // reach no handler.
        Map<String, ExamServer.Handler> endpoints = ReflectionHelpers.getStaticField(ExamServer.class, "handlers");
        // A copy is kept so the full map can be restored afterwards.
        Map<String, ExamServer.Handler> kept = new java.util.HashMap<>(endpoints);
        try {
            // With these three paths gone, the profile, password change and password reset saves
            // get an error status with no body.
            endpoints.remove("m/user/update/userinfo");
            endpoints.remove("m/user/update/pwd");
            endpoints.remove("m/anon/user/reset/pwd");

            PersonalNicknameActivity nickname = Robolectric.buildActivity(PersonalNicknameActivity.class).setup().get();
            type(nickname, R.id.personal_nickname, "新名字");
            nickname.findViewById(R.id.pn_save).performClick();
            waitUntil("the nickname error", () -> netError.equals(ShadowToast.getTextOfLatestToast()));
            // The nickname screen stays open after the network error.
            assertFalse(nickname.isFinishing());

            // Resetting the toasts stops the previous error toast from satisfying the next wait.
            ShadowToast.reset();
            PersonalPasswordActivity password = Robolectric.buildActivity(PersonalPasswordActivity.class).setup().get();
            type(password, R.id.et_old_password, "secret16");
            type(password, R.id.et_new_password, "changed16");
            type(password, R.id.et_again_password, "changed16");
            password.findViewById(R.id.bt_password).performClick();
            waitUntil("the password error", () -> netError.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(password.isFinishing());

            ShadowToast.reset();
            ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
            type(forget, R.id.forget_et_tel, "13900000016");
            forget.findViewById(R.id.forget_tv_code).performClick();
            waitUntil("the code", () -> smsCode("13900000016") != null);
            type(forget, R.id.forget_et_code, smsCode("13900000016"));
            type(forget, R.id.forget_et_password, "newpass16");
            // Reset again after the code request, since that step may have shown its own toast.
            ShadowToast.reset();
            forget.findViewById(R.id.forget_password_confirm).performClick();
            waitUntil("the reset error", () -> netError.equals(ShadowToast.getTextOfLatestToast()));
            // The failed reset leaves the server's stored hash as the hash of the original
            // password.
            assertEquals(Md5Utils.md5ToHexString("secret16"), ExamServer.user("13900000016").passwordMd5);
        } finally {
            // Restoring in finally puts every handler back even when an assertion fails, so later
            // tests find the endpoints again.
            endpoints.clear();
            endpoints.putAll(kept);
        }
    }
}
