/*
 * Robolectric tests that drive the older question pages against the in-process ExamServer: papers,
 * answer sheets, reports, analysis, the precise and generalize test screens, the past-paper list,
 * search, the sweeper and a game level. Each test logs in with its own phone number, then opens an
 * activity with a hand-built Intent through start or a Robolectric controller. It follows the
 * activities it launches with next and polls with waitUntil, because pages and lists load
 * asynchronously. Assertions read views, dialogs, popups and started intents, and the requests
 * ExamServer recorded. Some tests seed or reset those records first, so the server state is part
 * of each test's setup.
 */
package com.pelrolio.judicature.exam;

import static com.pelrolio.judicature.exam.GameTest.answer;
import static com.pelrolio.judicature.exam.GameTest.login;
import static com.pelrolio.judicature.exam.GameTest.next;
import static com.pelrolio.judicature.exam.GameTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrolio.judicature.exam.activity.AnswerSheetActivity;
import com.pelrolio.judicature.exam.activity.AnswerSheetAnalysisActivity;
import com.pelrolio.judicature.exam.activity.QuestionsAnalysisActivity;
import com.pelrolio.judicature.exam.activity.GeneralizeTestActivity;
import com.pelrolio.judicature.exam.activity.ReportActivity;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.db.QuestionContinueDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import examserver.ExamServer;

/** The older page engine: papers, sheets, reports, analysis, the old test modes, the sweeper. */
public class PagesTest extends AppTestBase {

    /**
     * Builds the QuestionsActivity intent most tests share: kind 0, the given type and mode codes,
     * the law and exercise ids, and a fixed paper name. For example, ("JQ", "CG", "1", "101") is
     * the paper that answerAndHandIn scores in several tests below.
     */
    static Intent paper(String type, String mode, String lawId, String exerciseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsActivity.class);
        intent.putExtra("distinction_kind", 0);
        intent.putExtra("distinction_type", type);
        intent.putExtra("distinction_mode", mode);
        intent.putExtra("law_id", lawId);
        intent.putExtra("exercise_id", exerciseId);
        intent.putExtra("paper_name", "民法总则");
        return intent;
    }

    /**
     * Answers page 0, leaves with back and confirms, then reopens through the generalize screen's
     * resume dialog. The resumed paper rebuilds all four pages, lands on index 1 (the page after
     * the answered one) and still holds page 0's answer.
     */
    @Test
    public void unfinishedPaperIsKeptAndResumedOnItsNextPage() {
        login("13900000011", "1");
        QuestionsActivity paper = start(QuestionsActivity.class, paper("GK", "CG", "1", "101"));
        answer(paper, 0, true);
        paper.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Confirming the leave dialog is what saves progress: the GK continue record then carries
        // exercise 101.
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        waitUntil("the paper to close", paper::isFinishing);
        assertEquals("101", QuestionContinueDao.findGkContinue().getExerciseId());

        GeneralizeTestActivity tests = start(GeneralizeTestActivity.class, new Intent());
        Dialog resume = ShadowDialog.getLatestDialog();
        resume.findViewById(R.id.confirm).performClick();
        QuestionsActivity resumed = next(tests, QuestionsActivity.class);
        // getPages and the pager position only mean something once the solution list has loaded,
        // so the test waits for that before asserting.
        waitUntil("the pages", () -> resumed.getSolutionList() != null);
        assertEquals(4, resumed.getPages().size());
        assertEquals(1, ((ViewPager) resumed.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(resumed.getPages().get(0).hasAnswer());
    }

    /**
     * Reuses paper with a null type and mode and the law id doubling as exercise id, then switches
     * to kind 1 and adds the year. The year is what the hand-in later reports as paperId.
     */
    static Intent realPaper(String lawId, String year) {
        Intent intent = paper(null, null, lawId, lawId);
        intent.putExtra("distinction_kind", 1);
        intent.putExtra(com.pelrolio.judicature.exam.base.AppConstants.EXAM_YEAR_KEY, year);
        return intent;
    }

    /**
     * Built with an ActivityController instead of start so the test can pause the paper itself
     * when the sheet covers it, as a real activity would be.
     */
    @Test
    public void answerSheetHandsTheRealPaperInAndTheStandInScoresIt() {
        login("13900000012", "1");
        // 2020: a multiple-choice page, then two material pages
        ActivityController<QuestionsActivity> shown = Robolectric.buildActivity(QuestionsActivity.class, realPaper("1", "2020")).setup();
        QuestionsActivity paper = shown.get();
        answer(paper, 0, true);
        // Waits until more than a second has passed before answering page 1, so page 0 has time to
        // record and the sum checked below is above zero.
        long read = System.currentTimeMillis() + 1000;
        waitUntil("a second on the next page", () -> System.currentTimeMillis() > read);
        answer(paper, 1, false);
        paper.findViewById(R.id.ib_answer_sheet_title).performClick();
        // the sheet covers the paper, which pauses with the last page made but never shown
        shown.pause();
        AnswerSheetActivity sheet = next(paper, AnswerSheetActivity.class);
        sheet.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        ReportActivity report = next(sheet, ReportActivity.class);
        assertEquals("2", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
        // the time is the seconds the shown pages took, nothing from the page never shown
        long seconds = 0;
        // Sums the time in each page's UserAnswerEntity, stored in its bundle under "_"; a page
        // without one adds 0.
        for (com.pelrolio.judicature.exam.page.Page page : paper.getPages()) {
            com.pelrolio.judicature.exam.entity.UserAnswerEntity answer = page.getBundle().getParcelable("_");
            seconds += answer == null ? 0 : answer.getTime();
        }
        assertTrue(seconds > 0);
        // The expected text assumes the total stays under a minute: 3 seconds formats as "00:03".
        assertEquals(String.format("00:%02d", seconds), ((TextView) report.findViewById(R.id.tv_time)).getText().toString());
        // The report request names the paper by its year, 2020, not by an exercise id.
        assertEquals("2020", ExamServer.records("pagesReport").get(0).get("paperId").getAsString());
    }

    /**
     * Seeds an earlier CP hand-in for paper 101 with score 0, so the perfect hand-in that follows
     * has one other result to be ranked against.
     */
    @Test
    public void reportRanksTheHandInAndItsAnalysisCollectsAQuestion() {
        com.google.gson.JsonObject earlier = new com.google.gson.JsonObject();
        earlier.addProperty("type", "CP");
        earlier.addProperty("paperId", "101");
        earlier.addProperty("score", 0);
        earlier.add("answers", new com.google.gson.JsonArray());
        ExamServer.records("pagesReport").add(earlier);
        login("13900000013", "1");
        QuestionsActivity paper = start(QuestionsActivity.class, paper("JQ", "CG", "1", "101"));
        GameTest.answerAndHandIn(paper, true);
        ReportActivity report = next(paper, ReportActivity.class);
        assertEquals("你击败了100%的人", ((TextView) report.findViewById(R.id.tv_pk_info)).getText().toString());
        // The report's material grid lists one cell per answered question, four for this paper.
        assertEquals(4, ((android.widget.GridView) report.findViewById(R.id.gv_material)).getCount());
        report.findViewById(R.id.tv_all_analysis).performClick();
        QuestionsAnalysisActivity analysis = next(report, QuestionsAnalysisActivity.class);
        analysis.findViewById(R.id.ib_rightbtn_title).performClick();
        // The more button opens a popup window, not a dialog, so its content is read from the
        // application's latest popup.
        android.view.View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        more.findViewById(R.id.ll_celected).performClick();
        // Collecting sends one request to the server; the wait ends when exactly one collect has
        // been recorded.
        waitUntil("the collect", () -> ExamServer.records("pagesCollect").size() == 1);
        // the largest text size: the page's stem grows from 17 to 21 sp
        more.findViewById(R.id.button_three).performClick();
        TextView stem = analysis.findViewById(R.id.tv_question_stem);
        // Dividing the pixel size by scaledDensity gives the size in sp, checked to within 0.1.
        assertEquals(21f, stem.getTextSize() / stem.getResources().getDisplayMetrics().scaledDensity, 0.1f);
        analysis.findViewById(R.id.ib_answer_sheet_title).performClick();
        AnswerSheetAnalysisActivity sheet = next(analysis, AnswerSheetAnalysisActivity.class);
        // the report's answers carry no choice type: the sheet lists them all as material, and a tap goes to one
        android.widget.GridView material = sheet.findViewById(R.id.gv_material);
        assertEquals(4, material.getCount());
        // Position 3 is the fourth cell; the sheet hands that index back as BACK_POSITION in its
        // result.
        material.performItemClick(null, 3, 3);
        assertEquals(3, shadowOf(sheet).getResultIntent().getIntExtra(QuestionsAnalysisActivity.BACK_POSITION, -1));
    }

    @Test
    public void aRealPaperPageOpensTheDiscussionOfItsQuestion() {
        login("13900000014", "1");
        QuestionsActivity paper = start(QuestionsActivity.class, realPaper("1", "2019"));
        answer(paper, 0, true);
        // GameTest.current gives the fragment of the page now shown; its view holds the solution
        // and discussion buttons.
        android.view.View page = GameTest.current(paper).getView();
        page.findViewById(R.id.tv_show_solution).performClick();
        page.findViewById(R.id.tv_discussion).performClick();
        // The next started intent is only inspected, so CommunityIssueActivity itself is never
        // created here.
        Intent discuss = org.robolectric.Shadows.shadowOf(paper).getNextStartedActivity();
        assertEquals(com.pelrolio.judicature.exam.activity.CommunityIssueActivity.class.getName(), discuss.getComponent().getClassName());
        assertEquals(paper.getPages().get(0).getSolution().getId(),
                discuss.getStringExtra(com.pelrolio.judicature.exam.base.AppConstants.EXTRA_QUESTION_ID));
    }

    /**
     * Takes the last part in the chapter list, picks the first choice in its dialog and hands in a
     * perfect JQ paper. The part's chart button then summarizes that single attempt.
     */
    @Test
    public void preciseTestPartIsTakenAndItsScoreChartShowsTheHandIn() {
        login("13900000015", "1");
        com.pelrolio.judicature.exam.activity.PreciseTestActivity precise = start(com.pelrolio.judicature.exam.activity.PreciseTestActivity.class, new Intent());
        android.widget.ListView parts = precise.findViewById(R.id.lv_chapters);
        waitUntil("the parts", () -> parts.getAdapter() != null && parts.getChildCount() > 0);
        // The last visible row is used; the same view is clicked again for the chart after the
        // report opens.
        android.view.View part = parts.getChildAt(parts.getChildCount() - 1);
        part.findViewById(R.id.tv_test).performClick();
        android.widget.GridView choices = ShadowDialog.getLatestDialog().findViewById(R.id.gv_tag);
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        QuestionsActivity paper = next(precise, QuestionsActivity.class);
        assertEquals("JQ", paper.getDistinctionType());
        GameTest.answerAndHandIn(paper, true);
        next(paper, ReportActivity.class);
        part.findViewById(R.id.ib_charts).performClick();
        // The chart dialog fills in after a request, so the test polls until its score line
        // exists.
        waitUntil("the chart", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pressure_score) != null);
        assertEquals("共1次，最高分100分，平均分100分，最低分100分",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pressure_score)).getText().toString());
    }

    @Test
    public void generalizeTestOffersTheLawsPapersFromItsCharts() {
        login("13900000016", "1");
        GeneralizeTestActivity tests = start(GeneralizeTestActivity.class, new Intent());
        // Clicks the normal button again on each poll, since it only opens the paper choice dialog
        // once the papers have loaded.
        waitUntil("the papers", () -> {
            tests.findViewById(R.id.tv_normal).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gv_tag) != null;
        });
        android.widget.GridView choices = ShadowDialog.getLatestDialog().findViewById(R.id.gv_tag);
        // The law offers two papers; choosing the second opens exercise 102 as a GK paper.
        assertEquals(2, choices.getAdapter().getCount());
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        QuestionsActivity paper = next(tests, QuestionsActivity.class);
        assertEquals("102", paper.getExerciseId());
        assertEquals("GK", paper.getDistinctionType());
    }

    /**
     * Filters the past-paper list by year, takes a real paper from the filtered list and hands it
     * in, then finds that hand-in in the history.
     */
    @Test
    public void yearQueryNarrowsTheRealPaperListAndItsHandInShowsInHistory() {
        login("13900000017", "1");
        com.pelrolio.judicature.exam.activity.PastPaperListActivity list = start(com.pelrolio.judicature.exam.activity.PastPaperListActivity.class, new Intent());
        android.widget.ExpandableListView papers = list.findViewById(R.id.paper_list);
        waitUntil("the paper list", () -> papers.getExpandableListAdapter() != null);
        assertEquals(3, papers.getExpandableListAdapter().getGroupCount());
        list.findViewById(R.id.ib_rightbtn2).performClick();
        // peek leaves the for-result request in place, so next can still open the year picker and
        // receiveResult can answer that same request.
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(list).peekNextStartedActivityForResult().intent;
        com.pelrolio.judicature.exam.activity.ParticularYearActivity years = next(list, com.pelrolio.judicature.exam.activity.ParticularYearActivity.class);
        android.widget.GridView grid = years.findViewById(R.id.gv_years);
        waitUntil("the years", () -> grid.getAdapter() != null);
        assertEquals("2021", ((com.pelrolio.judicature.exam.entity.YearItemEntity) grid.getAdapter().getItem(0)).getYear());
        // Picks the second year in the grid; the list then narrows to one group, the 2020 papers.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        years.findViewById(R.id.ib_rightTxt).performClick();
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(years).getResultCode());
        // Robolectric does not pass the picker's result back on its own, so the test delivers
        // RESULT_OK to the list with no data.
        org.robolectric.Shadows.shadowOf(list).receiveResult(pick, android.app.Activity.RESULT_OK, null);
        waitUntil("the 2020 papers", () -> papers.getExpandableListAdapter().getGroupCount() == 1);

        papers.expandGroup(0);
        // Idling lays out the expanded group, so flat position 1, the first child under the group
        // header, exists before the click.
        shadowOf(list.getMainLooper()).idle();
        papers.performItemClick(papers.getChildAt(1), 1, 0);
        QuestionsActivity paper = next(list, QuestionsActivity.class);
        GameTest.answerAndHandIn(paper, true);
        next(paper, ReportActivity.class);
        // A real paper's hand-in is recorded with type ZX.
        assertEquals("ZX", ExamServer.records("pagesReport").get(0).get("type").getAsString());

        list.findViewById(R.id.ib_rightbtn).performClick();
        com.pelrolio.judicature.exam.activity.PastHistoryActivity history = next(list, com.pelrolio.judicature.exam.activity.PastHistoryActivity.class);
        android.widget.ListView rows = history.findViewById(R.id.list_view);
        waitUntil("the hand-in", () -> rows.findViewById(R.id.tv_num) != null);
        // The history row reads answered count over total: "1题/1题" for the one-question paper.
        assertEquals("1题/1题", ((TextView) rows.findViewById(R.id.tv_num)).getText().toString());
        ((android.view.View) rows.findViewById(R.id.tv_num).getParent()).performClick();
        next(history, ReportActivity.class);
    }

    /**
     * Searches a keyword and opens the first result, which shows question 2 in the sweeper.
     */
    @Test
    public void searchFindsARealPaperQuestionAndOpensItInTheSweeper() {
        login("13900000018", "1");
        com.pelrolio.judicature.exam.activity.SearchExamActivity search = start(com.pelrolio.judicature.exam.activity.SearchExamActivity.class, new Intent());
        android.widget.EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("善意取得");
        // Sending IME_ACTION_SEARCH to the field runs the search the way the keyboard's search key
        // would.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        android.widget.ListView results = search.findViewById(R.id.lv_history);
        waitUntil("the results", () -> results.findViewById(R.id.ll_item_root) != null);
        results.findViewById(R.id.ll_item_root).performClick();
        com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity sweeper = next(search, com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity.class);
        waitUntil("the question", () -> sweeper.getPageManager() != null);
        assertEquals("2", sweeper.getPages().get(0).getSolution().getId());
    }

    /**
     * Seeds a CP hand-in for this user with questions 1 and 3 wrong and 4 right. The error sweeper
     * for chapter 101 then shows one page, question 1.
     */
    @Test
    public void errorSweeperShowsTheQuestionsLastAnsweredWrong() {
        login("13900000019", "1");
        com.google.gson.JsonObject handIn = new com.google.gson.JsonObject();
        // The userId ties the seeded record to the user just logged in.
        handIn.addProperty("userId", ExamServer.user("13900000019").id);
        handIn.addProperty("type", "CP");
        com.google.gson.JsonArray answers = new com.google.gson.JsonArray();
        for (String[] a : new String[][]{{"1", "B", "false"}, {"4", "A,B,D", "true"}, {"3", "A", "false"}}) {
            com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
            answer.addProperty("questionId", a[0]);
            answer.addProperty("answer", a[1]);
            answer.addProperty("right", Boolean.parseBoolean(a[2]));
            answers.add(answer);
        }
        handIn.add("answers", answers);
        ExamServer.records("pagesReport").add(handIn);
        com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity sweeper = chapterSweeper();
        waitUntil("the questions", () -> sweeper.getPageManager() != null);
        assertEquals(1, sweeper.getPages().size());
        assertEquals("1", sweeper.getPages().get(0).getSolution().getId());
    }

    /**
     * The pages load first, so resetting the server ends the session only for the hand-in that
     * follows.
     */
    @Test
    public void aHandInOfAnExpiredSessionTellsTheServersReasonAndMakesNoReport() {
        login("13900000020", "1");
        QuestionsActivity paper = start(QuestionsActivity.class, paper("JQ", "CG", "MF", "101"));
        waitUntil("the pages", () -> paper.getSolutionList() != null);
        ExamServer.reset();
        GameTest.answerAndHandIn(paper, true);
        // String.valueOf turns a missing toast into "null", so the poll keeps waiting instead of
        // throwing.
        waitUntil("the reason", () -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("请先登录"));
        assertTrue(ExamServer.records("pagesReport").isEmpty());
        // No report activity is started after the refused hand-in.
        assertEquals(null, shadowOf(paper).getNextStartedActivity());
    }

    /** A finger's tap: unlike performClick, it does nothing on a view that takes no clicks. */
    static void tap(android.view.View view) {
        // Both events share the same down time; the up event comes 50 ms later at the same point
        // (1, 1). Idling the main looper runs any click handler the touch posts.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Walks every page of the analysis. Each page opens with its solution shown, and tapping the
     * solution button again must leave the right answer visible.
     */
    @Test
    public void theAnalysisPagesKeepTheirSolutionWhenItsButtonIsTappedAgain() {
        login("13900000021", "1");
        QuestionsActivity paper = start(QuestionsActivity.class, paper("JQ", "CG", "1", "101"));
        GameTest.answerAndHandIn(paper, true);
        ReportActivity report = next(paper, ReportActivity.class);
        report.findViewById(R.id.tv_all_analysis).performClick();
        QuestionsAnalysisActivity analysis = next(report, QuestionsAnalysisActivity.class);
        ViewPager pager = analysis.findViewById(R.id.pager);
        // single- and multiple-choice pages, each opened with its solution shown
        for (int i = 0; i < analysis.getPages().size(); i++) {
            // Moves without animation and idles, so the page's fragment exists before it is looked
            // up.
            pager.setCurrentItem(i, false);
            shadowOf(analysis.getMainLooper()).idle();
            // instantiateItem returns the fragment the adapter already holds for that position,
            // which gives the page's view.
            android.view.View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
            tap(page.findViewById(R.id.tv_show_solution));
            assertTrue(page.findViewById(R.id.tv_right_answer).isShown());
        }
    }

    /**
     * Hands in while offline, checks that nothing reached the server, then restores the network
     * and resends with the page's submit button.
     */
    @Test
    public void aHandInTriedWithoutNetworkCanBeSentOnceTheNetworkIsBack() {
        login("13900000022", "1");
        QuestionsActivity paper = start(QuestionsActivity.class, paper("JQ", "CG", "MF", "101"));
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) paper.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info, so the same value can be restored after going offline.
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        waitUntil("the pages", () -> paper.getSolutionList() != null);
        // A null active network is how the test models having no connection.
        shadowOf(net).setActiveNetworkInfo(null);
        GameTest.answerAndHandIn(paper, true);
        assertTrue(ExamServer.records("pagesReport").isEmpty());
        shadowOf(net).setActiveNetworkInfo(online);
        // A tap, not performClick, so the resend only counts if the submit button really takes
        // clicks.
        tap(GameTest.current(paper).getView().findViewById(R.id.btn_submit));
        next(paper, ReportActivity.class);
        // Exactly one report is recorded, from the resend alone.
        assertEquals(1, ExamServer.records("pagesReport").size());
    }

    /** The sweeper of chapter 101 of 民法 as a report opens it (come_from 1). */
    private static com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity chapterSweeper() {
        // Kind 0 with law MF and chapter 101; the sweeper is opened through start like the other
        // activities.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity.class);
        intent.putExtra("come_from", 1);
        intent.putExtra("distinction_kind", 0);
        intent.putExtra("chapter_id", "101");
        intent.putExtra("law_id", "MF");
        return start(com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity.class, intent);
    }

    /**
     * Even when loading fails, the more popup still opens and its largest text size is saved.
     */
    @Test
    public void theSweepersMoreOptionsOpenWhenItGotNoQuestions() {
        login("13900000023", "1");
        // the session has ended, so the sweeper gets no questions
        ExamServer.reset();
        com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity sweeper = chapterSweeper();
        // Waits for the sweeper's failed request to finish before using the menu.
        awaitRequests();
        sweeper.findViewById(R.id.ib_rightbtn_title).performClick();
        android.view.View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        more.findViewById(R.id.button_three).performClick();
        // button_three stores text size 2 under "text_size"; the 0 passed in is the default when
        // nothing has been saved.
        assertEquals(2, (int) com.pelrolio.judicature.exam.utils.SpUtils.get("text_size", 0, sweeper));
    }

    /**
     * Opens the first level of section 101, answers its first question and presses back. A confirm
     * dialog must appear while the level stays open.
     */
    @Test
    public void backInAnAnsweredGameLevelAsksBeforeLeavingIt() {
        login("13900000024", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.pelrolio.judicature.exam.activity.GameNodeActivity.class);
        intent.putExtra("law_id", "1");
        intent.putExtra("section_id", "101");
        intent.putExtra("Section_name", "民法总则");
        com.pelrolio.judicature.exam.activity.GameNodeActivity nodes = start(com.pelrolio.judicature.exam.activity.GameNodeActivity.class, intent);
        android.widget.GridView grid = nodes.findViewById(R.id.game_law_list);
        waitUntil("the levels", () -> grid.getAdapter() != null);
        // The grid's click listener gets no view here, only position 0.
        grid.performItemClick(null, 0, 0);
        QuestionsActivity level = next(nodes, QuestionsActivity.class);
        answer(level, 0, true);
        // Down and up go through dispatchKeyEvent, the full key path, unlike the earlier test's
        // direct onKeyDown call.
        level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(level.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!level.isFinishing());
    }
}
