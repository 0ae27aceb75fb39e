/*
 * Checks that hand-ins made on the real question pages come back in their reports and history
 * screens, running each screen under Robolectric on a 1600dp-high display against the in-process
 * ExamServer. The helpers build on one another: questions follows the objective page a screen
 * starts, answer taps options on one question, and handIn submits from the answer card through any
 * unanswered prompt to the report. handInYearPaper and handInSubjectiveContest chain these for
 * fixed papers. Tests then open list or history screens, wait for titles with waitForText, and
 * compare the texts and intents they show with server records. Every test that hands in calls
 * letPagesClose last, so the pages' delayed closing runs inside that test.
 */
package com.pelrolio.judicature.exam;

import static com.pelrolio.judicature.exam.PapersTest.click;
import static com.pelrolio.judicature.exam.PapersTest.follow;
import static com.pelrolio.judicature.exam.PapersTest.login;
import static com.pelrolio.judicature.exam.PapersTest.row;
import static com.pelrolio.judicature.exam.PapersTest.text;
import static com.pelrolio.judicature.exam.PapersTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.activity.AnswerReportActivity;
import com.pelrolio.judicature.exam.activity.HistoryListActivity;
import com.pelrolio.judicature.exam.activity.HistoryNewActivity;
import com.pelrolio.judicature.exam.activity.IntelligenceSetQuestionsActivity;
import com.pelrolio.judicature.exam.activity.MockExamsActivity;
import com.pelrolio.judicature.exam.activity.MockTestActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveHistoryActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveListActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.PastExamActivity;
import com.pelrolio.judicature.exam.activity.PastExamObjectiveActivity;
import com.pelrolio.judicature.exam.activity.PastExamSubjectiveActivity;
import com.pelrolio.judicature.exam.activity.PastSubjectiveHistoryActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.activity.StudyRecordActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.activity.TopicAnalysisActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.fragment.PastSubjectiveHistory2023Fragment;
import com.pelrolio.judicature.exam.fragment.SubjectiveQuestion2023Fragment;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import examserver.ExamServer;

/** Reports and histories of what the practice pages handed in, each hand-in made on the page that makes it. */
@Config(qualifiers = "h1600dp")
public class HistoryTest extends AppTestBase {
    /** The title the stand-in gives paper one of 2023 (k1 of 民法总则, k2 of 物权), which names none. */
    static final String YEAR_PAPER = "民法 民法总则、物权";

    /** The text a view shows ("" while the loading view stands in for it). */
    static String shown(Activity screen, int id) {
        // A missing view gives "", so a wait can keep polling until the loading view has been
        // replaced.
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The objective page the screen started, once its questions show. */
    static ObjectiveQuestion2023Activity questions(Activity from) {
        // Waits, through ObjectiveTest.loaded, until the questions show before returning the page.
        return ObjectiveTest.loaded(follow(from, ObjectiveQuestion2023Activity.class).get());
    }

    /** Turns to question i and taps its options (0 = A). */
    static void answer(ObjectiveQuestion2023Activity page, int i, int... options) {
        // A ViewPager2's child 0 is its inner RecyclerView. The test waits until that view has
        // bound position i before reading the question's option list.
        ViewPager2 pager = page.findViewById(R.id.aoq_vp);
        pager.setCurrentItem(i, false);
        waitUntil("question " + (i + 1), () -> ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(i) != null);
        RecyclerView list = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(i).findViewById(R.id.foq_question_option);
        for (int option : options) {
            // Each index taps one option row, in the order given: answer(page, 0, 0, 1, 3) taps A,
            // B and D on the first question.
            list.getChildAt(option).performClick();
        }
    }

    /** Hands the page in from its answer card, confirming the prompt that questions are left unanswered; the report it opens. */
    static AnswerReport2023Activity handIn(ObjectiveQuestion2023Activity page) {
        // The card opens from the toolbar icon, which is found by its attribute tag.
        page.findViewById(R.id.aoq_bar).findViewWithTag(R.attr.icon_objective_card).performClick();
        waitUntil("the card", () -> page.findViewById(R.id.aoq_card_layout).getVisibility() == View.VISIBLE);
        // The dialog shown before submitting is kept so a new prompt can be told apart from an old
        // one. If no new dialog with an OK button appears, the submit goes on without a confirm.
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.foc_submit).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt != before && prompt.findViewById(R.id.tv_ok) != null) {
            prompt.findViewById(R.id.tv_ok).performClick();
        }
        // Waits for the report to be started; follow then builds it from that intent.
        waitUntil("the report", () -> shadowOf(page).peekNextStartedActivity() != null);
        return follow(page, AnswerReport2023Activity.class).get();
    }

    /** Question pages close themselves 1.5 s after a hand-in: let that happen within the test that handed in. */
    static void letPagesClose() {
        // Waits 1600 ms of wall-clock time, 100 ms more than the pages' delay, by polling
        // waitUntil.
        long closed = System.currentTimeMillis() + 1600;
        waitUntil("the question pages to close", () -> System.currentTimeMillis() > closed);
    }

    /** On the year papers (历年真题): paper one of 2023, k1 answered right (A), k2 collected and answered wrong (A). */
    static AnswerReport2023Activity handInYearPaper(PastExamActivity papers) {
        // Paper one is opened by clicking its title once it shows.
        waitForText(papers, "试卷一");
        click(papers, "试卷一");
        ObjectiveQuestion2023Activity page = questions(papers);
        answer(page, 0, 0);
        answer(page, 1, 0);
        // Collects the current, second question before the hand-in, so the wrong-answer analysis
        // later carries isCollected "true" for k2.
        page.findViewById(R.id.aoq_bar).findViewWithTag(R.attr.icon_question_un_collect).performClick();
        waitUntil("the collection", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        return handIn(page);
    }

    /** The report of that year paper: its title, figures, answer card and chapters with their knowledge points. */
    private static void assertYearPaperReport(AnswerReport2023Activity report) {
        waitForText(report, YEAR_PAPER);
        // Two questions, one right and one wrong, give the three round counts 1, 1 and 0.
        assertEquals("1", shown(report, R.id.aar_tv_round_1));
        assertEquals("1", shown(report, R.id.aar_tv_round_2));
        assertEquals("0", shown(report, R.id.aar_tv_round_3));
        // The answer card has one cell for each of the two questions.
        assertEquals(2, ((RecyclerView) report.findViewById(R.id.aar_answer_card_gv1)).getAdapter().getItemCount());
        assertEquals("单项选择题", shown(report, R.id.aar_tv_type1));
        // Only single-choice questions are on the paper, so the row of the second question type is
        // hidden.
        assertEquals(View.GONE, ((View) report.findViewById(R.id.aar_tv_type2).getParent()).getVisibility());
        // One line for each chapter: k1's chapter has 1 of 1 right, k2's chapter 0 of 1.
        assertNotNull(text(report.getWindow().getDecorView(), "共1道题  答对1道  正确率100%"));
        assertNotNull(text(report.getWindow().getDecorView(), "共1道题  答对0道  正确率0%"));
        // a chapter's row opens to its knowledge points
        ((View) text(report.getWindow().getDecorView(), "物权").getParent()).findViewById(R.id.click_parent).performClick();
        // Knowledge-point rows count times answered rather than questions.
        waitForText(report, "善意取得");
        assertNotNull(text(report.getWindow().getDecorView(), "共1次  答对0次  正确率0%"));
    }

    /** The subjective page (older) of the year papers' 2023 paper, as the older year-paper screen opens it, handed in with an answer. */
    static void handInSubjectiveYearPaper(PastExamSubjectiveActivity papers) {
        // The older screen lists the paper by its progress, with none of its one question done.
        waitForText(papers, "0题/1题");
        click(papers, "0题/1题");
        SubjectiveQuestionActivity page = follow(papers, SubjectiveQuestionActivity.class).get();
        waitUntil("the question", () -> page.findViewById(R.id.et_item_subjective_user_answer) != null);
        ((EditText) page.findViewById(R.id.et_item_subjective_user_answer)).setText("甲无权处分, 丙善意取得");
        // The record count is taken before submitting, so the wait below ends only when this
        // hand-in has arrived.
        int before = ExamServer.records("subjectiveAnswer").size();
        page.findViewById(R.id.submit_button).performClick();
        waitUntil("the hand-in", () -> ExamServer.records("subjectiveAnswer").size() > before);
    }

    @Test
    public void yearPaperHandInsComeBackInTheirReportAndHistories() {
        login(false);
        ActivityController<PastExamActivity> papers = PapersTest.fromHome(R.id.tv_nbzt, PastExamActivity.class);
        AnswerReport2023Activity report = handInYearPaper(papers.get());
        assertYearPaperReport(report);
        // The wrong-answer analysis starts the objective page with only the wrong questions.
        report.findViewById(R.id.aar_tv_analysis_error).performClick();
        waitUntil("the analysis", () -> shadowOf(report).peekNextStartedActivity() != null);
        Intent analysis = shadowOf(report).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), analysis.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<ObjectiveQuestionIdEntity> wrong = (ArrayList<ObjectiveQuestionIdEntity>) analysis.getSerializableExtra("analysis_data");
        // Only k2 was answered wrong, and it was collected beforehand.
        assertEquals(1, wrong.size());
        assertEquals("k2", wrong.get(0).getId());
        assertEquals("true", wrong.get(0).getIsCollected());
        // The older subjective screen is built without an intent.
        handInSubjectiveYearPaper(Robolectric.buildActivity(PastExamSubjectiveActivity.class).setup().get());

        // the year papers' records: the objective hand-in, whose report the stand-in gives again, and the subjective one
        papers.get().findViewById(R.id.ib_rightbtn).performClick();
        // The history of the year papers opens from the papers screen's right-hand title button.
        HistoryListActivity history = follow(papers.get(), HistoryListActivity.class).get();
        waitForText(history, YEAR_PAPER);
        waitForText(history, "民法 2023年主观题");
        click(history, YEAR_PAPER);
        // Tapping the objective record starts its report with question_type "NBZT"; a report built
        // from that intent must show the same as the first one.
        Intent again = shadowOf(history).getNextStartedActivity();
        assertEquals("NBZT", again.getStringExtra("question_type"));
        assertYearPaperReport(Robolectric.buildActivity(AnswerReport2023Activity.class, again).setup().get());

        // and the older year-paper screens' histories
        PastExamObjectiveActivity objective = Robolectric.buildActivity(PastExamObjectiveActivity.class).setup().get();
        // The older objective screen's history lists the same objective hand-in.
        objective.findViewById(R.id.ib_rightbtn).performClick();
        waitForText(follow(objective, ObjectiveHistoryActivity.class).get(), YEAR_PAPER);
        PastExamSubjectiveActivity subjective = Robolectric.buildActivity(PastExamSubjectiveActivity.class).setup().get();
        subjective.findViewById(R.id.ib_rightbtn).performClick();
        PastSubjectiveHistoryActivity subjectiveHistory = follow(subjective, PastSubjectiveHistoryActivity.class).get();
        waitForText(subjectiveHistory, "民法 2023年主观题");
        click(subjectiveHistory, "民法 2023年主观题");
        Intent review = shadowOf(subjectiveHistory).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity.class.getName(), review.getComponent().getClassName());
        // The review opens the very subjective hand-in, matched by the uuid the server recorded.
        assertEquals(ExamServer.records("subjectiveAnswer").get(0).get("uuid").getAsString(),
                review.getStringExtra(SubjectiveQuestionActivity.uuidKey));
        letPagesClose();
    }

    @Test
    public void chapterHandInsListInTheChapterHistoryPageByPage() {
        login(false);
        // Opens the chapter list for law "1" with question type "ZT".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ObjectiveListActivity.class)
                .putExtra(ObjectiveListActivity.LAW_ID_KEY, "1").putExtra(AppConstants.LAW_NAME_KEY, "民法")
                .putExtra(AppConstants.QUESTION_TYPE_KEY, "ZT");
        ObjectiveListActivity chapters = Robolectric.buildActivity(ObjectiveListActivity.class, open).setup().get();
        waitForText(chapters, "民法总则");
        // eleven hand-ins of the first chapter (k1, k4, k5), one more than a page of the history
        for (int i = 0; i < 11; i++) {
            // The first row's view is waited for on each round before it is tapped.
            waitUntil("the chapter list", () -> chapters.findViewById(R.id.recyclerView) != null
                    && chapters.findViewById(R.id.recyclerView).findViewById(R.id.ll_root) != null);
            chapters.findViewById(R.id.recyclerView).findViewById(R.id.ll_root).performClick();
            ObjectiveQuestion2023Activity page = questions(chapters);
            // Answers whichever question the page opened on with option A.
            answer(page, ((ViewPager2) page.findViewById(R.id.aoq_vp)).getCurrentItem(), 0);
            handIn(page);
        }
        chapters.findViewById(R.id.ib_rightbtn).performClick();
        HistoryListActivity history = follow(chapters, HistoryListActivity.class).get();
        waitForText(history, "民法 民法总则");
        RecyclerView list = history.findViewById(R.id.past_exam_objective_rv);
        // The first page of the history holds 10 records, so the eleventh shows only after the
        // fragment's onLoadMore is called directly with the refresh layout, with no pull gesture.
        assertEquals(10, list.getAdapter().getItemCount());
        ((OnLoadMoreListener) history.getSupportFragmentManager().getFragments().get(0))
                .onLoadMore(history.findViewById(R.id.past_exam_objective_refresh));
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 11);
        click(history, "民法 民法总则");
        Intent report = shadowOf(history).getNextStartedActivity();
        assertEquals(AnswerReport2023Activity.class.getName(), report.getComponent().getClassName());
        // Chapter records open their report with question type "ZTSS_ZT".
        assertEquals("ZTSS_ZT", report.getStringExtra("question_type"));
        letPagesClose();
    }

    /** The answer box of the first sub-question of the subjective page's item, once it shows. */
    static EditText answerBox(SubjectiveQuestionActivity2023 page) {
        // Null until the question fragment has a view; the wait in handInSubjectiveContest polls
        // on this.
        View item = item(page);
        return item == null ? null : item.findViewById(R.id.et_sub_zz_answer);
    }

    private static View item(SubjectiveQuestionActivity2023 page) {
        // Returns the view of the first subjective question fragment that has one, or null while
        // none does.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectiveQuestion2023Fragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** On the mock contests (模考大赛): the subjective contest, answered and handed in for the correction it asks for; its graded analysis. */
    static SubjectiveQuestionActivity2023 handInSubjectiveContest(MockExamsActivity mocks, String answer) {
        waitForText(mocks, "主观题模考大赛");
        click(mocks, "主观题模考大赛");
        SubjectiveQuestionActivity2023 page = follow(mocks, SubjectiveQuestionActivity2023.class).get();
        waitUntil("the contest's question", () -> answerBox(page) != null);
        answerBox(page).setText(answer);
        // Submits from the item's own button, then confirms the prompt that asks for correction.
        item(page).findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the graded analysis", () -> shadowOf(page).peekNextStartedActivity() != null);
        // The graded analysis is a second instance of the same activity, started by the page.
        return follow(page, SubjectiveQuestionActivity2023.class).get();
    }

    @Test
    public void contestHandInsListInTheMockHistories() {
        login(false);
        MockExamsActivity mocks = PapersTest.fromHome(R.id.tv_hdmk, MockExamsActivity.class).get();
        waitForText(mocks, "第一次模考大赛");
        click(mocks, "第一次模考大赛");
        // Picks the second choice in the contest's dialog, which starts the objective page.
        ShadowDialog.getLatestDialog().findViewById(R.id.dmsv_rg_rb_2).performClick();
        ObjectiveQuestion2023Activity contest = questions(mocks);
        // Taps options A, B and D on the contest's first question.
        answer(contest, 0, 0, 1, 3);
        handIn(contest);
        // The uuid of the graded hand-in is kept to match it against the history's intent below.
        String uuid = handInSubjectiveContest(mocks, "乙构成正当防卫").getIntent().getStringExtra(SubjectiveQuestionActivity2023.UUID_KEY);

        // the mock contests' records list the objective hand-in, the year papers' do not
        mocks.findViewById(R.id.ib_rightbtn).performClick();
        // The objective contest record is titled by both of its laws and both of its chapters.
        waitForText(follow(mocks, HistoryListActivity.class).get(), "民法、行政法与行政诉讼法 民法总则、行政行为");
        PastExamActivity papers = Robolectric.buildActivity(PastExamActivity.class).setup().get();
        papers.findViewById(R.id.ib_rightbtn).performClick();
        HistoryListActivity yearPapers = follow(papers, HistoryListActivity.class).get();
        // The year papers' history shows its empty text, and the contest's title is absent from
        // it.
        waitForText(yearPapers, "暂无历史记录");
        assertNull(text(yearPapers.getWindow().getDecorView(), "民法、行政法与行政诉讼法 民法总则、行政行为"));

        // the subjective contest history reopens the graded hand-in
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The history fragment is added to a bare host with commitNow, so its view exists when the
        // wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                PastSubjectiveHistory2023Fragment.newInstance("模考", "WM,MN", null, null, false)).commitNow();
        waitForText(host, "刑法 2025年主观题");
        click(host, "刑法 2025年主观题");
        Intent graded = shadowOf(host).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity2023.class.getName(), graded.getComponent().getClassName());
        // The history reopens the contest's volume together with the uuid of the graded hand-in.
        assertEquals("zwm1", graded.getStringExtra(SubjectiveQuestionActivity2023.VOLUME_ID_KEY));
        assertEquals(uuid, graded.getStringExtra(SubjectiveQuestionActivity2023.UUID_KEY));
        letPagesClose();
    }

    @Test
    public void assembledMockHistoryHasObjectiveAndSubjectiveTabs() {
        // Signs in with the true flag, unlike the other tests.
        login(true);
        MockTestActivity screen = Robolectric.buildActivity(MockTestActivity.class).setup().get();
        waitForText(screen, "客观题组卷练习");
        click(screen, "客观题组卷练习");
        ObjectiveQuestion2023Activity practice = questions(screen);
        answer(practice, 0, 0);
        handIn(practice);
        // The timed objective mock is handed in with nothing answered, so handIn goes through the
        // confirm prompt.
        click(screen, "客观题限时模考");
        handIn(questions(screen));
        click(screen, "主观题限时模考");
        ActivityController<SubjectiveQuestionActivity> timedPage = follow(screen, SubjectiveQuestionActivity.class);
        SubjectiveQuestionActivity timed = timedPage.get();
        waitUntil("the timed mock's question", () -> timed.findViewById(R.id.et_item_subjective_user_answer) != null);
        ((EditText) timed.findViewById(R.id.et_item_subjective_user_answer)).setText("乙公司可以请求甲公司付款并承担违约责任");
        timed.findViewById(R.id.submit_button).performClick();
        // The timed subjective mock is the first subjective record.
        waitUntil("the hand-in", () -> !ExamServer.records("subjectiveAnswer").isEmpty());
        // The timed page is destroyed before the assembled page is started.
        timedPage.pause().stop().destroy();
        // the assembled subjective paper: the first question answered, handed in from its last
        click(screen, "主观题组卷练习");
        SubjectiveQuestionActivity assembled = follow(screen, SubjectiveQuestionActivity.class).get();
        waitUntil("the assembled paper's question", () -> assembled.findViewById(R.id.et_item_subjective_user_answer) != null);
        ((EditText) assembled.findViewById(R.id.et_item_subjective_user_answer)).setText("甲无权处分, 丙善意取得");
        ViewPager pages = assembled.findViewById(R.id.subjective_vp);
        // Moves to the last question, the only one whose submit area is visible.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        List<Fragment> questions = assembled.getSupportFragmentManager().getFragments();
        View last = questions.get(questions.size() - 1).getView();
        assertEquals(View.VISIBLE, last.findViewById(R.id.submit_parent).getVisibility());
        // Waits for the paper's clock to pass zero, so the hand-in carries a time above zero.
        waitUntil("a second on the paper's clock", () -> ((TimerView) assembled.findViewById(R.id.practice_time)).getTime() > 0);
        last.findViewById(R.id.submit_button).performClick();
        waitUntil("the assembled paper's hand-in", () -> ExamServer.records("subjectiveAnswer").size() > 1);
        // Index 1 is the assembled paper's record, because the timed mock came first.
        JsonObject handedIn = ExamServer.records("subjectiveAnswer").get(1);
        assertEquals("MC", handedIn.get("atype").getAsString());
        assertEquals("甲无权处分, 丙善意取得", handedIn.getAsJsonArray("questionList").get(0).getAsJsonObject().get("answer").getAsString());

        // The objective history ("KGT") lists the assembled practice on its first tab and the
        // timed mock on its second.
        HistoryNewActivity objective = Robolectric.buildActivity(HistoryNewActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HistoryNewActivity.class).putExtra(AppConstants.TYPE_KEY, "KGT")).setup().get();
        waitForText(objective, "客观题组卷练习");
        objective.findViewById(R.id.past_exam_subjective_new_tabLayout_text2).performClick();
        assertEquals(1, ((ViewPager) objective.findViewById(R.id.past_exam_subjective_new_viewPager)).getCurrentItem());
        waitForText(objective, "客观题限时模考");
        click(objective, "客观题组卷练习");
        // Tapping the assembled practice opens the report whose exam id is the recordId the server
        // stored.
        assertEquals(ExamServer.records("objectiveSubmit").get(0).get("recordId").getAsString(),
                shadowOf(objective).getNextStartedActivity().getStringExtra(AnswerReport2023Activity.EXAM_ID_KEY));

        // The subjective history ("ZGT") holds the assembled paper's record in its first tab.
        HistoryNewActivity subjective = Robolectric.buildActivity(HistoryNewActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HistoryNewActivity.class).putExtra(AppConstants.TYPE_KEY, "ZGT")).setup().get();
        View assembledTab = subjective.getSupportFragmentManager().getFragments().get(0).getView();
        waitUntil("the assembled paper in the MC tab", () -> text(assembledTab, "刑法 2025年主观题") != null);
        // the page writes the paper's time into every item: the row shows it once
        assertNotNull(text(row(subjective, "刑法 2025年主观题"), "用时：" + TimeFormatUtils.formatChineseDuration(handedIn.get("answerTime").getAsInt())));
        subjective.findViewById(R.id.past_exam_subjective_new_tabLayout_text2).performClick();
        waitForText(subjective, "民法主观题");
        letPagesClose();
    }

    @Test
    public void anHourOnAnAssembledPaperShowsAsOneHourInItsHistory() {
        login(false);
        // Writes a subjective record of 3600 seconds straight to the server, with no page
        // involved.
        JsonObject handedIn = new JsonObject();
        handedIn.addProperty("userId", ExamServer.user(PapersTest.PHONE).id);
        handedIn.addProperty("uuid", "an-hour");
        handedIn.addProperty("lawId", "1");
        handedIn.addProperty("year", "2024");
        handedIn.addProperty("atype", "MC");
        handedIn.addProperty("answerTime", 3600);
        ExamServer.records("subjectiveAnswer").add(handedIn);
        HistoryNewActivity history = Robolectric.buildActivity(HistoryNewActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HistoryNewActivity.class).putExtra(AppConstants.TYPE_KEY, "ZGT")).setup().get();
        waitForText(history, "民法 2024年主观题");
        // 3600 seconds is 1 hour, 0 minutes and 0 seconds, so the hour must not fold into 60
        // minutes.
        assertNotNull(text(row(history, "民法 2024年主观题"), "用时：1时0分0秒"));
    }

    @Test
    public void smartPracticeHistoryListsTheDrill() {
        login(false);
        // Opened with showZx set to false; 20 questions, real-exam source and the criminal-law
        // subject are then chosen.
        IntelligenceSetQuestionsActivity set = Robolectric.buildActivity(IntelligenceSetQuestionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntelligenceSetQuestionsActivity.class).putExtra("showZx", false)).setup().get();
        ((RadioButton) set.findViewById(R.id.inte_question_num_20)).setChecked(true);
        set.findViewById(R.id.inte_question_source_zt).performClick();
        ((RadioButton) set.findViewById(R.id.inte_question_subjects_xf)).setChecked(true);
        set.findViewById(R.id.intelligence_get_question).performClick();
        ObjectiveQuestion2023Activity drill = questions(set);
        // Answers the drill's first question with option C.
        answer(drill, 0, 2);
        handIn(drill);
        set.findViewById(R.id.ib_rightbtn).performClick();
        // The drill's history lists the record under its law and chapter.
        waitForText(follow(set, HistoryListActivity.class).get(), "刑法 犯罪构成");
        letPagesClose();
    }

    @Test
    public void brushAnalysisCountsTheUsersAnswers() {
        login(false);
        ActivityController<PastExamActivity> papers = PapersTest.fromHome(R.id.tv_nbzt, PastExamActivity.class);
        // Paper one is handed in first, with two questions answered.
        handInYearPaper(papers.get());
        // paper two: k3 answered right
        click(papers.get(), "试卷二");
        ObjectiveQuestion2023Activity page = questions(papers.get());
        // Taps options A, C and D on paper two's question.
        answer(page, 0, 0, 2, 3);
        handIn(page);
        TopicAnalysisActivity analysis = PapersTest.fromHome(R.id.tv_brush_analysis, TopicAnalysisActivity.class).get();
        // Today's count is 3: k1 and k2 from paper one and k3 from paper two.
        waitUntil("today's figures", () -> "3".equals(shown(analysis, R.id.tv_today_do_num)));
        assertEquals("2", shown(analysis, R.id.tv_today_bottom));
        assertEquals("66", shown(analysis, R.id.tv_today_rank));
        LineChart perDay = analysis.findViewById(R.id.line_chart1);
        // The daily chart holds seven points; the last, at index 6, is today with its 3 questions.
        java.util.List<?> days = perDay.getData().getSet(0).getValues();
        assertEquals(7, days.size());
        assertEquals(3f, ((Entry) days.get(6)).getY(), 0f);
        // The month view shows the same 3, because every answer was made today.
        analysis.findViewById(R.id.tv_month_data).performClick();
        assertEquals("3", shown(analysis, R.id.tv_today_do_num));
        letPagesClose();
    }

    @Test
    public void olderReportAndStudyRecordsWorkFromTheirIntents() {
        login(false);
        AnswerReport2023Activity handedIn = handInYearPaper(PapersTest.fromHome(R.id.tv_nbzt, PastExamActivity.class).get());
        // The record id comes from the report entity in the intent of the report just handed in.
        String recordId = ((AnswerReportEntity) handedIn.getIntent().getSerializableExtra("data")).getLogId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnswerReportActivity.class)
                .putExtra("question_type", "NBZT").putExtra(AnswerReportActivity.EXAM_ID_KEY, recordId);
        AnswerReportActivity report = Robolectric.buildActivity(AnswerReportActivity.class, open).setup().get();
        waitForText(report, YEAR_PAPER);
        // The older report counts the one wrong answer, k2.
        assertEquals("错误答题：1题", shown(report, R.id.tv_error_answer));
        report.findViewById(R.id.tv_analysis_all).performClick();
        waitUntil("the analysis", () -> shadowOf(report).peekNextStartedActivity() != null);
        // Analysing all questions passes both questions of the paper.
        assertEquals(2, ((ArrayList<?>) shadowOf(report).getNextStartedActivity().getSerializableExtra("analysis_data")).size());

        StudyRecordActivity records = Robolectric.buildActivity(StudyRecordActivity.class).setup().get();
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        // Waits until today's label carries today's date in MM-dd form.
        waitUntil("today's record", () -> ("今日(" + today + "), 做题量").equals(shown(records, R.id.study_record_today)));
        // The horizontal list holds seven days.
        assertEquals(7, ((RecyclerView) records.findViewById(R.id.study_record_horizontal)).getAdapter().getItemCount());
        // the chart selects today's bar: the two questions handed in today
        waitUntil("today's count", () -> "2".equals(shown(records, R.id.study_record_count)));
        // The month button switches the label to the current year and month.
        records.findViewById(R.id.study_record_bt_month).performClick();
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        waitUntil("this month's record", () -> ("本月(" + month + "), 做题量").equals(shown(records, R.id.study_record_today)));
        letPagesClose();
    }
}
