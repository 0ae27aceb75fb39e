// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.Fail;
import examserver.ExamServer.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in endpoints of objective practice: chapter lists, question ids and bodies, submissions, per-question tools.
 * The bank is seed.json's "kgt" rows (qtype "1" real papers ZT with year and part, "2" mock chapters MC, "3" FFBX;
 * type "1" single, "2" multiple, "3" indefinite); objective.json holds the sets of the other modes, supporting
 * materials and ads. What the user does is kept as records (objectiveAnswer, objectiveSubmit,
 * collection, note, blacklist, errorRemoved, remember, sqCard).
 */
final class ObjectiveApi {
    private static final List<String> SOURCES = Arrays.asList("ZT", "MC", "FFBX");
    private static JsonObject seed;

    static void register() {
        ExamServer.on("m/index/v202302/kgChapterCount.hd", ObjectiveApi::chapters);
        ExamServer.on("m/question/v3/getKgLawYears.hd", ObjectiveApi::years);
        ExamServer.on("m/index/v202302/getQidsByChapter.hd", c -> ids(c, r -> source(r).equals(c.str("qtype"))
                && r.get("lawId").getAsString().equals(c.str("lawId")) && r.get("chapterId").getAsString().equals(c.str("chapter"))
                && inYears(r, c.str("years"))));
        ExamServer.on("m/index/v202302/ques/getByIds", ObjectiveApi::questions);
        ExamServer.on("m/index/v202302/getMkQuesByIds", ObjectiveApi::questions);
        ExamServer.on("m/anon/v202302/expand/getStatus", ObjectiveApi::materialStatus);
        ExamServer.on("m/index/v202302/getQidsByYearVolume.hd", c -> wrap(listed(c, PapersApi.yearPaperIds(c.str("exerciseId")))));
        ExamServer.on("m/question/v3/zj/getIds", c -> wrap(set(c, "zj", c.str("code"))));
        ExamServer.on("m/index/v202302/getMkIds", c -> set(c, "mock", c.str("year") + "-" + c.str("exerciseId")));
        ExamServer.on("m/v4/mockVolume/qtIds", c -> set(c, "mock", c.str("mockVolumeId")));
        ExamServer.on("m/plan/ids", c -> wrap(listed(c, VipApi.plan(c.str("planId")) == null ? null
                : VipApi.plan(c.str("planId")).getAsJsonArray("questionIds"))));
        ExamServer.on("m/index/v202302/getDkQuesIds.hd", ObjectiveApi::drill);
        ExamServer.on("m/index/v202302/getZjQuesIds.hd", c -> ids(c, r -> source(r).equals("ZT") && str(r, "part").equals(c.str("code"))));
        ExamServer.on("m/revison/error/qt/list", ObjectiveApi::errorBook);
        ExamServer.on("m/revison/collections/qt/list", ObjectiveApi::collected);
        ExamServer.on("m/anon/v202302/blacklistKg/getTgList", c -> idsOf(c.needUser(), mine(c.user, "blacklist").stream()
                .filter(b -> matches(b, "lawId", c.str("lawId")) && matches(b, "chapterId", c.str("chapterId")))
                .map(b -> str(b, "questionId")).toArray(String[]::new)));
        for (String[] submit : new String[][]{{"m/index/v202302/submit.hd", null}, {"m/question/v3/submit.hd", null},
                {"m/question/v3/zj/submit.hd", "ZJMC"}, {"m/question/v3/zj/submit/vip", "ZJMK"},
                {"m/index/v202302/appMKsubmit.hd", "MK"}, {"m/index/v202302/book/submit", null}, {"m/plan/submit.hd", "TASKCARD"}}) {
            ExamServer.on(submit[0], c -> submit(c, submit[1]));
        }
        ExamServer.on("m/revison/collections/qt/add", c -> keep(c, "collection", "qtId", c.str("qtId"), "收藏成功"));
        ExamServer.on("m/revison/collections/qt/cancel", c -> drop(c, "collection", "qtId", c.str("qtId"), "取消收藏成功"));
        ExamServer.on("m/anon/v202302/blacklistKg/add", c -> keep(c, "blacklist", "questionId", c.str("id"), "添加成功"));
        ExamServer.on("m/anon/v202302/blacklistKg/delete", c -> {
            if (c.str("chapterIds") == null) {
                return drop(c, "blacklist", "questionId", c.str("id"), "移出成功");
            }
            List<String> chapters = Arrays.asList(c.str("chapterIds").split(","));
            ExamServer.records("blacklist").removeIf(b -> c.needUser().id.equals(str(b, "userId")) && chapters.contains(str(b, "chapterId")));
            return "移出成功";
        });
        ExamServer.on("m/revison/error/qt/delete", c -> keep(c, "errorRemoved", "questionId", c.str("qtId"), "删除成功"));
        ExamServer.on("m/anon/tkNote/addNote", ObjectiveApi::saveNote);
        ExamServer.on("m/anon/tkNote/getNote", c -> mine(c.needUser(), "note").stream()
                .filter(n -> matches(n, "tId", c.str("tId")) && matches(n, "tType", c.str("tType"))).findFirst().orElse(null));
        ExamServer.on("m/anon/tkNote/getIds", ObjectiveApi::noteIds);
        ExamServer.on("m/sqcard/appSqCard/saveSqCard.hd", ObjectiveApi::issue);
        ExamServer.on("m/anon/v202302/expand/get", ObjectiveApi::materials);
        ExamServer.on("m/anon/v202302/tkMemoryBook/add", ObjectiveApi::remember);
        ExamServer.on("m/anon/v202302/tkMemoryBook/delete", ObjectiveApi::forget);
        ExamServer.on("m/anon/product/tkProduct/getByVolume", c -> {
            for (JsonElement ad : seed.getAsJsonArray("ads")) {
                if (matches(ad.getAsJsonObject(), "testId", c.str("testId")) && matches(ad.getAsJsonObject(), "year", c.str("year"))) {
                    JsonObject out = ad.getAsJsonObject().deepCopy();
                    out.addProperty("imageUrl", ExamServer.fileUrl(str(out, "image")));
                    return out;
                }
            }
            return null;
        });
    }

    static void reset() {
        seed = ExamServer.seed("objective.json");
        for (JsonElement ad : seed.getAsJsonArray("ads")) {
            ExamServer.putFile(str(ad.getAsJsonObject(), "image"), SubjectiveApi.png(0x217FF3));
        }
    }

    static List<JsonObject> rows() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : ExamServer.content().getAsJsonArray("kgt")) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject row(String id) {
        return rows().stream().filter(r -> r.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** ZT, MC or FFBX: the practice a row belongs to, from its qtype. */
    static String source(JsonObject row) {
        int i = Integer.parseInt(str(row, "qtype")) - 1;
        return i >= 0 && i < SOURCES.size() ? SOURCES.get(i) : "";
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean matches(JsonObject o, String field, String wanted) {
        return empty(wanted) || wanted.equals(str(o, field));
    }

    private static boolean inYears(JsonObject row, String years) {
        return empty(years) || Arrays.asList(years.split(",")).contains(str(row, "year"));
    }

    static List<JsonObject> mine(User u, String kind) {
        return BooksApi.mine(u, kind, r -> true);
    }

    private static boolean has(User u, String kind, String field, String value) {
        return mine(u, kind).stream().anyMatch(r -> value.equals(str(r, field)));
    }

    /** The user's last answer to a question, or null. */
    private static JsonObject lastAnswer(User u, String questionId) {
        JsonObject last = null;
        for (JsonObject a : mine(u, "objectiveAnswer")) {
            last = questionId.equals(str(a, "questionId")) ? a : last;
        }
        return last;
    }

    /** The id entity the app reads for one question: its id, the user's collection flag and last answer. */
    private static JsonObject idEntity(User u, String questionId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", questionId);
        o.addProperty("questionId", questionId);
        o.addProperty("isCollected", String.valueOf(u != null && has(u, "collection", "qtId", questionId)));
        JsonObject last = u == null ? null : lastAnswer(u, questionId);
        o.addProperty("userAnswer", last == null ? "" : str(last, "answer"));
        return o;
    }

    private static JsonArray idsOf(User u, String... questionIds) {
        JsonArray out = new JsonArray();
        for (String id : questionIds) {
            out.add(idEntity(u, id));
        }
        return out;
    }

    /** Ids of the rows that match, in bank order, leaving out what the user blacklisted. */
    private static JsonArray ids(Call c, Predicate<JsonObject> wanted) {
        User u = c.needUser();
        return idsOf(u, rows().stream().filter(wanted).map(r -> str(r, "id"))
                .filter(id -> !has(u, "blacklist", "questionId", id)).toArray(String[]::new));
    }

    private static JsonObject wrap(JsonArray questions) {
        JsonObject o = new JsonObject();
        o.add("questions", questions);
        return o;
    }

    /** A fixed question set of objective.json (assembled papers by code, mocks by "year-volume" or VIP volume id). */
    private static JsonArray set(Call c, String kind, String key) {
        return listed(c, key == null ? null : seed.getAsJsonObject(kind).getAsJsonArray(key));
    }

    /** The id entities of a fixed list of question ids (a year paper part, a task card, a mock), in its order. */
    private static JsonArray listed(Call c, JsonArray ids) {
        if (ids == null) {
            throw new Fail(ExamServer.FAIL, "试卷不存在");
        }
        List<String> list = new ArrayList<>();
        ids.forEach(e -> list.add(e.getAsString()));
        return idsOf(c.needUser(), list.toArray(new String[0]));
    }

    /** {lawId, qtype, years}: the law's chapters that hold rows of that practice (blacklist left out), with all and answered counts. */
    static Object chapters(Call c) {
        User u = c.needUser();
        JsonArray out = new JsonArray();
        for (JsonElement e : ExamServer.content().getAsJsonArray("chapters")) {
            JsonObject chapter = e.getAsJsonObject();
            if (!chapter.get("lawId").getAsString().equals(c.str("lawId"))) {
                continue;
            }
            Set<String> all = new LinkedHashSet<>(), done = new LinkedHashSet<>();
            for (JsonObject r : rows()) {
                if (str(r, "chapterId").equals(str(chapter, "id")) && source(r).equals(c.str("qtype")) && inYears(r, c.str("years"))
                        && !has(u, "blacklist", "questionId", str(r, "id"))) {
                    all.add(str(r, "id"));
                    if (lastAnswer(u, str(r, "id")) != null) {
                        done.add(str(r, "id"));
                    }
                }
            }
            if (!all.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(chapter, "id"));
                o.addProperty("name", str(chapter, "name"));
                o.addProperty("allCount", all.size());
                o.addProperty("answerCount", done.size());
                out.add(o);
            }
        }
        return out;
    }

    /** {lawId, qtype}: the years of the law's real-paper rows, newest first. */
    static Object years(Call c) {
        Set<String> years = new TreeSet<>((a, b) -> b.compareTo(a));
        for (JsonObject r : rows()) {
            if (r.get("lawId").getAsString().equals(c.str("lawId")) && !str(r, "year").isEmpty()) {
                years.add(str(r, "year"));
            }
        }
        return years;
    }

    /** {ids, year}: the rows, in the order asked. */
    static Object questions(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement id : c.data().getAsJsonArray("ids")) {
            JsonObject r = row(id.getAsString());
            if (r != null) {
                out.add(r);
            }
        }
        return out;
    }

    /** {idList}: per question, status "1" when it has supporting materials. */
    static Object materialStatus(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement id : c.data().getAsJsonArray("idList")) {
            JsonObject o = new JsonObject();
            o.addProperty("tid", id.getAsString());
            o.addProperty("status", materialsOf(id.getAsString()).isEmpty() ? "0" : "1");
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> materialsOf(String questionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("materials")) {
            if (str(e.getAsJsonObject(), "questionId").equals(questionId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** {qtypes "ZT,MC", lawId as a subject code, num}: a drill of that subject's questions, unanswered ones first. */
    static Object drill(Call c) {
        User u = c.needUser();
        String lawId = str(seed.getAsJsonObject("subjects"), String.valueOf(c.str("lawId")));
        List<String> sources = Arrays.asList(String.valueOf(c.str("qtypes")).split(","));
        JsonArray picked = ids(c, r -> str(r, "lawId").equals(lawId) && sources.contains(source(r)));
        JsonArray out = new JsonArray();
        for (boolean answered : new boolean[]{false, true}) {
            for (JsonElement e : picked) {
                if (out.size() < c.num("num") && answered == !str(e.getAsJsonObject(), "userAnswer").isEmpty()) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    /** {chapterId}: questions whose last answer was wrong and that were not removed from the error book since. */
    static Object errorBook(Call c) {
        User u = c.needUser();
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject a : mine(u, "objectiveAnswer")) {
            String id = str(a, "questionId");
            if (matches(a, "chapterId", c.str("chapterId")) && !a.get("right").getAsBoolean() && lastAnswer(u, id) == a
                    && !has(u, "errorRemoved", "questionId", id)) {
                ids.add(id);
            }
        }
        return idsOf(u, ids.toArray(new String[0]));
    }

    /** {chapterId, qtType}: the ids the user collected. */
    static Object collected(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : mine(c.needUser(), "collection")) {
            JsonObject q = "3".equals(str(r, "qtType")) ? BooksApi.question(r, "3") : row(str(r, "qtId"));
            if (matches(r, "qtType", c.str("qtType")) && (q == null || matches(q, "chapterId", c.str("chapterId")))) {
                out.add(str(r, "qtId"));
            }
        }
        return out;
    }

    /** Scores the hand-in against the answer key, keeps each answer and the submission (with its question ids and the task card's planId), and returns its report. */
    static Object submit(Call c, String fixedMode) {
        User u = c.needUser();
        JsonObject req = c.data();
        JsonArray answers = req.getAsJsonArray("userAnswers");
        if (answers == null || answers.size() == 0) {
            throw new Fail(ExamServer.FAIL, "没有可提交的答案");
        }
        String mode = fixedMode != null ? fixedMode : str(req, "type");
        String qtype = "LX".equals(mode) ? "MC" : "FFBX".equals(mode) ? "FFBX" : "ZT";
        String recordId = UUID.randomUUID().toString().replace("-", "");
        String time = ExamServer.now();
        int right = 0, answered = 0, score = 0;
        long totalTime = 0;
        JsonArray ids = new JsonArray();
        Set<String> laws = new LinkedHashSet<>(), chapters = new LinkedHashSet<>();
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = row(str(a, "questionId"));
            if (q == null) {
                throw new Fail(ExamServer.FAIL, "试题不存在: " + str(a, "questionId"));
            }
            String answer = str(a, "answer").replace(",", "");
            boolean ok = !answer.isEmpty() && sorted(answer).equals(sorted(str(q, "correctAnswer")));
            totalTime += a.has("time") ? a.get("time").getAsLong() : 0;
            ids.add(str(q, "id"));
            laws.add(BooksApi.name("laws", str(q, "lawId")));
            chapters.add(BooksApi.name("chapters", str(q, "chapterId")));
            if (answer.isEmpty()) {
                continue;
            }
            answered++;
            right += ok ? 1 : 0;
            score += ok ? Integer.parseInt(str(q, "score")) : 0;
            JsonObject r = new JsonObject();
            r.addProperty("userId", u.id);
            r.addProperty("questionId", str(q, "id"));
            r.addProperty("lawId", str(q, "lawId"));
            r.addProperty("chapterId", str(q, "chapterId"));
            r.addProperty("year", str(q, "year"));
            r.addProperty("qtype", qtype);
            r.addProperty("kind", str(q, "type"));
            r.addProperty("answer", answer);
            r.addProperty("correctAnswer", str(q, "correctAnswer"));
            r.addProperty("right", ok);
            r.addProperty("mode", mode);
            r.addProperty("recordId", recordId);
            r.addProperty("time", time);
            ExamServer.records("objectiveAnswer").add(r);
            ExamServer.records("errorRemoved").removeIf(d -> u.id.equals(str(d, "userId")) && str(q, "id").equals(str(d, "questionId")));
        }
        JsonObject report = new JsonObject();
        report.addProperty("userId", u.id);
        report.addProperty("recordId", recordId);
        report.addProperty("mode", mode);
        // a page that names no title (a year paper, a chapter, a task card) gets its questions' laws and chapters
        chapters.remove("");
        report.addProperty("title", empty(str(req, "title")) ? String.join("、", laws) + " " + String.join("、", chapters) : str(req, "title"));
        report.addProperty("planId", str(req, "planId"));
        report.add("questionIds", ids);
        report.addProperty("lawId", str(req, "lawId"));
        report.addProperty("chapterId", str(req, "chapterId"));
        report.addProperty("year", str(req, "year"));
        report.addProperty("exerciseId", str(req, "exerciseId"));
        report.addProperty("total", answers.size());
        report.addProperty("answerNum", answered);
        report.addProperty("rightNum", right);
        report.addProperty("noAnswerNum", answers.size() - answered);
        report.addProperty("score", score);
        report.addProperty("totalTime", totalTime);
        report.addProperty("time", time);
        ExamServer.records("objectiveSubmit").add(report);
        JsonObject out = HistoryApi.reportOf(report);
        out.addProperty("avgTime", totalTime / answers.size());
        return out;
    }

    private static String sorted(String letters) {
        char[] chars = letters.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /** Adds a record of the user's about one question (once), with its law and chapter. */
    private static Object keep(Call c, String kind, String field, String questionId, String done) {
        User u = c.needUser();
        JsonObject q = null;
        for (String bank : new String[]{"kgt", "zgt", "ft"}) {
            for (JsonElement e : ExamServer.content().getAsJsonArray(bank)) {
                q = q == null && str(e.getAsJsonObject(), "id").equals(questionId) ? e.getAsJsonObject() : q;
            }
        }
        if (q == null) {
            throw new Fail(ExamServer.FAIL, "试题不存在");
        }
        ExamServer.records(kind).removeIf(r -> u.id.equals(str(r, "userId")) && questionId.equals(str(r, field)));
        JsonObject r = new JsonObject();
        r.addProperty("userId", u.id);
        r.addProperty(field, questionId);
        if (c.str("qtType") != null) {
            r.addProperty("qtType", c.str("qtType"));
        }
        r.addProperty("lawId", str(q, "lawId"));
        r.addProperty("chapterId", str(q, "chapterId"));
        r.addProperty("time", ExamServer.now());
        ExamServer.records(kind).add(r);
        return done;
    }

    private static Object drop(Call c, String kind, String field, String questionId, String done) {
        User u = c.needUser();
        if (!ExamServer.records(kind).removeIf(r -> u.id.equals(str(r, "userId")) && String.valueOf(questionId).equals(str(r, field)))) {
            throw new Fail(ExamServer.FAIL, "记录不存在");
        }
        return done;
    }

    /** {tId, tType, content}: keeps the user's one note on a question; empty content deletes it. */
    static Object saveNote(Call c) {
        User u = c.needUser();
        String id = c.str("tId"), type = c.str("tType"), content = c.str("content");
        ExamServer.records("note").removeIf(n -> u.id.equals(str(n, "userId")) && str(n, "tId").equals(id) && str(n, "tType").equals(type));
        if (!empty(content)) {
            JsonObject n = new JsonObject();
            n.addProperty("userId", u.id);
            n.addProperty("tId", id);
            n.addProperty("questionId", id);
            n.addProperty("tType", type);
            n.addProperty("type", type);
            n.addProperty("content", content);
            n.addProperty("time", ExamServer.now());
            ExamServer.records("note").add(n);
        }
        return empty(content) ? "删除成功" : "保存成功";
    }

    /** {tType, tId (a question, or a chapter as the notes book sends)}: the questions the user has notes on, with the collection flag. */
    static Object noteIds(Call c) {
        User u = c.needUser();
        JsonArray out = new JsonArray();
        for (JsonObject n : mine(u, "note")) {
            JsonObject q = row(str(n, "tId"));
            if (matches(n, "tType", c.str("tType")) && (matches(n, "tId", c.str("tId")) || q != null && matches(q, "chapterId", c.str("tId")))) {
                JsonObject o = new JsonObject();
                o.addProperty("tId", str(n, "tId"));
                o.addProperty("ISCOL", String.valueOf(has(u, "collection", "qtId", str(n, "tId"))));
                out.add(o);
            }
        }
        return out;
    }

    /** RequestIssueEntity: kept as a community post (sqCard) on the question. */
    static Object issue(Call c) {
        User u = c.needUser();
        if (empty(c.str("content"))) {
            throw new Fail(ExamServer.FAIL, "请输入内容");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        r.addProperty("userId", u.id);
        r.addProperty("nickName", empty(c.str("nickName")) ? u.nickName : c.str("nickName"));
        for (String field : new String[]{"questionId", "type", "question", "content", "kPoint"}) {
            r.addProperty(field, c.str(field));
        }
        r.addProperty("postDate", ExamServer.now());
        ExamServer.records("sqCard").add(r);
        return "提交成功";
    }

    /** {id}: the supporting materials of a question, each marked when it is in the user's remember book. */
    static Object materials(Call c) {
        User u = c.needUser();
        JsonArray out = new JsonArray();
        for (JsonObject m : materialsOf(String.valueOf(c.str("id")))) {
            JsonObject o = m.deepCopy();
            o.addProperty("isInRememberBook", has(u, "remember", "materialId", str(m, "id")));
            out.add(o);
        }
        return out;
    }

    /** {materialIds, id (the question), zkg}: puts a material into the remember book. */
    static Object remember(Call c) {
        User u = c.needUser();
        String id = c.str("materialIds");
        JsonObject m = null;
        for (JsonElement e : seed.getAsJsonArray("materials")) {
            m = str(e.getAsJsonObject(), "id").equals(id) ? e.getAsJsonObject() : m;
        }
        if (m == null) {
            throw new Fail(ExamServer.FAIL, "资料不存在");
        }
        ExamServer.records("remember").removeIf(r -> u.id.equals(str(r, "userId")) && id.equals(str(r, "materialId")));
        JsonObject r = new JsonObject();
        r.addProperty("userId", u.id);
        r.addProperty("materialId", id);
        r.addProperty("questionId", str(m, "questionId"));
        r.addProperty("zkg", empty(c.str("zkg")) ? "2" : c.str("zkg"));
        JsonObject q = row(str(m, "questionId"));
        r.addProperty("lawId", q == null ? "" : str(q, "lawId"));
        r.addProperty("chapterId", q == null ? "" : str(q, "chapterId"));
        r.addProperty("content", str(m, "content"));
        r.addProperty("time", ExamServer.now());
        ExamServer.records("remember").add(r);
        return "加入成功";
    }

    /** {materialId}, {materialIds "a,b"} or {chapterIds "c1,c2", zkg} (whole chapters): takes materials out of the remember book. */
    static Object forget(Call c) {
        User u = c.needUser();
        Set<String> ids = new LinkedHashSet<>();
        for (String field : new String[]{"materialId", "materialIds"}) {
            if (!empty(c.str(field))) {
                ids.addAll(Arrays.asList(c.str(field).split(",")));
            }
        }
        List<String> chapters = empty(c.str("chapterIds")) ? new ArrayList<>() : Arrays.asList(c.str("chapterIds").split(","));
        ExamServer.records("remember").removeIf(r -> u.id.equals(str(r, "userId"))
                && (ids.contains(str(r, "materialId")) || chapters.contains(str(r, "chapterId")) && matches(r, "zkg", c.str("zkg"))));
        return "移除成功";
    }
}
