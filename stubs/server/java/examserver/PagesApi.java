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
import java.util.function.UnaryOperator;

/**
 * Stand-in endpoints of the older page engine: paper ids, solutions, reports, charts.
 * Its questions are seed.json's kgt rows (id: its digits, as the engine sorts ids by number; difficulty as a
 * number); a row with a year is a real-paper question. pages.json's "parts" groups chapters into precise-test
 * parts, its "lawCodes" names seed.json's laws by the codes the app's screens send (MF, XF ...).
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
                && (c.str("exerciseId") == null || c.str("exerciseId").equals(str(r, "chapterId")))
                && (!c.data().has("years") || c.data().getAsJsonArray("years").contains(new com.google.gson.JsonPrimitive(year(r))))));
        ExamServer.on("m/zt/paper/findZxlxQuestionsByPaper.hd", c -> paper(c, r -> year(r) != null && year(r).equals(c.str("year"))
                && (c.str("exerciseId") == null || law(c.str("exerciseId")).equals(str(r, "lawId")))));
        ExamServer.on("m/tk/common/findTksByIds.hd", c -> infos(c.user, ids(c)));
        ExamServer.on("m/ae/cat/findCpByIds.hd", PagesApi::solutions);
        ExamServer.on("m/ae/cat/findZtByIds.hd", PagesApi::solutions);
        ExamServer.on("m/ae/cat/findTgByIds.hd", PagesApi::solutions);
        ExamServer.on("m/aelog/submit.hd", c -> report(c, "CP", c.str("exerciseId")));
        ExamServer.on("m/ztQuestions/submit.hd", c -> report(c, c.str("type"), "LN".equals(c.str("type")) ? c.str("year") : c.str("chapterId")));
        ExamServer.on("m/anon/ae/cat/findAeCatPartListByLawIdOnNoLogin.hd", PagesApi::parts);
        ExamServer.on("m/ae/cat/findAeCatScoreTableByUserAndLaw.hd", c -> charts(c, "JQ", part(c.str("sectionId")).getAsJsonArray("chapters")));
        ExamServer.on("m/aelog/findAelogChar.hd", c -> charts(c, "GK", chapterIds(law(c.str("lawId")))));
        ExamServer.on("m/ztQuestions/getYears.hd", PagesApi::years);
        ExamServer.on("m/ztQuestions/getZtYearsList.hd", PagesApi::pastPapers);
        ExamServer.on("m/ztQuestions/search.hd", PagesApi::search);
        ExamServer.on("m/question/v3/recordList.hd", PagesApi::history);
        ExamServer.on("m/zt/ztHistoryRecords/viewLog.hd", c -> {
            User u = c.needUser();
            for (JsonObject rep : ExamServer.records("pagesReport")) {
                if (u.id.equals(str(rep, "userId")) && String.valueOf(c.str("examId")).equals(str(rep, "id"))) {
                    return ExamServer.GSON.toJson(rep.get("report"));
                }
            }
            throw new Fail(ExamServer.FAIL, "记录不存在");
        });
        ExamServer.on("m/user/userErrorQuestions/error/questions/ids.hd", c -> infos(c.user, sweep(c, wrong(c.needUser(),
                type -> "CP".equals(type) ? "0" : "TG".equals(type) ? "2" : "1"))));
        ExamServer.on("m/user/userCollections/answer.hd", c -> infos(c.user, sweep(c, collectedKinds(c.needUser().id))));
        ExamServer.on("m/user/userCollections/add.hd", c -> collect(c, true));
        ExamServer.on("m/user/userCollections/del.hd", c -> collect(c, false));
    }

    static void reset() {
        seed = ExamServer.seed("pages.json");
    }

    /** All questions of the engine: the kgt rows, each id reduced to its digits and the difficulty to a number. */
    static List<JsonObject> rows() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : ExamServer.content().getAsJsonArray("kgt")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("id", r.get("id").getAsString().replaceAll("\\D", ""));
            String level = String.valueOf(str(r, "difficulty"));
            r.addProperty("difficulty", level.matches("[0-9.]+") ? level : level.contains("难") ? "3" : level.contains("易") ? "1" : "2");
            rows.add(r);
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

    /** seed.json's id of a law the app names by id or by code. */
    static String law(String idOrCode) {
        JsonElement id = seed.getAsJsonObject("lawCodes").get(String.valueOf(idOrCode));
        return id == null ? String.valueOf(idOrCode) : id.getAsString();
    }

    /** The code the app's screens name a seed.json law by (its id when it has none). */
    static String lawCode(String lawId) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("lawCodes").entrySet()) {
            if (e.getValue().getAsString().equals(lawId)) {
                return e.getKey();
            }
        }
        return lawId;
    }

    private static JsonArray chapterIds(String lawId) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : ExamServer.content().getAsJsonArray("chapters")) {
            if (lawId.equals(str(e.getAsJsonObject(), "lawId"))) {
                ids.add(e.getAsJsonObject().get("id"));
            }
        }
        return ids;
    }

    private static JsonObject part(String id) {
        for (JsonElement e : seed.getAsJsonArray("parts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(ExamServer.FAIL, "测评不存在");
    }

    /** PaperEntity per chapter: a precise or generalize test paper is one chapter's questions. */
    private static JsonArray papers(JsonArray chapterIds) {
        JsonArray out = new JsonArray();
        for (JsonElement id : chapterIds) {
            JsonObject p = new JsonObject();
            p.addProperty("paperId", id.getAsString());
            p.addProperty("paperName", title("CP", id.getAsString()));
            out.add(p);
        }
        return out;
    }

    /** {lawId}: the law's precise-test parts (PartItemEntity) with their papers. */
    private static Object parts(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("parts")) {
            JsonObject part = e.getAsJsonObject();
            if (law(c.str("lawId")).equals(str(part, "lawId"))) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "title", "contentDes"}) {
                    o.add(f, part.get(f));
                }
                o.add("papers", papers(part.getAsJsonArray("chapters")));
                out.add(o);
            }
        }
        return out;
    }

    /**
     * PresenterChartsEntity of the user's hand-ins of the module's papers: per mode (YL pressure, CG regular) the
     * count, average, best and worst score in percent, and each hand-in's score and time in order.
     */
    private static Object charts(Call c, String module, JsonArray chapterIds) {
        User u = c.needUser();
        JsonArray scores = new JsonArray();
        JsonObject out = new JsonObject();
        for (String mode : new String[]{"YL", "CG"}) {
            JsonArray points = new JsonArray();
            double sum = 0, best = 0, worst = 100;
            for (JsonObject rep : ExamServer.records("pagesReport")) {
                if (u.id.equals(str(rep, "userId")) && module.equals(str(rep, "module")) && mode.equals(str(rep, "mode"))
                        && chapterIds.contains(rep.get("paperId"))) {
                    double score = rep.get("rightNum").getAsDouble() * 100 / rep.get("total").getAsInt();
                    JsonObject p = new JsonObject();
                    p.addProperty("score", score);
                    p.addProperty("answerTime", str(rep, "submitTime"));
                    points.add(p);
                    sum += score;
                    best = Math.max(best, score);
                    worst = Math.min(worst, score);
                }
            }
            JsonObject s = new JsonObject();
            s.addProperty("type", mode);
            s.addProperty("num", String.valueOf(points.size()));
            s.addProperty("averageScore", trim(points.size() == 0 ? 0 : Math.round(sum / points.size())));
            s.addProperty("bestScore", trim(points.size() == 0 ? 0 : best));
            s.addProperty("worstScore", trim(points.size() == 0 ? 0 : worst));
            scores.add(s);
            out.add(mode.equals("YL") ? "ylMaps" : "cgMaps", points);
        }
        out.add("scoreList", scores);
        out.add("papers", papers(chapterIds));
        return out;
    }

    /** The years of the real-paper rows, newest first: [{year}]. */
    private static Object years(Call c) {
        java.util.TreeSet<String> years = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        rows().stream().filter(r -> year(r) != null).forEach(r -> years.add(year(r)));
        JsonArray out = new JsonArray();
        for (String y : years) {
            JsonObject o = new JsonObject();
            o.addProperty("year", y);
            out.add(o);
        }
        return out;
    }

    /**
     * {questionYears "2022,2023" (empty: all)}: per law, its chapters with the real-paper questions of those years
     * (PastPaperEntity with subList), and how many of them the user answered, and answered right, in real papers.
     */
    private static Object pastPapers(Call c) {
        List<String> chosen = java.util.Arrays.asList(String.valueOf(c.str("questionYears")).split(","));
        Map<String, Boolean> answered = new java.util.HashMap<>();
        for (JsonObject rep : ExamServer.records("pagesReport")) {
            if (c.user != null && c.user.id.equals(str(rep, "userId")) && ("LN".equals(str(rep, "type")) || "ZX".equals(str(rep, "type")))) {
                for (JsonElement a : rep.getAsJsonArray("answers")) {
                    answered.put(str(a.getAsJsonObject(), "questionId"), a.getAsJsonObject().get("right").getAsBoolean());
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement l : ExamServer.content().getAsJsonArray("laws")) {
            JsonObject law = l.getAsJsonObject(), group = new JsonObject();
            JsonArray subList = new JsonArray();
            int[] lawCounts = new int[3];
            for (JsonElement ch : chapterIds(law.get("id").getAsString())) {
                int[] n = new int[3];
                for (JsonObject r : rows()) {
                    if (ch.getAsString().equals(str(r, "chapterId")) && year(r) != null
                            && (c.str("questionYears") == null || c.str("questionYears").isEmpty() || chosen.contains(year(r)))) {
                        Boolean right = answered.get(r.get("id").getAsString());
                        n[0]++;
                        n[1] += right != null ? 1 : 0;
                        n[2] += Boolean.TRUE.equals(right) ? 1 : 0;
                    }
                }
                if (n[0] > 0) {
                    JsonObject child = new JsonObject();
                    child.addProperty("sectionId", ch.getAsString());
                    child.addProperty("sectionName", title("ZX", ch.getAsString()));
                    child.addProperty("allCount", n[0]);
                    subList.add(child);
                    for (int i = 0; i < 3; i++) {
                        lawCounts[i] += n[i];
                    }
                }
            }
            if (subList.size() > 0) {
                group.add("lawId", law.get("id"));
                group.add("lawName", law.get("name"));
                group.addProperty("allCount", lawCounts[0]);
                group.addProperty("answerCount", lawCounts[1]);
                group.addProperty("rightCount", lawCounts[2]);
                group.add("subList", subList);
                out.add(group);
            }
        }
        return out;
    }

    /** {keyword, pageNum, pageSize}: real-paper rows whose stem holds the keyword, a page of [{id, content, point}]. */
    private static Object search(Call c) {
        String keyword = c.str("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            throw new Fail(ExamServer.FAIL, "请输入关键字");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : rows()) {
            if (year(r) != null && str(r, "content").contains(keyword.trim())) {
                JsonObject o = new JsonObject();
                o.add("id", r.get("id"));
                o.add("content", r.get("content"));
                for (String option : new String[]{"D", "C", "B", "A"}) {
                    if (r.has("option" + option + "ZhiShiDianId")) {
                        o.add("point", r.get("option" + option + "ZhiShiDianId"));
                    }
                }
                found.add(o);
            }
        }
        return page(found, (int) c.num("pageNum"), (int) c.num("pageSize"));
    }

    private static JsonArray page(List<JsonObject> all, int pageNo, int pageSize) {
        JsonArray out = new JsonArray();
        int size = pageSize > 0 ? pageSize : 10, from = (Math.max(1, pageNo) - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** {type (LN/ZX), lawId, pageNo, pageSize}: the user's real-paper hand-ins, newest first (HistoryEntity). */
    private static Object history(Call c) {
        User u = c.needUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rep : ExamServer.records("pagesReport")) {
            if (u.id.equals(str(rep, "userId")) && String.valueOf(c.str("type")).equals(str(rep, "type"))) {
                JsonObject h = new JsonObject();
                h.add("id", rep.get("id"));
                h.add("lawId", rep.get("lawId"));
                h.add("title", rep.get("title"));
                h.add("submitDate", rep.get("submitTime"));
                h.addProperty("rightNum", str(rep, "rightNum"));
                int wrong = 0;
                for (JsonElement a : rep.getAsJsonArray("answers")) {
                    wrong += !a.getAsJsonObject().get("right").getAsBoolean() && !String.valueOf(str(a.getAsJsonObject(), "answer")).replace("null", "").isEmpty() ? 1 : 0;
                }
                h.addProperty("wrongNum", String.valueOf(wrong));
                h.addProperty("totalNum", str(rep, "total"));
                list.add(0, h);
            }
        }
        return page(list, (int) c.num("pageNo"), (int) c.num("pageSize"));
    }

    private static String year(JsonObject row) {
        return str(row, "year");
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

    /** SolutionEntity rows for {ids}: type 1 single, 2 multiple, 3 indefinite choice; an answer in the app's "A,C" form. */
    private static Object solutions(Call c) {
        JsonArray out = new JsonArray();
        for (String id : ids(c)) {
            JsonObject r = row(id), s = new JsonObject();
            for (String f : SOLUTION_FIELDS) {
                if (r.has(f)) {
                    s.add(f, r.get(f));
                }
            }
            s.addProperty("type", str(r, "type"));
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
        out.addProperty("totalTime", String.valueOf(time));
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
        record.addProperty("id", String.valueOf(ExamServer.records("pagesReport").size() + 1));
        record.addProperty("userId", u.id);
        record.addProperty("lawId", law(c.str("lawId") != null ? c.str("lawId") : str(row(str(dtk.get(0).getAsJsonObject(), "questionId")), "lawId")));
        record.addProperty("type", type);
        record.addProperty("mode", c.str("type"));
        record.addProperty("module", c.str("module"));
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

    /** Question id -> kind (kindOfType of its report's type) of the questions the user last answered wrong. */
    static Map<String, String> wrong(User u, UnaryOperator<String> kindOfType) {
        Map<String, String> last = new LinkedHashMap<>();
        for (JsonObject rep : ExamServer.records("pagesReport")) {
            if (u.id.equals(str(rep, "userId"))) {
                String kind = kindOfType.apply(str(rep, "type"));
                for (JsonElement a : rep.getAsJsonArray("answers")) {
                    String id = str(a.getAsJsonObject(), "questionId");
                    last.remove(id);
                    if (!a.getAsJsonObject().get("right").getAsBoolean()) {
                        last.put(id, kind);
                    }
                }
            }
        }
        return last;
    }

    private static Map<String, String> collectedKinds(String userId) {
        Map<String, String> kinds = new LinkedHashMap<>();
        for (JsonObject r : ExamServer.records("pagesCollect")) {
            if (userId.equals(str(r, "userId"))) {
                kinds.put(str(r, "questionId"), str(r, "type"));
            }
        }
        return kinds;
    }

    /** {type (kind), lawId, chapterId}: the ids of the map whose kind, law and chapter match. */
    private static List<String> sweep(Call c, Map<String, String> kinds) {
        List<String> ids = new ArrayList<>();
        kinds.forEach((id, kind) -> {
            JsonObject r = row(id);
            if ((c.str("type") == null || c.str("type").equals(kind)) && (c.str("chapterId") == null || c.str("chapterId").equals(str(r, "chapterId")))
                    && (c.str("lawId") == null || law(c.str("lawId")).equals(str(r, "lawId")))) {
                ids.add(id);
            }
        });
        return ids;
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
