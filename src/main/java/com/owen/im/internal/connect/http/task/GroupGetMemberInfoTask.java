/*
 * Looks up one member, store first: a stored row is returned without any request. Only a miss goes
 * to the server, and a non-null reply is saved before it is returned. The listener gets one
 * callback through the main handler, either onFail or onSuccess.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupGetMemberInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetMemberInfoApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

/**
 * One member of a group: the stored one, else the server's, stored on the way.
 */
public class GroupGetMemberInfoTask implements Runnable {
    private final IMCore core;
    private final String groupId;
    private final String userId;
    private final GroupGetMemberInfoListener listener;

    public GroupGetMemberInfoTask(IMCore core, String groupId, String userId, GroupGetMemberInfoListener listener) {
        this.core = core;
        this.groupId = groupId;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public void run() {
        GroupMember member = core.getDatabase().getGroupMember().getMember(groupId, userId);
        if (member == null) {
            try {
                // The request's user field is the member being looked up, not the current user.
                member = HttpClient.request(new GroupGetMemberInfoApi().setUserUid(userId).setGroupId(groupId), new TypeToken<GroupMember>() {
                });
                // A null reply is not saved, and onSuccess below then receives null.
                if (member != null) core.getDatabase().getGroupMember().saveMember(groupId, member, true, true);
            } catch (Exception e) {
                int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
                core.getMainHandler().post(() -> listener.onFail(code, String.valueOf(e.getMessage())));
                return;
            }
        }
        // Copied into an effectively final local so the lambda can capture it.
        GroupMember result = member;
        core.getMainHandler().post(() -> listener.onSuccess(result));
    }
}
