package server;

import com.doo.lat.LatM;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The stand-in backend's HTTP endpoints for the base part of the app. */
final class BaseRoutes {
    /** How long a user's or group's QR code is valid. */
    static final long QR_VALID_MILLIS = 7L * 24 * 3600 * 1000;

    private BaseRoutes() {
    }

    /** What a QR code's content stands for. */
    static final class Scan {
        int type;
        String userUid;
        String content;
        long expireTime;
        /** Desktop login: 0 waiting, 1 confirmed, 2 cancelled. */
        int loginState;
        String deviceUuid;
    }

    static Accounts.User user(Server s, Http.Request req) {
        Accounts.User u = s.accounts.byToken(req.header("token"));
        if (u == null) throw new Http.Fail(401, "not logged in");
        return u;
    }

    /**
     * The server's config (RaceHttpResultEntity): the first thing the app asks of a server address
     * (no sign headers), and again as GetConfigApi. Its own address is the API and storage address.
     */
    static JsonObject config(Server s) {
        JsonObject c = new JsonObject();
        c.addProperty("url", s.baseUrl());
        c.addProperty("tenantCode", Http.TENANT_CODE);
        c.addProperty("projectName", "IM");
        c.addProperty("registerMethod", 7);
        c.addProperty("loginMethod", 7);
        c.addProperty("isMustInviteCode", 0);
        c.addProperty("allowAddFriends", "true");
        c.addProperty("allowBeCreateGroup", "true");
        c.addProperty("groupMessageInterval", 0);
        c.addProperty("messageRecallTime", 120000);
        c.addProperty("verifyAppVersion", false);
        c.addProperty("oss_config_type", "0");
        c.addProperty("oss_config_end_point", s.baseUrl() + "/oss");
        c.addProperty("oss_config_bucket_name", "im");
        c.addProperty("video_source_config", "0");
        return c;
    }

    static void register(Server s) {
        s.http.route("/biz/config/getConfig", req -> config(s));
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

        // QR codes: a user's (type 1) or a group's (type 2) code; a desktop client's login code (3).
        Map<String, Scan> scans = new ConcurrentHashMap<>();
        s.http.route("/biz/scan/createScanContent/v2", req -> {
            Scan scan = new Scan();
            scan.type = (int) req.num("type", 1);
            scan.userUid = req.str("userUid");
            scan.content = req.str("content");
            scan.expireTime = System.currentTimeMillis() + QR_VALID_MILLIS;
            if (scan.type == 3) scan.deviceUuid = scan.content;
            String key = "zim-scan:" + UUID.randomUUID();
            scans.put(key, scan);
            JsonObject out = new JsonObject();
            out.addProperty("createTime", System.currentTimeMillis());
            out.addProperty("expireTime", scan.expireTime);
            out.addProperty("content", key);
            return out;
        });
        s.http.route("/biz/scan/readScanContent", req -> {
            String content = String.valueOf(req.str("content"));
            Scan scan = scans.get(content);
            JsonObject out = new JsonObject();
            if (scan == null) {
                boolean url = content.startsWith("http://") || content.startsWith("https://");
                out.addProperty("code", url ? 101 : 100);
                out.addProperty("data", content);
                return out;
            }
            if (scan.expireTime < System.currentTimeMillis()) throw new Http.Fail(50005, "qr code expired");
            JsonObject data = new JsonObject();
            if (scan.type == 1) {
                Accounts.User u = s.accounts.byId.get(Long.parseLong(scan.userUid));
                if (u == null) throw new Http.Fail(50004, "no such user");
                JsonObject info = new JsonObject();
                info.addProperty("uid", String.valueOf(u.id));
                info.addProperty("userName", u.account);
                info.addProperty("nickName", u.nickname);
                info.addProperty("avatar", u.avatar);
                data.addProperty("isFriend", false);
                data.add("userInfo", info);
            } else if (scan.type == 2) {
                JsonObject group = new JsonObject();
                group.addProperty("gid", scan.content);
                data.add("groupInfo", group);
                data.addProperty("isOnGroup", false);
                data.addProperty("shareUserUid", scan.userUid);
            } else {
                data.addProperty("ewmKey", content);
                data.addProperty("deviceUuid", scan.deviceUuid);
            }
            out.addProperty("code", scan.type);
            out.addProperty("data", data.toString());
            return out;
        });
        s.http.route("/biz/scan/authLogin", req -> {
            Scan scan = scans.get(String.valueOf(req.str("ewmKey")));
            if (scan == null || scan.type != 3 || scan.loginState != 0) return false;
            scan.loginState = req.num("step", 0) == 1 ? 1 : 2;
            scan.userUid = req.str("userUid");
            return true;
        });

        // The password check of the pattern lock's fallback: the password comes encrypted (LatM's
        // "ep") behind the key that /biz/user/encryptKey handed out.
        s.http.route("/biz/user/encryptKey", req -> UUID.randomUUID().toString().substring(0, 8));
        s.http.route("/biz/user/checkUserPassword", req -> {
            Accounts.User u = user(s, req);
            String key = String.valueOf(req.str("encryptKey"));
            String plain = LatM.getInstance().dq(null, String.valueOf(req.str("password")));
            return plain.startsWith(key) && plain.substring(key.length()).equals(u.password);
        });

        // Quick web links, per user.
        Map<Long, List<JsonObject>> links = new ConcurrentHashMap<>();
        s.http.route("/biz/quickWeb/create", req -> {
            List<JsonObject> list = links.computeIfAbsent(user(s, req).id, k -> new ArrayList<>());
            JsonObject link = req.params.deepCopy();
            link.addProperty("qaUuid", UUID.randomUUID().toString());
            link.addProperty("qaOrder", list.size());
            link.addProperty("allowUserDelete", 1);
            synchronized (list) {
                list.add(link);
            }
            return link;
        });
        s.http.route("/biz/quickWeb/list", req -> {
            List<JsonObject> list = links.getOrDefault(user(s, req).id, new ArrayList<>());
            JsonObject out = new JsonObject();
            synchronized (list) {
                out.add("items", Http.GSON.toJsonTree(list));
                out.addProperty("totalCount", list.size());
            }
            out.addProperty("currentPage", 1);
            out.addProperty("pages", 1);
            return out;
        });
        s.http.route("/biz/quickWeb/detail", req -> {
            JsonObject link = findLink(links.get(user(s, req).id), req.str("qaUuid"));
            if (link.has("qaPwdOpen") && link.get("qaPwdOpen").getAsInt() == 1
                    && !String.valueOf(link.get("qaPwd").getAsString()).equals(req.str("qaPwd"))) {
                return null;
            }
            return link;
        });
        s.http.route("/biz/quickWeb/update", req -> {
            JsonObject link = findLink(links.get(user(s, req).id), req.str("qaUuid"));
            if (link.has("qaPwdOpen") && link.get("qaPwdOpen").getAsInt() == 1
                    && !link.get("qaPwd").getAsString().equals(req.str("qaPwdBefore"))) {
                throw new Http.Fail(40019, "wrong password");
            }
            req.params.entrySet().forEach(e -> {
                if (!"qaPwdBefore".equals(e.getKey())) link.add(e.getKey(), e.getValue());
            });
            return true;
        });
        s.http.route("/biz/quickWeb/delete", req -> {
            List<JsonObject> list = links.get(user(s, req).id);
            JsonObject link = findLink(list, req.str("qaUuid"));
            synchronized (list) {
                list.remove(link);
            }
            return true;
        });
    }

    private static JsonObject findLink(List<JsonObject> list, String uuid) {
        if (list != null) {
            synchronized (list) {
                for (JsonObject link : list) {
                    if (link.get("qaUuid").getAsString().equals(uuid)) return link;
                }
            }
        }
        throw new Http.Fail(50001, "no such quick link");
    }
}
