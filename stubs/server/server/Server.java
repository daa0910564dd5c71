package server;

import java.net.InetAddress;

/**
 * Stand-in for the app's backend (not the product's server): one small program on this machine,
 * state in memory, with the HTTP endpoints the app calls and the IM connection it makes. Each part
 * of the app adds its own endpoints in its own *Routes class.
 */
public final class Server {
    public final Http http = new Http();
    public final Accounts accounts = new Accounts();
    public final Contacts contacts = new Contacts();
    private ImServer imServer;

    /** Starts on the given ports; 0 takes a free one. */
    public static Server start(int httpPort, int tcpPort) {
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
        s.http.start(httpPort);
        s.imServer = new ImServer(s);
        s.imServer.start(tcpPort);
        ImRoutes.register(s);
        return s;
    }

    public String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public int httpPort() {
        return http.port();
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
        http.stop();
        imServer.stop();
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Server s = start(httpPort, tcpPort);
        System.out.println("server http " + s.baseUrl() + " tcp " + s.host() + ":" + s.tcpPort());
    }
}
