package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.RequestMessage;
import com.owen.im.proto.message.ResponseMessage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The stand-in backend's endpoints for the IM SDK's requests (conversations, message history,
 * recall and delete, groups and their members), answered from ImServer's state. The SDK sends them
 * over the IM connection; they are routes of the HTTP side as well.
 */
final class ImRoutes {
    private ImRoutes() {
    }

    /** One conversation of a user, as the conversation list gives it. */
    static final class Dialog {
        int dialogType;
        String peerUid;
        String userName = "";
        String avatar = "";
        long dialogTime;
        String lastMsgId = "";
        int unReadCount;
        long pinnedTime;
        boolean dnd;
        int delFlag;
        int readTag;
        transient ImServer.Stored last;
        transient long updateTime = System.currentTimeMillis();
    }

    static void register(Server s) {
        ImServer im = s.im();
        Http http = s.http;
        http.route("/biz/dialogs/getDialogsPaged", req -> {
            String uid = req.str("userUid");
            long since = req.num("lastSyncTime", 0);
            List<Dialog> list = dialogs(im, uid).values().stream()
                    .filter(d -> d.updateTime >= since)
                    .sorted(Comparator.comparingLong((Dialog d) -> -d.pinnedTime).thenComparingLong(d -> -d.dialogTime))
                    .collect(Collectors.toList());
            int size = (int) req.num("pageSize", 20);
            int page = (int) req.num("pageNumber", 1);
            JsonArray items = new JsonArray();
            list.stream().skip((long) (page - 1) * size).limit(size).forEach(d -> {
                JsonObject item = Http.GSON.toJsonTree(d).getAsJsonObject();
                if (d.last != null) item.add("messageDialogHistory", row(d.last));
                items.add(item);
            });
            JsonObject out = new JsonObject();
            out.addProperty("currentPage", page);
            out.addProperty("pageSize", size);
            out.addProperty("totalCount", list.size());
            out.addProperty("unReadTotalCount", list.stream().mapToInt(d -> d.unReadCount).sum());
            out.addProperty("pages", (list.size() + size - 1) / size);
            out.add("items", items);
            return out;
        });
        http.route("/biz/message/singleMessageTop", req -> pin(im, req.str("userUid"), req.str("friendUserUid"), 0, req.num("status", 0)));
        http.route("/biz/message/groupMsgTop", req -> pin(im, req.str("userUid"), req.str("groupId"), 1, req.num("status", 0)));
        http.route("/biz/message/singleMessagePromt", req -> mute(im, req.str("userUid"), req.str("friendUserUid"), 0, req.num("status", 0)));
        http.route("/biz/message/groupChatNoPromt", req -> mute(im, req.str("userUid"), req.str("groupId"), 1, req.num("status", 0)));
        http.route("/biz/dialogs/setReadTag", req -> {
            Dialog d = dialog(im, req.str("userUid"), req.str("peerUid"), (int) req.num("dialogType", 0));
            d.readTag = (int) req.num("readTag", 0);
            if (d.readTag == 0) d.unReadCount = 0;
            d.updateTime = System.currentTimeMillis();
            return null;
        });
        http.route("/biz/dialogs/delDialog", req -> {
            Dialog d = dialog(im, req.str("userUid"), req.str("peerUid"), (int) req.num("dialogType", 0));
            d.delFlag = 1;
            d.updateTime = System.currentTimeMillis();
            return null;
        });
        http.route("/biz/message/findSingleMessage", req -> history(im, req.str("userUid"), req.str("fromUid"), false, req));
        http.route("/biz/message/findGroupMessage", req -> history(im, req.str("userUid"), req.str("groupId"), true, req));
        http.route("/biz/message/messageRecall", req -> {
            String uid = req.str("userUid");
            ImServer.Stored stored = find(im, req.str("sMsgId"));
            if (!stored.chat.getFrom().equals(uid)) throw new Http.Fail(40003, "only the sender can recall a message");
            stored.recalled = true;
            IMChatMessage original = stored.chat;
            im.send(im.stamp(IMChatMessage.newBuilder()
                    .setMsgId(UUID.randomUUID().toString())
                    .setFrom(uid)
                    .setTo(original.getTo())
                    .setCType(original.getCType())
                    .setMType(IMChatMessage.MessageType.BackMessage)
                    .setBackDelMessage(BackDelMessage.newBuilder().setSMsgId(original.getSMsgId()))).build());
            return null;
        });
        http.route("/biz/message/deleteMsg", req -> {
            String uid = req.str("userUid");
            JsonElement ids = req.params.get("msgIdList");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    ImServer.Stored stored = find(im, id.getAsString());
                    stored.hiddenFor.add(uid);
                    if (req.num("operationStatus", 0) == 2) stored.hiddenFor.addAll(im.receivers(stored.chat));
                }
            }
            return null;
        });
        http.route("/biz/message/clearMessage", req -> {
            String uid = req.str("userUid");
            for (ImServer.Stored stored : im.history) {
                if (stored.peerOf(uid).equals(req.str("receiveId")) && involves(im, stored, uid)) stored.hiddenFor.add(uid);
            }
            return null;
        });
        http.route("/biz/group/getGroupInfo", req -> {
            String uid = req.str("userUid");
            ImServer.Group group = group(im, req.str("groupId"));
            Dialog d = dialogs(im, uid).get(group.groupId);
            JsonObject out = new JsonObject();
            out.addProperty("groupId", group.groupId);
            out.addProperty("groupName", group.name);
            out.addProperty("groupAvatar", group.avatar);
            out.addProperty("userUid", uid);
            out.addProperty("groupStatus", 1);
            out.addProperty("memberCount", group.roles.size());
            out.addProperty("userGroupRole", group.roles.getOrDefault(uid, 0));
            out.addProperty("userInGroup", group.roles.containsKey(uid) ? 1 : 0);
            out.addProperty("msgNoPromt", d != null && d.dnd ? 1 : 0);
            out.addProperty("msgTop", d != null && d.pinnedTime > 0 ? 1 : 0);
            out.addProperty("isShowHistory", 1);
            out.addProperty("isNetCall", 1);
            out.add("groupMemberList", members(s, group));
            out.add("groupNotice", ChatRoutes.unreadNotice(s, group.groupId, uid));
            return out;
        });
        http.route("/biz/groupMember/syncGroupMembersPage", req -> {
            JsonArray all = members(s, group(im, req.str("groupId")));
            int size = (int) req.num("pageSize", 200);
            int page = (int) req.num("pageNumber", 1);
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(all.get(i));
            JsonObject out = new JsonObject();
            out.addProperty("total", all.size());
            out.addProperty("pages", (all.size() + size - 1) / size);
            out.addProperty("size", size);
            out.addProperty("current", page);
            out.add("records", records);
            return out;
        });
        http.route("/biz/groupMember/getMemberByGidUid", req -> {
            for (JsonElement member : members(s, group(im, req.str("groupId")))) {
                if (member.getAsJsonObject().get("userUid").getAsString().equals(req.str("userUid"))) return member;
            }
            throw new Http.Fail(40400, "not a member");
        });
    }

    /**
     * Moves the conversations a new message belongs to: the sender's and each receiver's, one
     * more unread for the receivers.
     */
    static void onMessage(ImServer im, ImServer.Stored stored) {
        IMChatMessage chat = stored.chat;
        List<String> uids = new ArrayList<>(im.receivers(chat));
        uids.add(chat.getFrom());
        for (String uid : uids) {
            Dialog d = dialog(im, uid, stored.peerOf(uid), stored.group() ? 1 : 0);
            d.last = stored;
            d.lastMsgId = chat.getSMsgId();
            d.dialogTime = chat.getSendTime();
            d.delFlag = 0;
            d.updateTime = System.currentTimeMillis();
            if (!uid.equals(chat.getFrom())) d.unReadCount++;
        }
    }

    /**
     * The user's row of a conversation the server keeps for the app's own screens (3 the group
     * sends, 5 the group applications, 99 the check-in assistant's reminder), moved to now; peer is
     * the helper's id as the app knows it (ConversationInfoEx: 100001 the group send helper, 100008
     * the group helper, whose unread the applications screen clears).
     */
    static Dialog helper(ImServer im, String uid, String peer, int dialogType, String name) {
        Dialog d = dialog(im, uid, peer, dialogType);
        d.userName = name;
        d.dialogTime = d.updateTime = System.currentTimeMillis();
        d.delFlag = 0;
        return d;
    }

    /** A request that came over the IM connection, answered by the route of its path. */
    static ResponseMessage answer(Server s, RequestMessage request) {
        String[] pathAndQuery = request.getPath().split("\\?", 2);
        Http.Request req = new Http.Request(request.getMethod(), pathAndQuery[0]);
        request.getHeadersMap().forEach((k, v) -> req.headers.put(k.toLowerCase(), v));
        String form = pathAndQuery.length > 1 ? pathAndQuery[1] : request.getBody().startsWith("{") ? "" : request.getBody();
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) req.params.addProperty(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        if (request.getBody().startsWith("{")) {
            JsonParser.parseString(request.getBody()).getAsJsonObject().entrySet().forEach(e -> req.params.add(e.getKey(), e.getValue()));
        }
        req.raw = request.getBody().getBytes();
        int status = 200;
        JsonObject out = new JsonObject();
        Http.Handler handler = s.http.handler(req.path);
        // A signed request (LatM) gets its data encoded with the key of its signature, as on HTTP.
        String key = req.header("sign") == null ? null : Http.signKey(req);
        try {
            if (handler == null) throw new Http.Fail(404, "no such api: " + req.path);
            if (req.header("sign") != null && key == null) throw new Http.Fail(403, "sign error");
            JsonElement data = Http.GSON.toJsonTree(handler.handle(req));
            out.add("data", key == null || data.isJsonNull() ? data : Http.encodeData(data, req.path.contains(Http.SYSTEM_CONFIG) ? "" : key));
            out.addProperty("code", Http.OK);
            out.addProperty("message", "success");
        } catch (Http.Fail f) {
            status = f.code == 404 ? 404 : 200;
            out.addProperty("code", f.code);
            out.addProperty("message", f.getMessage());
        } catch (Exception e) {
            status = 500;
            out.addProperty("code", 500);
            out.addProperty("message", String.valueOf(e));
        }
        SimpleDateFormat date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        date.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonObject extension = new JsonObject();
        extension.addProperty("date", date.format(new Date()));
        return ResponseMessage.newBuilder()
                .setRequestId(request.getRequestId())
                .setStatus(status)
                .setBody(out.toString())
                .setExtension(extension.toString())
                .build();
    }

    private static Map<String, Dialog> dialogs(ImServer im, String uid) {
        return im.dialogs.computeIfAbsent(String.valueOf(uid), k -> new ConcurrentHashMap<>());
    }

    private static Dialog dialog(ImServer im, String uid, String peer, int dialogType) {
        return dialogs(im, uid).computeIfAbsent(peer, k -> {
            Dialog d = new Dialog();
            d.peerUid = peer;
            d.dialogType = dialogType;
            ImServer.Group group = im.groups.get(peer);
            Accounts.User user = dialogType == 1 ? null : user(im.server, peer);
            d.userName = group != null ? group.name : user != null ? user.nickname : "";
            d.avatar = group != null ? group.avatar : user != null ? user.avatar : "";
            return d;
        });
    }

    private static Object pin(ImServer im, String uid, String peer, int dialogType, long status) {
        Dialog d = dialog(im, uid, peer, dialogType);
        d.pinnedTime = status == 1 ? System.currentTimeMillis() : 0;
        d.updateTime = System.currentTimeMillis();
        return null;
    }

    private static Object mute(ImServer im, String uid, String peer, int dialogType, long status) {
        Dialog d = dialog(im, uid, peer, dialogType);
        d.dnd = status == 1;
        d.updateTime = System.currentTimeMillis();
        return null;
    }

    /**
     * A page of a conversation's messages the user can see: before the message sMsgId (the
     * latest without it), or after it with isThanMsgId "1".
     */
    private static JsonObject history(ImServer im, String uid, String peer, boolean group, Http.Request req) {
        List<ImServer.Stored> all = im.history.stream()
                .filter(m -> m.group() == group && m.peerOf(uid).equals(peer) && involves(im, m, uid) && m.visibleTo(uid))
                .collect(Collectors.toList());
        String anchor = req.str("sMsgId");
        int at = all.size();
        for (int i = 0; anchor != null && !anchor.isEmpty() && i < all.size(); i++) {
            if (all.get(i).chat.getSMsgId().equals(anchor)) at = i;
        }
        int size = (int) req.num("pageSize", 20);
        List<ImServer.Stored> page = "1".equals(req.str("isThanMsgId"))
                ? all.subList(Math.min(at + 1, all.size()), Math.min(at + 1 + size, all.size()))
                : all.subList(Math.max(0, at - size), at);
        JsonArray rows = new JsonArray();
        page.forEach(m -> rows.add(row(m)));
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.add("rows", rows);
        return out;
    }

    /** A message as the history gives it; a recalled one shows as its recall. */
    static JsonObject row(ImServer.Stored stored) {
        IMChatMessage chat = stored.chat;
        JsonObject body = new JsonObject();
        int type = stored.recalled ? IMChatMessage.MessageType.BackMessage.getNumber() : chat.getMTypeValue();
        if (stored.recalled || chat.getBodyCase() == IMChatMessage.BodyCase.BACKDELMESSAGE) {
            body.addProperty("sMsgId", stored.recalled ? chat.getSMsgId() : chat.getBackDelMessage().getSMsgId());
        } else if (chat.getBodyCase() == IMChatMessage.BodyCase.TEXTMESSAGE) {
            body.addProperty("content", chat.getTextMessage().getContent());
            body.addProperty("ext", chat.getTextMessage().getExt());
            body.addProperty("translate", chat.getTextMessage().getTranslate());
        }
        String sent = body.size() > 0 || chat.getBodyCase() == IMChatMessage.BodyCase.BODY_NOT_SET ? body.toString() : sentBody(chat);
        JsonObject row = new JsonObject();
        row.addProperty("msgId", chat.getMsgId());
        row.addProperty("smsgId", chat.getSMsgId());
        row.addProperty("fromUid", chat.getFrom());
        row.addProperty("nick", chat.getNick());
        row.addProperty("icon", chat.getIcon());
        row.addProperty("toUid", chat.getTo());
        row.addProperty("sendTime", chat.getSendTime());
        row.addProperty("ctype", chat.getCTypeValue());
        row.addProperty("mtype", type);
        row.addProperty("referenceMsgId", chat.getReferenceMsgId());
        row.addProperty("body", sent);
        return row;
    }

    /**
     * The body of a message that is no text, as it was sent: its protobuf bytes, one character each
     * (ISO-8859-1, as the app reads a row's body).
     */
    private static String sentBody(IMChatMessage chat) {
        try {
            CodedInputStream in = chat.toByteString().newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (WireFormat.getTagFieldNumber(tag) == chat.getBodyCase().getNumber()) return in.readBytes().toString(StandardCharsets.ISO_8859_1);
                in.skipField(tag);
            }
            return "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean involves(ImServer im, ImServer.Stored stored, String uid) {
        return stored.chat.getFrom().equals(uid) || im.receivers(stored.chat).contains(uid);
    }

    static ImServer.Stored find(ImServer im, String sMsgId) {
        for (ImServer.Stored stored : im.history) {
            if (stored.chat.getSMsgId().equals(sMsgId)) return stored;
        }
        throw new Http.Fail(40400, "no such message: " + sMsgId);
    }

    private static ImServer.Group group(ImServer im, String groupId) {
        ImServer.Group group = groupId == null ? null : im.groups.get(groupId);
        if (group == null) throw new Http.Fail(40400, "no such group: " + groupId);
        return group;
    }

    private static JsonArray members(Server s, ImServer.Group group) {
        JsonArray out = new JsonArray();
        group.roles.forEach((uid, role) -> {
            Accounts.User user = user(s, uid);
            JsonObject member = new JsonObject();
            member.addProperty("userUid", uid);
            member.addProperty("userName", user == null ? "" : user.account);
            member.addProperty("userNickname", user == null ? "" : user.nickname);
            member.addProperty("userAvatar", user == null ? "" : user.avatar);
            member.addProperty("role", role);
            member.addProperty("joinTime", String.valueOf(group.joinTimes.getOrDefault(uid, group.createTime)));
            out.add(member);
        });
        return out;
    }

    private static Accounts.User user(Server s, String uid) {
        try {
            return s.accounts.byId.get(Long.parseLong(uid));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
