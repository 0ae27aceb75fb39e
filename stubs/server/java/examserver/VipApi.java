// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

/** Stand-in endpoints of VIP tab, courses, task cards, plans, orders. */
final class VipApi {
    static void register() {
    }

    static void reset() {
    }
}
