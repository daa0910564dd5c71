package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * The stand-in backend's HTTP endpoints for the mine and team part of the app: daily check-in
 * (state, check in, a month's records, the points rule), favourites (list, delete), the device
 * security code (set, change, turn off), the notification settings, the user's profile (avatar,
 * nickname, account name), closing the account, translation settings, the check-in assistant's
 * reminder, and teams (the user's teams, their invite figures, members, removing a member,
 * creating and renaming). Users are Accounts'; the rest is kept here,
 * per server.
 */
public final class MineRoutes {
    /** Check-in points: fixed ones, and more on these days in a row. */
    static final int FIXED_POINTS = 5;
    static final String RULE_JSON = "{\"3\":10,\"7\":20}";
    /** The check-in assistant's user id, which the app shows in a conversation of type 99. */
    static final String CHECK_IN_ASSISTANT = "100003";

    static final class CheckIn {
        long time;
        int points;
    }

    static final class Team {
        String teamId;
        long owner;
        String teamName;
        String inviteCode;
        int isDefaultTeam;
        /** Members by user id, with the time they joined. */
        final Map<Long, Long> members = new ConcurrentHashMap<>();
    }

    /** What MineRoutes keeps for one server. */
    static final class State {
        final Map<Long, List<CheckIn>> checkIns = new ConcurrentHashMap<>();
        final Map<Long, List<JsonObject>> collects = new ConcurrentHashMap<>();
        final Map<Long, Map<String, String>> settings = new ConcurrentHashMap<>();
        final List<Team> teams = new CopyOnWriteArrayList<>();
        /** Per user, translation settings by conversation id. */
        final Map<Long, Map<String, JsonObject>> translations = new ConcurrentHashMap<>();
        /** Per user, the day of the last check-in reminder. */
        final Map<Long, LocalDate> reminded = new ConcurrentHashMap<>();
    }

    static final Map<Server, State> STATES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private MineRoutes() {
    }

    /** A user who registered with a team's invite code joins that team (unknown codes do nothing). */
    public static void join(Server s, Accounts.User user, String inviteCode) {
        for (Team t : STATES.get(s).teams) {
            if (t.inviteCode.equalsIgnoreCase(String.valueOf(inviteCode))) t.members.put(user.id, System.currentTimeMillis());
        }
    }

    /** Keeps a message as the user's favourite (mtype as the IM's message types, body its JSON). */
    public static String collect(Server s, Accounts.User user, Accounts.User from, int ctype, int mtype, String body) {
        JsonObject item = new JsonObject();
        item.addProperty("collectId", UUID.randomUUID().toString().replace("-", ""));
        item.addProperty("fromUid", ImServer.uid(from));
        item.addProperty("nick", from.nickname);
        item.addProperty("icon", from.avatar);
        item.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        item.addProperty("body", body);
        item.addProperty("ctype", ctype);
        item.addProperty("mtype", mtype);
        STATES.get(s).collects.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>()).add(0, item);
        return item.get("collectId").getAsString();
    }

    /**
     * A user who logs in and has not checked in today finds the check-in assistant's reminder
     * (once a day) among their conversations: a conversation of type 99 with a text from the
     * assistant, kept as a message the user has not read (the user is not online yet to be sent it).
     */
    static void remindCheckIn(Server s, Accounts.User u) {
        State st = STATES.get(s);
        if (day(st.checkIns.getOrDefault(u.id, new ArrayList<>()), today()) != null || today().equals(st.reminded.put(u.id, today()))) return;
        ImServer im = s.im();
        String uid = ImServer.uid(u);
        ImRoutes.Dialog dialog = ImRoutes.helper(im, uid, CHECK_IN_ASSISTANT, 99, "Check-in assistant");
        ImServer.Stored reminder = new ImServer.Stored(im.stamp(IMChatMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setFrom(CHECK_IN_ASSISTANT)
                .setNick(dialog.userName)
                .setTo(uid)
                .setCType(ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("You have not checked in today. Check in to keep your points coming."))).build());
        im.history.add(reminder);
        ImRoutes.onMessage(im, reminder);
    }

    /** The user of the request, once the code sent under key is his security code. */
    private static Accounts.User securityCode(Server s, Http.Request req, String key) {
        Accounts.User u = BaseRoutes.user(s, req);
        if (u.securityCode == null || !u.securityCode.equals(AccountRoutes.password(req, key))) {
            throw new Http.Fail(AccountRoutes.WRONG_SECURITY_CODE, "Wrong security code");
        }
        return u;
    }

    static void register(Server s) {
        State st = new State();
        STATES.put(s, st);
        Http http = s.http;

        // Check-in.
        http.route("/biz/signIn/config", req -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("type", 2);
            c.put("fixedPoints", FIXED_POINTS);
            c.put("ruleJson", RULE_JSON);
            return c;
        });
        http.route("/biz/signIn/getInfo", req -> info(st, BaseRoutes.user(s, req)));
        http.route("/biz/signIn/today", req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            List<CheckIn> list = st.checkIns.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
            synchronized (list) {
                if (day(list, today()) != null) throw new Http.Fail(40030, "already checked in today");
                CheckIn c = new CheckIn();
                c.time = System.currentTimeMillis();
                c.points = points(daysInARow(list, today().minusDays(1)) + 1);
                list.add(c);
            }
            return info(st, u);
        });
        http.route("/biz/signIn/getRecord", req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            int year = (int) req.num("year", 0);
            int month = (int) req.num("month", 0);
            List<Map<String, Object>> records = new ArrayList<>();
            int total = 0;
            for (CheckIn c : st.checkIns.getOrDefault(u.id, new ArrayList<>())) {
                LocalDate d = date(c.time);
                if (d.getYear() != year || d.getMonthValue() != month) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("time", c.time);
                r.put("points", c.points);
                records.add(r);
                total += c.points;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("totalPoint", String.valueOf(total));
            out.put("recordList", records);
            return out;
        });

        // Favourites, newest first.
        http.route("/biz/collect/list", req -> {
            List<JsonObject> all = st.collects.getOrDefault(BaseRoutes.user(s, req).id, new ArrayList<>());
            int size = (int) req.num("pageSize", 20);
            int page = (int) req.num("pageNumber", 1);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("totalCount", all.size());
            out.put("currentPage", page);
            out.put("pageSize", size);
            out.put("pages", (all.size() + size - 1) / size);
            out.put("items", all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()));
            return out;
        });
        http.route("/biz/collect/delete", req -> {
            List<JsonObject> all = st.collects.getOrDefault(BaseRoutes.user(s, req).id, new ArrayList<>());
            if (!all.removeIf(i -> i.get("collectId").getAsString().equals(req.str("collectId")))) {
                throw new Http.Fail(40404, "no such favourite");
            }
            return "ok";
        });

        // The device security code comes behind the key /biz/user/encryptKey gave out.
        Http.Handler saveSecurityCode = req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            String code = AccountRoutes.password(req, "securityCode");
            if (!code.matches("\\d{6}")) throw new Http.Fail(40031, "the security code is 6 digits");
            u.securityCode = code;
            return true;
        };
        http.route("/biz/user/saveSecurityCode", saveSecurityCode);
        // Changing or turning off the code takes the one the user has.
        http.route("/biz/user/modifySecurityCode", req -> {
            securityCode(s, req, "oldSecurityCode");
            return saveSecurityCode.handle(req);
        });
        http.route("/biz/user/closeSecurityCode", req -> {
            securityCode(s, req, "securityCode").securityCode = null;
            return true;
        });

        // The user's own profile; friends read it as it is now.
        http.route("/biz/user/updateAvatar", req -> {
            BaseRoutes.user(s, req).avatar = String.valueOf(req.str("avatar"));
            return true;
        });
        http.route("/biz/user/updateNickname", req -> {
            String name = String.valueOf(req.str("nickname")).trim();
            if (name.isEmpty() || "null".equals(name)) throw new Http.Fail(40034, "the nickname is empty");
            BaseRoutes.user(s, req).nickname = name;
            return true;
        });
        http.route("/biz/user/updateUserName", req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            String name = String.valueOf(req.str("userName")).trim();
            if (name.isEmpty() || "null".equals(name)) throw new Http.Fail(40035, "the account is empty");
            synchronized (s.accounts) {
                if (s.accounts.byAccount.putIfAbsent(name, u) != null) throw new Http.Fail(40001, "account exists");
                s.accounts.byAccount.remove(u.account);
                u.account = name;
            }
            return true;
        });
        // A closed account is gone: its name no longer logs in and its sessions end.
        http.route("/biz/user/unsubscribe", req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            s.accounts.byAccount.remove(u.account, u);
            s.accounts.byToken.values().removeIf(t -> t == u);
            return true;
        });

        // Translation settings, one per conversation ("" for the user's own default).
        http.route("/biz/userTranslate/all", req -> new ArrayList<>(st.translations
                .getOrDefault(BaseRoutes.user(s, req).id, new ConcurrentHashMap<>()).values()));
        http.route("/biz/userTranslate/uploadConfig", req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            JsonObject config = req.params.deepCopy();
            String dialogId = String.valueOf(req.str("dialogId") == null ? "" : req.str("dialogId"));
            Map<String, JsonObject> mine = st.translations.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>());
            JsonObject old = mine.get(dialogId);
            config.addProperty("id", old != null ? old.get("id").getAsLong() : mine.size() + 1);
            config.addProperty("dialogId", dialogId);
            config.addProperty("userUid", ImServer.uid(u));
            mine.put(dialogId, config);
            return "ok";
        });
        http.route("/biz/system/updateSystemSet", req -> {
            Map<String, String> set = st.settings.computeIfAbsent(BaseRoutes.user(s, req).id, k -> new ConcurrentHashMap<>());
            for (String key : new String[]{"isNewMsgNotify", "isVoiceNotice", "isShakeNotice"}) {
                if (req.str(key) != null) set.put(key, req.str(key));
            }
            return "ok";
        });

        // Teams.
        http.route("/biz/team/createTeam", req -> {
            Accounts.User u = BaseRoutes.user(s, req);
            String name = req.str("teamName");
            if (name == null || name.trim().isEmpty()) throw new Http.Fail(40032, "the team needs a name");
            Team t = new Team();
            t.teamId = UUID.randomUUID().toString().replace("-", "");
            t.owner = u.id;
            t.teamName = name.trim();
            String code = req.str("inviteCode");
            t.inviteCode = code == null || code.isEmpty() ? inviteCode() : code;
            if (st.teams.stream().anyMatch(o -> o.inviteCode.equalsIgnoreCase(t.inviteCode))) {
                throw new Http.Fail(40033, "the invite code is taken");
            }
            t.isDefaultTeam = teams(st, u).isEmpty() ? 1 : 0;
            st.teams.add(t);
            return model(t);
        });
        http.route("/biz/team/updateTeam", req -> {
            Team t = ownTeam(s, st, req);
            String name = req.str("teamName");
            if (name != null && !name.trim().isEmpty()) t.teamName = name.trim();
            if ("1".equals(req.str("isDefaultTeam"))) {
                for (Team o : teams(st, BaseRoutes.user(s, req))) o.isDefaultTeam = o == t ? 1 : 0;
            }
            return true;
        });
        http.route("/biz/team/list", req -> {
            List<Team> mine = teams(st, BaseRoutes.user(s, req));
            mine.sort((a, b) -> b.isDefaultTeam - a.isDefaultTeam);
            int size = (int) req.num("pageSize", 10);
            int page = (int) req.num("pageNumber", 1);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", mine.size());
            out.put("size", size);
            out.put("current", page);
            out.put("pages", (mine.size() + size - 1) / size);
            out.put("records", mine.stream().skip((long) (page - 1) * size).limit(size).map(MineRoutes::model).collect(Collectors.toList()));
            return out;
        });
        http.route("/biz/team/homeInfo", req -> {
            JsonObject out = new JsonObject();
            int today = 0, yesterday = 0, month = 0, total = 0;
            LocalDate now = today();
            for (Team t : teams(st, BaseRoutes.user(s, req))) {
                for (long joined : t.members.values()) {
                    LocalDate d = date(joined);
                    total++;
                    if (d.equals(now)) today++;
                    if (d.equals(now.minusDays(1))) yesterday++;
                    if (d.getYear() == now.getYear() && d.getMonth() == now.getMonth()) month++;
                }
            }
            out.addProperty("todayInviteNum", today);
            out.addProperty("yesterdayInviteNum", yesterday);
            out.addProperty("mouthInviteCount", month);
            out.addProperty("totalInviteNum", total);
            return out;
        });
        http.route("/biz/team/memberList", req -> {
            Team t = ownTeam(s, st, req);
            List<Map<String, Object>> records = new ArrayList<>();
            t.members.entrySet().stream().sorted(Map.Entry.comparingByValue()).forEach(e -> {
                Accounts.User m = s.accounts.byId.get(e.getKey());
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("userUid", ImServer.uid(m));
                r.put("nickname", m.nickname);
                r.put("avatar", m.avatar);
                r.put("joinTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(e.getValue())));
                r.put("latestOfflineTime", s.im().online.containsKey(ImServer.uid(m)) ? 0L : -1L);
                records.add(r);
            });
            int size = (int) req.num("pageSize", 10);
            int page = (int) req.num("pageNumber", 1);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", records.size());
            out.put("size", size);
            out.put("current", page);
            out.put("records", records.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()));
            return out;
        });
        http.route("/biz/team/kickout", req -> {
            Team t = ownTeam(s, st, req);
            return t.members.remove(req.num("memberId", -1)) != null;
        });
        http.route("/biz/team/share", req -> {
            Team t = ownTeam(s, st, req);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("friendNum", t.members.size());
            out.put("invitationCode", t.inviteCode);
            out.put("registerHtml", s.baseUrl() + "/register?inviteCode=" + t.inviteCode);
            return out;
        });
    }

    /** The user's check-in state, as SignInGetInfoApi.Response. */
    static Map<String, Object> info(State st, Accounts.User u) {
        List<CheckIn> list = st.checkIns.getOrDefault(u.id, new ArrayList<>());
        CheckIn today = day(list, today());
        int inARow = daysInARow(list, today != null ? today() : today().minusDays(1));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ruleType", 2);
        out.put("signedIn", today != null);
        out.put("cumulativeSignIn", String.valueOf(list.size()));
        out.put("totalPoints", String.valueOf(list.stream().mapToInt(c -> c.points).sum()));
        out.put("signInPoints", String.valueOf(today != null ? today.points : points(inARow + 1)));
        out.put("tipsCount", inARow);
        out.put("signInTime", today != null ? today.time : 0L);
        return out;
    }

    /** Points of the check-in that makes n days in a row: the rule's points for n, else the fixed ones. */
    static int points(int n) {
        JsonObject rule = JsonParser.parseString(RULE_JSON).getAsJsonObject();
        return rule.has(String.valueOf(n)) ? rule.get(String.valueOf(n)).getAsInt() : FIXED_POINTS;
    }

    /** Days checked in one after another, ending on the given day. */
    static int daysInARow(List<CheckIn> list, LocalDate last) {
        int n = 0;
        while (day(list, last.minusDays(n)) != null) n++;
        return n;
    }

    static CheckIn day(List<CheckIn> list, LocalDate day) {
        for (CheckIn c : list) {
            if (date(c.time).equals(day)) return c;
        }
        return null;
    }

    static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static LocalDate today() {
        return date(System.currentTimeMillis());
    }

    static List<Team> teams(State st, Accounts.User u) {
        return st.teams.stream().filter(t -> t.owner == u.id).collect(Collectors.toList());
    }

    /** The team the request names, which must be the caller's own. */
    static Team ownTeam(Server s, State st, Http.Request req) {
        Accounts.User u = BaseRoutes.user(s, req);
        for (Team t : st.teams) {
            if (t.teamId.equals(req.str("teamId")) && t.owner == u.id) return t;
        }
        throw new Http.Fail(40404, "no such team");
    }

    static JsonObject model(Team t) {
        JsonObject m = new JsonObject();
        m.addProperty("teamId", t.teamId);
        m.addProperty("teamName", t.teamName);
        m.addProperty("inviteCode", t.inviteCode);
        m.addProperty("isDefaultTeam", t.isDefaultTeam);
        m.addProperty("totalInviteNum", t.members.size());
        return m;
    }

    static String inviteCode() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
        return b.toString();
    }
}
