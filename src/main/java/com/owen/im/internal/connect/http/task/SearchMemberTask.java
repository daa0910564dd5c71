/*
 * Scans the stored members of one group and keeps those whose enabled fields contain the key,
 * ignoring case, then posts the list to the callback on the main handler. The scan runs on
 * whatever thread runs the task, and only the callback is posted. Each flag switches on one field
 * check, and byUserName tests both the user nickname and the user name.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored members of a group whose remark, group nickname or own name (as chosen) holds the key.
 */
public class SearchMemberTask implements Runnable {
    private final IMCore core;
    private final String groupId;
    private final String key;
    private final boolean byRemarks;
    private final boolean byGroupNick;
    private final boolean byUserName;
    private final SearchMemberCallback callback;

    public SearchMemberTask(IMCore core, String groupId, String key, boolean byRemarks, boolean byGroupNick, boolean byUserName, SearchMemberCallback callback) {
        this.core = core;
        this.groupId = groupId;
        this.key = key;
        this.byRemarks = byRemarks;
        this.byGroupNick = byGroupNick;
        this.byUserName = byUserName;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<GroupMember> found = new ArrayList<>();
        for (GroupMember member : core.getDatabase().getGroupMember().getMembers(groupId)) {
            // A member is added once even when several enabled fields match; with all three flags
            // false nothing matches and the callback gets an empty list.
            if ((byRemarks && holds(member.getRemarks()))
                    || (byGroupNick && holds(member.getNicknameInGroup()))
                    || (byUserName && (holds(member.getUserNickname()) || holds(member.getUserName())))) {
                found.add(member);
            }
        }
        // The callback is posted even when nothing matched, so callers get an empty list rather
        // than no answer.
        core.getMainHandler().post(() -> callback.onResult(found));
    }

    private boolean holds(String text) {
        // Both sides are lower-cased, so the key "ann" matches "Ann"; a null field or null key
        // never matches, while an empty key matches every non-null field.
        return text != null && key != null && text.toLowerCase().contains(key.toLowerCase());
    }
}
