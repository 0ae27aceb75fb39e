// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import static examserver.PagesApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import examserver.ExamServer.Call;
import examserver.ExamServer.User;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in endpoints of collection book, error book, blacklist, notes, PDF export, remember book: the lists are
 * computed from the records ObjectiveApi's endpoints keep (collection, note, blacklist, objectiveAnswer, errorRemoved,
 * remember), grouped by law and chapter; exports are real PDF files served by the stand-in.
 */
final class BooksApi {
    /**
     * Each call to ExamServer.on ties a path to a handler. The handlers hold no state between
     * calls: every list is rebuilt from the user's records each time.
     */
    static void register() {
        ExamServer.on("m/revison/collections/qt/tab/list", c -> {
            String type = c.str("qtType");
            JsonArray laws = byLawAndChapter(collected(c.needUser(), type), type);
            // For qtType "3" each law's chapterList is reshaped into lawSecList. Other types keep
            // the chapter shape.
            return "3".equals(type) ? lawSections(laws) : laws;
        });
        // The error book always groups as qtType "1", so its records are looked up as kgt rows.
        ExamServer.on("m/revison/error/qt/tab/list", c -> byLawAndChapter(wrong(c.needUser()), "1"));
        ExamServer.on("m/anon/v202302/blacklistKg/getLawChapterList", c -> byLawAndChapter(mine(c.needUser(), "blacklist", r -> true), "1"));
        // The note type chooses the question kind through qtType(). For example, notes of tType
        // "1" are looked up as zgt rows.
        ExamServer.on("m/anon/tkNote/list", c -> byLawAndChapter(notes(c.needUser(), c.str("tType")), qtType(c.str("tType"))));
        ExamServer.on("m/revison/collections/qt/export/pdf", c -> export(c, collected(c.needUser(), c.str("tType")), c.str("tType"), "收藏"));
        ExamServer.on("m/revison/error/qt/export/pdf", c -> export(c, wrong(c.needUser()), "1", "错题"));
        ExamServer.on("m/anon/tkNote/exportPdf", c -> {
            // Export note types "6" and "7" read the notes of type "2" and "1". Then qtType() maps
            // again: "6" → "2" → kind "1" (kgt rows), and "7" → "1" → kind "2" (zgt rows).
            String tType = "6".equals(c.str("tType")) ? "2" : "7".equals(c.str("tType")) ? "1" : c.str("tType");
            return export(c, notes(c.needUser(), tType), qtType(tType), "笔记");
        });
        ExamServer.on("m/anon/v202302/tkMemoryBook/getLawChapterList", c -> {
            JsonObject out = new JsonObject();
            // The pairing matches cards(): zkg "2" records are looked up as kind "1" (kgt) rows,
            // and zkg "1" records as kind "2" (zgt) rows.
            out.add("kgList", byLawAndChapter(remembered(c.needUser(), "2"), "1"));
            out.add("zgList", byLawAndChapter(remembered(c.needUser(), "1"), "2"));
            return out;
        });
        ExamServer.on("m/anon/v202302/tkMemoryBook/getList", BooksApi::cards);
        ExamServer.on("m/user/userErrorQuestions/error/questions", c -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            // The LinkedHashMap keeps each type in the order its first question is met. For
            // example, wrong questions of types CP, ZT, CP give [{CP, 2}, {ZT, 1}].
            legacyWrong(c.needUser()).values().forEach(type -> counts.merge(type, 1, Integer::sum));
            JsonArray out = new JsonArray();
            counts.forEach((type, num) -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("num", num);
                out.add(o);
            });
            return out;
        });
        ExamServer.on("m/user/userErrorQuestions/error/questions/details", c -> {
            List<String> ids = new ArrayList<>();
            // Only questions whose mapped type equals the requested type are kept. Their chapters
            // are then counted within the requested law.
            legacyWrong(c.needUser()).forEach((id, type) -> {
                if (type.equals(c.str("type"))) {
                    ids.add(id);
                }
            });
            return legacyChapters(ids, c.str("lawId"));
        });
        ExamServer.on("m/user/userCollections/collections/details", c -> legacyChapters(PagesApi.collected(c.needUser().id), c.str("lawId")));
        ExamServer.on("m/app/user/news/exportPDF.hd", c -> {
            // The title sits at index 0, so numbering each row by lines.size() starts the items at
            // 1.
            List<String> lines = new ArrayList<>(List.of(c.str("lawName") + " 错题"));
            legacyWrong(c.needUser()).forEach((id, type) -> {
                JsonObject row = PagesApi.row(id);
                if (type.equals(c.str("type")) && PagesApi.law(c.str("lawId")).equals(str(row, "lawId"))) {
                    lines.add(lines.size() + ". " + str(row, "content") + " 答案: " + str(row, "correctAnswer"));
                }
            });
            JsonObject mail = new JsonObject();
            mail.addProperty("userId", c.user.id);
            mail.addProperty("url", pdfUrl(lines));
            // The URL is stored as an emailExport record for the user and also returned to the
            // caller.
            ExamServer.records("emailExport").add(mail);
            return mail.get("url").getAsString();
        });
        ExamServer.on("m/anon/v202302/tkMemoryBook/export/pdf", c -> {
            List<String> lines = new ArrayList<>(List.of("记忆本"));
            // One list spans every chapter, so numbering continues across them. Two cards in the
            // first chapter and one in the second give 1., 2., 3.
            for (String chapterId : String.valueOf(c.str("chapterIds")).split(",")) {
                for (JsonElement card : cards(c, chapterId)) {
                    lines.add((lines.size()) + ". " + str(card.getAsJsonObject(), "content"));
                }
            }
            return pdfUrl(lines);
        });
    }

    /**
     * There is nothing to clear, because the class keeps no fields.
     */
    static void reset() {
    }

    /** The user's records of a kind that pass the filter. */
    static List<JsonObject> mine(User u, String kind, Predicate<JsonObject> filter) {
        // This scans every record of the kind on each call and matches userId by string equality.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : ExamServer.records(kind)) {
            if (u.id.equals(str(r, "userId")) && filter.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<JsonObject> collected(User u, String qtType) {
        // String.valueOf turns a missing qtType into the text "null" instead of throwing.
        return mine(u, "collection", r -> String.valueOf(qtType).equals(str(r, "qtType")));
    }

    private static List<JsonObject> notes(User u, String tType) {
        return mine(u, "note", r -> String.valueOf(tType).equals(str(r, "type")));
    }

    /** The user's remember records of zkg "1" subjective / "2" objective. */
    private static List<JsonObject> remembered(User u, String zkg) {
        // Unlike collected and notes, this calls equals on zkg itself, so a null zkg throws
        // NullPointerException.
        return mine(u, "remember", r -> zkg.equals(str(r, "zkg")));
    }

    /** {zkg, lawId, chapterId}: the chapter's remember cards [{materialId, content}]: content holds its blanks in braces. */
    private static JsonArray cards(Call c) {
        // This is the endpoint form of cards, for one chapter named in the request.
        return cards(c, c.str("chapterId"));
    }

    private static JsonArray cards(Call c, String chapterId) {
        JsonArray out = new JsonArray();
        String zkg = c.str("zkg");
        for (JsonObject r : remembered(c.needUser(), zkg)) {
            // zkg "1" looks up zgt rows (kind "2"), and any other zkg looks up kgt rows. A
            // record's own chapterId and content win over the row's.
            JsonObject row = question(r, "1".equals(zkg) ? "2" : "1");
            if (String.valueOf(chapterId).equals(field(r, row, "chapterId"))) {
                JsonObject card = new JsonObject();
                card.addProperty("materialId", str(r, "materialId"));
                card.addProperty("content", field(r, row, "content"));
                out.add(card);
            }
        }
        return out;
    }

    /** Note types ("1" subjective, "2" objective, "3" law) as question kinds ("2", "1", "3"). */
    private static String qtType(String noteType) {
        // Any value other than "1" or "2", null included, maps to "3".
        return "1".equals(noteType) ? "2" : "2".equals(noteType) ? "1" : "3";
    }

    /** Questions the user last answered wrongly, unless removed from the error book after that answer. */
    static List<JsonObject> wrong(User u) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject r : mine(u, "objectiveAnswer", r -> true)) {
            // Removing before put moves the question to the end of insertion order. The result is
            // therefore ordered by each question's latest answer, whereas put alone would keep its
            // first position.
            last.remove(str(r, "questionId"));
            last.put(str(r, "questionId"), r);
        }
        for (JsonObject r : mine(u, "errorRemoved", r -> true)) {
            JsonObject answer = last.get(str(r, "questionId"));
            // A removal counts only if its time is not earlier, in string order, than the last
            // answer's. Example: wrong at t1 and removed at t2 ≥ t1 drops the question. A later
            // wrong answer at t3 > t2 replaces the answer, and the question is back.
            if (answer != null && String.valueOf(str(r, "time")).compareTo(String.valueOf(str(answer, "time"))) >= 0) {
                last.remove(str(r, "questionId"));
            }
        }
        // Only answers whose right field is present and false survive. A missing right counts as
        // not wrong.
        last.values().removeIf(r -> r.get("right") == null || r.get("right").getAsBoolean());
        return new ArrayList<>(last.values());
    }

    /** Older engine: legacy question id -> error book type (CP test, ZT real paper, TG game) the user last answered wrong. */
    private static Map<String, String> legacyWrong(User u) {
        // The function passed keeps CP and TG and turns every other type into ZT.
        return PagesApi.wrong(u, type -> "CP".equals(type) || "TG".equals(type) ? type : "ZT");
    }

    /** [{chapterId, name, num}] of the legacy questions in a law (named by code, e.g. MF). */
    private static JsonArray legacyChapters(List<String> ids, String lawCode) {
        Map<String, JsonObject> chapters = new LinkedHashMap<>();
        for (String id : ids) {
            JsonObject row = PagesApi.row(id);
            if (PagesApi.law(lawCode).equals(str(row, "lawId"))) {
                // Chapters are created on first sight with num 0, and each matching id adds one.
                // Ids in other laws are skipped.
                JsonObject chapter = chapters.computeIfAbsent(str(row, "chapterId"), chapterId -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("chapterId", chapterId);
                    o.addProperty("name", name("chapters", chapterId));
                    o.addProperty("num", 0);
                    return o;
                });
                chapter.addProperty("num", chapter.get("num").getAsInt() + 1);
            }
        }
        JsonArray out = new JsonArray();
        chapters.values().forEach(out::add);
        return out;
    }

    /** The question a record points to: a kgt, zgt or ft row by qtType "1", "2", "3". */
    static JsonObject question(JsonObject record, String qtType) {
        // qtId takes precedence over questionId when both are present.
        String id = record.has("qtId") ? str(record, "qtId") : str(record, "questionId");
        // "2" selects zgt, "3" selects ft, and anything else, null included, selects kgt.
        String kind = "2".equals(qtType) ? "zgt" : "3".equals(qtType) ? "ft" : "kgt";
        for (JsonElement e : ExamServer.content().getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        // When no row has the id, an empty object is returned rather than null, so callers can
        // still read fields from it without a null check.
        return new JsonObject();
    }

    /** The record's own value, else (missing or empty) the question row's. */
    private static String field(JsonObject record, JsonObject row, String name) {
        String value = str(record, name);
        // An empty string counts as missing, so the row's value is used.
        return value == null || value.isEmpty() ? str(row, name) : value;
    }

    /** [{lawId, lawName, qtNum, chapterList: [{chapterId, chapterName, qtNum}]}] in the order first seen. */
    static JsonArray byLawAndChapter(List<JsonObject> records, String qtType) {
        Map<String, JsonObject> laws = new LinkedHashMap<>();
        // Chapters are keyed by lawId plus "/" plus chapterId, so the same chapter id under two
        // laws stays as two entries.
        Map<String, JsonObject> chapters = new LinkedHashMap<>();
        for (JsonObject r : records) {
            JsonObject row = question(r, qtType);
            String lawId = field(r, row, "lawId"), chapterId = field(r, row, "chapterId");
            JsonObject law = laws.computeIfAbsent(lawId, id -> {
                JsonObject o = new JsonObject();
                o.addProperty("lawId", id);
                o.addProperty("lawName", name("laws", id));
                o.addProperty("qtNum", 0);
                o.add("chapterList", new JsonArray());
                return o;
            });
            // Each record adds one to its law and one to its chapter, so a law's qtNum equals the
            // sum of its chapters' counts. Records in law L with chapters A, A, B give L 3, A 2, B
            // 1.
            law.addProperty("qtNum", law.get("qtNum").getAsInt() + 1);
            JsonObject chapter = chapters.computeIfAbsent(lawId + "/" + chapterId, key -> {
                JsonObject o = new JsonObject();
                o.addProperty("chapterId", chapterId);
                // A chapter with no id is named after its law.
                o.addProperty("chapterName", chapterId == null || chapterId.isEmpty() ? name("laws", lawId) : name("chapters", chapterId));
                o.addProperty("qtNum", 0);
                // A chapter is added to its law's list only when first created, so it appears
                // once, in first-seen order.
                law.getAsJsonArray("chapterList").add(o);
                return o;
            });
            chapter.addProperty("qtNum", chapter.get("qtNum").getAsInt() + 1);
        }
        JsonArray out = new JsonArray();
        laws.values().forEach(out::add);
        return out;
    }

    /** The law tab's shape: lawSecList [{lawSecId, lawSecName, qtNum}] in place of chapterList. */
    private static JsonArray lawSections(JsonArray laws) {
        // This changes the given array in place and returns the same array.
        for (JsonElement e : laws) {
            JsonObject law = e.getAsJsonObject();
            JsonArray sections = new JsonArray();
            for (JsonElement c : law.getAsJsonArray("chapterList")) {
                JsonObject s = new JsonObject();
                s.addProperty("lawSecId", str(c.getAsJsonObject(), "chapterId"));
                s.addProperty("lawSecName", str(c.getAsJsonObject(), "chapterName"));
                s.addProperty("qtNum", c.getAsJsonObject().get("qtNum").getAsInt());
                sections.add(s);
            }
            law.remove("chapterList");
            law.add("lawSecList", sections);
        }
        return laws;
    }

    /** A law or chapter name from seed.json (laws, chapters) or the law articles' chapters (law.json). */
    static String name(String table, String id) {
        List<JsonElement> rows = new ArrayList<>();
        ExamServer.content().getAsJsonArray(table).forEach(rows::add);
        if (table.equals("chapters")) {
            // Seed rows come first, so for chapters a seed.json row wins over a law.json chapter
            // with the same id.
            LawApi.law.getAsJsonArray("chapters").forEach(rows::add);
        }
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        // If no row has the id, the id itself serves as the name.
        return id;
    }

    /** {lawList: [{chapterList: [ids]}], tNum}: a PDF of the records in the selected chapters; answers its URL. */
    private static Object export(Call c, List<JsonObject> records, String qtType, String title) {
        List<String> chosen = new ArrayList<>();
        for (JsonElement law : c.data().getAsJsonArray("lawList")) {
            // Only chapter ids are gathered, across all laws. Which law a chapter sat under is not
            // kept.
            law.getAsJsonObject().getAsJsonArray("chapterList").forEach(id -> chosen.add(id.getAsString()));
        }
        List<String> lines = new ArrayList<>();
        lines.add(title);
        int item = 0;
        for (JsonObject r : records) {
            JsonObject row = question(r, qtType);
            // Records outside the chosen chapters are skipped, and the number is taken only for
            // those kept.
            if (chosen.contains(field(r, row, "chapterId"))) {
                lines.add((++item) + ". " + (row.has("title") ? str(row, "title") + " " : "") + str(row, "content"));
                for (String option : new String[]{"A", "B", "C", "D"}) {
                    if (row.has("option" + option)) {
                        lines.add("   " + option + ". " + str(row, "option" + option));
                    }
                }
                if (row.has("correctAnswer")) {
                    lines.add("   答案: " + str(row, "correctAnswer"));
                }
                // A record's content is printed as a note only if the record has no qtId.
                if (r.has("content") && !r.has("qtId")) {
                    lines.add("   笔记: " + str(r, "content"));
                }
            }
        }
        return pdfUrl(lines);
    }

    /** Serves the lines as a PDF file and answers its URL. */
    static String pdfUrl(List<String> lines) {
        // A random name keeps each export from overwriting an earlier file.
        String name = "export-" + UUID.randomUUID().toString().replace("-", "") + ".pdf";
        ExamServer.putFile(name, pdf(lines));
        return ExamServer.fileUrl(name);
    }

    /** A plain PDF: A4 pages of text lines in the reader's built-in Chinese font (STSong-Light, not embedded). */
    static byte[] pdf(List<String> text) {
        List<String> lines = new ArrayList<>();
        for (String line : text) {
            // Each line is cut into chunks of 40 characters: 95 characters give 40, 40 and 15. An
            // empty line gives no chunk and is dropped.
            for (int i = 0; i < line.length(); i += 40) {
                lines.add(line.substring(i, Math.min(line.length(), i + 40)));
            }
        }
        // Pages hold 50 lines each, and there is at least one page even with no lines. For
        // example, 101 lines give (101+49)/50 = 3 pages.
        int pages = Math.max(1, (lines.size() + 49) / 50);
        // The list index plus one is the PDF object number: 1 is the catalog, 2 is the Pages tree
        // (left null until the kids are known), and 3 is the font that pages use as F1.
        List<String> objects = new ArrayList<>(Arrays.asList("<</Type/Catalog/Pages 2 0 R>>", null,
                "<</Type/Font/Subtype/Type0/BaseFont/STSong-Light/Encoding/UniGB-UCS2-H/DescendantFonts[<</Type/Font"
                        + "/Subtype/CIDFontType0/BaseFont/STSong-Light/CIDSystemInfo<</Registry(Adobe)/Ordering(GB1)/Supplement 2>>"
                        + "/FontDescriptor<</Type/FontDescriptor/FontName/STSong-Light/Flags 6/FontBBox[-25 -254 1000 880]"
                        + "/ItalicAngle 0/Ascent 880/Descent -120/CapHeight 880/StemV 93>>>>]>>"));
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            // The text starts at (40, 800) on the 595×842 page, in 12-point type, with T* moving
            // down by the 16-point leading.
            StringBuilder stream = new StringBuilder("BT /F1 12 Tf 16 TL 40 800 Td");
            for (String line : lines.subList(p * 50, Math.min(lines.size(), p * 50 + 50))) {
                stream.append(" <");
                for (char ch : line.toCharArray()) {
                    // Each char is written as four hex digits of its UTF-16 value, as the
                    // UniGB-UCS2-H encoding expects. For example, 'A' becomes 0041.
                    stream.append(String.format("%04X", (int) ch));
                }
                stream.append("> Tj T*");
            }
            stream.append(" ET");
            objects.add("<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 3 0 R>>>>/Contents "
                    + (objects.size() + 2) + " 0 R>>");
            // After the add, the list size equals the page's object number.
            kids.append(objects.size()).append(" 0 R ");
            // The stream holds only ASCII, so its char count equals its byte length.
            objects.add("<</Length " + stream.length() + ">>\nstream\n" + stream + "\nendstream");
        }
        objects.set(1, "<</Type/Pages/Kids[" + kids + "]/Count " + pages + ">>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            // Each offset is the byte count written so far, taken before the object is written.
            // Every entry is the 20 bytes the xref format needs.
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        // startxref must give the byte offset where the xref table begins.
        int start = out.size();
        write(out, xref + "trailer\n<</Size " + (objects.size() + 1) + "/Root 1 0 R>>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        // ISO-8859-1 writes one byte per char. Every string here is ASCII, because the text itself
        // is hex-encoded.
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
