/*
 * Does nothing when a conversation for the peer is already stored, and otherwise builds one. For a
 * group it takes the group's name and avatar; for a user it takes the remark if set, else the
 * nickname, along with the avatar and the do-not-disturb flag. If the request fails, only the
 * error is logged and the conversation is still stored without those details. The unread count
 * comes from the stored messages, then the entity is saved through refreshConversationFromDb and
 * announced as a type-3 change.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.FriendInfoApi;
import com.owen.im.internal.connect.http.api.GroupGetInfoApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * Makes the conversation with a user or group that has none yet: its name and avatar from the
 * server, its last message and unread count from the stored messages.
 */
public class ConversationCreateTask implements Runnable {
    private final IMCore core;
    private final String peerUid;
    private final boolean group;

    public ConversationCreateTask(IMCore core, String peerUid, Boolean group) {
        this.core = core;
        this.peerUid = peerUid;
        this.group = Boolean.TRUE.equals(group);
    }

    @Override
    public void run() {
        DBManager db = core.getDatabase();
        // This check and the later save are separate steps, so it relies on tasks for the same
        // peer not running at the same time.
        if (db.getConversation().findConversation(peerUid) != null) return;
        ConversationEntity entity = new ConversationEntity();
        entity.setPeerUid(peerUid);
        entity.setDialogType(group ? 1 : 0);
        try {
            if (group) {
                GroupGetInfoApi.Response info = HttpClient.request(new GroupGetInfoApi().setUserUid(core.getUserId()).setGroupId(peerUid), new TypeToken<GroupGetInfoApi.Response>() {
                });
                entity.setUserName(info.getGroupName());
                entity.setAvatar(info.getGroupAvatar());
            } else {
                FriendInfoApi.Response info = HttpClient.request(new FriendInfoApi().setUserUid(core.getUserId()).setFriendUserUid(peerUid), new TypeToken<FriendInfoApi.Response>() {
                });
                entity.setUserName(TextUtils.isEmpty(info.getRemarks()) ? info.getNickname() : info.getRemarks());
                entity.setAvatar(info.getAvatar());
                // A msgNoPromt of exactly 1 turns do-not-disturb on; any other value leaves it
                // off.
                entity.setDnd(info.getMsgNoPromt() == 1);
            }
        } catch (Exception e) {
            SDKLogger.e("会话信息获取失败，peerUid= " + peerUid + ", e= " + e);
        }
        // Counts only received unread messages (see countUnread), whether or not the server
        // request succeeded.
        entity.setUnReadCount(db.getMessage().countUnread(peerUid));
        db.refreshConversationFromDb(entity);
        core.getConversationNotifier().onConversationChanged(3, entity);
    }
}
