// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

/** Stand-in endpoints of account: login by code, register, password reset, profile, e-mail, cancel account. */
final class AccountApi {
    static void register() {
    }

    static void reset() {
    }
}
