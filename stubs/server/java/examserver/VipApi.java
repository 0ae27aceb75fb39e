// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import static examserver.PagesApi.str;
import static examserver.SubjectiveApi.matches;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.Fail;
import examserver.ExamServer.User;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in endpoints of VIP tab, courses, task cards, plans, orders. Classes, task-card plans and
 * materials come from vip.json; a plan's date is today plus its "day"; what a user did on a card
 * (doNum) is counted from the answers the app submitted. Only a test's own call makes a user VIP or
 * pays an order: the pay endpoints answer unpaid.
 */
final class VipApi {
    private static JsonObject vip;

    static void register() {
        ExamServer.on("m/role/tkRole/permissionV2", VipApi::checkUserIsVip);
        ExamServer.on("m/plan/myClass", VipApi::myClasses);
        ExamServer.on("m/plan/current", VipApi::currentPlan);
        ExamServer.on("m/plan/list", VipApi::planList);
        ExamServer.on("m/anon/cls/tkClass/classList", VipApi::classTree);
        ExamServer.on("m/v4/phaseChapter/list", VipApi::chapters);
        ExamServer.on("m/v4/phaseChapter/anon/get", c -> material(c, false));
        ExamServer.on("m/v4/phaseSection/anon/get", c -> material(c, true));
        ExamServer.on("m/task/taskUser/v3/getUserTask.hd", VipApi::topicPlan);
        ExamServer.on("m/task/taskUser/v3/getTask", VipApi::todayTask);
        ExamServer.on("m/anon/order/tkOrder/submitOrder", VipApi::submitOrder);
        ExamServer.on("m/anon/pay/v1/pay", VipApi::payParams);
        ExamServer.on("m/anon/pay/v1/payquery", c -> order(c).get("state").getAsString());
    }

    static void reset() {
        vip = ExamServer.seed("vip.json");
        ExamServer.putFile("vip-material.pdf", BooksApi.pdf(java.util.List.of("物权法讲义", "物权变动以公示为要件。")));
    }

    /** One task-card plan of vip.json by id (null if none): its questionIds are the card's questions. */
    static JsonObject plan(String id) {
        for (JsonElement p : vip.getAsJsonArray("plans")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean vipUser(Call c) {
        return c.needUser().vip;
    }

    static Object checkUserIsVip(Call c) {
        String flag = vipUser(c) ? "1" : "0";
        JsonObject o = new JsonObject();
        o.addProperty("isVip", flag);
        o.addProperty("kgVip", flag);
        o.addProperty("zgVip", flag);
        return o;
    }

    /** The VIP user's classes (none for others); each class began yesterday, its phases follow one another. */
    static Object myClasses(Call c) {
        JsonArray classes = vipUser(c) ? vip.getAsJsonArray("classes").deepCopy() : new JsonArray();
        for (JsonElement cls : classes) {
            for (JsonElement e : cls.getAsJsonObject().getAsJsonArray("phaseList")) {
                JsonObject phase = e.getAsJsonObject();
                LocalDate start = LocalDate.now().plusDays(phase.get("startDay").getAsInt() - 2);
                phase.addProperty("startDate", start.toString());
                phase.addProperty("endDate", start.plusDays(phase.get("days").getAsInt() - 1).toString());
                phase.addProperty("overDate", start.plusYears(1).toString());
                phase.addProperty("picUrl", ExamServer.fileUrl("splash-2024.png"));
            }
        }
        return classes;
    }

    /** A plan as the app reads it: its date (today + day), the user's progress on it. */
    private static JsonObject card(JsonObject plan, User u) {
        JsonObject card = plan.deepCopy();
        card.addProperty("planDate", LocalDate.now().plusDays(plan.get("day").getAsInt()).toString());
        card.addProperty("quesNum", plan.getAsJsonArray("questionIds").size());
        card.addProperty("doNum", doneIds(u, plan).size());
        card.addProperty("pageNo", 1);
        card.addProperty("pageSize", plan.getAsJsonArray("questionIds").size());
        card.addProperty("status", "1");
        return card;
    }

    /** The card's questions the user answered: objective ones handed in as a task card, subjective ones under its planId. */
    private static Set<String> doneIds(User u, JsonObject plan) {
        Set<String> ids = new HashSet<>();
        for (JsonObject r : ExamServer.records("objectiveAnswer")) {
            if (u.id.equals(str(r, "userId")) && "TASKCARD".equals(str(r, "mode"))
                    && plan.getAsJsonArray("questionIds").contains(r.get("questionId"))) {
                ids.add(str(r, "questionId"));
            }
        }
        for (JsonObject r : ExamServer.records("subjectiveAnswer")) {
            if (u.id.equals(str(r, "userId")) && plan.get("id").getAsString().equals(str(r, "planId"))) {
                ids.add(str(r, "itemId"));
            }
        }
        return ids;
    }

    /** {planId, classId}: the given card, else today's card of the class (the first class when none); the class is kept as the user's chosen one. */
    static Object currentPlan(Call c) {
        if (!vipUser(c)) {
            throw new Fail(ExamServer.FAIL, "您还不是会员");
        }
        String planId = c.str("planId"), classId = c.str("classId");
        ExamServer.records("vipClass").removeIf(r -> c.user.id.equals(str(r, "userId")));
        if (classId != null && !classId.isEmpty()) {
            JsonObject chosen = new JsonObject();
            chosen.addProperty("userId", c.user.id);
            chosen.addProperty("classId", classId);
            ExamServer.records("vipClass").add(chosen);
        }
        if (planId != null && !planId.isEmpty() && plan(planId) != null) {
            return card(plan(planId), c.user);
        }
        if (classId == null || classId.isEmpty()) {
            classId = vip.getAsJsonArray("classes").get(0).getAsJsonObject().get("classId").getAsString();
        }
        for (JsonElement p : vip.getAsJsonArray("plans")) {
            if (classId.equals(str(p.getAsJsonObject(), "classId")) && p.getAsJsonObject().get("day").getAsInt() == 0) {
                return card(p.getAsJsonObject(), c.user);
            }
        }
        throw new Fail(ExamServer.FAIL, "今天没有任务");
    }

    /** {classId, phaseId, lawId}: the cards of a class plan, in order. */
    static Object planList(Call c) {
        if (!vipUser(c)) {
            throw new Fail(ExamServer.FAIL, "您还不是会员");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : vip.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(c.str("classId"), p, "classId") && matches(c.str("phaseId"), p, "phaseId") && matches(c.str("lawId"), p, "lawId")) {
                out.add(card(p, c.user));
            }
        }
        return out;
    }

    /** The classes, each with its phases, each with the laws its cards cover. */
    static Object classTree(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : vip.getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject(), node = new JsonObject();
            node.addProperty("id", str(cls, "classId"));
            node.addProperty("name", str(cls, "name"));
            JsonArray phases = new JsonArray();
            for (JsonElement pe : cls.getAsJsonArray("phaseList")) {
                JsonObject phase = new JsonObject();
                phase.addProperty("id", str(pe.getAsJsonObject(), "phaseId"));
                phase.addProperty("name", str(pe.getAsJsonObject(), "title"));
                JsonArray laws = new JsonArray();
                Set<String> seen = new HashSet<>();
                for (JsonElement p : vip.getAsJsonArray("plans")) {
                    String lawId = str(p.getAsJsonObject(), "lawId");
                    if (phase.get("id").getAsString().equals(str(p.getAsJsonObject(), "phaseId")) && seen.add(lawId)) {
                        JsonObject law = new JsonObject();
                        law.addProperty("id", lawId);
                        law.addProperty("name", BooksApi.name("laws", lawId));
                        laws.add(law);
                    }
                }
                phase.add("children", laws);
                phases.add(phase);
            }
            node.add("children", phases);
            out.add(node);
        }
        return out;
    }

    /** {phaseId, type}: the materials (chapters with their sections) of a phase. */
    static Object chapters(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : vip.getAsJsonArray("chapters")) {
            if (matches(c.str("phaseId"), e.getAsJsonObject(), "phaseId")) {
                out.add(e);
            }
        }
        return out;
    }

    /** {phaseId, chapterId, sectionId}: one material, its HTML details or its PDF file's address. */
    static Object material(Call c, boolean section) {
        for (JsonElement e : vip.getAsJsonArray("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            if (!section && !ch.get("id").getAsString().equals(c.str("chapterId"))) {
                continue;
            }
            JsonObject found = ch;
            if (section) {
                found = null;
                for (JsonElement s : ch.getAsJsonArray("sectionList")) {
                    if (s.getAsJsonObject().get("id").getAsString().equals(c.str("sectionId"))) {
                        found = s.getAsJsonObject();
                    }
                }
            }
            if (found != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(found, "id"));
                o.addProperty("chapterId", str(ch, "id"));
                o.addProperty("phaseId", str(ch, "phaseId"));
                o.addProperty("sectionId", section ? str(found, "id") : null);
                String details = str(found, "details");
                o.addProperty("details", details == null ? null : details.replace("FILE:", ExamServer.fileUrl("")));
                o.addProperty("pdfFile", found.has("pdfFile") ? ExamServer.fileUrl(str(found, "pdfFile")) : null);
                return o;
            }
        }
        throw new Fail(ExamServer.FAIL, "资料不存在");
    }

    /** The class the user chose last on my courses (a "vipClass" record), else the first class. */
    private static JsonObject chosenClass(User u) {
        JsonObject chosen = vip.getAsJsonArray("classes").get(0).getAsJsonObject();
        for (JsonObject r : BooksApi.mine(u, "vipClass", r -> true)) {
            for (JsonElement cls : vip.getAsJsonArray("classes")) {
                chosen = str(cls.getAsJsonObject(), "classId").equals(str(r, "classId")) ? cls.getAsJsonObject() : chosen;
            }
        }
        return chosen;
    }

    /** {month: yyyyMM}: the user's plan (the phases of the class chosen on my courses) and the days of that month they answered on. */
    static Object topicPlan(Call c) {
        User u = c.needUser();
        JsonObject o = new JsonObject();
        LocalDate start = LocalDate.parse(u.regDate.substring(0, 10));
        o.addProperty("startDate", start.toString());
        o.addProperty("sumDays", java.time.temporal.ChronoUnit.DAYS.between(start, LocalDate.now()) + 1);
        o.addProperty("isPlan", u.vip ? "1" : "0");
        JsonArray tasks = new JsonArray();
        if (u.vip) {
            for (JsonElement e : chosenClass(u).getAsJsonArray("phaseList")) {
                JsonObject phase = e.getAsJsonObject(), task = new JsonObject();
                task.addProperty("name", str(phase, "title"));
                task.addProperty("days", phase.get("days").getAsInt());
                task.addProperty("num", phase.get("quesNum").getAsInt());
                task.addProperty("zkg", 2);
                task.addProperty("startDate", start.plusDays(phase.get("startDay").getAsInt() - 1).toString());
                task.addProperty("endDate", start.plusDays(phase.get("startDay").getAsInt() + phase.get("days").getAsInt() - 2).toString());
                tasks.add(task);
            }
        }
        o.add("userTask", tasks);
        String month = c.str("month") == null ? "" : c.str("month").replace("-", "");
        JsonArray days = new JsonArray();
        for (JsonObject r : ExamServer.records("objectiveAnswer")) {
            String day = str(r, "time").substring(0, 10);
            if (u.id.equals(str(r, "userId")) && day.replace("-", "").startsWith(month) && !days.contains(new com.google.gson.JsonPrimitive(day))) {
                days.add(day);
            }
        }
        o.add("userTaskRecords", days);
        return o;
    }

    /** Today's figures: questions answered today against today's cards' questions. */
    static Object todayTask(Call c) {
        User u = c.needUser();
        int done = 0, total = 0;
        for (JsonObject r : ExamServer.records("objectiveAnswer")) {
            if (u.id.equals(str(r, "userId")) && str(r, "time").startsWith(LocalDate.now().toString())) {
                done++;
            }
        }
        for (JsonElement p : vip.getAsJsonArray("plans")) {
            if (u.vip && p.getAsJsonObject().get("day").getAsInt() == 0) {
                total += p.getAsJsonObject().getAsJsonArray("questionIds").size();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("doNum", done);
        o.addProperty("totalNum", total);
        return o;
    }

    /** {productId}: a new unpaid order; returns its number. */
    static Object submitOrder(Call c) {
        User u = c.needUser();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "HD" + (100000 + ExamServer.records("order").size() + 1));
        order.addProperty("productId", c.str("productId"));
        order.addProperty("userId", u.id);
        order.addProperty("state", "0");
        ExamServer.records("order").add(order);
        return order.get("orderNo").getAsString();
    }

    private static JsonObject order(Call c) {
        for (JsonObject o : ExamServer.records("order")) {
            if (o.get("orderNo").getAsString().equals(c.str("orderNo"))) {
                return o;
            }
        }
        throw new Fail(ExamServer.FAIL, "订单不存在");
    }

    /** {orderNo, payType "1" Alipay / "2" WeChat}: the order's pay parameters (no payment service stands behind them). */
    static Object payParams(Call c) {
        JsonObject order = order(c);
        JsonObject o = new JsonObject();
        o.addProperty("body", "out_trade_no=" + order.get("orderNo").getAsString() + "&product_id=" + order.get("productId").getAsString()
                + "&pay_type=" + c.str("payType"));
        return o;
    }
}
