/*
 * Handles group members. Fetch and search calls submit tasks to the secondary pool and report back
 * through the given listener or callback. Single-member reads and writes go straight to the local
 * member store on the caller's thread.
 */
package com.owen.im.internal;

import com.owen.im.callback.interfaces.GroupGetMemberInfoListener;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.task.GroupGetMemberInfoTask;
import com.owen.im.internal.connect.http.task.GroupGetMemberListTask;
import com.owen.im.internal.connect.http.task.SearchMemberTask;
import com.owen.im.manager.ThreadManager;

public class GroupMemberManager {
    public IMCore imCore;

    /**
     * Declares no methods.
     */
    public interface SyncMemberListener {
    }

    public GroupMemberManager(IMCore imCore) {
        this.imCore = imCore;
    }
    public void fetchMembers(String groupId, GroupGetMemberListener listener) {
        // The only difference from fetchCachedMembers is the third task argument, true here and
        // false there.
        ThreadManager.getSecondaryPool().execute(new GroupGetMemberListTask(imCore, groupId, true, listener));
    }
    public void fetchCachedMembers(String groupId, GroupGetMemberListener listener) {
        ThreadManager.getSecondaryPool().execute(new GroupGetMemberListTask(imCore, groupId, false, listener));
    }

    public void fetchMemberInfo(String groupId, String userId, GroupGetMemberInfoListener memberInfoListener) {
        ThreadManager.getSecondaryPool().execute(new GroupGetMemberInfoTask(imCore, groupId, userId, memberInfoListener));
    }

    public GroupMember getMember(String groupId, String userId) {
        return imCore.getDbManager().getGroupMember()
                .getMember(groupId,userId);
    }
    public void searchMembers(String groupId, String key, boolean remarks,boolean groupNick,boolean userName,SearchMemberCallback callback) {
        ThreadManager.getSecondaryPool().execute(new SearchMemberTask(imCore,groupId, key,remarks,groupNick, userName,callback));
    }

    public void searchMembersByName(String groupId, String key,SearchMemberCallback callback) {
        // Enables all three search fields (remarks, group nickname, user name) for the key.
        this.searchMembers(groupId, key,true,true,true,callback);
    }

    public void removeMember(String groupId, String userId) {
        // Removes by user id, while deleteMember below takes the whole member entity.
        imCore.getDbManager().getGroupMember().removeMember(groupId,userId);
    }
    public void updateMember(String groupId, GroupMember groupRoleBean,boolean isCanUpdateSpeaping) {
        // Both update and add pass true as the third argument, and only update lets the caller set
        // the last flag.
        imCore.getDbManager().getGroupMember().saveMember(groupId,groupRoleBean,true,isCanUpdateSpeaping);
    }


    public void addMember(String groupId, GroupMember groupRoleBean) {
        // Adding always passes false where updateMember passes isCanUpdateSpeaping.
        imCore.getDbManager().getGroupMember().saveMember(groupId,groupRoleBean,true,false);
    }

    public void deleteMember(String groupId, GroupMember member) {
        imCore.getDbManager().getGroupMember().deleteMember(groupId,member,true);
    }


}
