package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.CreateGroupMessage;
import com.owen.im.proto.message.FriendConfirmMessage;
import com.owen.im.proto.message.FriendDelMessage;
import com.owen.im.proto.message.FriendInviteMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.InviteConfirmGroupMessage;
import com.owen.im.proto.message.KickGroupMessage;
import com.owen.im.proto.message.NameGroupMessage;
import com.owen.im.proto.message.OutGroupMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in backend's HTTP endpoints for the contact part of the app: finding users, friend
 * requests, friends with their remarks, subsets (friend groups) and blacklist, reports, and the
 * groups' creation, list, managers, name, invitations, applications to join, muting all, owner,
 * leaving and dismissal (muting members is ChatRoutes'). Friends, requests and reports are kept in
 * Contacts; groups are ImServer's. The other side of a friend request, acceptance or deletion, and
 * the members of a group whose name or members change, are told over the IM connection.
 */
final class ContactRoutes {
    private ContactRoutes() {
    }

    static void register(Server s) {
        Contacts contacts = s.contacts;
        Http http = s.http;
        http.route("/biz/search/v1_0_11/searchUserByUserName", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (Accounts.User user : s.accounts.byAccount.values()) {
                if (user.account.equalsIgnoreCase(String.valueOf(req.str("userName")))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userUID", ImServer.uid(user));
                    row.addProperty("userName", user.account);
                    row.addProperty("nickname", user.nickname);
                    row.addProperty("avatar", user.avatar);
                    found.add(row);
                }
            }
            return found;
        });
        http.route("/biz/friend/addFriend", req -> {
            String uid = req.str("userUid");
            Accounts.User to = user(s, req.str("friendUserUid"));
            Accounts.User from = user(s, uid);
            if (uid.equals(ImServer.uid(to))) throw new Http.Fail(40002, "can't add yourself");
            contacts.applies.removeIf(a -> a.status == 0 && a.from.equals(uid) && a.to.equals(ImServer.uid(to)));
            Contacts.Apply apply = new Contacts.Apply();
            apply.from = uid;
            apply.to = ImServer.uid(to);
            // The app keeps a request it is told of under the requester's id until it is seen.
            apply.hashKey = uid;
            contacts.applies.add(apply);
            s.im().push(apply.to, IMServerMessage.newBuilder().setFrom(uid).setTo(apply.to).setSendTime(apply.sendTime)
                    .setFriendInviteMessage(FriendInviteMessage.newBuilder().setUid(apply.to).setFUid(uid)
                            .setFNick(from.nickname).setFHeader(from.avatar).setHashKey(apply.hashKey).build()).build());
            return true;
        });
        http.route("/biz/friend/v2/friendReqList", req -> {
            String uid = req.str("userUid");
            List<JsonElement> rows = new ArrayList<>();
            for (int i = contacts.applies.size() - 1; i >= 0; i--) {
                Contacts.Apply apply = contacts.applies.get(i);
                if (apply.from.equals(uid) || apply.to.equals(uid)) rows.add(applyRow(s, uid, apply));
            }
            return page(rows, req);
        });
        http.route("/biz/friend/friendReqVerify", req -> {
            String uid = req.str("userUid");
            String applicant = req.str("friendUserUid");
            Contacts.Apply apply = null;
            for (Contacts.Apply a : contacts.applies) {
                if (a.status == 0 && a.from.equals(applicant) && a.to.equals(uid)) apply = a;
            }
            if (apply == null) throw new Http.Fail(40400, "no friend request from " + applicant);
            apply.status = 1;
            contacts.befriend(uid, applicant);
            contacts.befriend(applicant, uid);
            Accounts.User me = user(s, uid);
            s.im().push(applicant, IMServerMessage.newBuilder().setFrom(uid).setTo(applicant).setSendTime(System.currentTimeMillis())
                    .setFriendConfirmMessage(FriendConfirmMessage.newBuilder().setUid(applicant).setFUid(uid)
                            .setNick(me.nickname).setAvatarFileName(me.avatar).setStatus(1).build()).build());
            return true;
        });
        http.route("/biz/friend/list", req -> {
            String uid = req.str("userUid");
            List<JsonElement> rows = new ArrayList<>();
            contacts.friendsOf(uid).forEach((friendUid, friend) -> rows.add(contact(s, contacts, uid, friendUid)));
            return page(rows, req);
        });
        http.route("/biz/friend/detailByUserUidAndFriendUserUid", req -> {
            String uid = req.str("userUid");
            JsonObject contact = contact(s, contacts, uid, req.str("friendUserUid"));
            ImRoutes.Dialog dialog = s.im().dialogs.getOrDefault(uid, Collections.emptyMap()).get(req.str("friendUserUid"));
            contact.addProperty("msgNoPromt", dialog != null && dialog.dnd ? 1 : 0);
            contact.addProperty("msgTop", dialog != null && dialog.pinnedTime > 0 ? 1 : 0);
            return contact;
        });
        http.route("/biz/friend/deleteFriend", req -> {
            String uid = req.str("userUid");
            String friendUid = req.str("friendUserUid");
            contacts.friend(uid, friendUid);
            contacts.friendsOf(uid).remove(friendUid);
            contacts.friendsOf(friendUid).remove(uid);
            s.im().push(friendUid, IMServerMessage.newBuilder().setFrom(uid).setTo(friendUid).setSendTime(System.currentTimeMillis())
                    .setFriendDelMessage(FriendDelMessage.newBuilder().setUid(friendUid).setFUid(uid).build()).build());
            return true;
        });
        http.route("/biz/friend/friendRemarkDesc", req -> {
            Contacts.Friend friend = contacts.friend(req.str("userUid"), req.str("friendUserUid"));
            friend.remark = String.valueOf(req.str("remark"));
            friend.descRemark = String.valueOf(req.str("descRemark"));
            return friend.remark;
        });
        http.route("/biz/friend/blackState", req ->
                contacts.blacklists.getOrDefault(req.str("userUid"), Collections.emptySet()).contains(req.str("friendUserUid")));
        http.route("/biz/friend/friendBlack", req -> {
            Set<String> blacklist = contacts.blacklists.computeIfAbsent(req.str("userUid"), k -> ConcurrentHashMap.newKeySet());
            String friendUid = ImServer.uid(user(s, req.str("friendUserUid")));
            if ("1".equals(req.str("status"))) blacklist.add(friendUid);
            else blacklist.remove(friendUid);
            return true;
        });
        http.route("/biz/userGroup/selectUserGroup", req -> contacts.subsetsOf(req.str("userUid")));
        http.route("/biz/userGroup/createUserGroup", req -> {
            List<Contacts.Subset> subsets = contacts.subsetsOf(req.str("userUid"));
            Contacts.Subset subset = new Contacts.Subset();
            subset.ugUuid = UUID.randomUUID().toString();
            subset.ugName = String.valueOf(req.str("ugName"));
            subset.ugOrder = subsets.size();
            subsets.add(subset);
            return subset;
        });
        http.route("/biz/userGroup/deleteUserGroup", req -> {
            String uid = req.str("userUid");
            Contacts.Subset subset = contacts.subset(uid, req.str("ugUuid"));
            if (subset.ugType == -1) throw new Http.Fail(40003, "the default subset stays");
            contacts.subsetsOf(uid).remove(subset);
            String fallback = contacts.subsetsOf(uid).get(0).ugUuid;
            contacts.friendsOf(uid).values().forEach(f -> {
                if (subset.ugUuid.equals(f.ugUuid)) f.ugUuid = fallback;
            });
            return true;
        });
        http.route("/biz/userGroup/updateUserGroup", req -> {
            Contacts.Subset subset = contacts.subset(req.str("userUid"), req.str("ugUuid"));
            if (req.str("ugName") != null) subset.ugName = req.str("ugName");
            subset.ugOrder = req.num("ugOrder", subset.ugOrder);
            return subset;
        });
        http.route("/biz/userGroupUser/updateUserGroupUser", req -> {
            String uid = req.str("userUid");
            Contacts.Friend friend = contacts.friend(uid, req.str("uguUserUid"));
            friend.ugUuid = contacts.subset(uid, req.str("uguUgUuid")).ugUuid;
            return true;
        });
        http.route("/biz/group/list", req -> {
            String uid = req.str("userUid");
            List<JsonElement> rows = new ArrayList<>();
            for (ImServer.Group group : s.im().groups.values()) {
                if (!group.roles.containsKey(uid)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("groupId", group.groupId);
                row.addProperty("groupName", group.name);
                row.addProperty("groupAvatar", group.avatar);
                row.addProperty("groupStatus", 1);
                rows.add(row);
            }
            return page(rows, req);
        });
        http.route("/biz/group/createGroup", req -> {
            String owner = req.str("ownerUid");
            List<String> uids = new ArrayList<>(Collections.singletonList(owner));
            List<String> names = new ArrayList<>(Collections.singletonList(user(s, owner).nickname));
            for (JsonElement member : req.params.getAsJsonArray("groupMemberParams")) {
                String uid = member.getAsJsonObject().get("userUid").getAsString();
                if (!uids.contains(uid)) {
                    uids.add(uid);
                    names.add(user(s, uid).nickname);
                }
            }
            ImServer.Group group = s.im().createGroup(String.join(", ", names), uids);
            JsonArray members = new JsonArray();
            for (String uid : uids) {
                Accounts.User user = user(s, uid);
                JsonObject member = new JsonObject();
                member.addProperty("userUid", uid);
                member.addProperty("userNickname", user.nickname);
                member.addProperty("userAvatar", user.avatar);
                member.addProperty("nicknameInGroup", "");
                member.addProperty("role", group.roles.get(uid));
                members.add(member);
                s.im().push(uid, IMServerMessage.newBuilder().setFrom(owner).setTo(uid).setSendTime(group.createTime)
                        .setCreateGroupMessage(CreateGroupMessage.newBuilder().setUid(owner).setGid(group.groupId).setGName(group.name)).build());
            }
            JsonObject out = new JsonObject();
            out.addProperty("groupId", group.groupId);
            out.addProperty("groupName", group.name);
            out.addProperty("groupAvatar", group.avatar);
            out.addProperty("maxMemberCount", 500);
            out.addProperty("groupMemberCount", uids.size());
            out.add("groupMemberList", members);
            return out;
        });
        http.route("/biz/group/kickGroupMember", req -> {
            ImServer.Group group = group(s, req.str("groupId"));
            String uid = req.str("userUid");
            int myRole = group.roles.getOrDefault(uid, 0);
            List<String> removed = new ArrayList<>();
            for (JsonElement member : req.params.getAsJsonArray("groupMemberUidList")) {
                Integer role = group.roles.get(member.getAsString());
                if (role == null || role >= myRole) throw new Http.Fail(40300, "can't remove " + member.getAsString());
                removed.add(member.getAsString());
            }
            boolean deleteMessages = "true".equals(req.str("delMemberMsg"));
            for (String member : removed) {
                group.roles.remove(member);
                group.joinTimes.remove(member);
                if (deleteMessages) {
                    s.im().history.removeIf(m -> m.group() && m.chat.getTo().equals(group.groupId) && m.chat.getFrom().equals(member));
                }
                IMServerMessage kick = IMServerMessage.newBuilder().setFrom(uid).setSendTime(System.currentTimeMillis())
                        .setKickGroupMessage(KickGroupMessage.newBuilder().setGid(group.groupId).setUid(member).setOperateUid(uid).build()).build();
                s.im().push(member, kick);
                group.roles.keySet().forEach(to -> s.im().push(to, kick));
            }
            return true;
        });
        http.route("/biz/group/groupAdminMember", req -> {
            ImServer.Group group = group(s, req.str("groupId"));
            if (group.roles.getOrDefault(req.str("userUid"), 0) != 2) throw new Http.Fail(40300, "only the owner sets managers");
            int role = req.num("operationType", 1) == 1 ? 1 : 0;
            for (JsonElement uid : req.params.getAsJsonArray("groupMemberUidList")) {
                if (group.roles.getOrDefault(uid.getAsString(), 2) != 2) group.roles.put(uid.getAsString(), role);
            }
            return null;
        });
        http.route("/biz/group/groupName", req -> {
            String uid = req.str("userUid");
            ImServer.Group group = managed(s, req.str("groupId"), uid, 1);
            group.name = String.valueOf(req.str("groupName"));
            tell(s, group, IMServerMessage.newBuilder().setFrom(uid).setSendTime(System.currentTimeMillis())
                    .setNameGroupMessage(NameGroupMessage.newBuilder().setUid(uid).setGid(group.groupId).setGName(group.name).build()).build());
            return true;
        });
        http.route("/biz/group/groupMemberInviteJoin", req -> {
            String uid = req.str("userUid");
            ImServer.Group group = managed(s, req.str("groupId"), uid, 0);
            for (JsonElement member : req.params.getAsJsonArray("groupMemberParams")) {
                String invited = ImServer.uid(user(s, member.getAsJsonObject().get("userUid").getAsString()));
                if (group.roles.putIfAbsent(invited, 0) != null) continue;
                group.joinTimes.put(invited, System.currentTimeMillis());
                tell(s, group, IMServerMessage.newBuilder().setFrom(uid).setSendTime(System.currentTimeMillis())
                        .setInviteConfirmGroupMessage(InviteConfirmGroupMessage.newBuilder().setUid(invited).setConfirmUid(uid)
                                .setGid(group.groupId).setGName(group.name)).build());
            }
            return true;
        });
        http.route("/biz/group/groupMemberApplyJoin", req -> {
            String uid = ImServer.uid(user(s, req.str("userUid")));
            ImServer.Group group = group(s, req.str("groupId"));
            if (group.roles.containsKey(uid)) throw new Http.Fail(40005, "already a member");
            String inviter = req.str("inviteUserId");
            ChatRoutes.apply(s, group.groupId, uid, inviter == null ? uid : inviter).beDesc = java.util.Objects.toString(req.str("applyDesc"), "");
            return true;
        });
        http.route("/biz/group/groupForbidSendMsg", req -> {
            ImServer.Group group = managed(s, req.str("groupId"), req.str("userUid"), 1);
            if (req.num("operationType", 0) == 1) contacts.mutedGroups.add(group.groupId);
            else contacts.mutedGroups.remove(group.groupId);
            return true;
        });
        http.route("/biz/group/groupTransferOwner", req -> {
            String uid = req.str("userUid");
            ImServer.Group group = managed(s, req.str("groupId"), uid, 2);
            String owner = req.str("ownerUid");
            if (!group.roles.containsKey(owner) || owner.equals(uid)) throw new Http.Fail(40400, "not another member: " + owner);
            group.roles.put(owner, 2);
            group.roles.put(uid, 0);
            return true;
        });
        http.route("/biz/group/quitGroup", req -> {
            String uid = req.str("userUid");
            ImServer.Group group = managed(s, req.str("groupId"), uid, 0);
            if (group.roles.get(uid) == 2) throw new Http.Fail(40300, "the owner hands the group on or dismisses it");
            tell(s, group, out(group, uid));
            group.roles.remove(uid);
            group.joinTimes.remove(uid);
            return true;
        });
        http.route("/biz/group/dissolutionGroup", req -> {
            ImServer.Group group = managed(s, req.str("groupId"), req.str("userUid"), 2);
            s.im().groups.remove(group.groupId);
            group.roles.keySet().forEach(member -> s.im().push(member, out(group, member)));
            return true;
        });
        http.route("/biz/complain/systemComplain", req -> contacts.complaints.add(req.params.deepCopy()));
    }

    /** A page of rows as the app's paged results have them (pageNumber from 1). */
    private static JsonObject page(List<JsonElement> all, Http.Request req) {
        int size = (int) req.num("pageSize", 20);
        int number = (int) req.num("pageNumber", 1);
        JsonArray rows = new JsonArray();
        for (int i = (number - 1) * size; i >= 0 && i < Math.min(all.size(), number * size); i++) rows.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        out.addProperty("current", number);
        out.add("rows", rows);
        return out;
    }

    /** A user as a contact of uid (ContactEntity's fields): with remark and subset when a friend. */
    private static JsonObject contact(Server s, Contacts contacts, String uid, String otherUid) {
        Accounts.User user = user(s, otherUid);
        Contacts.Friend friend = contacts.friendsOf(uid).get(otherUid);
        JsonObject out = new JsonObject();
        out.addProperty("friendUserUID", otherUid);
        out.addProperty("userName", user.account);
        out.addProperty("nickname", user.nickname);
        out.addProperty("avatar", user.avatar);
        out.addProperty("userType", 0);
        out.addProperty("onlineStatus", s.im().online.containsKey(otherUid) ? 1 : 0);
        if (friend != null) {
            out.addProperty("remarks", friend.remark);
            out.addProperty("descRemark", friend.descRemark);
            out.addProperty("ugUuid", friend.ugUuid);
        }
        return out;
    }

    private static JsonObject applyRow(Server s, String uid, Contacts.Apply apply) {
        Accounts.User from = user(s, apply.from);
        Accounts.User to = user(s, apply.to);
        JsonObject row = new JsonObject();
        row.addProperty("userUid", uid);
        row.addProperty("hashKey", apply.hashKey);
        row.addProperty("fromUserUid", apply.from);
        row.addProperty("nickname", from.nickname);
        row.addProperty("fromUserAvatar", from.avatar);
        row.addProperty("beUserUid", apply.to);
        row.addProperty("beUserNickname", to.nickname);
        row.addProperty("beUserAvatar", to.avatar);
        row.addProperty("beStatus", apply.status);
        row.addProperty("sendTime", String.valueOf(apply.sendTime));
        return row;
    }

    private static Accounts.User user(Server s, String uid) {
        try {
            Accounts.User user = s.accounts.byId.get(Long.parseLong(String.valueOf(uid)));
            if (user != null) return user;
        } catch (NumberFormatException e) {
            // not an account id
        }
        throw new Http.Fail(40400, "no such user: " + uid);
    }

    /** The group, when the user's role in it is at least the given one (0 member, 1 manager, 2 owner). */
    private static ImServer.Group managed(Server s, String groupId, String uid, int role) {
        ImServer.Group group = group(s, groupId);
        if (group.roles.getOrDefault(uid, -1) < role) throw new Http.Fail(40300, "the user's role in the group does not allow this");
        return group;
    }

    /** Tells every member of the group of a change. */
    private static void tell(Server s, ImServer.Group group, IMServerMessage event) {
        group.roles.keySet().forEach(member -> s.im().push(member, event));
    }

    /** The event of a member leaving the group. */
    private static IMServerMessage out(ImServer.Group group, String member) {
        return IMServerMessage.newBuilder().setFrom(member).setSendTime(System.currentTimeMillis())
                .setOutGroupMessage(OutGroupMessage.newBuilder().setUid(member).setGid(group.groupId).build()).build();
    }

    private static ImServer.Group group(Server s, String groupId) {
        ImServer.Group group = groupId == null ? null : s.im().groups.get(groupId);
        if (group == null) throw new Http.Fail(40400, "no such group: " + groupId);
        return group;
    }
}
