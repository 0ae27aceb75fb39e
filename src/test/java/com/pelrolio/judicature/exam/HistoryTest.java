package com.pelrolio.judicature.exam;

import static com.pelrolio.judicature.exam.PapersTest.addRecord;
import static com.pelrolio.judicature.exam.PapersTest.login;
import static com.pelrolio.judicature.exam.PapersTest.text;
import static com.pelrolio.judicature.exam.PapersTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.activity.ObjectiveHistoryActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.PastSubjectiveHistoryActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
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

    static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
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
        addRecord("subjectiveAnswer", "uuid", "u1", "itemId", "z1", "atype", "ZX", "lawId", "1", "year", "2023",
                "answerTime", "300", "drillForm", "3", "time", now());
        addRecord("subjectiveAnswer", "uuid", "u2", "itemId", "z1", "atype", "LX", "lawId", "1", "time", now());
        addRecord("subjectiveAnswer", "uuid", "u3", "itemId", "z1", "atype", "MK", "lawId", "2", "volumeId", "zwm1",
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
}
