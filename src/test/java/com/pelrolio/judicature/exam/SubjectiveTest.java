/*
 * Robolectric tests that drive the subjective-question screens end to end against the ExamServer
 * stub, then check both what the screens show and the records the stub captured under names such
 * as "subjectiveAnswer" and "collection". Each test logs a user in first, because the pickers and
 * question pages act on that user's permissions. It then opens a screen, clicks through it with
 * the helpers below, and polls with waitUntil until the asynchronous loads have landed. The
 * helpers find the views that the fragments and RecyclerViews create lazily, and they return null
 * or -1 while those views don't exist yet, so a wait can keep polling. After each test, stored
 * preferences are cleared and permissions are reloaded, so later tests start from a logged-out
 * state.
 */
package com.pelrolio.judicature.exam;

import static com.pelrolio.judicature.exam.GameTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;

import com.pelrolio.judicature.exam.activity.BigImageSingleActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.PastExamActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.QuestionDataActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveListActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveMntListActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveZtListActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.activity.SubjectHistoryDetailActivity;
import com.pelrolio.judicature.exam.activity.SubjectQuestionActivity;
import com.pelrolio.judicature.exam.activity.SubjectivityHistoryActivity;
import com.pelrolio.judicature.exam.activity.SubjectivityTestActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.fragment.SubjectiveQuestion2023Fragment;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import com.google.gson.JsonObject;

import examserver.ExamServer;

/** Subjective practice: pickers, answering with drafts, submitting for marking and the graded analysis. */
public class SubjectiveTest extends AppTestBase {

    /** The permission flags the app keeps in memory outlive a test: leave none behind for the next one. */
    @After
    public void forgetPermissions() {
        // Clearing comes before the reload, so the in-memory flags are rebuilt only after the
        // stored values are gone.
        SpUtils.clearAll();
        UserPermissionUtils.reloadPermission(AppApplication.getInstance());
    }

    /** Registers a user and logs in through the app's login screen. */
    private static void login(String mobile) {
        HomeTest.login(mobile);
        // Reloading right after login lets the pages opened next check the new user's permissions
        // instead of whatever was loaded before.
        UserPermissionUtils.reloadPermission(AppApplication.getInstance());
    }

    /** Opens the picker as the home tab's subjective statistics row does. */
    private static SubjectiveListActivity picker(String type) {
        // The law id "1" and the law name are the values the stub serves. The test checks that the
        // name comes back as the toolbar title. The type chooses years ("ZT") or mock chapters
        // ("MC").
        Intent intent = new Intent(AppApplication.getInstance(), SubjectiveListActivity.class);
        intent.putExtra(SubjectiveListActivity.LAW_ID_KEY, "1");
        intent.putExtra(AppConstants.LAW_NAME_KEY, "民法");
        intent.putExtra(AppConstants.QUESTION_TYPE_KEY, type);
        // setup() takes the activity through create, start and resume, so the picker's list
        // request has been sent by the time this returns.
        return Robolectric.buildActivity(SubjectiveListActivity.class, intent).setup().get();
    }

    private static int rows(Activity screen) {
        return rows(screen, R.id.recycler_view);
    }

    private static int rows(Activity screen, int listId) {
        // A missing list gives -1, which never equals an expected row count, so a condition such
        // as rows(x) == 2 stays false instead of throwing.
        RecyclerView list = screen.findViewById(listId);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void pickerListsYearsAndChaptersAndGatesAiCorrection() {
        login("13900000001");
        SubjectiveListActivity years = picker("ZT");
        assertEquals("民法", ((TextView) years.findViewById(R.id.tv_toolbar)).getText().toString());
        // The stub serves two years for this law.
        waitUntil("the years", () -> rows(years) == 2);
        RecyclerView grid = years.findViewById(R.id.recycler_view);
        // A RecyclerView binds no rows until it is measured and laid out. Without these two calls,
        // findViewHolderForAdapterPosition(0) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_year).performClick();
        // getNextStartedActivity only records the intent the click started and does not run that
        // screen. That is enough here, because only the target class and the year extra are
        // checked.
        Intent open = shadowOf(years).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity2023.class.getName(), open.getComponent().getClassName());
        // Row 0 is the 2023 paper, and the picker routes it to the 2023 question page.
        assertEquals("2023", open.getStringExtra(SubjectiveQuestionActivity2023.YEAR_KEY));

        SubjectiveListActivity chapters = picker("MC");
        waitUntil("the mock chapters", () -> rows(chapters) == 2);
        // AI correction without the permission: the pay dialog leads to the product page
        chapters.findViewById(R.id.ll_correct_type).performClick();
        // The user has no AI-correction permission, so choosing AI in the popup brings up the pay
        // dialog instead of switching the correction type.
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
            // The correction type is picked before the year, so the choice is already set when the
            // year click builds the question page's intent.
            years.findViewById(R.id.ll_correct_type).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.correct_ai).performClick();
        }
        RecyclerView grid = years.findViewById(R.id.recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_year).performClick();
        // next returns the question page that the year click started, as a running activity whose
        // fragments can be queried.
        SubjectiveQuestionActivity2023 page = next(years, SubjectiveQuestionActivity2023.class);
        // The first answer box only exists once the item fragment and its first child fragment
        // both have views, so this wait covers the whole question load.
        waitUntil("the questions", () -> answerBox(page, 0) != null);
        return page;
    }

    /** The answer box of sub-question i of the first item. */
    private static EditText answerBox(SubjectiveQuestionActivity2023 page, int i) {
        // The first item fragment that has a view settles the result, and any later ones are not
        // looked at. Each child fragment of that item holds one sub-question.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectiveQuestion2023Fragment && f.getView() != null) {
                List<Fragment> children = f.getChildFragmentManager().getFragments();
                // The result is null while fewer than i + 1 children exist or child i has no view
                // yet. This lets waits poll on the result.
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
        // Sending the back key through onKeyDown brings up the leave dialog rather than finishing
        // the page directly.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // tv_cancel in that dialog leaves the page, and the answers typed so far are kept as a
        // draft.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());

        // Reopening the same year restores the draft of sub-question 1. Sub-question 2 was never
        // typed into, so it comes back empty.
        SubjectiveQuestionActivity2023 again = openYear(false);
        assertEquals("甲无权处分, 丙善意取得", answerBox(again, 0).getText().toString());
        assertEquals("", answerBox(again, 1).getText().toString());
    }

    private static View item(Activity page) {
        // Like answerBox, this takes the first item fragment that has a view. It returns that
        // fragment's root view, which holds the submit bar and the correction and analysis areas,
        // or null while the item has not loaded.
        for (Fragment f : ((SubjectiveQuestionActivity2023) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectiveQuestion2023Fragment && f.getView() != null) {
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
        // tv_ok confirms the submission in the dialog that the submit button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the answer analysis", () -> item(page).findViewById(R.id.fl_correct_root).getVisibility() == View.VISIBLE);
        // The first submission under self-marking records the answers with a score of 0, because
        // nothing has been marked yet.
        JsonObject record = ExamServer.records("subjectiveAnswer").get(0);
        assertEquals("501", record.get("itemId").getAsString());
        assertEquals("丙构成善意取得", record.getAsJsonArray("questionList").get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals(0, record.get("userScore").getAsInt());

        // the user gives sub-question 1 three of its ten points
        for (int i = 0; i < 3; i++) {
            item(page).findViewById(R.id.iv_correct_add).performClick();
        }
        item(page).findViewById(R.id.tv_submit).performClick();
        // The wait reads the record object captured at the first submit. The second submit is
        // therefore expected to update that record in place, not add a new one.
        waitUntil("the self-marked score", () -> record.get("userScore").getAsInt() == 3);

        // the report of that submission, as the history opens it
        Intent report = new Intent(AppApplication.getInstance(), SubjectiveQuestionActivity2023.class);
        // These extras match what the history sends: page type "2" opens the report of the
        // submission named by the uuid, instead of a fresh paper.
        report.putExtra("page_type", "2");
        report.putExtra("question_type", "ZTSS_ZT");
        report.putExtra("correct_type", "correct_type_zz");
        report.putExtra(SubjectiveQuestionActivity2023.UUID_KEY, record.get("uuid").getAsString());
        SubjectiveQuestionActivity2023 analysis = Robolectric.buildActivity(SubjectiveQuestionActivity2023.class, report).setup().get();
        waitUntil("the report", () -> item(analysis) != null);
        assertEquals("3", ((TextView) item(analysis).findViewById(R.id.tv_score_user)).getText().toString());
    }

    /** The soft keyboard opening or closing on the page: the window's visible frame (here the 470 px display) shrinks by 300 px or grows back, and is laid out again. */
    private static void keyboard(Activity page, boolean open) {
        // Only the display height changes, from 470 to 170 px for an open keyboard. The page has
        // to notice the change through the relayout requested next.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(open ? 170 : 470);
        page.getWindow().getDecorView().requestLayout();
        // Idling the main looper for 200 ms runs the layout pass and anything the page posts in
        // response, so callers can assert right after this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void submitBarHidesWhileTypingAndComesBackWhenTheKeyboardCloses() {
        login("13900000012");
        SubjectiveQuestionActivity2023 page = openYear(false);
        View bar = item(page).findViewById(R.id.ll_submit);
        assertEquals(View.VISIBLE, bar.getVisibility());
        keyboard(page, true);
        // The submit bar is hidden while the keyboard takes up the screen, and it returns once the
        // frame grows back.
        assertEquals(View.GONE, bar.getVisibility());
        keyboard(page, false);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void yearPaperFromHomeIsHandedInWholeFromItsLastItem() {
        login("13900000008");
        PastExamActivity papers = PapersTest.fromHome(R.id.tv_nbzt, PastExamActivity.class).get();
        ((SlidingTabLayout) papers.findViewById(R.id.tab_layout)).setCurrentTab(1);
        View years = papers.getSupportFragmentManager().getFragments().get(1).getView();
        // A year row shows its progress as done/total. The one 2023 row reads 0/1 before anything
        // is answered.
        waitUntil("the subjective years", () -> PapersTest.text(years, "0/1题") != null);
        PapersTest.click(PapersTest.text(years, "0/1题"));
        SubjectiveQuestionActivity2023 page = next(papers, SubjectiveQuestionActivity2023.class);
        waitUntil("the questions", () -> answerBox(page, 0) != null);
        answerBox(page, 0).setText("丙构成善意取得");
        // the year's one item is its last: the whole paper is handed in from there, after a confirmation
        item(page).findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the hand-in", () -> !ExamServer.records("subjectiveAnswer").isEmpty());
        JsonObject record = ExamServer.records("subjectiveAnswer").get(0);
        // Handing in the whole paper records the year and the "LN" atype. A single legacy item is
        // recorded as "ZX" instead.
        assertEquals("LN", record.get("atype").getAsString());
        assertEquals("2023", record.get("year").getAsString());
        assertEquals("丙构成善意取得", record.getAsJsonArray("questionList").get(0).getAsJsonObject().get("answer").getAsString());
        // its report opens in the page's place
        SubjectiveQuestionActivity2023 report = next(page, SubjectiveQuestionActivity2023.class);
        assertEquals(record.get("uuid").getAsString(), report.getIntent().getStringExtra(SubjectiveQuestionActivity2023.UUID_KEY));
        assertTrue(page.isFinishing());
    }

    /** A VIP user: the home tab loads the permissions the pages check. */
    private static void vipLogin(String mobile) {
        login(mobile);
        // VIP is set on the stub after registration and before the home screen loads, so the
        // permissions fetched next already include it.
        ExamServer.setVip(mobile, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(0);
        // Tab 0 of the home screen is what fetches the permissions. Both flags must be set before
        // any AI page is opened.
        waitUntil("the permissions", () -> UserPermissionUtils.isZtai(main) && UserPermissionUtils.isZgvip(main));
    }

    @Test
    public void aiCorrectionGradesTheAnswerByItsKeyPoints() {
        vipLogin("13900000004");
        SubjectiveQuestionActivity2023 page = openYear(true);
        answerBox(page, 0).setText("甲是无权处分, 丙构成善意取得");
        item(page).findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the graded analysis", () -> !ExamServer.records("subjectiveAnswer").isEmpty()
                && item(page).findViewById(R.id.ll_analysis_root).getVisibility() == View.VISIBLE);
        // three of the five key points of sub-question 1 (10 points), none of sub-question 2
        JsonObject record = ExamServer.records("subjectiveAnswer").get(0);
        // The AI-corrected submission is recorded with drillForm "3", unlike the self-marked path
        // above.
        assertEquals("3", record.get("drillForm").getAsString());
        // Sub-question 1 is worth 10 points and has five key points, so each point is worth 2.
        // Three points found give 3 × 2 = 6. Sub-question 2 adds nothing, so the record's
        // userScore is 6.
        assertEquals(6, record.get("userScore").getAsInt());
        // Child fragment 0 of item fragment 0 is sub-question 1, whose correction area shows the
        // same 6.
        View first = page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0).getView();
        assertEquals("6", ((TextView) first.findViewById(R.id.tv_correct_score)).getText().toString());
        // each key point found is marked once, whole (善意 inside 善意取得 is not marked again)
        assertEquals("　　甲是『无权处分』, 丙构成『善意取得』", ((TextView) first.findViewById(R.id.tv_analysis_your_answer)).getText().toString());
    }

    @Test
    public void legacyPageSubmitsByItsNumberedSubmitButton() {
        // The assertion ties the numeric id clicked below to R.id.submit_button. If resource ids
        // shift, the test fails here instead of clicking some other view.
        assertEquals(2131298129, R.id.submit_button);
        login("13900000005");
        // The 2022 paper opened through ExamPageLauncher goes to the legacy
        // SubjectiveQuestionActivity, not the 2023 page.
        RequestSubjectiveQuestionEntity year = new RequestSubjectiveQuestionEntity();
        year.setQtype("ZT");
        year.setYear("2022");
        year.setLaw("1");
        // A bare Activity is enough as the launcher's starting point. next then picks up the page
        // it started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExamPageLauncher.openSubjectiveByYear(from, year, false, 0);
        SubjectiveQuestionActivity page = next(from, SubjectiveQuestionActivity.class);
        waitUntil("the question", () -> page.findViewById(R.id.et_item_subjective_user_answer) != null);
        ((EditText) page.findViewById(R.id.et_item_subjective_user_answer)).setText("抵押权自办理抵押登记时设立");
        page.findViewById(2131298129).performClick();
        waitUntil("the submission", () -> !ExamServer.records("subjectiveAnswer").isEmpty());
        JsonObject record = ExamServer.records("subjectiveAnswer").get(0);
        // Item 502 is the legacy 2022 question, recorded with the "ZX" atype.
        assertEquals("502", record.get("itemId").getAsString());
        assertEquals("ZX", record.get("atype").getAsString());
        assertEquals("抵押权自办理抵押登记时设立", record.getAsJsonArray("questionList").get(0).getAsJsonObject().get("answer").getAsString());
        waitUntil("the analysis", () -> page.findViewById(R.id.ll_item_subjective_analysis_parent).getVisibility() == View.VISIBLE);
    }

    @Test
    public void correctionOfAUserWithoutVipIsRefusedAndNothingIsKept() {
        login("13900000010");
        // Building the AI page directly skips the picker's pay dialog, so the refusal can only
        // come from the stub when the answer is submitted.
        Intent aiPage = new Intent(AppApplication.getInstance(), SubjectiveQuestionActivity2023.class)
                .putExtra("page_type", "1").putExtra("question_type", "ZTSS_ZT").putExtra("correct_type", "correct_type_ai")
                .putExtra(SubjectiveQuestionActivity2023.QTYPE_KEY, "ZT").putExtra(SubjectiveQuestionActivity2023.YEAR_KEY, "2023")
                .putExtra(SubjectiveQuestionActivity2023.LAW_KEY, "1");
        SubjectiveQuestionActivity2023 page = Robolectric.buildActivity(SubjectiveQuestionActivity2023.class, aiPage).setup().get();
        waitUntil("the questions", () -> answerBox(page, 0) != null);
        answerBox(page, 0).setText("善意取得");
        View question = item(page);
        question.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The refused correction shows the friendly error message inside the item, and no answer
        // record is stored.
        waitUntil("the error view", () -> texts(question).contains(page.getString(R.string.common_error_friendly_msg)));
        assertTrue(ExamServer.records("subjectiveAnswer").isEmpty());
    }

    @Test
    public void collectNoteRelationPictureAndSupportingMaterials() {
        vipLogin("13900000006");
        SubjectiveQuestionActivity2023 page = openYear(false);
        View collect = null;
        ViewGroup bar = page.findViewById(R.id.title_bar);
        // The title bar's collect button has no id of its own here, so it is found by its tag. The
        // tag is the un-collected icon attribute.
        for (View v : bar.getTouchables()) {
            collect = Integer.valueOf(R.attr.icon_question_un_collect).equals(v.getTag()) ? v : collect;
        }
        collect.performClick();
        // Collecting sends the item id 501 to the stub as qtId.
        waitUntil("the collection", () -> ExamServer.records("collection").size() == 1);
        assertEquals("501", ExamServer.records("collection").get(0).get("qtId").getAsString());

        // The note belongs to sub-question 1, so it is added from that child fragment's view and
        // shown back there once saved.
        View sub = page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0).getView();
        sub.findViewById(R.id.tv_add_note).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.den_note_edit)).setText("善意取得四要件");
        note.findViewById(R.id.den_save).performClick();
        waitUntil("the note", () -> "善意取得四要件".equals(((TextView) sub.findViewById(R.id.tv_note)).getText().toString()));

        answerBox(page, 0).setText("善意取得");
        item(page).findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the analysis", () -> item(page).findViewById(R.id.fl_correct_root).getVisibility() == View.VISIBLE);
        // The relation picture opens in a full-screen WebView that loads the stub's file URL for
        // item 501.
        item(page).findViewById(R.id.rl_analysis_image).performClick();
        BigImageSingleActivity picture = next(page, BigImageSingleActivity.class);
        assertEquals(ExamServer.fileUrl("relation-501.png"), shadowOf((WebView) picture.findViewById(R.id.webView)).getLastLoadedUrl());
        // The supporting materials open in their own screen, and the stub serves one row for them.
        item(page).findViewById(R.id.rl_analysis_means).performClick();
        QuestionDataActivity means = next(page, QuestionDataActivity.class);
        waitUntil("the supporting materials", () -> rows(means) == 1);
    }

    /** Clicks view id in row i of the screen's list, laid out first. */
    private static void clickRow(Activity screen, int listId, int i, int viewId) {
        // Layout comes first for the same reason as in the picker test: rows have no view holders
        // until the list is measured and laid out.
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(viewId).performClick();
    }

    @Test
    public void olderYearAndMockPickersOpenTheLegacyPage() {
        login("13900000007");
        Intent byYear = new Intent(AppApplication.getInstance(), SubjectiveZtListActivity.class).putExtra(SubjectiveZtListActivity.LAW_ID_KEY, "1");
        SubjectiveZtListActivity years = Robolectric.buildActivity(SubjectiveZtListActivity.class, byYear).setup().get();
        // The older pickers use their own list id, so rows needs it passed in explicitly.
        waitUntil("the years", () -> rows(years, R.id.past_exam_subjective_rv) == 2);
        // Row 1 here is 2022, which is sent to the legacy page as a real-paper question type.
        clickRow(years, R.id.past_exam_subjective_rv, 1, R.id.tv_year);
        Intent paper = shadowOf(years).getNextStartedActivity();
        assertEquals("2022", paper.getStringExtra(SubjectiveQuestionActivity.yearKey));
        assertEquals(SubjectiveQuestionActivity.ztssZtType, paper.getStringExtra(SubjectiveQuestionActivity.questionTypeKey));

        Intent byChapter = new Intent(AppApplication.getInstance(), SubjectiveMntListActivity.class).putExtra(SubjectiveMntListActivity.LAW_ID_KEY, "1");
        SubjectiveMntListActivity chapters = Robolectric.buildActivity(SubjectiveMntListActivity.class, byChapter).setup().get();
        waitUntil("the mock chapters", () -> rows(chapters, R.id.past_exam_subjective_rv) == 2);
        // Mock chapters open on a click of the whole row, not a year label. The chapter id is
        // passed on in the intent.
        clickRow(chapters, R.id.past_exam_subjective_rv, 0, R.id.ll_root);
        SubjectiveQuestionActivity mock = next(chapters, SubjectiveQuestionActivity.class);
        waitUntil("the mock question", () -> mock.findViewById(R.id.et_item_subjective_user_answer) != null);
        assertEquals("m11", mock.getIntent().getStringExtra(SubjectiveQuestionActivity.chapterKey));
    }

    @Test
    public void topicPracticeFillsTheBlanksAndItsHistoryShowsTheAnswer() {
        // the start syncs the tables the analysis names its key points from
        SpUtils.put("home_agreement", true, AppApplication.getInstance());
        Robolectric.buildActivity(SplashAcivity.class).setup();
        // The cached tables must exist before the practice is opened, because the analysis uses
        // them to name each question's key point.
        waitUntil("the tables", () -> ObjectCacheUtils.readCachedObject(AppApplication.getInstance()) != null);
        login("13900000008");
        SubjectivityTestActivity topics = Robolectric.buildActivity(SubjectivityTestActivity.class).setup().get();
        waitUntil("the parts of 民法", () -> {
            ListView parts = topics.findViewById(R.id.fragment_test_listview);
            return parts != null && parts.getAdapter() != null && parts.getAdapter().getCount() == 2;
        });
        ListView parts = topics.findViewById(R.id.fragment_test_listview);
        // Calling getView with no convertView builds row 0 directly, without the ListView having
        // to lay itself out first.
        View part = parts.getAdapter().getView(0, null, parts);
        part.findViewById(R.id.item_fragment_test_ll).performClick();
        SubjectQuestionActivity practice = next(topics, SubjectQuestionActivity.class);
        waitUntil("the material", () -> practice.findViewById(R.id.subject_fragment_content) != null
                && ((TextView) practice.findViewById(R.id.subject_fragment_content)).getText().length() > 0);
        // the "more" menu: night theme, then the large text size, which keeps the theme
        practice.findViewById(R.id.ib_rightbtn_title).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.button_night).performClick();
        practice.findViewById(R.id.ib_rightbtn_title).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.button_three).performClick();
        TextView material = practice.findViewById(R.id.subject_fragment_content);
        // Text size in sp is the pixel size divided by scaledDensity. The large option gives 19 sp
        // even after the night theme was picked first.
        assertEquals(19f, material.getTextSize() / material.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // day_night false means the night theme stays chosen after the text size changed.
        assertEquals(false, SpUtils.get("day_night", true, practice));
        // the first blank of the first question is filled, then the analysis hands the answer in
        RecyclerView questions = practice.findViewById(R.id.question_listview_answer);
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        TextView blanks = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.question_item_tv_test);
        ((Spanned) blanks.getText()).getSpans(0, blanks.length(), ClickableSpan.class)[0].onClick(blanks);
        ((EditText) practice.findViewById(R.id.question_sv_et)).setText("无权处分");
        // question_sv_bt puts the typed text into the selected blank. The analysis button then
        // hands in the whole answer.
        practice.findViewById(R.id.question_sv_bt).performClick();
        practice.findViewById(R.id.question_bt_analysis).performClick();
        waitUntil("the saved answer", () -> ExamServer.records("subjectivityAnswer").size() == 1);
        JsonObject saved = ExamServer.records("subjectivityAnswer").get(0);
        assertEquals("501", saved.get("materialId").getAsString());
        // The filled blank is saved inside the answer text as the typed words wrapped in "( " and
        // " )".
        assertTrue(saved.getAsJsonArray("questions").get(0).getAsJsonObject().get("answer").getAsString().contains("( 无权处分 )"));
        RecyclerView analysis = practice.findViewById(R.id.question_listview_analysis);
        analysis.measure(0, 0);
        analysis.layout(0, 0, 1080, 1920);
        // The analysis row names the key point, which was taken from the tables synced at the
        // start.
        assertTrue(texts(analysis.findViewHolderForAdapterPosition(0).itemView).contains("考点:善意取得"));

        topics.findViewById(R.id.ib_rightbtn).performClick();
        SubjectivityHistoryActivity history = next(topics, SubjectivityHistoryActivity.class);
        // Footer rows are subtracted, so only real history rows count toward the single expected
        // record.
        waitUntil("the history", () -> history.findViewById(R.id.subjectivity_history_listview) != null
                && ((ListView) history.findViewById(R.id.subjectivity_history_listview)).getCount()
                - ((ListView) history.findViewById(R.id.subjectivity_history_listview)).getFooterViewsCount() == 1);
        ListView records = history.findViewById(R.id.subjectivity_history_listview);
        // performItemClick with row 0 opens that record's detail screen.
        records.performItemClick(records.getChildAt(0), 0, 0);
        SubjectHistoryDetailActivity detail = next(history, SubjectHistoryDetailActivity.class);
        waitUntil("the answer detail", () -> ((TextView) detail.findViewById(R.id.subject_detail_content)).getText().length() > 0);
    }

    @Test
    public void topicPracticeOpenedOfflineOffersARetry() {
        login("13900000009");
        SubjectivityTestActivity topics = Robolectric.buildActivity(SubjectivityTestActivity.class).setup().get();
        waitUntil("the parts of 民法", () -> {
            ListView parts = topics.findViewById(R.id.fragment_test_listview);
            return parts != null && parts.getAdapter() != null && parts.getAdapter().getCount() == 2;
        });
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before it is removed, so it can be put back before the
        // retry.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the page reports that it is offline instead of loading the
        // material.
        shadowOf(network).setActiveNetworkInfo(null);
        ListView parts = topics.findViewById(R.id.fragment_test_listview);
        parts.getAdapter().getView(0, null, parts).findViewById(R.id.item_fragment_test_ll).performClick();
        SubjectQuestionActivity practice = next(topics, SubjectQuestionActivity.class);
        // offline, the page offers a retry instead of staying blank; back online, the retry loads the material
        TextView retry = PapersTest.text(practice.getWindow().getDecorView(), practice.getString(R.string.common_no_network_msg));
        assertNotNull(retry);
        // The network is restored before the retry click, so the reload finds a connection and the
        // material loads.
        shadowOf(network).setActiveNetworkInfo(online);
        PapersTest.click(retry);
        waitUntil("the material", () -> practice.findViewById(R.id.subject_fragment_content) != null
                && ((TextView) practice.findViewById(R.id.subject_fragment_content)).getText().length() > 0);
    }


    private static List<String> texts(View view) {
        // The walk is depth-first, and each view's own text comes before its children's. EditTexts
        // and buttons are TextViews, so their text is collected too, and a tree with no TextView
        // gives an empty list.
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // The ViewGroup check is part of the loop condition, so a plain view is never cast and its
        // loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
