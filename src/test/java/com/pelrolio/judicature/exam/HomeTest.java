package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelrolio.judicature.exam.activity.CollectionBookActivity;
import com.pelrolio.judicature.exam.activity.ErrorQuestionActivity;
import com.pelrolio.judicature.exam.activity.IntelligenceSetQuestionsActivity;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.activity.MockExamsActivity;
import com.pelrolio.judicature.exam.activity.MyNotesActivity;
import com.pelrolio.judicature.exam.activity.PastExamActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.RememberBookActivity;
import com.pelrolio.judicature.exam.activity.SearchActivityNew;
import com.pelrolio.judicature.exam.activity.TopicAnalysisActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveListActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveListActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.fragment.HomeFragment;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.google.gson.JsonObject;
import com.stx.xhb.xbanner.XBanner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import examserver.ExamServer;

/** The Home tab: today's figures and banners, per-law progress, last practice, shortcuts, search, web pages. */
public class HomeTest extends AppTestBase {

    /** Registers the user and signs in through the login screen, as the user would. */
    static String login(String mobile) {
        String id = ExamServer.registerUser(mobile, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the login", () -> !TextUtils.isEmpty(AppApplication.getInstance().getToken()));
        return id;
    }

    private static void answered(String userId, String questionId, String lawId, boolean right, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("questionId", questionId);
        r.addProperty("lawId", lawId);
        r.addProperty("right", right);
        r.addProperty("time", time);
        ExamServer.records("objectiveAnswer").add(r);
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(0);
        return main;
    }

    @Test
    public void homeShowsTodaysFiguresCountdownsAndBannersAndFollowsABanner() {
        String user = login("13900000001");
        ExamServer.setPaid("13900000001", true);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        answered(user, "k1", "1", true, now);
        answered(user, "k2", "1", false, now);
        answered(user, "k3", "2", true, now);
        answered(user, "k1", "1", true, "2020-01-01 08:00:00");
        MainActivity main = home();
        TextView count = main.findViewById(R.id.tv_today_do_num);
        waitUntil("today's figures", () -> "3".equals(count.getText().toString()));
        assertEquals("67", ((TextView) main.findViewById(R.id.tv_today_do_rate)).getText().toString());
        ViewFlipper countdowns = main.findViewById(R.id.vf_home_flipper);
        assertEquals(2, countdowns.getChildCount());
        assertEquals("距客观题考试(天)", ((TextView) countdowns.getChildAt(0).findViewById(R.id.tv_count_down_text)).getText());
        waitUntil("the permission flags", () -> UserPermissionUtils.isJyb(main));

        // the first banner is a web page: opened in the in-app browser, and the click is counted
        ViewPager banners = (ViewPager) ((XBanner) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(5, banners.getAdapter().getCount());
        clickBanner(banners, 0);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(JsWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ExamServer.fileUrl("home-banner-1.html"), web.getStringExtra("url"));
        waitUntil("the counted click", () -> ExamServer.records("clickCount").size() == 1);
        assertEquals("2", ExamServer.records("clickCount").get(0).get("type").getAsString());
        // the VIP banner switches to the VIP tab
        clickBanner(banners, 1);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.home_container)).getCurrentItem());
    }

    /** Taps the banner page at that position, the one the pager shows once it is scrolled there. */
    private static void clickBanner(ViewPager banners, int position) {
        banners.setCurrentItem(position, false);
        waitUntil("the banner page", () -> !banners.isLayoutRequested());
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no banner page at " + position);
    }

    @Test
    public void statisticsTabsShowProgressPerLawAndOpenALawsList() {
        String user = login("13900000002");
        answered(user, "k1", "1", true, "2024-05-01 08:00:00");
        JsonObject mock = new JsonObject();
        mock.addProperty("userId", user);
        mock.addProperty("questionId", "k2");
        mock.addProperty("lawId", "1");
        mock.addProperty("qtype", "MC");
        mock.addProperty("right", false);
        ExamServer.records("objectiveAnswer").add(mock);
        JsonObject subjective = new JsonObject();
        subjective.addProperty("userId", user);
        subjective.addProperty("itemId", "z1");
        subjective.addProperty("lawId", "1");
        subjective.addProperty("atype", "ZX");
        ExamServer.records("subjectiveAnswer").add(subjective);
        MainActivity main = home();
        List<Fragment> tabs = ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0))
                .getChildFragmentManager().getFragments();
        View objective = tabs.get(0).getView(), subjectiveTab = tabs.get(1).getView();
        waitUntil("the objective progress", () -> rowText(objective, 0, R.id.tv_num).equals("1/" + lawQuestions("kgt", "1") + "题"));
        assertEquals("民法", rowText(objective, 0, R.id.tv_title));
        waitUntil("the subjective progress", () -> rowText(subjectiveTab, 0, R.id.tv_num).equals("1/" + lawQuestions("zgt", "1") + "题"));

        // the mock-chapter tab counts the answers given there
        objective.findViewById(R.id.tv_mn).performClick();
        waitUntil("the mock progress", () -> rowText(objective, 0, R.id.tv_num).startsWith("1/"));
        assertTrue(objective.findViewById(R.id.tv_mn).isSelected());

        // a law opens its list, of the tab's type
        row(objective, 0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ObjectiveListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra(ObjectiveListActivity.LAW_ID_KEY));
        assertEquals("MC", list.getStringExtra(AppConstants.QUESTION_TYPE_KEY));
        row(subjectiveTab, 0).performClick();
        assertEquals(SubjectiveListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lastPracticeCardContinuesTheUnfinishedPractice() {
        String user = login("13900000003");
        DBQuestionHistoryEntity last = new DBQuestionHistoryEntity();
        last.setUserId(user);
        last.setZkgType("KGT");
        last.setQuestionType("MNT");
        last.setLaw("1");
        last.setChapter("101");
        last.setPosition(4);
        last.setSize(20);
        last.setHomeShowName("民法模拟题");
        SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(last), RuntimeEnvironment.getApplication());
        MainActivity main = home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_last_brush).getVisibility());
        assertEquals("民法模拟题", ((TextView) main.findViewById(R.id.tv_last_brush_title)).getText().toString());
        assertEquals("5/20题", ((TextView) main.findViewById(R.id.tv_last_brush_num)).getText().toString());
        main.findViewById(R.id.tv_last_brush_continue).performClick();
        Intent resume = shadowOf(main).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), resume.getComponent().getClassName());
        assertTrue(resume.getBooleanExtra("is_continue", false));
        assertEquals(4, resume.getIntExtra("last_position", -1));
        assertEquals("101", resume.getStringExtra("chapter_id"));

        // another account's practice on this device is not shown
        last.setUserId("other");
        SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(last), RuntimeEnvironment.getApplication());
        assertEquals(View.GONE, home().findViewById(R.id.ll_last_brush).getVisibility());
    }

    @Test
    public void shortcutsOpenTheirScreensAndSendALoggedOutUserToLogin() {
        // logged out: every shortcut but 真题速刷 (which only scrolls to the statistics) asks for a login
        MainActivity main = home();
        main.findViewById(R.id.tv_ctb).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_ztss).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        login("13900000004");
        main = home();
        Object[][] targets = {{R.id.tv_home_search, SearchActivityNew.class}, {R.id.tv_brush_analysis, TopicAnalysisActivity.class},
                {R.id.tv_znct, IntelligenceSetQuestionsActivity.class}, {R.id.tv_nbzt, PastExamActivity.class},
                {R.id.tv_hdmk, MockExamsActivity.class}, {R.id.tv_ctb, ErrorQuestionActivity.class},
                {R.id.tv_scb, CollectionBookActivity.class}, {R.id.tv_bjb, MyNotesActivity.class},
                {R.id.tv_jyb, ProductDetailActivity.class}};
        for (Object[] target : targets) {
            main.findViewById((Integer) target[0]).performClick();
            assertEquals(((Class<?>) target[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // the remember book itself once the user has bought it
        ExamServer.setPaid("13900000004", true);
        MainActivity paid = home();
        waitUntil("the permission flags", () -> UserPermissionUtils.isJyb(paid));
        paid.findViewById(R.id.tv_jyb).performClick();
        assertEquals(RememberBookActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    private static View row(View tab, int position) {
        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String rowText(View tab, int position, int id) {
        View row = row(tab, position);
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int lawQuestions(String kind, String lawId) {
        int n = 0;
        for (com.google.gson.JsonElement q : ExamServer.content().getAsJsonArray(kind)) {
            n += lawId.equals(q.getAsJsonObject().get("lawId").getAsString()) ? 1 : 0;
        }
        return n;
    }
}
