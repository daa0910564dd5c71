package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stand-in backend's group send endpoints (/biz/groupHair/*): a user's recipient lists
 * (labels of friends and groups), a text sent to a list, which reaches each recipient over the IM
 * connection as a message from the sender (a friend who has blacklisted the sender, someone no
 * longer a friend and a group the sender left are not reached, and are kept as failed), and the
 * user's earlier sends with their recipients and failures, each of which can be deleted. A user who
 * makes a send finds the group sends' row (type 3) among their conversations.
 */
final class GroupSendRoutes {
    /** A recipient list. */
    static final class Label {
        long id;
        String label;
        List<String> users;
        List<String> groups;
    }

    /** One send: its list, content and the recipients it failed to reach, with why. */
    static final class Send {
        long id;
        String owner;
        Label label;
        int mtype;
        String body;
        long sendTime;
        final Map<String, String> errors = new ConcurrentHashMap<>();
    }

    private GroupSendRoutes() {
    }

    static void register(Server s) {
        AtomicLong ids = new AtomicLong();
        Map<Long, Label> labels = new ConcurrentHashMap<>();
        List<Send> sends = new CopyOnWriteArrayList<>();
        Http http = s.http;
        http.route("/biz/groupHair/createHairGroup", req -> {
            Label label = new Label();
            label.id = ids.incrementAndGet();
            label.label = String.valueOf(req.str("label"));
            label.users = strings(req.params.get("userUidList"));
            label.groups = strings(req.params.get("groupUidList"));
            labels.put(label.id, label);
            return String.valueOf(label.id);
        });
        http.route("/biz/groupHair/sendHairMessage", req -> {
            Send send = new Send();
            send.id = ids.incrementAndGet();
            send.owner = req.str("userUid");
            send.label = labels.get(req.num("labelId", -1));
            if (send.label == null) throw new Http.Fail(40400, "no such recipient list: " + req.str("labelId"));
            send.mtype = (int) req.num("mtype", 0);
            send.body = String.valueOf(req.str("body"));
            send.sendTime = System.currentTimeMillis();
            String text = JsonParser.parseString(send.body).getAsJsonObject().get("content").getAsString();
            for (String to : send.label.users) {
                if (!s.contacts.friendsOf(send.owner).containsKey(to)) send.errors.put(to, "not a friend");
                else if (s.contacts.blacklists.getOrDefault(to, Collections.emptySet()).contains(send.owner)) send.errors.put(to, "blacklisted");
                else deliver(s, send.owner, to, ChatType.SingleChat, text);
            }
            for (String to : send.label.groups) {
                ImServer.Group group = s.im().groups.get(to);
                if (group == null || !group.roles.containsKey(send.owner)) send.errors.put(to, "not a member");
                else deliver(s, send.owner, to, ChatType.GroupChat, text);
            }
            sends.add(send);
            ImRoutes.helper(s.im(), send.owner, "100001", 3, "Group send");
            return String.valueOf(send.id);
        });
        http.route("/biz/groupHair/getMessageList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (int i = sends.size() - 1; i >= 0; i--) {
                if (sends.get(i).owner.equals(req.str("userUid"))) rows.add(row(sends.get(i)));
            }
            return page(rows, req);
        });
        http.route("/biz/groupHair/deleteHairMessage", req ->
                sends.removeIf(send -> send.owner.equals(req.str("userUid")) && String.valueOf(send.id).equals(req.str("taskId"))));
        http.route("/biz/groupHair/getGroupHairUserList", req -> {
            Send send = send(sends, req);
            List<JsonElement> rows = new ArrayList<>();
            for (String uid : send.label.users) rows.add(recipient(send, uid, 0));
            for (String groupId : send.label.groups) rows.add(recipient(send, groupId, 1));
            return page(rows, req);
        });
        http.route("/biz/groupHair/getGroupHairErrorUserList", req -> {
            Send send = send(sends, req);
            List<JsonElement> rows = new ArrayList<>();
            send.errors.forEach((uid, why) -> {
                JsonObject row = recipient(send, uid, send.label.groups.contains(uid) ? 1 : 0);
                row.addProperty("errorUserUid", uid);
                row.addProperty("errorMsg", why);
                rows.add(row);
            });
            return page(rows, req);
        });
    }

    private static void deliver(Server s, String from, String to, ChatType type, String text) {
        s.im().deliver(s.im().stamp(IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setFrom(from).setTo(to)
                .setCType(type).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent(text))).build());
    }

    private static Send send(List<Send> sends, Http.Request req) {
        for (Send send : sends) {
            if (send.owner.equals(req.str("userUid")) && String.valueOf(send.id).equals(req.str("taskId"))) return send;
        }
        throw new Http.Fail(40400, "no such group send: " + req.str("taskId"));
    }

    /** A send as the list has it (GroupSendMessagesApi.Result.RecordsBean). */
    private static JsonObject row(Send send) {
        JsonObject row = new JsonObject();
        row.addProperty("id", send.id);
        row.addProperty("labelId", send.label.id);
        row.addProperty("label", send.label.label);
        row.addProperty("mtype", send.mtype);
        row.addProperty("body", send.body);
        row.addProperty("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(send.sendTime)));
        row.addProperty("totalCount", send.label.users.size() + send.label.groups.size());
        row.addProperty("errorCount", send.errors.size());
        row.add("userUidList", Http.GSON.toJsonTree(send.label.users));
        row.add("groupUidList", Http.GSON.toJsonTree(send.label.groups));
        return row;
    }

    /** A recipient of a send (chatType 0 a user, 1 a group). */
    private static JsonObject recipient(Send send, String id, int chatType) {
        JsonObject row = new JsonObject();
        row.addProperty("id", send.id + ":" + id);
        row.addProperty("taskId", String.valueOf(send.id));
        row.addProperty("labelId", String.valueOf(send.label.id));
        row.addProperty("memberUid", id);
        row.addProperty("chatType", chatType);
        return row;
    }

    /** A page of rows in the app's paged result (records, pageNumber from 1). */
    private static JsonObject page(List<JsonElement> all, Http.Request req) {
        int size = req.num("pageSize", 0) > 0 ? (int) req.num("pageSize", 0) : 20;
        int number = (int) Math.max(1, req.num("pageNumber", 1));
        JsonArray records = new JsonArray();
        all.stream().skip((long) (number - 1) * size).limit(size).forEach(records::add);
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.addProperty("size", size);
        out.addProperty("current", number);
        out.addProperty("pages", (all.size() + size - 1) / size);
        out.add("records", records);
        return out;
    }

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        return list;
    }
}
