/*
 * Declares the operations of the contact store: lookups by one id or by a list of ids, listing,
 * search by key, inserts and deletes, and single-field updates keyed by a friend's user id. Only
 * signatures are given here; results and behaviour come from the implementing class.
 */
package com.zenberex.jimsdk.db.interfaces;

import com.zenberex.jimsdk.db.entity.ContactEntity;

import java.util.List;

/** The contacts table (friends, file helper and system users). */
public interface IContactManager {
    List<ContactEntity> getFriendsWithSubset(String ugUuid, boolean isGroup);

    ContactEntity getFriend(String friendUserId);

    void insert(ContactEntity entity);

    void insertAll(List<ContactEntity> contactEntities);

    void updateRemark(String friendUserId, String remark, String descRemark);

    /**
     * This returns a plain boolean, so callers can test for a friend without loading the entity.
     */
    boolean hasFriend(String userId);

    void delete(List<ContactEntity> lists);

    void deleteFriend(String friendUserId);

    void updateSubsetId(String friendUserId, String subset);

    List<ContactEntity> getFriendPages();

    void updateAfterDeleteSubset(String ugUuid);

    void updateOnlineStatus(String userId, int status);

    String getRemark(String friendUserId);

    List<ContactEntity> searchFriendByKey(String key);

    void updateNickName(String friendUserUID, String newNickName);

    void updateIpArea(String friendUserUID, String locationIp, String area);

    List<ContactEntity> getFriends(List<String> friendUserIds);
}
