package server;

/** The stand-in backend's HTTP endpoints for the contact part of the app. */
final class ContactRoutes {
    private ContactRoutes() {
    }

    static void register(Server s) {
    }
}
