/*
 * Drives the app's home screens end to end under Robolectric, against the in-process ExamServer.
 * Each test seeds server records, paid or VIP flags, or local preferences and caches. It then
 * builds MainActivity or hosts a single fragment, and polls with waitUntil until the asynchronous
 * requests have landed, before asserting on views and on the next started Intent. login and signIn
 * go through the real LoginActivity, so the app holds a token as it would in use. answered appends
 * the objective answers from which the home figures are computed. row, rowText and lawQuestions
 * derive what the progress rows should read, and js calls the page bridge.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.BkglActivity;
import com.pelrolio.judicature.exam.activity.CollectionBookActivity;
import com.pelrolio.judicature.exam.activity.ErrorQuestionActivity;
import com.pelrolio.judicature.exam.activity.GameLawActivity;
import com.pelrolio.judicature.exam.activity.IntelligenceSetQuestionsActivity;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.MockExamsActivity;
import com.pelrolio.judicature.exam.activity.MyNotesActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveListActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.PastExamActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.RememberBookActivity;
import com.pelrolio.judicature.exam.activity.SearchActivityNew;
import com.pelrolio.judicature.exam.activity.SubjectiveListActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.activity.TopicAnalysisActivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.fragment.HomeFragment2;
import com.pelrolio.judicature.exam.fragment.HomeFragment;
import com.pelrolio.judicature.exam.fragment.HomeFragmentNew;
import com.pelrolio.judicature.exam.fragment.HomeZtssFragment;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.widget.LooperTextView;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import examserver.ExamServer;

/** The Home tab: today's figures and banners, per-law progress, last practice, shortcuts, search, web pages. */
public class HomeTest extends AppTestBase {

    @Before
    public void loggedOut() {
        // Runs before every test, so each test starts with no cached user and must log in itself
        // if it needs a session.
        UserInfoCache.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** Registers the user and signs in through the login screen, as the user would. */
    static String login(String mobile) {
        // The id the server returns is what the tests store as userId in seeded records; the
        // password matches the one signIn types.
        String id = ExamServer.registerUser(mobile, "secret1");
        signIn(mobile);
        return id;
    }

    /** Signs in (password secret1) through the login screen, as the user would. */
    static void signIn(String mobile) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        // The privacy checkbox was ticked just above, before the submit click is performed.
        login.findViewById(R.id.login_bt1).performClick();
        // The login request completes asynchronously, so the wait ends only once the application
        // holds a non-empty token; the unfinished-practice test also uses that token as the user
        // id.
        waitUntil("the login", () -> !TextUtils.isEmpty(AppApplication.getInstance().getToken()));
    }

    /**
     * Builds one objective answer record and appends it to the server's objectiveAnswer list. The
     * record is returned so a caller can add properties after the call, as the statistics test
     * does with qtype.
     */
    private static JsonObject answered(String userId, String questionId, String lawId, boolean right, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("questionId", questionId);
        r.addProperty("lawId", lawId);
        r.addProperty("right", right);
        r.addProperty("time", time);
        ExamServer.records("objectiveAnswer").add(r);
        return r;
    }

    /**
     * Every call builds a fresh MainActivity, so a home screen made after login, payment or a
     * stored history reflects that state. Tab 0 is the home tab.
     */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(0);
        return main;
    }

    @Test
    public void homeShowsTodaysFiguresCountdownsAndBannersAndFollowsABanner() {
        // A paid user, so the permission flags awaited below come back set.
        String user = login("13900000001");
        ExamServer.setPaid("13900000001", true);
        // Uses the same pattern as the records' time field, so the three answers stamped with it
        // count as today's.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        answered(user, "k1", "1", true, now);
        answered(user, "k2", "1", false, now);
        answered(user, "k3", "2", true, now);
        // The fourth answer is dated in 2020, outside today, so the expected count stays at 3
        // rather than 4.
        answered(user, "k1", "1", true, "2020-01-01 08:00:00");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.selectTab(0);
        TextView count = main.findViewById(R.id.tv_today_do_num);
        waitUntil("today's figures", () -> "3".equals(count.getText().toString()));
        // Two of today's three answers are right: 2/3 ≈ 66.7%, shown as "67".
        assertEquals("67", ((TextView) main.findViewById(R.id.tv_today_do_rate)).getText().toString());
        ViewFlipper countdowns = main.findViewById(R.id.vf_home_flipper);
        // Two countdown views are expected, and the first of them carries the objective-exam label
        // checked next.
        assertEquals(2, countdowns.getChildCount());
        assertEquals("距客观题考试(天)", ((TextView) countdowns.getChildAt(0).findViewById(R.id.tv_count_down_text)).getText());
        // coming back to the screen reloads it: still the two countdowns
        screen.pause().resume();
        // Waits for the reload's requests, so that a second set of countdown views appended after
        // the first would show up as four children.
        awaitRequests();
        assertEquals(2, countdowns.getChildCount());
        // The paid flag reaches the app through its own request, and the banner clicks below run
        // only after it has arrived.
        waitUntil("the permission flags", () -> UserPermissionUtils.isJyb(main));

        // the first banner is a web page: opened in the in-app browser, and the click is counted
        ViewPager banners = (ViewPager) ((XBanner) main.findViewById(R.id.banner)).getChildAt(0);
        // The XBanner's first child is its ViewPager, which holds five pages, one per banner kind
        // clicked below.
        assertEquals(5, banners.getAdapter().getCount());
        clickBanner(banners, 0);
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // activity started by its own click.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(JsWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ExamServer.fileUrl("home-banner-1.html"), web.getStringExtra("url"));
        // The click is reported in a separate request, so the test waits for the record and then
        // checks the type field the app sent.
        waitUntil("the counted click", () -> ExamServer.records("clickCount").size() == 1);
        assertEquals("2", ExamServer.records("clickCount").get(0).get("type").getAsString());
        // the VIP banner switches to the VIP tab
        clickBanner(banners, 1);
        // Page 1 of the main container is the VIP tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.home_container)).getCurrentItem());
        // a product's page; the quiz game, which first asks a user without a sex to complete the profile; a Tmall item
        clickBanner(banners, 2);
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickBanner(banners, 3);
        // Only the from_game extra is checked, not which screen was started.
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("from_game"));
        clickBanner(banners, 4);
        // The shop banner starts an activity whose intent data is the item's URL.
        assertEquals("https://detail.tmall.com/item.htm?id=5", shadowOf(main).getNextStartedActivity().getDataString());
        // One click record per banner: five in all.
        waitUntil("the counted clicks", () -> ExamServer.records("clickCount").size() == 5);
    }

    /** Taps the banner page at that position, the one the pager shows once it is scrolled there. */
    private static void clickBanner(ViewPager banners, int position) {
        // Jumps without animation, and the wait that follows lets the pager lay out its pages at
        // their new offsets.
        banners.setCurrentItem(position, false);
        waitUntil("the banner page", () -> !banners.isLayoutRequested());
        for (int i = 0; i < banners.getChildCount(); i++) {
            // A page's child index need not equal its adapter position, so the page shown is the
            // child whose left edge sits at the pager's current scroll offset.
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test when no child is aligned with the scroll offset.
        throw new AssertionError("no banner page at " + position);
    }

    @Test
    public void loggedOutHomeShowsNoFiguresOrLastPracticeAndALawAsksForLogin() {
        // A stored last practice with a user id, saved while nobody is logged in; the card must
        // still stay hidden.
        DBQuestionHistoryEntity last = new DBQuestionHistoryEntity();
        last.setUserId("10001");
        SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(last), RuntimeEnvironment.getApplication());
        MainActivity main = home();
        ViewPager banners = (ViewPager) ((XBanner) main.findViewById(R.id.banner)).getChildAt(0);
        // Banners load even without a session; the wait makes sure the screen has finished its
        // requests before the figures are read.
        waitUntil("the banners", () -> banners.getAdapter().getCount() == 5);
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_today_do_num)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_last_brush).getVisibility());
        // The home fragment is the first fragment of the main screen, and its first child fragment
        // is the objective statistics tab.
        View objective = ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0))
                .getChildFragmentManager().getFragments().get(0).getView();
        // rowText yields "" until the row is bound, so this polls until the first law shows zero
        // answered.
        waitUntil("the laws", () -> rowText(objective, 0, R.id.tv_num).startsWith("0/"));
        // Tapping a law while logged out starts the login screen instead of the law's list.
        row(objective, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statisticsTabsShowProgressPerLawAndOpenALawsList() {
        String user = login("13900000002");
        // VIP, and the exclusive tab is expected to appear for this user.
        ExamServer.setVip("13900000002", true);
        answered(user, "k1", "1", true, "2024-05-01 08:00:00");
        // k1 has no qtype and counts on the default tab. k6 is tagged MC, the type that the
        // mock-chapter tab counts and later passes on to the list.
        answered(user, "k6", "1", false, "2024-05-01 08:00:00").addProperty("qtype", "MC");
        // One subjective answer for law 1, which the subjective tab's first row counts.
        JsonObject subjective = new JsonObject();
        subjective.addProperty("userId", user);
        subjective.addProperty("itemId", "501");
        subjective.addProperty("lawId", "1");
        subjective.addProperty("atype", "ZX");
        ExamServer.records("subjectiveAnswer").add(subjective);
        MainActivity main = home();
        List<Fragment> tabs = ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0))
                .getChildFragmentManager().getFragments();
        View objective = tabs.get(0).getView(), subjectiveTab = tabs.get(1).getView();
        // a user with exclusive questions gets their tab
        waitUntil("the exclusive tab", () -> objective.findViewById(R.id.tv_zx).getVisibility() == View.VISIBLE);
        // The expected total is computed from the question bank rather than written as a number,
        // so the test follows the bank's content: answered 1 out of the kgt questions of law 1
        // with qtype "1".
        waitUntil("the objective progress", () -> rowText(objective, 0, R.id.tv_num).equals("1/" + lawQuestions("kgt", "1", "1") + "题"));
        assertEquals("民法", rowText(objective, 0, R.id.tv_title));
        // The subjective row counts 1 against law 1's ZT questions in the zgt bank.
        waitUntil("the subjective progress", () -> rowText(subjectiveTab, 0, R.id.tv_num).equals("1/" + lawQuestions("zgt", "1", "ZT") + "题"));

        // the mock-chapter tab counts the answers given there
        objective.findViewById(R.id.tv_mn).performClick();
        // After the switch, the first row counts the MC answer.
        waitUntil("the mock progress", () -> rowText(objective, 0, R.id.tv_num).startsWith("1/"));
        assertTrue(objective.findViewById(R.id.tv_mn).isSelected());

        // a law opens its list, of the tab's type
        row(objective, 0).performClick();
        // The list is opened with the law's id and with the selected tab's question type, MC here.
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ObjectiveListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra(ObjectiveListActivity.LAW_ID_KEY));
        assertEquals("MC", list.getStringExtra(AppConstants.QUESTION_TYPE_KEY));
        row(subjectiveTab, 0).performClick();
        // The subjective tab's row opens the subjective list instead.
        assertEquals(SubjectiveListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lastPracticeCardContinuesTheUnfinishedPractice() {
        String user = login("13900000003");
        DBQuestionHistoryEntity last = new DBQuestionHistoryEntity();
        last.setUserId(user);
        // An unfinished objective mock practice for law 1, chapter 101, stopped at position 4 of
        // 20.
        last.setZkgType("KGT");
        last.setQuestionType("MNT");
        last.setLaw("1");
        last.setChapter("101");
        last.setPosition(4);
        last.setSize(20);
        last.setHomeShowName("民法模拟题");
        // Stored under the history key of the logged-in user, from which the home card is built.
        SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(last), RuntimeEnvironment.getApplication());
        MainActivity main = home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_last_brush).getVisibility());
        assertEquals("民法模拟题", ((TextView) main.findViewById(R.id.tv_last_brush_title)).getText().toString());
        // The stored position is zero-based: position 4 is shown as question 5, giving "5/20题".
        assertEquals("5/20题", ((TextView) main.findViewById(R.id.tv_last_brush_num)).getText().toString());
        main.findViewById(R.id.tv_last_brush_continue).performClick();
        Intent resume = shadowOf(main).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), resume.getComponent().getClassName());
        // Continuing passes the continue flag together with the stored position, unchanged, and
        // the chapter, so the practice reopens where it stopped.
        assertTrue(resume.getBooleanExtra("is_continue", false));
        assertEquals(4, resume.getIntExtra("last_position", -1));
        assertEquals("101", resume.getStringExtra("chapter_id"));

        // another account's practice on this device is not shown
        last.setUserId("other");
        SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(last), RuntimeEnvironment.getApplication());
        // A new home screen rereads the history, which now belongs to a different user id, so the
        // card is hidden.
        assertEquals(View.GONE, home().findViewById(R.id.ll_last_brush).getVisibility());
    }

    @Test
    public void shortcutsOpenTheirScreensAndSendALoggedOutUserToLogin() {
        // logged out: every shortcut but 真题速刷 (which only scrolls to the statistics) asks for a login
        MainActivity main = home();
        // The error-book shortcut, used while logged out, starts the login screen.
        main.findViewById(R.id.tv_ctb).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_ztss).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // The earlier home screen was built while logged out, so a new one is built after login.
        login("13900000004");
        main = home();
        // Pairs of shortcut view id and expected screen. The remember-book shortcut leads to the
        // product page because this user has not paid.
        Object[][] targets = {{R.id.tv_home_search, SearchActivityNew.class}, {R.id.tv_brush_analysis, TopicAnalysisActivity.class},
                {R.id.tv_znct, IntelligenceSetQuestionsActivity.class}, {R.id.tv_nbzt, PastExamActivity.class},
                {R.id.tv_hdmk, MockExamsActivity.class}, {R.id.tv_ctb, ErrorQuestionActivity.class},
                {R.id.tv_scb, CollectionBookActivity.class}, {R.id.tv_bjb, MyNotesActivity.class},
                {R.id.tv_jyb, ProductDetailActivity.class}};
        // Each click's intent is removed as it is read, so every assertion sees only its own
        // shortcut's target.
        for (Object[] target : targets) {
            main.findViewById((Integer) target[0]).performClick();
            assertEquals(((Class<?>) target[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // an unfinished intelligent practice is offered to be continued
        DBQuestionHistoryEntity unfinished = new DBQuestionHistoryEntity();
        // The history's user id is the app's token, the value the home screen matches this user's
        // records against.
        unfinished.setUserId(AppApplication.getInstance().getToken());
        unfinished.setZkgType("KGT");
        unfinished.setQuestionType("ZNDK");
        unfinished.setQuestionIdJson("[\"k1\",\"k2\"]");
        unfinished.setPosition(1);
        // Persists the unfinished intelligent practice locally, so the shortcut finds it and
        // offers a dialog instead of starting a new practice.
        unfinished.save();
        main.findViewById(R.id.tv_znct).performClick();
        // The dialog's new_cancel button is the one that leads to the continued practice asserted
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.new_cancel).performClick();
        // main was reassigned above, so it cannot be captured by the lambda; this final copy can.
        MainActivity practising = main;
        // peek leaves the intent in place, so the next line can still take it.
        waitUntil("the continued practice", () -> shadowOf(practising).peekNextStartedActivity() != null);
        Intent resumed = shadowOf(main).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), resumed.getComponent().getClassName());
        assertEquals("ZNDK", resumed.getStringExtra("question_type"));
        // Resumes at the stored position, 1.
        assertEquals(1, resumed.getIntExtra("last_position", -1));

        // the remember book itself once the user has bought it
        ExamServer.setPaid("13900000004", true);
        // A new screen is built so that the permission flags are fetched again after the purchase.
        MainActivity paid = home();
        waitUntil("the permission flags", () -> UserPermissionUtils.isJyb(paid));
        paid.findViewById(R.id.tv_jyb).performClick();
        // Once bought, the shortcut opens the remember book itself.
        assertEquals(RememberBookActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsQuestionsByKeywordAndOpensAHit() {
        // the knowledge-point names the start-up sync keeps
        DataTableEntity tables = new DataTableEntity();
        // Maps a knowledge-point id to its name, the table the search hits read their tip from.
        HashMap<String, String> points = new HashMap<>();
        points.put("1001", "民事法律行为的效力");
        tables.setTK_KNOWLEDGE_POINT(points);
        // Written to the object cache, as the start-up sync would.
        ObjectCacheUtils.save(tables, RuntimeEnvironment.getApplication());
        login("13900000005");
        MainActivity main = home();
        main.findViewById(R.id.tv_home_search).performClick();
        // Builds the search screen from the intent that the home shortcut started.
        SearchActivityNew search = Robolectric.buildActivity(SearchActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);

        // an empty keyword asks for one
        search.onEditorAction(keyword, EditorInfo.IME_ACTION_SEARCH, null);
        // An empty keyword sends no request and only shows the prompt toast.
        assertEquals("请输入要搜索的关键词", ShadowToast.getTextOfLatestToast());

        keyword.setText("民事法律行为");
        // Clicking tv_cancle here runs the search with the typed keyword.
        search.findViewById(R.id.tv_cancle).performClick();
        RecyclerView hits = search.findViewById(R.id.recycler_view);
        waitUntil("the hits", () -> hits.getAdapter().getItemCount() > 0);
        // Exactly one question matches this keyword.
        assertEquals(1, hits.getAdapter().getItemCount());
        View hit = hits.findViewHolderForAdapterPosition(0).itemView;
        // The tip joins the label with the name looked up in the cached knowledge-point table,
        // which shows that the cache is read.
        assertEquals("考点：民事法律行为的效力", ((TextView) hit.findViewById(R.id.tv_tip)).getText().toString());
        hit.performClick();
        Intent objective = shadowOf(search).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), objective.getComponent().getClassName());
        // The hit's question goes to the practice screen as JSON in the search_question_json
        // extra.
        assertTrue(objective.getStringExtra("search_question_json").contains("\"k1\""));

        // a subjective hit opens the subjective page
        keyword.setText("手表");
        // The keyboard's search action starts the same search as the button.
        search.onEditorAction(keyword, EditorInfo.IME_ACTION_SEARCH, null);
        waitUntil("the subjective hit", () -> hits.findViewHolderForAdapterPosition(0) != null
                && "主观题".equals(((TextView) hits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_type)).getText().toString()));
        hits.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SubjectiveQuestionActivity2023.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // digits name a question: year, paper (9: subjective), number
        keyword.setText("1912");
        search.onEditorAction(keyword, EditorInfo.IME_ACTION_SEARCH, null);
        waitUntil("the numbered question", () -> hits.findViewHolderForAdapterPosition(0) != null && ((TextView) hits
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString().contains("善意取得"));
        // The first subjective question's year, so the code below matches whatever the bank holds.
        String year = ExamServer.content().getAsJsonArray("zgt").get(0).getAsJsonObject().get("year").getAsString();
        // Two year digits, then paper 9 and number 1; with a year of 2019 the keyword is "1991"
        // and the tip should read "2019第1题".
        keyword.setText(year.substring(2) + "91");
        search.onEditorAction(keyword, EditorInfo.IME_ACTION_SEARCH, null);
        waitUntil("the numbered subjective question", () -> hits.findViewHolderForAdapterPosition(0) != null && (year + "第1题").equals(((TextView) hits
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tip)).getText().toString()));
        // A numbered search yields exactly one question.
        assertEquals(1, hits.getAdapter().getItemCount());

        // nothing found: a message, and the tips come back
        keyword.setText("不存在的词");
        search.onEditorAction(keyword, EditorInfo.IME_ACTION_SEARCH, null);
        waitUntil("the empty answer", () -> "没有搜索到题目".equals(ShadowToast.getTextOfLatestToast()));
        // With no hits, the tips view is shown again.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_tips).getVisibility());
    }

    @Test
    public void webTabAndWebPageLoadAndTheirBridgesReachTheApp() throws Exception {
        // the web tab: its page, and the quiz game, which needs a login and then a user with a sex
        MainActivity main = home();
        main.selectTab(2);
        // Runs the pending main-looper work, so that the web tab's fragment creates its view and
        // loads its page.
        shadowOf(main.getMainLooper()).idle();
        WebView tab = main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.mine_webview);
        assertEquals("http://portal.example/app/static/page/journey.html", shadowOf(tab).getLastLoadedUrl());
        // Called before any login, the game bridge method starts the login screen.
        js(tab, "readyGoFkzt");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ExamServer.registerUser("13900000006", "secret1");
        // The sex is set on the server before signing in, so the profile the app loads has one and
        // the game opens directly.
        ExamServer.user("13900000006").sex = "1";
        signIn("13900000006");
        js(tab, "readyGoFkzt");
        assertEquals(GameLawActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The shop bridge method starts an activity with the given URL as its data.
        js(tab, "JumpToTianmao", "https://detail.tmall.com/item.htm?id=5");
        assertEquals("https://detail.tmall.com/item.htm?id=5", shadowOf(main).getNextStartedActivity().getDataString());

        // the in-app page: its page, back to the main screen, Tmall, a product's detail page
        Intent open = new Intent(main, JsWebViewActivity.class).putExtra(JsWebViewActivity.URL_KEY, ExamServer.fileUrl("home-banner-1.html"))
                .putExtra(JsWebViewActivity.SHOW_TOOLBAR_KEY, true);
        // The URL extra names the page to load, and the toolbar extra is set to show it.
        JsWebViewActivity page = Robolectric.buildActivity(JsWebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.mine_webview);
        assertEquals(ExamServer.fileUrl("home-banner-1.html"), shadowOf(web).getLastLoadedUrl());
        // This bridge method starts the main screen.
        js(web, "toMainClass");
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        js(web, "JumpToTianmao", "https://detail.tmall.com/item.htm?id=7");
        assertEquals("https://detail.tmall.com/item.htm?id=7", shadowOf(page).getNextStartedActivity().getDataString());
        // goDetail starts no activity; it loads a detail page for id 42 in the same WebView.
        js(web, "goDetail", "3", "42");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("detail360.html?id=42"));
    }

    /** Calls a method of the page's JavaScript bridge, as the page's script would. */
    private static void js(WebView web, String method, String... args) throws Exception {
        // The bridge object registered on the WebView under the name "android".
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Class<?>[] types = new Class<?>[args.length];
        // Every bridge argument is a String, so the method is looked up by name and argument
        // count.
        java.util.Arrays.fill(types, String.class);
        // getDeclaredMethod finds only methods declared on the bridge's own class, not inherited
        // ones.
        java.lang.reflect.Method m = bridge.getClass().getDeclaredMethod(method, types);
        // Only methods carrying @JavascriptInterface can be called from page script, so the test
        // rejects a match without it.
        assertTrue(m.isAnnotationPresent(android.webkit.JavascriptInterface.class));
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
        // Runs the work the bridge posted to the main looper, so the started activity is recorded
        // before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void otherHomeScreensOpenAndShowTheirData() {
        String user = login("13900000007");
        // One right answer stamped with today's time.
        answered(user, "k1", "1", true, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        View older = host(new HomeFragment2()).getView();
        waitUntil("today's figures", () -> "1".equals(((TextView) older.findViewById(R.id.tv_today_do_num)).getText().toString()));
        // One right out of one gives 100.
        assertEquals("100", ((TextView) older.findViewById(R.id.tv_today_do_rate)).getText().toString());

        // the alternative home: countdown, news ticker, per-law progress, and the exam guide it opens
        Fragment alternative = host(new HomeFragmentNew());
        View richer = alternative.getView();
        // Waits until the countdown label shows the objective exam.
        waitUntil("the countdown", () -> "距客观题考试(天)".equals(((TextView) richer.findViewById(R.id.home_new_count_dowm)).getText().toString()));
        // The news ticker is expected to hold three items.
        waitUntil("the news ticker", () -> ((LooperTextView) richer.findViewById(R.id.home_new_textBanner)).getItemCount() == 3);
        RecyclerView progress = richer.findViewById(R.id.home_new_recycler);
        // One progress row for each law in the bank's laws array.
        waitUntil("the progress", () -> progress.getAdapter().getItemCount() == ExamServer.content().getAsJsonArray("laws").size());
        richer.findViewById(R.id.hone_new_bkgl_layout).performClick();
        // The fragment starts the guide through its host activity, so that activity's shadow
        // records the intent.
        Intent guideIntent = shadowOf(alternative.getActivity()).getNextStartedActivity();
        assertEquals(BkglActivity.class.getName(), guideIntent.getComponent().getClassName());

        BkglActivity guide = Robolectric.buildActivity(BkglActivity.class, guideIntent).setup().get();
        // The guide's pager shows one page per category: two.
        waitUntil("the categories", () -> ((ViewPager) guide.findViewById(R.id.bkgl_viewpager)).getAdapter().getCount() == 2);
        // Runs pending work, so the pager's first fragment has a view before it is read.
        shadowOf(guide.getMainLooper()).idle();
        RecyclerView articles = guide.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.bkgl_info_recycler);
        waitUntil("the articles", () -> articles.getAdapter().getItemCount() == 2);
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = shadowOf(guide).getNextStartedActivity();
        assertEquals(JsWebViewActivity.class.getName(), article.getComponent().getClassName());
        // Each article opens in the in-app page, with a URL ending in the article's id.
        assertTrue(article.getStringExtra("url").endsWith("id=a1"));

        // Built through newInstance with a title and the ZT type; its list is expected to hold
        // eight subjects.
        RecyclerView subjects = host(HomeZtssFragment.newInstance("真题", "ZT")).getView().findViewById(R.id.home_new_ztss_recycler);
        assertEquals(8, subjects.getAdapter().getItemCount());
    }

    /** Shows the fragment in an activity of its own, as a screen that created it would. */
    private static Fragment host(Fragment fragment) {
        // The theme is set before setup, because AppCompat views need an AppCompat theme when the
        // activity is created.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // commitNow attaches the fragment synchronously, so its view exists once this returns.
        controller.setup().get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Returns null while the row at that position is not bound, which lets callers poll until the
     * data arrives.
     */
    private static View row(View tab, int position) {
        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Returns "" for an unbound row, so waitUntil conditions can call it repeatedly without a null
     * dereference.
     */
    private static String rowText(View tab, int position, int id) {
        View row = row(tab, position);
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The questions of a law of one practice type in the bank (kgt numbers the types, zgt names them). */
    private static int lawQuestions(String kind, String lawId, String type) {
        // Counts the bank entries of that kind whose lawId and qtype both match. For example, a
        // bank holding law 1 questions with qtypes "1", "1" and "MC" gives 2 for type "1".
        int n = 0;
        for (com.google.gson.JsonElement q : ExamServer.content().getAsJsonArray(kind)) {
            n += lawId.equals(q.getAsJsonObject().get("lawId").getAsString())
                    && type.equals(q.getAsJsonObject().get("qtype").getAsString()) ? 1 : 0;
        }
        return n;
    }
}
