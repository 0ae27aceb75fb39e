package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveListActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.fragment.SubjectiveQuestionFragment3;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;

import org.junit.Test;

import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import examserver.ExamServer;

/** Subjective practice: pickers, answering with drafts, submitting for marking and the graded analysis. */
public class SubjectiveTest extends AppTestBase {

    /** Registers a user and logs in through the app's login screen. */
    private static void login(String mobile) {
        ExamServer.registerUser(mobile, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the login", () -> !android.text.TextUtils.isEmpty(AppApplication.getInstance().getToken()));
        UserPermissionUtils.reloadPermission(login);
    }

    /** Opens the picker as the home tab's subjective statistics row does. */
    private static SubjectiveListActivity picker(String type) {
        Intent intent = new Intent(AppApplication.getInstance(), SubjectiveListActivity.class);
        intent.putExtra(SubjectiveListActivity.LAW_ID_KEY, "1");
        intent.putExtra(AppConstants.LAW_NAME_KEY, "民法");
        intent.putExtra(AppConstants.QUESTION_TYPE_KEY, type);
        return Robolectric.buildActivity(SubjectiveListActivity.class, intent).setup().get();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> kind) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(kind, next).setup().get();
    }

    private static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void pickerListsYearsAndChaptersAndGatesAiCorrection() {
        login("13900000001");
        SubjectiveListActivity years = picker("ZT");
        waitUntil("the years", () -> rows(years) == 2);
        RecyclerView grid = years.findViewById(R.id.recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_year).performClick();
        Intent open = shadowOf(years).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity2023.class.getName(), open.getComponent().getClassName());
        assertEquals("2023", open.getStringExtra(SubjectiveQuestionActivity2023.YEAR_KEY));

        SubjectiveListActivity chapters = picker("MC");
        waitUntil("the mock chapters", () -> rows(chapters) == 2);
        // AI correction without the permission: the pay dialog leads to the product page
        chapters.findViewById(R.id.ll_correct_type).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.correct_ai).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tv_go).performClick();
        Intent product = shadowOf(chapters).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
    }

    /** The question page the picker opens for the 2023 real paper of 民法, with the correction type chosen there. */
    private static SubjectiveQuestionActivity2023 openYear(boolean ai) {
        SubjectiveListActivity years = picker("ZT");
        waitUntil("the years", () -> rows(years) == 2);
        if (ai) {
            years.findViewById(R.id.ll_correct_type).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.correct_ai).performClick();
        }
        RecyclerView grid = years.findViewById(R.id.recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_year).performClick();
        SubjectiveQuestionActivity2023 page = follow(years, SubjectiveQuestionActivity2023.class);
        waitUntil("the questions", () -> answerBox(page, 0) != null);
        return page;
    }

    /** The answer box of sub-question i of the first item. */
    private static EditText answerBox(SubjectiveQuestionActivity2023 page, int i) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectiveQuestionFragment3 && f.getView() != null) {
                List<Fragment> children = f.getChildFragmentManager().getFragments();
                return children.size() > i && children.get(i).getView() != null
                        ? children.get(i).getView().findViewById(R.id.et_sub_zz_answer) : null;
            }
        }
        return null;
    }

    @Test
    public void answersAreKeptAsDraftsAfterLeaving() {
        login("13900000002");
        SubjectiveQuestionActivity2023 page = openYear(false);
        answerBox(page, 0).setText("甲无权处分, 丙善意取得");
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());

        SubjectiveQuestionActivity2023 again = openYear(false);
        assertEquals("甲无权处分, 丙善意取得", answerBox(again, 0).getText().toString());
        assertEquals("", answerBox(again, 1).getText().toString());
    }

    private static View item(Activity page) {
        for (Fragment f : ((SubjectiveQuestionActivity2023) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectiveQuestionFragment3 && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void selfMarkingSubmitsTheAnswerThenTheScoreAndTheReportShowsIt() {
        login("13900000003");
        SubjectiveQuestionActivity2023 page = openYear(false);
        answerBox(page, 0).setText("丙构成善意取得");
        answerBox(page, 1).setText("违约责任");
        item(page).findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the answer analysis", () -> item(page).findViewById(R.id.rl_correct).getVisibility() == View.VISIBLE);
        JsonObject record = ExamServer.records("subjectiveAnswer").get(0);
        assertEquals("501", record.get("itemId").getAsString());
        assertEquals("丙构成善意取得", record.getAsJsonArray("questionList").get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals(0, record.get("userScore").getAsInt());

        // the user gives sub-question 1 three of its ten points
        for (int i = 0; i < 3; i++) {
            item(page).findViewById(R.id.iv_correct_add).performClick();
        }
        item(page).findViewById(R.id.tv_submit).performClick();
        waitUntil("the self-marked score", () -> record.get("userScore").getAsInt() == 3);

        // the report of that submission, as the history opens it
        Intent report = new Intent(AppApplication.getInstance(), SubjectiveQuestionActivity2023.class);
        report.putExtra("page_type", "2");
        report.putExtra("question_type", "ZTSS_ZT");
        report.putExtra("correct_type", "correct_type_zz");
        report.putExtra(SubjectiveQuestionActivity2023.UUID_KEY, record.get("uuid").getAsString());
        SubjectiveQuestionActivity2023 analysis = Robolectric.buildActivity(SubjectiveQuestionActivity2023.class, report).setup().get();
        waitUntil("the report", () -> item(analysis) != null);
        assertEquals("3", ((TextView) item(analysis).findViewById(R.id.tv_score_user)).getText().toString());
    }

    @Test
    public void aiCorrectionGradesTheAnswerByItsKeyPoints() {
        login("13900000004");
        ExamServer.setVip("13900000004", true);
        // the home tab loads the user's permissions
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(0);
        waitUntil("the permissions", () -> UserPermissionUtils.isZtai(main));
        SubjectiveQuestionActivity2023 page = openYear(true);
        answerBox(page, 0).setText("甲是无权处分, 丙为善意, 已经交付");
        item(page).findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the graded analysis", () -> !ExamServer.records("subjectiveAnswer").isEmpty()
                && item(page).findViewById(R.id.ll_analysis_root).getVisibility() == View.VISIBLE);
        // three of the five key points of sub-question 1 (10 points), none of sub-question 2
        JsonObject record = ExamServer.records("subjectiveAnswer").get(0);
        assertEquals("3", record.get("drillForm").getAsString());
        assertEquals(6, record.get("userScore").getAsInt());
        View first = page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0).getView();
        assertEquals("6", ((TextView) first.findViewById(R.id.tv_correct_score)).getText().toString());
    }
}
