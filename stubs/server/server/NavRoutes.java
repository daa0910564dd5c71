package server;

/** The stand-in backend's HTTP endpoints for the nav part of the app. */
final class NavRoutes {
    private NavRoutes() {
    }

    static void register(Server s) {
    }
}
