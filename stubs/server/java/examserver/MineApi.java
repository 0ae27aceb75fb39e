// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in endpoints of Mine tab: user info, check-in, points, feedback. Check-ins are records
 * "checkIn" {userId, date yyyy-MM-dd}; points entries records "points" {userId, integral, remarks, createDate}.
 */
final class MineApi {
    /** Points a day's first check-in earns. */
    static final int CHECK_IN_POINTS = 5;

    static void register() {
        ExamServer.on("m/user/get/userinfo", MineApi::userInfo);
        ExamServer.on("m/appusersign/punch/records", MineApi::clock);
        ExamServer.on("m/userintegral/appUserIntegral/list.hd", MineApi::scoreDetails);
        ExamServer.on("m/appadvise/advise", MineApi::advise);
    }

    static void reset() {
    }

    /** The session user's profile, points, days checked in this month, and whether a study plan exists. */
    static Object userInfo(Call c) {
        User u = c.needUser();
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("mobile", u.mobile);
        o.addProperty("showNickName", u.nickName);
        o.addProperty("showHeadImg", u.headImg);
        o.addProperty("sex", u.sex);
        o.addProperty("email", u.email);
        o.addProperty("regDate", u.regDate);
        o.addProperty("lastLoginDate", u.lastLoginDate);
        o.addProperty("regWayId", u.regWayId);
        o.addProperty("thirdType", u.thirdType);
        o.addProperty("thirdLoginId", u.thirdLoginId);
        o.addProperty("totalScore", u.totalScore);
        o.addProperty("totalCount", String.valueOf(checkInDays(u, month()).size()));
        o.addProperty("taskFlag", ObjectiveApi.mine(u, "studyPlan").isEmpty() ? "0" : "1");
        return o;
    }

    /** Checks the user in for today (once a day, with its points) and returns this month's check-in days. */
    static Object clock(Call c) {
        User u = c.needUser();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        if (!checkInDays(u, today).contains(today)) {
            JsonObject day = new JsonObject();
            day.addProperty("userId", u.id);
            day.addProperty("date", today);
            ExamServer.records("checkIn").add(day);
            addPoints(u, CHECK_IN_POINTS, "每日签到");
        }
        List<String> days = checkInDays(u, month());
        Calendar day = Calendar.getInstance();
        int continuity = 0;
        while (checkInDays(u, "").contains(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()))) {
            continuity++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", String.valueOf(days.size()));
        o.addProperty("continuityCount", String.valueOf(continuity));
        o.addProperty("punchTodayCount", String.valueOf(checkInDays(u, today).size()));
        JsonArray list = new JsonArray();
        days.forEach(list::add);
        o.add("list", list);
        return o;
    }

    /** {pageNo, pageSize}: the user's points entries, newest first. */
    static Object scoreDetails(Call c) {
        User u = c.needUser();
        List<JsonObject> all = ObjectiveApi.mine(u, "points");
        List<JsonObject> page = new ArrayList<>();
        int size = (int) Math.max(1, c.num("pageSize")), from = (int) Math.max(0, c.num("pageNo") - 1) * size;
        for (int i = all.size() - 1 - from; i >= 0 && page.size() < size; i--) {
            page.add(all.get(i));
        }
        return page;
    }

    /** {advise}: kept as record "advise" {userId, advise, time}. */
    static Object advise(Call c) {
        User u = c.needUser();
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("advise", c.str("advise"));
        o.addProperty("time", ExamServer.now());
        ExamServer.records("advise").add(o);
        return "提交成功";
    }

    /** Adds points to the user with an entry for the points list. */
    static void addPoints(User u, int integral, String remarks) {
        u.totalScore += integral;
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("integral", integral);
        o.addProperty("remarks", remarks);
        o.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
        ExamServer.records("points").add(o);
    }

    private static String month() {
        return new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
    }

    /** The user's check-in dates that start with the prefix, oldest first. */
    private static List<String> checkInDays(User u, String prefix) {
        List<String> days = new ArrayList<>();
        for (JsonObject o : ObjectiveApi.mine(u, "checkIn")) {
            if (o.get("date").getAsString().startsWith(prefix)) {
                days.add(o.get("date").getAsString());
            }
        }
        return days;
    }

}
