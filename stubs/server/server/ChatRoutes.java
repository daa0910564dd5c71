/*
 * Keeps each server's chat data in a State that register stores in STATES, so register must run
 * before offerPackage, unreadNotice or apply, which look the state up with STATES.get and would
 * hit null otherwise. Notice changes, mutes, history deletion and application answers check rights
 * through requireManager or isManager, which accept any role above zero in the ImServer group.
 * Notice, sticker and link ids come from one counter per server, so no two of them get the same
 * id. An agreed application adds the applicant with role 0 and then pushes a
 * JoinConfirmGroupMessage to every member, the new one included.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.JoinConfirmGroupMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * The stand-in backend's HTTP endpoints for the chat part of the app: group notices (create, list,
 * read, close, delete), member mutes, deleting a member's messages, group join applications and
 * their answers (an agreed applicant joins, told to the members over IM; the owner and managers
 * find the applications' row, type 5, among their conversations), chat links, favourite
 * stickers, favourite messages, translation (a stand-in), the upload permission and friend
 * recommendations (card messages). Groups and their roles are ImServer's; the rest is kept here,
 * per server.
 */
public final class ChatRoutes {
    /** One group notice; readBy holds the users who closed it. */
    static final class Notice {
        String noticeId;
        String groupId;
        String content;
        String translateContent;
        String noticeCreateUid;
        String noticeCreateNickname;
        long createTime;
        int status = 1;
        int topStatus;
        transient final Set<String> readBy = ConcurrentHashMap.newKeySet();
    }

    /** A member's mute in a group: from start to end (-1 for ever). */
    static final class Mute {
        long start;
        long end;
    }

    /** A request to join a group, waiting (0), agreed (1) or refused (2). */
    public static final class Application {
        public String memreqUuid = UUID.randomUUID().toString().replace("-", "");
        public String batchId = memreqUuid;
        public String groupId;
        public String groupName;
        public String beInviteUserId;
        public String beInviteNickname;
        public String userUid;
        public String userNickName;
        public String beDesc = "";
        public String beInviteTime;
        public int beStatus;
    }

    /** What ChatRoutes keeps for one server. */
    static final class State {
        final Map<String, List<Notice>> notices = new ConcurrentHashMap<>();
        final Map<String, Map<String, Mute>> mutes = new ConcurrentHashMap<>();
        final List<Application> applications = new CopyOnWriteArrayList<>();
        final Map<String, List<JsonObject>> stickers = new ConcurrentHashMap<>();
        final Map<String, List<JsonObject>> links = new ConcurrentHashMap<>();
        /** The sticker packages on offer (none until someone puts them here), and which each user added. */
        final List<JsonObject> packages = new CopyOnWriteArrayList<>();
        final Map<String, Set<String>> usedPackages = new ConcurrentHashMap<>();
        final AtomicLong ids = new AtomicLong(1);
    }

    static final Map<Server, State> STATES = new ConcurrentHashMap<>();

    private ChatRoutes() {
    }

    /** Puts a sticker package on offer in the stickers mall. */
    public static void offerPackage(Server s, String id, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("thumbUrl", "");
        p.add("stickersList", new JsonArray());
        STATES.get(s).packages.add(p);
    }

    static void register(Server s) {
        State st = new State();
        STATES.put(s, st);
        Http http = s.http;

        http.route("/biz/group/createGroupNotice", req -> {
            String uid = req.str("userUid");
            String groupId = req.str("groupId");
            requireManager(s, groupId, uid);
            Notice notice = new Notice();
            notice.noticeId = String.valueOf(st.ids.incrementAndGet());
            notice.groupId = groupId;
            notice.content = req.str("noticeContent");
            notice.translateContent = req.str("translateContent");
            notice.noticeCreateUid = uid;
            notice.noticeCreateNickname = nickname(s, uid);
            notice.createTime = System.currentTimeMillis();
            notice.topStatus = (int) req.num("isTop", 0);
            st.notices.computeIfAbsent(groupId, k -> new CopyOnWriteArrayList<>()).add(notice);
            return Http.GSON.toJsonTree(notice);
        });
        http.route("/biz/group/updateGroupNotice", req -> {
            requireManager(s, req.str("groupId"), req.str("userUid"));
            Notice notice = notice(st, req.str("noticeId"));
            notice.content = req.str("noticeContent");
            notice.translateContent = req.str("translateContent");
            notice.topStatus = (int) req.num("isTop", 0);
            notice.readBy.clear();
            return Http.GSON.toJsonTree(notice);
        });
        http.route("/biz/group/delGroupNotice", req -> {
            requireManager(s, req.str("groupId"), req.str("userUid"));
            List<Notice> list = st.notices.getOrDefault(req.str("groupId"), new ArrayList<>());
            return list.removeIf(n -> n.noticeId.equals(req.str("noticeId")));
        });
        http.route("/biz/group/groupNotice", req -> {
            List<Notice> list = new ArrayList<>(st.notices.getOrDefault(req.str("groupId"), new ArrayList<>()));
            list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            int size = (int) req.num("pageSize", 20);
            int page = (int) req.num("pageNumber", 1);
            JsonObject out = new JsonObject();
            out.add("rows", Http.GSON.toJsonTree(list.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())));
            out.addProperty("total", list.size());
            out.addProperty("size", size);
            out.addProperty("current", page);
            out.addProperty("pages", (list.size() + size - 1) / size);
            return out;
        });
        http.route("/biz/group/groupNoticeOne", req -> {
            Notice notice = find(st, req.str("noticeId"));
            return notice == null ? null : Http.GSON.toJsonTree(notice);
        });
        http.route("/biz/group/groupNoticeCheck", req -> find(st, req.str("noticeId")) != null);
        http.route("/biz/group/groupNoticeRead", req -> {
            notice(st, req.str("noticeId")).readBy.add(req.str("userUid"));
            return null;
        });

        http.route("/biz/group/groupForbid", req -> {
            String uid = req.str("userUid");
            Mute mute = st.mutes.getOrDefault(req.str("groupId"), new ConcurrentHashMap<>()).get(uid);
            boolean muted = mute != null && (mute.end == -1 || mute.end > System.currentTimeMillis());
            JsonObject out = new JsonObject();
            out.addProperty("isGroupForbid", s.contacts.mutedGroups.contains(req.str("groupId")) ? 1 : 0);
            out.addProperty("isGroupChat", muted ? 1 : 0);
            out.addProperty("startTimeMilli", muted ? mute.start : 0);
            out.addProperty("endTimeMilli", muted ? mute.end : 0);
            return out;
        });
        http.route("/biz/group/saveGroupMemberForbidV2", req -> {
            String uid = req.str("userUid");
            String groupId = req.str("groupId");
            ImServer.Group group = requireManager(s, groupId, uid);
            long now = System.currentTimeMillis();
            long minutes = req.num("expireTime", 0);
            Map<String, Mute> groupMutes = st.mutes.computeIfAbsent(groupId, k -> new ConcurrentHashMap<>());
            for (String target : strings(req.params.get("forbidUidList"))) {
                if (group.roles.getOrDefault(target, 0) >= group.roles.get(uid)) {
                    throw new Http.Fail(40003, "a member of the same or a higher role can't be muted");
                }
                if (req.num("operationType", 0) == 1) {
                    Mute mute = new Mute();
                    mute.start = now;
                    mute.end = minutes == -1 ? -1 : now + minutes * 60_000;
                    groupMutes.put(target, mute);
                } else {
                    groupMutes.remove(target);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("isGroupForbid", 0);
            return out;
        });
        http.route("/biz/group/deleteGroupMemberHistory", req -> {
            String groupId = req.str("groupId");
            ImServer.Group group = requireManager(s, groupId, req.str("userUid"));
            List<String> targets = strings(req.params.get("targetUidList"));
            for (ImServer.Stored stored : s.im().history) {
                if (stored.group() && stored.chat.getTo().equals(groupId) && targets.contains(stored.chat.getFrom())) {
                    stored.hiddenFor.addAll(group.roles.keySet());
                }
            }
            return null;
        });

        http.route("/biz/group/groupMemberReqUserId", req -> {
            String uid = req.str("userUid");
            String groupId = req.str("groupId");
            boolean waitingOnly = "1".equals(req.str("beStatus"));
            List<Application> list = st.applications.stream()
                    .filter(a -> groupId == null || groupId.isEmpty() ? isManager(s, a.groupId, uid) : a.groupId.equals(groupId))
                    .filter(a -> !waitingOnly || a.beStatus == 0)
                    .collect(Collectors.toList());
            int size = (int) req.num("pageSize", 15);
            int page = (int) req.num("pageNumber", 1);
            JsonObject out = new JsonObject();
            out.add("records", Http.GSON.toJsonTree(list.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())));
            out.addProperty("total", list.size());
            out.addProperty("size", size);
            out.addProperty("current", page);
            out.addProperty("pages", (list.size() + size - 1) / size);
            return out;
        });
        http.route("/biz/group/groupMemberReqVerifyBatch", req -> {
            String uid = req.str("verfiyUserId");
            int status = "1".equals(req.str("verfiyStatus")) ? 1 : 2;
            JsonArray results = new JsonArray();
            JsonElement params = req.params.get("memreqParams");
            for (JsonElement p : params == null ? new JsonArray() : params.getAsJsonArray()) {
                String reqId = p.getAsJsonObject().get("memreqUuid").getAsString();
                Application application = st.applications.stream().filter(a -> a.memreqUuid.equals(reqId)).findFirst().orElse(null);
                boolean done = application != null && application.beStatus == 0 && isManager(s, application.groupId, uid);
                if (done) {
                    application.beStatus = status;
                    if (status == 1) {
                        ImServer.Group group = s.im().groups.get(application.groupId);
                        group.roles.putIfAbsent(application.beInviteUserId, 0);
                        group.joinTimes.putIfAbsent(application.beInviteUserId, System.currentTimeMillis());
                        IMServerMessage joined = IMServerMessage.newBuilder().setFrom(uid).setSendTime(System.currentTimeMillis())
                                .setJoinConfirmGroupMessage(JoinConfirmGroupMessage.newBuilder().setUid(application.beInviteUserId)
                                        .setGid(group.groupId).setGName(group.name).setStatus(1).build()).build();
                        group.roles.keySet().forEach(member -> s.im().push(member, joined));
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("beStatus", String.valueOf(done ? status : application == null ? 0 : application.beStatus));
                result.addProperty(reqId, done);
                results.add(result);
            }
            return results;
        });

        http.route("/biz/stickersCollect/findList", req -> {
            List<JsonObject> list = st.stickers.getOrDefault(req.str("userUid"), new ArrayList<>());
            int size = (int) req.num("pageSize", 20);
            int page = Math.max(1, (int) req.num("pageNumber", 1));
            JsonObject out = new JsonObject();
            JsonArray rows = new JsonArray();
            list.stream().skip((long) (page - 1) * size).limit(size).forEach(rows::add);
            out.add("rows", rows);
            out.addProperty("total", list.size());
            out.addProperty("current", page);
            out.addProperty("pages", (list.size() + size - 1) / size);
            return out;
        });
        http.route("/biz/stickersCollect/add", req -> {
            List<JsonObject> list = st.stickers.computeIfAbsent(req.str("userUid"), k -> new CopyOnWriteArrayList<>());
            if (list.stream().anyMatch(o -> o.get("stickersKey").getAsString().equals(req.str("stickersKey")))) {
                throw new Http.Fail(40004, "sticker already collected");
            }
            JsonObject sticker = new JsonObject();
            sticker.addProperty("id", String.valueOf(st.ids.incrementAndGet()));
            for (String key : new String[]{"stickersKey", "contentUrl", "thumbUrl", "width", "height", "size"}) {
                sticker.add(key, req.params.get(key));
            }
            list.add(0, sticker);
            return sticker.get("id").getAsString();
        });
        http.route("/biz/stickersCollect/remove", req -> {
            List<String> ids = strings(req.params.get("idList"));
            st.stickers.getOrDefault(req.str("userUid"), new ArrayList<>()).removeIf(o -> ids.contains(o.get("id").getAsString()));
            return "";
        });
        http.route("/biz/tag/add", req -> {
            JsonObject link = new JsonObject();
            link.addProperty("tagId", String.valueOf(st.ids.incrementAndGet()));
            link.addProperty("tagName", req.str("tagName"));
            link.addProperty("tagUrl", req.str("tagUrl"));
            link.addProperty("ownerUId", req.str("userUid"));
            st.links.computeIfAbsent(req.str("dialog"), k -> new CopyOnWriteArrayList<>()).add(link);
            return link;
        });
        http.route("/biz/tag/list", req -> {
            JsonObject out = new JsonObject();
            JsonArray links = new JsonArray();
            st.links.getOrDefault(req.str("dialog"), new ArrayList<>()).forEach(links::add);
            out.add("conversationTagVos", links);
            out.addProperty("groupNotice", !st.notices.getOrDefault(req.str("dialog"), new ArrayList<>()).isEmpty());
            return out;
        });
        http.route("/biz/stickersSet/findNotUseList", req -> {
            Set<String> used = st.usedPackages.getOrDefault(req.str("userUid"), ConcurrentHashMap.newKeySet());
            JsonObject out = new JsonObject();
            JsonArray rows = new JsonArray();
            st.packages.stream().filter(p -> !used.contains(p.get("id").getAsString())).forEach(rows::add);
            out.add("rows", rows);
            out.addProperty("total", rows.size());
            return out;
        });
        http.route("/biz/stickersSet/findYetUseList", req -> {
            Set<String> used = st.usedPackages.getOrDefault(req.str("userUid"), ConcurrentHashMap.newKeySet());
            JsonArray rows = new JsonArray();
            st.packages.stream().filter(p -> used.contains(p.get("id").getAsString())).forEach(rows::add);
            return rows;
        });
        http.route("/biz/stickersSet/add", req -> st.usedPackages.computeIfAbsent(req.str("userUid"), k -> ConcurrentHashMap.newKeySet()).add(req.str("stickersSetId")));
        http.route("/biz/stickersSet/remove", req -> st.usedPackages.computeIfAbsent(req.str("userUid"), k -> ConcurrentHashMap.newKeySet()).remove(req.str("stickersSetId")));
        http.route("/biz/user/getUserAuthority", req -> s.accounts.byId.containsKey(Long.parseLong(req.str("userUid"))));

        // Translation (a stand-in for a translation service): the text followed by the target language.
        http.route("/biz/translate/translateTo", req -> {
            BaseRoutes.user(s, req);
            return req.str("content") + " [" + req.str("to") + "]";
        });

        // A message the user keeps as a favourite (listed in Me → Favourites), as the history gives it;
        // its ctype 1 marks one message, which the favourites send on one by one.
        http.route("/biz/collect/add", req -> {
            JsonObject row = ImRoutes.row(ImRoutes.find(s.im(), req.str("msgId")));
            return MineRoutes.collect(s, BaseRoutes.user(s, req), s.accounts.byId.get(row.get("fromUid").getAsLong()),
                    1, row.get("mtype").getAsInt(), row.get("body").getAsString());
        });

        // A user's card sent by another to chats of theirs, as a card message from the sender.
        http.route("/biz/friend/recommentFriend", req -> {
            String from = req.str("userUid");
            Accounts.User card = s.accounts.byId.get(Long.parseLong(req.str("friendUserId")));
            if (card == null) throw new Http.Fail(404, "no such user");
            JsonObject cardInfo = new JsonObject();
            cardInfo.addProperty("userId", String.valueOf(card.id));
            cardInfo.addProperty("nickName", card.nickname);
            cardInfo.addProperty("userName", card.account);
            cardInfo.addProperty("headPicUrl", card.avatar);
            JsonArray sent = new JsonArray();
            for (JsonElement r : req.params.get("receiveUsers") == null ? new JsonArray() : req.params.get("receiveUsers").getAsJsonArray()) {
                String to = r.getAsJsonObject().get("friendIdOrGroupId").getAsString();
                boolean group = "GROUP_CHAT".equals(r.getAsJsonObject().get("chatType").getAsString());
                ImServer.Stored stored = s.im().deliver(s.im().stamp(IMChatMessage.newBuilder()
                        .setMsgId(UUID.randomUUID().toString())
                        .setFrom(from)
                        .setTo(to)
                        .setCType(group ? ChatType.GroupChat : ChatType.SingleChat)
                        .setMType(IMChatMessage.MessageType.CardMessage)
                        .setCardMessage(CardMessage.newBuilder().setUserId(String.valueOf(card.id)).setNickName(card.nickname)
                                .setUserName(card.account).setHeadPicUrl(card.avatar))).build());
                JsonObject info = new JsonObject();
                info.addProperty("chatType", group ? "GROUP_CHAT" : "SINGLE_CHAT");
                info.addProperty("userIdOrGroupId", to);
                info.addProperty("smsgId", stored.chat.getSMsgId());
                info.addProperty("msgId", stored.chat.getMsgId());
                info.addProperty("status", true);
                sent.add(info);
            }
            JsonObject sender = new JsonObject();
            sender.addProperty("userId", from);
            sender.addProperty("nickName", nickname(s, from));
            JsonObject out = new JsonObject();
            out.add("sendUserInfo", sender);
            out.add("userCardInfo", cardInfo);
            out.add("receiveUserMsgInfos", sent);
            return out;
        });
    }

    /** A group's latest notice that the user has not closed, as getGroupInfo hands it out (or null). */
    public static JsonObject unreadNotice(Server s, String groupId, String uid) {
        List<Notice> list = STATES.get(s).notices.getOrDefault(groupId, new ArrayList<>());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).readBy.contains(uid)) {
                return Http.GSON.toJsonTree(list.get(i)).getAsJsonObject();
            }
        }
        return null;
    }

    /** Someone asks to join a group, or is asked in by a member; the group's managers answer. */
    public static Application apply(Server s, String groupId, String applicantUid, String inviterUid) {
        Application application = new Application();
        application.groupId = groupId;
        application.groupName = s.im().groups.get(groupId).name;
        application.beInviteUserId = applicantUid;
        application.beInviteNickname = nickname(s, applicantUid);
        application.userUid = inviterUid;
        application.userNickName = nickname(s, inviterUid);
        application.beInviteTime = String.valueOf(System.currentTimeMillis());
        STATES.get(s).applications.add(application);
        s.im().groups.get(groupId).roles.forEach((uid, role) -> {
            if (role > 0) ImRoutes.helper(s.im(), uid, "100008", 5, "Group requests").unReadCount++;
        });
        return application;
    }

    private static boolean isManager(Server s, String groupId, String uid) {
        ImServer.Group group = s.im().groups.get(groupId);
        return group != null && group.roles.getOrDefault(uid, 0) > 0;
    }

    private static ImServer.Group requireManager(Server s, String groupId, String uid) {
        if (!isManager(s, groupId, uid)) throw new Http.Fail(40003, "only the group's owner and managers may do this");
        return s.im().groups.get(groupId);
    }

    private static Notice find(State st, String noticeId) {
        for (List<Notice> list : st.notices.values()) {
            for (Notice n : list) {
                if (n.noticeId.equals(noticeId)) return n;
            }
        }
        return null;
    }

    private static Notice notice(State st, String noticeId) {
        Notice notice = find(st, noticeId);
        if (notice == null) throw new Http.Fail(41034, "the notice was deleted");
        return notice;
    }

    private static String nickname(Server s, String uid) {
        Accounts.User user = uid == null ? null : s.accounts.byId.get(Long.parseLong(uid));
        return user == null ? "" : user.nickname;
    }

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) list.add(e.getAsString());
        }
        return list;
    }
}
