/*
 * Tests of the rules the call jobs rest on. One drives CallManager directly with hand-made member
 * DTOs and a CallManagerEvent that records removals. The others go through the ringing window or
 * CallAbilityManager against the test server to check declining, missing permissions and a server
 * with calls turned off. Each starts from the logged-in main screen, and CallTestBase releases
 * CallManager after each test.
 */
package com.zenberex.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zenberex.im.AppStart.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.lzf.easyfloat.EasyFloat;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.call.activityex.CallSingleAudioActivity;
import com.zenberex.call.entity.CallMemberExEntity;
import com.zenberex.im.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.CallRoutes;

/**
 * The rules the call jobs rest on: who is in a group call and in which state, declining a call,
 * and what happens without the permissions a call needs.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRulesTest extends CallTestBase {

    @Before
    public void toMain() throws Exception {
        logInToMain();
    }

    private static CallMemberDTO dto(String id, int status) {
        // Gson fills the DTO from JSON, with the id doubling as the name; status 0 gives a waiting
        // member and 1 a connected one, as the assertions below show.
        return new com.google.gson.Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + id + "\",\"status\":" + status + "}", CallMemberDTO.class);
    }

    private static CallMemberExEntity member(String id) {
        // A linear search of CallManager's member list; null means absent, which the removal check
        // relies on.
        for (CallMemberExEntity m : CallManager.INSTANCE.getCallMembers()) if (m.getId().equals(id)) return m;
        return null;
    }

    @Test
    public void groupMembersMoveFromWaitingToConnectedOnlyForwardAndLeaveWithTheirReason() {
        CallManager cm = CallManager.INSTANCE;
        // A group call in its request state, with ann as the own member.
        cm.init("g1", false, true, uid(me), "ann", "", CallManager.CALL_START_STATUS_REQUEST);
        List<CallMemberExEntity> deleted = new ArrayList<>();
        // Only removals are recorded, so their final status can be checked in order.
        cm.bindCallManagerEvent(new CallManagerEvent() {
            public void onSingleConfirm() {}
            public void onCallStart() {}
            public void onUpdateDuring(long during) {}
            public void onCallMemberAdd(List<CallMemberExEntity> members) {}
            public void onCallMemberStatusUpdate(CallMemberExEntity member) {}
            public void onCallMemberDel(CallMemberExEntity member) { deleted.add(member); }
        });

        cm.notifyGroupMemberJoin(List.of(dto("b", 0)));
        assertEquals(CallMemberExEntity.STATUS_WAITING, member("b").getStatus());
        cm.notifyGroupMemberJoin(List.of(dto("b", 1)));
        assertEquals(CallMemberExEntity.STATUS_NORMAL, member("b").getStatus());
        // A later waiting status does not move a connected member back: b stays NORMAL.
        cm.notifyGroupMemberJoin(List.of(dto("b", 0)));
        assertEquals(CallMemberExEntity.STATUS_NORMAL, member("b").getStatus());

        // a stream that came before its member: the member is connected as soon as it is known
        cm.getCallStreamsNoMember().add("c");
        // c is invited as waiting but becomes connected because its stream was already known, and
        // that pending stream is consumed.
        cm.notifyGroupMemberInvite(List.of(dto("c", 0)));
        assertEquals(CallMemberExEntity.STATUS_NORMAL, member("c").getStatus());
        assertTrue(cm.getCallStreamsNoMember().isEmpty());

        // The flag chooses the reason: true marks b as timed out, false marks c as left, in the
        // order they are deleted.
        cm.notifyGroupMemberLeave(List.of(dto("b", 0)), true);
        cm.notifyGroupMemberLeave(List.of(dto("c", 0)), false);
        assertNull(member("b"));
        assertEquals(CallMemberExEntity.STATUS_TIMEOUT, deleted.get(0).getStatus());
        assertEquals(CallMemberExEntity.STATUS_LEAVE, deleted.get(1).getStatus());
        // our own entry stays first and is never counted as a newcomer
        cm.notifyGroupMemberJoin(List.of(dto(uid(me), 1)));
        // With b and c gone, only ann's own entry is left, and her own id joining adds nothing.
        assertEquals(1, cm.getCallMembers().size());
    }

    @Test
    public void decliningAnIncomingCallFromItsWindowRefusesItAndEndsIt() {
        CallRoutes.Call call = CallRoutes.create(server, uid(other), null, List.of(uid(me)), false);
        await(() -> EasyFloat.isShow("pop_call_request_receive_tag"));

        // The window's hang-up button declines the call before it is answered.
        EasyFloat.getFloatView("pop_call_request_receive_tag").findViewById(R.id.bt_hangup).performClick();

        await(() -> call.over && !EasyFloat.isShow("pop_call_request_receive_tag"));
        assertFalse(call.members.containsKey(uid(me)));
        // Ann never joined and holds no call id, and the server ends the call because the only
        // invitee refused.
        assertNull(CallManager.INSTANCE.getCallId());
    }

    @Test
    public void withoutTheMicAndCameraPermissionNoCallPageOpens() {
        // This overrides the grant from CallTestBase.phone for this test only.
        shadowOf(AppStart.app()).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        CallRoutes.create(server, uid(other), null, List.of(uid(me)), false);
        await(() -> EasyFloat.isShow("pop_call_request_receive_tag"));

        EasyFloat.getFloatView("pop_call_request_receive_tag").findViewById(R.id.bt_answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the system is asked for the permissions, and no call page opens
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // Nothing else was started after the permission request, so no call page is waiting.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(CallManager.INSTANCE.isOnCall());
    }

    @Test
    public void aCallPlacedAfterTheServerTurnedCallsOffIsRefusedAndItsPageCloses() {
        // With calls turned off, the server refuses what the app places next.
        CallRoutes.setEnabled(server, false);
        CallAbilityManager.getInstance().startSingleCall(uid(other), "bob", "", false);
        shadowOf(Looper.getMainLooper()).idle();
        CallSingleAudioActivity page = this.<CallSingleAudioActivity>openStartedPage().get();

        await(page::isFinishing);
        assertNull(CallManager.INSTANCE.getCallId());
        // No entry for bob means no call message was queued for him.
        assertNull(server.im().pending.get(uid(other)));
    }
}
