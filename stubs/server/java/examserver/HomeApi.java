// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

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
import java.util.HashSet;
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
            if (r.get("time").getAsString().startsWith(today)) {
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

    /** Flags "1"/"0": the VIP ones follow the user's VIP state, the remember book (JYB) its paid state. */
    static Object permissions(Call c) {
        String vip = c.user != null && c.user.vip ? "1" : "0";
        JsonObject out = new JsonObject();
        for (String flag : new String[]{"kgwsFlag", "kgvipFlag", "kgmkFlag", "kgmsFlag", "kgxxbFlag", "zgmkFlag", "zgmsFlag",
                "zgwsFlag", "zgxxbFlag", "zgvipFlag", "mnaiFlag", "ztaiFlag", "zxaiFlag"}) {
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

    /** {zkg: 2 objective / 1 subjective, qtype: ZT / MC / FFBX}: per law, the questions answered and all of them. */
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
                all += lawId.equals(row.getAsJsonObject().get("lawId").getAsString()) ? 1 : 0;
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

    /** The practice type of an answer as the home tabs name it: ZT real papers, MC mock chapters, FFBX exclusive. */
    private static String answerType(JsonObject r, boolean objective) {
        if (objective) {
            return r.has("qtype") && !r.get("qtype").isJsonNull() ? r.get("qtype").getAsString() : "ZT";
        }
        String atype = str(r, "atype");
        return "ZX".equals(atype) ? "ZT" : "LX".equals(atype) ? "MC" : atype;
    }

    private static Iterable<JsonObject> answers(User u, String kind) {
        return u == null ? new java.util.ArrayList<>()
                : ExamServer.records(kind).stream().filter(r -> u.id.equals(str(r, "userId")))::iterator;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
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
