package server;

/** The stand-in backend's HTTP endpoints for the chat part of the app. */
final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(Server s) {
    }
}
