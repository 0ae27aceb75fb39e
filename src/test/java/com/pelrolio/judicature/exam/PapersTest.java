package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.PastExamActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import examserver.ExamServer;

/** Year papers and mock exams, from the home tab's shortcuts. */
public class PapersTest extends AppTestBase {
    static final String PHONE = "13900000001";

    /** Signs in as the app does at start: a stored phone login, signed in silently by the splash screen. */
    static void login(boolean paid) {
        Application app = RuntimeEnvironment.getApplication();
        ExamServer.registerUser(PHONE, "pw");
        ExamServer.setPaid(PHONE, paid);
        SpUtils.put("home_agreement", true, app);
        LoginEntity login = new LoginEntity();
        login.setMobile(PHONE);
        login.setId(ExamServer.user(PHONE).id);
        login.setRegWayId("");
        UserInfoCache.saveLoginInfo(app, login, "1", Md5Utils.md5ToHexString("pw"));
        Robolectric.buildActivity(SplashAcivity.class).setup();
        waitUntil("the silent login", () -> ExamServer.user(PHONE).lastLoginDate != null);
    }

    /** Clicks a home-tab shortcut and starts the screen it opens. */
    static <T extends Activity> ActivityController<T> fromHome(int shortcut, Class<T> kind) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(shortcut).performClick();
        return follow(main, kind);
    }

    /** Starts the activity that the given one started, as the system would. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> kind) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(kind.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(kind, next).setup();
    }

    /** The view showing the text, or null. */
    static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void waitForText(Activity screen, String text) {
        waitUntil(text, () -> text(screen.getWindow().getDecorView(), text) != null);
    }

    /** Clicks the text's nearest clickable parent (the row). */
    static void click(Activity screen, String text) {
        click(text(screen.getWindow().getDecorView(), text));
    }

    static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static void addRecord(String kind, String... fieldValues) {
        JsonObject record = new JsonObject();
        record.addProperty("userId", ExamServer.user(PHONE).id);
        for (int i = 0; i < fieldValues.length; i += 2) {
            record.addProperty(fieldValues[i], fieldValues[i + 1]);
        }
        ExamServer.records(kind).add(record);
    }

    @Test
    public void yearPaperOpensItsPracticeAndShowsItsProgress() {
        login(false);
        ActivityController<PastExamActivity> papers = fromHome(R.id.tv_nbzt, PastExamActivity.class);
        waitForText(papers.get(), "0/2题");
        click(papers.get(), "试卷二");
        Intent practice = shadowOf(papers.get()).getNextStartedActivity();
        assertEquals(ObjectiveQuestion2023Activity.class.getName(), practice.getComponent().getClassName());
        assertEquals("NBZT", practice.getStringExtra("question_type"));
        assertEquals("y2023-2", practice.getStringExtra("exercise_id"));
        assertEquals("2023", practice.getStringExtra("year"));

        // a hand-in of one of the first paper's two questions, as the objective page stores it
        addRecord("objectiveSubmit", "recordId", "r1", "exerciseId", "y2023-1", "mode", "NBZT");
        addRecord("objectiveAnswer", "recordId", "r1", "questionId", "k2", "answer", "B");
        papers.pause().resume();
        waitForText(papers.get(), "1/2题");
    }

    @Test
    public void subjectiveYearOpensTheSubjectivePageAndAiCorrectionMustBeBought() {
        login(false);
        ActivityController<PastExamActivity> papers = fromHome(R.id.tv_nbzt, PastExamActivity.class);
        ((SlidingTabLayout) papers.get().findViewById(R.id.tab_layout)).setCurrentTab(1);
        View subjective = papers.get().getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil("the subjective years", () -> text(subjective, "0/1题") != null);
        click(text(subjective, "0/1题"));
        Intent page = shadowOf(papers.get()).getNextStartedActivity();
        assertEquals(SubjectiveQuestionActivity2023.class.getName(), page.getComponent().getClassName());
        assertEquals("NBZT", page.getStringExtra("question_type"));
        assertEquals("2023", page.getStringExtra(SubjectiveQuestionActivity2023.YEAR_KEY));
        assertEquals("correct_type_zz", page.getStringExtra("correct_type"));

        // AI correction is not the user's: choosing it offers the product page, and the free way stays
        subjective.findViewById(R.id.ll_correct_type).performClick();
        ((View) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.correct_ai)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        Intent product = shadowOf(papers.get()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("correct_type_zz", SpUtils.getString("sp_correct_type_nbzt", "correct_type_zz", papers.get()));
    }
}
