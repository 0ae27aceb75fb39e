// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

/** Stand-in endpoints of community, questions to teachers, notifications. */
final class CommunityApi {
    static void register() {
    }

    static void reset() {
    }
}
