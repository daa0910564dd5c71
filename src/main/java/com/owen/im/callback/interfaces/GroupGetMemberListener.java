/*
 * Listener for a group member list lookup, reporting success or failure.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

public interface GroupGetMemberListener {
    void onSuccess(List<GroupMember> list);

    void onFail(int errorCode, String errorMsg);
}
