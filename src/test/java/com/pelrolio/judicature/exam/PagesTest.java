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

import androidx.viewpager.widget.ViewPager;

import com.pelrolio.judicature.exam.activity.GeneralizeTestActivity;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.db.QuestionContinueDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
}
