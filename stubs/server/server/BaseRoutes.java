package server;

/** The stand-in backend's HTTP endpoints for the base part of the app. */
final class BaseRoutes {
    private BaseRoutes() {
    }

    static void register(Server s) {
    }
}
