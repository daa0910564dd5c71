/*
 * Listener for a single group member's lookup, success or failure.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupMember;

public interface GroupGetMemberInfoListener {
    void onSuccess(GroupMember member);

    void onFail(int errorCode, String errorMsg);
}
