// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import static examserver.PagesApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints of the Home tab: today's figures, countdowns and banners, permission flags,
 * click counts, per-law progress. The countdowns and banners come from home.json; the figures from
 * the user's objectiveAnswer / subjectiveAnswer records.
 */
final class HomeApi {
    private static JsonObject seed;

    static void register() {
        ExamServer.on("m/anon/revison/firstpage/new", HomeApi::homeData);
        ExamServer.on("m/anon/role/tkUserRole/getAllUserRole", HomeApi::permissions);
        ExamServer.on("m/anon/clickcount/add", HomeApi::clickCount);
        ExamServer.on("m/index/v202302/anon/lawProgress", HomeApi::lawProgress);
        ExamServer.on("m/v202302/index/search", HomeApi::search);
        ExamServer.on("m/anon/revison/firstpage", HomeApi::homeDataV1);
        ExamServer.on("m/appnews/appNewsCategory/anon/list", c -> seed.getAsJsonArray("categories"));
        ExamServer.on("m/news/anon/list", HomeApi::articles);
        ExamServer.on("m/news/anon/homeList", c -> articles(null, 1, 5));
    }

    static void reset() {
        seed = ExamServer.seed("home.json");
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            ExamServer.putFile(b.get("pic").getAsString(), image(new Color(0xF5A623)));
            if (b.has("page")) {
                ExamServer.putFile(b.get("page").getAsString(), ("<html><body><h1>" + b.get("id").getAsString()
                        + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Today's answer count and correct rate (%), days to each exam, the banners, the exclusive flags. */
    static Object homeData(Call c) {
        int answered = 0, right = 0;
        String today = ExamServer.now().substring(0, 10);
        for (JsonObject r : answers(c.user, "objectiveAnswer")) {
            if (String.valueOf(str(r, "time")).startsWith(today)) {
                answered++;
                right += r.get("right").getAsBoolean() ? 1 : 0;
            }
        }
        JsonObject analysis = new JsonObject();
        analysis.addProperty("answerNum", String.valueOf(answered));
        analysis.addProperty("correctRate", String.valueOf(answered == 0 ? 0 : Math.round(100f * right / answered)));
        JsonArray exams = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("exams")) {
            JsonObject exam = new JsonObject();
            exam.addProperty("text", e.getAsJsonObject().get("text").getAsString());
            long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(e.getAsJsonObject().get("date").getAsString()));
            exam.addProperty("examTime", String.valueOf(Math.max(0, days)));
            exams.add(exam);
        }
        JsonArray banners = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("pic", ExamServer.fileUrl(b.get("pic").getAsString()));
            if (b.has("page")) {
                b.addProperty("contentUrl", ExamServer.fileUrl(b.remove("page").getAsString()));
            }
            banners.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("analysis", analysis);
        out.add("examTimeList", exams);
        out.add("lbtList", banners);
        boolean vip = c.user != null && c.user.vip;
        out.addProperty("kgExclusive", vip ? "1" : "");
        out.addProperty("zgExclusive", vip ? "1" : "");
        return out;
    }

    /** The older home page: the first exam's date, the banners, today's answers against the daily task, the contact phone. */
    static Object homeDataV1(Call c) {
        JsonObject v2 = (JsonObject) homeData(c), exam = new JsonObject(), task = new JsonObject(), contact = new JsonObject();
        JsonObject first = seed.getAsJsonArray("exams").get(0).getAsJsonObject();
        exam.addProperty("name", first.get("text").getAsString());
        exam.addProperty("time", first.get("date").getAsString());
        task.addProperty("doNum", v2.getAsJsonObject("analysis").get("answerNum").getAsInt());
        task.addProperty("totalNum", seed.get("dailyTask").getAsInt());
        // a study plan is made on a web page the stand-in does not serve: none has been made
        task.addProperty("isTask", "0");
        contact.addProperty("phone", seed.get("phone").getAsString());
        JsonObject out = new JsonObject();
        out.add("examTime", exam);
        out.add("lbtList", v2.get("lbtList"));
        out.add("todayTask", task);
        out.add("contact", contact);
        return out;
    }

    /** {categoryId, pageNum, pageSize}: that page of the category's exam-guide articles, newest first. */
    static Object articles(Call c) {
        return articles(c.str("categoryId"), Math.max(1, (int) c.num("pageNum")), c.num("pageSize") > 0 ? (int) c.num("pageSize") : 10);
    }

    private static JsonArray articles(String categoryId, int page, int size) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            if (categoryId == null || categoryId.equals(str(e.getAsJsonObject(), "categoryId"))) {
                all.add(e.getAsJsonObject());
            }
        }
        all.sort((a, b) -> b.get("publishTime").getAsString().compareTo(a.get("publishTime").getAsString()));
        JsonArray out = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
        return out;
    }

    /** Flags "1"/"0": the VIP ones follow the user's VIP state, the remember book (JYB) its paid state. */
    static Object permissions(Call c) {
        String vip = c.user != null && c.user.vip ? "1" : "0";
        JsonObject out = new JsonObject();
        for (String flag : new String[]{"KGWS", "KGVIP", "KGMK", "KGMS", "KGXXB", "ZGMK", "ZGMS",
                "ZGWS", "ZGXXB", "ZGVIP", "MNAI", "ZTAI", "ZXAI"}) {
            out.addProperty(flag, vip);
        }
        out.addProperty("JYB", c.user != null && c.user.paid ? "1" : "0");
        return out;
    }

    /** form field type: one click of that kind (2 = a home banner) is counted; returns the count so far. */
    static Object clickCount(Call c) {
        JsonObject click = new JsonObject();
        click.addProperty("type", c.form.get("type"));
        click.addProperty("userId", c.user == null ? null : c.user.id);
        click.addProperty("time", ExamServer.now());
        ExamServer.records("clickCount").add(click);
        return String.valueOf(ExamServer.records("clickCount").stream().filter(r -> click.get("type").equals(r.get("type"))).count());
    }

    /** {zkg: 2 objective / 1 subjective, qtype: ZT / MC / FFBX}: per law, the questions of that type answered and all of them. */
    static Object lawProgress(Call c) {
        boolean objective = c.num("zkg") == 2;
        String qtype = c.str("qtype");
        String kind = objective ? "objectiveAnswer" : "subjectiveAnswer";
        JsonArray rows = ExamServer.content().getAsJsonArray(objective ? "kgt" : "zgt");
        JsonArray out = new JsonArray();
        for (JsonElement e : ExamServer.content().getAsJsonArray("laws")) {
            String lawId = e.getAsJsonObject().get("id").getAsString();
            int all = 0;
            for (JsonElement row : rows) {
                all += lawId.equals(str(row.getAsJsonObject(), "lawId")) && String.valueOf(qtype).equals(rowType(row.getAsJsonObject(), objective)) ? 1 : 0;
            }
            Set<String> done = new HashSet<>();
            for (JsonObject r : answers(c.user, kind)) {
                if (lawId.equals(str(r, "lawId")) && String.valueOf(qtype).equals(answerType(r, objective))) {
                    done.add(str(r, objective ? "questionId" : "itemId"));
                }
            }
            JsonObject law = new JsonObject();
            law.addProperty("lawId", lawId);
            law.addProperty("lawName", e.getAsJsonObject().get("name").getAsString());
            law.addProperty("allCount", all);
            law.addProperty("answerCount", done.size());
            out.add(law);
        }
        return out;
    }

    /**
     * {keyWord}: the objective (qtType 1) and subjective (qtType 2) questions whose text holds it, or, for digits as the
     * search page explains them (year, paper or 9 for subjective, number: 13312 = 2013 paper 3 question 12), that question;
     * a subjective question's number is its place among the year's subjective questions.
     */
    static Object search(Call c) {
        String keyword = String.valueOf(c.str("keyWord"));
        JsonArray out = new JsonArray();
        for (String kind : new String[]{"kgt", "zgt"}) {
            Map<String, Integer> perYear = new HashMap<>();
            for (JsonElement e : ExamServer.content().getAsJsonArray(kind)) {
                JsonObject q = e.getAsJsonObject();
                String year = String.valueOf(str(q, "year"));
                int number = kind.equals("kgt") ? (q.has("sort") ? q.get("sort").getAsInt() : 0) : perYear.merge(year, 1, Integer::sum);
                boolean byNumber = keyword.matches("\\d{4,}") && year.equals("20" + keyword.substring(0, 2))
                        && keyword.substring(2, 3).equals(kind.equals("kgt") ? str(q, "part") : "9") && keyword.substring(3).equals(String.valueOf(number));
                if (keyword.isEmpty() || !byNumber && !q.get("content").getAsString().contains(keyword)) {
                    continue;
                }
                String id = q.get("id").getAsString(), ly = String.valueOf(str(q, "ly"));
                JsonObject hit = new JsonObject();
                hit.addProperty("id", id);
                hit.addProperty("content", q.get("content").getAsString());
                hit.addProperty("qtType", kind.equals("kgt") ? "1" : "2");
                hit.addProperty("point", q.has("point") ? str(q, "point") : str(q, "optionAZhiShiDianId"));
                hit.addProperty("year", q.has("year") ? str(q, "year") : ly.replaceAll("\\D.*", ""));
                hit.addProperty("volumeId", kind.equals("kgt") ? str(q, "part") : "9");
                hit.addProperty("sort", number);
                hit.addProperty("isCollected", String.valueOf(c.user != null && ExamServer.records("collection").stream()
                        .anyMatch(r -> c.user.id.equals(str(r, "userId")) && id.equals(str(r, "qtId")))));
                out.add(hit);
            }
        }
        return out;
    }

    /** A question's practice type: objective rows number them (1 ZT, 2 MC, 3 FFBX), subjective rows name them. */
    private static String rowType(JsonObject row, boolean objective) {
        String t = str(row, "qtype");
        return objective ? "ZT,MC,FFBX".split(",")[Math.max(0, Integer.parseInt(t == null ? "1" : t) - 1)] : t == null ? "ZT" : t;
    }

    /** The practice type of an answer as the home tabs name it: ZT real papers, MC mock chapters, FFBX exclusive. */
    private static String answerType(JsonObject r, boolean objective) {
        if (objective) {
            return r.has("qtype") && !r.get("qtype").isJsonNull() ? r.get("qtype").getAsString() : "ZT";
        }
        String atype = str(r, "atype");
        return "ZX".equals(atype) ? "ZT" : "LX".equals(atype) ? "MC" : atype;
    }

    private static Iterable<JsonObject> answers(User u, String kind) {
        return u == null ? new ArrayList<>()
                : ExamServer.records(kind).stream().filter(r -> u.id.equals(str(r, "userId")))::iterator;
    }

    private static byte[] image(Color color) {
        BufferedImage image = new BufferedImage(400, 103, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 400, 103);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}
