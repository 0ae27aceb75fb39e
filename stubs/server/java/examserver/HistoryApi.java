// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints of reports and histories, computed from what the objective and subjective
 * pages stored (objectiveSubmit / objectiveAnswer / subjectiveAnswer / collection records): the
 * answer report of a hand-in, the paged histories, the brush analysis and the
 * study records.
 */
final class HistoryApi {
    /**
     * The app's history types whose hand-ins are kept under another submit mode (objectiveSubmit.mode, the mode its
     * submit endpoint fixes); the other types (LN, ZX, LX, FFBX, ZNDK, ...) list the hand-ins the app sent with that type.
     */
    private static final Map<String, List<String>> MODES = new LinkedHashMap<>();
    /** The submit paths where the older subjective page hands a paper in with the paper's whole time in every item. */
    private static final List<String> PAPER_TIME = Arrays.asList("m/zgt/record/v3/submit.hd", "m/zgt/tkZgtRecords/submit");
    /** Study-record subject codes and the law names they stand for. */
    private static final Map<String, String> SUBJECTS = new LinkedHashMap<>();

    static {
        MODES.put("MC", Arrays.asList("ZJMC"));
        MODES.put("MK", Arrays.asList("ZJMK"));
        MODES.put("WM", Arrays.asList("MK"));
        MODES.put("MN", Arrays.asList("MK"));
        MODES.put("TASKCARD_KG", Arrays.asList("TASKCARD"));
        String[][] subjects = {{"MF", "民法"}, {"XF", "刑法"}, {"XZF", "行政法"}, {"SGF", "三国法"}, {"SJF", "商经法"},
                {"XS", "刑诉"}, {"LLF", "理论"}, {"MS", "民诉"}};
        for (String[] s : subjects) {
            SUBJECTS.put(s[0], s[1]);
        }
    }

    static void register() {
        ExamServer.on("m/index/v202302/viewRecord.hd", HistoryApi::report);
        ExamServer.on("m/question/v3/queryCollect", HistoryApi::collected);
        ExamServer.on("m/index/v202302/recordList.hd", HistoryApi::objectiveHistory);
        ExamServer.on("m/plan/recordList.hd", HistoryApi::objectiveHistory);
        ExamServer.on("m/zgt/record/v3/getForAi.hd", c -> subjectiveHistory(c, null));
        ExamServer.on("m/zgt/tkZgtRecords/plan/list", c -> subjectiveHistory(c, null));
        ExamServer.on("m/zgt/tkZgtRecords/list", c -> subjectiveHistory(c, null));
        ExamServer.on("m/anon/v202302/zgt/records/jk/list", c -> subjectiveHistory(c, "m/anon/v202302/zgt/records/jk/submit"));
        ExamServer.on("m/anon/v202302/zgt/records/vip/list", c -> subjectiveHistory(c, "m/anon/v202302/zgt/records/vip/submit"));
        ExamServer.on("m/index/v202302/getReport.hd", HistoryApi::topicAnalysis);
        ExamServer.on("m/appuserlearn/learn/records", HistoryApi::studyRecords);
    }

    static void reset() {
    }

    /** {examId}: the report of one of the user's hand-ins, as a JSON string (the app parses it). */
    static Object report(Call c) {
        User u = c.needUser();
        JsonObject submit = null;
        for (JsonObject r : ExamServer.records("objectiveSubmit")) {
            if (u.id.equals(str(r, "userId")) && String.valueOf(c.str("examId")).equals(str(r, "recordId"))) {
                submit = r;
            }
        }
        if (submit == null) {
            throw new ExamServer.Fail(ExamServer.FAIL, "记录不存在");
        }
        return ExamServer.GSON.toJson(reportOf(submit));
    }

    /**
     * The report of a hand-in (an objectiveSubmit record): its figures, the answer card of all its questions (answered
     * or not), and per chapter, knowledge point and law of those questions how many were answered right (laws in points,
     * split by question type).
     */
    static JsonObject reportOf(JsonObject submit) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"title", "answerNum", "rightNum", "noAnswerNum", "score", "total", "totalTime"}) {
            if (submit.has(f)) {
                out.add(f, submit.get(f));
            }
        }
        out.addProperty("logId", str(submit, "recordId"));
        out.addProperty("submitTime", str(submit, "time"));
        JsonObject plan = VipApi.plan(str(submit, "planId"));
        if (plan != null) {
            out.addProperty("planDate", LocalDate.now().plusDays(plan.get("day").getAsInt()).toString());
        }
        Map<String, JsonObject> answered = new HashMap<>();
        for (JsonObject a : answersOf(str(submit, "recordId"))) {
            answered.put(str(a, "questionId"), a);
        }
        JsonArray dtk = new JsonArray();
        Map<String, int[]> chapters = new LinkedHashMap<>(), points = new LinkedHashMap<>(), laws = new LinkedHashMap<>();
        Map<String, String> pointChapter = new LinkedHashMap<>(), chapterLaw = new LinkedHashMap<>();
        for (JsonElement id : submit.getAsJsonArray("questionIds")) {
            JsonObject row = kgt(id.getAsString()), a = answered.get(id.getAsString());
            boolean right = a != null && a.get("right").getAsBoolean();
            JsonObject d = new JsonObject();
            d.addProperty("questionId", id.getAsString());
            d.addProperty("answer", a == null ? "" : str(a, "answer"));
            d.addProperty("type", str(row, "type"));
            d.addProperty("isIsRight", right);
            dtk.add(d);
            count(chapters, str(row, "chapterId"), right);
            chapterLaw.put(str(row, "chapterId"), str(row, "lawId"));
            for (String point : pointsOf(row)) {
                count(points, point, right);
                pointChapter.put(point, str(row, "chapterId"));
            }
            // per law: points got and possible, then the same of the single, multiple and indefinite choice questions
            int[] law = laws.computeIfAbsent(str(row, "lawId"), k -> new int[8]), score = {right ? num(row, "score") : 0, num(row, "score")};
            int type = Integer.parseInt(str(row, "type"));
            for (int i : new int[]{0, 2 * type}) {
                law[i] += score[0];
                law[i + 1] += score[1];
            }
        }
        out.add("dtk", dtk);
        JsonArray category = new JsonArray(), knowledge = new JsonArray(), lawCount = new JsonArray();
        for (Map.Entry<String, int[]> e : chapters.entrySet()) {
            JsonObject o = rate(e.getValue());
            o.addProperty("chapterId", e.getKey());
            o.addProperty("lawId", chapterLaw.get(e.getKey()));
            category.add(o);
        }
        for (Map.Entry<String, int[]> e : points.entrySet()) {
            JsonObject o = rate(e.getValue());
            o.addProperty("chapterId", pointChapter.get(e.getKey()));
            o.addProperty("point", e.getKey());
            knowledge.add(o);
        }
        for (Map.Entry<String, int[]> e : laws.entrySet()) {
            JsonObject o = new JsonObject();
            int[] n = e.getValue();
            o.addProperty("lawName", lawName(e.getKey()));
            o.addProperty("score", n[0]);
            o.addProperty("total", n[1]);
            o.addProperty("single", n[3]);
            o.addProperty("singleScore", n[2]);
            o.addProperty("multiple", n[5]);
            o.addProperty("multScore", n[4]);
            o.addProperty("indefinite", n[7]);
            o.addProperty("indefScore", n[6]);
            lawCount.add(o);
        }
        out.add("category", category);
        out.add("knowledge", knowledge);
        out.add("lawCount", lawCount);
        return out;
    }

    /** Form field ids (comma separated): those of them the user has collected, as [{id}]. */
    static Object collected(Call c) {
        User u = c.needUser();
        Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(c.form.get("ids")).split(",")));
        JsonArray out = new JsonArray();
        for (JsonObject r : ExamServer.records("collection")) {
            if (u.id.equals(str(r, "userId")) && ids.remove(str(r, "qtId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(r, "qtId"));
                out.add(o);
            }
        }
        return out;
    }

    /** {type, lawId, planId, pageNo, pageSize}: the user's objective hand-ins of those kinds, newest first. */
    static Object objectiveHistory(Call c) {
        User u = c.needUser();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : ExamServer.records("objectiveSubmit")) {
            if (u.id.equals(str(r, "userId")) && ofType(r, c.str("type")) && matches(r, "lawId", c.str("lawId"))
                    && matches(r, "planId", c.str("planId"))) {
                found.add(0, r);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : page(found, c)) {
            JsonObject o = new JsonObject();
            int answered = num(r, "answerNum"), right = num(r, "rightNum");
            o.addProperty("id", str(r, "recordId"));
            o.addProperty("title", str(r, "title"));
            o.addProperty("submitDate", str(r, "time"));
            o.addProperty("answerTime", num(r, "totalTime"));
            o.addProperty("rightNum", right);
            o.addProperty("wrongNum", answered - right);
            o.addProperty("totalNum", num(r, "total"));
            o.addProperty("type", str(r, "mode"));
            o.addProperty("year", str(r, "year"));
            o.addProperty("testId", str(r, "exerciseId"));
            out.add(o);
        }
        return out;
    }

    /** Whether a hand-in is of one of the (comma separated) history types. */
    private static boolean ofType(JsonObject submit, String types) {
        if (types == null || types.isEmpty()) {
            return true;
        }
        for (String type : types.split(",")) {
            if (MODES.getOrDefault(type, Arrays.asList(type)).contains(str(submit, "mode"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * {atype, qtype, lawId, planId, pageNo, pageSize}, or from the given submit path only: the user's subjective
     * hand-ins (subjectiveAnswer records, one entry per uuid), newest first. The atype is the one the pages hand in
     * with (LN year papers, ZX, LX, FFBX, MC assembled papers); qtype MK lists the mock volumes, handed in with qtype MK.
     */
    static Object subjectiveHistory(Call c, String endpoint) {
        User u = c.needUser();
        String field = "MK".equals(c.str("qtype")) ? "qtype" : "atype", wanted = endpoint != null ? null : c.str(field);
        Map<String, JsonObject> byUuid = new LinkedHashMap<>();
        List<JsonObject> records = ExamServer.records("subjectiveAnswer");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            if (u.id.equals(str(r, "userId")) && matches(r, field, wanted) && matches(r, "lawId", c.str("lawId"))
                    && matches(r, "planId", c.str("planId")) && matches(r, "endpoint", endpoint)) {
                JsonObject o = byUuid.get(str(r, "uuid"));
                if (o == null) {
                    o = new JsonObject();
                    o.addProperty("uuid", str(r, "uuid"));
                    o.addProperty("title", lawName(str(r, "lawId")) + (str(r, "year") != null ? " " + str(r, "year") + "年" : "") + "主观题");
                    o.addProperty("submitDate", str(r, "time"));
                    o.addProperty("drillForm", str(r, "drillForm"));
                    o.addProperty("volumeId", str(r, "volumeId"));
                    o.addProperty("answerTime", 0);
                    byUuid.put(str(r, "uuid"), o);
                }
                o.addProperty("answerTime", (PAPER_TIME.contains(str(r, "endpoint")) ? 0 : o.get("answerTime").getAsInt()) + num(r, "answerTime"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : page(new ArrayList<>(byUuid.values()), c)) {
            out.add(o);
        }
        return out;
    }

    /** Brush analysis of the user's objective answers: today / this week / this month, per law, the last seven days. */
    static Object topicAnalysis(Call c) {
        User u = c.needUser();
        List<JsonObject> mine = ObjectiveApi.mine(u, "objectiveAnswer");
        Calendar now = Calendar.getInstance();
        JsonObject out = new JsonObject();
        out.add("currentDay", figures(mine, daysAgo(0), null));
        out.add("currentWeek", figures(mine, daysAgo(now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 6 : now.get(Calendar.DAY_OF_WEEK) - 2), null));
        out.add("currentMonth", figures(mine, daysAgo(now.get(Calendar.DAY_OF_MONTH) - 1), null));
        JsonArray histogram = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            JsonObject day = figures(mine, daysAgo(i), daysAgo(i - 1));
            day.addProperty("day", Integer.parseInt(new SimpleDateFormat("dd").format(daysAgo(i))));
            day.addProperty("rate", (int) day.get("rate").getAsDouble());
            histogram.add(day);
        }
        out.add("histogramData", histogram);
        JsonArray perLaw = new JsonArray(), average = new JsonArray();
        int users = ExamServer.users().size();
        Set<String> done = new HashSet<>(), days = new HashSet<>();
        for (JsonElement e : ExamServer.content().getAsJsonArray("laws")) {
            String law = e.getAsJsonObject().get("id").getAsString(), lawName = e.getAsJsonObject().get("name").getAsString();
            List<JsonObject> ofLaw = new ArrayList<>();
            for (JsonObject a : mine) {
                if (law.equals(str(a, "lawId"))) {
                    ofLaw.add(a);
                }
            }
            JsonObject o = figures(ofLaw, null, null);
            int total = 0, all = 0;
            for (JsonElement q : ExamServer.content().getAsJsonArray("kgt")) {
                total += law.equals(q.getAsJsonObject().get("lawId").getAsString()) ? 1 : 0;
            }
            for (JsonObject a : ExamServer.records("objectiveAnswer")) {
                all += law.equals(str(a, "lawId")) ? 1 : 0;
            }
            o.addProperty("law", law);
            o.addProperty("lawName", lawName);
            o.addProperty("total", total);
            o.addProperty("rightRate", (int) o.get("rate").getAsDouble());
            o.addProperty("wrongNum", ofLaw.size() - o.get("rightNum").getAsInt());
            perLaw.add(o);
            JsonObject avg = new JsonObject();
            avg.addProperty("lawId", law);
            avg.addProperty("lawName", lawName);
            avg.addProperty("userNum", users);
            avg.addProperty("userAnswerNum", ofLaw.size());
            avg.addProperty("allAnswerNum", all);
            avg.addProperty("avgAnswerNum", users == 0 ? 0 : all / users);
            average.add(avg);
        }
        for (JsonObject a : mine) {
            done.add(str(a, "questionId"));
            days.add(String.valueOf(str(a, "time")).substring(0, 10));
        }
        JsonObject all = figures(mine, null, null);
        int kgt = ExamServer.content().getAsJsonArray("kgt").size();
        JsonObject rank = new JsonObject();
        rank.addProperty("doNum", done.size());
        rank.addProperty("joinNum", users);
        rank.addProperty("rank", 1 + rankAbove(u, mine.size()));
        rank.addProperty("rankRate", (users <= 1 ? 100 : 100 * (users - 1 - rankAbove(u, mine.size())) / (users - 1)) + "%");
        rank.addProperty("completionRate", (kgt == 0 ? 0 : 100 * done.size() / kgt) + "%");
        rank.addProperty("correctRate", (int) all.get("rate").getAsDouble() + "%");
        rank.addProperty("times", all.get("times").getAsInt());
        rank.addProperty("avgTimes", all.get("times").getAsInt());
        rank.addProperty("answerDay", days.size());
        out.add("rankInfo", rank);
        out.add("radarChart", perLaw);
        out.add("lawAnswerTable", perLaw);
        out.add("avgAnswerCount", average);
        out.addProperty("allLawAnswerTimes", all.get("times").getAsInt());
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("name", u.nickName);
        user.addProperty("day", days.size());
        out.add("user", user);
        out.addProperty("day", days.size());
        return out;
    }

    /** How many users answered more objective questions than this one. */
    private static int rankAbove(User u, int answered) {
        int above = 0;
        for (User other : ExamServer.users()) {
            int n = 0;
            for (JsonObject a : ExamServer.records("objectiveAnswer")) {
                n += other.id.equals(str(a, "userId")) ? 1 : 0;
            }
            above += !other.id.equals(u.id) && n > answered ? 1 : 0;
        }
        return above;
    }

    /** {lawId: subject code, type: DAY/WEEK/MONTH}: the user's answers of that subject in each of the last seven periods. */
    static Object studyRecords(Call c) {
        User u = c.needUser();
        String subject = SUBJECTS.get(c.str("lawId"));
        Set<String> laws = new HashSet<>();
        for (JsonElement e : ExamServer.content().getAsJsonArray("laws")) {
            if (subject != null && e.getAsJsonObject().get("name").getAsString().startsWith(subject)) {
                laws.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        int unit = "MONTH".equals(c.str("type")) ? Calendar.MONTH : "WEEK".equals(c.str("type")) ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_YEAR;
        JsonArray out = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            Date from = periodStart(unit, i), to = periodStart(unit, i - 1);
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject a : ExamServer.records("objectiveAnswer")) {
                if (u.id.equals(str(a, "userId")) && laws.contains(str(a, "lawId"))) {
                    in.add(a);
                }
            }
            JsonObject f = figures(in, from, to);
            JsonObject o = new JsonObject();
            o.addProperty("showDate", new SimpleDateFormat(unit == Calendar.MONTH ? "yyyy-MM" : "MM-dd").format(from));
            o.addProperty("num", f.get("answerNum").getAsInt());
            o.addProperty("rightNum", f.get("rightNum").getAsInt());
            o.addProperty("integral", f.get("rightNum").getAsInt());
            o.addProperty("answerTime", f.get("answerTime").getAsInt());
            out.add(o);
        }
        return out;
    }

    private static Date periodStart(int unit, int ago) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (unit == Calendar.MONTH) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
        } else if (unit == Calendar.WEEK_OF_YEAR) {
            cal.add(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : Calendar.MONDAY - cal.get(Calendar.DAY_OF_WEEK));
        }
        cal.add(unit, -ago);
        return cal.getTime();
    }

    private static Date daysAgo(int days) {
        return periodStart(Calendar.DAY_OF_YEAR, days);
    }

    /** times (hand-ins), answerNum, rightNum, rate (%) and answerTime (s) of the answers in [from, to). */
    private static JsonObject figures(List<JsonObject> answers, Date from, Date to) {
        Set<String> submits = new HashSet<>();
        int answered = 0, right = 0;
        for (JsonObject a : answers) {
            Date at = date(str(a, "time"));
            if ((from == null || !at.before(from)) && (to == null || at.before(to))) {
                answered++;
                right += a.has("right") && a.get("right").getAsBoolean() ? 1 : 0;
                submits.add(str(a, "recordId"));
            }
        }
        int seconds = 0;
        for (JsonObject s : ExamServer.records("objectiveSubmit")) {
            seconds += submits.contains(str(s, "recordId")) ? num(s, "totalTime") : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("times", submits.size());
        o.addProperty("answerNum", answered);
        o.addProperty("rightNum", right);
        o.addProperty("rate", answered == 0 ? 0 : 100.0 * right / answered);
        o.addProperty("answerTime", seconds);
        return o;
    }

    private static Date date(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }

    private static List<JsonObject> answersOf(String recordId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : ExamServer.records("objectiveAnswer")) {
            if (recordId != null && recordId.equals(str(a, "recordId"))) {
                out.add(a);
            }
        }
        return out;
    }

    /** The page {pageNo, pageSize} of a list (all when no page size is given). */
    private static List<JsonObject> page(List<JsonObject> all, Call c) {
        int size = (int) c.num("pageSize"), from = size == 0 ? 0 : (int) Math.max(0, c.num("pageNo") - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, size == 0 ? all.size() : Math.min(all.size(), from + size));
    }

    private static void count(Map<String, int[]> counts, String key, boolean right) {
        int[] n = counts.computeIfAbsent(String.valueOf(key), k -> new int[2]);
        n[0] += right ? 1 : 0;
        n[1]++;
    }

    private static JsonObject rate(int[] rightTotal) {
        JsonObject o = new JsonObject();
        o.addProperty("right", rightTotal[0]);
        o.addProperty("total", rightTotal[1]);
        o.addProperty("zql", 100 * rightTotal[0] / rightTotal[1] + "%");
        return o;
    }

    /** The knowledge point ids a question's options name (option?ZhiShiDianId). */
    private static Set<String> pointsOf(JsonObject row) {
        Set<String> out = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : row == null ? new JsonObject().entrySet() : row.entrySet()) {
            if (e.getKey().endsWith("ZhiShiDianId")) {
                out.add(e.getValue().getAsString());
            }
        }
        return out;
    }

    private static JsonObject kgt(String id) {
        for (JsonElement e : ExamServer.content().getAsJsonArray("kgt")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String lawName(String id) {
        for (JsonElement e : ExamServer.content().getAsJsonArray("laws")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** A filter that is not given matches every record. */
    private static boolean matches(JsonObject r, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(str(r, field));
    }

    private static int num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
