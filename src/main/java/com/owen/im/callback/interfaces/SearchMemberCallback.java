/*
 * Receives the group members that match a member search.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

public interface SearchMemberCallback {
    void onResult(List<GroupMember> members);
}
