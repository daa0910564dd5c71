package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stand-in backend's HTTP endpoints for the base part of the app. */
final class BaseRoutes {
    private BaseRoutes() {
    }

    static void register(Server s) {
        // Object storage: the bytes PUT under /oss/<bucket>/<key>, served back by GET.
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        s.http.route("/oss/*", req -> {
            if ("PUT".equals(req.method) || "POST".equals(req.method)) {
                files.put(req.path, req.raw);
                return null;
            }
            byte[] file = files.get(req.path);
            if (file == null) throw new Http.Fail(404, "no such file: " + req.path);
            return file;
        });
    }
}
