package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.doo.lat.LatM;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The HTTP side of the stand-in backend: routes a path to a handler and wraps what it returns in
 * the envelope the app reads ({"code":10000,"msg":...,"data":...}).
 */
public final class Http implements HttpHandler {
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

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath());
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        readParams(req, ex.getRequestURI().getRawQuery());
        req.raw = readAll(ex.getRequestBody());
        String contentType = String.valueOf(req.header("content-type"));
        String body = new String(req.raw, StandardCharsets.UTF_8);
        // A signed request (LatM, as the app's interceptors apply it) may carry an encoded body, and
        // gets its data encoded with the key its signature was made with.
        String key = null;
        if (req.header("sign") != null) {
            key = signKey(req);
            if (key == null) {
                send(ex, 200, ("{\"code\":403,\"msg\":\"sign error\"}").getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                return;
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
                    send(ex, 200, (byte[]) data, "application/octet-stream");
                    return;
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
        send(ex, status, out.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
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

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            // The length a GET would send (the JDK server drops one given for a HEAD)
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
