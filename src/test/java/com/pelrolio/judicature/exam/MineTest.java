/*
 * Robolectric tests drive the Mine tab of MainActivity and the pages it opens against the
 * in-process ExamServer. Each test seeds that server's users and records, clicks a view, and then
 * checks either the Intent the shadowed activity started next or the records the click produced.
 * Many tests register a user and log in through the AccountTest helpers first. Asynchronous
 * results are awaited with the inherited waitUntil, and delayed handler work is reached by
 * advancing the main looper's clock. The shared hook keeps every test starting from the logged-out
 * state, because user data is held statically.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.*;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseWebActivity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubUserAnswerEntity;
import com.pelrolio.judicature.exam.fragment.MinefragmentNew;
import com.pelrolio.judicature.exam.fragment.TestConfigFragment;
import com.pelrolio.judicature.exam.update.FileDownloadUtil;
import com.pelrolio.judicature.exam.update.InstallReceiver;
import com.pelrolio.judicature.exam.update.UpdateService;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtil;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.widgets.BrowserLayout;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import examserver.ExamServer;

/** The Mine tab and its pages: header, menu, cache, check-in, points, feedback, settings and the other pages. */
public class MineTest extends AppTestBase {

    /** Each test starts, and leaves the next one, logged out (the stored user and the cookies are kept statically). */
    @Before
    @After
    public void loggedOut() {
        // Running this both before and after each test means a test neither inherits a login from
        // whatever ran earlier nor hands its own login on to the next test.
        UserDataManager.clearUserData(RuntimeEnvironment.getApplication());
    }

    /**
     * This reads the current text of a TextView in the main activity. The cast fails if the id
     * belongs to another kind of view, and the call fails with a null pointer if the id is not in
     * the inflated layout.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheUserOrLeadsToLogin() {
        // When logged out, the login area is shown and the logout entry is gone. Tapping the
        // avatar starts the login page, whereas a logged-in user reaches the profile page through
        // the same view in the menu test.
        MainActivity out = AccountTest.mineTab().get();
        assertEquals(View.VISIBLE, out.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, out.findViewById(R.id.mine_tv_logout).getVisibility());
        out.findViewById(R.id.mine_iv_head).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        // The server is seeded before login with a score of 120 and one check-in record dated
        // today in yyyy-MM-dd form, so the header should show one check-in day.
        ExamServer.registerUser("13900000011", "secret11");
        ExamServer.User user = ExamServer.user("13900000011");
        user.totalScore = 120;
        JsonObject day = new JsonObject();
        day.addProperty("userId", user.id);
        day.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        ExamServer.records("checkIn").add(day);
        MainActivity main = AccountTest.logIn("13900000011", "secret11").get();
        // The header fills in asynchronously after login, so the points text is awaited first; the
        // nickname, the day count and the logout entry are checked once it has arrived.
        waitUntil("the points", () -> text(main, R.id.mine_tv_integral).equals("积分：120"));
        assertEquals(user.nickName, text(main, R.id.mine_tv_nickname));
        assertEquals("1天", text(main, R.id.mine_tv_clock));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_tv_logout).getVisibility());
    }

    @Test
    public void eachMenuItemOpensItsTarget() {
        ExamServer.registerUser("13900000012", "secret12");
        MainActivity main = AccountTest.logIn("13900000012", "secret12").get();
        waitUntil("the user info", () -> text(main, R.id.mine_tv_integral).startsWith("积分"));
        // Each pair holds a view id and the activity class that its click must start.
        // getNextStartedActivity removes the intent it returns, so each iteration sees only the
        // intent its own click started.
        Object[][] targets = {
                {R.id.mine_tv_vip_service, VipIntroductionPageActivity.class}, {R.id.mine_tv_collect, CollectionBookActivity.class},
                {R.id.mine_tv_note, MyNotesActivity.class}, {R.id.mine_tv_error, ErrorQuestionActivity.class},
                {R.id.mine_tv_black, BlackListActivity.class}, {R.id.mine_tv_analysis, TopicAnalysisActivity.class},
                {R.id.mine_tv_my_answer, MyReplayActivity.class}, {R.id.mine_tv_safe, SafeAndUserPrivateActivity.class},
                {R.id.mine_tv_feed_back, SuggestActivity.class}, {R.id.mine_iv_message, NotificationActivity.class},
                {R.id.mine_tv_integral, ScoreActivity.class}, {R.id.mine_rl_clock, SignInActivity.class},
                {R.id.mine_iv_head, PersonalDataActivity.class}};
        for (Object[] target : targets) {
            main.findViewById((Integer) target[0]).performClick();
            assertEquals(((Class<?>) target[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // These ids are resolved by resource name at run time through getIdentifier. Each click
        // must open JsWebViewActivity with a url extra ending in the page's file name.
        String[][] pages = {{"mine_tv_my_order", "order.html"}, {"mine_tv_invite", "invite.html"},
                {"mine_tv_explain", "explain.html"}, {"mine_tv_contact", "lianxi.html"}};
        for (String[] page : pages) {
            main.findViewById(main.getResources().getIdentifier(page[0], "id", main.getPackageName())).performClick();
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(JsWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").endsWith(page[1]));
        }

        // the remember book: its product page unless the user has it; the plan: made on the web first
        main.findViewById(R.id.mine_tv_remember).performClick();
        // The looper clock is moved on 500 ms so that work posted by the remember-book click runs
        // before the started activity is read. A new user does not own the book, so its product
        // page opens.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.mine_tv_plan).performClick();
        // A new user has no plan yet, so a confirm prompt comes first; confirming it opens the web
        // page where a plan is made.
        AccountTest.confirm("尚未制定刷题计划，是否制定？");
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("formulate.html"));

        // My VIP starts no activity. Once the looper has run, it switches the home pager to its
        // second page, index 1.
        main.findViewById(R.id.mine_tv_my_vip).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.home_container)).getCurrentItem());
    }

    @Test
    public void clearingTheCacheEmptiesAnswersHistoryAndTheCachePreference() {
        // One answer row and one history row are saved, along with a non-empty cache preference,
        // so that each of the three clears can be seen. No user is logged in for this test.
        DBSubUserAnswerEntity answer = new DBSubUserAnswerEntity();
        answer.setBigTid("1");
        answer.setSmallTid("2");
        answer.setQType("1");
        answer.setCorrectType("1");
        answer.save();
        DBQuestionHistoryEntity history = new DBQuestionHistoryEntity();
        history.setUserId("1");
        history.setZkgType("KGT");
        history.save();
        SpUtils.putString(AppConstants.LOCAL_CACHE, "cached", RuntimeEnvironment.getApplication());
        MainActivity main = AccountTest.mineTab().get();
        main.findViewById(R.id.mine_tv_clear).performClick();
        // The clear action only asks for confirmation; the deletion happens when OK is pressed on
        // the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(0, SQLite.select().from(DBSubUserAnswerEntity.class).queryList().size());
        assertEquals(0, SQLite.select().from(DBQuestionHistoryEntity.class).queryList().size());
        assertEquals("", SpUtils.getString(AppConstants.LOCAL_CACHE, "", main));
        assertEquals("已清除所有本地缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkInCountsOnceADay() {
        ExamServer.registerUser("13900000013", "secret13");
        MainActivity main = AccountTest.logIn("13900000013", "secret13").get();
        // The check-in page is visited twice on one day. Both visits must show a total and a
        // consecutive count of 1, and afterwards the server must hold one check-in record and a
        // score raised by 5 only once.
        for (int visit = 0; visit < 2; visit++) {
            main.findViewById(R.id.mine_rl_clock).performClick();
            // AccountTest.next takes the started intent and builds that activity from it, so each
            // pass gets a fresh check-in page that loads its counts again.
            SignInActivity signIn = AccountTest.next(main, SignInActivity.class);
            waitUntil("the check-in days", () -> "1".equals(((TextView) signIn.findViewById(R.id.sign_in_totalCount)).getText().toString()));
            assertEquals("1", ((TextView) signIn.findViewById(R.id.sign_in_continuityCount)).getText().toString());
        }
        assertEquals(1, ExamServer.records("checkIn").size());
        assertEquals(5, ExamServer.user("13900000013").totalScore);
    }

    @Test
    public void pointsListAndRulesPage() {
        ExamServer.registerUser("13900000014", "secret14");
        ExamServer.User user = ExamServer.user("13900000014");
        // The score is set to 15, which matches the two seeded entries of 10 and 5, so the header
        // and the points page should agree.
        user.totalScore = 15;
        for (String[] entry : new String[][]{{"10", "分享"}, {"5", "每日签到"}}) {
            JsonObject points = new JsonObject();
            points.addProperty("userId", user.id);
            points.addProperty("integral", Integer.parseInt(entry[0]));
            points.addProperty("remarks", entry[1]);
            points.addProperty("createDate", "1767340800000");
            ExamServer.records("points").add(points);
        }
        MainActivity main = AccountTest.logIn("13900000014", "secret14").get();
        waitUntil("the points", () -> text(main, R.id.mine_tv_integral).equals("积分：15"));
        main.findViewById(R.id.mine_tv_integral).performClick();
        ScoreActivity score = AccountTest.next(main, ScoreActivity.class);
        ListView list = score.findViewById(R.id.score_listview);
        // At least three adapter rows are awaited: a header row at position 0 that shows the
        // total, then one row per entry. Position 1 is expected to hold the entry added last, the
        // +5 check-in.
        waitUntil("the points entries", () -> list.getAdapter().getCount() >= 3);
        assertEquals("15", ((TextView) list.findViewById(R.id.head_score_tv_score)).getText().toString());
        View newest = list.getAdapter().getView(1, null, list);
        assertEquals("每日签到", ((TextView) newest.findViewById(R.id.item_score_tv_content)).getText().toString());
        assertEquals("+5积分", ((TextView) newest.findViewById(R.id.item_score_tv_score)).getText().toString());

        // The rules page is built directly rather than reached by a click, and its WebView must
        // have loaded a page ending in jfRule.html.
        ScoreRuleActivity rules = Robolectric.buildActivity(ScoreRuleActivity.class).setup().get();
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.score_webview)).getLastLoadedUrl().endsWith("jfRule.html"));
    }

    @Test
    public void feedbackIsSentUnlessTooShort() {
        ExamServer.registerUser("13900000015", "secret15");
        MainActivity main = AccountTest.logIn("13900000015", "secret15").get();
        main.findViewById(R.id.mine_tv_feed_back).performClick();
        SuggestActivity suggest = AccountTest.next(main, SuggestActivity.class);
        // Submitting with the field empty only shows the minimum-length toast.
        suggest.findViewById(R.id.ib_rightTxt).performClick();
        assertEquals(suggest.getString(R.string.idea_least_lenght), ShadowToast.getTextOfLatestToast());
        // The typed text has spaces at both ends, and the stored advice is checked without them.
        // The activity finishing is the sign that the send completed.
        AccountTest.type(suggest, R.id.mine_suggest_et, "  题目解析里的法条编号有误，请核对  ");
        suggest.findViewById(R.id.ib_rightTxt).performClick();
        waitUntil("the feedback", suggest::isFinishing);
        assertEquals("题目解析里的法条编号有误，请核对", ExamServer.records("advise").get(0).get("advise").getAsString());
        assertEquals(ExamServer.user("13900000015").id, ExamServer.records("advise").get(0).get("userId").getAsString());
    }

    @Test
    public void securityPrivacyAndAboutPagesOpenTheirWebPages() {
        MainActivity main = AccountTest.mineTab().get();
        main.findViewById(R.id.mine_tv_safe).performClick();
        SafeAndUserPrivateActivity safe = AccountTest.next(main, SafeAndUserPrivateActivity.class);
        // Both links are resolved by name. Each must open BaseWebActivity, and the WebView inside
        // its browser layout must have loaded the matching page.
        String[][] links = {{"tv_agreement", "atkUser.html"}, {"tv_policy", "agreement.html"}};
        for (String[] link : links) {
            safe.findViewById(safe.getResources().getIdentifier(link[0], "id", safe.getPackageName())).performClick();
            BaseWebActivity web = AccountTest.next(safe, BaseWebActivity.class);
            BrowserLayout browser = web.findViewById(R.id.common_web_browser_layout);
            assertTrue(shadowOf(browser.getWebView()).getLastLoadedUrl().endsWith(link[1]));
        }

        AboutWeActivity about = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        // This only checks that the version label contains the version prefix, not any particular
        // version.
        assertTrue(((TextView) about.findViewById(R.id.about_versions)).getText().toString().contains("v."));
        about.findViewById(R.id.about_we_agreement).performClick();
        WebViewActivity agreement = AccountTest.next(about, WebViewActivity.class);
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.mine_webview)).getLastLoadedUrl().endsWith("agreement.html"));
    }

    @Test
    public void openingAWebPageOutsideWithNoAppForItKeepsThePage() {
        MainActivity main = AccountTest.mineTab().get();
        main.findViewById(R.id.mine_tv_safe).performClick();
        SafeAndUserPrivateActivity safe = AccountTest.next(main, SafeAndUserPrivateActivity.class);
        safe.findViewById(R.id.tv_agreement).performClick();
        BaseWebActivity web = AccountTest.next(safe, BaseWebActivity.class);
        BrowserLayout browser = web.findViewById(R.id.common_web_browser_layout);
        WebView page = browser.getWebView();
        // The shadow WebView does not call the client's callbacks by itself, so onPageFinished is
        // called by hand to give the browser controls the state a finished page would give them.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // a device with no app for the link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The go button tries to open the page outside the app. With no activity able to take the
        // intent, the same WebView must stay on the same url.
        web.findViewById(R.id.browser_controller_go).performClick();
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("atkUser.html"));
    }

    @Test
    public void settingsCheckForAnUpdateAndLeadToFeedbackAboutAndLogout() {
        Application app = RuntimeEnvironment.getApplication();
        // Write permission and mounted external storage are set up so that the update download can
        // write its apk file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ExamServer.registerUser("13900000016", "secret16");
        // Only the stored login matters here, so the returned controller is ignored and the
        // settings page is built on its own.
        AccountTest.logIn("13900000016", "secret16");
        MineSetActivity settings = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        settings.findViewById(R.id.mine_set_rl_suggest).performClick();
        assertEquals(SuggestActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.mine_set_rl_aboutwe).performClick();
        assertEquals(AboutWeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The dialog that is latest before the update check is remembered, so the wait below can
        // tell when a new dialog, the update prompt, appears.
        Dialog mainScreens = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.mine_set_rl_setting).performClick();
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != mainScreens);
        ShadowDialog.getLatestDialog().findViewById(R.id.to_download_tv).performClick();
        // Choosing download starts UpdateService from posted work, so the clock is moved on 200 ms
        // before the started service is read.
        shadowOf(settings.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // Robolectric does not run started services, so the service is built from the captured
        // intent and given a start command by hand. The download must then end by starting an
        // activity with the apk MIME type and by leaving a non-empty file.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        waitUntil("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        assertTrue(FileDownloadUtil.apkFile.length() > 0);

        // Logout is confirmed in a dialog, after which the cached user no longer has an id.
        settings.findViewById(R.id.mine_set_bt_logout).performClick();
        AccountTest.confirm("确定要退出登录吗？");
        assertNull(UserInfoCache.getUserInfo(app).getId());
    }

    @Test
    public void pagesNothingOpensWorkFromTheirIntents() {
        ExamServer.registerUser("13900000017", "secret17");
        AccountTest.logIn("13900000017", "secret17");
        // A bare FragmentActivity hosts the fragments under test. commitNow makes their views
        // exist before the next line looks them up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MinefragmentNew()).commitNow();
        // The nickname arrives asynchronously, so it is awaited until it equals the server's
        // nickname for this user.
        waitUntil("the other Mine page's user", () -> ExamServer.user("13900000017").nickName
                .equals(((TextView) host.findViewById(R.id.mine_new_user_name)).getText().toString()));

        TestConfigFragment config = new TestConfigFragment();
        // replace swaps out the Mine fragment. Tapping share copies text, which the toast and a
        // non-empty text field confirm.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, config).commitNow();
        host.findViewById(R.id.btn_share).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) host.findViewById(R.id.et_text)).getText().length() > 0);

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(((TextView) test.findViewById(R.id.textview2)).getText().toString().contains("盗窃罪"));
        WeiboActivity weibo = Robolectric.buildActivity(WeiboActivity.class).setup().get();
        assertTrue(shadowOf((WebView) weibo.findViewById(R.id.webview)).getLastLoadedUrl().startsWith("http://weibo.com/"));
        // This only checks that the upgrade page does not finish itself while it is being created.
        assertFalse(Robolectric.buildActivity(UpgradeActivity.class).setup().get().isFinishing());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen moves on after a delay. Moving the clock on 2000 ms lets it finish
        // and start MainActivity.
        shadowOf(welcome.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFullScreenWindowIsReportedAsFullScreen() {
        // A plain activity that has only been created is not full-screen until setFullScreen
        // changes its window, and isFullScreen must see that change.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertFalse(StatusBarUtil.isFullScreen(activity));
        StatusBarUtil.setFullScreen(activity);
        assertTrue(StatusBarUtil.isFullScreen(activity));
    }

    @Test
    public void installReceiverHandlesOnlyItsOwnDownload() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // A real enqueue supplies the id, which is stored under the preference key the receiver
        // compares completions against.
        long ours = downloads.enqueue(new DownloadManager.Request(Uri.parse(ExamServer.fileUrl("app.apk"))));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("prefs_consts.download_apk_id_prefs", ours).commit();
        Intent other = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ours + 1);
        // A completion for an id one greater than ours is ignored, so the queued request is still
        // there.
        new InstallReceiver().onReceive(app, other);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        new InstallReceiver().onReceive(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ours));
        // its file never arrived: the download is dropped and nothing is installed
        assertEquals(0, shadowOf(downloads).getRequestCount());
        // Nothing is started either, so no installer page opens for the dropped download.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
