/*
 * Drives the app's book screens under Robolectric against the in-process ExamServer backend, one
 * fresh user per test. Before each test a new user is registered and logged in. The base class's
 * @Before resets the backend and the app's statics first, because JUnit 4 runs superclass @Before
 * methods before subclass ones. Each test seeds the backend's record stores, opens a screen by
 * clicking from MainActivity or by starting an intent, and uses waitUntil while the app's calls
 * answer. It then checks the lists, started intents, dialogs, clipboard or downloaded PDF through
 * the helpers texts, list, blanks and color. logOut clears the cached login after each test.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.CollectTypeActivity;
import com.pelrolio.judicature.exam.activity.ErrorsTopicActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.PersonalEmailActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.RememberBookDetailRvActivity;
import com.pelrolio.judicature.exam.activity.RememberBookDetailVpActivity;
import com.pelrolio.judicature.exam.entity.LoginEnterEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import examserver.ExamServer;

/** The books: collection book, error book, blacklist, notes, PDF export, remember book. */
public class BooksTest extends AppTestBase {
    /**
     * This test's Application, taken in logIn before any test body runs.
     */
    private Application app;
    /**
     * Id the backend gave the registered user; record and remember stamp it so the backend files
     * the seeded rows under the logged-in user.
     */
    private String userId;
    /**
     * Records added so far by this test; JUnit builds a new instance per test, so it starts at
     * zero each time.
     */
    private int records;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The same account is registered anew in every test, which works because resetBackend has
        // already emptied the backend.
        userId = logIn("13900000011", "secret11");
    }

    /** Registers a user and logs in through the app's login call; answers the user's id. */
    static String logIn(String mobile, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the user with the backend directly; only the login below goes through the
        // app's own client.
        String id = ExamServer.registerUser(mobile, password);
        LoginEnterEntity entity = new LoginEnterEntity();
        entity.setRegWayId("");
        entity.setMobile(mobile);
        // The app's login sends the MD5 hex of the password, not the password itself.
        entity.setPassword(Md5Utils.md5ToHexString(password));
        // execute() runs the call on the test thread, so the login cache is filled before any
        // screen is built and asks who is logged in.
        UserInfoCache.saveLoginInfo(app, ExamApiClient.getInstance(app).login(entity).execute().body().getData(), "1",
                Md5Utils.md5ToHexString(password));
        return id;
    }

    /** The app keeps the login in static caches: later tests start logged out. */
    @After
    public void logOut() {
        // Clears the user data the app keeps in static caches, so the next test's MainActivity
        // does not find this login.
        UserDataManager.clearUserData(app);
    }

    /** Adds a record of a kind ObjectiveApi's endpoints write for the logged-in user. */
    private void record(String kind, String... fields) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        // fields holds alternating name and value pairs; an odd count makes fields[i + 1] throw.
        // For example, ("qtId", "k1", "qtType", "1") adds qtId=k1 and qtType=1.
        for (int i = 0; i < fields.length; i += 2) {
            r.addProperty(fields[i], fields[i + 1]);
        }
        // Seconds run 10, 11, 12 … in call order, giving each record of a test its own later time.
        r.addProperty("time", "2026-01-01 00:00:" + (10 + records++));
        ExamServer.records(kind).add(r);
    }

    /** Adds a remember-book card of question k1 (material m1, objective) for the logged-in user. */
    private JsonObject remember(String content) {
        JsonObject card = new JsonObject();
        card.addProperty("userId", userId);
        card.addProperty("materialId", "m1");
        card.addProperty("questionId", "k1");
        card.addProperty("zkg", "2");
        card.addProperty("content", content);
        // The card is returned so a caller can add more fields to it, as the remember-book test
        // adds fillTexts.
        ExamServer.records("remember").add(card);
        return card;
    }

    /** Clicks an entry of a main screen tab (0 Home, 3 Mine) and starts the screen it opens. */
    private Activity openFrom(int tab, int entry) {
        // setup() runs the activity through create, start and resume, so its tabs exist before
        // selectTab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(tab);
        // Runs the work the tab switch posted, so the entry being clicked belongs to the shown
        // tab.
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        // The click only records an intent under Robolectric; start builds the activity it names.
        return start(shadowOf(main).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            // The intent's component names the target class; the activity is built with that
            // intent so it receives its extras. A missing class fails the test as an
            // AssertionError.
            Class<? extends Activity> kind = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(kind, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts under a view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only shown, non-empty TextViews count (EditText included), so hidden or blank labels
        // stay out of the compared lists.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the result follows the layout's
            // reading order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // The window is never laid out in these tests, so the RecyclerView is measured and laid
        // out at a fixed 1080×1920 to create its item views. Without this getChildCount stays 0;
        // callers call it again after each change.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void collectionBookListsCollectedQuestionsByLawAndChapterPractisesAndExportsThem() {
        // Two collected questions of different qtType, so only one shows on the objective tab.
        record("collection", "qtId", "k1", "qtType", "1");
        record("collection", "qtId", "f2", "qtType", "3");
        Activity book = openFrom(0, R.id.tv_scb);
        // Each poll lays the list out again, since the rows appear only after the backend's answer
        // has been bound.
        waitUntil("the objective tab's list", () -> list(book.getWindow().getDecorView(), R.id.collect_recycler_view).getChildCount() > 0);
        RecyclerView objective = list(book.getWindow().getDecorView(), R.id.collect_recycler_view);
        // One law row, then its chapter row, each with its count of one question.
        assertEquals(List.of("民法", "1题", "民法总则", "1题"), texts(objective));
        ViewPager tabs = book.findViewById(R.id.collect_viewpager);
        // Index 2 is the third page; its chapter text appears once that page has loaded.
        tabs.setCurrentItem(2);
        waitUntil("the law tab", () -> texts(tabs).contains("第九章 所有权取得的特别规定"));
        // The inner recyclerView holds the chapter rows under the law row; clicking its first
        // content opens practice of that chapter.
        objective.findViewById(R.id.recyclerView).findViewById(R.id.content).performClick();
        Intent practise = shadowOf(book).getNextStartedActivity();
        assertEquals("SCB", practise.getStringExtra("question_type"));
        // The practice parameters carry the chapter of k1, chapter 101.
        assertTrue(practise.getStringExtra("collection_params").contains("\"chapterId\":\"101\""));
        Activity questions = start(practise);
        waitUntil("the collected question", () -> texts(questions.getWindow().getDecorView()).toString().contains("下列关于民事法律行为的说法"));

        tabs.setCurrentItem(0);
        // The first click turns on selection mode with checkboxes; the second, with one row
        // checked, asks for confirmation.
        book.findViewById(R.id.collect_export).performClick();
        ((CheckBox) objective.getChildAt(0).findViewById(R.id.item_checked)).setChecked(true);
        book.findViewById(R.id.collect_export).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        // The export answers asynchronously; the dialog holding the copy-link button appears only
        // afterwards.
        waitUntil("the export dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.deb_copy_url) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.deb_copy_url).performClick();
        assertTrue(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString().endsWith(".pdf"));
    }

    @Test
    public void errorBookListsTheWrongAnswersNotRemovedAndRedoesAChapter() {
        // k1 and k2 are wrong in chapters 101 and 102 and k3 is right; removing k2 leaves only k1
        // in the error book, one law with one chapter.
        record("objectiveAnswer", "questionId", "k1", "lawId", "1", "chapterId", "101", "right", "false");
        record("objectiveAnswer", "questionId", "k2", "lawId", "1", "chapterId", "102", "right", "false");
        record("objectiveAnswer", "questionId", "k3", "lawId", "2", "chapterId", "201", "right", "true");
        record("errorRemoved", "questionId", "k2");
        Activity book = openFrom(0, R.id.tv_ctb);
        waitUntil("the error book", () -> texts(book.getWindow().getDecorView()).contains("民法总则"));
        RecyclerView errors = list(book.getWindow().getDecorView(), R.id.error_question_rv);
        assertEquals(List.of("民法", "1题", "民法总则", "1题"), texts(errors));
        // Redoing the shown chapter carries chapter 101, the chapter of k1.
        errors.findViewById(R.id.recyclerView).findViewById(R.id.content).performClick();
        Intent redo = shadowOf(book).getNextStartedActivity();
        assertEquals("CTB", redo.getStringExtra("question_type"));
        assertEquals("101", redo.getStringExtra("chapter_id"));
        Activity questions = start(redo);
        waitUntil("the wrong question", () -> texts(questions.getWindow().getDecorView()).toString().contains("下列关于民事法律行为的说法"));
    }

    @Test
    public void blacklistListsHiddenQuestionsReviewsAndRemovesAChapter() {
        // One hidden question in law 2, chapter 201, so the blacklist shows one law row and one
        // chapter row.
        record("blacklist", "questionId", "k3", "lawId", "2", "chapterId", "201");
        Activity black = openFrom(3, R.id.mine_tv_black);
        waitUntil("the blacklist", () -> list(black.getWindow().getDecorView(), R.id.collect_recycler_view).getChildCount() > 0);
        RecyclerView hidden = list(black.getWindow().getDecorView(), R.id.collect_recycler_view);
        assertEquals(List.of("刑法", "1题", "犯罪构成", "1题"), texts(hidden));
        assertEquals(View.VISIBLE, black.findViewById(R.id.ib_rightbtn).getVisibility());
        hidden.findViewById(R.id.recyclerView).findViewById(R.id.content).performClick();
        Intent review = shadowOf(black).getNextStartedActivity();
        assertEquals("blackList", review.getStringExtra("question_type"));
        assertEquals("2", review.getStringExtra("law_id"));
        assertEquals("201", review.getStringExtra("chapter_id"));

        // The right button turns on selection mode; on this screen collect_export, after the
        // confirmation, removes the checked chapter.
        black.findViewById(R.id.ib_rightbtn).performClick();
        ((CheckBox) hidden.getChildAt(0).findViewById(R.id.item_checked)).setChecked(true);
        black.findViewById(R.id.collect_export).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        // First the backend store empties, then the app reloads the list and hides the button.
        waitUntil("the removal", () -> ExamServer.records("blacklist").isEmpty());
        waitUntil("the emptied list", () -> black.findViewById(R.id.ib_rightbtn).getVisibility() == View.GONE);
    }

    @Test
    public void notesBookShowsTheNotesByTabAndOpensAChapter() {
        // A type-2 note on k1 and a type-1 note on question 501; the objective tab lists only the
        // chapter of k1.
        record("note", "questionId", "k1", "type", "2", "content", "纯获利益有效");
        record("note", "questionId", "501", "type", "1", "content", "善意取得");
        Activity notes = openFrom(0, R.id.tv_bjb);
        waitUntil("the objective notes", () -> list(notes.getWindow().getDecorView(), R.id.collect_recycler_view).getChildCount() > 0);
        RecyclerView objective = list(notes.getWindow().getDecorView(), R.id.collect_recycler_view);
        assertEquals(List.of("民法", "1题", "民法总则", "1题"), texts(objective));
        objective.findViewById(R.id.recyclerView).findViewById(R.id.content).performClick();
        Intent open = shadowOf(notes).getNextStartedActivity();
        assertEquals("notes", open.getStringExtra("question_type"));
        // The request JSON names chapter 101 and note type 2, the chapter and type of the k1 note.
        assertTrue(open.getStringExtra("zjmc_request_json").contains("\"tId\":\"101\""));
        assertTrue(open.getStringExtra("zjmc_request_json").contains("\"tType\":\"2\""));
    }

    @Test
    public void exportedErrorBookIsARealPdfWhoseLinkIsCopiedAndOpened() throws Exception {
        // Two wrong answers in the same chapter 101, so the export holds two numbered items.
        record("objectiveAnswer", "questionId", "k1", "lawId", "1", "chapterId", "101", "right", "false");
        record("objectiveAnswer", "questionId", "k4", "lawId", "1", "chapterId", "101", "right", "false");
        Activity book = openFrom(0, R.id.tv_ctb);
        waitUntil("the error book", () -> texts(book.getWindow().getDecorView()).contains("民法总则"));
        // The first click turns on selection mode; the second, with nothing checked, shows the
        // app's nothing-selected toast.
        book.findViewById(R.id.export).performClick();
        book.findViewById(R.id.export).performClick();
        assertEquals("还未选择任何题目！", ShadowToast.getTextOfLatestToast());
        RecyclerView errors = list(book.getWindow().getDecorView(), R.id.error_question_rv);
        ((CheckBox) errors.getChildAt(0).findViewById(R.id.item_checked)).setChecked(true);
        book.findViewById(R.id.export).performClick();
        // peek leaves the intent in place so that get, on the next line, can take it.
        waitUntil("the export", () -> shadowOf(book).peekNextStartedActivity() != null);
        Activity done = start(shadowOf(book).getNextStartedActivity());
        String url = ((TextView) done.findViewById(R.id.tv_notes_url)).getText().toString();
        // The download link is served by the backend, so the bytes read here are the exported
        // file.
        byte[] pdf = new java.net.URL(url).openStream().readAllBytes();
        // ISO-8859-1 maps each byte to one char, so binary content survives and byte-level markers
        // can be searched.
        String text = new String(pdf, java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-") && text.contains("%%EOF"));
        // The PDF writes text as four uppercase hex digits per UTF-16 code, for example '2' as
        // 0032. The first two characters of the question therefore appear as one 8-digit run.
        assertTrue(text.contains(String.format("%04X%04X", (int) '下', (int) '列')));
        assertTrue(text.contains("<0032002E0020")); // the second item's line begins "2. "
        done.findViewById(R.id.tv_copy_url).performClick();
        assertEquals(url, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        done.findViewById(R.id.tv_to_webView).performClick();
        // Opening in the web view starts an activity whose data is the same link.
        assertEquals(url, shadowOf(done).getNextStartedActivity().getDataString());
    }

    @Test
    public void rememberBookListsChaptersOpensCardsAndExportsInEditMode() {
        // fillTexts goes in as a JSON array of the card's fill-in words.
        remember("限制民事行为能力人实施的纯获利益的行为有效").add("fillTexts", new com.google.gson.Gson().toJsonTree(List.of("纯获利益")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_jyb).performClick();
        // Without paid rights the entry leads to the product page instead of the remember book.
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ExamServer.setPaid("13900000011", true);
        // A new MainActivity reads the rights again; the wait covers the permission call's answer.
        MainActivity paid = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the permission flags", () -> UserPermissionUtils.isJyb(paid));
        paid.findViewById(R.id.tv_jyb).performClick();
        Activity book = start(shadowOf(paid).getNextStartedActivity());
        waitUntil("the remember book", () -> texts(book.getWindow().getDecorView()).contains("民法"));
        book.findViewById(R.id.rl_title).performClick();
        // Runs the work the title click posted before the chapter list is laid out.
        shadowOf(book.getMainLooper()).idle();
        View chapter = list(book.getWindow().getDecorView(), R.id.item_rv).getChildAt(0);
        // The first chapter row shows the chapter name and its count of one card.
        assertEquals(List.of("民法总则", "1题"), texts(chapter));
        chapter.performClick();
        Intent cards = shadowOf(book).getNextStartedActivity();
        assertEquals(RememberBookDetailVpActivity.class.getName(), cards.getComponent().getClassName());
        // The card screen gets chapter 101 of law 1, the card's question's chapter and law.
        assertEquals("101", cards.getStringExtra(RememberBookDetailVpActivity.KEY_CHAPTER_ID));
        assertEquals("1", cards.getStringExtra(RememberBookDetailVpActivity.KEY_LAW_ID));

        // Edit mode, select all, export, then confirm in the dialog; the copy-link dialog follows
        // once the export answers.
        book.findViewById(R.id.ib_rightTxt).performClick();
        book.findViewById(R.id.tv_check_all).performClick();
        book.findViewById(R.id.tv_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil("the export dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.deb_copy_url) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.deb_copy_url).performClick();
        String url = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(url.endsWith(".pdf"));
    }

    @Test
    public void rememberCardIsRecitedByFillingTheBlanksThenComparedWithTheAnswer() {
        // Braces mark the blanks, so this card has two; the second is typed wrong below.
        remember("限制民事行为能力人实施的{纯获利益}的行为{有效}");
        Activity cards = rememberCards();
        List<EditText> blanks = blanks(cards);
        assertEquals(2, blanks.size());
        blanks.get(0).setText("纯获利益");
        blanks.get(1).setText("无效");
        TextView submit = cards.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_analysis).getVisibility());
        Spanned mine = (Spanned) ((TextView) cards.findViewById(R.id.tv_user_answer)).getText();
        // The user's answer is shown with each typed text set in "< >" marks.
        assertTrue(mine.toString().contains("< 纯获利益 >") && mine.toString().contains("< 无效 >"));
        // The right and the wrong typed text carry different foreground colors.
        int right = color(mine, "纯获利益"), wrong = color(mine, "无效");
        assertTrue(right != wrong);
        assertTrue(((TextView) cards.findViewById(R.id.tv_standard_answer)).getText().toString().contains("< 有效 >"));
        // After submitting, the button offers the next card; with only one card, pressing it shows
        // the last-card toast.
        assertEquals("下一题", submit.getText().toString());
        submit.performClick();
        assertEquals("已经是最后一题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rememberCardShowsEachTypedTextInItsOwnBlank() {
        // Both blanks have the same standard answer, so the check shows whether each blank keeps
        // its own typed text, not the first one's.
        remember("合同{有效}，遗嘱{有效}");
        Activity cards = rememberCards();
        List<EditText> blanks = blanks(cards);
        blanks.get(0).setText("有效");
        blanks.get(1).setText("无效");
        cards.findViewById(R.id.tv_submit).performClick();
        String mine = ((TextView) cards.findViewById(R.id.tv_user_answer)).getText().toString();
        assertTrue(mine, mine.contains("合同< 有效 >") && mine.contains("遗嘱< 无效 >"));
    }

    /** Opens the remember cards of chapter 101 of law 1 and waits for the first card. */
    private Activity rememberCards() {
        // KEY_MAIN_ID "2" matches the zkg of the card that remember seeds.
        Activity cards = start(new Intent(app, RememberBookDetailVpActivity.class).putExtra(RememberBookDetailVpActivity.KEY_MAIN_ID, "2")
                .putExtra(RememberBookDetailVpActivity.KEY_LAW_ID, "1").putExtra(RememberBookDetailVpActivity.KEY_CHAPTER_ID, "101"));
        // The fill view exists only once the card has loaded from the backend.
        waitUntil("the card", () -> cards.findViewById(R.id.tv_fill_view) != null);
        return cards;
    }

    /** The blanks of the card shown, in text order. */
    private static List<EditText> blanks(Activity cards) {
        return blanks((ViewGroup) cards.findViewById(R.id.tv_fill_view));
    }

    /**
     * Only direct EditText children are taken, in child order, which is the order of the blanks in
     * the text.
     */
    private static List<EditText> blanks(ViewGroup fill) {
        List<EditText> blanks = new ArrayList<>();
        for (int i = 0; i < fill.getChildCount(); i++) {
            if (fill.getChildAt(i) instanceof EditText) {
                blanks.add((EditText) fill.getChildAt(i));
            }
        }
        return blanks;
    }

    private static int color(Spanned text, String part) {
        int at = text.toString().indexOf(part);
        // Takes the first foreground-color span over the first character of part; part must occur
        // in the text, or indexOf gives -1.
        return text.getSpans(at, at + 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void olderErrorBookListsWrongAnswersByTypeAndLawAndMailsThemAsPdf() throws Exception {
        // An older-style paper report of type LN, with one wrong answer to question 1.
        JsonObject report = new JsonObject();
        report.addProperty("userId", userId);
        report.addProperty("type", "LN");
        JsonObject wrong = new JsonObject();
        wrong.addProperty("questionId", "1");
        wrong.addProperty("right", false);
        com.google.gson.JsonArray answers = new com.google.gson.JsonArray();
        answers.add(wrong);
        report.add("answers", answers);
        ExamServer.records("pagesReport").add(report);
        Activity types = start(new Intent(app, ErrorsTopicActivity.class));
        waitUntil("the error types", () -> texts(types.getWindow().getDecorView()).contains("真题错题本"));
        android.widget.ListView list = types.findViewById(R.id.errors_listView);
        // Position 1, the second type row, opens the by-law screen for type ZT.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        Intent byLaw = shadowOf(types).getNextStartedActivity();
        assertEquals("ZT", byLaw.getStringExtra("type"));
        Activity chapters = start(byLaw);
        waitUntil("the chapters", () -> texts(chapters.getWindow().getDecorView()).contains("民法总则"));

        // without a bound e-mail the export offers to bind one, with a mailed code
        chapters.findViewById(R.id.errors_title_tv_righttv2).performClick();
        // With no e-mail bound, confirming the export leads to the binding page instead of
        // mailing.
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        waitUntil("the binding page", () -> shadowOf(chapters).peekNextStartedActivity() != null);
        Activity email = start(shadowOf(chapters).getNextStartedActivity());
        assertEquals(PersonalEmailActivity.class, email.getClass());
        ((TextView) email.findViewById(R.id.email_et)).setText("user@example.com");
        email.findViewById(R.id.email_tv_code).performClick();
        // The backend keeps each mailed code, so the test reads the code from there and types it.
        waitUntil("the mailed code", () -> !ExamServer.records("emailCode").isEmpty());
        ((TextView) email.findViewById(R.id.email_et_code)).setText(ExamServer.records("emailCode").get(0).get("code").getAsString());
        email.findViewById(R.id.email_bt_bind).performClick();
        // A successful bind finishes the binding page.
        waitUntil("the binding", email::isFinishing);
        // bound, the export goes to it
        chapters.findViewById(R.id.errors_title_tv_righttv2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        // Now bound, the export is mailed, and the backend records one mail with the file's link.
        waitUntil("the mailed export", () -> ExamServer.records("emailExport").size() == 1);
        String url = ExamServer.records("emailExport").get(0).get("url").getAsString();
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
    }

    @Test
    public void olderCollectionListsTheCollectedQuestionsOfALawByChapter() {
        // An older-style collected question 2 under law MF; the ZT collection screen lists its
        // chapter.
        JsonObject collected = new JsonObject();
        collected.addProperty("userId", userId);
        collected.addProperty("questionId", "2");
        collected.addProperty("lawId", "MF");
        ExamServer.records("pagesCollect").add(collected);
        Activity chapters = start(new Intent(app, CollectTypeActivity.class).putExtra("type", "ZT"));
        waitUntil("the collected chapters", () -> texts(chapters.getWindow().getDecorView()).contains("物权"));
    }

    @Test
    public void rememberCardsListVariantKeepsEachCardsOwnAnswersWhileScrolling() {
        for (int i = 0; i < 5; i++) {
            // Each card ends with its index 0–4, so a card shown on screen can be told apart from
            // the others.
            remember("合同{有效}，遗嘱{有效}" + i);
        }
        Activity cards = start(new Intent(app, RememberBookDetailRvActivity.class).putExtra(RememberBookDetailRvActivity.EXTRA_ZKG, "2")
                .putExtra(RememberBookDetailRvActivity.EXTRA_LAW_ID, "1").putExtra(RememberBookDetailRvActivity.EXTRA_CHAPTER_ID, "101"));
        waitUntil("the card", () -> cards.findViewById(R.id.fill_textview) != null);
        // Typing goes into the first card only; every other card must stay empty.
        List<EditText> typed = blanks((ViewGroup) cards.findViewById(R.id.fill_textview));
        typed.get(0).setText("有效");
        typed.get(1).setText("无效");
        // Scrolls to and fro twice; item views are reused, so a reused view must show its own
        // card's answers, not those of the card it showed before.
        for (int i : new int[]{1, 2, 3, 4, 3, 2, 1, 0, 1, 2, 3, 4, 3, 2, 1, 0}) {
            list(cards.getWindow().getDecorView(), R.id.recycler_view).scrollToPosition(i);
            List<String> shown = new ArrayList<>();
            // The first laid-out child is taken as card i, the card just scrolled to.
            for (EditText blank : blanks((ViewGroup) list(cards.getWindow().getDecorView(), R.id.recycler_view).getChildAt(0).findViewById(R.id.fill_textview))) {
                shown.add(blank.getText().toString());
            }
            assertEquals("card " + i, i == 0 ? List.of("有效", "无效") : List.of("", ""), shown);
        }
        // Submitting card 0 shows each typed text in its own blank, with the index 0 that marks
        // the card.
        cards.findViewById(R.id.tv_submit).performClick();
        String mine = texts(list(cards.getWindow().getDecorView(), R.id.recycler_view)).toString();
        assertTrue(mine, mine.contains("合同< 有效 >，遗嘱< 无效 >0"));
        // the next card, answered with nothing typed
        cards.findViewById(R.id.tv_submit).performClick();
        list(cards.getWindow().getDecorView(), R.id.recycler_view);
        cards.findViewById(R.id.tv_submit).performClick();
        mine = texts(list(cards.getWindow().getDecorView(), R.id.recycler_view)).toString();
        assertTrue(mine, mine.contains("合同<  >，遗嘱<  >1"));
    }

    @Test
    public void rememberCardsListVariantShowsTheAnswerAfterSubmitting() {
        remember("限制民事行为能力人实施的{纯获利益}的行为有效");
        Activity cards = start(new Intent(app, RememberBookDetailRvActivity.class).putExtra(RememberBookDetailRvActivity.EXTRA_ZKG, "2")
                .putExtra(RememberBookDetailRvActivity.EXTRA_LAW_ID, "1").putExtra(RememberBookDetailRvActivity.EXTRA_CHAPTER_ID, "101"));
        waitUntil("the card", () -> cards.findViewById(R.id.fill_textview) != null);
        ViewGroup fill = list(cards.getWindow().getDecorView(), R.id.recycler_view).getChildAt(0).findViewById(R.id.fill_textview);
        // Every blank of the only card gets the right text before submitting.
        for (int i = 0; i < fill.getChildCount(); i++) {
            if (fill.getChildAt(i) instanceof EditText) {
                ((EditText) fill.getChildAt(i)).setText("纯获利益");
            }
        }
        cards.findViewById(R.id.tv_submit).performClick();
        // The analysis shows inside the card's item view, so the view is read again after the
        // submit.
        View shown = list(cards.getWindow().getDecorView(), R.id.recycler_view).getChildAt(0);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_analysis).getVisibility());
        assertTrue(((TextView) shown.findViewById(R.id.tv_user_answer)).getText().toString().contains("< 纯获利益 >"));
        assertEquals("下一题", ((TextView) cards.findViewById(R.id.tv_submit)).getText().toString());
    }
}
