package server;

/** The stand-in backend's HTTP endpoints for the jimsdk part of the app. */
final class JimRoutes {
    private JimRoutes() {
    }

    static void register(Server s) {
    }
}
