/*
 * Robolectric tests drive objective practice against the in-process ExamServer: the chapter list,
 * the newer question page in its launch modes, the older pager, both answer cards, and the
 * materials and drill-setup pages. The private login helper runs the splash screen so the data
 * tables sync, then submits the login form. Pages are reached either by clicks whose started
 * intent next() rebuilds, or by ExamPageLauncher calls from a bare Activity. choose and press act
 * on whichever pager page is currently shown. Tests that hand in end with letHandedInPagesClose,
 * so the delayed closes happen inside that test.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.AnswerCardActivity;
import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.activity.IntelligenceSetQuestionsActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveListActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestionActivity;
import com.pelrolio.judicature.exam.activity.QuestionDataActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveZtssEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.TaskCardUtils;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.viewmodel.QuestionViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import examserver.ExamServer;

/** Objective practice: chapter lists, the question page with its answer card and tools, the other modes. */
public class ObjectiveTest extends AppTestBase {

    /** Starts the app (agreement given, tables and question bank synced), then logs in with phone and password. */
    private static void login(String mobile) {
        // The agreement flag is stored before the splash runs. The end of its sync is detected by
        // the cached object becoming non-null.
        SpUtils.put("home_agreement", true, AppApplication.getInstance());
        Robolectric.buildActivity(SplashAcivity.class).setup();
        waitUntil("the data tables", () -> ObjectCacheUtils.readCachedObject(AppApplication.getInstance()) != null);
        // The password registered here is the same one typed into the form below.
        ExamServer.registerUser(mobile, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_bt1).performClick();
        // Login is complete once the application holds a non-empty token; TextUtils.isEmpty treats
        // a null token as empty.
        waitUntil("the login", () -> !android.text.TextUtils.isEmpty(AppApplication.getInstance().getToken()));
    }

    /** The chapter list of a law as the home tab's statistics row opens it, once its rows are shown. */
    private static ObjectiveListActivity chapters(String lawId, String qtype) {
        // The intent carries a law id, a display name and a question type, as the home tab would
        // supply them; only the law id and the type vary between callers.
        Intent intent = new Intent(AppApplication.getInstance(), ObjectiveListActivity.class)
                .putExtra(ObjectiveListActivity.LAW_ID_KEY, lawId)
                .putExtra(AppConstants.LAW_NAME_KEY, "民法")
                .putExtra(AppConstants.QUESTION_TYPE_KEY, qtype);
        ObjectiveListActivity list = Robolectric.buildActivity(ObjectiveListActivity.class, intent).setup().get();
        // The recycler view may not exist until loading ends, so the wait checks that it is
        // present before counting its rendered rows.
        waitUntil("the chapters", () -> list.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return list;
    }

    /**
     * This reads the progress label of a rendered row. getChildAt indexes only the children
     * currently laid out, so the row must be on screen.
     */
    private static String progress(Activity list, int row) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_progress)).getText().toString();
    }

    /**
     * This takes the next started intent, checks its target class, and builds that activity from
     * the intent so its extras arrive as in a real launch. Because the intent is consumed, a
     * second call sees the following one.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> kind) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(kind, started).setup().get();
    }

    /** The question page once its questions are shown. */
    static ObjectiveQuestion2023Activity loaded(ObjectiveQuestion2023Activity page) {
        // the pager is out of the window while the loading view stands in its place
        waitUntil("the questions", () -> page.findViewById(R.id.aoq_vp) != null
                && ((ViewPager2) page.findViewById(R.id.aoq_vp)).getAdapter() != null
                && page.getSupportFragmentManager().getFragments().size() > 1);
        // The wait needs the pager to be in the window with an adapter, and more than one fragment
        // in the page's manager.
        return page;
    }

    /** Taps option letters (0 = A) on the shown question. */
    private static void choose(ObjectiveQuestion2023Activity page, int... options) {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. The shown page's view
        // is found through that view's layout manager, at the pager's current item position.
        ViewPager2 pager = page.findViewById(R.id.aoq_vp);
        View shown = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        RecyclerView list = shown.findViewById(R.id.foq_question_option);
        // Options are tapped by index among the list's rendered children, through the page's own
        // click handling. A later tap on a single-choice question therefore replaces an earlier
        // one.
        for (int option : options) {
            list.getChildAt(option).performClick();
        }
    }

    /**
     * Tests press twice per question: the first press shows the analysis and the second moves on.
     * The always-true wait only gives the looper a turn to run what the click posted.
     */
    private static void press(Activity page) {
        page.findViewById(R.id.aoq_submit).performClick();
        waitUntil("the page", () -> true);
    }

    @Test
    public void chapterCountsFollowWhatTheUserAnswersAndTheReportShowsTheScore() {
        login("13900000701");
        ObjectiveListActivity list = chapters("1", "ZT");
        // A fresh user has answered none of the chapter's three questions.
        assertEquals("0/3题", progress(list, 0));
        // findViewById on the recycler returns the first ll_root in it, which is the first
        // chapter's row.
        list.findViewById(R.id.recyclerView).findViewById(R.id.ll_root).performClick();
        ObjectiveQuestion2023Activity page = loaded(next(list, ObjectiveQuestion2023Activity.class));
        // k1 (A) right, k4 (ABD) wrong, k5 (C) right
        choose(page, 0);
        // Each question takes a choice, a press that shows the answer and a press that moves on;
        // after the last question, the report is started.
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
        // The report receives its numbers as a serialized AnswerReportEntity extra: two right
        // answers, with the score equal to that count here, 2.
        AnswerReportEntity data = (AnswerReportEntity) report.getIntent().getSerializableExtra("data");
        assertEquals(2, data.getRightNum());
        assertEquals(2, data.getScore());
        // The server keeps one answer record per question in the order answered, so index 1 is the
        // second question's answer, AB.
        List<JsonObject> answers = ExamServer.records("objectiveAnswer");
        assertEquals(3, answers.size());
        assertEquals("AB", answers.get(1).get("answer").getAsString());
        // Rebuilding the chapter list shows that all three questions are counted as answered.
        assertEquals("3/3题", progress(chapters("1", "ZT"), 0));
        letHandedInPagesClose();
    }

    /** The page of the first chapter of a law's real-paper questions, as the chapter list opens it. */
    private static ObjectiveQuestion2023Activity firstChapter() {
        // The chapter list is built anew each time, so its counts reflect what the server holds at
        // that moment.
        ObjectiveListActivity list = chapters("1", "ZT");
        list.findViewById(R.id.recyclerView).findViewById(R.id.ll_root).performClick();
        return loaded(next(list, ObjectiveQuestion2023Activity.class));
    }

    /**
     * This uses the same lookup through the pager's internal RecyclerView as choose.
     */
    private static View shownQuestion(ObjectiveQuestion2023Activity page) {
        ViewPager2 pager = page.findViewById(R.id.aoq_vp);
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    @Test
    public void questionToolsCollectNoteAndBlacklistThroughTheStandIn() {
        login("13900000702");
        ObjectiveQuestion2023Activity page = firstChapter();
        View bar = page.findViewById(R.id.aoq_bar);
        // Bar icons are found by their tag, which is the theme attribute of the icon they show.
        // After collecting, the same button carries the collected icon's tag, so that tag is used
        // to uncollect.
        bar.findViewWithTag(R.attr.icon_question_un_collect).performClick();
        waitUntil("the collection", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("k1", ExamServer.records("collection").get(0).get("qtId").getAsString());
        bar.findViewWithTag(R.attr.icon_question_collect).performClick();
        // the answer, not only the stand-in's record: the loading view stands in the pager's place until it comes
        waitUntil("the uncollection", () -> ExamServer.records("collection").isEmpty() && page.findViewById(R.id.aoq_vp) != null);

        // Choosing B and pressing once shows the analysis, with the user's answer B shown against
        // the right answer A.
        choose(page, 1);
        press(page);
        View question = shownQuestion(page);
        assertEquals("B", ((TextView) question.findViewById(R.id.foq_user_answer)).getText().toString());
        assertEquals("A", ((TextView) question.findViewById(R.id.foq_right_answer)).getText().toString());
        // asking needs an objective VIP
        assertEquals(View.GONE, question.findViewById(R.id.foq_question_ask).getVisibility());
        // The note is saved through the server; the success toast marks completion, and the stored
        // content must match the typed text.
        question.findViewById(R.id.foq_edit_note_layout).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.den_note_edit)).setText("纯获利益");
        note.findViewById(R.id.den_save).performClick();
        waitUntil("the note", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("纯获利益", ExamServer.records("note").get(0).get("content").getAsString());

        bar.findViewWithTag(R.attr.icon_question_black).performClick();
        // Blacklisting asks for confirmation first, and the record is only awaited after OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the blacklist", () -> ExamServer.records("blacklist").size() == 1);
        // a blacklisted question leaves the chapter's practice
        assertEquals("0/2题", progress(chapters("1", "ZT"), 0));
    }

    @Test
    public void supportingMaterialsGoIntoAndOutOfTheRememberBook() {
        login("13900000703");
        // The materials page is opened directly for question k1 in the second category, where the
        // server holds two materials.
        Intent intent = new Intent(AppApplication.getInstance(), QuestionDataActivity.class)
                .putExtra(QuestionDataActivity.KEY_CATEGORY, QuestionDataActivity.TYPE_SECOND)
                .putExtra(QuestionDataActivity.KEY_QUESTION_ID, "k1");
        QuestionDataActivity data = Robolectric.buildActivity(QuestionDataActivity.class, intent).setup().get();
        RecyclerView rows = data.findViewById(R.id.recycler_view);
        waitUntil("the materials", () -> rows.getChildCount() == 2);
        // The first row's button toggles. Confirming adds material d1 to the remember book and
        // flips the label to the removal text; a second confirmed tap removes the material again.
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

    /** Back, confirmed in the exit dialog. */
    private static void leave(ObjectiveQuestion2023Activity page) {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        if (page.findViewById(R.id.aoq_card_layout).getVisibility() == View.VISIBLE) {
            // the pager's programmatic page change ends here without a settling phase, which opens the card; back closes it
            page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        }
        // This back press asks to leave. The confirm button is found with shown, which waits for a
        // dialog that is still showing rather than relying on the latest one.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shown(R.id.tv_ok).performClick();
        assertTrue(page.isFinishing());
    }

    /** The button of the latest dialog on screen that has it. */
    private static View shown(int button) {
        // A one-element array lets the lambda store the view it finds, because captured locals
        // must be effectively final.
        View[] found = new View[1];
        waitUntil("a dialog with its button", () -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Dialogs are searched from newest to oldest and only those still showing count, so a
            // dismissed dialog with the same button id is skipped. The loop stops at the first
            // match.
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(button) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void leavingMidwayResumesAtTheSameQuestionWithItsAnswers() {
        login("13900000704");
        ObjectiveQuestion2023Activity page = firstChapter();
        choose(page, 0);
        press(page);
        press(page);
        // Answering the first question and moving on leaves the pager at index 1 when the page is
        // left.
        leave(page);
        ObjectiveQuestion2023Activity again = firstChapter();
        assertEquals(1, ((ViewPager2) again.findViewById(R.id.aoq_vp)).getCurrentItem());
        // The provider uses the activity as its owner, so it returns the QuestionViewModel the
        // page itself fills. The stored answer to question 0 must come back as A, and the pager
        // must be back at index 1.
        ViewModelProvider models = new ViewModelProvider(again, new ViewModelProvider.AndroidViewModelFactory(again.getApplication()));
        assertEquals("A", models.get(QuestionViewModel.class).getUserAnswerText(0));
    }

    /**
     * This adds a record carrying the user's server id, plus the given name and value pairs, to
     * the named collection. Fields alternate name then value, so an odd count runs past the
     * array's end.
     */
    private static void record(String kind, String userMobile, String... fields) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", ExamServer.user(userMobile).id);
        for (int i = 0; i < fields.length; i += 2) {
            r.addProperty(fields[i], fields[i + 1]);
        }
        ExamServer.records(kind).add(r);
    }

    @Test
    public void errorBookCollectionsBlacklistYearPaperSearchAndNotesTakeTheirOwnIds() {
        login("13900000705");
        // A bare activity serves as the launcher's context, and each ExamPageLauncher call below
        // must start the question page, which next() then rebuilds.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // One wrong answer, one collection and one blacklist entry are seeded in chapter 101, each
        // on a different question, so each mode must pick up its own id.
        record("objectiveAnswer", "13900000705", "questionId", "k4", "chapterId", "101", "answer", "AB", "right", "false");
        record("collection", "13900000705", "qtId", "k5", "qtType", "1", "chapterId", "101");
        record("blacklist", "13900000705", "questionId", "k1", "lawId", "1", "chapterId", "101");

        // error book: the wrong answer's question, removed from the book on request
        ExamPageLauncher.openWrongBook(from, "101");
        ObjectiveQuestion2023Activity book = loaded(next(from, ObjectiveQuestion2023Activity.class));
        // Deleting from the error book asks for confirmation. The page then finishes, and k4 is
        // recorded as removed.
        book.findViewById(R.id.aoq_bar).findViewWithTag(R.attr.icon_question_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the removal", book::isFinishing);
        assertEquals("k4", ExamServer.records("errorRemoved").get(0).get("questionId").getAsString());

        // collections: practised and handed in to the books' submit
        RequestCollectionEntity collected = new RequestCollectionEntity();
        collected.setChapterId("101");
        collected.setQtType("1");
        ExamPageLauncher.openCollection(from, collected);
        ObjectiveQuestion2023Activity scb = loaded(next(from, ObjectiveQuestion2023Activity.class));
        // C on the collected k5 is right, so the hand-in is recorded with mode SCB and one right
        // answer.
        choose(scb, 2);
        press(scb);
        press(scb);
        waitUntil("the report", () -> shadowOf(scb).peekNextStartedActivity() != null);
        assertEquals(AnswerReport2023Activity.class.getName(), shadowOf(scb).getNextStartedActivity().getComponent().getClassName());
        assertEquals("SCB", ExamServer.records("objectiveSubmit").get(0).get("mode").getAsString());
        assertEquals(1, ExamServer.records("objectiveSubmit").get(0).get("rightNum").getAsInt());

        // blacklist review: taking the only question out closes the page
        ExamPageLauncher.openBlackList(from, "1", "101");
        ObjectiveQuestion2023Activity black = loaded(next(from, ObjectiveQuestion2023Activity.class));
        black.findViewById(R.id.aoq_bar).findViewWithTag(R.attr.icon_question_black).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the blacklist removal", black::isFinishing);
        assertTrue(ExamServer.records("blacklist").isEmpty());

        // year paper: the questions of papers.json's 2023 paper one
        ExamPageLauncher.openExerciseObjective(from, "y2023-1", "2023");
        ObjectiveQuestion2023Activity paper = loaded(next(from, ObjectiveQuestion2023Activity.class));
        // This year paper holds two questions.
        assertEquals(2, ((ViewPager2) paper.findViewById(R.id.aoq_vp)).getAdapter().getItemCount());

        // a search hit and the notes of a chapter open for review
        ExamPageLauncher.openSearchResult(from, "k9", "false");
        // A search hit opens exactly one question. After a note on k5 is seeded, the chapter's
        // notes also open one question.
        assertEquals(1, ((ViewPager2) loaded(next(from, ObjectiveQuestion2023Activity.class)).findViewById(R.id.aoq_vp)).getAdapter().getItemCount());
        record("note", "13900000705", "tId", "k5", "tType", "2", "content", "限制行为能力");
        ExamPageLauncher.openNotes(from, new QuestionNotesEntity("101", "2"));
        assertEquals(1, ((ViewPager2) loaded(next(from, ObjectiveQuestion2023Activity.class)).findViewById(R.id.aoq_vp)).getAdapter().getItemCount());
        letHandedInPagesClose();
    }

    @Test
    public void intelligentDrillPicksBySubjectSourceAndCountAndOffersToResume() {
        login("13900000706");
        IntelligenceSetQuestionsActivity set = Robolectric.buildActivity(IntelligenceSetQuestionsActivity.class,
                new Intent(AppApplication.getInstance(), IntelligenceSetQuestionsActivity.class).putExtra("showZx", false)).setup().get();
        set.findViewById(R.id.intelligence_get_question).performClick();
        // The setup page refuses to draw questions until a count is chosen.
        assertEquals("请选择出题数量", ShadowToast.getTextOfLatestToast());
        ((RadioButton) set.findViewById(R.id.inte_question_num_20)).setChecked(true);
        // The source is chosen by a click, while the count and the subject are set checked
        // directly.
        set.findViewById(R.id.inte_question_source_zt).performClick();
        ((RadioButton) set.findViewById(R.id.inte_question_subjects_mf)).setChecked(true);
        set.findViewById(R.id.intelligence_get_question).performClick();
        ObjectiveQuestion2023Activity drill = loaded(next(set, ObjectiveQuestion2023Activity.class));
        // the real-paper questions of 民法
        assertEquals(6, ((ViewPager2) drill.findViewById(R.id.aoq_vp)).getAdapter().getItemCount());
        // Leaving the drill midway keeps it, so the next draw offers to resume. Cancel on that
        // prompt starts the page with is_continue set and type ZNDK.
        leave(drill);

        set.findViewById(R.id.intelligence_get_question).performClick();
        shown(R.id.new_cancel).performClick();
        waitUntil("the resumed drill", () -> shadowOf(set).peekNextStartedActivity() != null);
        Intent resumed = shadowOf(set).getNextStartedActivity();
        assertTrue(resumed.getBooleanExtra("is_continue", false));
        assertEquals("ZNDK", resumed.getStringExtra("question_type"));
    }

    /** Opens the answer card from the bar and hands in from it, confirming the unanswered-questions prompt. */
    private static void handInFromCard(ObjectiveQuestion2023Activity page) {
        page.findViewById(R.id.aoq_bar).findViewWithTag(R.attr.icon_objective_card).performClick();
        // The card opens asynchronously, so its visibility is awaited before the submit inside it
        // is tapped.
        waitUntil("the card", () -> page.findViewById(R.id.aoq_card_layout).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.foc_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the report", () -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(AnswerReport2023Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Question pages close themselves 1.5 s after any hand-in (event 421); let that happen within the test that handed in. */
    private static void letHandedInPagesClose() {
        // The close delay is 1.5 s; this waits 1.6 s of wall-clock time, which leaves 100 ms of
        // margin.
        long closed = System.currentTimeMillis() + 1600;
        waitUntil("the question pages to close", () -> System.currentTimeMillis() > closed);
    }

    private static JsonObject lastSubmit() {
        // This returns the newest submit record, and throws if nothing has been handed in yet.
        List<JsonObject> submits = ExamServer.records("objectiveSubmit");
        return submits.get(submits.size() - 1);
    }

    @Test
    public void assembledPaperMocksAndTaskCardHandInThroughTheAnswerCard() {
        login("13900000707");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExamPageLauncher.openZjmcObjective(from, "mc-1", "{\"type\":\"MC\",\"zkg\":2,\"code\":\"ZJMC\",\"qway\":\"1\"}");
        ObjectiveQuestion2023Activity zjmc = loaded(next(from, ObjectiveQuestion2023Activity.class));
        // Only the first of the four questions is answered before handing in.
        choose(zjmc, 0);
        handInFromCard(zjmc);
        // three single-choice cells and one multiple-choice cell on the card
        assertEquals(3, ((RecyclerView) zjmc.findViewById(R.id.fov_single_rv)).getAdapter().getItemCount());
        // The answer card's single and multiple sections must hold three cells and one cell.
        assertEquals(1, ((RecyclerView) zjmc.findViewById(R.id.fov_multiple_rv)).getAdapter().getItemCount());
        // each section under its title; the indefinite one (no such questions) hidden with its title
        assertEquals("单项选择题", ((TextView) zjmc.findViewById(R.id.fov_single_text)).getText().toString());
        assertEquals(View.GONE, ((View) zjmc.findViewById(R.id.fov_indefinite_text).getParent()).getVisibility());
        assertEquals("ZJMC", lastSubmit().get("mode").getAsString());
        assertEquals(1, lastSubmit().get("rightNum").getAsInt());
        // The one answered question is right, and the other three are counted as unanswered.
        assertEquals(3, lastSubmit().get("noAnswerNum").getAsInt());

        // The second assembled mock is handed in untouched, and its submit totals three questions.
        ExamPageLauncher.openZjmkObjective(from, "ZJMK", "{\"mockVolumeId\":\"mk-1\",\"type\":\"MK\"}");
        ObjectiveQuestion2023Activity zjmk = loaded(next(from, ObjectiveQuestion2023Activity.class));
        handInFromCard(zjmk);
        assertEquals("ZJMK", lastSubmit().get("mode").getAsString());
        assertEquals(3, lastSubmit().get("total").getAsInt());

        // the mock contest (volume 1 of 2025), as the mock list opens it
        DBQuestionHistoryEntity mock = new DBQuestionHistoryEntity();
        // A history entity, filled the way a mock-list row would fill it, is what opens the
        // contest page.
        mock.setQuestionType("WM,MN");
        mock.setExerciseId("1");
        mock.setYear("2025");
        mock.setQtype("WM");
        ExamPageLauncher.openExerciseHistory(from, mock);
        ObjectiveQuestion2023Activity contest = loaded(next(from, ObjectiveQuestion2023Activity.class));
        // the mock's product advert comes with it
        QuestionViewModel contestModel = new ViewModelProvider(contest, new ViewModelProvider.AndroidViewModelFactory(contest.getApplication())).get(QuestionViewModel.class);
        // The advert's product path is awaited on the page's view model before handing in.
        waitUntil("the advert", () -> "/product/".equals(contestModel.getProdUrl2()));
        handInFromCard(contest);
        assertEquals("MK", lastSubmit().get("mode").getAsString());
        assertEquals(3, lastSubmit().get("total").getAsInt());

        // The task card comes from a plan parsed from JSON and is started with START; its submit
        // totals two questions.
        VipObjectiveSubmitEntry plan = JsonUtils.fromJson("{\"planId\":\"t1\",\"planType\":\"1\",\"lawId\":\"1\"}", VipObjectiveSubmitEntry.class);
        ExamPageLauncher.openTaskCardObjective(from, TaskCardUtils.VipDoTaskType.START, plan, "第2天 民法物权");
        ObjectiveQuestion2023Activity card = loaded(next(from, ObjectiveQuestion2023Activity.class));
        handInFromCard(card);
        assertEquals("TASKCARD", lastSubmit().get("mode").getAsString());
        assertEquals(2, lastSubmit().get("total").getAsInt());
        letHandedInPagesClose();
    }

    @Test
    public void olderPagerPractisesRaisesAnObjectionAndHandsInFromItsAnswerCard() {
        login("13900000708");
        // The older pager on chapter 102 opens k2 first, and objecting there posts one sqCard
        // record for k2.
        ObjectiveQuestionActivity pager = olderPager("102");
        View first = pager.getSupportFragmentManager().getFragments().get(0).getView();
        objectToOptionB(first);
        assertEquals("k2", ExamServer.records("sqCard").get(0).get("questionId").getAsString());

        // The card button of the older pager starts AnswerCardActivity instead of opening a panel
        // in place.
        pager.findViewById(R.id.practice_question_card).performClick();
        AnswerCardActivity card = next(pager, AnswerCardActivity.class);
        // one section a question type, each under its title
        RecyclerView sections = card.findViewById(R.id.recycler_view);
        assertEquals("单项选择题", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("不定项选择题", ((TextView) sections.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        card.findViewById(R.id.tv_submit).performClick();
        // The prompt is recognised by its confirm button, which is awaited because it appears
        // after the submit tap returns.
        waitUntil("the unanswered-questions prompt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        waitUntil("the report", () -> shadowOf(card).peekNextStartedActivity() != null);
        assertEquals(AnswerReport2023Activity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // The B answered while objecting is the one right answer out of three.
        assertEquals(1, lastSubmit().get("rightNum").getAsInt());
        assertEquals(3, lastSubmit().get("total").getAsInt());
    }

    @Test
    public void practiceNeedsALoginAndASingleChoiceKeepsOneLetter() {
        // Without a login, the page still starts from the launcher but refuses with a toast once
        // it runs.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RequestObjectiveZtssEntity chapter = new RequestObjectiveZtssEntity();
        chapter.setLawId("1");
        chapter.setChapter("101");
        chapter.setQtype("ZT");
        ExamPageLauncher.openTestObjectiveZt(from, "民法总则", chapter, false, 0, "");
        next(from, ObjectiveQuestion2023Activity.class);
        waitUntil("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        login("13900000709");
        ObjectiveQuestion2023Activity page = firstChapter();
        choose(page, 0);
        choose(page, 2);
        ViewModelProvider models = new ViewModelProvider(page, new ViewModelProvider.AndroidViewModelFactory(page.getApplication()));
        // After A and then C on a single-choice question, only C is kept.
        assertEquals("C", models.get(QuestionViewModel.class).getUserAnswerText(0));
    }

    @Test
    public void anObjectiveVipOpensTheMaterialsAndAsksAboutAQuestion() {
        login("13900000710");
        // VIP is granted on the server after login, so MainActivity is built to refresh the
        // permission flags, and the test waits until asking is allowed.
        ExamServer.setVip("13900000710", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the permission flags", () -> UserPermissionUtils.hasAskPermission(main));
        ObjectiveQuestion2023Activity page = firstChapter();
        choose(page, 0);
        press(page);
        View question = shownQuestion(page);
        // Every intent queued so far is drained, so the next read belongs to the materials tap.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // what the main screen opened
        }
        // The materials entry opens QuestionDataActivity for the shown question, k1.
        question.findViewById(R.id.foq_information_layout).performClick();
        Intent materials = shadowOf(page).getNextStartedActivity();
        assertEquals(QuestionDataActivity.class.getName(), materials.getComponent().getClassName());
        assertEquals("k1", materials.getStringExtra(QuestionDataActivity.KEY_QUESTION_ID));

        question.findViewById(R.id.foq_question_ask).performClick();
        ((EditText) shown(R.id.daq_editView)).setText("限制民事行为能力人纯获利益的行为为什么有效, 请老师讲解一下");
        // The question typed into the ask dialog is sent as one sqCard record for k1.
        shown(R.id.daq_confirm).performClick();
        waitUntil("the question", () -> ExamServer.records("sqCard").size() == 1);
        assertEquals("k1", ExamServer.records("sqCard").get(0).get("questionId").getAsString());
    }

    /** Answers B on the older pager's page, then raises an objection from the analysis the answer shows. */
    private static void objectToOptionB(View first) {
        ListView options = first.findViewById(R.id.lv_question_list);
        // performItemClick on the second child picks option B.
        options.performItemClick(options.getChildAt(1), 1, 1);
        // ButterKnife takes one click per main-loop turn
        first.findViewById(R.id.submit_button).performClick();
        // The objection entry only appears after the submit has run, so the loop gets a turn
        // between the two taps.
        waitUntil("the next loop turn", () -> true);
        first.findViewById(R.id.tv_objection).performClick();
        waitUntil("the next loop turn", () -> true);
        ((EditText) first.findViewById(R.id.et_objection)).setText("选项B的表述与法条原文不一致, 请核对");
        // Sending the typed objection is confirmed by the first sqCard record appearing.
        first.findViewById(R.id.tv_objection_submit).performClick();
        waitUntil("the objection", () -> ExamServer.records("sqCard").size() == 1);
    }

    /** The older pager on a chapter's real-paper questions, once its first page is shown. */
    private static ObjectiveQuestionActivity olderPager(String chapterId) {
        Intent intent = new Intent(AppApplication.getInstance(), ObjectiveQuestionActivity.class)
                .putExtra("page_type", "1").putExtra("question_type", "ZTSS_ZT")
                .putExtra("law_id", "1").putExtra("chapter_id", chapterId).putExtra("qtype", "ZT");
        ObjectiveQuestionActivity pager = Robolectric.buildActivity(ObjectiveQuestionActivity.class, intent).setup().get();
        // The first fragment having a view marks the first page as shown.
        waitUntil("the questions", () -> pager.getSupportFragmentManager().getFragments().size() > 0
                && pager.getSupportFragmentManager().getFragments().get(0).getView() != null);
        return pager;
    }

    private static void pause(long millis) {
        // This waits in wall-clock time through waitUntil rather than by moving the looper clock.
        long end = System.currentTimeMillis() + millis;
        waitUntil(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void olderPagerSettingsStayOpenUntilAFontSizeIsPicked() {
        login("13900000711");
        ObjectiveQuestionActivity pager = olderPager("102");
        pager.findViewById(R.id.practice_setting).performClick();
        // The popup is read from the activity's private field by reflection, because it is not
        // part of the activity's view tree.
        PopupWindow settings = ReflectionHelpers.getField(pager, "settingPopup");
        pause(300);
        assertTrue(settings.isShowing());
        // Picking the second font-size button closes the popup and stores text_size 1.
        settings.getContentView().findViewById(R.id.button_two).performClick();
        pause(300);
        assertFalse(settings.isShowing());
        assertEquals(1, (int) SpUtils.get("text_size", 0, pager));
    }

    @Test
    public void objectionsAndQuestionsSendTheirKnowledgePointsWhole() {
        login("13900000713");
        ObjectiveQuestionActivity pager = olderPager("102");
        View first = pager.getSupportFragmentManager().getFragments().get(0).getView();
        objectToOptionB(first);
        // k2's option B tests 善意取得
        assertTrue(ExamServer.records("sqCard").get(0).get("kPoint").getAsString().endsWith("善意取得"));

        // The same user then becomes VIP, so the newer page's ask entry is available, and its
        // question becomes the second sqCard record.
        ExamServer.setVip("13900000713", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the permission flags", () -> UserPermissionUtils.hasAskPermission(main));
        ObjectiveQuestion2023Activity page = firstChapter();
        choose(page, 0);
        press(page);
        shownQuestion(page).findViewById(R.id.foq_question_ask).performClick();
        ((EditText) shown(R.id.daq_editView)).setText("限制民事行为能力人纯获利益的行为为什么有效, 请老师讲解一下");
        shown(R.id.daq_confirm).performClick();
        waitUntil("the question", () -> ExamServer.records("sqCard").size() == 2);
        // k1's option A tests 民事法律行为的效力
        assertEquals("1;民事法律行为的效力", ExamServer.records("sqCard").get(1).get("kPoint").getAsString());
    }
}
