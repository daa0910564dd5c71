package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.doo.lat.LatM;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.util.concurrent.DefaultEventExecutorGroup;
import io.netty.util.concurrent.EventExecutorGroup;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The HTTP side of the stand-in backend: routes a path to a handler and wraps what it returns in
 * the envelope the app reads ({"code":10000,"msg":...,"data":...}). Served by Netty, which sends
 * header names as written ("Content-Length", which Aria's downloads look up by that exact name).
 */
public final class Http {
    public static final int OK = 10000;
    public static final Gson GSON = new Gson();
    /** This server's tenant code: the key of the LatM rule (see signKey), given out in the boot info. */
    public static final String TENANT_CODE = "t10001";
    static final String SYSTEM_CONFIG = "system/v2/getSystemConfig";

    /** A handler's answer for the app: a business error code with its message. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Handler {
        /** Returns the envelope's data (any Gson-serialisable value, or null). */
        Object handle(Request req) throws Exception;
    }

    /** What a handler reads: path, headers, query and body parameters (JSON or form). */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers = new ConcurrentHashMap<>();
        public final JsonObject params = new JsonObject();
        public byte[] raw = new byte[0];

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public long num(String name, long def) {
            String s = str(name);
            return s == null || s.isEmpty() ? def : Long.parseLong(s);
        }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler of a path, for requests that come another way (the IM connection's). */
    public Handler handler(String path) {
        return routes.get(path);
    }

    private EventLoopGroup group;
    private EventExecutorGroup handlers;
    private Channel listener;

    /** Listens on the given loopback port (0 takes a free one); requests are handled one at a time. */
    void start(int port) {
        group = new NioEventLoopGroup(2);
        handlers = new DefaultEventExecutorGroup(1);
        listener = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(256 << 20));
                        ch.pipeline().addLast(handlers, new SimpleChannelInboundHandler<FullHttpRequest>() {
                            @Override
                            protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest r) {
                                FullHttpResponse res = handle(r);
                                boolean keepAlive = HttpUtil.isKeepAlive(r);
                                if (keepAlive) res.headers().set("Connection", "keep-alive");
                                ctx.writeAndFlush(res).addListener(f -> {
                                    if (!keepAlive) ctx.close();
                                });
                            }
                        });
                    }
                })
                .bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).syncUninterruptibly().channel();
    }

    int port() {
        return ((InetSocketAddress) listener.localAddress()).getPort();
    }

    /** Stops at once: no quiet period (Netty's default waits two seconds per group). */
    void stop() {
        listener.close().syncUninterruptibly();
        group.shutdownGracefully(0, 5, TimeUnit.SECONDS).syncUninterruptibly();
        handlers.shutdownGracefully(0, 5, TimeUnit.SECONDS).syncUninterruptibly();
    }

    FullHttpResponse handle(FullHttpRequest in) {
        // A request through an HTTP proxy names the whole URL: the route is its path.
        QueryStringDecoder uri = new QueryStringDecoder(URI.create(in.uri()));
        Request req = new Request(in.method().name(), uri.path());
        in.headers().forEach(h -> req.headers.putIfAbsent(h.getKey().toLowerCase(), h.getValue()));
        readParams(req, uri.rawQuery());
        req.raw = ByteBufUtil.getBytes(in.content());
        String contentType = String.valueOf(req.header("content-type"));
        String body = new String(req.raw, StandardCharsets.UTF_8);
        // A signed request (LatM, as the app's interceptors apply it) may carry an encoded body, and
        // gets its data encoded with the key its signature was made with.
        String key = null;
        if (req.header("sign") != null) {
            key = signKey(req);
            if (key == null) {
                return send(req, 200, ("{\"code\":403,\"msg\":\"sign error\"}").getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            }
            if (body.startsWith("lat1:")) {
                body = decodeBody(body);
                req.raw = body.getBytes(StandardCharsets.UTF_8);
            }
        }
        if (contentType.contains("json") && !body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> req.params.add(e.getKey(), e.getValue()));
        } else if (contentType.contains("form-urlencoded")) {
            readParams(req, body);
        }
        Handler h = routes.get(req.path);
        // A route ending in "/*" takes every path below it (stored files).
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            String prefix = r.getKey().endsWith("/*") ? r.getKey().substring(0, r.getKey().length() - 1) : null;
            if (h == null && prefix != null && req.path.startsWith(prefix)) h = r.getValue();
        }
        int status = 200;
        JsonObject out = new JsonObject();
        if (h == null) {
            status = 404;
            out.addProperty("code", 404);
            out.addProperty("msg", "no such api: " + req.path);
        } else {
            try {
                Object data = h.handle(req);
                out.addProperty("code", OK);
                out.addProperty("msg", "success");
                if (data instanceof byte[]) {
                    return file(req, (byte[]) data);
                }
                JsonElement json = GSON.toJsonTree(data);
                out.add("data", key == null || json.isJsonNull() ? json : encodeData(json, req.path.contains(SYSTEM_CONFIG) ? "" : key));
            } catch (Fail f) {
                out.addProperty("code", f.code);
                out.addProperty("msg", f.getMessage());
            } catch (Exception e) {
                status = 500;
                out.addProperty("code", 500);
                out.addProperty("msg", String.valueOf(e));
            }
        }
        return send(req, status, out.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /**
     * The key name whose LatM signature of the path (less "/biz/", "/auth/", "/zim-file/") and the
     * "timestamp" header matches the "sign" header: "getSystemConfig" for the system config, else
     * the tenant code, or "" (the app before it knows the tenant code); null if none matches.
     */
    static String signKey(Request req) {
        String path = req.path.replace("/biz/", "").replace("/auth/", "").replace("/zim-file/", "");
        long time;
        try {
            time = Long.parseLong(String.valueOf(req.header("timestamp")));
        } catch (NumberFormatException e) {
            return null;
        }
        boolean system = path.contains(SYSTEM_CONFIG);
        for (String key : system ? new String[]{"getSystemConfig"} : new String[]{TENANT_CODE, ""}) {
            if (LatM.getInstance().isv(null, key, system ? SYSTEM_CONFIG : path, time).equals(req.header("sign"))) return key;
        }
        return null;
    }

    /** A body the app encoded with its tenant code, or with "" before it had one. */
    private static String decodeBody(String body) {
        try {
            return LatM.getInstance().dos(null, TENANT_CODE, body);
        } catch (IllegalArgumentException e) {
            return LatM.getInstance().dos(null, "", body);
        }
    }

    /** The data as the app decodes it: a string as it is, any other JSON as its text. */
    static JsonElement encodeData(JsonElement data, String key) {
        String text = data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() ? data.getAsString() : data.toString();
        return new JsonPrimitive(LatM.getInstance().dos(null, key, text));
    }

    private static void readParams(Request req, String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            req.params.addProperty(k, v);
        }
    }

    /** A stored file, or the part of it a "Range: bytes=start-[end]" asks for (206, with its Content-Range). */
    private static FullHttpResponse file(Request req, byte[] file) {
        String range = req.header("range");
        if (range == null || !range.startsWith("bytes=") || file.length == 0) return send(req, 200, file, "application/octet-stream");
        String[] ends = range.substring(6).split("-", -1);
        int start = Integer.parseInt(ends[0]);
        int end = ends[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(ends[1]), file.length - 1);
        FullHttpResponse res = send(req, 206, java.util.Arrays.copyOfRange(file, start, end + 1), "application/octet-stream");
        res.headers().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
        return res;
    }

    private static FullHttpResponse send(Request req, int status, byte[] body, String type) {
        // A HEAD gets the length a GET would send, and no body.
        FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(status),
                "HEAD".equals(req.method) ? Unpooled.EMPTY_BUFFER : Unpooled.wrappedBuffer(body));
        res.headers().set("Content-Type", type);
        res.headers().set("Content-Length", body.length);
        return res;
    }
}
