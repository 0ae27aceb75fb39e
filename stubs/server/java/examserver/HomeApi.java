// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

/** Stand-in endpoints of the Home tab: figures, banners, per-law progress, search. */
final class HomeApi {
    static void register() {
    }

    static void reset() {
    }
}
