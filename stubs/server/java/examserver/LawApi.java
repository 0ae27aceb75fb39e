// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of law entries: laws, sections, articles. The articles are seed.json's "ft" rows (lawId,
 * chapterId, content with its keywords in braces); law.json holds each law's sections, their parts and the parts'
 * chapters. Counts are the articles under each.
 */
final class LawApi {
    static JsonObject law;

    static void register() {
        ExamServer.on("m/anon/law/tkLawSec/v3/getLawAndSec.hd", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement l : ExamServer.content().getAsJsonArray("laws")) {
                String lawId = l.getAsJsonObject().get("id").getAsString();
                JsonArray sections = children("sections", "lawId", lawId, "parts", "secId");
                if (sections.size() > 0) {
                    out.add(entry(l.getAsJsonObject(), sections));
                }
            }
            return out;
        });
        ExamServer.on("m/anon/law/tkLawChapter/v3/getPartAndChapter", c -> children("parts", "secId", c.str("secId"), "chapters", "partId"));
        ExamServer.on("m/anon/law/tkLawArticle/v3/getByChapter.hd", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject article : articles(c.str("chapter"))) {
                JsonObject id = new JsonObject();
                id.addProperty("id", article.get("id").getAsString());
                id.addProperty("isCol", collected(c, article.get("id").getAsString()) ? "1" : "0");
                out.add(id);
            }
            return out;
        });
        ExamServer.on("m/anon/law/tkLawArticle/v3/getByIds.hd", c -> {
            JsonArray out = new JsonArray();
            JsonArray ids = c.data().has("id") ? c.data().getAsJsonArray("id") : c.data().getAsJsonArray("ids");
            for (JsonElement row : ExamServer.content().getAsJsonArray("ft")) {
                if (ids != null && ids.contains(row.getAsJsonObject().get("id"))) {
                    JsonObject article = row.getAsJsonObject().deepCopy();
                    article.addProperty("isCollection", collected(c, article.get("id").getAsString()));
                    out.add(article);
                }
            }
            return out;
        });
    }

    static void reset() {
        law = ExamServer.seed("law.json");
    }

    /** The rows of a law.json table under a parent, each with its own children (next table) and article counts. */
    private static JsonArray children(String table, String parentField, String parentId, String childTable, String childField) {
        JsonArray out = new JsonArray();
        for (JsonElement e : law.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(parentField).getAsString().equals(parentId)) {
                JsonArray kids = new JsonArray();
                for (JsonElement k : law.getAsJsonArray(childTable)) {
                    if (k.getAsJsonObject().get(childField).getAsString().equals(e.getAsJsonObject().get("id").getAsString())) {
                        kids.add(entry(k.getAsJsonObject(), null));
                    }
                }
                out.add(entry(e.getAsJsonObject(), kids));
            }
        }
        return out;
    }

    /** {id, name, allCount, secList}: allCount counts the articles under the row. */
    private static JsonObject entry(JsonObject row, JsonArray secList) {
        JsonObject o = new JsonObject();
        o.addProperty("id", row.get("id").getAsString());
        o.addProperty("name", row.get("name").getAsString());
        o.addProperty("allCount", count(row.get("id").getAsString()));
        if (secList != null) {
            o.add("secList", secList);
        }
        return o;
    }

    /** Articles whose chapter, part, section or law is the given id. */
    private static int count(String id) {
        int n = 0;
        for (JsonElement row : ExamServer.content().getAsJsonArray("ft")) {
            JsonObject chapter = find("chapters", PagesApi.str(row.getAsJsonObject(), "chapterId"));
            JsonObject part = chapter == null ? null : find("parts", chapter.get("partId").getAsString());
            JsonObject section = part == null ? null : find("sections", part.get("secId").getAsString());
            for (JsonObject up : new JsonObject[]{chapter, part, section}) {
                if (up != null && (up.get("id").getAsString().equals(id) || up == section && up.get("lawId").getAsString().equals(id))) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    private static JsonObject find(String table, String id) {
        for (JsonElement e : law.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The ft rows of a chapter, in seed order. */
    static List<JsonObject> articles(String chapterId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : ExamServer.content().getAsJsonArray("ft")) {
            if (String.valueOf(chapterId).equals(PagesApi.str(row.getAsJsonObject(), "chapterId"))) {
                out.add(row.getAsJsonObject());
            }
        }
        return out;
    }

    private static boolean collected(Call c, String articleId) {
        return c.user != null && !BooksApi.mine(c.user, "collection",
                r -> "3".equals(PagesApi.str(r, "qtType")) && articleId.equals(PagesApi.str(r, "qtId"))).isEmpty();
    }
}
