/*
 * Answers twice: first from the group store when a row exists, then from the server, after the
 * response becomes a GroupEntity and is written with its members. Every listener call is posted to
 * the main handler. Server code 40400 is reported as status -1 together with whatever was stored,
 * possibly null, and other errors go to onFail. After a successful fetch, a negative status comes
 * from the group's own status, or is -4 when the user is not in the group.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetInfoApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

import java.util.List;

/**
 * A group's info: the stored one at once, then the server's, stored with its members. A group the
 * user can't use is reported by status: -1 unknown, -2 dissolved, -3 banned (the server's group
 * status), -4 the user is not a member.
 */
public class GroupGetInfoTask implements Runnable {
    /**
     * Server error code for a group that does not exist. It is reported as STATUS_UNKNOWN, not as
     * a failure.
     */
    public static final int NO_SUCH_GROUP = 40400;
    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_NOT_MEMBER = -4;
    private final IMCore core;
    private final String groupId;
    private final GroupGetInfoListener listener;

    public GroupGetInfoTask(IMCore core, String groupId, GroupGetInfoListener listener) {
        this.core = core;
        this.groupId = groupId;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Captured before the request so the 40400 path can pass it to onGroupStatus. It is null
        // if the group was never stored.
        GroupEntity stored = core.getDatabase().getGroup().getGroup(groupId);
        if (stored != null) core.getMainHandler().post(() -> listener.onGroupInfo(stored));
        GroupGetInfoApi.Response info;
        try {
            info = HttpClient.request(new GroupGetInfoApi().setUserUid(core.getUserId()).setGroupId(groupId), new TypeToken<GroupGetInfoApi.Response>() {
            });
        } catch (Exception e) {
            int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
            if (code == NO_SUCH_GROUP) core.getMainHandler().post(() -> listener.onGroupStatus(stored, STATUS_UNKNOWN));
            else core.getMainHandler().post(() -> listener.onFail(code, String.valueOf(e.getMessage())));
            return;
        }
        GroupEntity group = toEntity(info);
        core.getDatabase().getGroup().save(group);
        // Members are saved only when the response carried a list, so a missing list leaves the
        // stored members as they were.
        if (group.getGroupMemberList() != null) core.getDatabase().getGroupMember().saveMembers(groupId, group.getGroupMemberList());
        // A negative group status takes priority. Otherwise userInGroup 0 gives -4 and anything
        // else gives 0. For example, groupStatus -2 gives -2; groupStatus 0 with userInGroup 0
        // gives -4; and groupStatus 0 with userInGroup 1 gives 0, with no status callback.
        int status = group.getGroupStatus() < 0 ? group.getGroupStatus() : info.getUserInGroup() == 0 ? STATUS_NOT_MEMBER : 0;
        core.getMainHandler().post(() -> {
            // onGroupInfo and onGroupInfoUpdated both receive the fresh entity, in that order,
            // within one posted block.
            listener.onGroupInfo(group);
            listener.onGroupInfoUpdated(group);
            if (status < 0) listener.onGroupStatus(group, status);
        });
    }

    /**
     * Copies the response field by field. Flags the server sends as numbers become booleans, and
     * any value other than 1 reads as false.
     */
    private GroupEntity toEntity(GroupGetInfoApi.Response info) {
        Gson gson = new Gson();
        GroupEntity group = new GroupEntity();
        // The owner id is the current user, not a value taken from the response.
        group.setMyId(core.getUserId());
        group.setGroupId(info.getGroupId());
        group.setGroupName(info.getGroupName());
        group.setGroupAvatar(info.getGroupAvatar());
        group.setNicknameInGroup(info.getNicknameInGroup());
        group.setUserUid(info.getUserUid());
        group.setAvatar(info.getAvatar());
        group.setGroupStatus(info.getGroupStatus());
        group.setMemberCount(info.getMemberCount());
        group.setMsgNoPromt(info.getMsgNoPromt() == 1);
        group.setMsgTop(info.getMsgTop() == 1);
        group.setUserGroupRole(info.getUserGroupRole());
        group.setIsNeedVerify(info.getIsNeedVerify() == 1);
        group.setIsPrivateChat(info.getIsPrivateChat() == 1);
        group.setIsNetCall(info.getIsNetCall() == 1);
        group.setIsMessageInform(info.getIsMessageInform() == 1);
        group.setIsShowHistory(info.getIsShowHistory() == 1);
        group.setIsGroupInformStatus(info.getGroupInformStatus() == 1);
        group.setIsShowQrCode(info.getIsShowQrCode() == 1);
        group.setIsCloseSearchUser(info.getCloseSearchUser() == 1);
        group.setCanMsgTime(info.getCanMsgTime());
        group.setActiveEnabled(info.getIsActiveEnabled() == 1);
        if (info.getGroupMemberList() != null) {
            // Members and the notice are converted by writing them to JSON and parsing that JSON
            // as the entity's own types, so fields match by their JSON names.
            group.setGroupMemberList(gson.fromJson(gson.toJson(info.getGroupMemberList()), new TypeToken<List<GroupMember>>() {
            }.getType()));
        }
        if (info.getGroupNotice() != null) {
            group.setGroupNotice(gson.fromJson(gson.toJson(info.getGroupNotice()), GroupEntity.GroupNoticeDTO.class));
        }
        return group;
    }
}
