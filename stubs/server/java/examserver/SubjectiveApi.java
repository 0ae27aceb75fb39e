// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

/** Stand-in endpoints of subjective practice: pickers, questions, submissions and grading. */
final class SubjectiveApi {
    static void register() {
    }

    static void reset() {
    }
}
