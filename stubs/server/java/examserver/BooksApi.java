// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

/** Stand-in endpoints of collection book, error book, blacklist, notes, PDF export, remember book. */
final class BooksApi {
    static void register() {
    }

    static void reset() {
    }
}
