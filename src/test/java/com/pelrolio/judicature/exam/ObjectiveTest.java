package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveListActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.QuestionDataActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import examserver.ExamServer;

/** Objective practice: chapter lists, the question page with its answer card and tools, the other modes. */
public class ObjectiveTest extends AppTestBase {

    /** Starts the app (agreement given, tables and question bank synced), then logs in with phone and password. */
    private static void login(String mobile) {
        SpUtils.put("home_agreement", true, AppApplication.getInstance());
        Robolectric.buildActivity(SplashAcivity.class).setup();
        waitUntil("the data tables", () -> ObjectCacheUtils.readCachedObject(AppApplication.getInstance()) != null);
        ExamServer.registerUser(mobile, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the login", () -> !android.text.TextUtils.isEmpty(AppApplication.getInstance().getToken()));
    }

    /** The chapter list of a law as the home tab's statistics row opens it, once its rows are shown. */
    private static ObjectiveListActivity chapters(String lawId, String qtype) {
        Intent intent = new Intent(AppApplication.getInstance(), ObjectiveListActivity.class)
                .putExtra(ObjectiveListActivity.LAW_ID_KEY, lawId)
                .putExtra(AppConstants.LAW_NAME_KEY, "民法")
                .putExtra(AppConstants.QUESTION_TYPE_KEY, qtype);
        ObjectiveListActivity list = Robolectric.buildActivity(ObjectiveListActivity.class, intent).setup().get();
        waitUntil("the chapters", () -> list.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return list;
    }

    private static String progress(Activity list, int row) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_progress)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> kind) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(kind, started).setup().get();
    }

    /** The question page once its questions are shown. */
    private static ObjectiveQuestion2023Activity loaded(ObjectiveQuestion2023Activity page) {
        ViewPager2 pager = page.findViewById(R.id.aoq_vp);
        waitUntil("the questions", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0
                && page.getSupportFragmentManager().getFragments().size() > 1);
        return page;
    }

    /** Taps option letters (0 = A) on the shown question. */
    private static void choose(ObjectiveQuestion2023Activity page, int... options) {
        ViewPager2 pager = page.findViewById(R.id.aoq_vp);
        View shown = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        RecyclerView list = shown.findViewById(R.id.foq_question_option);
        for (int option : options) {
            list.getChildAt(option).performClick();
        }
    }

    private static void press(Activity page) {
        page.findViewById(R.id.aoq_submit).performClick();
        waitUntil("the page", () -> true);
    }

    @Test
    public void chapterCountsFollowWhatTheUserAnswersAndTheReportShowsTheScore() {
        login("13900000701");
        ObjectiveListActivity list = chapters("1", "ZT");
        assertEquals("0/3题", progress(list, 0));
        list.findViewById(R.id.recyclerView).findViewById(R.id.ll_root).performClick();
        ObjectiveQuestion2023Activity page = loaded(next(list, ObjectiveQuestion2023Activity.class));
        // k1 (A) right, k4 (ABD) wrong, k5 (C) right
        choose(page, 0);
        press(page);
        press(page);
        choose(page, 0, 1);
        press(page);
        press(page);
        choose(page, 2);
        press(page);
        press(page);
        waitUntil("the report", () -> shadowOf(page).peekNextStartedActivity() != null);
        AnswerReport2023Activity report = next(page, AnswerReport2023Activity.class);
        AnswerReportEntity data = (AnswerReportEntity) report.getIntent().getSerializableExtra("data");
        assertEquals(2, data.getRightNum());
        assertEquals(2, data.getScore());
        List<JsonObject> answers = ExamServer.records("objectiveAnswer");
        assertEquals(3, answers.size());
        assertEquals("AB", answers.get(1).get("answer").getAsString());
        assertEquals("3/3题", progress(chapters("1", "ZT"), 0));
    }

    /** The page of the first chapter of a law's real-paper questions, as the chapter list opens it. */
    private static ObjectiveQuestion2023Activity firstChapter() {
        ObjectiveListActivity list = chapters("1", "ZT");
        list.findViewById(R.id.recyclerView).findViewById(R.id.ll_root).performClick();
        return loaded(next(list, ObjectiveQuestion2023Activity.class));
    }

    private static View shownQuestion(ObjectiveQuestion2023Activity page) {
        ViewPager2 pager = page.findViewById(R.id.aoq_vp);
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    @Test
    public void questionToolsCollectNoteAndBlacklistThroughTheStandIn() {
        login("13900000702");
        ObjectiveQuestion2023Activity page = firstChapter();
        View bar = page.findViewById(R.id.aoq_bar);
        bar.findViewWithTag(R.attr.icon_question_un_collect).performClick();
        waitUntil("the collection", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("k1", ExamServer.records("collection").get(0).get("qtId").getAsString());
        bar.findViewWithTag(R.attr.icon_question_collect).performClick();
        waitUntil("the uncollection", () -> ExamServer.records("collection").isEmpty());

        choose(page, 1);
        press(page);
        View question = shownQuestion(page);
        assertEquals("B", ((TextView) question.findViewById(R.id.foq_user_answer)).getText().toString());
        assertEquals("A", ((TextView) question.findViewById(R.id.foq_right_answer)).getText().toString());
        // asking needs an objective VIP
        assertEquals(View.GONE, question.findViewById(R.id.foq_question_ask).getVisibility());
        question.findViewById(R.id.foq_edit_note_layout).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.den_note_edit)).setText("纯获利益");
        note.findViewById(R.id.den_save).performClick();
        waitUntil("the note", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("纯获利益", ExamServer.records("note").get(0).get("content").getAsString());

        bar.findViewWithTag(R.attr.icon_question_black).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the blacklist", () -> ExamServer.records("blacklist").size() == 1);
        // a blacklisted question leaves the chapter's practice
        assertEquals("0/2题", progress(chapters("1", "ZT"), 0));
    }

    @Test
    public void supportingMaterialsGoIntoAndOutOfTheRememberBook() {
        login("13900000703");
        Intent intent = new Intent(AppApplication.getInstance(), QuestionDataActivity.class)
                .putExtra(QuestionDataActivity.KEY_CATEGORY, QuestionDataActivity.TYPE_SECOND)
                .putExtra(QuestionDataActivity.KEY_QUESTION_ID, "k1");
        QuestionDataActivity data = Robolectric.buildActivity(QuestionDataActivity.class, intent).setup().get();
        RecyclerView rows = data.findViewById(R.id.recycler_view);
        waitUntil("the materials", () -> rows.getChildCount() == 2);
        TextView save = rows.getChildAt(0).findViewById(R.id.tv_save);
        save.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the remember book", () -> ExamServer.records("remember").size() == 1);
        assertEquals("d1", ExamServer.records("remember").get(0).get("materialId").getAsString());
        assertEquals("移除记忆本", save.getText().toString());
        save.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the removal", () -> ExamServer.records("remember").isEmpty());
    }
}
