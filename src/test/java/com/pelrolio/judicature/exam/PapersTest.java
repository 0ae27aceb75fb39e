/*
 * Robolectric tests that drive the year-paper and mock-exam screens the way a signed-in, unpaid
 * user would. Each test first calls login, which registers the phone on ExamServer, stores a
 * matching phone login and runs the splash screen until the server records the silent sign-in.
 * Screens are then opened from a home shortcut (fromHome, then follow) or built directly. The
 * tests click rows, which the text, row and click helpers find by exact text in the view tree.
 * They check the started intents' extras, dialogs, popups, toasts and the server's records.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.activity.HistoryNewActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.MockExamsActivity;
import com.pelrolio.judicature.exam.activity.MockJsWebViewActivity;
import com.pelrolio.judicature.exam.activity.MockTestActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveHistoryActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.PastExamObjectiveActivity;
import com.pelrolio.judicature.exam.activity.PastExamSubjectiveActivity;
import com.pelrolio.judicature.exam.activity.PastExamActivity;
import com.pelrolio.judicature.exam.activity.PastPaperListActivity;
import com.pelrolio.judicature.exam.activity.ParticularYearActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.fragment.MockHistoryFragment;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import examserver.ExamServer;

/** Year papers and mock exams, from the home tab's shortcuts (on a tall screen, so that whole lists show). */
@Config(qualifiers = "h1600dp")
public class PapersTest extends AppTestBase {
    /**
     * Every test signs in with this one number, and the server lookups below find the user by it.
     */
    static final String PHONE = "13900000001";

    /** Signs in as the app does at start: a stored phone login, signed in silently by the splash screen. */
    static void login(boolean paid) {
        Application app = RuntimeEnvironment.getApplication();
        // The password registered here must match the one whose MD5 is stored below, or the silent
        // login would fail and clear the session, as StartUpTest shows.
        ExamServer.registerUser(PHONE, "pw");
        ExamServer.setPaid(PHONE, paid);
        // A stored agreement keeps the splash screen from stopping at its first-start dialog.
        SpUtils.put("home_agreement", true, app);
        LoginEntity login = new LoginEntity();
        login.setMobile(PHONE);
        login.setId(ExamServer.user(PHONE).id);
        login.setRegWayId("");
        // Login type "1" is the phone-and-password way. The password is stored as the MD5 hex of
        // "pw", not in plain text.
        UserInfoCache.saveLoginInfo(app, login, "1", Md5Utils.md5ToHexString("pw"));
        Robolectric.buildActivity(SplashAcivity.class).setup();
        // The server sets lastLoginDate only when a login reaches it, so this wait ends once the
        // splash screen's background sign-in has gone through.
        waitUntil("the silent login", () -> ExamServer.user(PHONE).lastLoginDate != null);
    }

    /** Clicks a home-tab shortcut and starts the screen it opens. */
    static <T extends Activity> ActivityController<T> fromHome(int shortcut, Class<T> kind) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment 0 is the home tab. The shortcut id must be in its view, or findViewById returns
        // null and the click throws.
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(shortcut).performClick();
        return follow(main, kind);
    }

    /** Starts the activity that the given one started, as the system would. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> kind) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(kind.getName(), next.getComponent().getClassName());
        // The target is built with the very intent that was started, so its extras reach it.
        // setup() takes it through create, start and resume.
        return Robolectric.buildActivity(kind, next).setup();
    }

    /** The view showing the text, or null. */
    static TextView text(View view, String text) {
        // contentEquals matches the whole text, not a part of it. The search is depth-first in
        // child order and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The instanceof test in the loop condition means leaf views skip the loop and yield null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches the whole decor view on each poll, so dialogs are not searched, only the activity's
     * own window.
     */
    static void waitForText(Activity screen, String text) {
        waitUntil(text, () -> text(screen.getWindow().getDecorView(), text) != null);
    }

    /** Clicks the text's nearest clickable parent (the row). */
    static void click(Activity screen, String text) {
        // The text must be on screen. Otherwise text returns null and the walk up the parents
        // fails at once.
        click(text(screen.getWindow().getDecorView(), text));
    }

    static void click(View view) {
        // Some ancestor must have a click listener. The walk does not stop at the root, so a row
        // with none ends in a failed cast or a null.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row (nearest clickable parent, else the section) that shows the text. */
    static View row(Activity screen, String text) {
        View view = text(screen.getWindow().getDecorView(), text);
        // Stops at the first clickable ancestor, or at the direct child of a RecyclerView, which
        // is the list item itself. Either way the returned view scopes a later search to one row.
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void yearPaperOpensItsPracticeAndShowsItsProgress() {
        login(false);
        ActivityController<PastExamActivity> papers = fromHome(R.id.tv_nbzt, PastExamActivity.class);
        // "0/2题" is the first year paper's progress before any hand-in, and its appearance shows
        // the list has loaded.
        waitForText(papers.get(), "0/2题");
        click(papers.get(), "试卷二");
        // The row click starts the practice page at once, with no dialog in between.
        Intent practice = shadowOf(papers.get()).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), practice.getComponent().getClassName());
        assertEquals("NBZT", practice.getStringExtra("question_type"));
        assertEquals("y2023-2", practice.getStringExtra("exercise_id"));
        assertEquals("2023", practice.getStringExtra("year"));

        // a hand-in of one of the first paper's two questions
        click(papers.get(), "试卷一");
        ObjectiveQuestion2023Activity page = HistoryTest.questions(papers.get());
        HistoryTest.answer(page, 1, 1);
        HistoryTest.handIn(page);
        // The list is checked again only after a pause and resume, which is the point where the
        // screen shows the new count.
        papers.pause().resume();
        // One of two questions handed in turns "0/2题" into "1/2题".
        waitForText(papers.get(), "1/2题");
        HistoryTest.letPagesClose();
    }

    @Test
    public void subjectiveYearOpensTheSubjectivePageAndAiCorrectionMustBeBought() {
        login(false);
        ActivityController<PastExamActivity> papers = fromHome(R.id.tv_nbzt, PastExamActivity.class);
        ((SlidingTabLayout) papers.get().findViewById(R.id.tab_layout)).setCurrentTab(1);
        View subjective = papers.get().getSupportFragmentManager().getFragments().get(1).getView();
        // The search is scoped to that fragment's view, so a matching text in the other tab's list
        // cannot satisfy it.
        waitUntil("the subjective years", () -> text(subjective, "0/1题") != null);
        click(text(subjective, "0/1题"));
        Intent page = shadowOf(papers.get()).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity2023.class.getName(), page.getComponent().getClassName());
        assertEquals("NBZT", page.getStringExtra("question_type"));
        assertEquals("2023", page.getStringExtra(SubjectiveQuestionActivity2023.YEAR_KEY));
        // "correct_type_zz" is the correction type used before the user picks one.
        assertEquals("correct_type_zz", page.getStringExtra("correct_type"));

        // AI correction is not the user's: choosing it offers the product page, and the free way stays
        subjective.findViewById(R.id.ll_correct_type).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.correct_ai).performClick();
        // Choosing AI correction without owning it brings up a dialog whose tv_go button leads to
        // the product page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        Intent product = shadowOf(papers.get()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The passed default is the same value, so this holds whether the key was never written or
        // still holds the free type. Either way, choosing AI did not store it.
        assertEquals("correct_type_zz", SpUtils.getString("sp_correct_type_nbzt", "correct_type_zz", papers.get()));
    }

    @Test
    public void mockContestsShowTheirStateAndOpenByIt() {
        login(false);
        ActivityController<MockExamsActivity> mocks = fromHome(R.id.tv_hdmk, MockExamsActivity.class);
        MockExamsActivity screen = mocks.get();
        waitForText(screen, "模拟机考一");
        // Each state label is searched only inside its own contest's row, so the three labels
        // cannot be confused.
        assertNotNull(text(row(screen, "第一次模考大赛"), "进行中"));
        assertNotNull(text(row(screen, "往届模考大赛"), "已结束"));
        assertNotNull(text(row(screen, "模拟机考一"), "未开始"));

        click(screen, "模拟机考一");
        // A contest not yet started shows a dialog with its start time instead of opening.
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始时间：2099.01.01 09:00"));
        click(screen, "2023模拟真题");
        ShadowDialog.getLatestDialog().findViewById(R.id.dnp_confirm).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        // The product page opens only after a server reply, hence the wait.
        waitUntil("the product page", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());

        click(screen, "第一次模考大赛");
        // This dialog choice starts the objective exercise with the two question types "WM,MN" and
        // exercise id "2".
        ShadowDialog.getLatestDialog().findViewById(R.id.dmsv_rg_rb_2).performClick();
        Intent exercise = shadowOf(screen).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), exercise.getComponent().getClassName());
        assertEquals("WM,MN", exercise.getStringExtra("question_type"));
        assertEquals("2", exercise.getStringExtra("exercise_id"));

        // The subjective contest opens its page directly, with no dialog.
        click(screen, "主观题模考大赛");
        Intent correction = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity2023.class.getName(), correction.getComponent().getClassName());
        assertEquals("zwm1", correction.getStringExtra(SubjectiveQuestionActivity2023.VOLUME_ID_KEY));
    }

    @Test
    public void mockRankingOpensTheWebPageWithItsBridge() throws Exception {
        login(false);
        ActivityController<MockExamsActivity> mocks = fromHome(R.id.tv_hdmk, MockExamsActivity.class);
        waitForText(mocks.get(), "第一次模考大赛");
        // text matches whole texts, so "模考大赛" must be the full text of one view in that row. The
        // rank button is then found inside the same row.
        row(mocks.get(), "模考大赛").findViewById(R.id.item_mk_rank).performClick();
        MockJsWebViewActivity web = follow(mocks.get(), MockJsWebViewActivity.class).get();
        WebView page = web.findViewById(R.id.mine_webview);
        assertEquals("http://exam.example/app/static/page/ranking.html", shadowOf(page).getLastLoadedUrl());
        // The object registered on the WebView under the name "android" is the one the page's
        // script calls.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // The bridge's class is not visible to the test, so the method is looked up and called by
        // reflection. setAccessible allows the call even if the class is not public.
        java.lang.reflect.Method toMainClass = bridge.getClass().getMethod("toMainClass");
        toMainClass.setAccessible(true);
        toMainClass.invoke(bridge);
        // The bridge method starts the main screen from the web page's activity.
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void assembledMockTestsOpenTheirPracticeAndHistory() {
        login(false);
        // This screen is built directly and not opened from the home tab.
        MockTestActivity screen = Robolectric.buildActivity(MockTestActivity.class).setup().get();
        waitForText(screen, "客观题组卷练习");
        // The whole text must match, including its newlines and the pairs of ideographic spaces
        // (U+3000) that indent each item.
        assertNotNull(text(screen.getWindow().getDecorView(), "组卷模考说明:\n\u3000\u30001. 每套试卷可反复练习\n\u3000\u30002. 限时模考须在起止时间内作答"));
        click(screen, "客观题组卷练习");
        Intent objective = shadowOf(screen).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), objective.getComponent().getClassName());
        assertEquals("ZJMC", objective.getStringExtra("question_type"));
        click(screen, "主观题组卷练习");
        assertEquals("主观题组卷练习", shadowOf(screen).getNextStartedActivity().getStringExtra(SubjectiveQuestionActivity.homeShowNameKey));
        click(screen, "客观题限时模考");
        // For an unpaid user the timed mock only shows a toast, and nothing is started.
        assertEquals("您还未购买此卷！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Each row has its own history icon. The assembled-paper row opens HistoryNewActivity with
        // type "KGT", while the "万人模考" row opens ObjectiveHistoryActivity with question type "WM".
        row(screen, "客观题组卷").findViewById(R.id.history_img).performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(HistoryNewActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("KGT", history.getStringExtra(AppConstants.TYPE_KEY));
        row(screen, "万人模考").findViewById(R.id.history_img).performClick();
        history = shadowOf(screen).getNextStartedActivity();
        assertEquals(ObjectiveHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("WM", history.getStringExtra(AppConstants.QUESTION_TYPE_KEY));
    }

    @Test
    public void olderYearPaperScreensOpenTheirPractice() {
        login(false);
        PastExamObjectiveActivity objective = Robolectric.buildActivity(PastExamObjectiveActivity.class).setup().get();
        // The older screens write progress as "0题/2题", unlike the "0/2题" of the newer list.
        waitForText(objective, "0题/2题");
        click(objective, "试卷二");
        Intent practice = shadowOf(objective).getNextStartedActivity();
        assertEquals("NBZT", practice.getStringExtra("question_type"));
        assertEquals("y2023-2", practice.getStringExtra("exercise_id"));
        assertEquals("2023", practice.getStringExtra("year"));

        // The hand-in happens on one instance. A fresh instance is then built, so its list is
        // loaded after the hand-in and shows "1题/1题".
        HistoryTest.handInSubjectiveYearPaper(Robolectric.buildActivity(PastExamSubjectiveActivity.class).setup().get());
        PastExamSubjectiveActivity subjective = Robolectric.buildActivity(PastExamSubjectiveActivity.class).setup().get();
        waitForText(subjective, "1题/1题");
        click(subjective, "1题/1题");
        Intent page = shadowOf(subjective).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2023", page.getStringExtra(SubjectiveQuestionActivity.yearKey));
    }

    @Test
    public void freeContestIsGradedForAnyUserAndItsHandInListedInTheMockHistory() {
        // neither VIP nor paid: the free, ongoing contest admits the user, who hands in for its AI correction
        login(false);
        MockExamsActivity mocks = fromHome(R.id.tv_hdmk, MockExamsActivity.class).get();
        SubjectiveQuestionActivity2023 graded = HistoryTest.handInSubjectiveContest(mocks, "乙刺伤甲是正当防卫, 甲倒地后再刺属于事后防卫");
        // two of the question's three key points, of its ten points
        waitUntil("the graded analysis", () -> text(graded.getWindow().getDecorView(), "/10") != null);
        // Both the overall and the user's score views must show the same 7.
        assertEquals("7", ((TextView) graded.findViewById(R.id.tv_score_all_user)).getText().toString());
        assertEquals("7", ((TextView) graded.findViewById(R.id.tv_score_user)).getText().toString());

        // A bare FragmentActivity hosts the history fragment on its own. commitNow attaches it
        // before the wait starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MockHistoryFragment.newInstance("主观题", "zg")).commitNow();
        waitForText(host, "主观题模考：主观题模考大赛");
        // The expected row joins the hand-in time as the server recorded it for the first
        // subjective answer with the fixed separator and duration text.
        String handedIn = ExamServer.records("subjectiveAnswer").get(0).get("time").getAsString();
        assertNotNull(text(host.getWindow().getDecorView(), handedIn + "\t\t|\t\t用时0秒"));
        // Exactly one history item, the single hand-in.
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.mock_history_rv)).getAdapter().getItemCount());
    }

    @Test
    public void paperListOpenedOfflineTakesBackTheChosenYears() {
        login(false);
        Application app = RuntimeEnvironment.getApplication();
        // With no active network the list screen starts offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PastPaperListActivity list = Robolectric.buildActivity(PastPaperListActivity.class).setup().get();
        list.findViewById(R.id.ib_rightbtn2).performClick();
        Intent calendar = shadowOf(list).getNextStartedActivity();
        assertEquals(ParticularYearActivity.class.getName(), calendar.getComponent().getClassName());
        // The year picker returns OK with null data. The screen must take that and stay open
        // rather than finish.
        shadowOf(list).receiveResult(calendar, Activity.RESULT_OK, null);
        assertEquals(false, list.isFinishing());
    }
}
