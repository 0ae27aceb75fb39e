// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.Fail;
import examserver.ExamServer.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in endpoints of the older page engine: paper ids, solutions, reports, charts.
 * Its questions are seed.json's kgt rows (id: its digits) plus pages.json's "questions" (material rows); pages.json's
 * "years" dates rows to a real-paper year, "parts" groups chapters into precise-test parts.
 */
final class PagesApi {
    private static final String[] SOLUTION_FIELDS = {"id", "content", "optionA", "optionB", "optionC", "optionD",
            "difficulty", "questionResolution", "optionAZhiShiDianId", "optionBZhiShiDianId", "optionCZhiShiDianId",
            "optionDZhiShiDianId", "stuff", "stuffId", "ly", "sort"};
    private static JsonObject seed;

    static void register() {
        ExamServer.on("m/ae/cat/findAeCatQuestionsByPaper.hd", c -> paper(c, r -> c.str("exerciseId") == null
                || c.str("exerciseId").equals(str(r, "chapterId")) || c.str("exerciseId").equals(str(r, "lawId"))));
        ExamServer.on("m/zt/paper/findLnztQuestionsByPaper.hd", c -> paper(c, r -> year(r) != null
                && (!c.data().has("years") || c.data().getAsJsonArray("years").toString().contains("\"" + year(r) + "\""))));
        ExamServer.on("m/zt/paper/findZxlxQuestionsByPaper.hd", c -> paper(c, r -> year(r) != null && year(r).equals(c.str("year"))
                && (c.str("exerciseId") == null || c.str("exerciseId").equals(str(r, "lawId")))));
        ExamServer.on("m/tk/common/findTksByIds.hd", c -> infos(c.user, ids(c)));
        ExamServer.on("m/ae/cat/findCpByIds.hd", PagesApi::solutions);
        ExamServer.on("m/ae/cat/findZtByIds.hd", PagesApi::solutions);
        ExamServer.on("m/ae/cat/findTgByIds.hd", PagesApi::solutions);
        ExamServer.on("m/aelog/submit.hd", c -> report(c, "CP", c.str("exerciseId")));
        ExamServer.on("m/ztQuestions/submit.hd", c -> report(c, c.str("type"), "LN".equals(c.str("type")) ? c.str("year") : c.str("chapterId")));
        ExamServer.on("m/user/userCollections/add.hd", c -> collect(c, true));
        ExamServer.on("m/user/userCollections/del.hd", c -> collect(c, false));
    }

    static void reset() {
        seed = ExamServer.seed("pages.json");
    }

    /** All questions of the engine, in the rows' own shape; the engine sorts by number, so a kgt id keeps its digits. */
    static List<JsonObject> rows() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : ExamServer.content().getAsJsonArray("kgt")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("id", r.get("id").getAsString().replaceAll("\\D", ""));
            rows.add(r);
        }
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject row(String id) {
        for (JsonObject r : rows()) {
            if (r.get("id").getAsString().equals(id)) {
                return r;
            }
        }
        throw new Fail(ExamServer.FAIL, "试题不存在: " + id);
    }

    private static String year(JsonObject row) {
        JsonElement y = seed.getAsJsonObject("years").get(row.get("id").getAsString());
        return y == null ? null : y.getAsString();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<String> ids(Call c) {
        List<String> ids = new ArrayList<>();
        if (c.data().has("ids")) {
            for (JsonElement e : c.data().getAsJsonArray("ids")) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    /** ExaminationPaperEntity {questions, nd}: the rows the filter keeps, with the user's state for each. */
    private static Object paper(Call c, Predicate<JsonObject> filter) {
        List<String> ids = new ArrayList<>();
        double difficulty = 0;
        for (JsonObject r : rows()) {
            if (filter.test(r)) {
                ids.add(r.get("id").getAsString());
                difficulty += Double.parseDouble(str(r, "difficulty"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("questions", infos(c.user, ids));
        out.addProperty("nd", ids.isEmpty() ? "0" : String.format("%.1f", difficulty / ids.size()));
        return out;
    }

    /** QuestionsEntity per id: rate of right answers and the most chosen wrong answer over all reports, the user's collect state. */
    static JsonArray infos(User user, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            int total = 0, right = 0;
            Map<String, Integer> wrong = new LinkedHashMap<>();
            for (JsonObject rep : ExamServer.records("pagesReport")) {
                for (JsonElement a : rep.getAsJsonArray("answers")) {
                    JsonObject ans = a.getAsJsonObject();
                    if (id.equals(str(ans, "questionId"))) {
                        total++;
                        if (ans.get("right").getAsBoolean()) {
                            right++;
                        } else {
                            wrong.merge(String.valueOf(str(ans, "answer")), 1, Integer::sum);
                        }
                    }
                }
            }
            JsonObject q = new JsonObject();
            q.addProperty("questionId", id);
            q.addProperty("zql", total == 0 ? "0" : String.valueOf(right * 100 / total));
            q.addProperty("ycx", wrong.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(""));
            q.addProperty("isCollected", user != null && collected(user.id).contains(id));
            q.addProperty("doTime", 60);
            out.add(q);
        }
        return out;
    }

    /** SolutionEntity rows for {ids}: type 1 single, 2 multiple choice; a multiple answer in the app's "A,C" form. */
    private static Object solutions(Call c) {
        JsonArray out = new JsonArray();
        for (String id : ids(c)) {
            JsonObject r = row(id), s = new JsonObject();
            for (String f : SOLUTION_FIELDS) {
                if (r.has(f)) {
                    s.add(f, r.get(f));
                }
            }
            s.addProperty("type", str(r, "qtype"));
            s.addProperty("correctAnswer", String.join(",", str(r, "correctAnswer").split("")));
            out.add(s);
        }
        return out;
    }

    private static String letters(String answer) {
        char[] a = String.valueOf(answer).replace(",", "").trim().toCharArray();
        java.util.Arrays.sort(a);
        return new String(a);
    }

    /**
     * Scores {userAnswers: [{questionId, answer, time}]} against the rows, keeps it as a "pagesReport" record and
     * returns the ReportEntity: counts, time, per-chapter categories and knowledge points, and the share of
     * earlier hand-ins of the same paper that scored lower (pkz).
     */
    static JsonObject report(Call c, String type, String paperId) {
        User u = c.needUser();
        JsonArray given = c.data().has("userAnswers") ? c.data().getAsJsonArray("userAnswers") : new JsonArray();
        if (given.size() == 0) {
            throw new Fail(ExamServer.FAIL, "没有作答");
        }
        JsonArray dtk = new JsonArray();
        Map<String, int[]> chapters = new LinkedHashMap<>(), points = new LinkedHashMap<>();
        Map<String, String> pointChapter = new LinkedHashMap<>();
        int right = 0;
        long time = 0;
        double score = 0, difficulty = 0;
        for (JsonElement e : given) {
            JsonObject a = e.getAsJsonObject().deepCopy(), r = row(str(a, "questionId"));
            boolean ok = letters(str(a, "answer")).equals(letters(str(r, "correctAnswer")));
            a.addProperty("right", ok);
            dtk.add(a);
            right += ok ? 1 : 0;
            score += ok ? Double.parseDouble(r.has("score") ? str(r, "score") : "1") : 0;
            difficulty += Double.parseDouble(str(r, "difficulty"));
            time += a.has("time") ? a.get("time").getAsLong() : 0;
            int[] ch = chapters.computeIfAbsent(str(r, "chapterId"), k -> new int[2]);
            ch[0]++;
            ch[1] += ok ? 1 : 0;
            for (String option : new String[]{"A", "B", "C", "D"}) {
                String point = str(r, "option" + option + "ZhiShiDianId");
                if (point != null) {
                    int[] p = points.computeIfAbsent(point, k -> new int[2]);
                    p[0]++;
                    p[1] += ok ? 1 : 0;
                    pointChapter.put(point, str(r, "chapterId"));
                }
            }
        }
        int rate = right * 100 / given.size();
        int lower = 0, earlier = 0;
        for (JsonObject rep : ExamServer.records("pagesReport")) {
            if (type.equals(str(rep, "type")) && String.valueOf(paperId).equals(String.valueOf(str(rep, "paperId")))) {
                earlier++;
                lower += rep.get("score").getAsDouble() < score ? 1 : 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", c.str("title") != null ? c.str("title") : title(type, paperId));
        out.addProperty("score", trim(score));
        out.addProperty("rightNum", String.valueOf(right));
        out.addProperty("totalTime", String.valueOf(time / 1000));
        out.addProperty("submitTime", ExamServer.now());
        out.addProperty("difficult", String.valueOf(difficulty / given.size()));
        out.addProperty("jcz", String.valueOf(rate));
        out.addProperty("nlz", String.valueOf(Math.min(100, (int) (rate * difficulty / given.size() / 3))));
        out.addProperty("pkz", String.valueOf(earlier == 0 ? 100 : lower * 100 / earlier));
        out.addProperty("tgz", String.valueOf(rate));
        out.add("dtk", dtk);
        JsonArray category = new JsonArray(), knowledge = new JsonArray();
        chapters.forEach((id, n) -> category.add(counts(id, str(row(str(dtk.get(0).getAsJsonObject(), "questionId")), "lawId"), n)));
        points.forEach((id, n) -> {
            JsonObject k = counts(pointChapter.get(id), null, n);
            k.addProperty("point", id);
            knowledge.add(k);
        });
        out.add("category", category);
        out.add("knowledge", knowledge);
        JsonObject record = new JsonObject();
        record.addProperty("userId", u.id);
        record.addProperty("type", type);
        record.addProperty("paperId", paperId);
        record.addProperty("title", str(out, "title"));
        record.addProperty("score", score);
        record.addProperty("rightNum", right);
        record.addProperty("total", given.size());
        record.addProperty("submitTime", str(out, "submitTime"));
        record.add("answers", dtk);
        record.add("report", out);
        ExamServer.records("pagesReport").add(record);
        return out;
    }

    private static JsonObject counts(String chapterId, String lawId, int[] n) {
        JsonObject o = new JsonObject();
        o.addProperty("chapterId", chapterId);
        o.addProperty("categoryId", lawId);
        o.addProperty("total", String.valueOf(n[0]));
        o.addProperty("right", String.valueOf(n[1]));
        o.addProperty("zql", String.valueOf(n[1] * 100 / n[0]));
        return o;
    }

    private static String title(String type, String paperId) {
        if ("LN".equals(type)) {
            return paperId + "年真题";
        }
        for (String kind : new String[]{"chapters", "laws"}) {
            for (JsonElement e : ExamServer.content().getAsJsonArray(kind)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(paperId)) {
                    return e.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "练习";
    }

    private static String trim(double d) {
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** {lawId, questionId, type}: keeps or drops a "pagesCollect" record of the user. */
    private static Object collect(Call c, boolean add) {
        User u = c.needUser();
        String id = c.str("questionId");
        row(id);
        ExamServer.records("pagesCollect").removeIf(r -> u.id.equals(str(r, "userId")) && id.equals(str(r, "questionId")));
        if (add) {
            JsonObject r = c.data().deepCopy();
            r.addProperty("userId", u.id);
            ExamServer.records("pagesCollect").add(r);
        }
        return null;
    }

    static List<String> collected(String userId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject r : ExamServer.records("pagesCollect")) {
            if (userId.equals(str(r, "userId"))) {
                ids.add(str(r, "questionId"));
            }
        }
        return ids;
    }
}
