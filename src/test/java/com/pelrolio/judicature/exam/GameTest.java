/*
 * Drives the quiz game end to end under Robolectric against the in-process ExamServer. Tests
 * register users and write level records straight into the server, sign in with login, start a
 * screen with start, and follow the intents it fires with next. Helpers wait with waitUntil for
 * asynchronous loads, then read adapters, views, toasts and dialogs to check laws, locks, stars,
 * level-up text, share points and rankings. Every test calls login first, so the dictionary tables
 * are already cached when a screen opens. Records written with played reach a screen only if it
 * starts after them, which is why tests start screens again.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.pelrolio.judicature.exam.activity.GameNodeActivity;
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
        // Cached before sign-in, so the game screens find law, chapter and knowledge-point names
        // already in the object cache.
        syncTables();
        // Every test user gets the same password, so tests tell users apart only by the mobile,
        // and each test passes its own.
        ExamServer.registerUser(mobile, "secret1");
        // A null sex leaves the profile incomplete; the first test relies on this to be sent to
        // the user-info screen instead of the game.
        ExamServer.user(mobile).sex = sex;
        HomeTest.signIn(mobile);
    }

    /** The dictionary tables the start syncs (laws, chapters, knowledge points), as the page engine reads them. */
    static void syncTables() {
        // A new table object each call; saving it replaces whatever the cache held before.
        com.pelrolio.judicature.exam.entity.DataTableEntity tables = new com.pelrolio.judicature.exam.entity.DataTableEntity();
        tables.setTK_LAW(names(ExamServer.content().getAsJsonArray("laws")));
        tables.setTK_CHAPTER(names(ExamServer.content().getAsJsonArray("chapters")));
        // Knowledge points sit inside the nested "tables" object, while laws and chapters sit at
        // the top of the content.
        tables.setTK_KNOWLEDGE_POINT(names(ExamServer.content().getAsJsonObject("tables").getAsJsonArray("TK_KNOWLEDGE_POINT")));
        com.pelrolio.judicature.exam.utils.ObjectCacheUtils.save(tables, RuntimeEnvironment.getApplication());
    }

    /**
     * Maps each row's id to its name. A later row with the same id overwrites the earlier one, and
     * a row lacking either field fails with an exception when getAsString is called on the missing
     * element.
     */
    private static java.util.HashMap<String, String> names(com.google.gson.JsonArray rows) {
        java.util.HashMap<String, String> names = new java.util.HashMap<>();
        rows.forEach(r -> names.put(r.getAsJsonObject().get("id").getAsString(), r.getAsJsonObject().get("name").getAsString()));
        return names;
    }

    /**
     * setup() runs create, start, resume and makes the activity visible, so its views are laid
     * out; data the screen loads later still needs waitUntil.
     */
    static <T extends Activity> T start(Class<T> kind, Intent intent) {
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    /**
     * The peek in the wait leaves the intent queued; getNextStartedActivity then removes it. A
     * second call on the same activity therefore sees the following intent, not this one.
     */
    static <T extends Activity> T next(Activity from, Class<T> kind) {
        waitUntil(kind.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails fast if the screen started something other than kind, before a wrong activity is
        // built.
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        return start(kind, intent);
    }

    /** Answers one page with its solution's answer, or with a wrong one. */
    static void answer(QuestionsActivity paper, int page, boolean right) {
        // The pages are read only after the solution list has loaded.
        waitUntil("the pages", () -> paper.getSolutionList() != null);
        androidx.viewpager.widget.ViewPager pager = paper.findViewById(R.id.pager);
        // Switching without animation and draining the looper attaches that page's fragment, so
        // current can read its view.
        pager.setCurrentItem(page, false);
        shadowOf(paper.getMainLooper()).idle();
        SolutionEntity s = paper.getPages().get(page).getSolution();
        // Questions with material (getStuff not null) keep their options in the slide list; the
        // others use the standard android list id.
        ListView options = current(paper).getView().findViewById(s.getStuff() == null ? android.R.id.list : R.id.lv_slide);
        // A multi-answer question lists its letters joined by commas, and one option is tapped per
        // letter.
        for (String letter : s.getCorrectAnswer().split(",")) {
            // The index is the letter's offset from 'A'. For "A,C" a right pass taps 0 and 2; a
            // wrong pass taps the next option instead, 1 and 3, and "D" wraps round to 0 through
            // the modulo 4.
            int option = right ? letter.charAt(0) - 'A' : (letter.charAt(0) - 'A' + 1) % 4;
            options.performItemClick(options.getChildAt(option), option, option);
        }
        // a page may move on by itself 100 ms after an answer
        shadowOf(paper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    /** Answers every page, then hands the paper in from the review sheet. */
    static void answerAndHandIn(QuestionsActivity paper, boolean right) {
        waitUntil("the pages", () -> paper.getSolutionList() != null);
        // Goes page by page in order. Each answer call idles 200 ms, so an automatic move has
        // settled before the next page is selected.
        for (int i = 0; i < paper.getPages().size(); i++) {
            answer(paper, i, right);
        }
        androidx.viewpager.widget.ViewPager pager = paper.findViewById(R.id.pager);
        // Position size() is one past the last question. That extra page is the review sheet,
        // which the cast below relies on.
        pager.setCurrentItem(paper.getPages().size(), false);
        shadowOf(paper.getMainLooper()).idle();
        ((ReviewSheetFragment) current(paper)).getView().findViewById(R.id.btn_submit).performClick();
    }

    /** The page the pager shows. */
    static Fragment current(QuestionsActivity paper) {
        androidx.viewpager.widget.ViewPager pager = paper.findViewById(R.id.pager);
        // Asks the adapter for the item at the current position and casts it, so the adapter must
        // hold fragments.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** The web tab's page calls the bridge's readyGoFkzt, as the game banner does. */
    static Intent openGameFromTheWebTab() throws Exception {
        // Built without an intent. selectTab(2) picks the web tab, and idling lets its fragment
        // attach before it is looked up at index 2.
        com.pelrolio.judicature.exam.activity.MainActivity main = Robolectric.buildActivity(com.pelrolio.judicature.exam.activity.MainActivity.class).setup().get();
        main.selectTab(2);
        shadowOf(main.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        android.webkit.WebView web = tab.getView().findViewById(R.id.mine_webview);
        // Robolectric records the JavaScript interfaces added to a WebView; the bridge is
        // registered under the name "android".
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // Looked up by reflection because the bridge's type is not known here. setAccessible lets
        // the call go through even if that type is not public.
        java.lang.reflect.Method go = bridge.getClass().getMethod("readyGoFkzt");
        go.setAccessible(true);
        go.invoke(bridge);
        // Returns the intent the bridge made the main activity start, without starting it, so the
        // caller can check its target.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void gameAsksForASexFirstThenShowsTheLawsWithTheUsersProgress() throws Exception {
        // A user without a sex is sent to the user-info screen, with from_game set to "1".
        login("13900000002", null);
        Intent first = openGameFromTheWebTab();
        assertEquals(com.pelrolio.judicature.exam.activity.LoginUserInfoActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("1", first.getStringExtra("from_game"));

        // A second user with sex "1" gets the law list instead.
        login("13900000003", "1");
        Intent game = openGameFromTheWebTab();
        com.pelrolio.judicature.exam.activity.GameLawActivity laws = start(com.pelrolio.judicature.exam.activity.GameLawActivity.class, game);
        android.widget.Adapter list = ((com.pelrolio.library.pla.PLAAdapterView<?>) laws.findViewById(R.id.game_law_list)).getAdapter();
        // Waits for slot 2 to be filled, not only for the count, because items arrive after the
        // adapter exists. The laws are then read from slots 1 to 8.
        waitUntil("the laws", () -> list.getCount() > 2 && list.getItem(2) != null);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int slot = 1; slot <= 8; slot++) {
            names.add(((com.pelrolio.judicature.exam.entity.GameLawsEntity) list.getItem(slot)).getLawName());
        }
        assertEquals(java.util.List.of("刑法", "民法", "民诉", "行政法与行政诉讼法", "商经法", "刑诉", "三国法", "理论法"), names);
        // The header opens the user-info dialog; the wait ends once its law tabs exist.
        laws.findViewById(R.id.iv_header).performClick();
        waitUntil("the user info", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ms) != null);

        // each of its eight law tabs shows its law's chapters (民诉 and the laws after it have none yet)
        android.app.Dialog info = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<String> progress = new java.util.ArrayList<>();
        // The tabs are clicked in the dialog's own order, which differs from the list's, and each
        // click rewrites the one shared progress text.
        for (int tab : new int[]{R.id.tv_mf, R.id.tv_xf, R.id.tv_xz, R.id.tv_ms, R.id.tv_xs, R.id.tv_sj, R.id.tv_ll, R.id.tv_sg}) {
            info.findViewById(tab).performClick();
            progress.add(((android.widget.TextView) info.findViewById(R.id.tv_progress)).getText().toString());
        }
        // This user has played nothing, so every tab shows 0 done, out of 2, 1, 1 or 0 chapters.
        assertEquals(java.util.List.of("0/2", "0/1", "0/1", "0/0", "0/0", "0/0", "0/0", "0/0"), progress);
    }

    private static void tap(android.view.View view) {
        // Sends a raw down and then an up at (1,1), so touch listeners run as well as any click
        // the up produces.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
    }

    /** The row of a chapter, laid out in a screen-high list. */
    private static android.view.View chapter(androidx.recyclerview.widget.RecyclerView chapters, int position) {
        // Laying the list out 480 by 4000 pixels binds rows far below a normal screen;
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        chapters.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, exactly), android.view.View.MeasureSpec.makeMeasureSpec(4000, exactly));
        chapters.layout(0, 0, 480, 4000);
        return chapters.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A text of the ranking's first row. */
    private static String firstRow(android.view.View ranking, int id) {
        android.widget.ListView list = ranking.findViewById(R.id.ranking_listview);
        // Scrolls to the top and idles, so child 0 is the top-ranked row when it is read.
        list.setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((android.widget.TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static void played(String mobile, String nodeId, int stars) {
        // Adds a finished level for law "1". chapterId is the first three characters of nodeId, so
        // "101-2" gives "101", and rightNum equals stars out of a total of 3 (2 stars records 2 of
        // 3 right).
        com.google.gson.JsonObject level = new com.google.gson.JsonObject();
        level.addProperty("userId", ExamServer.user(mobile).id);
        level.addProperty("lawId", "1");
        level.addProperty("chapterId", nodeId.substring(0, 3));
        level.addProperty("nodeId", nodeId);
        level.addProperty("starRate", stars);
        level.addProperty("rightNum", stars);
        level.addProperty("total", 3);
        level.addProperty("time", System.currentTimeMillis());
        ExamServer.records("gameLevel").add(level);
    }

    @Test
    public void chaptersAndLevelsOpenInTurnAndShowTheirStars() {
        login("13900000004", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.pelrolio.judicature.exam.activity.GameSectionsActivity.class);
        intent.putExtra("law_id", "1");
        intent.putExtra("law_name", "民法");
        com.pelrolio.judicature.exam.activity.GameSectionsActivity sections = start(com.pelrolio.judicature.exam.activity.GameSectionsActivity.class, intent);
        androidx.recyclerview.widget.RecyclerView chapters = sections.findViewById(R.id.game_law_list);
        waitUntil("the chapters", () -> chapters.getAdapter() != null);
        // Position 2 is the third chapter. With no level played it is locked, so the tap only
        // shows a toast.
        tap(chapter(chapters, 2).findViewById(R.id.item_game_law_image));
        assertEquals("本章还未解锁哦～", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // After two levels of chapter 101 are recorded, the screen is started again, because the
        // first one had loaded before them.
        played("13900000004", "101-1", 3);
        played("13900000004", "101-2", 2);
        sections = start(com.pelrolio.judicature.exam.activity.GameSectionsActivity.class, intent);
        androidx.recyclerview.widget.RecyclerView reopened = sections.findViewById(R.id.game_law_list);
        waitUntil("the chapters", () -> reopened.getAdapter() != null);
        // Played levels make the star bar visible on that chapter's row.
        assertEquals(android.view.View.VISIBLE, chapter(reopened, 1).findViewById(R.id.item_ratingBar).getVisibility());
        tap(chapter(reopened, 2).findViewById(R.id.item_game_law_image));
        // The chapter at position 2 now opens and starts its level screen.
        GameNodeActivity nodes = next(sections, GameNodeActivity.class);
        GridView grid = nodes.findViewById(R.id.game_law_list);
        waitUntil("the levels", () -> grid.getAdapter() != null);
        // Position 1 is that chapter's second level; none of its levels has been played, so it is
        // still locked.
        grid.performItemClick(null, 1, 1);
        assertEquals("本节还未解锁哦～", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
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
        // Chapter 101 has two levels.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        QuestionsActivity level = next(nodes, QuestionsActivity.class);
        answerAndHandIn(level, true);
        ReportActivity report = next(level, ReportActivity.class);
        ReportEntity entity = report.getIntent().getParcelableExtra("report_info");
        // Answering every question right gives three stars.
        assertEquals(3, entity.getGStarRate());
        // The grid still on screen updates the second level after the hand-in; the test waits for
        // its lock state to become 1.
        waitUntil("the next level to open", () -> ((com.pelrolio.judicature.exam.entity.GameNodeEntity) grid.getAdapter().getItem(1)).getLockState() == 1);
        // A new screen reads the stars and the lock back from the server.
        GridView again = start(GameNodeActivity.class, intent).findViewById(R.id.game_law_list);
        waitUntil("the levels", () -> again.getAdapter() != null);
        assertEquals(3, ((com.pelrolio.judicature.exam.entity.GameNodeEntity) again.getAdapter().getItem(0)).getStarRate());
        assertEquals(1, ((com.pelrolio.judicature.exam.entity.GameNodeEntity) again.getAdapter().getItem(1)).getLockState());
    }

    @Test
    public void finishingAChapterLevelsUpAndSharingItEarnsPoints() {
        // Granted up front so the share click goes on without asking; the test further down covers
        // the asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13900000005", "2");
        // Level 101-1 is already played, so finishing 101-2 completes the chapter.
        played("13900000005", "101-1", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameNodeActivity.class);
        intent.putExtra("law_id", "MF");
        intent.putExtra("section_id", "101");
        GameNodeActivity nodes = start(GameNodeActivity.class, intent);
        GridView grid = nodes.findViewById(R.id.game_law_list);
        waitUntil("the levels", () -> grid.getAdapter() != null);
        grid.performItemClick(null, 1, 1);
        QuestionsActivity level = next(nodes, QuestionsActivity.class);
        answerAndHandIn(level, true);
        ReportActivity report = next(level, ReportActivity.class);
        // Completing the chapter makes the report start the level-up screen by itself.
        com.pelrolio.judicature.exam.activity.GameUpLevelActivity up = next(report, com.pelrolio.judicature.exam.activity.GameUpLevelActivity.class);
        assertEquals("你现在已经是民法-里长", ((android.widget.TextView) up.findViewById(R.id.tv_info)).getText().toString());
        // The score is read just before sharing; a share adds 10 points.
        int before = ExamServer.user("13900000005").totalScore;
        up.findViewById(R.id.tv_share).performClick();
        waitUntil("the share", () -> !ExamServer.records("gameShare").isEmpty());
        assertEquals(before + 10, ExamServer.user("13900000005").totalScore);
    }

    @Test
    public void rankingsOrderTheUsersByPointsAndByFinishedChapters() {
        ExamServer.registerUser("13900000007", "pw");
        // This user has 40 points and plays nothing, so they lead the points ranking.
        ExamServer.user("13900000007").totalScore = 40;
        ExamServer.registerUser("13900000008", "pw");
        // This user finishes both levels of chapter 101, so they lead the chapter ranking.
        played("13900000008", "101-1", 2);
        played("13900000008", "101-2", 3);
        login("13900000006", "1");
        // Set after login, so the signed-in user holds 15 points, second behind 40.
        ExamServer.user("13900000006").totalScore = 15;
        com.pelrolio.judicature.exam.activity.RankingActivity ranking = start(com.pelrolio.judicature.exam.activity.RankingActivity.class, new Intent());
        // The points ranking and the chapter ranking are the fragments tagged "first" and
        // "second".
        android.view.View byPoints = ranking.getSupportFragmentManager().findFragmentByTag("first").getView();
        waitUntil("the points ranking", () -> byPoints.findViewById(R.id.item_rank_name) != null);
        // The header shows the signed-in user's own place and score, not those of the leader.
        assertEquals("第2名", ((android.widget.TextView) byPoints.findViewById(R.id.ranking_tv_ranking)).getText().toString());
        assertEquals("15", ((android.widget.TextView) byPoints.findViewById(R.id.ranking_tv_scroe)).getText().toString());
        assertEquals("用户0007", firstRow(byPoints, R.id.item_rank_name));

        ranking.findViewById(R.id.title_rank_bt2).performClick();
        // Idling lets the second fragment attach before it is looked up by its tag.
        shadowOf(ranking.getMainLooper()).idle();
        android.view.View byChapters = ranking.getSupportFragmentManager().findFragmentByTag("second").getView();
        waitUntil("the chapter ranking", () -> byChapters.findViewById(R.id.item_rank_name) != null);
        assertEquals("用户0008", firstRow(byChapters, R.id.item_rank_name));
        // One chapter finished: both levels of 101 are recorded.
        assertEquals("1", firstRow(byChapters, R.id.item_rank_score));
    }

    @Test
    public void olderChapterListOpensTheLevelsOfAChapter() {
        login("13900000009", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.pelrolio.judicature.exam.activity.GameSectionActivity.class);
        intent.putExtra("law_id", "MF");
        com.pelrolio.judicature.exam.activity.GameSectionActivity sections = start(com.pelrolio.judicature.exam.activity.GameSectionActivity.class, intent);
        com.pelrolio.library.pla.PLAAdapterView<?> list = sections.findViewById(R.id.game_law_list);
        // The wait ends once the older list holds exactly three items.
        waitUntil("the chapters", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Clicking position 2 sends chapter "102" to the level screen.
        list.performItemClick(null, 2, 2);
        GameNodeActivity nodes = next(sections, GameNodeActivity.class);
        assertEquals("102", nodes.getIntent().getStringExtra("section_id"));
    }

    /** Takes the device off the network; the returned state puts it back on. */
    private static android.net.NetworkInfo goOffline() {
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Saved so goOnline can restore it. With no active network, the ranking screen shows its
        // no-network view.
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        return online;
    }

    private static void goOnline(android.net.NetworkInfo online) {
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Puts back the NetworkInfo that goOffline saved.
        shadowOf(net).setActiveNetworkInfo(online);
    }

    @Test
    public void levelUpShareAsksForStorageFirstAndSharesOnceItIsGranted() {
        login("13900000010", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.pelrolio.judicature.exam.activity.GameUpLevelActivity.class);
        intent.putExtra("law_id", "MF");
        com.pelrolio.judicature.exam.activity.GameUpLevelActivity up = start(com.pelrolio.judicature.exam.activity.GameUpLevelActivity.class, intent);
        // Without the storage permission, the click asks for it instead of sharing.
        up.findViewById(R.id.tv_share).performClick();
        waitUntil("the permission request", () -> shadowOf(up).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(up).getLastRequestedPermission();
        // Robolectric shows no permission dialog, so the test grants the permission in the shadow
        // and then hands the result to the activity itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        up.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The share is recorded on the server only after the granted result arrives.
        waitUntil("the share", () -> !ExamServer.records("gameShare").isEmpty());
    }

    @Test
    public void rankingOpenedOfflineLoadsOnRetryOnceOnline() {
        ExamServer.registerUser("13900000013", "pw");
        // The only user with points, so they fill the first row once the ranking loads.
        ExamServer.user("13900000013").totalScore = 40;
        login("13900000012", "1");
        android.net.NetworkInfo online = goOffline();
        com.pelrolio.judicature.exam.activity.RankingActivity ranking = start(com.pelrolio.judicature.exam.activity.RankingActivity.class, new Intent());
        android.view.View byPoints = ranking.getSupportFragmentManager().findFragmentByTag("first").getView();
        // Offline, the points fragment shows a message view instead of rows.
        waitUntil("the no-network view", () -> byPoints.findViewById(R.id.message_info) != null);
        // Back online before the retry, so the reload can succeed.
        goOnline(online);
        ((android.view.View) byPoints.findViewById(R.id.message_info).getParent()).performClick();
        // The retry is the parent of the message view; once clicked, the ranking loads its rows.
        waitUntil("the points ranking", () -> byPoints.findViewById(R.id.item_rank_name) != null);
        assertEquals("用户0013", firstRow(byPoints, R.id.item_rank_name));
    }
}
