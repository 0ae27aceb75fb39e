// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of law entries: laws, sections, articles. The articles are seed.json's "ft" rows (lawId,
 * chapterId); law.json holds each law's sections, their parts and the parts' chapters.
 */
final class LawApi {
    static JsonObject law;

    static void register() {
    }

    static void reset() {
        law = ExamServer.seed("law.json");
    }
}
