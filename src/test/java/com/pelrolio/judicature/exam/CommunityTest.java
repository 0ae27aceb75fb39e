/*
 * Robolectric tests that drive the community, interaction, teacher-question, notification, message
 * and push screens against records held by ExamServer. The @Before method logs in fresh and
 * registers a second account, and the helpers seed posts and replies, open screens and reach list
 * rows. Each test clicks views, waits with waitUntil for the asynchronous loads, and then checks
 * toasts, adapter counts and the records the server stored. Activities started by a click are not
 * launched on their own, so tests follow them with next or rebuild them from the started intent.
 */
package com.pelrolio.judicature.exam;

import static com.pelrolio.judicature.exam.GameTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.AppendQuestionsActivity;
import com.pelrolio.judicature.exam.activity.CommunityAnalysisActivity;
import com.pelrolio.judicature.exam.activity.CommunityIssueActivity;
import com.pelrolio.judicature.exam.activity.CommunityPostDetailsActivity;
import com.pelrolio.judicature.exam.activity.CommunityQuestionsActivity;
import com.pelrolio.judicature.exam.activity.InteractDetailsActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.MessageActivity;
import com.pelrolio.judicature.exam.activity.MessageDetailActivity;
import com.pelrolio.judicature.exam.activity.MyReplayActivity;
import com.pelrolio.judicature.exam.activity.MyReplayDetailActivity;
import com.pelrolio.judicature.exam.activity.NotificationActivity;
import com.pelrolio.judicature.exam.activity.NotificationDetailActivity;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.activity.SearchActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.activity.SearchResultActivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.db.CommunitySearchDao;
import com.pelrolio.judicature.exam.db.NotificationDao;
import com.pelrolio.judicature.exam.entity.TieziContentEntity;
import com.pelrolio.judicature.exam.fragment.CommunityFragment;
import com.pelrolio.judicature.exam.fragment.InteractFragment;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import examserver.ExamServer;

/** The community, questions to teachers, notifications and push. */
public class CommunityTest extends AppTestBase {
    /**
     * Id of the second registered account; seeded posts and replies use it so they belong to
     * someone other than the logged-in user.
     */
    private String otherUser;

    @Before
    public void loggedIn() {
        // Clearing the cached user first keeps a previous test's login from leaking into this one
        // before the new login is made.
        UserInfoCache.clearUserInfo(RuntimeEnvironment.getApplication());
        otherUser = ExamServer.registerUser("13900000015", "secret15");
        VipTest.login(false);
    }

    /** A post on a question, as the objective page's issue call stores it. */
    private JsonObject post(String userId, String questionId, String content) {
        JsonObject card = new JsonObject();
        // The id comes from the current record count, so the first seeded card is "card0" and the
        // next "card1"; ids stay distinct only while cards are appended and never removed.
        card.addProperty("id", "card" + ExamServer.records("sqCard").size());
        card.addProperty("userId", userId);
        card.addProperty("nickName", "同学" + userId);
        card.addProperty("questionId", questionId);
        card.addProperty("type", "ZT");
        card.addProperty("content", content);
        card.addProperty("postDate", "2026-06-01 10:00:00");
        // The same object is stored and returned, so tests can read fields of the seeded card
        // later.
        ExamServer.records("sqCard").add(card);
        return card;
    }

    private static CommunityIssueActivity discuss(String questionId) {
        // Carries the question id, content, first point and genre code that the discussion screen
        // reads; aQuestionWithoutKnowledgePoints builds the same intent without the point extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityIssueActivity.class)
                .putExtra(AppConstants.EXTRA_QUESTION_ID, questionId)
                .putExtra(AppConstants.EXTRA_QUESTION_CONTENT, "甲乙订立买卖合同，下列说法正确的是？")
                .putExtra(AppConstants.EXTRA_POINT_ONE, "合同的成立")
                .putExtra(AppConstants.EXTRA_GENRE_CODE, "ZT");
        // setup() runs the whole lifecycle, but the screen's loads are still pending on return, so
        // callers wait for its rows.
        return Robolectric.buildActivity(CommunityIssueActivity.class, open).setup().get();
    }

    private static android.widget.BaseAdapter rows(ListView list) {
        // The list carries header views, so its adapter is a HeaderViewListAdapter; unwrapping it
        // counts only data rows, while performItemClick positions still count the header, which is
        // why the first post is clicked at position 1.
        return (android.widget.BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void discussAQuestion() {
        // One seeded post by the other user, so the hot-post list holds exactly one row.
        post(otherUser, "k1", "这道题的答案为什么是 A？");
        CommunityIssueActivity page = discuss("k1");
        ListView list = page.findViewById(R.id.issue_listview);
        waitUntil("the hot posts", () -> rows(list).getCount() == 1);

        // same question: counted once, a second time refused as the server says
        android.view.View row = rows(list).getView(0, null, list);
        row.findViewById(R.id.item_post_ll_tongwen).performClick();
        waitUntil("the same-question count", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // Fetching the row again after the success toast reads the count the adapter updated,
        // expected to be 1.
        assertEquals("1", ((TextView) rows(list).getView(0, null, list).findViewById(R.id.item_post_tv_tongwen)).getText().toString());
        // The second tap on the same question is sent again and the server's refusal is expected
        // as a toast.
        rows(list).getView(0, null, list).findViewById(R.id.item_post_ll_tongwen).performClick();
        waitUntil("the refusal", () -> "您已经同问过了".equals(ShadowToast.getTextOfLatestToast()));

        // an empty comment is refused; a comment is posted and shows when the discussion opens again
        page.findViewById(R.id.issue_rl_reply).performClick();
        // Sending before any text is typed is checked locally and shows the empty-content toast at
        // once, with no wait.
        page.findViewById(R.id.issue_tv_send).performClick();
        assertEquals("你还没有输入内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.issue_details_et)).setText("选 A。");
        page.findViewById(R.id.issue_tv_send).performClick();
        // A short answer hits the minimum-length check, also local and immediate.
        assertEquals("内容不能少于10个字", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.issue_details_et)).setText("选项 A 符合合同法关于要约承诺的规定。");
        page.findViewById(R.id.issue_tv_send).performClick();
        // Two cards: the seeded one plus the new comment.
        waitUntil("the posted comment", () -> ExamServer.records("sqCard").size() == 2);
        // A fresh screen reloads from the server, proving the comment was stored and not only
        // shown.
        ListView again = discuss("k1").findViewById(R.id.issue_listview);
        waitUntil("the comment in the list", () -> rows(again).getCount() == 2);
        List<JsonObject> cards = ExamServer.records("sqCard");
        // The new card is appended after the seed, hence index 1.
        assertTrue(cards.get(1).get("content").getAsString().startsWith("选项 A"));
    }

    @Test
    public void aPostWithItsRepliesLikesAndAnswers() {
        JsonObject card = post(otherUser, "k1", "这道题的答案为什么是 A？");
        // With no target the seeded reply gets type REPLY and hangs directly under the card.
        reply("r0", card, otherUser, null);

        CommunityIssueActivity issue = discuss("k1");
        ListView posts = issue.findViewById(R.id.issue_listview);
        waitUntil("the hot posts", () -> rows(posts).getCount() == 1);
        // Position 1 skips the header row and opens the single post.
        posts.performItemClick(null, 1, 0);
        CommunityPostDetailsActivity details = next(issue, CommunityPostDetailsActivity.class);
        ListView replies = details.findViewById(R.id.post_listview);
        waitUntil("the replies", () -> rows(replies).getCount() == 1);

        // like a reply: its count follows
        rows(replies).getView(0, null, replies).findViewById(R.id.item_post_iv_dianzan).performClick();
        waitUntil("the like", () -> "1".equals(((TextView) rows(replies).getView(0, null, replies).findViewById(R.id.item_post_tv_dianzan)).getText().toString()));

        // reply to one person, then to the post; each new row shows the replier's head image
        String head = ExamServer.fileUrl("head-me.png");
        // Caching the head image before replying lets each new row carry it, checked later as the
        // rows' user icon.
        UserInfoCache.saveShowHeadImg(details, head);
        // Tapping a reply's nickname aims the next send at that reply's author.
        rows(replies).getView(0, null, replies).findViewById(R.id.item_post_nickname).performClick();
        ((EditText) details.findViewById(R.id.post_details_et)).setText("谢谢，那承诺什么时候生效呢？");
        details.findViewById(R.id.post_details_sl_tv_send).performClick();
        waitUntil("the answer to one person", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the reply bar aims the send at the post itself; the empty-comment toast that
        // follows shows the text box was cleared after the previous send.
        details.findViewById(R.id.post_detail_rl_reply).performClick();
        details.findViewById(R.id.post_details_sl_tv_send).performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.post_details_et)).setText("我也认为选 A，理由同上。");
        details.findViewById(R.id.post_details_sl_tv_send).performClick();
        waitUntil("the reply to the post", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Three rows: the seeded r0 plus the two new replies.
        assertEquals(3, rows(replies).getCount());
        // New replies are put at the top, so rows 0 and 1 are the two just sent and the seeded r0
        // is row 2.
        assertEquals(head, ((TieziContentEntity) rows(replies).getItem(0)).getUserIcon());
        assertEquals(head, ((TieziContentEntity) rows(replies).getItem(1)).getUserIcon());

        // opened again, the post counts its replies and the reply its like
        JsonObject toOne = ExamServer.records("sqReply").get(1);
        assertEquals("r0", toOne.get("toId").getAsString());
        ListView again = discuss("k1").findViewById(R.id.issue_listview);
        // Reopened, the post's answer count reads 3, one for each stored reply.
        waitUntil("the counts", () -> rows(again).getCount() == 1
                && "3".equals(((TextView) rows(again).getView(0, null, again).findViewById(R.id.item_post_tv_answer)).getText().toString()));
    }

    @Test
    public void questionsByLawWithPostsAndAnalysis() {
        post(otherUser, "k1", "这道题的答案为什么是 A？");
        post(otherUser, "k3", "刑法这题怎么理解？");
        // the same question discussed from a real-paper page of the older page engine, which names it by its digits
        GameTest.syncTables();
        // The real-paper page is started for paper "1" and the year given, answered, and its
        // solution and discussion links followed.
        QuestionsActivity paper = GameTest.start(QuestionsActivity.class, PagesTest.realPaper("1", "2019"));
        GameTest.answer(paper, 0, true);
        GameTest.current(paper).getView().findViewById(R.id.tv_show_solution).performClick();
        GameTest.current(paper).getView().findViewById(R.id.tv_discussion).performClick();
        CommunityIssueActivity discussion = next(paper, CommunityIssueActivity.class);
        discussion.findViewById(R.id.issue_rl_reply).performClick();
        ((EditText) discussion.findViewById(R.id.issue_details_et)).setText("真题页里问：纯获利益的行为为什么有效？");
        discussion.findViewById(R.id.issue_tv_send).performClick();
        waitUntil("the post from the page engine", () -> ExamServer.records("sqCard").size() == 3);
        // The third card carries questionId "1", the digits-only id the page engine passes.
        assertEquals("1", ExamServer.records("sqCard").get(2).get("questionId").getAsString());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when the wait begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityFragment()).commitNow();
        waitUntil("the civil-law questions", () -> host.findViewById(R.id.community_listview) != null
                && rows(host.findViewById(R.id.community_listview)).getCount() == 1);
        ListView questions = host.findViewById(R.id.community_listview);
        questions.performItemClick(null, 0, 0);

        CommunityQuestionsActivity question = next(host, CommunityQuestionsActivity.class);
        ListView posts = question.findViewById(R.id.community_question_listview);
        // Two posts are expected, matching the seeded k1 post and the one stored under "1".
        waitUntil("the question's posts", () -> rows(posts).getCount() == 2);
        // The assertion takes the first kgt entry to be the opened question.
        JsonObject k1 = ExamServer.content().getAsJsonArray("kgt").get(0).getAsJsonObject();
        assertEquals(k1.get("content").getAsString(), ((TextView) question.findViewById(R.id.community_tv_content)).getText().toString());

        question.findViewById(R.id.community_tv_analysis).performClick();
        CommunityAnalysisActivity analysis = next(question, CommunityAnalysisActivity.class);
        // The analysis screen prefixes the stored correct answer with its label, and the test
        // compares the full text.
        assertEquals("正确答案:" + k1.get("correctAnswer").getAsString(),
                ((TextView) analysis.findViewById(R.id.analysis_tv_correct)).getText().toString());
    }

    @Test
    public void searchWithLocalHistory() {
        // The seeded post contains the search term, so the result list holds one row.
        post(otherUser, "k2", "善意取得需要什么条件？");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.community_et_search)).setText("善意");
        // With text entered, this button starts the result screen; the test builds that screen
        // from the started intent itself.
        search.findViewById(R.id.community_btn_cancle).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, open).setup().get();
        waitUntil("the results", () -> result.findViewById(R.id.search_result_listview) != null
                && rows(result.findViewById(R.id.search_result_listview)).getCount() == 1);

        result.finish();
        // Handing the finished result screen's code back to the search screen simulates the return
        // that makes it refresh its history.
        shadowOf(search).receiveResult(open, shadowOf(result).getResultCode(), null);
        ListView history = search.findViewById(R.id.search_listview);
        // The history is read through getAdapter directly because it is not a header-wrapped list.
        assertEquals("善意", ((TextView) history.getAdapter().getView(0, null, history).findViewById(R.id.history_tv)).getText().toString());
        search.findViewById(R.id.search_rl).performClick();
        // Clearing history empties the local store, which is checked through CommunitySearchDao.
        assertEquals(0, CommunitySearchDao.getSearchHistory().size());
    }

    /** The analysis a screen opens on tapping its question, once it shows the question's answer. */
    private static void analysisOf(android.app.Activity from, String questionId) {
        // Follows the analysis screen that the preceding click started.
        CommunityAnalysisActivity analysis = next(from, CommunityAnalysisActivity.class);
        String correct = null;
        // Every kgt entry is scanned and the last match wins; with no match, correct stays null,
        // the expected text ends in "null" and the wait times out.
        for (com.google.gson.JsonElement q : ExamServer.content().getAsJsonArray("kgt")) {
            if (questionId.equals(q.getAsJsonObject().get("id").getAsString())) {
                correct = q.getAsJsonObject().get("correctAnswer").getAsString();
            }
        }
        String expected = "正确答案:" + correct;
        // The correct answer appears only after the screen's load, hence a wait rather than an
        // assertion.
        waitUntil("the analysis", () -> analysis.findViewById(R.id.analysis_tv_correct) != null
                && expected.equals(((TextView) analysis.findViewById(R.id.analysis_tv_correct)).getText().toString()));
    }

    @Test
    public void aQuestionWithoutKnowledgePoints() {
        // k5 names no knowledge point: discussed, its post opened and the question's analysis shown from there
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityIssueActivity.class)
                .putExtra(AppConstants.EXTRA_QUESTION_ID, "k5")
                .putExtra(AppConstants.EXTRA_QUESTION_CONTENT, "甲乙订立买卖合同，下列说法正确的是？")
                .putExtra(AppConstants.EXTRA_GENRE_CODE, "ZT");
        // The point extra is left out, so the screen must work without any knowledge point.
        CommunityIssueActivity page = Robolectric.buildActivity(CommunityIssueActivity.class, open).setup().get();
        // Initial loads finish before the post is sent, so the send is not raced by them.
        awaitRequests();
        page.findViewById(R.id.issue_rl_reply).performClick();
        ((EditText) page.findViewById(R.id.issue_details_et)).setText("这道题没有考点，应该怎么理解？");
        page.findViewById(R.id.issue_tv_send).performClick();
        // No cards were seeded here, so one record means the post was stored.
        waitUntil("the posted question", () -> ExamServer.records("sqCard").size() == 1);
        CommunityIssueActivity again = Robolectric.buildActivity(CommunityIssueActivity.class, open).setup().get();
        ListView posts = again.findViewById(R.id.issue_listview);
        waitUntil("the post", () -> rows(posts).getCount() == 1);
        // Position 1 again skips the header row.
        posts.performItemClick(null, 1, 0);
        CommunityPostDetailsActivity details = next(again, CommunityPostDetailsActivity.class);
        ListView replies = details.findViewById(R.id.post_listview);
        // The post's content sits in the header row, so adapter position 0 of the unwrapped-free
        // adapter is the header, and tapping its content opens the analysis.
        replies.getAdapter().getView(0, null, replies).findViewById(R.id.post_tv_content).performClick();
        analysisOf(details, "k5");

        // and from my questions, where the analysis names the points of the options from the tables the start synced
        GameTest.syncTables();
        // Tab 0 lists the logged-in user's questions, which now include the k5 post.
        ListView mine = interactions(0);
        mine.performItemClick(null, 0, 0);
        // The list's context is the host activity the helper built, so it is where the next
        // activity was started.
        InteractDetailsActivity question = next((android.app.Activity) mine.getContext(), InteractDetailsActivity.class);
        ListView header = question.findViewById(R.id.post_listview);
        // The detail adapter is set only after its load, so it is awaited before use.
        waitUntil("my question", () -> header.getAdapter() != null);
        header.getAdapter().getView(0, null, header).findViewById(R.id.post_tv_content).performClick();
        analysisOf(question, "k5");
    }

    /** A reply, as the reply calls store it. */
    private static JsonObject reply(String id, JsonObject card, String userId, JsonObject to) {
        // Unlike post, the id is the caller's, so reusing one would store duplicates.
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("cardId", card.get("id").getAsString());
        r.addProperty("userId", userId);
        r.addProperty("nickName", "同学" + userId);
        r.addProperty("content", "回复" + id + "：要约到达受要约人时生效。");
        // A reply aimed at another reply becomes a COMMENT and copies that reply's id, nickname
        // and content.
        r.addProperty("type", to == null ? "REPLY" : "COMMENT");
        if (to != null) {
            r.addProperty("toId", to.get("id").getAsString());
            r.addProperty("toNickName", to.get("nickName").getAsString());
            r.addProperty("toContent", to.get("content").getAsString());
        }
        r.addProperty("time", "2026-06-02 10:00:00");
        // Stored unread, so it shows as an unread dot until its question is opened.
        r.addProperty("read", false);
        ExamServer.records("sqReply").add(r);
        return r;
    }

    private static ListView interactions(int position) {
        InteractFragment tab = new InteractFragment();
        android.os.Bundle args = new android.os.Bundle();
        // The position argument picks the tab: 0 gives my questions and 1 my answers in the tests
        // below.
        args.putInt("position", position);
        tab.setArguments(args);
        // Each call builds a new host, so tabs loaded earlier do not interfere.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The wait needs at least one row; a tab with nothing in it would time out here.
        waitUntil("my interactions", () -> host.findViewById(R.id.interact_listview) != null
                && rows(host.findViewById(R.id.interact_listview)).getCount() > 0);
        return host.findViewById(R.id.interact_listview);
    }

    @Test
    public void myQuestionsAndAnswersWithUnreadCounts() {
        String me = ExamServer.user(VipTest.PHONE).id;
        // Seeds my question with r1 from the other user, and their question with my reply r2 and
        // the other user's comment r3 aimed at r2.
        JsonObject mine = post(me, "k1", "我的提问：这题为什么选 A？");
        JsonObject answer = reply("r1", mine, otherUser, null);
        JsonObject theirs = post(otherUser, "k2", "善意取得需要什么条件？");
        JsonObject myReply = reply("r2", theirs, me, null);
        reply("r3", theirs, otherUser, myReply);

        // my question: an unread answer, read when opened; I answer it back
        ListView questions = interactions(0);
        // The dot is visible because r1 is still unread.
        assertEquals(View.VISIBLE, rows(questions).getView(0, null, questions).findViewById(R.id.item_interact_rl_dot).getVisibility());
        questions.performItemClick(null, 0, 0);
        InteractDetailsActivity question = next((android.app.Activity) questions.getContext(), InteractDetailsActivity.class);
        ListView replies = question.findViewById(R.id.post_listview);
        waitUntil("the answers to my question", () -> replies.getAdapter() != null && rows(replies).getCount() == 1);
        // Opening the question flips the stored answer's read flag, seen on the seeded object
        // itself.
        assertTrue(answer.get("read").getAsBoolean());
        // Tapping the answerer's nickname aims the answer back at them.
        rows(replies).getView(0, null, replies).findViewById(R.id.item_post_nickname).performClick();
        ((EditText) question.findViewById(R.id.post_details_et)).setText("明白了，谢谢你的详细解答！");
        question.findViewById(R.id.post_details_sl_tv_send).performClick();
        waitUntil("my answer back", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));

        // my answer: the reply to it shows under it
        ListView answers = interactions(1);
        answers.performItemClick(null, 0, 0);
        InteractDetailsActivity detail = next((android.app.Activity) answers.getContext(), InteractDetailsActivity.class);
        // Two rows under my answer are awaited, matching r2 and the comment r3 aimed at it.
        waitUntil("the replies to my answer", () -> detail.findViewById(R.id.post_listview) != null
                && ((ListView) detail.findViewById(R.id.post_listview)).getAdapter() != null
                && rows(detail.findViewById(R.id.post_listview)).getCount() == 2);
    }

    @Test
    public void myQuestionsToTeachersWithAFollowUp() {
        // One question to a teacher, unread, with a single teacher reply in its replyList.
        JsonObject ask = new JsonObject();
        ask.addProperty("id", "a1");
        ask.addProperty("userId", ExamServer.user(VipTest.PHONE).id);
        ask.addProperty("questionId", "k1");
        ask.addProperty("chapterName", "民事法律行为");
        ask.addProperty("qtContent", "下列关于民事法律行为的说法, 正确的是:");
        ask.addProperty("content", "老师，选项 B 为什么不对？");
        ask.addProperty("createDate", "2026-06-01 09:00:00");
        ask.addProperty("updateDate", "2026-06-01 10:00:00");
        ask.addProperty("readFlag", "0");
        JsonObject teacher = new JsonObject();
        teacher.addProperty("type", "2");
        teacher.addProperty("content", "B 混淆了成立与生效。");
        teacher.addProperty("createDate", "2026-06-01 10:00:00");
        teacher.addProperty("userNickName", "王老师");
        com.google.gson.JsonArray replyList = new com.google.gson.JsonArray();
        replyList.add(teacher);
        ask.add("replyList", replyList);
        ExamServer.records("askQuestion").add(ask);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after the tab switch lets its fragment show the mine screen before the click.
        main.selectTab(3);
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.mine_tv_my_answer).performClick();
        MyReplayActivity list = next(main, MyReplayActivity.class);
        waitUntil("my questions", () -> list.findViewById(R.id.notification_recycler) != null
                && ((RecyclerView) list.findViewById(R.id.notification_recycler)).getAdapter().getItemCount() == 1);
        // The row must be laid out before it can be clicked.
        View row = row(list.findViewById(R.id.notification_recycler), 0);
        row.findViewById(R.id.ll_my_replay_parent).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        MyReplayDetailActivity detail = Robolectric.buildActivity(MyReplayDetailActivity.class, open).setup().get();
        // Two items: the question and its one teacher reply; the follow-up later makes three.
        waitUntil("the replies", () -> detail.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        // Opening the detail sets the stored readFlag from "0" to "1".
        assertEquals("1", ask.get("readFlag").getAsString());

        detail.findViewById(R.id.ib_rightTxt).performClick();
        Intent append = shadowOf(detail).getNextStartedActivity();
        AppendQuestionsActivity follow = Robolectric.buildActivity(AppendQuestionsActivity.class, append).setup().get();
        ((EditText) follow.findViewById(R.id.aaq_edit)).setText("那成立要件具体有哪些？");
        follow.findViewById(R.id.ib_rightTxt).performClick();
        // The follow-up text is first too short, and the length check answers with a toast at
        // once.
        assertEquals("不得少于20字", ShadowToast.getTextOfLatestToast());
        ((EditText) follow.findViewById(R.id.aaq_edit)).setText("老师，那民事法律行为的成立要件和生效要件分别有哪些？");
        follow.findViewById(R.id.ib_rightTxt).performClick();
        // The page finishes on a successful send, so finishing is what is awaited.
        waitUntil("the follow-up", follow::isFinishing);
        // Returning the follow-up's code and intent makes the open detail append the new item.
        shadowOf(detail).receiveResult(append, shadowOf(follow).getResultCode(), shadowOf(follow).getResultIntent());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Rebuilding from the same intent checks that the server stored the follow-up.
        MyReplayDetailActivity again = Robolectric.buildActivity(MyReplayDetailActivity.class, open).setup().get();
        waitUntil("the follow-up in the detail", () -> again.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);

        detail.findViewById(R.id.ll_my_replay_parent).performClick();
        // Tapping the question header opens a page whose question_type extra is "SS".
        assertEquals("SS", shadowOf(detail).getNextStartedActivity().getStringExtra("question_type"));
    }

    /**
     * Robolectric never lays out a RecyclerView by itself, so this measures it 1080 wide and up to
     * 5000 high and lays it out to create view holders; a position not laid out yields no holder
     * and the call fails.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void notificationsWithLocalReadAndDelete() {
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.recycler_view);
        // The server supplies two notifications for the logged-in user.
        waitUntil("the notifications", () -> list.getAdapter().getItemCount() == 2);
        // The tap marks the first notification read in the local NotificationDao before the detail
        // opens.
        row(list, 0).findViewById(R.id.ll_item_root).performClick();
        assertEquals("1", NotificationDao.findAll().get(0).getIsRead());
        NotificationDetailActivity detail = next(inbox, NotificationDetailActivity.class);
        // The detail's WebView receives its content through loadDataWithBaseURL; the wait checks
        // the last loaded data for an expected character.
        waitUntil("the notification's content", () -> shadowOf((WebView) detail.findViewById(R.id.notification_webview)).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) detail.findViewById(R.id.notification_webview)).getLastLoadDataWithBaseURL().data.contains("年"));

        // Manage mode, select all, then delete clears both the list and the local store.
        inbox.findViewById(R.id.ib_rightTxt).performClick();
        inbox.findViewById(R.id.tv_check_all).performClick();
        inbox.findViewById(R.id.tv_delete).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, NotificationDao.findAll().size());
    }

    @Test
    public void oldMessageInboxReadsAndDeletes() {
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The server supplies two messages.
        waitUntil("the messages", () -> inbox.findViewById(R.id.message_listview) != null
                && rows(inbox.findViewById(R.id.message_listview)).getCount() == 2);
        ListView list = inbox.findViewById(R.id.message_listview);
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(inbox).getNextStartedActivity();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        // Opening a message writes one state record to the server.
        waitUntil("the message read", () -> ExamServer.records("messageState").size() == 1);
        detail.finish();
        // Handing back the detail's result lets the inbox refresh after reading.
        shadowOf(inbox).receiveResult(open, shadowOf(detail).getResultCode(), null);

        // In manage mode an item click selects the row instead of opening it; idling lets the mode
        // switch take effect first.
        inbox.findViewById(R.id.ib_rightTxt).performClick();
        shadowOf(inbox.getMainLooper()).idle();
        list.performItemClick(null, 0, 0);
        inbox.findViewById(R.id.message_delete).performClick();
        // The list drops to one row, and a new inbox confirms the server deleted it.
        waitUntil("the deletion", () -> rows(list).getCount() == 1);
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitUntil("the messages left", () -> again.findViewById(R.id.message_listview) != null
                && rows(again.findViewById(R.id.message_listview)).getCount() == 1);
    }

    @Test
    public void markingAllReadLeavesNothingToDelete() {
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitUntil("the messages", () -> inbox.findViewById(R.id.message_listview) != null
                && rows(inbox.findViewById(R.id.message_listview)).getCount() == 2);
        ListView list = inbox.findViewById(R.id.message_listview);
        inbox.findViewById(R.id.ib_rightTxt).performClick();
        shadowOf(inbox.getMainLooper()).idle();
        list.performItemClick(null, 0, 0);
        inbox.findViewById(R.id.message_read).performClick();
        // Two state records, one per message, mean both were marked read.
        waitUntil("all read", () -> ExamServer.records("messageState").size() == 2);
        // Pending requests finish before the next step so their results cannot land in its middle.
        awaitRequests();

        // managing again, delete with nothing selected deletes nothing
        inbox.findViewById(R.id.ib_rightTxt).performClick();
        shadowOf(inbox.getMainLooper()).idle();
        // Entering manage mode again leaves nothing selected, so delete removes no rows.
        inbox.findViewById(R.id.message_delete).performClick();
        awaitRequests();
        assertEquals(2, rows(list).getCount());
        for (JsonObject state : ExamServer.records("messageState")) {
            // Each stored state stays "read", none turned into a deletion.
            assertEquals("read", state.get("state").getAsString());
        }
    }

    /** A JPush broadcast, delivered to the manifest's receivers as the system delivers it. */
    private static void push(String action, String extraKey, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the package restricts the broadcast to this app so its manifest receivers get
        // it.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(extraKey, extra));
        // Idling the main looper runs the receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushOpensNotificationsAndLogsOutOnAnotherDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores device-a as this device's registration id, used below to tell devices apart.
        push("cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "device-a");
        // A received type 1 notice only sets the red-dot flag.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":\"1\",\"messageId\":\"n1\"}");
        assertTrue(SpUtils.get(AppConstants.RED_DOT_KEY, false, app));
        // Opening it starts the notification detail with the notice's messageId.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"1\",\"messageId\":\"n1\"}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("n1", opened.getStringExtra(NotificationDetailActivity.NOTIFICATION_ID_KEY));

        // a login on this same device changes nothing; one on another device logs out
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":\"4\",\"loginDeviceId\":\"device-a\"}");
        assertEquals(ExamServer.user(VipTest.PHONE).id, AppApplication.getInstance().getToken());
        // A login on device-b clears the token, shows a toast and restarts the main screen.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":\"4\",\"loginDeviceId\":\"device-b\"}");
        assertTrue(TextUtils.isEmpty(AppApplication.getInstance().getToken()));
        assertEquals("检测到账号在另一台设备登录\n此设备账号自动退出", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // logged out, a tapped notice of another type starts the app from its splash screen
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"2\"}");
        assertEquals(SplashAcivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
