package com.owen.im.internal.tool;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

public class GroupMsgUtil {
    /**
     * The group role of an owner.
     */
    public static final int ROLE_OWNER = 2;

    public static boolean isGroupOwner(IMCore core, String groupId, String uid) {
        GroupMember member = core.getDbManager().getGroupMember().getMember(groupId, uid);
        return member != null && member.getRole() == ROLE_OWNER;
    }

    /**
     * Switch 1 shows a recall notice only to the listed users; otherwise everyone sees it.
     */
    public static boolean shouldShowMessage(int informSwitch, List<String> informUids, String uid) {
        return informSwitch != 1 || (informUids != null && informUids.contains(uid));
    }
}
