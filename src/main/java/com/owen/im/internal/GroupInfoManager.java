/*
 * Reads and writes group records for the group DAO. fetchGroupInfo is the only asynchronous call:
 * it submits a GroupGetInfoTask to the secondary pool, and the listener gets the result from that
 * task. Every other method calls the local group store directly on the caller's thread, and each
 * setter writes one field of the record keyed by group id.
 */
package com.owen.im.internal;

import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.task.GroupGetInfoTask;
import com.owen.im.manager.ThreadManager;

public class GroupInfoManager {

    public IMCore imCore;

    public GroupInfoManager(IMCore imCore) {
        this.imCore = imCore;
    }

    public void fetchGroupInfo(String groupId, GroupGetInfoListener groupGetInfoListener) {
        // The secondary pool keeps group lookups off the primary pool that conversation work uses.
        ThreadManager.getSecondaryPool().execute(new GroupGetInfoTask(imCore, groupId, groupGetInfoListener));
    }

    public GroupEntity getGroup(String groupId) {
        // Reads only the local store and does not fetch, so a group that has not been saved yet
        // comes back as whatever the store returns for a missing id.
        return imCore.getDbManager().getGroup().getGroup(groupId);
    }

    public void setCreateTime(String groupId, long createTime) {
        // Like the setters below, it writes on the calling thread, so callers on the main thread
        // block for the database write.
        imCore.getDbManager().getGroup().setCreateTime(groupId, createTime);
    }

    /**
     *  名称
     */
    public void setGroupName(String groupId, String groupName) {
        imCore.getDbManager().getGroup().setGroupName(groupId, groupName);
    }

    /**
     * 描述
     */
    public void setGroupDesc(String groupId, String desc) {
        imCore.getDbManager().getGroup().setGroupDesc(groupId, desc);
    }

    /**
     * 群成员数量
     */
    public void setMemberCount(String groupId, int memberCount) {
        imCore.getDbManager().getGroup().setMemberCount(groupId, memberCount);
    }

    /**
     * 群头像
     */
    public void setGroupIcon(String groupId, String groupIcon) {
        imCore.getDbManager().getGroup().setGroupIcon(groupId, groupIcon);
    }

    /**
     * 群验证
     */
    public void setVerify(String groupId, boolean verify) {
        imCore.getDbManager().getGroup().setVerify(groupId, verify);
    }
    /**
     * 禁言
     */
    public void setMuted(String groupId, boolean mute) {
        imCore.getDbManager().getGroup().setMuted(groupId, mute);
    }
    /**
     * 允许加群
     */
    public void setAllowJoin(String groupId, boolean allowJoin) {
        imCore.getDbManager().getGroup().setAllowJoin(groupId, allowJoin);
    }

    /**
     * 全员禁言
     */
    public void setSilent(String groupId, boolean isSilent) {
        imCore.getDbManager().getGroup().setSilent(groupId, isSilent);
    }

    public void setAdminOnly(String groupId, boolean adminOnly) {
        imCore.getDbManager().getGroup().setAdminOnly(groupId, adminOnly);
    }

    public void setInviteEnabled(String groupId, boolean enabled) {
        imCore.getDbManager().getGroup().setInviteEnabled(groupId, enabled);
    }

    /**
     * The argument named mute is stored through the store's disturb setter, which is separate from
     * setMuted and setSilent.
     */
    public void setDisturb(String groupId, boolean mute) {
        imCore.getDbManager().getGroup().setDisturb(groupId, mute);
    }

    /**
     * 群类型
     */
    public void setGroupType(String groupId, int groupType) {
        imCore.getDbManager().getGroup().setGroupType(groupId, groupType);
    }

    /**
     * When this user last sent in the group.
     */
    public void updateLocalSendTime(String groupId, long time) {
        // Records the time as the group's local send time.
        imCore.getDbManager().getGroup().setLocalSendTime(groupId, time);
    }

    /**
     * 保存群信息
     */
    public void saveGroup(GroupEntity group) {
        // Writes the whole entity at once, whereas the setters each change a single field.
        imCore.getDbManager().getGroup().save(group);
    }

}
