// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.Fail;
import examserver.ExamServer.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.ToIntFunction;

/**
 * Stand-in endpoints of the quiz game: laws, sections, nodes, reports, rankings.
 * The game's eight laws are game.json's, in the order of the app's law tabs, by PagesApi's law codes (a law seed.json
 * lacks has its name there and no chapters yet); the chapters are seed.json's; each chapter has the levels (nodes) game.json names,
 * each level asks the chapter's questions (PagesApi's rows). The rules are the ones the game's help
 * dialog states: a level is passed from 60% right (one star, two from 80%, three from 90%) and a passed
 * level opens the next; a chapter whose levels all have two stars or more opens the next chapter and
 * raises the user's rank in that law (game.json's "levels").
 */
final class GameApi {
    private static JsonObject seed;
    /** logId of a level being played -> {lawId, sectionId, nodeId}. */
    private static final Map<String, JsonObject> plays = new HashMap<>();

    static void register() {
        ExamServer.on("m/tk/tg/findEightTgByUser.hd", GameApi::laws);
        ExamServer.on("m/tk/tg/findChaptersByLaw.hd", c -> sections(c.needUser(), PagesApi.law(c.str("lawId"))));
        ExamServer.on("m/tk/tg/findVictoryNum.hd", c -> nodes(c.needUser(), c.str("chapterId")));
        ExamServer.on("m/tk/tg/getTgQuestions.hd", GameApi::questions);
        ExamServer.on("m/tg/tgHistoryRecords/submit.hd", GameApi::report);
        ExamServer.on("m/user/share/integral.hd", GameApi::share);
        ExamServer.on("m/tkzt/tgLawMilitary/findUserTgJifenRanks.hd", c -> ranking(c, "jifenNum", u -> u.totalScore));
        ExamServer.on("m/tkzt/tgLawMilitary/findUserTgChapterRanks.hd", c -> ranking(c, "chapterNum", u -> finishedChapters(u, null)));
    }

    static void reset() {
        seed = ExamServer.seed("game.json");
        plays.clear();
    }

    private static List<JsonObject> chapters(String lawId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ExamServer.content().getAsJsonArray("chapters")) {
            if (lawId == null || lawId.equals(PagesApi.str(e.getAsJsonObject(), "lawId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> questions(String chapterId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : PagesApi.rows()) {
            if (chapterId.equals(PagesApi.str(r, "chapterId"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<String> nodeIds(String chapterId) {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= seed.getAsJsonArray("nodes").size(); i++) {
            ids.add(chapterId + "-" + i);
        }
        return ids;
    }

    /** The user's played levels ("gameLevel" records) of one node, best first. */
    private static List<JsonObject> plays(User u, String nodeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : ExamServer.records("gameLevel")) {
            if (u.id.equals(PagesApi.str(r, "userId")) && nodeId.equals(PagesApi.str(r, "nodeId"))) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject r) -> -r.get("starRate").getAsInt()));
        return out;
    }

    private static int stars(User u, String nodeId) {
        List<JsonObject> p = plays(u, nodeId);
        return p.isEmpty() ? 0 : p.get(0).get("starRate").getAsInt();
    }

    private static boolean chapterFinished(User u, String chapterId) {
        return nodeIds(chapterId).stream().allMatch(n -> stars(u, n) >= 2);
    }

    private static boolean chapterOpen(User u, String chapterId) {
        String lawId = PagesApi.str(chapter(chapterId), "lawId");
        List<JsonObject> list = chapters(lawId);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("id").getAsString().equals(chapterId)) {
                return i == 0 || chapterFinished(u, list.get(i - 1).get("id").getAsString());
            }
        }
        return false;
    }

    private static boolean nodeOpen(User u, String nodeId) {
        String chapterId = nodeId.substring(0, nodeId.lastIndexOf('-'));
        int index = nodeIds(chapterId).indexOf(nodeId);
        return index >= 0 && chapterOpen(u, chapterId) && (index == 0 || stars(u, nodeIds(chapterId).get(index - 1)) > 0);
    }

    private static JsonObject chapter(String chapterId) {
        for (JsonObject ch : chapters(null)) {
            if (ch.get("id").getAsString().equals(chapterId)) {
                return ch;
            }
        }
        throw new Fail(ExamServer.FAIL, "章节不存在");
    }

    private static int finishedChapters(User u, String lawId) {
        return (int) chapters(lawId).stream().filter(ch -> chapterFinished(u, ch.get("id").getAsString())).count();
    }

    /** Right answers and answers given over the best play of each level of the chapters. */
    private static int[] counts(User u, List<JsonObject> chapters) {
        int[] n = new int[3];
        for (JsonObject ch : chapters) {
            for (String node : nodeIds(ch.get("id").getAsString())) {
                List<JsonObject> p = plays(u, node);
                n[0] += p.isEmpty() ? 0 : p.get(0).get("rightNum").getAsInt();
                n[1] += p.isEmpty() ? 0 : p.get(0).get("total").getAsInt();
                n[2] += p.isEmpty() || p.get(0).get("starRate").getAsInt() == 0 ? 0 : 1;
            }
        }
        return n;
    }

    /** {sex}: each of the game's laws with the user's rank, finished levels, right answers, days since the first play. */
    private static Object laws(Call c) {
        User u = c.needUser();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("laws")) {
            String lawId = PagesApi.law(e.getAsJsonObject().get("code").getAsString());
            List<JsonObject> chapters = chapters(lawId);
            int[] n = counts(u, chapters);
            int total = 0;
            for (JsonObject ch : chapters) {
                total += questions(ch.get("id").getAsString()).size() * nodeIds(ch.get("id").getAsString()).size();
            }
            int rank = finishedChapters(u, lawId);
            JsonObject o = new JsonObject();
            o.addProperty("lawId", PagesApi.lawCode(lawId));
            o.addProperty("lawName", e.getAsJsonObject().has("name") ? e.getAsJsonObject().get("name").getAsString() : BooksApi.name("laws", lawId));
            o.addProperty("chapterNum", chapters.size());
            o.addProperty("compishSectionNum", n[2]);
            o.addProperty("doTureNum", n[0]);
            o.addProperty("correctRate", n[1] == 0 ? 0 : n[0] * 100 / n[1]);
            o.addProperty("totalProblemNum", total);
            o.addProperty("isFinish", rank == chapters.size() ? 1 : 0);
            o.addProperty("levelNum", rank);
            o.addProperty("levelName", rank == 0 ? "" : seed.getAsJsonArray("levels").get(Math.min(rank, 7) - 1).getAsString());
            o.addProperty("useDays", days(u, lawId));
            o.addProperty("startTime", days(u, lawId));
            out.add(o);
        }
        return out;
    }

    private static int days(User u, String lawId) {
        for (JsonObject r : ExamServer.records("gameLevel")) {
            if (u.id.equals(PagesApi.str(r, "userId")) && lawId.equals(PagesApi.str(r, "lawId"))) {
                long first = r.get("time").getAsLong();
                return (int) ((System.currentTimeMillis() - first) / 86_400_000L) + 1;
            }
        }
        return 0;
    }

    /** {lawId}: the law's chapters, each open when the one before is finished, with levels done and stars. */
    private static Object sections(User u, String lawId) {
        JsonArray out = new JsonArray();
        for (JsonObject ch : chapters(lawId)) {
            String id = ch.get("id").getAsString();
            int[] n = counts(u, List.of(ch));
            JsonObject o = new JsonObject();
            o.addProperty("chapterId", id);
            o.addProperty("chapterName", ch.get("name").getAsString());
            o.addProperty("victoryNum", nodeIds(id).size());
            o.addProperty("complishVictoryNum", n[2]);
            o.addProperty("doTureNum", n[0]);
            o.addProperty("correctRate", n[1] == 0 ? "0" : String.valueOf(n[0] * 100 / n[1]));
            o.addProperty("totalProblemNum", String.valueOf(questions(id).size() * nodeIds(id).size()));
            o.addProperty("isFinish", chapterFinished(u, id) ? 1 : 0);
            o.addProperty("lockState", chapterOpen(u, id) ? 1 : 0);
            o.addProperty("starRate", chapterFinished(u, id) ? nodeIds(id).stream().mapToInt(nd -> stars(u, nd)).min().orElse(0) : 0);
            out.add(o);
        }
        return out;
    }

    /** {chapterId}: its levels, each open when the one before has a star, with the best stars. */
    private static Object nodes(User u, String chapterId) {
        chapter(chapterId);
        JsonArray out = new JsonArray();
        List<String> ids = nodeIds(chapterId);
        for (int i = 0; i < ids.size(); i++) {
            List<JsonObject> p = plays(u, ids.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("victoryId", ids.get(i));
            o.addProperty("victoryName", seed.getAsJsonArray("nodes").get(i).getAsString());
            o.addProperty("lockState", nodeOpen(u, ids.get(i)) ? 1 : 0);
            o.addProperty("starRate", stars(u, ids.get(i)));
            o.addProperty("isFinish", stars(u, ids.get(i)) > 0 ? 1 : 0);
            o.addProperty("correctRate", p.isEmpty() ? "0" : String.valueOf(p.get(0).get("rightNum").getAsInt() * 100 / p.get(0).get("total").getAsInt()));
            out.add(o);
        }
        return out;
    }

    /** {lawId, sectionId, nodeId}: the level's question ids, a log id for its hand-in and the level in paramMap. */
    private static Object questions(Call c) {
        User u = c.needUser();
        String nodeId = c.str("nodeId");
        if (nodeId == null || !nodeOpen(u, nodeId)) {
            throw new Fail(ExamServer.FAIL, "本关还未解锁");
        }
        JsonObject params = new JsonObject();
        params.addProperty("lawId", PagesApi.law(c.str("lawId")));
        params.addProperty("sectionId", nodeId.substring(0, nodeId.lastIndexOf('-')));
        params.addProperty("nodeId", nodeId);
        String logId = UUID.randomUUID().toString();
        plays.put(logId, params);
        List<String> ids = new ArrayList<>();
        for (JsonObject r : questions(params.get("sectionId").getAsString())) {
            ids.add(r.get("id").getAsString());
        }
        JsonArray list = PagesApi.infos(u, ids);
        for (JsonElement e : list) {
            e.getAsJsonObject().add("id", e.getAsJsonObject().get("questionId"));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("logId", logId);
        out.add("paramMap", params);
        return out;
    }

    /**
     * {logId, userAnswers, gStarRate, paramMap}: scores the level (PagesApi.report) and gives its stars; keeps a
     * "gameLevel" record; the report tells what it opened and the rank reached.
     */
    private static Object report(Call c) {
        User u = c.needUser();
        JsonObject play = plays.remove(String.valueOf(c.str("logId")));
        if (play == null) {
            throw new Fail(ExamServer.FAIL, "闯关记录不存在");
        }
        String lawId = play.get("lawId").getAsString(), chapterId = play.get("sectionId").getAsString();
        String nodeId = play.get("nodeId").getAsString();
        int before = stars(u, nodeId), rankBefore = finishedChapters(u, lawId);
        boolean chapterBefore = chapterFinished(u, chapterId);
        JsonObject report = PagesApi.report(c, "TG", nodeId);
        int right = Integer.parseInt(report.get("rightNum").getAsString()), total = report.getAsJsonArray("dtk").size();
        int rate = right * 100 / total, stars = rate >= 90 ? 3 : rate >= 80 ? 2 : rate >= 60 ? 1 : 0;
        JsonObject record = new JsonObject();
        record.addProperty("userId", u.id);
        record.addProperty("lawId", lawId);
        record.addProperty("chapterId", chapterId);
        record.addProperty("nodeId", nodeId);
        record.addProperty("starRate", stars);
        record.addProperty("rightNum", right);
        record.addProperty("total", total);
        record.addProperty("time", System.currentTimeMillis());
        ExamServer.records("gameLevel").add(record);
        int points = Math.max(0, stars - before) * seed.get("starPoints").getAsInt();
        addPoints(u, points, "闯关获得星级");
        List<String> ids = nodeIds(chapterId);
        int index = ids.indexOf(nodeId), rank = finishedChapters(u, lawId);
        report.addProperty("title", chapter(chapterId).get("name").getAsString() + "-" + seed.getAsJsonArray("nodes").get(index).getAsString());
        report.addProperty("GTgStatus", stars > 0 ? 1 : 0);
        report.addProperty("GStarRate", stars);
        report.addProperty("GMaxStarRate", Math.max(before, stars));
        report.addProperty("GNextId", index + 1 < ids.size() ? ids.get(index + 1) : "");
        report.addProperty("CTgStatus", chapterFinished(u, chapterId) ? 1 : 0);
        report.addProperty("CMaxStarRate", chapterFinished(u, chapterId) ? ids.stream().mapToInt(n -> stars(u, n)).min().orElse(0) : 0);
        report.addProperty("LTgStatus", rank == chapters(lawId).size() ? 1 : 0);
        report.addProperty("userPoint", String.valueOf(points));
        report.addProperty("tgIfo", stars > 0 ? "闯关成功, 获得" + stars + "颗星" : "闯关失败, 正确率60%以上才能过关");
        report.addProperty("tgChapterNum", rank);
        if (!chapterBefore && rank > rankBefore && rank <= 7) {
            report.addProperty("level", String.valueOf(rank));
        }
        return report;
    }

    /** {type}: points for sharing a result, kept as a "gameShare" record. */
    private static Object share(Call c) {
        User u = c.needUser();
        int points = seed.get("sharePoints").getAsInt();
        addPoints(u, points, "分享闯关成绩");
        JsonObject r = new JsonObject();
        r.addProperty("userId", u.id);
        r.addProperty("type", c.str("type"));
        r.addProperty("points", points);
        ExamServer.records("gameShare").add(r);
        return points;
    }

    /** Adds to the user's points, with a "points" record (MineApi's kind) when there are any. */
    private static void addPoints(User u, int integral, String remarks) {
        if (integral > 0) {
            u.totalScore += integral;
            JsonObject r = new JsonObject();
            r.addProperty("userId", u.id);
            r.addProperty("integral", integral);
            r.addProperty("remarks", remarks);
            r.addProperty("createDate", ExamServer.now());
            ExamServer.records("points").add(r);
        }
    }

    /** {pageNo}: users ordered by the value, ten a page, and the user's own value and place. */
    private static Object ranking(Call c, String field, ToIntFunction<User> value) {
        User me = c.needUser();
        List<User> users = ExamServer.users();
        users.sort(Comparator.comparingInt(value).reversed());
        int page = Math.max(1, (int) c.num("pageNo"));
        JsonArray tgs = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(users.size(), page * 10); i++) {
            JsonObject o = new JsonObject();
            o.addProperty(field, value.applyAsInt(users.get(i)));
            o.addProperty("nickName", users.get(i).nickName);
            o.addProperty("rank", i + 1);
            o.addProperty("userIcon", users.get(i).headImg);
            tgs.add(o);
        }
        JsonObject mine = new JsonObject();
        mine.addProperty(field, value.applyAsInt(me));
        mine.addProperty("paiming", users.indexOf(me) + 1);
        JsonObject out = new JsonObject();
        out.add("tgs", tgs);
        out.add("user", mine);
        return out;
    }
}
