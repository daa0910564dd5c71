/*
 * Tests voice calls started from chats in Robolectric. Ann (me) logs in to her main screen and
 * opens a chat, while the server's call and RTC routes act for bob (other) and carl. Server steps
 * placed before logInToMain set up what the app finds at login, such as a running group call or
 * the call switch turned off. Steps placed after it play the other members' actions while ann's
 * screens are live. The tests read CallManager's singleton, the call pages the chat starts, and
 * the server's call record.
 */
package com.zenberex.im.chat.activity;

import static com.zenberex.im.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzf.easyfloat.EasyFloat;
import com.owen.im.proto.message.IMChatMessage;
import com.zenberex.call.CallManager;
import com.zenberex.call.CallTestBase;
import com.zenberex.call.activityex.CallGroupAudioActivity;
import com.zenberex.call.activityex.CallSingleAudioActivity;
import com.zenberex.call.entity.CallMemberExEntity;
import com.zenberex.im.AppStart;
import com.zenberex.im.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Accounts;
import server.CallRoutes;
import server.ImServer;
import server.RtcRoutes;

/** Calls from chats that ann opens from her main screen after logging in; bob and carl on other phones. */
@RunWith(RobolectricTestRunner.class)
public class ChatCallJobsTest extends CallTestBase {

    @Test
    public void aFriendsCallRingsRightAfterLogin() throws Exception {
        logInToMain();
        chatFromMain(null, "calling you");

        // Bob creates a one-to-one call to ann (no group id) only after she is on her main screen;
        // the incoming-call float with this tag is what rings.
        CallRoutes.create(server, uid(other), null, List.of(uid(me)), false);
        await(() -> EasyFloat.isShow("pop_call_request_receive_tag"));
    }

    /** Ann's voice call to bob from their chat, on its page (bob's phone rings). */
    private CallSingleAudioActivity voiceCallFromChat() throws Exception {
        logInToMain();
        // A null group id gives the one-to-one chat, as the cast shows.
        SingleChatActivity chat = (SingleChatActivity) chatFromMain(null, "call me");
        AppStart.tap(chat.mBinding.chatBottomBar.getVoiceCallMenuWidget());
        // Idling runs the work the tap posted, so the call page has been started before it is
        // opened here.
        AppStart.idle();
        CallSingleAudioActivity page = this.<CallSingleAudioActivity>openStartedPage().get();
        // The call id is set only after the server has created the call; the callers look the call
        // up by it.
        await(() -> CallManager.INSTANCE.getCallId() != null);
        return page;
    }

    @Test
    public void aCallFromTheChatThatIsNotAnsweredEndsForBothWhenItsRingingTimeIsOver() throws Exception {
        CallSingleAudioActivity page = voiceCallFromChat();
        CallRoutes.Call call = CallRoutes.call(server, CallManager.INSTANCE.getCallId());
        assertEquals("Waiting for an answer…", ((TextView) page.findViewById(com.zenberex.call.R.id.tv_request_mode)).getText().toString());
        // Before any answer, the server lists bob as ringing.
        assertEquals(Integer.valueOf(CallRoutes.RINGING), call.members.get(uid(other)));

        // Moving the main looper's clock a minute ahead outlasts the ringing time. The page then
        // finishes, the server marks the call over, and the last message held for bob carries the
        // timeout status.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        await(page::isFinishing);
        assertTrue(call.over);
        List<IMChatMessage> toBob = server.im().pending.get(uid(other));
        assertEquals(CallRoutes.TIMEOUT, toBob.get(toBob.size() - 1).getNetCallMessage().getStatus());
    }

    @Test
    public void inAnAnsweredCallTheOthersStreamArrivesSoHandsFreeTurnsTheSpeakerOn() throws Exception {
        CallSingleAudioActivity page = voiceCallFromChat();
        CallRoutes.Call call = CallRoutes.call(server, CallManager.INSTANCE.getCallId());
        // Bob accepts on the server.
        CallRoutes.accept(server, call.callId, uid(other));
        // ann's stream is in the room for bob's phone, which then publishes its own
        await(() -> RtcRoutes.streams(server, call.roomId).stream().anyMatch(s -> s.get("userID").getAsString().equals(uid(me))));
        // Publishing bob's stream is what moves ann's single member to STATUS_NORMAL, which is
        // awaited before hands-free is tapped.
        RtcRoutes.publish(server, call.roomId, uid(other), uid(other), other.nickname);
        await(() -> CallManager.INSTANCE.getCallSingleMember().getStatus() == CallMemberExEntity.STATUS_NORMAL);

        AppStart.tap(page.findViewById(com.zenberex.call.R.id.bt_hands_free));
        // The speaker state is read right after the tap, with no idling in between.
        assertTrue(CallManager.INSTANCE.getMCallEngine().isSpeakerOpen());
    }

    @Test
    public void joiningTheGroupsRunningCallFromTheChatsBannerListsTheMembersAndTheBannerGoesWhenLeavingEndsTheCall() throws Exception {
        // All of this runs before ann logs in. Carl is registered and a three-member group is
        // made. Bob's group call to carl is accepted and entered, and both publish streams, so
        // ann's chat opens onto a call that is already running.
        Accounts.User carl = server.accounts.register("carl", "secret1");
        ImServer.Group group = server.im().createGroup("team", List.of(uid(me), uid(other), uid(carl)));
        CallRoutes.Call call = CallRoutes.create(server, uid(other), group.groupId, List.of(uid(carl)), false);
        CallRoutes.accept(server, call.callId, uid(carl));
        CallRoutes.enter(server, call.callId, uid(carl));
        for (Accounts.User u : List.of(other, carl)) RtcRoutes.publish(server, call.roomId, uid(u), uid(u), u.nickname);
        logInToMain();
        GroupChatActivity chat = (GroupChatActivity) chatFromMain(group.groupId, "join us");

        // The call panel becomes visible once the chat knows of the running call; its join button
        // starts the group call page.
        await(() -> chat.mBinding.areaCallPanel.getVisibility() == View.VISIBLE);
        chat.mBinding.areaCallPanel.getContentLayout().findViewById(R.id.bt_call_content_join).performClick();
        AppStart.idle();
        CallGroupAudioActivity page = this.<CallGroupAudioActivity>openStartedPage().get();
        RecyclerView grid = page.findViewById(com.zenberex.call.R.id.rv_member);
        // The grid's count matches the three members, and every member must be normal before the
        // server's record is checked.
        await(() -> grid.getAdapter().getItemCount() == 3 && CallManager.INSTANCE.getCallMembers().stream()
                .allMatch(m -> m.getStatus() == CallMemberExEntity.STATUS_NORMAL));
        assertEquals(Integer.valueOf(CallRoutes.IN_ROOM), call.members.get(uid(me)));

        // carl hangs up, then ann: with bob alone the call is over, for ann's chat too
        CallRoutes.leave(server, call.callId, uid(carl), CallRoutes.HANG_UP);
        TextView banner = chat.mBinding.areaCallPanel.getHeaderLayout().findViewById(R.id.tv_call_header_content);
        // The banner's updated text shows that ann's chat has taken in carl's leaving before ann
        // hangs up.
        await(() -> banner.getText().toString().equals("1 in a voice call"));
        AppStart.tap(page.findViewById(com.zenberex.call.R.id.bt_hangup));
        await(() -> call.over && chat.mBinding.areaCallPanel.getVisibility() == View.GONE);
    }

    @Test
    public void aMemberOfAGroupThatAllowsCallsIsOfferedThem() throws Exception {
        ImServer.Group group = server.im().createGroup("team", List.of(uid(other), uid(me)));
        logInToMain();
        GroupChatActivity chat = (GroupChatActivity) chatFromMain(group.groupId, "call us");

        // The call widget is checked only after the chat has loaded its group.
        await(() -> chat.groupEntity != null);
        assertEquals(View.VISIBLE, chat.mBinding.chatBottomBar.getVoiceCallMenuWidget().getVisibility());
    }

    @Test
    public void withTheServersCallSwitchOffAOneToOneChatOffersNoCall() throws Exception {
        // The switch is turned off before login, so the chat built afterwards already has calls
        // off and both call widgets are hidden without waiting.
        CallRoutes.setEnabled(server, false);
        logInToMain();
        SingleChatActivity chat = (SingleChatActivity) chatFromMain(null, "no calls");

        assertEquals(View.GONE, chat.mBinding.chatBottomBar.getVoiceCallMenuWidget().getVisibility());
        assertEquals(View.GONE, chat.mBinding.chatBottomBar.getVideoCallMenuWidget().getVisibility());
    }
}
