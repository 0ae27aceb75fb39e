/*
 * Tests of what the launcher screen does at start: the first-start agreement dialog, push
 * registration, table and question-bank sync, silent re-login from a stored session, and the
 * advert countdown. Before each test the stored user info is cleared, so a test is signed out
 * unless it calls storeLogin. storeLogin writes a login the way the app keeps it, and launch then
 * builds the splash screen. Most checks poll ExamServer's user records or the stored preferences
 * until background work has landed. passTime advances only the main looper's clock.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

import examserver.ExamServer;

/** The start-up jobs, from the launcher activity as the system starts it. */
public class StartUpTest extends AppTestBase {
    private Application app;

    @Before
    public void freshUser() {
        app = RuntimeEnvironment.getApplication();
        // No stored login carries over, so each test sees a signed-out start unless it stores one.
        UserInfoCache.clearUserInfo(app);
    }

    private ActivityController<SplashAcivity> launch() {
        return Robolectric.buildActivity(SplashAcivity.class).setup();
    }

    private static void passTime(long millis) {
        // Moves only the looper's virtual clock. Work on other threads and real-time timers are
        // not advanced by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void storeLogin(String mobile, String password, String loginType, String regWayId, String thirdId) {
        LoginEntity login = new LoginEntity();
        login.setMobile(mobile);
        login.setRegWayId(regWayId);
        login.setThirdLoginId(thirdId);
        // Third-party logins pass a null password, which stays null. Any other password is stored
        // as its MD5 hex.
        UserInfoCache.saveLoginInfo(app, login, loginType, password == null ? null : Md5Utils.md5ToHexString(password));
    }

    @Test
    public void firstStartAsksForTheAgreement() {
        // agreeing stores the answer and the start goes on
        SplashAcivity splash = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No agreement is stored in this test, so the dialog shows on this start.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(SpUtils.get("home_agreement", false, app));
        assertFalse(splash.isFinishing());

        // a later start does not ask again
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancellingTheAgreementQuits() {
        SplashAcivity splash = launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.get("home_agreement", false, app));
    }

    @Test
    public void startUpRegistersPushAndSyncsTablesAndQuestionBank() {
        SpUtils.put("home_agreement", true, app);
        // An update time of 1 lets the last assertion detect that the sync wrote a later one.
        SpUtils.put(com.pelrolio.judicature.exam.base.AppConstants.DATABASE_UPDATE_TIME, 1L, app);
        launch();
        waitUntil("the push registration id", () -> !SpUtils.get("registration_id", "", app).isEmpty());
        // The cached tables object may be null until the first sync saves it, so both the object
        // and its law table are checked.
        waitUntil("the data tables", () -> ((DataTableEntity) ObjectCacheUtils.readCachedObject(app)) != null && ((DataTableEntity) ObjectCacheUtils.readCachedObject(app)).getTK_LAW() != null);
        DataTableEntity tables = ObjectCacheUtils.readCachedObject(app);
        assertTrue(tables.getTK_LAWUpdateTime() > 0);
        // The bank counts as updated once the local row count equals the size of the server's
        // "kgt" array.
        waitUntil("the question bank update", () -> SQLite.select().from(DBObjectiveQuestionEntity.class).queryList().size()
                == ExamServer.content().getAsJsonArray("kgt").size());
        assertTrue(SpUtils.get(com.pelrolio.judicature.exam.base.AppConstants.DATABASE_UPDATE_TIME, 0L, app) > 1L);
    }

    @Test
    public void tableSyncKeepsTablesTheServerHasNothingNewerFor() {
        DataTableEntity cached = new DataTableEntity();
        HashMap<String, String> laws = new HashMap<>();
        laws.put("9", "本地法条");
        cached.setTK_LAW(laws);
        // A cached time far in the future means the server has nothing newer for the law table.
        cached.setTK_LAWUpdateTime(Long.MAX_VALUE / 2);
        ObjectCacheUtils.save(cached, app);
        SpUtils.put("home_agreement", true, app);
        launch();
        // The chapters arriving shows the sync has run. Only then is the law map compared, which
        // must still equal the local one.
        waitUntil("the chapters", () -> ((DataTableEntity) ObjectCacheUtils.readCachedObject(app)).getTK_CHAPTER() != null);
        assertEquals(laws, ((DataTableEntity) ObjectCacheUtils.readCachedObject(app)).getTK_LAW());
    }

    @Test
    public void storedLoginSignsInSilentlyAndUploadsThePushId() {
        ExamServer.registerUser("13800000001", "secret1");
        SpUtils.put("home_agreement", true, app);
        // A known id stored beforehand makes its upload visible on the server.
        SpUtils.put("registration_id", "reg-42", app);
        storeLogin("13800000001", "secret1", "1", "", null);
        launch();
        waitUntil("the push id upload", () -> "reg-42".equals(ExamServer.user("13800000001").pushRegId));
        assertEquals("1", UserInfoCache.getUserInfo(app).getLoginType());
    }

    @Test
    public void failedAutoLoginClearsTheStoredSession() {
        ExamServer.registerUser("13800000002", "right");
        SpUtils.put("home_agreement", true, app);
        // The stored password "wrong" does not match the registered "right", so the silent login
        // is refused.
        storeLogin("13800000002", "wrong", "1", "", null);
        launch();
        // Either a null or an empty login type counts as a cleared session.
        waitUntil("the session to be cleared", () -> UserInfoCache.getUserInfo(app).getLoginType() == null
                || UserInfoCache.getUserInfo(app).getLoginType().isEmpty());
    }

    @Test
    public void autoLoginWithNoNetworkKeepsTheStoredLogin() throws Exception {
        SpUtils.put("home_agreement", true, app);
        int closed;
        // Port 0 gets a free port from the system. The socket is closed right away, so connections
        // to that port are refused, as with no network.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The API base is read from this property. The finally block points it back at ExamServer
        // so later tests reach it.
        System.setProperty("exam.api.base", "http://127.0.0.1:" + closed + "/hdapp/a/");
        try {
            storeLogin("13800000004", "secret4", "1", "", null);
            launch();
            awaitRequests();
            assertEquals("1", UserInfoCache.getUserInfo(app).getLoginType());
            assertEquals("13800000004", UserInfoCache.getUserInfo(app).getMobile());

            // The second round stores a third-party login (type "2", no password) and checks that
            // it also survives the failed request.
            storeLogin("13800000004", null, "2", "WX", "open-4");
            launch();
            awaitRequests();
            assertEquals("2", UserInfoCache.getUserInfo(app).getLoginType());
            assertEquals("open-4", UserInfoCache.getUserInfo(app).getThirdLoginId());
        } finally {
            System.setProperty("exam.api.base", ExamServer.baseUrl());
        }
    }

    @Test
    public void thirdPartyAutoLoginUsesTheStoredOpenId() {
        ExamServer.registerUser("13800000003", "pw");
        // The open id is bound to the user, so the stored third-party login resolves to this
        // account.
        ExamServer.bindThirdLogin("13800000003", "WX", "open-3");
        SpUtils.put("home_agreement", true, app);
        SpUtils.put("registration_id", "reg-3", app);
        storeLogin("13800000003", null, "2", "WX", "open-3");
        launch();
        waitUntil("the push id upload", () -> "reg-3".equals(ExamServer.user("13800000003").pushRegId));
    }

    @Test
    public void splashAdvertCountsDownAndSkipOpensTheMainScreen() {
        SpUtils.put("home_agreement", true, app);
        SplashAcivity splash = launch().get();
        // Each poll moves the looper 100 ms on, until the countdown view shows.
        waitUntil("the advert", () -> {
            passTime(100);
            return splash.findViewById(R.id.splash_tv).getVisibility() == View.VISIBLE;
        });
        // the advert picture the stand-in serves is decoded and drawn behind the countdown, cropped to fill it
        ImageView advert = splash.findViewById(R.id.image);
        waitUntil("the advert picture", () -> advert.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) advert.getDrawable()).getBitmap();
        // Equal sizes show the picture was fitted to the view, not drawn at its source size.
        assertEquals(advert.getWidth(), picture.getWidth());
        assertEquals(advert.getHeight(), picture.getHeight());
        // The countdown view doubles as the skip button.
        splash.findViewById(R.id.splash_tv).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashWithinItsDelayOpensNothing() {
        SpUtils.put("home_agreement", true, app);
        ActivityController<SplashAcivity> splash = launch();
        // The screen is destroyed before its start delay runs out. The 3000 ms that pass
        // afterwards must not start the main screen.
        splash.pause().stop().destroy();
        passTime(3000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashAdvertStopsItsCountdown() {
        SpUtils.put("home_agreement", true, app);
        ActivityController<SplashAcivity> splash = launch();
        waitUntil("the advert", () -> {
            passTime(100);
            return splash.get().findViewById(R.id.splash_tv).getVisibility() == View.VISIBLE;
        });
        splash.pause().stop().destroy();
        // the countdown's Timer ticks in real time, three times to its end
        long end = System.currentTimeMillis() + 4000;
        waitUntil("the countdown's end", () -> System.currentTimeMillis() > end);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
