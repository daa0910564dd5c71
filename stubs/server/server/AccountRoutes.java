package server;

/** The stand-in backend's HTTP endpoints for the account part of the app. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Server s) {
    }
}
