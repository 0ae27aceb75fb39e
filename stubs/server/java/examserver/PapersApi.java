// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.User;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in endpoints of past papers and mock exams: the year papers (papers.json) with the user's
 * progress from the answers the objective and subjective pages stored, mock contests with their
 * state from their dates against today, assembled mock tests, the subjective mock history.
 */
final class PapersApi {
    /** The path the subjective contest page hands in to (the subjective mock history lists what it kept). */
    static final String CONTEST_SUBMIT = "m/anon/v202302/zgt/records/jk/submit";
    private static JsonObject papers;

    static void register() {
        ExamServer.on("m/question/v3/volumeList.hd", PapersApi::yearPapers);
        ExamServer.on("m/anon/v3/tkztg/tkZgtItem/findZgtYearAndItem.hd", PapersApi::subjectiveYears);
        ExamServer.on("m/anon/v202302/mk/getExamList", c -> mocks(c, "kg"));
        ExamServer.on("m/jk/zg/anon/app/getVolume", c -> mocks(c, "zg"));
        ExamServer.on("m/v4/mockVolume/list", PapersApi::mockTests);
        ExamServer.on("m/jk/zg/anon/app/recordList", PapersApi::subjectiveMockHistory);
    }

    static void reset() {
        papers = ExamServer.seed("papers.json");
    }

    /** The kgt ids of a year paper part (exerciseId), or null. */
    static JsonArray yearPaperIds(String exerciseId) {
        for (JsonElement year : papers.getAsJsonArray("yearPapers")) {
            for (JsonElement part : year.getAsJsonObject().getAsJsonArray("subList")) {
                if (part.getAsJsonObject().get("id").getAsString().equals(exerciseId)) {
                    return part.getAsJsonObject().getAsJsonArray("ids");
                }
            }
        }
        return null;
    }

    /** {pageNo, pageSize}: years with their parts, each part's doNum = its questions the user answered in its hand-ins. */
    static Object yearPapers(Call c) {
        User u = c.needUser();
        JsonArray out = new JsonArray();
        for (JsonElement e : papers.getAsJsonArray("yearPapers")) {
            JsonObject year = new JsonObject();
            year.addProperty("year", e.getAsJsonObject().get("year").getAsString());
            JsonArray parts = new JsonArray();
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("subList")) {
                String id = p.getAsJsonObject().get("id").getAsString();
                JsonObject part = new JsonObject();
                part.addProperty("id", id);
                part.addProperty("name", p.getAsJsonObject().get("name").getAsString());
                part.addProperty("total", p.getAsJsonObject().getAsJsonArray("ids").size());
                part.addProperty("doNum", answeredIn(u, id).size());
                parts.add(part);
            }
            year.add("subList", parts);
            out.add(year);
        }
        return out;
    }

    /** The question ids the user answered in the hand-ins (objectiveSubmit records) of one exercise. */
    private static Set<String> answeredIn(User u, String exerciseId) {
        Set<String> recordIds = new HashSet<>(), ids = new HashSet<>();
        for (JsonObject r : ExamServer.records("objectiveSubmit")) {
            if (u.id.equals(str(r, "userId")) && exerciseId.equals(str(r, "exerciseId"))) {
                recordIds.add(str(r, "recordId"));
            }
        }
        for (JsonObject r : ExamServer.records("objectiveAnswer")) {
            if (recordIds.contains(str(r, "recordId"))) {
                ids.add(str(r, "questionId"));
            }
        }
        return ids;
    }

    /** {law, qtype}: years of the subjective questions (of the law when given) with the user's answered count. */
    static Object subjectiveYears(Call c) {
        Set<String> answered = new HashSet<>();
        for (JsonObject r : ExamServer.records("subjectiveAnswer")) {
            if (c.user != null && c.user.id.equals(str(r, "userId"))) {
                answered.add(str(r, "itemId"));
            }
        }
        Map<String, int[]> years = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonElement e : ExamServer.content().getAsJsonArray("zgt")) {
            JsonObject row = e.getAsJsonObject();
            String law = c.str("law");
            if (law != null && !law.isEmpty() && !law.equals(row.get("lawId").getAsString())
                    || row.has("qtype") && !"ZT".equals(row.get("qtype").getAsString())) {
                continue;
            }
            int[] counts = years.computeIfAbsent(year(row), y -> new int[2]);
            counts[0]++;
            counts[1] += answered.contains(row.get("id").getAsString()) ? 1 : 0;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, int[]> y : years.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("year", y.getKey());
            o.addProperty("allCount", y.getValue()[0]);
            o.addProperty("answerCount", y.getValue()[1]);
            out.add(o);
        }
        return out;
    }

    /** A subjective question's year: its year field, else the year its source (ly) begins with. */
    private static String year(JsonObject row) {
        return row.has("year") ? row.get("year").getAsString() : row.get("ly").getAsString().substring(0, 4);
    }

    /** Mock lists wmList/mnList/ztList: status 1 not started, 0 ongoing, 2 ended; permStatus 0 when it must be bought. */
    static Object mocks(Call c, String kind) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> list : papers.getAsJsonObject("mocks").getAsJsonObject(kind).entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                JsonObject mock = e.getAsJsonObject().deepCopy();
                boolean mustBuy = mock.has("paid") && mock.remove("paid").getAsBoolean();
                mock.addProperty("status", state(mock.get("startDate").getAsString(), mock.get("endDate").getAsString()));
                mock.addProperty("permStatus", mustBuy && (c.user == null || !c.user.paid) ? "0" : "1");
                items.add(mock);
            }
            out.add(list.getKey(), items);
        }
        return out;
    }

    private static String state(String start, String end) {
        String now = ExamServer.now();
        return now.compareTo(start) < 0 ? "1" : !end.isEmpty() && now.compareTo(end) > 0 ? "2" : "0";
    }

    /** Assembled mock test groups; a timed exam's permission is "1" only for a paid user. */
    static Object mockTests(Call c) {
        JsonArray out = papers.getAsJsonArray("mockTests").deepCopy();
        for (JsonElement group : out) {
            for (JsonElement timed : group.getAsJsonObject().getAsJsonArray("list2")) {
                timed.getAsJsonObject().addProperty("permission", c.user != null && c.user.paid ? "1" : "0");
            }
        }
        c.message = papers.get("mockTestTips").getAsString();
        return out;
    }

    /** The user's subjective mock-contest hand-ins (subjectiveAnswer records the contest submit kept, one per uuid), newest first. */
    static Object subjectiveMockHistory(Call c) {
        User u = c.needUser();
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        List<JsonObject> records = ExamServer.records("subjectiveAnswer");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            if (u.id.equals(str(r, "userId")) && CONTEST_SUBMIT.equals(str(r, "endpoint")) && seen.add(str(r, "uuid"))) {
                JsonObject o = new JsonObject();
                o.addProperty("volumeType", "主观题模考");
                o.addProperty("volumeName", mockName(str(r, "volumeId")));
                o.addProperty("startTime", str(r, "time"));
                o.addProperty("time", "用时" + str(r, "answerTime") + "秒");
                out.add(o);
            }
        }
        return out;
    }

    private static String mockName(String id) {
        JsonObject contest = contest(id);
        return contest == null ? id : contest.get("name").getAsString();
    }

    /** The subjective contest of that id, or null. */
    private static JsonObject contest(String id) {
        for (Map.Entry<String, JsonElement> list : papers.getAsJsonObject("mocks").getAsJsonObject("zg").entrySet()) {
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Whether the user may enter the subjective contest, as its list tells (permStatus): a free one anyone, a paid one a paid user. */
    static boolean mayEnter(User u, String id) {
        JsonObject contest = contest(id);
        return contest != null && (!contest.has("paid") || !contest.get("paid").getAsBoolean() || u.paid);
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
