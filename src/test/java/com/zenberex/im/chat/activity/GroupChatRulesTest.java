/*
 * Checks GroupChatActivity's permission rules without running the activity. as() makes a bare
 * instance whose GroupEntity holds only the user's role. message() makes a message with a sender
 * role and an age in minutes. config() saves boot info to SpManager with the recall time and the
 * managers' recall switch, which canRecallMessage reads. canOpenMemberMenu is checked the same
 * way, against the viewer's, the sender's and the member's roles.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.tool.TimeUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.model.BootInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Who may recall which message in a group: by the user's role, the sender's role, the message's
 * age against the config's recall time, and the managers' recall switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupChatRulesTest {

    /**
     * Saved through SpManager so the rules read it the same way they read boot config.
     */
    private static void config(long recallMinutes, int managersRecall) {
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl("http://localhost");
        config.setMessageRecallTime(recallMinutes);
        config.setGroupMangerMessageRecallTime(managersRecall);
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(boot);
    }

    private static GroupChatActivity as(int role) {
        GroupChatActivity chat = new GroupChatActivity();
        chat.groupEntity = new GroupEntity();
        chat.groupEntity.setUserGroupRole(role);
        return chat;
    }

    /**
     * Backdates the message from the server time. For example, 3 minutes ago is 180000 ms earlier,
     * which is past a 2-minute recall time, while 1 minute ago is inside it.
     */
    private static MessageModel message(boolean mine, int senderRole, long minutesAgo) {
        MessageModel m = new MessageModel();
        m.setMeSend(mine);
        m.setGroupMemberRole(senderRole);
        m.setMsgTime(TimeUtils.getServerTime() - minutesAgo * 60_000);
        return m;
    }

    @Test
    public void aMemberRecallsOnlyOwnMessagesWithinTheRecallTime() {
        config(2, 1);
        // With a recall time of 2 and the switch on, a role-0 user may recall only an own message
        // less than 2 minutes old, and not even that when the last flag is false.
        assertEquals(true, as(0).canRecallMessage(message(true, 0, 1), true));
        assertEquals(false, as(0).canRecallMessage(message(true, 0, 3), true));
        assertEquals(false, as(0).canRecallMessage(message(false, 0, 1), true));
        assertEquals(false, as(0).canRecallMessage(message(true, 0, 1), false));
    }

    @Test
    public void managersRecallOthersOnlyWithTheSwitchOn() {
        config(2, 1);
        // Role 1 recalls a role-0 sender's 30-minute-old message, so age does not limit it here,
        // but it cannot recall messages from senders with role 1 or 2.
        assertEquals(true, as(1).canRecallMessage(message(false, 0, 30), true));
        assertEquals(false, as(1).canRecallMessage(message(false, 1, 1), true));
        assertEquals(false, as(1).canRecallMessage(message(false, 2, 1), true));
        assertEquals(true, as(1).canRecallMessage(message(true, 1, 30), true));
        // Role 2 recalls role 1's 30-minute-old message.
        assertEquals(true, as(2).canRecallMessage(message(false, 1, 30), true));
        // With the switch off, neither role 2 nor role 1 may recall others' messages, yet role 2
        // still recalls its own message at 30 minutes.
        config(2, 0);
        assertEquals(false, as(2).canRecallMessage(message(false, 0, 1), true));
        assertEquals(false, as(1).canRecallMessage(message(false, 0, 1), true));
        assertEquals(true, as(2).canRecallMessage(message(true, 2, 30), true));
    }

    @Test
    public void theOwnerActsOnAnyMemberAManagerOnlyOnPlainMembers() {
        GroupMember member = new GroupMember();
        member.setRole(0);
        GroupMember manager = new GroupMember();
        manager.setRole(1);
        // Role 2 opens the menu on a role-1 member and role 1 on a role-0 member. Role 1 may not
        // open it on another role 1, role 0 may not open it at all, and no one may open it on
        // their own message or on a sender with role 3.
        assertEquals(true, as(2).canOpenMemberMenu(message(false, 1, 0), manager));
        assertEquals(true, as(1).canOpenMemberMenu(message(false, 0, 0), member));
        assertEquals(false, as(1).canOpenMemberMenu(message(false, 1, 0), manager));
        assertEquals(false, as(0).canOpenMemberMenu(message(false, 0, 0), member));
        assertEquals(false, as(2).canOpenMemberMenu(message(true, 2, 0), member));
        assertEquals(false, as(2).canOpenMemberMenu(message(false, 3, 0), member));
    }
}
