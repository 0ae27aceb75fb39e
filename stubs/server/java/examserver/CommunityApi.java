// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import static examserver.PagesApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.Fail;
import examserver.ExamServer.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in endpoints of community, questions to teachers, notifications. Posts are the `sqCard`
 * records the objective page's issue call stores, replies are `sqReply` records, likes and
 * same-questions `sqAgree` records; questions to teachers are `askQuestion` records; the system
 * notifications and messages come from community.json, each user's read/deleted messages are
 * `messageState` records.
 */
final class CommunityApi {
    private static final int PAGE = 10;
    private static JsonObject community;

    static void register() {
        ExamServer.on("m/anon/sqcard/appSqCard/findHeatCardsByQuestion.hd", c -> posts(c, true));
        ExamServer.on("m/anon/sqcard/appSqCard/findAllCardsByQuestion.hd", c -> posts(c, false));
        ExamServer.on("m/sq/agree/sameQuestionOnCard.hd", c -> agree(c, "tongwen", c.str("cardId")));
        ExamServer.on("m/sq/agree/agreeOnReplayOrComment.hd", c -> agree(c, "zan", c.str("contentId")));
        ExamServer.on("m/anon/sqcard/appSqCard/findAllRepliesByCard.hd", c -> replies(c, c.str("tieziId"), c.num("page")));
        ExamServer.on("m/sqcard/appSqCard/replyCard.hd", CommunityApi::reply);
        ExamServer.on("m/sqcard/appSqCard/replyOnePeople.hd", CommunityApi::reply);
        ExamServer.on("m/anon/sqcard/appSqCard/findSqCardListByLawId.hd", c -> questions(c, c.str("lawId"), null));
        ExamServer.on("m/anon/sqcard/appSqCard/searchQuestion.hd", c -> questions(c, null, c.str("keyWord")));
        ExamServer.on("m/anon/sqcard/appSqCard/findSqZTById.hd", CommunityApi::question);
        ExamServer.on("m/sqcard/appSqCard/findMyCards.hd", CommunityApi::myCards);
        ExamServer.on("m/sqreplies/appSqReplies/findMyReplies.hd", CommunityApi::myReplies);
        ExamServer.on("m/sqcard/appSqCard/readCard.hd", CommunityApi::readCard);
        ExamServer.on("m/sqreplies/appSqReplies/findMyRepliesView.hd", CommunityApi::replyView);
        ExamServer.on("m/revison/askquestion/list", CommunityApi::asks);
        ExamServer.on("m/revison/askquestion/reply/list/new", CommunityApi::ask);
        ExamServer.on("m/revison/askquestion/add", CommunityApi::appendAsk);
        ExamServer.on("m/anon/revison/sysnews/get/list", CommunityApi::notifications);
        ExamServer.on("m/anon/revison/sysnews/get/details", CommunityApi::notification);
        ExamServer.on("m/app/user/news/findSystemNews.hd", CommunityApi::messages);
        ExamServer.on("m/app/user/news/readSystemNew.hd", c -> messageState(c, "read"));
        ExamServer.on("m/app/user/news/delSysNews.hd", c -> messageState(c, "deleted"));
    }

    static void reset() {
        community = ExamServer.seed("community.json");
    }

    private static boolean is(JsonObject o, String field, String value) {
        return value != null && value.equals(str(o, field));
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    private static JsonObject find(String kind, String field, String value) {
        for (JsonObject r : ExamServer.records(kind)) {
            if (is(r, field, value)) {
                return r;
            }
        }
        throw new Fail(ExamServer.FAIL, "内容不存在");
    }

    private static List<JsonObject> where(String kind, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : ExamServer.records(kind)) {
            if (is(r, field, value)) {
                out.add(r);
            }
        }
        return out;
    }

    private static int agrees(String kind, String targetId) {
        int n = 0;
        for (JsonObject r : where("sqAgree", "targetId", targetId)) {
            n += is(r, "kind", kind) ? 1 : 0;
        }
        return n;
    }

    private static boolean agreed(User u, String kind, String targetId) {
        for (JsonObject r : where("sqAgree", "targetId", targetId)) {
            if (u != null && is(r, "kind", kind) && is(r, "userId", u.id)) {
                return true;
            }
        }
        return false;
    }

    private static <T> List<T> page(List<T> all, long pageNo) {
        int from = (int) Math.max(0, (Math.max(pageNo, 1) - 1) * PAGE);
        return all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size()));
    }

    private static JsonObject post(JsonObject card) {
        JsonObject o = new JsonObject();
        o.addProperty("tieziId", str(card, "id"));
        o.addProperty("userId", str(card, "userId"));
        o.addProperty("userNickName", str(card, "nickName"));
        o.addProperty("questionComments", str(card, "content"));
        o.addProperty("commentTime", millis(str(card, "postDate")));
        o.addProperty("answerNum", where("sqReply", "cardId", str(card, "id")).size());
        o.addProperty("tongWenCount", agrees("tongwen", str(card, "id")));
        return o;
    }

    /** {questionId, type / pageNo}: the posts on a question (under either id form), hottest (replies + same-questions) or newest first. */
    static Object posts(Call c, boolean hot) {
        List<JsonObject> out = new ArrayList<>();
        String question = questionKey(c.str("questionId"));
        for (JsonObject card : ExamServer.records("sqCard")) {
            if (question != null && question.equals(questionKey(str(card, "questionId")))) {
                out.add(post(card));
            }
        }
        out.sort(hot ? Comparator.comparingInt((JsonObject p) -> -(p.get("answerNum").getAsInt() + p.get("tongWenCount").getAsInt()))
                : Comparator.comparingLong((JsonObject p) -> -p.get("commentTime").getAsLong()));
        return hot ? out : page(out, c.num("pageNo"));
    }

    /** Same-question on a post or like of a reply, once per user. */
    static Object agree(Call c, String kind, String targetId) {
        User u = c.needUser();
        if (agreed(u, kind, targetId)) {
            throw new Fail("9", kind.equals("zan") ? "您已经赞过了" : "您已经同问过了");
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", u.id);
        r.addProperty("kind", kind);
        r.addProperty("targetId", targetId);
        r.addProperty("toUserId", c.str("reUserId"));
        ExamServer.records("sqAgree").add(r);
        return kind.equals("zan") ? "点赞成功" : "同问成功";
    }

    private static JsonObject replyEntity(JsonObject r, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(r, "id"));
        o.addProperty("content", str(r, "content"));
        o.addProperty("time", String.valueOf(millis(str(r, "time"))));
        o.addProperty("type", str(r, "type"));
        o.addProperty("userId", str(r, "userId"));
        o.addProperty("userNickName", str(r, "nickName"));
        o.addProperty("toId", str(r, "toId"));
        o.addProperty("toContent", str(r, "toContent"));
        o.addProperty("toUserName", str(r, "toNickName"));
        o.addProperty("toNickName", str(r, "toNickName"));
        o.addProperty("zanNum", agrees("zan", str(r, "id")));
        o.addProperty("isFlag", agreed(u, "zan", str(r, "id")));
        return o;
    }

    /** The replies of a post, oldest first, a page at a time. */
    static Object replies(Call c, String cardId, long page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : where("sqReply", "cardId", cardId)) {
            out.add(replyEntity(r, c.user));
        }
        return page(out, page);
    }

    /** {tieziId, commentContent, nickName (, toCommentId, toUserId, toCommentContent, type)}: a reply to a post or to one reply. */
    static Object reply(Call c) {
        User u = c.needUser();
        JsonObject card = find("sqCard", "id", c.str("tieziId"));
        String content = c.str("commentContent");
        if (content == null || content.trim().isEmpty()) {
            throw new Fail(ExamServer.FAIL, "请输入回复内容");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        r.addProperty("cardId", str(card, "id"));
        r.addProperty("userId", u.id);
        r.addProperty("nickName", u.nickName);
        r.addProperty("content", content);
        String to = c.str("toCommentId");
        if (to != null && !to.isEmpty()) {
            JsonObject target = find("sqReply", "id", to);
            r.addProperty("toId", to);
            r.addProperty("toUserId", str(target, "userId"));
            r.addProperty("toNickName", str(target, "nickName"));
            r.addProperty("toContent", str(target, "content"));
            r.addProperty("type", "COMMENT");
        } else {
            r.addProperty("toUserId", str(card, "userId"));
            r.addProperty("type", "REPLY");
        }
        r.addProperty("time", ExamServer.now());
        r.addProperty("read", false);
        ExamServer.records("sqReply").add(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(r, "id"));
        o.addProperty("time", String.valueOf(millis(str(r, "time"))));
        return o;
    }

    /** The row with that id, null when none has it. */
    private static JsonObject byId(JsonArray rows, String id) {
        for (JsonElement e : rows) {
            if (is(e.getAsJsonObject(), "id", id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The kgt row of an id in either form: the bank's ("k1") or the page engine's, its digits only ("1", PagesApi.rows). */
    private static JsonObject kgt(String id) {
        for (JsonElement e : ExamServer.content().getAsJsonArray("kgt")) {
            String own = str(e.getAsJsonObject(), "id");
            if (own.equals(id) || own.replaceAll("\\D", "").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One id per question: a kgt question's bank id, whichever form it was given in; any other id as it is. */
    private static String questionKey(String id) {
        JsonObject row = kgt(id);
        return row != null ? str(row, "id") : id;
    }

    /** {field: items, notReadNum: the sum of the items' isRead (their unread counts)}. */
    private static JsonObject withUnread(String field, JsonArray items) {
        int unread = 0;
        for (JsonElement e : items) {
            unread += e.getAsJsonObject().get("isRead").getAsInt();
        }
        JsonObject out = new JsonObject();
        out.add(field, items);
        out.addProperty("notReadNum", unread);
        return out;
    }

    /** {lawId | keyWord, pageNo}: the questions that have posts, with their post and reply counts, of a law or matching a word. */
    static Object questions(Call c, String lawCode, String keyWord) {
        // the app names a law by its code (MF, XF ...); the question bank by the id objective.json gives that code
        JsonObject codes = ExamServer.seed("objective.json").getAsJsonObject("subjects");
        String lawId = lawCode != null && codes.has(lawCode) ? codes.get(lawCode).getAsString() : lawCode;
        Map<String, JsonObject> byQuestion = new LinkedHashMap<>();
        for (JsonObject card : ExamServer.records("sqCard")) {
            String qid = questionKey(str(card, "questionId"));
            JsonObject row = kgt(qid);
            String text = row != null ? str(row, "content") : str(card, "question");
            String law = row != null ? str(row, "lawId") : null;
            if ((lawId != null && !lawId.equals(law)) || (keyWord != null && (text == null || !text.contains(keyWord)))) {
                continue;
            }
            JsonObject q = byQuestion.computeIfAbsent(qid, k -> new JsonObject());
            q.addProperty("questionId", qid);
            q.addProperty("question", text);
            q.addProperty("lawId", law);
            q.addProperty("type", str(card, "type"));
            q.addProperty("kPoint", str(card, "kPoint"));
            q.addProperty("questionNum", (q.has("questionNum") ? q.get("questionNum").getAsInt() : 0) + 1);
            int answers = where("sqReply", "cardId", str(card, "id")).size();
            q.addProperty("answerNum", (q.has("answerNum") ? q.get("answerNum").getAsInt() : 0) + answers);
            q.addProperty("heat", q.get("questionNum").getAsInt() + q.get("answerNum").getAsInt());
        }
        List<JsonObject> out = new ArrayList<>(byQuestion.values());
        out.sort(Comparator.comparingInt(q -> -q.get("heat").getAsInt()));
        return page(out, c.num("pageNo"));
    }

    /** {id}: an objective question as the community shows it. */
    static Object question(Call c) {
        JsonObject row = kgt(c.str("id"));
        if (row == null) {
            throw new Fail(ExamServer.FAIL, "题目不存在");
        }
        return row;
    }

    /** My posts, each with its reply count and (isRead) how many of its replies I have not read; notReadNum = their sum. */
    static Object myCards(Call c) {
        User u = c.needUser();
        JsonArray cards = new JsonArray();
        for (JsonObject card : where("sqCard", "userId", u.id)) {
            List<JsonObject> rs = where("sqReply", "cardId", str(card, "id"));
            int cardUnread = 0;
            for (JsonObject r : rs) {
                cardUnread += !r.get("read").getAsBoolean() && !is(r, "userId", u.id) ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("tieziId", str(card, "id"));
            o.addProperty("tieziContent", str(card, "content"));
            o.addProperty("questionId", str(card, "questionId"));
            JsonObject row = kgt(str(card, "questionId"));
            o.addProperty("questionContent", row != null ? str(row, "content") : str(card, "question"));
            o.addProperty("huidaNum", rs.size());
            o.addProperty("tongwenNum", agrees("tongwen", str(card, "id")));
            o.addProperty("isRead", cardUnread);
            o.addProperty("time", millis(str(card, "postDate")));
            cards.add(o);
        }
        return withUnread("cards", cards);
    }

    /** My replies, each with its post and (isRead) how many replies to it I have not read; notReadNum = their sum. */
    static Object myReplies(Call c) {
        User u = c.needUser();
        JsonArray replies = new JsonArray();
        for (JsonObject r : where("sqReply", "userId", u.id)) {
            JsonObject card = find("sqCard", "id", str(r, "cardId"));
            JsonObject o = new JsonObject();
            o.addProperty("tieziId", str(card, "id"));
            o.addProperty("tieziContent", str(card, "content"));
            o.addProperty("questionId", str(card, "questionId"));
            o.addProperty("huifuId", str(r, "id"));
            o.addProperty("huifuContent", str(r, "content"));
            o.addProperty("toContent", str(r, "toContent"));
            o.addProperty("type", str(r, "type"));
            o.addProperty("sendTieziUserId", str(card, "userId"));
            o.addProperty("toUserId", str(r, "toUserId"));
            o.addProperty("toUserNickName", str(r, "toNickName"));
            o.addProperty("favorCount", agrees("zan", str(r, "id")));
            o.addProperty("time", millis(str(r, "time")));
            int answers = 0;
            for (JsonObject to : where("sqReply", "toId", str(r, "id"))) {
                answers += to.get("read").getAsBoolean() ? 0 : 1;
            }
            o.addProperty("isRead", answers);
            replies.add(o);
        }
        return withUnread("replies", replies);
    }

    /** {cardId, page}: the replies of one of my posts; reading marks them read. */
    static Object readCard(Call c) {
        User u = c.needUser();
        JsonObject card = find("sqCard", "id", c.str("cardId"));
        for (JsonObject r : where("sqReply", "cardId", str(card, "id"))) {
            if (is(card, "userId", u.id)) {
                r.addProperty("read", true);
            }
        }
        return replies(c, str(card, "id"), c.num("page"));
    }

    /** {id (my reply), page}: the post my reply belongs to and the replies to mine, which become read. */
    static Object replyView(Call c) {
        User u = c.needUser();
        JsonObject mine = find("sqReply", "id", c.str("id"));
        JsonObject card = find("sqCard", "id", str(mine, "cardId"));
        JsonArray comments = new JsonArray();
        for (JsonObject r : where("sqReply", "toId", str(mine, "id"))) {
            r.addProperty("read", true);
            JsonObject o = new JsonObject();
            o.addProperty("commentId", str(r, "id"));
            o.addProperty("commentContent", str(r, "content"));
            o.addProperty("commentReDate", String.valueOf(millis(str(r, "time"))));
            o.addProperty("commentUserId", str(r, "userId"));
            o.addProperty("commentUserNickName", str(r, "nickName"));
            o.addProperty("commentAgreeNum", agrees("zan", str(r, "id")));
            o.addProperty("isFlag", agreed(u, "zan", str(r, "id")));
            o.addProperty("reReplyContent", str(r, "toContent"));
            o.addProperty("reReplyUserNickName", str(r, "toNickName"));
            comments.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("cardContent", str(card, "content"));
        out.addProperty("cardTime", String.valueOf(millis(str(card, "postDate"))));
        out.addProperty("cardUserNickName", str(card, "nickName"));
        out.add("comments", comments);
        return out;
    }

    /** {pageNo, pageSize}: my questions to teachers, newest first. */
    static Object asks(Call c) {
        User u = c.needUser();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : where("askQuestion", "userId", u.id)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(a, "id"));
            o.addProperty("chapterName", str(a, "chapterName"));
            o.addProperty("qtContent", str(a, "qtContent"));
            o.addProperty("readFlag", str(a, "readFlag"));
            o.addProperty("updateDate", millis(str(a, "updateDate")));
            out.add(o);
        }
        out.sort(Comparator.comparingLong(o -> -o.get("updateDate").getAsLong()));
        return page(out, c.num("pageNo"));
    }

    /** {cardId}: one question to a teacher with the replies and follow-ups; reading it marks it read. */
    static Object ask(Call c) {
        User u = c.needUser();
        JsonObject a = find("askQuestion", "id", c.str("cardId"));
        a.addProperty("readFlag", "1");
        JsonObject o = a.deepCopy();
        o.addProperty("createDate", millis(str(a, "createDate")));
        o.addProperty("userNickName", u.nickName);
        o.addProperty("showHeadImg", u.headImg);
        for (JsonElement r : o.getAsJsonArray("replyList")) {
            r.getAsJsonObject().addProperty("createDate", millis(str(r.getAsJsonObject(), "createDate")));
        }
        return o;
    }

    /** {cardId, content}: a follow-up on one of my questions to a teacher. */
    static Object appendAsk(Call c) {
        User u = c.needUser();
        JsonObject a = find("askQuestion", "id", c.str("cardId"));
        if (!is(a, "userId", u.id)) {
            throw new Fail(ExamServer.FAIL, "内容不存在");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "1");
        reply.addProperty("content", c.str("content"));
        reply.addProperty("createDate", ExamServer.now());
        reply.addProperty("userNickName", u.nickName);
        a.getAsJsonArray("replyList").add(reply);
        a.addProperty("updateDate", ExamServer.now());
        return "追问成功";
    }

    /** {lastUpdTime "yyyy-MM-dd HH:mm:ss"}: the notifications issued after that time (all when empty). */
    static Object notifications(Call c) {
        String since = c.str("lastUpdTime");
        JsonArray out = new JsonArray();
        for (JsonElement e : community.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (since == null || since.isEmpty() || millis(str(n, "createDate")) > millis(since)) {
                JsonObject o = n.deepCopy();
                o.remove("content");
                o.addProperty("createDate", millis(str(n, "createDate")));
                o.addProperty("isRead", "0");
                out.add(o);
            }
        }
        return out;
    }

    /** {newsId}: one notification's content. */
    static Object notification(Call c) {
        JsonObject n = byId(community.getAsJsonArray("notifications"), c.str("newsId"));
        if (n == null) {
            throw new Fail(ExamServer.FAIL, "通知不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("content", str(n, "content"));
        return o;
    }

    private static boolean messageIs(User u, String messId, String state) {
        for (JsonObject r : where("messageState", "messId", messId)) {
            if (is(r, "userId", u.id) && is(r, "state", state)) {
                return true;
            }
        }
        return false;
    }

    /** {pageNo}: the system messages the user has not deleted, with their read state and the unread count. */
    static Object messages(Call c) {
        User u = c.needUser();
        List<JsonObject> news = new ArrayList<>();
        int unread = 0;
        for (JsonElement e : community.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (messageIs(u, str(m, "messId"), "deleted")) {
                continue;
            }
            boolean read = messageIs(u, str(m, "messId"), "read");
            unread += read ? 0 : 1;
            m.addProperty("isRead", read ? "1" : "0");
            m.addProperty("messDate", millis(str(m, "messDate")));
            news.add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("notReadNum", unread);
        out.add("sysNews", ExamServer.GSON.toJsonTree(page(news, c.num("pageNo"))));
        return out;
    }

    /** {newId: [...], notNewId: [...]}: marks the user's messages read or deleted. */
    static Object messageState(Call c, String state) {
        User u = c.needUser();
        for (String field : new String[]{"newId", "notNewId"}) {
            JsonElement ids = c.data().get(field);
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject r = new JsonObject();
                    r.addProperty("userId", u.id);
                    r.addProperty("messId", id.getAsString());
                    r.addProperty("state", state);
                    ExamServer.records("messageState").add(r);
                }
            }
        }
        return state.equals("read") ? "已读" : "删除成功";
    }
}
