package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.NetCallMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in backend's call signalling (the calls part of the app). A call is created, rings,
 * is accepted, joined, refused, cancelled, hung up or added to over HTTP (/biz/call/*), and each
 * change reaches the users it concerns over the IM connection as a NetCallMessage, which the app
 * reads as a BizCallEvent: to the other user of a 1:1 call, to the group for a group call. The
 * audio and video go through the RTC engine's room, which the server names (RtcRoutes keeps its
 * streams).
 */
public final class CallRoutes {
    /** The event statuses, as the app's call listener and group chat read them. */
    public static final int INVITE = 1, CANCEL = 2, TIMEOUT = 3, REJECT = 4, HANG_UP = 5, ACCEPT = 6, INVITE_MORE = 9, ENTER = 10, OVER = 11;
    /** A member's state in a call. */
    public static final int RINGING = 0, ANSWERED = 1, IN_ROOM = 2;
    /** How long a call rings before the caller's app reports no answer (ringTimeout), in seconds. */
    static final int RING_TIMEOUT = 60;

    public static final class Call {
        public final String callId = UUID.randomUUID().toString().replace("-", "");
        public final String roomId = "room" + callId.substring(0, 12);
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public String initiator;
        /** The group of a group call; null for a 1:1 call, which has the invited user instead. */
        public String groupId;
        public String peer;
        /** 1 voice, 2 video. */
        public int callType;
        public long startTime;
        public boolean over;
        /** uid → RINGING, ANSWERED or IN_ROOM; a member who left is removed. */
        public final Map<String, Integer> members = Collections.synchronizedMap(new LinkedHashMap<>());
    }

    static final Map<Server, Map<String, Call>> CALLS = new ConcurrentHashMap<>();
    /** The servers whose switch turns audio and video calls off (the config's enableAudioAndVideoCalls). */
    static final Set<Server> OFF = ConcurrentHashMap.newKeySet();

    private CallRoutes() {
    }

    static void register(Server s) {
        CALLS.put(s, new ConcurrentHashMap<>());
        RtcRoutes.register(s);
        Http http = s.http;
        http.route("/biz/call/create", req -> {
            if (!enabled(s)) throw new Http.Fail(40300, "audio and video calls are turned off");
            List<String> invitees = new ArrayList<>();
            JsonElement ids = req.params.get("friendIds");
            if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> invitees.add(e.getAsString()));
            boolean group = "GROUP_CHAT".equals(req.str("chatType"));
            return info(s, create(s, uid(s, req), group ? req.str("groupId") : null, invitees, "Video".equals(req.str("callType"))));
        });
        http.route("/biz/call/callInfo", req -> info(s, call(s, req.str("callId"))));
        http.route("/biz/call/accept", req -> accept(s, req.str("callId"), uid(s, req)));
        http.route("/biz/call/join", req -> {
            Call call = call(s, req.str("callId"));
            accept(s, call.callId, uid(s, req));
            return info(s, call);
        });
        http.route("/biz/call/confirmJoin", req -> enter(s, req.str("callId"), uid(s, req)));
        http.route("/biz/call/reject", req -> leave(s, req.str("callId"), uid(s, req), REJECT));
        http.route("/biz/call/cancel", req -> leave(s, req.str("callId"), uid(s, req), CANCEL));
        http.route("/biz/call/hangUp", req -> leave(s, req.str("callId"), uid(s, req), HANG_UP));
        http.route("/biz/call/ringTimeout", req -> ringTimeout(s, req.str("callId")));
        http.route("/biz/call/heartbeat", req -> !call(s, req.str("callId")).over);
        // the group's running call for the group chat's call banner (registered after ChatRoutes)
        http.route("/biz/call/getGroupNetCallInfo", req -> {
            Call call = running(s, req.str("groupId"));
            if (call == null) return new JsonObject();
            JsonObject o = info(s, call);
            o.addProperty("callType", call.callType);
            return o;
        });
        http.route("/biz/call/invite", req -> {
            List<String> invitees = new ArrayList<>();
            req.params.get("friendIds").getAsJsonArray().forEach(e -> invitees.add(e.getAsString()));
            return invite(s, req.str("callId"), uid(s, req), invitees);
        });
    }

    /** The server's call switch; calls are on unless it is turned off. */
    public static void setEnabled(Server s, boolean on) {
        if (on) OFF.remove(s);
        else OFF.add(s);
    }

    static boolean enabled(Server s) {
        return !OFF.contains(s);
    }

    /** A new call from the initiator, ringing at the invitees (the other user of a 1:1 call). */
    public static Call create(Server s, String initiator, String groupId, List<String> invitees, boolean video) {
        Call call = new Call();
        call.initiator = initiator;
        call.groupId = groupId;
        call.peer = groupId == null ? invitees.get(0) : null;
        call.callType = video ? 2 : 1;
        call.members.put(initiator, groupId == null ? ANSWERED : IN_ROOM);
        for (String uid : invitees) call.members.putIfAbsent(uid, RINGING);
        CALLS.get(s).put(call.callId, call);
        tell(s, call, initiator, INVITE, invitees);
        return call;
    }

    /** The user answers (or joins a running group call). */
    public static boolean accept(Server s, String callId, String uid) {
        Call call = call(s, callId);
        call.members.put(uid, ANSWERED);
        if (call.startTime == 0) call.startTime = System.currentTimeMillis();
        tell(s, call, uid, ACCEPT, List.of(uid));
        return true;
    }

    /** The user is in the call's room; the group hears that the member is there. */
    public static boolean enter(Server s, String callId, String uid) {
        Call call = call(s, callId);
        call.members.put(uid, IN_ROOM);
        if (call.groupId != null) tell(s, call, uid, ENTER, List.of(uid));
        return true;
    }

    /**
     * The user refuses, cancels or hangs up. A 1:1 call ends with it; a group call ends once fewer
     * than two members are left in it or ringing.
     */
    public static boolean leave(Server s, String callId, String uid, int status) {
        Call call = call(s, callId);
        if (call.over || call.members.remove(uid) == null) return false;
        if (call.groupId == null) {
            call.over = true;
            tell(s, call, uid, status, List.of(uid));
            return true;
        }
        tell(s, call, uid, status, List.of(uid));
        if (call.members.size() < 2) {
            call.over = true;
            tell(s, call, uid, OVER, new ArrayList<>(call.members.keySet()));
        }
        return true;
    }

    /**
     * The caller's ringing time is over: the members still ringing stop. A 1:1 call ends for both
     * users; a group call goes on without them (and ends once fewer than two members are left).
     * Both the rung members and the caller are told.
     */
    static boolean ringTimeout(Server s, String callId) {
        Call call = call(s, callId);
        List<String> ringing = new ArrayList<>();
        synchronized (call.members) {
            call.members.forEach((uid, state) -> {
                if (state == RINGING) ringing.add(uid);
            });
        }
        if (call.over || ringing.isEmpty()) return false;
        ringing.forEach(call.members::remove);
        call.over = call.groupId == null || call.members.size() < 2;
        // told from the caller (the rung hear it) and from a rung member (the caller hears it)
        tell(s, call, call.initiator, TIMEOUT, ringing);
        tell(s, call, ringing.get(0), call.over && call.groupId != null ? OVER : TIMEOUT, ringing);
        return true;
    }

    /** More members of the group are called into a running group call. */
    public static boolean invite(Server s, String callId, String uid, List<String> invitees) {
        Call call = call(s, callId);
        for (String invitee : invitees) call.members.putIfAbsent(invitee, RINGING);
        tell(s, call, uid, INVITE_MORE, invitees);
        return true;
    }

    /** The group's running call, or null. */
    static Call running(Server s, String groupId) {
        for (Call call : CALLS.get(s).values()) {
            if (!call.over && groupId.equals(call.groupId)) return call;
        }
        return null;
    }

    public static Call call(Server s, String callId) {
        Call call = callId == null ? null : CALLS.get(s).get(callId);
        if (call == null) throw new Http.Fail(40400, "no such call");
        return call;
    }

    private static String uid(Server s, Http.Request req) {
        return ImServer.uid(BaseRoutes.user(s, req));
    }

    /** What create, callInfo and join answer (BizSingleCallApi.Response). */
    private static JsonObject info(Server s, Call call) {
        JsonObject o = new JsonObject();
        o.addProperty("callId", call.callId);
        o.addProperty("roomId", call.roomId);
        o.addProperty("token", call.token);
        o.addProperty("timeOut", RING_TIMEOUT);
        JsonArray users = new JsonArray();
        for (String uid : members(call)) {
            Accounts.User u = s.accounts.byId.get(Long.parseLong(uid));
            JsonObject user = new JsonObject();
            user.addProperty("userUid", uid);
            user.addProperty("nickname", u == null ? "" : u.nickname);
            user.addProperty("avatar", u == null ? "" : u.avatar);
            users.add(user);
        }
        o.add("receiveUserInfo", users);
        return o;
    }

    private static List<String> members(Call call) {
        synchronized (call.members) {
            return new ArrayList<>(call.members.keySet());
        }
    }

    /** One member as the app's CallMemberDTO reads it (id, name, avatar; status 1 in the room, else 0). */
    private static String member(Server s, Call call, String uid) {
        Accounts.User u = s.accounts.byId.get(Long.parseLong(uid));
        JsonObject o = new JsonObject();
        o.addProperty("id", uid);
        o.addProperty("name", u == null ? "" : u.nickname);
        o.addProperty("avatar", u == null ? "" : u.avatar);
        Integer state = call.members.get(uid);
        o.addProperty("status", state != null && state == IN_ROOM ? 1 : 0);
        return o.toString();
    }

    /**
     * Sends a call event from the user who acted: to the other member of a 1:1 call, to the group
     * (every member but the sender; the whole group for its end) for a group call.
     */
    private static void tell(Server s, Call call, String from, int status, List<String> operated) {
        NetCallMessage.Builder body = NetCallMessage.newBuilder()
                .setRoomCreateUser(call.initiator)
                .setCallId(call.callId)
                .setRoomId(call.roomId)
                .setToken(call.token)
                .setCallType(call.callType)
                .setTimeout(RING_TIMEOUT)
                .setChatType(call.groupId == null ? 0 : 1)
                .setStatus(status)
                .setDuration(call.startTime == 0 ? 0 : (int) ((System.currentTimeMillis() - call.startTime) / 1000));
        for (String uid : members(call)) body.addRoomUsers(member(s, call, uid));
        for (String uid : operated) body.addOperationUsers(member(s, call, uid));
        String to = call.groupId != null ? call.groupId : from.equals(call.initiator) ? call.peer : call.initiator;
        IMChatMessage chat = s.im().stamp(IMChatMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setFrom(from)
                .setTo(to)
                .setCType(call.groupId == null ? ChatType.SingleChat : ChatType.GroupChat)
                .setMType(IMChatMessage.MessageType.NetCallMessage)
                .setNetCallMessage(body)).build();
        List<String> receivers = s.im().receivers(chat);
        // the end of a group call reaches every member, the one whose leaving ended it too
        if (status == OVER && call.groupId != null) receivers.add(from);
        s.im().send(chat, receivers);
    }
}
