// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import static examserver.PagesApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.Fail;
import examserver.ExamServer.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in endpoints of subjective practice: pickers, questions, submissions and grading.
 * Questions are seed.json's "zgt" rows; mock chapters and topics come from subjective.json.
 * A sub-question's reference answer marks its key points in braces ("{善意取得}"): correction counts the
 * key points the submitted text contains (or, for fill-in correction, the blanks filled with them).
 * Each graded item is kept as a "subjectiveAnswer" record.
 */
final class SubjectiveApi {
    private static final Pattern KEY_POINT = Pattern.compile("\\{(.*?)}");
    private static JsonObject seed;

    static void register() {
        ExamServer.on("m/anon/v3/tkztg/tkZgtItem/findZgtYear.hd", SubjectiveApi::years);
        ExamServer.on("m/anon/v3/tkztg/tkZgtItem/findZgtChapter.hd", SubjectiveApi::chapters);
        ExamServer.on("m/anon/v202302/tkztg/tkZgtItem/findZgtIds", SubjectiveApi::ids);
        ExamServer.on("m/anon/v202302/tkztg/tkZgtItem/findZgtByIds.hd", SubjectiveApi::byIds);
        ExamServer.on("m/anon/v202302/expand/zg/getStatus", SubjectiveApi::meansStatus);
        ExamServer.on("m/zgt/record/v3/submitAI", SubjectiveApi::submit);
        ExamServer.on("m/anon/v202302/zgt/records/jk/submit", SubjectiveApi::submit);
        ExamServer.on("m/anon/v202302/zgt/records/vip/submit", SubjectiveApi::submit);
        ExamServer.on("m/zgt/record/v3/updateScore", SubjectiveApi::updateScore);
        ExamServer.on("m/zgt/recordDetail/v3/getAiByUuid.hd", SubjectiveApi::report);
        ExamServer.on("m/zgt/tkZgtRecords/getByUuid", SubjectiveApi::report);
        // the legacy page: mock volumes, task cards, and submissions answered with the uuid
        ExamServer.on("m/v4/volume/zgMock/getIds", c -> idsWhere(c, "volumeId", c.str("mockVolumeId")));
        ExamServer.on("m/anon/v3/tkztg/tkZgtItem/plan/ids", SubjectiveApi::planIds);
        ExamServer.on("m/anon/v3/tkztg/tkZgtItem/plan/findZgtByIds", SubjectiveApi::byIds);
        ExamServer.on("m/zgt/record/v3/submit.hd", c -> ((JsonObject) submit(c)).get("uuid").getAsString());
        ExamServer.on("m/zgt/tkZgtRecords/submit", c -> ((JsonObject) submit(c)).get("uuid").getAsString());
        // the oldest topic practice: parts of a law, their fill-in questions, and the answers kept as "subjectivityAnswer"
        ExamServer.on("m/anon/tk/zgt/findLawPartsOnNoLogin.hd", SubjectiveApi::topics);
        ExamServer.on("m/tk/zgt/findLawPartsOnLogin.hd", c -> {
            c.needUser();
            return topics(c);
        });
        ExamServer.on("m/tk/zgt/findZgtClIdsByPart.hd", c -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject row : rows()) {
                if (matches(c.str("partId"), row, "partId") && row.has("partId")) {
                    ids.add(str(row, "id"));
                }
            }
            return ids;
        });
        ExamServer.on("m/tk/zgt/findZgtByIds.hd", SubjectiveApi::topicQuestions);
        ExamServer.on("m/tk/zgt/saveZgtAnswer.hd", SubjectiveApi::saveTopicAnswer);
        ExamServer.on("m/tk/zgt/findZgtHistoryList.hd", SubjectiveApi::topicHistory);
        ExamServer.on("m/tk/zgt/findZgtHistoryView.hd", SubjectiveApi::topicHistoryDetail);
    }

    static void reset() {
        seed = ExamServer.seed("subjective.json");
        for (JsonObject row : rows()) {
            if (row.has("relationImg")) {
                ExamServer.putFile(row.get("relationImg").getAsString(), png(0x2e7d32));
            }
        }
    }

    static List<JsonObject> rows() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : ExamServer.content().getAsJsonArray("zgt")) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject row(String id) {
        for (JsonObject row : rows()) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        throw new Fail(ExamServer.FAIL, "试题不存在: " + id);
    }

    /** A filter the request leaves empty matches every row. */
    static boolean matches(String wanted, JsonObject row, String name) {
        return wanted == null || wanted.isEmpty() || wanted.equals(str(row, name));
    }

    /** {law, qtype}: the real-paper years of the law, newest first. */
    static Object years(Call c) {
        TreeSet<String> years = new TreeSet<>();
        for (JsonObject row : rows()) {
            if ("ZT".equals(str(row, "qtype")) && matches(c.str("law"), row, "lawId")) {
                years.add(str(row, "year"));
            }
        }
        return new ArrayList<>(years.descendingSet());
    }

    /** {law, qtype}: the mock chapters (MC) or topics (FFBX) of the law, each with its question count. */
    static Object chapters(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            if (matches(c.str("law"), ch, "lawId") && matches(c.str("qtype"), ch, "qtype")) {
                int num = 0;
                for (JsonObject row : rows()) {
                    num += ch.get("id").getAsString().equals(str(row, "chapterId")) ? 1 : 0;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", str(ch, "id"));
                o.addProperty("chapter", str(ch, "chapter"));
                o.addProperty("remarks", str(ch, "remarks"));
                o.addProperty("num", num);
                out.add(o);
            }
        }
        return out;
    }

    /** {qtype, year, law, chapter, volumeId}: ids with the user's collected flag. */
    static Object ids(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows()) {
            if (matches(c.str("qtype"), row, "qtype") && matches(c.str("year"), row, "year")
                    && matches(c.str("law"), row, "lawId") && matches(c.str("chapter"), row, "chapterId")
                    && matches(c.str("volumeId"), row, "volumeId")) {
                out.add(idEntry(c, row));
            }
        }
        return out;
    }

    /** The ids of the rows whose field holds the value (a mock volume). */
    static Object idsWhere(Call c, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows()) {
            if (value != null && value.equals(str(row, field))) {
                out.add(idEntry(c, row));
            }
        }
        return out;
    }

    /** {planId}: the questions of that task card, as vip.json gives them (questionIds). */
    static Object planIds(Call c) {
        JsonObject plan = VipApi.plan(c.str("planId"));
        if (plan == null) {
            throw new Fail(ExamServer.FAIL, "任务不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonElement id : plan.getAsJsonArray("questionIds")) {
            out.add(idEntry(c, row(id.getAsString())));
        }
        return out;
    }

    static JsonObject idEntry(Call c, JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(row, "id"));
        o.addProperty("isOption", str(row, "isOption"));
        o.addProperty("isCol", collected(c, str(row, "id")) ? "1" : "0");
        return o;
    }

    /** Collection records are ObjectiveApi's (collection/cancleCollection). */
    private static boolean collected(Call c, String id) {
        if (c.user != null) {
            for (JsonObject r : ExamServer.records("collection")) {
                if (c.user.id.equals(str(r, "userId")) && id.equals(str(r, "qtId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** {id: [...]} (or ids): the rows, as the app reads them. */
    static Object byIds(Call c) {
        JsonArray wanted = c.data().has("id") ? c.data().getAsJsonArray("id") : c.data().getAsJsonArray("ids");
        JsonArray out = new JsonArray();
        for (JsonElement id : wanted == null ? new JsonArray() : wanted) {
            out.add(question(row(id.getAsString())));
        }
        return out;
    }

    /** A row with its picture as a server file URL. */
    static JsonObject question(JsonObject row) {
        JsonObject q = row.deepCopy();
        if (q.has("relationImg")) {
            q.addProperty("relationImg", ExamServer.fileUrl(str(row, "relationImg")));
        }
        return q;
    }

    /** {idList}: per id, status "1" when the question has supporting materials (ObjectiveApi's objective.json lists them, getQuestionDataList serves them). */
    static Object meansStatus(Call c) {
        JsonArray materials = ExamServer.seed("objective.json").getAsJsonArray("materials");
        JsonArray out = new JsonArray();
        JsonArray ids = c.data().getAsJsonArray("idList");
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            String status = "0";
            for (JsonElement m : materials) {
                status = id.getAsString().equals(str(m.getAsJsonObject(), "questionId")) ? "1" : status;
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            out.add(o);
        }
        return out;
    }

    /**
     * RequestSubjectiveSubmitEntity {drillForm, atype, year, law, chapter, qtype, volumeId, planId, answerList}:
     * grades each item and answers the first one graded, with the submission's uuid. Correction
     * (drillForm "2" fill-in, "3" AI) is for VIP users only, and on a contest's hand-in for whoever may enter
     * the contest (its volumeId); self-marking ("1") starts at 0 points.
     */
    static Object submit(Call c) {
        User u = c.needUser();
        JsonObject req = c.data();
        String drillForm = req.has("drillForm") ? req.get("drillForm").getAsString() : "1";
        boolean contest = PapersApi.CONTEST_SUBMIT.equals(c.path) && PapersApi.mayEnter(u, str(req, "volumeId"));
        if (!"1".equals(drillForm) && !u.vip && !contest) {
            throw new Fail(ExamServer.FAIL, "开通主观题VIP后可使用批改");
        }
        JsonArray answers = req.getAsJsonArray("answerList");
        if (answers == null || answers.size() == 0) {
            throw new Fail(ExamServer.FAIL, "没有作答");
        }
        String uuid = UUID.randomUUID().toString().replace("-", "");
        JsonObject first = null;
        for (JsonElement e : answers) {
            JsonObject record = grade(u, uuid, c.path, req, drillForm, e.getAsJsonObject());
            ExamServer.records("subjectiveAnswer").add(record);
            if (first == null) {
                first = graded(record);
            }
        }
        return first;
    }

    private static JsonObject grade(User u, String uuid, String path, JsonObject req, String drillForm, JsonObject item) {
        JsonObject row = row(item.get("itemId").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("userId", u.id);
        r.addProperty("uuid", uuid);
        r.addProperty("itemId", str(row, "id"));
        r.addProperty("lawId", req.has("law") ? str(req, "law") : str(row, "lawId"));
        r.addProperty("year", req.has("year") ? str(req, "year") : str(row, "year"));
        r.addProperty("chapter", req.has("chapter") ? str(req, "chapter") : str(row, "chapterId"));
        for (String name : new String[]{"qtype", "atype", "volumeId", "planId"}) {
            r.addProperty(name, str(req, name));
        }
        r.addProperty("drillForm", drillForm);
        r.addProperty("endpoint", path);
        r.addProperty("answerTime", item.has("answerTime") ? item.get("answerTime").getAsInt() : 0);
        r.addProperty("score", row.get("score").getAsInt());
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonElement qe : row.getAsJsonArray("questionList")) {
            JsonObject q = qe.getAsJsonObject();
            JsonObject given = answerOf(item, str(q, "id"));
            JsonObject a = new JsonObject();
            a.addProperty("id", str(q, "id"));
            a.addProperty("score", q.get("score").getAsInt());
            List<String> points = keyPoints(str(q, "answer"));
            List<String> hits = new ArrayList<>();
            String answer;
            if (given != null && given.has("fillingList")) {
                List<String> fills = new ArrayList<>();
                for (JsonElement f : given.getAsJsonArray("fillingList")) {
                    fills.add(str(f.getAsJsonObject(), "content"));
                }
                answer = String.join(" / ", fills);
                String marked = str(q, "answer");
                for (int i = 0; i < points.size(); i++) {
                    String fill = i < fills.size() && fills.get(i) != null ? fills.get(i) : "";
                    if (!fill.isEmpty() && normal(fill).equals(normal(points.get(i)))) {
                        hits.add(points.get(i));
                    }
                    marked = marked.replaceFirst(Pattern.quote("{" + points.get(i) + "}"), Matcher.quoteReplacement("「" + fill + "」"));
                }
                a.addProperty("userAnswerAi", marked);
            } else {
                answer = given == null ? null : str(given, "answer");
                String marked = answer == null ? "" : answer;
                for (String p : points) {
                    if (answer != null && normal(answer).contains(normal(p))) {
                        hits.add(p);
                    }
                }
                // each key point found is marked once, whole, in one pass: of two that overlap, the longer
                List<String> found = new ArrayList<>(hits);
                found.sort((x, y) -> y.length() - x.length());
                found.replaceAll(Pattern::quote);
                marked = found.isEmpty() ? marked : marked.replaceAll(String.join("|", found), "『$0』");
                a.addProperty("userAnswerAi", marked);
            }
            a.addProperty("answer", answer);
            int got = "1".equals(drillForm) || points.isEmpty() ? 0
                    : Math.round((float) q.get("score").getAsInt() * hits.size() / points.size());
            a.addProperty("userScore", got);
            List<String> missed = new ArrayList<>(points);
            missed.removeAll(hits);
            a.addProperty("wordsStr", "1".equals(drillForm) ? null
                    : "答到要点: " + (hits.isEmpty() ? "无" : String.join("、", hits)) + "; 未答到: " + (missed.isEmpty() ? "无" : String.join("、", missed)));
            total += got;
            list.add(a);
        }
        r.addProperty("userScore", total);
        r.add("questionList", list);
        r.addProperty("time", ExamServer.now());
        return r;
    }

    private static JsonObject answerOf(JsonObject item, String questionId) {
        JsonArray list = item.getAsJsonArray("questionList");
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (questionId.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<String> keyPoints(String answer) {
        List<String> points = new ArrayList<>();
        Matcher m = KEY_POINT.matcher(answer == null ? "" : answer);
        while (m.find()) {
            points.add(m.group(1));
        }
        return points;
    }

    private static String normal(String text) {
        return text.replaceAll("[\\s,.，。;；、]", "");
    }

    /** The question as the analysis page reads it: the row with the record's answers and scores. */
    static JsonObject graded(JsonObject record) {
        JsonObject q = question(row(str(record, "itemId")));
        q.addProperty("uuid", str(record, "uuid"));
        q.addProperty("userScore", record.get("userScore").getAsInt());
        q.addProperty("answerTime", record.get("answerTime").getAsInt());
        for (JsonElement e : q.getAsJsonArray("questionList")) {
            JsonObject sub = e.getAsJsonObject();
            sub.addProperty("answerAi", str(sub, "answer"));
            for (JsonElement ae : record.getAsJsonArray("questionList")) {
                JsonObject a = ae.getAsJsonObject();
                if (str(a, "id").equals(str(sub, "id"))) {
                    sub.addProperty("userAnswer", str(a, "answer"));
                    sub.addProperty("userAnswerAi", str(a, "userAnswerAi"));
                    sub.addProperty("userScore", a.get("userScore").getAsInt());
                    sub.addProperty("wordsStr", str(a, "wordsStr"));
                }
            }
        }
        return q;
    }

    /** {uuid}: the user's graded items of that submission, each with the whole submission's score and points (a contest's). */
    static Object report(Call c) {
        User u = c.needUser();
        JsonArray out = new JsonArray();
        int scoreAll = 0, userScoreAll = 0;
        for (JsonObject r : ExamServer.records("subjectiveAnswer")) {
            if (u.id.equals(str(r, "userId")) && str(r, "uuid").equals(c.str("uuid"))) {
                out.add(graded(r));
                scoreAll += r.get("score").getAsInt();
                userScoreAll += r.get("userScore").getAsInt();
            }
        }
        if (out.size() == 0) {
            throw new Fail(ExamServer.FAIL, "没有找到作答记录");
        }
        for (JsonElement q : out) {
            q.getAsJsonObject().addProperty("scoreAll", scoreAll);
            q.getAsJsonObject().addProperty("userScoreAll", userScoreAll);
        }
        return out;
    }

    /** RequestSubmitScoreEntity {itemId, uuid, questionList [{questionId, score}]}: self-marked scores, each kept within 0..its maximum. */
    static Object updateScore(Call c) {
        User u = c.needUser();
        for (JsonObject r : ExamServer.records("subjectiveAnswer")) {
            if (u.id.equals(str(r, "userId")) && str(r, "uuid").equals(c.str("uuid")) && str(r, "itemId").equals(c.str("itemId"))) {
                int total = 0;
                for (JsonElement ae : r.getAsJsonArray("questionList")) {
                    JsonObject a = ae.getAsJsonObject();
                    for (JsonElement se : c.data().getAsJsonArray("questionList")) {
                        JsonObject s = se.getAsJsonObject();
                        if (str(a, "id").equals(str(s, "questionId"))) {
                            a.addProperty("userScore", Math.max(0, Math.min(a.get("score").getAsInt(), s.get("score").getAsInt())));
                        }
                    }
                    total += a.get("userScore").getAsInt();
                }
                r.addProperty("userScore", total);
                return "批改成功";
            }
        }
        throw new Fail(ExamServer.FAIL, "没有找到作答记录");
    }

    /** One entry per subject tab, in the tabs' order: its parts, each with its question count and, for a user, the ones done. */
    static Object topics(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject().deepCopy();
            for (JsonElement pe : topic.getAsJsonArray("parts")) {
                JsonObject part = pe.getAsJsonObject();
                int all = 0;
                for (JsonObject row : rows()) {
                    all += str(part, "id").equals(str(row, "partId")) ? 1 : 0;
                }
                TreeSet<String> done = new TreeSet<>();
                for (JsonObject r : ExamServer.records("subjectivityAnswer")) {
                    if (c.user != null && c.user.id.equals(str(r, "userId")) && str(part, "id").equals(str(r, "partId"))) {
                        done.add(str(r, "materialId"));
                    }
                }
                part.addProperty("allNum", all);
                part.addProperty("haveDoneNum", done.size());
            }
            out.add(topic);
        }
        return out;
    }

    /** {ids}: each row as a material with its sub-questions (tgs): the answer with its blanks in braces, and the key points (ans). */
    static Object topicQuestions(Call c) {
        JsonArray out = new JsonArray();
        JsonArray ids = c.data().getAsJsonArray("ids");
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            JsonObject row = row(id.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", str(row, "id"));
            o.addProperty("content", str(row, "content"));
            JsonArray tgs = new JsonArray();
            for (JsonElement qe : row.getAsJsonArray("questionList")) {
                JsonObject q = qe.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("id", str(q, "id"));
                t.addProperty("content", str(q, "content"));
                t.addProperty("answer", str(q, "answer"));
                t.add("ans", ExamServer.GSON.toJsonTree(keyPoints(str(q, "answer"))));
                t.addProperty("pointId", str(q, "pointId"));
                tgs.add(t);
            }
            o.add("tgs", tgs);
            out.add(o);
        }
        return out;
    }

    /** {lawId, partId, materialId, questions [{id, answer}]}: kept as one "subjectivityAnswer" record; answers the question ids. */
    static Object saveTopicAnswer(Call c) {
        User u = c.needUser();
        JsonObject r = c.data().deepCopy();
        r.addProperty("userId", u.id);
        r.addProperty("createDate", System.currentTimeMillis());
        ExamServer.records("subjectivityAnswer").add(r);
        List<String> ids = new ArrayList<>();
        for (JsonElement q : r.getAsJsonArray("questions")) {
            ids.add(str(q.getAsJsonObject(), "id"));
        }
        return ids;
    }

    /** {pageNo, pageSize}: the user's topic answers, newest first. */
    static Object topicHistory(Call c) {
        User u = c.needUser();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : ExamServer.records("subjectivityAnswer")) {
            if (u.id.equals(str(r, "userId"))) {
                mine.add(0, r);
            }
        }
        int size = c.num("pageSize") > 0 ? (int) c.num("pageSize") : 10, from = (int) Math.max(0, c.num("pageNo") - 1) * size;
        JsonArray out = new JsonArray();
        for (JsonObject r : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
            JsonObject row = row(str(r, "materialId"));
            JsonObject o = new JsonObject();
            o.add("createDate", r.get("createDate"));
            o.addProperty("lawId", str(r, "lawId"));
            o.addProperty("lawName", nameIn(ExamServer.content().getAsJsonArray("laws"), str(r, "lawId")));
            o.addProperty("materialId", str(r, "materialId"));
            o.addProperty("materialContent", str(row, "content"));
            o.addProperty("partId", str(r, "partId"));
            o.addProperty("partName", partName(str(r, "partId")));
            out.add(o);
        }
        return out;
    }

    /** {createDate, materialId}: that answer with each question, its reference answer and the user's. */
    static Object topicHistoryDetail(Call c) {
        User u = c.needUser();
        for (JsonObject r : ExamServer.records("subjectivityAnswer")) {
            if (u.id.equals(str(r, "userId")) && str(r, "materialId").equals(c.str("materialId")) && r.get("createDate").getAsLong() == c.num("createDate")) {
                JsonObject row = row(str(r, "materialId"));
                JsonObject o = new JsonObject();
                o.add("createDate", r.get("createDate"));
                o.addProperty("materialId", str(row, "id"));
                o.addProperty("materialContent", str(row, "content"));
                JsonArray tgs = new JsonArray();
                for (JsonElement qe : row.getAsJsonArray("questionList")) {
                    JsonObject q = qe.getAsJsonObject();
                    JsonObject t = new JsonObject();
                    t.addProperty("questionId", str(q, "id"));
                    t.addProperty("questionContent", str(q, "content"));
                    t.addProperty("questionAnswer", str(q, "answer"));
                    t.addProperty("questionPointId", str(q, "pointId"));
                    t.addProperty("questionPointName", nameIn(ExamServer.content().getAsJsonObject("tables").getAsJsonArray("TK_KNOWLEDGE_POINT"), str(q, "pointId")));
                    for (JsonElement a : r.getAsJsonArray("questions")) {
                        if (str(q, "id").equals(str(a.getAsJsonObject(), "id"))) {
                            t.addProperty("userAnswer", str(a.getAsJsonObject(), "answer"));
                        }
                    }
                    tgs.add(t);
                }
                o.add("tgs", tgs);
                return o;
            }
        }
        throw new Fail(ExamServer.FAIL, "没有找到作答记录");
    }

    /** The name of the row with that id, null when none has it. */
    private static String nameIn(JsonArray rows, String id) {
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    private static String partName(String partId) {
        for (JsonElement t : seed.getAsJsonArray("topics")) {
            for (JsonElement p : t.getAsJsonObject().getAsJsonArray("parts")) {
                if (str(p.getAsJsonObject(), "id").equals(partId)) {
                    return str(p.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }

    static byte[] png(int rgb) {
        try {
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(rgb));
            g.fillRect(0, 0, 160, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
