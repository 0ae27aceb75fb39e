/*
 * Drives the law-entry screens under Robolectric against the ExamServer backend. Each test logs in
 * first and clears the user data afterwards. It then starts a screen, waits until the expected
 * text is laid out, and clicks rows, spans and buttons. Finally it checks the intents the screen
 * starts, the toasts it shows and the records ExamServer receives. The helpers laidOut,
 * openFirstChild and recite supply a measured view tree, a one-level step down a list, and a
 * recital screen already showing a chosen article. The note tests add records to ExamServer before
 * opening any screen, so that setup must come first.
 */
package com.pelrolio.judicature.exam;

import static com.pelrolio.judicature.exam.BooksTest.start;
import static com.pelrolio.judicature.exam.BooksTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.CollectionBookActivity;
import com.pelrolio.judicature.exam.activity.LawEntryDetailActivity;
import com.pelrolio.judicature.exam.activity.LawEntryHomeActivity;
import com.pelrolio.judicature.exam.activity.LawEntrySecondActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.UserDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import examserver.ExamServer;

/** Law entries: laws and sections, parts and chapters, reciting articles, collecting and noting them. */
public class LawTest extends AppTestBase {
    /**
     * Set before each test and used to build every intent and to clear the user data afterwards.
     */
    private Application app;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // All tests share one account; the note tests read its id from ExamServer so that the
        // notes they add belong to the logged-in user.
        BooksTest.logIn("13900000012", "secret12");
    }

    /** The app keeps the login in static caches: later tests start logged out. */
    @After
    public void logOut() {
        UserDataManager.clearUserData(app);
    }

    /**
     * Measures and lays out the whole window at an exact 1080 x 1920 so that rows and views get
     * sizes and can be found and clicked. Callers lay out again before every lookup so that views
     * added since the previous pass are placed too.
     */
    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Expands the first row of a law/part list and clicks its first child row. */
    private static Intent openFirstChild(Activity list) {
        // Clicking the parent row expands it, and the main looper must run the resulting work
        // before the child row exists to be found.
        laidOut(list).findViewById(R.id.item_error_question_parent).performClick();
        shadowOf(list.getMainLooper()).idle();
        laidOut(list).findViewById(R.id.item_error_question_child_parent).performClick();
        // The intent is returned rather than launched so that callers can check where it leads and
        // what extras it carries before starting it.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void lawsListTheirSectionsAndASectionOpensItsChapters() {
        Activity home = start(new Intent(app, LawEntryHomeActivity.class));
        waitUntil("the laws", () -> texts(laidOut(home)).contains("民法"));
        // The list is compared whole and in order: the title, then each law followed by its
        // question count.
        assertEquals(List.of("法条速刷", "民法", "3题", "刑法", "1题"), texts(laidOut(home)));
        Intent section = openFirstChild(home);
        assertEquals(LawEntrySecondActivity.class.getName(), section.getComponent().getClassName());
        // Expanding the first law and clicking its first child leads to the section screen for
        // section s11.
        assertEquals("s11", section.getStringExtra(LawEntrySecondActivity.SEC_ID_KEY));
    }

    @Test
    public void aSectionListsItsPartsAndChaptersAndAChapterStartsTheRecital() {
        // Starts the section screen with the same extras that the home list passes in the previous
        // test.
        Activity second = start(new Intent(app, LawEntrySecondActivity.class)
                .putExtra("law_name", "民法典总则编").putExtra(LawEntrySecondActivity.SEC_ID_KEY, "s11"));
        waitUntil("the parts", () -> texts(laidOut(second)).contains("第六章 民事法律行为"));
        Intent recite = openFirstChild(second);
        // Read after openFirstChild, so the expanded chapter row and its progress label are part
        // of the texts.
        assertEquals(List.of("民法典总则编", "第六章 民事法律行为", "2题", "第三节 民事法律行为的效力", "0题/2题"), texts(laidOut(second)));
        // The recital intent carries the section, part and chapter ids of the clicked row and
        // shows the chapter's own name as its title.
        assertEquals(LawEntryDetailActivity.QUESTION_TYPE_PRACTICE, recite.getStringExtra(LawEntryDetailActivity.QUESTION_TYPE_KEY));
        assertEquals("s11", recite.getStringExtra(LawEntryDetailActivity.LAW_ID_KEY));
        assertEquals("p111", recite.getStringExtra(LawEntryDetailActivity.GROUP_ID_KEY));
        assertEquals("c1113", recite.getStringExtra(LawEntryDetailActivity.CHAPTER_ID_KEY));
        assertEquals("第三节 民事法律行为的效力", recite.getStringExtra(LawEntryDetailActivity.HOME_SHOW_NAME_KEY));
    }

    @Test
    public void articlesAreRecitedByFillingTheKeywordsAndResumeWhereTheUserLeftOff() {
        Intent recite = new Intent(app, LawEntryDetailActivity.class)
                .putExtra(LawEntryDetailActivity.QUESTION_TYPE_KEY, LawEntryDetailActivity.QUESTION_TYPE_PRACTICE)
                .putExtra(LawEntryDetailActivity.PAGE_TYPE_KEY, LawEntryDetailActivity.PAGE_TYPE_MIXED)
                .putExtra(LawEntryDetailActivity.LAW_ID_KEY, "s11").putExtra(LawEntryDetailActivity.GROUP_ID_KEY, "p111")
                .putExtra(LawEntryDetailActivity.CHAPTER_ID_KEY, "c1113").putExtra(LawEntryDetailActivity.HOME_SHOW_NAME_KEY, "第三节 民事法律行为的效力");
        Activity detail = start(recite);
        waitUntil("the first article", () -> texts(laidOut(detail)).contains("民法典第一百四十四条"));
        // Tapping the first clickable span in the question chooses the first blank; the input
        // button only fills a blank once one is chosen.
        TextView question = laidOut(detail).findViewById(R.id.tv_question);
        ((Spanned) question.getText()).getSpans(0, question.length(), ClickableSpan.class)[0].onClick(question);
        ((EditText) detail.findViewById(R.id.edit_text)).setText("无效!");
        detail.findViewById(R.id.btn_input).performClick();
        shadowOf(detail.getMainLooper()).idle();
        assertEquals("不能输入特殊字符哦~", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edit_text)).setText("无效");
        detail.findViewById(R.id.btn_input).performClick();
        shadowOf(detail.getMainLooper()).idle();
        assertTrue(question.getText().toString().contains("( 无效 )"));
        // The first submit reveals the analysis, which contains the filled answer in the same
        // bracketed form.
        detail.findViewById(R.id.submit_button).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_analysis_parent).getVisibility());
        assertTrue(((TextView) detail.findViewById(R.id.tv_analysis)).getText().toString().contains("( 无效 )"));
        // Lets the first submit's posted work finish before the second submit, which moves past
        // the first article.
        shadowOf(detail.getMainLooper()).idle();
        detail.findViewById(R.id.submit_button).performClick();
        shadowOf(detail.getMainLooper()).idle();

        // After the two submits the first child of the home list no longer leads to the section
        // screen. It goes straight to the recital with IS_CONTINUE set and last position 1, and
        // the resumed screen shows the next article rather than the first.
        Activity again = start(new Intent(app, LawEntryHomeActivity.class));
        waitUntil("the laws", () -> texts(laidOut(again)).contains("民法"));
        Intent resume = openFirstChild(again);
        assertEquals(LawEntryDetailActivity.class.getName(), resume.getComponent().getClassName());
        assertTrue(resume.getBooleanExtra(LawEntryDetailActivity.IS_CONTINUE_KEY, false));
        assertEquals(1, resume.getIntExtra(LawEntryDetailActivity.LAST_POSITION_KEY, -1));
        Activity resumed = start(resume);
        waitUntil("the second article", () -> texts(laidOut(resumed)).contains("民法典第一百四十六条"));
    }

    /**
     * Starts a recital in practice, mixed-page mode for the given section, part and chapter and
     * waits until the given article appears; the fixed title is not checked by any caller.
     */
    private Activity recite(String sectionId, String partId, String chapterId, String article) {
        Activity detail = start(new Intent(app, LawEntryDetailActivity.class)
                .putExtra(LawEntryDetailActivity.QUESTION_TYPE_KEY, LawEntryDetailActivity.QUESTION_TYPE_PRACTICE)
                .putExtra(LawEntryDetailActivity.PAGE_TYPE_KEY, LawEntryDetailActivity.PAGE_TYPE_MIXED)
                .putExtra(LawEntryDetailActivity.LAW_ID_KEY, sectionId).putExtra(LawEntryDetailActivity.GROUP_ID_KEY, partId)
                .putExtra(LawEntryDetailActivity.CHAPTER_ID_KEY, chapterId).putExtra(LawEntryDetailActivity.HOME_SHOW_NAME_KEY, "第九章"));
        waitUntil("the article", () -> texts(laidOut(detail)).contains(article));
        return detail;
    }

    @Test
    public void anArticleIsCollectedNotedAndSharedAndShowsInTheCollectionBooksLawTab() {
        Activity detail = recite("s12", "p121", "c1219", "民法典第三百一十一条");
        detail.findViewById(R.id.practice_collection).performClick();
        // Collecting sends one collection record to ExamServer, and its qtType is "3".
        waitUntil("the collection", () -> ExamServer.records("collection").size() == 1);
        assertEquals("3", ExamServer.records("collection").get(0).get("qtType").getAsString());
        shadowOf(detail.getMainLooper()).idle();
        // The note ball is reached after submitting. Its second child is tapped once to open the
        // editor, the text goes into its first child, and a second tap saves the note for the
        // article's id f2.
        detail.findViewById(R.id.submit_button).performClick();
        ViewGroup ball = detail.findViewById(R.id.subjective_question_floatBall);
        ball.getChildAt(1).performClick();
        ((EditText) ball.getChildAt(0)).setText("善意取得三要件");
        ball.getChildAt(1).performClick();
        waitUntil("the note", () -> ExamServer.records("note").size() == 1);
        assertEquals("f2", ExamServer.records("note").get(0).get("tId").getAsString());
        assertEquals("善意取得三要件", ExamServer.records("note").get(0).get("content").getAsString());
        detail.findViewById(R.id.practice_shar).performClick();
        // Sharing only shows a toast here.
        assertEquals("分享服务暂不可用", ShadowToast.getTextOfLatestToast());

        // an article of another chapter collected too stays out of this chapter
        recite("s11", "p111", "c1113", "民法典第一百四十四条").findViewById(R.id.practice_collection).performClick();
        waitUntil("the other collection", () -> ExamServer.records("collection").size() == 2);

        // Page 2 of the collection pager is the law tab, which groups collected articles by
        // chapter.
        Activity book = start(new Intent(app, CollectionBookActivity.class));
        ((ViewPager) book.findViewById(R.id.collect_viewpager)).setCurrentItem(2);
        waitUntil("the law tab", () -> texts(laidOut(book)).contains("第九章 所有权取得的特别规定"));
        RecyclerView laws = (RecyclerView) ((ViewGroup) ((ViewPager) book.findViewById(R.id.collect_viewpager)).getChildAt(2)).findViewById(R.id.collect_recycler_view);
        // Opening the chapter's collected articles must show exactly one article ("/1题"), even
        // though two articles are collected in all, because the second belongs to another chapter.
        laws.findViewById(R.id.recyclerView).findViewById(R.id.content).performClick();
        Activity collected = start(shadowOf(book).getNextStartedActivity());
        waitUntil("the collected article", () -> texts(laidOut(collected)).contains("民法典第三百一十一条"));
        assertTrue(texts(laidOut(collected)).contains("/1题"));
    }

    /**
     * No blank was chosen by tapping a span, so the input button must leave the question text
     * exactly as it was.
     */
    @Test
    public void theInputButtonBeforeABlankIsTappedKeepsTheArticle() {
        Activity detail = recite("s11", "p111", "c1113", "民法典第一百四十四条");
        TextView question = laidOut(detail).findViewById(R.id.tv_question);
        String before = question.getText().toString();
        ((EditText) detail.findViewById(R.id.edit_text)).setText("无效");
        detail.findViewById(R.id.btn_input).performClick();
        shadowOf(detail.getMainLooper()).idle();
        assertEquals(before, question.getText().toString());
    }

    @Test
    public void theNoteBallOfANotedArticleCanBeTappedWhileItLoads() {
        JsonObject note = new JsonObject();
        note.addProperty("userId", ExamServer.user("13900000012").id);
        // The note record ties article f4 to the logged-in user; the QuestionNotesEntity below
        // uses the same id and type to find it.
        for (String[] kv : new String[][]{{"tId", "f4"}, {"questionId", "f4"}, {"tType", "3"}, {"type", "3"}, {"content", "正当防卫"}}) {
            note.addProperty(kv[0], kv[1]);
        }
        ExamServer.records("note").add(note);
        Activity from = start(new Intent(app, LawEntryHomeActivity.class));
        ExamPageLauncher.openNotes(from, new QuestionNotesEntity("f4", "3"));
        Activity noted = start(shadowOf(from).getNextStartedActivity());
        ViewGroup ball = noted.findViewById(R.id.subjective_question_floatBall);
        // The ball is visible and clickable at once, before the article loads; the click must not
        // keep the article from appearing.
        assertEquals(View.VISIBLE, ball.getVisibility());
        ball.getChildAt(1).performClick();
        waitUntil("the noted article", () -> texts(laidOut(noted)).contains("刑法第二十条"));
    }

    @Test
    public void anArticleOpensFromANoteAndFromTheHistory() {
        JsonObject note = new JsonObject();
        note.addProperty("userId", ExamServer.user("13900000012").id);
        for (String[] kv : new String[][]{{"tId", "f4"}, {"questionId", "f4"}, {"tType", "3"}, {"type", "3"}, {"content", "正当防卫"}}) {
            note.addProperty(kv[0], kv[1]);
        }
        ExamServer.records("note").add(note);
        Activity detail = recite("s12", "p121", "c1219", "民法典第三百一十一条");
        // Opening the note starts a new recital showing both the noted article and the note's
        // text.
        ExamPageLauncher.openNotes(detail, new QuestionNotesEntity("f4", "3"));
        Activity noted = start(shadowOf(detail).getNextStartedActivity());
        waitUntil("the noted article", () -> texts(laidOut(noted)).contains("刑法第二十条"));
        waitUntil("its note", () -> texts(laidOut(noted)).contains("正当防卫"));

        // Relies on the history entry for section s12 left by the recital above; resuming from it
        // reopens that recital's article.
        ExamPageLauncher.openLawEntryFromHistory(detail, QuestionHistoryDao.findLatestFtssByLaw("s12"));
        Intent resume = shadowOf(detail).getNextStartedActivity();
        assertTrue(resume.getBooleanExtra(LawEntryDetailActivity.IS_CONTINUE_KEY, false));
        Activity resumed = start(resume);
        waitUntil("the article again", () -> texts(laidOut(resumed)).contains("民法典第三百一十一条"));
    }
}
