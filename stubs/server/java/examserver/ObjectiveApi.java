// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

/** Stand-in endpoints of objective practice: chapter lists, question ids and bodies, submissions, per-question tools. */
final class ObjectiveApi {
    static void register() {
    }

    static void reset() {
    }
}
