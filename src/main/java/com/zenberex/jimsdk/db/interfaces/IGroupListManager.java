/*
 * Declares the group store: save or delete one group or a list, fetch all groups, fetch by one id
 * or a list of ids, and search by a name keyword.
 */
package com.zenberex.jimsdk.db.interfaces;

import com.zenberex.jimsdk.db.entity.GroupListEntity;

import java.util.List;

/** The groups the user is in. */
public interface IGroupListManager {
    void saveGroup(GroupListEntity group);

    void saveAll(List<GroupListEntity> groupList);

    void deleteGroup(String groupId);

    void deleteAll(List<GroupListEntity> list);

    List<GroupListEntity> getAllGroups();

    List<GroupListEntity> queryByIds(List<String> groupIds);

    GroupListEntity getGroup(String groupId);

    List<GroupListEntity> searchByName(String keyword);
}
