package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's backend (not the product's server): one small program on this machine,
 * state in memory, with the HTTP endpoints the app calls and the IM connection it makes. Each part
 * of the app adds its own endpoints in its own *Routes class.
 */
public final class Server {
    public final Http http = new Http();
    public final Accounts accounts = new Accounts();
    public final Contacts contacts = new Contacts();
    private HttpServer httpServer;
    private ImServer imServer;

    /** Starts on the given ports; 0 takes a free one. */
    public static Server start(int httpPort, int tcpPort) throws IOException {
        Server s = new Server();
        AccountRoutes.register(s);
        NavRoutes.register(s);
        JimRoutes.register(s);
        BaseRoutes.register(s);
        ContactRoutes.register(s);
        ChatRoutes.register(s);
        MineRoutes.register(s);
        CallRoutes.register(s);
        GroupSendRoutes.register(s);
        s.httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        s.httpServer.createContext("/", s.http);
        s.httpServer.start();
        s.imServer = new ImServer(s);
        s.imServer.start(tcpPort);
        ImRoutes.register(s);
        return s;
    }

    public String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public int httpPort() {
        return httpServer.getAddress().getPort();
    }

    public int tcpPort() {
        return imServer.port();
    }

    public String baseUrl() {
        return "http://" + host() + ":" + httpPort();
    }

    public ImServer im() {
        return imServer;
    }

    public void stop() {
        httpServer.stop(0);
        imServer.stop();
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Server s = start(httpPort, tcpPort);
        System.out.println("server http " + s.baseUrl() + " tcp " + s.host() + ":" + s.tcpPort());
    }
}
