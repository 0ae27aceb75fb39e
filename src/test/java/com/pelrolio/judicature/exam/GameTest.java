package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.pelrolio.judicature.exam.activity.GameNodeActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.activity.ReportActivity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.page.ui.ReviewSheetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import examserver.ExamServer;

/** The quiz game: laws, chapters, levels, playing a level in the page engine, level-up and share, rankings. */
public class GameTest extends AppTestBase {

    /** Signs in through the app's login screen, with the dictionary tables the start synced. */
    static void login(String mobile, String sex) {
        com.pelrolio.judicature.exam.entity.DataTableEntity tables = new com.pelrolio.judicature.exam.entity.DataTableEntity();
        tables.setTK_LAW(names(ExamServer.content().getAsJsonArray("laws")));
        tables.setTK_CHAPTER(names(ExamServer.content().getAsJsonArray("chapters")));
        tables.setTK_KNOWLEDGE_POINT(names(ExamServer.content().getAsJsonObject("tables").getAsJsonArray("TK_KNOWLEDGE_POINT")));
        com.pelrolio.judicature.exam.utils.ObjectCacheUtils.save(tables, RuntimeEnvironment.getApplication());
        ExamServer.registerUser(mobile, "secret1");
        ExamServer.user(mobile).sex = sex;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("secret1");
        ((android.widget.CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the login", () -> !android.text.TextUtils.isEmpty(AppApplication.getInstance().getToken()));
    }

    private static java.util.HashMap<String, String> names(com.google.gson.JsonArray rows) {
        java.util.HashMap<String, String> names = new java.util.HashMap<>();
        rows.forEach(r -> names.put(r.getAsJsonObject().get("id").getAsString(), r.getAsJsonObject().get("name").getAsString()));
        return names;
    }

    static <T extends Activity> T start(Class<T> kind, Intent intent) {
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> kind) {
        waitUntil(kind.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        return start(kind, intent);
    }

    /** Answers one page with its solution's answer, or with a wrong one. */
    static void answer(QuestionsActivity paper, int page, boolean right) {
        waitUntil("the pages", () -> paper.getSolutionList() != null);
        androidx.viewpager.widget.ViewPager pager = paper.findViewById(R.id.pager);
        pager.setCurrentItem(page, false);
        shadowOf(paper.getMainLooper()).idle();
        SolutionEntity s = paper.getPages().get(page).getSolution();
        ListView options = current(paper).getView().findViewById(s.getStuff() == null ? android.R.id.list : R.id.lv_slide);
        for (String letter : s.getCorrectAnswer().split(",")) {
            int option = right ? letter.charAt(0) - 'A' : (letter.charAt(0) - 'A' + 1) % 4;
            options.performItemClick(options.getChildAt(option), option, option);
        }
    }

    /** Answers every page, then hands the paper in from the review sheet. */
    static void answerAndHandIn(QuestionsActivity paper, boolean right) {
        waitUntil("the pages", () -> paper.getSolutionList() != null);
        for (int i = 0; i < paper.getPages().size(); i++) {
            answer(paper, i, right);
        }
        androidx.viewpager.widget.ViewPager pager = paper.findViewById(R.id.pager);
        pager.setCurrentItem(paper.getPages().size(), false);
        shadowOf(paper.getMainLooper()).idle();
        ((ReviewSheetFragment) current(paper)).getView().findViewById(R.id.btn_submit).performClick();
    }

    /** The page the pager shows. */
    static Fragment current(QuestionsActivity paper) {
        androidx.viewpager.widget.ViewPager pager = paper.findViewById(R.id.pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** The web tab's page calls the bridge's readyGoFkzt, as the game banner does. */
    static Intent openGameFromTheWebTab() throws Exception {
        com.pelrolio.judicature.exam.activity.MainActivity main = Robolectric.buildActivity(com.pelrolio.judicature.exam.activity.MainActivity.class).setup().get();
        main.selectTab(2);
        shadowOf(main.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        android.webkit.WebView web = tab.getView().findViewById(R.id.mine_webview);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method go = bridge.getClass().getMethod("readyGoFkzt");
        go.setAccessible(true);
        go.invoke(bridge);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void gameAsksForASexFirstThenShowsTheLawsWithTheUsersProgress() throws Exception {
        login("13900000002", null);
        Intent first = openGameFromTheWebTab();
        assertEquals(com.pelrolio.judicature.exam.activity.LoginUserInfoActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("1", first.getStringExtra("from_game"));

        login("13900000003", "1");
        Intent game = openGameFromTheWebTab();
        com.pelrolio.judicature.exam.activity.GameLawActivity laws = start(com.pelrolio.judicature.exam.activity.GameLawActivity.class, game);
        android.widget.Adapter list = ((com.pelrolio.library.pla.PLAAdapterView<?>) laws.findViewById(R.id.game_law_list)).getAdapter();
        waitUntil("the laws", () -> list.getItem(2) != null);
        assertEquals("民法", ((com.pelrolio.judicature.exam.entity.GameLawsEntity) list.getItem(2)).getLawName());
        laws.findViewById(R.id.iv_header).performClick();
        waitUntil("the user info", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void playALevelGetsStarsAndOpensTheNextLevel() {
        login("13900000001", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameNodeActivity.class);
        intent.putExtra("law_id", "1");
        intent.putExtra("section_id", "101");
        intent.putExtra("Section_name", "民法总则");
        GameNodeActivity nodes = start(GameNodeActivity.class, intent);
        GridView grid = nodes.findViewById(R.id.game_law_list);
        waitUntil("the levels", () -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        QuestionsActivity level = next(nodes, QuestionsActivity.class);
        answerAndHandIn(level, true);
        ReportActivity report = next(level, ReportActivity.class);
        ReportEntity entity = report.getIntent().getParcelableExtra("report_info");
        assertEquals(3, entity.getGStarRate());
        waitUntil("the next level to open", () -> ((com.pelrolio.judicature.exam.entity.GameNodeEntity) grid.getAdapter().getItem(1)).getLockState() == 1);
    }
}
