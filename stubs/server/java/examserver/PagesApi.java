// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

/** Stand-in endpoints of the older page engine: paper ids, solutions, reports, charts. */
final class PagesApi {
    static void register() {
    }

    static void reset() {
    }
}
