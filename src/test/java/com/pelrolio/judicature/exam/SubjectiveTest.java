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
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveListActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.fragment.SubjectiveQuestionFragment3;
import com.pelrolio.judicature.exam.utils.SpUtils;

import org.junit.Test;

import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
    private static SubjectiveQuestionActivity2023 openYear(String correctType) {
        SpUtils.putString("sp_correct_type_zt", correctType, AppApplication.getInstance());
        SubjectiveListActivity years = picker("ZT");
        waitUntil("the years", () -> rows(years) == 2);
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
        SubjectiveQuestionActivity2023 page = openYear("correct_type_zz");
        answerBox(page, 0).setText("甲无权处分, 丙善意取得");
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());

        SubjectiveQuestionActivity2023 again = openYear("correct_type_zz");
        assertEquals("甲无权处分, 丙善意取得", answerBox(again, 0).getText().toString());
        assertEquals("", answerBox(again, 1).getText().toString());
    }
}
