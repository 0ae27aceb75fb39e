package com.pelrolio.judicature.exam;

import static com.pelrolio.judicature.exam.PapersTest.addRecord;
import static com.pelrolio.judicature.exam.PapersTest.login;
import static com.pelrolio.judicature.exam.PapersTest.text;
import static com.pelrolio.judicature.exam.PapersTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.activity.AnswerReportActivity;
import com.pelrolio.judicature.exam.activity.HistoryListActivity;
import com.pelrolio.judicature.exam.activity.HistoryNewActivity;
import com.pelrolio.judicature.exam.activity.MockExamsActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveHistoryActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.PastExamActivity;
import com.pelrolio.judicature.exam.activity.PastSubjectiveHistoryActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.activity.StudyRecordActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.activity.TopicAnalysisActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.fragment.PastSubjectiveHistoryFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** Reports and histories of what the practice pages handed in (records as RECORDS.md describes them). */
@Config(qualifiers = "h1600dp")
public class HistoryTest extends AppTestBase {

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A year-paper hand-in: k1 right, k2 wrong (and collected). */
    static void handIn() {
        addRecord("objectiveSubmit", "recordId", "r1", "mode", "NBZT", "title", "2023年试卷一", "exerciseId", "y2023-1",
                "total", "2", "answerNum", "2", "rightNum", "1", "noAnswerNum", "0", "totalTime", "95",
                "time", now(), "lawId", "1");
        addRecord("objectiveAnswer", "recordId", "r1", "questionId", "k1", "lawId", "1", "chapterId", "101",
                "kind", "1", "answer", "A", "right", "true", "time", now());
        addRecord("objectiveAnswer", "recordId", "r1", "questionId", "k2", "lawId", "1", "chapterId", "102",
                "kind", "1", "answer", "B", "right", "false", "time", now());
        addRecord("collection", "qtId", "k2", "qtType", "1");
    }

    /** The text a view shows ("" while the loading view stands in for it). */
    static String shown(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void answerReportShowsTheHandInAndReviewsTheWrongOnes() {
        login(false);
        handIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnswerReport2023Activity.class)
                .putExtra("question_type", "NBZT").putExtra(AnswerReport2023Activity.EXAM_ID_KEY, "r1");
        AnswerReport2023Activity report = Robolectric.buildActivity(AnswerReport2023Activity.class, open).setup().get();
        waitForText(report, "2023年试卷一");
        assertEquals("1", shown(report, R.id.aar_tv_round_1));
        assertEquals("1", shown(report, R.id.aar_tv_round_2));
        assertEquals("0", shown(report, R.id.aar_tv_round_3));
        assertNotNull(text(report.getWindow().getDecorView(), "共1道题  答对0道  正确率0%"));

        report.findViewById(R.id.aar_tv_analysis_error).performClick();
        waitUntil("the analysis", () -> shadowOf(report).peekNextStartedActivity() != null);
        Intent analysis = shadowOf(report).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), analysis.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<ObjectiveQuestionIdEntity> wrong = (ArrayList<ObjectiveQuestionIdEntity>) analysis.getSerializableExtra("analysis_data");
        assertEquals(1, wrong.size());
        assertEquals("k2", wrong.get(0).getId());
        assertEquals("true", wrong.get(0).getIsCollected());
    }

    @Test
    public void objectiveHistoryPagesAndReopensAReport() {
        login(false);
        for (int i = 1; i <= 12; i++) {
            addRecord("objectiveSubmit", "recordId", "p" + i, "mode", "NBZT", "title", "第" + i + "次", "total", "2",
                    "answerNum", "2", "rightNum", "1", "time", now());
        }
        addRecord("objectiveSubmit", "recordId", "z1", "mode", "ZJMC", "title", "组卷", "time", now());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ObjectiveHistoryActivity.class)
                .putExtra(AppConstants.QUESTION_TYPE_KEY, "LN");
        ObjectiveHistoryActivity history = Robolectric.buildActivity(ObjectiveHistoryActivity.class, open).setup().get();
        waitForText(history, "第12次");
        RecyclerView list = history.findViewById(R.id.past_exam_subjective_rv);
        assertEquals(10, list.getAdapter().getItemCount());
        history.onLoadMore(history.findViewById(R.id.past_exam_subjective_refresh));
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);

        PapersTest.click(history, "第12次");
        Intent report = shadowOf(history).getNextStartedActivity();
        assertEquals(AnswerReport2023Activity.class.getName(), report.getComponent().getClassName());
        assertEquals("p12", report.getStringExtra(AnswerReport2023Activity.EXAM_ID_KEY));
        assertEquals("NBZT", report.getStringExtra("question_type"));
    }

    @Test
    public void subjectiveHistoriesReopenTheGradedAnswer() {
        login(false);
        addRecord("subjectiveAnswer", "uuid", "u1", "itemId", "501", "atype", "ZX", "lawId", "1", "year", "2023",
                "answerTime", "300", "drillForm", "3", "time", now());
        addRecord("subjectiveAnswer", "uuid", "u2", "itemId", "501", "atype", "LX", "lawId", "1", "time", now());
        addRecord("subjectiveAnswer", "uuid", "u3", "itemId", "501", "atype", "MK", "lawId", "2", "volumeId", "zwm1",
                "endpoint", "m/anon/v202302/zgt/records/jk/submit", "drillForm", "3", "time", now());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PastSubjectiveHistoryActivity.class)
                .putExtra(AppConstants.TYPE_KEY, "LN");
        PastSubjectiveHistoryActivity history = Robolectric.buildActivity(PastSubjectiveHistoryActivity.class, open).setup().get();
        waitForText(history, "民法 2023年主观题");
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.past_exam_subjective_rv)).getAdapter().getItemCount());
        PapersTest.click(history, "民法 2023年主观题");
        Intent review = shadowOf(history).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("u1", review.getStringExtra(SubjectiveQuestionActivity.uuidKey));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                PastSubjectiveHistoryFragment2.newInstance("模考", "WM,MN", null, null, false)).commitNow();
        waitForText(host, "刑法主观题");
        PapersTest.click(host, "刑法主观题");
        Intent graded = shadowOf(host).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity2023.class.getName(), graded.getComponent().getClassName());
        assertEquals("zwm1", graded.getStringExtra(SubjectiveQuestionActivity2023.VOLUME_ID_KEY));
        assertEquals("u3", graded.getStringExtra(SubjectiveQuestionActivity2023.UUID_KEY));
    }

    @Test
    public void mockTestHistoryHasObjectiveAndSubjectiveTabs() {
        login(false);
        addRecord("objectiveSubmit", "recordId", "c1", "mode", "ZJMC", "title", "组卷练习一", "time", now());
        addRecord("objectiveSubmit", "recordId", "k1", "mode", "ZJMK", "title", "限时模考一", "time", now());
        addRecord("subjectiveAnswer", "uuid", "s1", "itemId", "501", "lawId", "1", "time", now());
        addRecord("subjectiveAnswer", "uuid", "s2", "itemId", "501", "lawId", "2", "atype", "MK", "time", now());
        HistoryNewActivity objective = Robolectric.buildActivity(HistoryNewActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HistoryNewActivity.class).putExtra(AppConstants.TYPE_KEY, "KGT")).setup().get();
        waitForText(objective, "组卷练习一");
        objective.findViewById(R.id.past_exam_subjective_new_tabLayout_text2).performClick();
        assertEquals(1, ((ViewPager) objective.findViewById(R.id.past_exam_subjective_new_viewPager)).getCurrentItem());
        waitForText(objective, "限时模考一");
        PapersTest.click(objective, "组卷练习一");
        assertEquals("c1", shadowOf(objective).getNextStartedActivity().getStringExtra(AnswerReport2023Activity.EXAM_ID_KEY));

        HistoryNewActivity subjective = Robolectric.buildActivity(HistoryNewActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HistoryNewActivity.class).putExtra(AppConstants.TYPE_KEY, "ZGT")).setup().get();
        waitForText(subjective, "民法主观题");
        subjective.findViewById(R.id.past_exam_subjective_new_tabLayout_text2).performClick();
        waitForText(subjective, "刑法主观题");
    }

    @Test
    public void practiceHistoryListsWhatEachCallerAsksFor() {
        login(false);
        addRecord("objectiveSubmit", "recordId", "n1", "mode", "NBZT", "title", "年编一", "time", now());
        addRecord("objectiveSubmit", "recordId", "m1", "mode", "MK", "title", "模考一", "time", now());
        addRecord("objectiveSubmit", "recordId", "d1", "mode", "ZNDK", "title", "智能单科", "time", now());
        addRecord("objectiveSubmit", "recordId", "d2", "mode", "ZNZJ", "title", "智能组卷", "time", now());
        addRecord("subjectiveAnswer", "uuid", "u1", "itemId", "501", "atype", "ZX", "lawId", "1", "time", now());
        PastExamActivity papers = Robolectric.buildActivity(PastExamActivity.class).setup().get();
        papers.findViewById(R.id.ib_rightbtn).performClick();
        HistoryListActivity yearPapers = PapersTest.follow(papers, HistoryListActivity.class).get();
        waitForText(yearPapers, "年编一");
        waitForText(yearPapers, "民法主观题");
        assertNull(text(yearPapers.getWindow().getDecorView(), "模考一"));
        PapersTest.click(yearPapers, "年编一");
        Intent report = shadowOf(yearPapers).getNextStartedActivity();
        assertEquals("n1", report.getStringExtra(AnswerReport2023Activity.EXAM_ID_KEY));
        assertEquals("NBZT", report.getStringExtra("question_type"));

        MockExamsActivity mocks = Robolectric.buildActivity(MockExamsActivity.class).setup().get();
        mocks.findViewById(R.id.ib_rightbtn).performClick();
        waitForText(PapersTest.follow(mocks, HistoryListActivity.class).get(), "模考一");

        Intent smart = new Intent(RuntimeEnvironment.getApplication(), HistoryListActivity.class)
                .putExtra(AppConstants.HISTORY_SOURCE_KEY, "ZNDK,ZNZJ").putExtra("type_history_zkg", "type_history_kg");
        HistoryListActivity both = Robolectric.buildActivity(HistoryListActivity.class, smart).setup().get();
        waitForText(both, "智能单科");
        waitForText(both, "智能组卷");
    }

    @Test
    public void brushAnalysisCountsTheUsersAnswers() {
        login(false);
        handIn();
        addRecord("objectiveAnswer", "recordId", "r1", "questionId", "k3", "lawId", "2", "right", "true", "time", now());
        TopicAnalysisActivity analysis = PapersTest.fromHome(R.id.tv_brush_analysis, TopicAnalysisActivity.class).get();
        waitUntil("today's figures", () -> "3".equals(shown(analysis, R.id.tv_today_do_num)));
        assertEquals("2", shown(analysis, R.id.tv_today_bottom));
        assertEquals("66", shown(analysis, R.id.tv_today_rank));
        LineChart perDay = analysis.findViewById(R.id.line_chart1);
        java.util.List<?> days = perDay.getData().getSet(0).getValues();
        assertEquals(7, days.size());
        assertEquals(3f, ((Entry) days.get(6)).getY(), 0f);
        analysis.findViewById(R.id.tv_month_data).performClick();
        assertEquals("3", shown(analysis, R.id.tv_today_do_num));
    }

    @Test
    public void olderReportAndStudyRecordsWorkFromTheirIntents() {
        login(false);
        handIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnswerReportActivity.class)
                .putExtra("question_type", "NBZT").putExtra(AnswerReportActivity.EXAM_ID_KEY, "r1");
        AnswerReportActivity report = Robolectric.buildActivity(AnswerReportActivity.class, open).setup().get();
        waitForText(report, "2023年试卷一");
        assertEquals("错误答题：1题", shown(report, R.id.tv_error_answer));
        report.findViewById(R.id.tv_analysis_all).performClick();
        waitUntil("the analysis", () -> shadowOf(report).peekNextStartedActivity() != null);
        assertEquals(2, ((ArrayList<?>) shadowOf(report).getNextStartedActivity().getSerializableExtra("analysis_data")).size());

        StudyRecordActivity records = Robolectric.buildActivity(StudyRecordActivity.class).setup().get();
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        waitUntil("today's record", () -> ("今日(" + today + "), 做题量").equals(shown(records, R.id.study_record_today)));
        assertEquals(7, ((RecyclerView) records.findViewById(R.id.study_record_horizontal)).getAdapter().getItemCount());
        // the chart selects today's bar: the two questions handed in today
        waitUntil("today's count", () -> "2".equals(shown(records, R.id.study_record_count)));
        records.findViewById(R.id.study_record_bt_month).performClick();
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        waitUntil("this month's record", () -> ("本月(" + month + "), 做题量").equals(shown(records, R.id.study_record_today)));
    }
}
