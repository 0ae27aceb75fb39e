// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.Fail;
import examserver.ExamServer.User;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in endpoints of account: login by code, register, password reset, profile, e-mail, cancel account.
 * No SMS or mail leaves the machine: each code "sent" is the record "smsCode" {mobile, type, code} or
 * "emailCode" {userId, email, code}, and the latest one of its phone (e-mail) and type is the one that counts.
 */
final class AccountApi {
    private static final Random RANDOM = new Random();
    /** Session token of a third-party login that has no phone yet: {regWayId, openId}. */
    private static final Map<String, String[]> unbound = new HashMap<>();

    static void register() {
        ExamServer.on("appLogin/phoneCode", AccountApi::smsCode);
        ExamServer.on("appLogin/phone/code/login", AccountApi::loginPhoneCode);
        ExamServer.on("appLogin/register", AccountApi::registerUser);
        ExamServer.on("m/anon/user/reset/pwd", AccountApi::resetPassword);
        ExamServer.on("appLogin/anon/user/bind/phone2", AccountApi::bindPhone);
        ExamServer.on("m/user/update/userinfo", AccountApi::setSexNickname);
        ExamServer.on("m/user/upload/headimg", AccountApi::uploadHeadImg);
        ExamServer.on("m/user/update/pwd", AccountApi::setPassword);
        ExamServer.on("m/user/send/email/code", AccountApi::emailCode);
        ExamServer.on("m/user/bind/email", AccountApi::bindEmail);
        ExamServer.on("m/user/unbind/email", c -> {
            c.needUser().email = null;
            return "解绑成功";
        });
        ExamServer.on("appLogin/logoff", c -> {
            ExamServer.removeUser(c.needUser().id);
            return null;
        });
    }

    static void reset() {
        unbound.clear();
    }

    /** {mobile, type}: LOGIN, REG, RESET, ANONBIND/BIND. */
    static Object smsCode(Call c) {
        String mobile = c.str("mobile"), type = c.str("type");
        if (mobile == null || mobile.isEmpty()) {
            throw new Fail(ExamServer.FAIL, "手机号不能为空");
        }
        if ("REG".equals(type) && ExamServer.user(mobile) != null) {
            throw new Fail(ExamServer.FAIL, "该手机号已注册");
        }
        if (("LOGIN".equals(type) || "RESET".equals(type)) && ExamServer.user(mobile) == null) {
            throw new Fail(ExamServer.FAIL, "该手机号未注册");
        }
        JsonObject o = new JsonObject();
        o.addProperty("mobile", mobile);
        o.addProperty("type", type);
        o.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
        ExamServer.records("smsCode").add(o);
        return "验证码已发送";
    }

    /** Refuses unless code is the latest one sent to the phone for one of the types; a used code is spent. */
    private static void checkCode(String kind, String key, String keyValue, String code, String... types) {
        List<JsonObject> sent = ExamServer.records(kind);
        for (int i = sent.size() - 1; i >= 0; i--) {
            JsonObject o = sent.get(i);
            if (o.get(key).getAsString().equals(keyValue) && (types.length == 0 || List.of(types).contains(o.get("type").getAsString()))) {
                if (o.get("code").getAsString().equals(code)) {
                    sent.remove(i);
                    return;
                }
                break;
            }
        }
        throw new Fail(ExamServer.FAIL, "验证码错误");
    }

    /** {regSystem, regWayId, mobile, code} */
    static Object loginPhoneCode(Call c) {
        User u = ExamServer.user(String.valueOf(c.str("mobile")));
        if (u == null) {
            throw new Fail(ExamServer.FAIL, "该手机号未注册");
        }
        checkCode("smsCode", "mobile", u.mobile, c.str("code"), "LOGIN");
        u.thirdType = null;
        u.thirdLoginId = null;
        return StartApi.loginEntity(u, c.login(u));
    }

    /** {mobile, code, password (md5 hex), regSystem, regWayId}: a new account, logged in. */
    static Object registerUser(Call c) {
        String mobile = String.valueOf(c.str("mobile"));
        if (ExamServer.user(mobile) != null) {
            throw new Fail(ExamServer.FAIL, "该手机号已注册");
        }
        checkCode("smsCode", "mobile", mobile, c.str("code"), "REG");
        ExamServer.registerUser(mobile, "");
        User u = ExamServer.user(mobile);
        u.passwordMd5 = c.str("password");
        c.login(u);
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("mobile", u.mobile);
        o.addProperty("showNickName", u.nickName);
        return o;
    }

    /** {mobile, code, password (md5 hex)} */
    static Object resetPassword(Call c) {
        User u = ExamServer.user(String.valueOf(c.str("mobile")));
        if (u == null) {
            throw new Fail(ExamServer.FAIL, "该手机号未注册");
        }
        checkCode("smsCode", "mobile", u.mobile, c.str("code"), "RESET");
        u.passwordMd5 = c.str("password");
        return "密码重置成功";
    }

    /** Called by the third-party login when no user has the id: a session that bindPhone completes. */
    static void unbound(Call c, String regWayId, String openId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        unbound.put(token, new String[]{regWayId, openId});
        c.exchange.getResponseHeaders().add("Set-Cookie", ExamServer.COOKIE + "=" + token + "; Path=/hdapp");
    }

    /** {mobile, code}: links the session's third-party id to the phone's user (a new one if none) and logs in. */
    static Object bindPhone(Call c) {
        String[] third = c.token == null ? null : unbound.get(c.token);
        if (third == null) {
            throw new Fail(ExamServer.FAIL, "请先进行第三方登录");
        }
        String mobile = String.valueOf(c.str("mobile"));
        checkCode("smsCode", "mobile", mobile, c.str("code"), "ANONBIND", "BIND");
        if (ExamServer.user(mobile) == null) {
            ExamServer.registerUser(mobile, UUID.randomUUID().toString());
        }
        User u = ExamServer.user(mobile);
        u.thirdLogins.put(third[0], third[1]);
        u.thirdType = third[0];
        u.thirdLoginId = third[1];
        unbound.remove(c.token);
        return StartApi.loginEntity(u, c.login(u));
    }

    /** {sex, nickName}: either may be absent. */
    static Object setSexNickname(Call c) {
        User u = c.needUser();
        if (c.str("nickName") != null) {
            u.nickName = c.str("nickName");
        }
        if (c.str("sex") != null) {
            u.sex = c.str("sex");
        }
        JsonObject o = new JsonObject();
        o.addProperty("nickName", u.nickName);
        o.addProperty("sex", u.sex);
        return o;
    }

    /** Multipart, one file part: kept as a server file, its URL is the new head image. */
    static Object uploadHeadImg(Call c) {
        User u = c.needUser();
        byte[] file = filePart(c.body);
        if (file.length == 0) {
            throw new Fail(ExamServer.FAIL, "请选择图片");
        }
        String name = "head-" + u.id + "-" + UUID.randomUUID().toString().substring(0, 8) + ".png";
        ExamServer.putFile(name, file);
        u.headImg = ExamServer.fileUrl(name);
        JsonObject o = new JsonObject();
        o.addProperty("headImg", name);
        o.addProperty("showHeadImg", u.headImg);
        return o;
    }

    /** The content of the first part of a multipart/form-data body. */
    private static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n"), start = text.indexOf("\r\n\r\n");
        if (lineEnd < 0 || start < 0) {
            return new byte[0];
        }
        int end = text.indexOf("\r\n" + text.substring(0, lineEnd), start);
        return text.substring(start + 4, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** {password, newPassword} (md5 hex) */
    static Object setPassword(Call c) {
        User u = c.needUser();
        if (!u.passwordMd5.equalsIgnoreCase(String.valueOf(c.str("password")))) {
            throw new Fail(ExamServer.FAIL, "原密码错误");
        }
        u.passwordMd5 = c.str("newPassword");
        return null;
    }

    /** {email, type} */
    static Object emailCode(Call c) {
        User u = c.needUser();
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("email", c.str("email"));
        o.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        ExamServer.records("emailCode").add(o);
        return "验证码已发送";
    }

    /** {email, code} */
    static Object bindEmail(Call c) {
        User u = c.needUser();
        checkCode("emailCode", "email", String.valueOf(c.str("email")), c.str("code"));
        u.email = c.str("email");
        return "绑定成功";
    }
}
