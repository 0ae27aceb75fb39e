package com.pelrolio.judicature.exam;

import static com.pelrolio.judicature.exam.GameTest.answer;
import static com.pelrolio.judicature.exam.GameTest.login;
import static com.pelrolio.judicature.exam.GameTest.next;
import static com.pelrolio.judicature.exam.GameTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import examserver.ExamServer;

/** The older page engine: papers, sheets, reports, analysis, the old test modes, the sweeper. */
public class PagesTest extends AppTestBase {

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

    @Test
    public void unfinishedPaperIsKeptAndResumedOnItsNextPage() {
        login("13900000011", "1");
        QuestionsActivity paper = start(QuestionsActivity.class, paper("GK", "CG", "1", "101"));
        answer(paper, 0, true);
        paper.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        waitUntil("the paper to close", paper::isFinishing);
        assertEquals("101", QuestionContinueDao.findGkContinue().getExerciseId());

        GeneralizeTestActivity tests = start(GeneralizeTestActivity.class, new Intent());
        Dialog resume = ShadowDialog.getLatestDialog();
        resume.findViewById(R.id.confirm).performClick();
        QuestionsActivity resumed = next(tests, QuestionsActivity.class);
        waitUntil("the pages", () -> resumed.getSolutionList() != null);
        assertEquals(2, resumed.getPages().size());
        assertEquals(1, ((ViewPager) resumed.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(resumed.getPages().get(0).hasAnswer());
    }

    @Test
    public void answerSheetHandsTheRealPaperInAndTheStandInScoresIt() {
        login("13900000012", "1");
        Intent intent = paper(null, null, "1", "1");
        intent.putExtra("distinction_kind", 1);
        intent.putExtra(com.pelrolio.judicature.exam.base.AppConstants.EXAM_YEAR_KEY, "2023");
        QuestionsActivity paper = start(QuestionsActivity.class, intent);
        answer(paper, 0, true);
        answer(paper, 1, false);
        paper.findViewById(R.id.ib_answer_sheet_title).performClick();
        AnswerSheetActivity sheet = next(paper, AnswerSheetActivity.class);
        sheet.findViewById(R.id.btn_submit).performClick();
        ReportActivity report = next(sheet, ReportActivity.class);
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("2023", ExamServer.records("pagesReport").get(0).get("paperId").getAsString());
    }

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
        report.findViewById(R.id.tv_all_analysis).performClick();
        QuestionsAnalysisActivity analysis = next(report, QuestionsAnalysisActivity.class);
        analysis.findViewById(R.id.ib_rightbtn_title).performClick();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_celected).performClick();
        waitUntil("the collect", () -> ExamServer.records("pagesCollect").size() == 1);
        analysis.findViewById(R.id.ib_answer_sheet_title).performClick();
        next(analysis, AnswerSheetAnalysisActivity.class);
    }
}
