package server;

/** The stand-in backend's HTTP endpoints for the mine part of the app. */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(Server s) {
    }
}
