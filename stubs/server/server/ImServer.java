package server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/** The IM connection of the stand-in backend (TCP, the app's protobuf frames). */
public final class ImServer {
    private final Server server;
    private ServerSocket socket;

    ImServer(Server server) {
        this.server = server;
    }

    void start(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
