package server;

import com.doo.lat.LatM;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The stand-in backend's HTTP endpoints for the base part of the app. */
public final class BaseRoutes {
    /** How long a user's or group's QR code is valid. */
    static final long QR_VALID_MILLIS = 7L * 24 * 3600 * 1000;

    private BaseRoutes() {
    }

    /** What BaseRoutes keeps for one server. */
    static final class State {
        /** Stored files by path (/oss/<bucket>/<key>). */
        final Map<String, byte[]> files = new ConcurrentHashMap<>();
        final Map<String, Scan> scans = new ConcurrentHashMap<>();
        /** The latest app release (as AppUpdateApi.UpdateResult), null until one is published. */
        volatile JsonObject release;
    }

    static final Map<Server, State> STATES = new ConcurrentHashMap<>();

    /** Publishes an app release: its apk is stored, and the latest-version check names it. */
    public static void publish(Server s, String version, String description, boolean force, byte[] apk) {
        String path = "/oss/im/app/" + version + ".apk";
        STATES.get(s).files.put(path, apk);
        JsonObject r = new JsonObject();
        r.addProperty("versionNumber", version);
        r.addProperty("updateDescription", description);
        r.addProperty("forceUpdate", force);
        r.addProperty("reminderType", 0);
        r.addProperty("storeUrl", s.baseUrl() + path);
        STATES.get(s).release = r;
    }

    /** A desktop login code's state: 0 waiting, 1 confirmed, 2 cancelled. */
    public static int desktopLogin(Server s, String key) {
        return STATES.get(s).scans.get(key).loginState;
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
        c.addProperty("enableAudioAndVideoCalls", CallRoutes.enabled(s) ? 1 : 0);
        c.addProperty("verifyAppVersion", false);
        c.addProperty("oss_config_type", "0");
        c.addProperty("oss_config_end_point", s.baseUrl() + "/oss");
        c.addProperty("oss_config_bucket_name", "im");
        // Calls through the ZEGO engine (stubs/zego stands in for it), with any positive app id; its
        // rooms are kept by RtcRoutes at the engine server address.
        c.addProperty("video_source_config", "1");
        c.addProperty("video_source_config_zg_appId", "1");
        c.addProperty("video_source_config_zg_server_address", s.baseUrl() + RtcRoutes.PATH);
        return c;
    }

    static void register(Server s) {
        State st = new State();
        STATES.put(s, st);
        s.http.route("/biz/config/getConfig", req -> config(s));
        // The latest app release; without one, the version the app runs.
        s.http.route("/biz/system/v2/getLatestVersion", req -> {
            JsonObject r = st.release;
            if (r != null) return r;
            r = new JsonObject();
            r.addProperty("versionNumber", req.str("version"));
            return r;
        });
        // Object storage: the bytes PUT under /oss/<bucket>/<key>, served back by GET.
        Map<String, byte[]> files = st.files;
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
        Map<String, Scan> scans = st.scans;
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
                ImServer.Group g = s.im().groups.get(JsonParser.parseString(scan.content).getAsJsonObject().get("groupId").getAsString());
                if (g == null) throw new Http.Fail(50004, "no such group");
                JsonObject group = new JsonObject();
                group.addProperty("gid", g.groupId);
                group.addProperty("gName", g.name);
                group.addProperty("avatar", g.avatar);
                group.addProperty("groupStatus", 1);
                group.addProperty("groupMemberCount", g.roles.size());
                data.add("groupInfo", group);
                data.addProperty("isOnGroup", g.roles.containsKey(String.valueOf(req.str("userUid"))));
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

        // The invite of the user's default team (what /biz/team/share answers for that team).
        s.http.route("/biz/team/defaultShare", req -> {
            Accounts.User u = user(s, req);
            for (MineRoutes.Team t : MineRoutes.teams(MineRoutes.STATES.get(s), u)) {
                if (t.isDefaultTeam != 1) continue;
                JsonObject out = new JsonObject();
                out.addProperty("friendNum", t.members.size());
                out.addProperty("invitationCode", t.inviteCode);
                out.addProperty("registerHtml", s.baseUrl() + "/register");
                return out;
            }
            return null;
        });

        // Quick web links, per user.
        Map<Long, List<JsonObject>> links = new ConcurrentHashMap<>();
        s.http.route("/biz/quickWeb/create", req -> {
            List<JsonObject> list = links.computeIfAbsent(user(s, req).id, k -> new ArrayList<>());
            JsonObject link = req.params.deepCopy();
            link.addProperty("qaUuid", UUID.randomUUID().toString());
            link.addProperty("qaOrder", list.size());
            link.addProperty("allowUserDelete", 1);
            link.addProperty("appType", 1); // made by the user: the list opens it in its editor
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
            req.params.entrySet().forEach(e -> link.add(e.getKey(), e.getValue()));
            return link;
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
