// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.Fail;
import examserver.ExamServer.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in endpoints of the start-up jobs: login, third-party login, push id, dictionary tables,
 * question bank updates, splash advert, caution, version check (and the files they point to).
 */
final class StartApi {
    private static final String[] TABLES = {"TK_CHAPTER", "TK_KNOWLEDGE_POINT", "TK_LAW", "TK_PART", "TK_SECTION", "TK_SUBJECT", "TK_VICTORY"};

    static void register() {
        ExamServer.on("appLogin/login", StartApi::login);
        ExamServer.on("appLogin/thirdLogin/new2", StartApi::threeLogin);
        ExamServer.on("m/app/user/news/updatePushRegId.hd", StartApi::updatePushRegId);
        ExamServer.on("m/app/data/sync/syncOnLogin.hd", c -> {
            c.needUser();
            return dataTables(c);
        });
        ExamServer.on("m/anon/app/data/sync/syncOnNoLogin.hd", StartApi::dataTables);
        ExamServer.on("m/anon/tk/updateData/v3/getUpdateData", StartApi::updateData);
        ExamServer.on("m/anon/startinformation/get/list", StartApi::splash);
        ExamServer.on("m/aelog/findAllAeRate.hd", c -> {
            c.needUser();
            return new JsonObject();
        });
        ExamServer.on("m/anon/appinfo/check/version/update", StartApi::version);
    }

    /** {mobile, password (md5 hex), regWayId} */
    static Object login(Call c) {
        User u = c.str("mobile") == null ? null : ExamServer.user(c.str("mobile"));
        if (u == null) {
            throw new Fail(ExamServer.FAIL, "该手机号未注册");
        }
        if (!u.passwordMd5.equalsIgnoreCase(String.valueOf(c.str("password")))) {
            throw new Fail(ExamServer.FAIL, "密码错误");
        }
        u.thirdType = null;
        u.thirdLoginId = null;
        return loginEntity(u, c.login(u));
    }

    /** {regSystem, regWayId, accessToken, openId}: an account not linked to a phone user must be bound first. */
    static Object threeLogin(Call c) {
        String way = c.str("regWayId"), openId = c.str("openId");
        for (User u : ExamServer.users()) {
            if (openId != null && openId.equals(u.thirdLogins.get(way))) {
                u.thirdType = way;
                u.thirdLoginId = openId;
                return loginEntity(u, c.login(u));
            }
        }
        AccountApi.unbound(c, way, openId);
        throw new Fail(ExamServer.NOT_BOUND, "请先绑定手机号");
    }

    static JsonObject loginEntity(User u, String sessionId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("mobile", u.mobile);
        o.addProperty("totalScore", u.totalScore);
        o.addProperty("regDate", u.regDate);
        o.addProperty("lastLoginDate", u.lastLoginDate);
        o.addProperty("regSystem", "ANDROID");
        o.addProperty("regWayId", u.thirdType != null ? u.thirdType : u.regWayId);
        o.addProperty("thirdType", u.thirdType);
        o.addProperty("thirdLoginId", u.thirdLoginId);
        o.addProperty("sessionId", sessionId);
        o.addProperty("showNickName", u.nickName);
        o.addProperty("showHeadImg", u.headImg);
        o.addProperty("sex", u.sex);
        return o;
    }

    /** {regId} */
    static Object updatePushRegId(Call c) {
        User u = c.needUser();
        u.pushRegId = c.str("regId");
        JsonObject record = new JsonObject();
        record.addProperty("userId", u.id);
        record.addProperty("regId", u.pushRegId);
        ExamServer.records("pushRegId").add(record);
        return u.pushRegId;
    }

    /** {TK_LAW: time, ...}: each table whose update time is newer than the client's, whole, with its time. */
    static Object dataTables(Call c) {
        JsonObject out = new JsonObject();
        for (String name : TABLES) {
            JsonArray rows = tableRows(name);
            JsonObject map = new JsonObject();
            long time = 0;
            for (JsonElement row : rows) {
                map.addProperty(row.getAsJsonObject().get("id").getAsString(), row.getAsJsonObject().get("name").getAsString());
                time = Math.max(time, updateTime(row));
            }
            if (time > c.num(name)) {
                out.add(name, map);
                out.addProperty(name + "UpdateTime", time);
            }
        }
        return out;
    }

    /** TK_LAW and TK_CHAPTER are the laws and chapters; the other tables come from "tables". */
    private static JsonArray tableRows(String name) {
        JsonObject content = ExamServer.content();
        if (name.equals("TK_LAW")) {
            return content.getAsJsonArray("laws");
        }
        if (name.equals("TK_CHAPTER")) {
            return content.getAsJsonArray("chapters");
        }
        JsonArray rows = content.getAsJsonObject("tables").getAsJsonArray(name);
        return rows != null ? rows : new JsonArray();
    }

    /** {updateTime}: objective (kgt), subjective (zgt) and law (ft) rows changed since then. */
    static Object updateData(Call c) {
        long since = c.num("updateTime"), latest = since;
        JsonObject out = new JsonObject();
        for (String kind : new String[]{"kgt", "zgt", "ft"}) {
            JsonArray newer = new JsonArray();
            for (JsonElement row : ExamServer.content().getAsJsonArray(kind)) {
                if (updateTime(row) > since) {
                    newer.add(row);
                    latest = Math.max(latest, updateTime(row));
                }
            }
            out.add(kind, newer);
        }
        out.addProperty("updateTime", latest);
        return out;
    }

    /** form field type: the adverts of that type (all when empty), image as a server file URL. */
    static Object splash(Call c) {
        String type = c.form.get("type");
        JsonArray out = new JsonArray();
        for (JsonElement e : ExamServer.content().getAsJsonArray("splash")) {
            JsonObject ad = e.getAsJsonObject();
            if (type == null || type.isEmpty() || type.equals(ad.get("type").getAsString())) {
                JsonObject o = new JsonObject();
                o.addProperty("imgUrl", ExamServer.fileUrl(ad.get("img").getAsString()));
                o.addProperty("detailsLink", ad.get("detailsLink").getAsString());
                o.addProperty("useable", ad.get("useable").getAsString());
                out.add(o);
            }
        }
        return out;
    }

    /** {name, system, versionSort}: code 1 up to date, 2 optional update, 3 forced update. */
    static Object version(Call c) {
        JsonObject v = ExamServer.content().getAsJsonObject("version");
        long sort = c.num("versionSort"), latest = v.get("versionSort").getAsLong();
        JsonObject out = new JsonObject();
        out.addProperty("code", sort >= latest ? 1 : sort < v.get("minVersionSort").getAsLong() ? 3 : 2);
        out.addProperty("version", v.get("version").getAsString());
        out.addProperty("file", ExamServer.fileUrl(apkName(v)));
        out.addProperty("remarks", v.get("remarks").getAsString());
        return out;
    }

    /** Makes the files the answers point to: the latest APK (a small zip) and the splash images. */
    static void makeFiles() {
        try {
            JsonObject v = ExamServer.content().getAsJsonObject("version");
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            // The APK written here is a zip holding only version.txt, which carries the version
            // string, unlike an installable Android APK, which must also hold at least an
            // AndroidManifest.xml and compiled code. A download of it can check the version but
            // cannot be installed.
            try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(v.get("version").getAsString().getBytes(StandardCharsets.UTF_8));
            }
            ExamServer.putFile(apkName(v), apk.toByteArray());
            for (JsonElement e : ExamServer.content().getAsJsonArray("splash")) {
                BufferedImage image = new BufferedImage(108, 192, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(new Color(0x3366cc));
                g.fillRect(0, 0, 108, 192);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                ExamServer.putFile(e.getAsJsonObject().get("img").getAsString(), png.toByteArray());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String apkName(JsonObject v) {
        return "hdapp-" + v.get("version").getAsString() + ".apk";
    }

    private static long updateTime(JsonElement row) {
        JsonElement t = row.getAsJsonObject().get("updateTime");
        return t == null ? 0 : t.getAsLong();
    }
}
