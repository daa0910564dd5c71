/*
 * End-to-end call tests run from the logged-in main screen. The test server's CallRoutes plays bob
 * by creating, accepting, entering and leaving calls, while the app's own CallAbilityManager,
 * CallManager and call activities act for ann. Waits use AppStart.await, which spins the main
 * looper until a condition holds and fails after 20 s, and idleFor advances virtual time to drive
 * timers such as the duration label. Call pages are built by openStartedPage from the intent the
 * top screen started. The two private helpers set up a group call and an answered one-to-one call
 * for several tests.
 */
package com.zenberex.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zenberex.im.AppStart.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lzf.easyfloat.EasyFloat;
import androidx.recyclerview.widget.RecyclerView;

import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.proto.message.NetCallMessage;
import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.call.activityex.CallGroupAudioActivity;
import com.zenberex.call.activityex.CallGroupVideoActivity;
import com.zenberex.call.activityex.CallSingleAudioActivity;
import com.zenberex.call.activityex.CallSingleVideoActivity;
import com.zenberex.call.entity.CallMemberExEntity;
import com.zenberex.call.util.NotifyHelper;
import com.zenberex.im.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.CallRoutes;
import server.ImServer;

/**
 * The call jobs, each from the app's own call code against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest extends CallTestBase {

    @Before
    public void toMain() throws Exception {
        // Incoming calls show their ringing window over the main screen, so each test starts
        // there.
        logInToMain();
    }

    @Test
    public void anIncomingVoiceCallIsAnsweredTimedKeptAliveByItsNotificationAndClosedByTheCallersHangUp() {
        // No group and no video make this a one-to-one voice call from bob to ann.
        CallRoutes.Call call = CallRoutes.create(server, uid(other), null, List.of(uid(me)), false);

        // An incoming call rings in a floating window with this tag, not in an activity.
        await(() -> EasyFloat.isShow("pop_call_request_receive_tag"));
        View ringing = EasyFloat.getFloatView("pop_call_request_receive_tag");
        assertEquals("invites you to a voice call", ((TextView) ringing.findViewById(R.id.tv_mode)).getText().toString());
        ringing.findViewById(R.id.bt_answer).performClick();
        // Idling runs the work the answer click posted, so the call page's start intent is there
        // for openStartedPage.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<CallSingleAudioActivity> controller = openStartedPage();
        CallSingleAudioActivity page = controller.get();

        // Waiting for both the app and the server to see ann in the room makes the two seconds
        // below count from the connection.
        await(() -> CallManager.INSTANCE.isOnCall() && call.members.get(uid(me)) == CallRoutes.IN_ROOM);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView during = page.findViewById(R.id.tv_during);
        assertEquals(View.VISIBLE, during.getVisibility());
        assertEquals("00:02", during.getText().toString());
        // the page keeps the call alive through the foreground service, whose notification shows the time
        NotificationManager notifications = (NotificationManager) AppStart.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 6001 carries the same 00:02 timer as the page, so the service and the page
        // share one clock.
        assertEquals("In a call 00:02", shadowOf(notifications).getNotification(6001).extras.getString(Notification.EXTRA_TITLE));
        // The one bound connection is the page binding the CallKeepLiveService that
        // CallTestBase.phone registered.
        assertEquals(1, shadowOf(AppStart.app()).getBoundServiceConnections().size());

        // A hang-up from the caller ends the call for ann: her page finishes and CallManager
        // clears its call id.
        CallRoutes.leave(server, call.callId, uid(other), CallRoutes.HANG_UP);
        await(page::isFinishing);
        assertNull(CallManager.INSTANCE.getCallId());
        // once the page is gone the service is let go
        controller.destroy();
        // Destroying the page unbinds the service connection counted above.
        assertEquals(1, shadowOf(AppStart.app()).getUnboundServiceConnections().size());
    }

    @Test
    public void anIncomingCallCancelledWhileItsRingtoneStillLoadsStopsRinging() throws Exception {
        // The app context builds the ringtone's android.resource URI, whose media info gives a
        // 5000 ms duration and a 1000 ms preparation delay, so the player stays in PREPARING for a
        // second.
        Context app = AppStart.app();
        // the ringtone takes a second to load
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.ringtone)),
                new ShadowMediaPlayer.MediaInfo(5000, 1000));
        CallRoutes.Call call = CallRoutes.create(server, uid(other), null, List.of(uid(me)), false);
        await(() -> EasyFloat.isShow("pop_call_request_receive_tag"));
        // The ringtone player is a static field of NotifyHelper, so it is read by reflection with
        // a null receiver.
        Field field = NotifyHelper.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        MediaPlayer ringtone = (MediaPlayer) field.get(null);
        // PREPARING means the asynchronous load has begun but not finished, the window the cancel
        // must hit.
        await(() -> shadowOf(ringtone).getState() == ShadowMediaPlayer.State.PREPARING);

        // CANCEL is the caller withdrawing before anyone answers.
        CallRoutes.leave(server, call.callId, uid(other), CallRoutes.CANCEL);
        await(() -> !EasyFloat.isShow("pop_call_request_receive_tag"));
        // the ringtone's own thread takes the stop before the ringtone has loaded
        Thread.sleep(200);
        // Two virtual seconds pass the one-second preparation delay, so a stop that had been lost
        // would let the ringtone start playing here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ringtone.isPlaying());
    }

    @Test
    public void inAVideoCallTheCameraTurnsOffAndOnAndSwitchesSides() {
        // The helper answers bob's video call and returns once ann is in the room with a connected
        // self entry.
        CallSingleVideoActivity page = answeredCallFromOther(true);
        // Ann's own tile is the small area; its user info shows only while her camera is off.
        View myInfo = page.findViewById(R.id.area_small).findViewById(R.id.area_user_info);

        page.findViewById(R.id.bt_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CallManager.INSTANCE.getMCallEngine().isCameraOpen());
        assertEquals(View.VISIBLE, myInfo.getVisibility());
        // The button's drawable is checked by the resource it was created from, the camera-off
        // icon.
        assertEquals(R.drawable.icon_camera_off, shadowOf(((android.widget.ImageView) page.findViewById(R.id.bt_camera)).getDrawable()).getCreatedFromResId());

        // a control takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The 1100 ms idle above clears the one-second tap limit, so this second tap is not
        // dropped.
        page.findViewById(R.id.bt_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CallManager.INSTANCE.getMCallEngine().isCameraOpen());
        // With the camera back on, her video covers the info again.
        assertEquals(View.INVISIBLE, myInfo.getVisibility());

        page.findViewById(R.id.bt_switch).performClick();
        // No idle comes before this check, so the switch to the back camera takes effect within
        // the click.
        assertFalse(CallManager.INSTANCE.getMCallEngine().isUseFrontCamera());
    }

    @Test
    public void anOutgoingVoiceCallWaitsIsAnsweredTimedAndEndsForBothWhenHungUp() {
        // Ann places a voice call to bob through the app's own entry point.
        CallAbilityManager.getInstance().startSingleCall(uid(other), "bob", "", false);
        shadowOf(Looper.getMainLooper()).idle();
        CallSingleAudioActivity page = this.<CallSingleAudioActivity>openStartedPage().get();
        // The call id comes back from the server asynchronously; the lookup below needs it.
        await(() -> CallManager.INSTANCE.getCallId() != null);
        assertEquals("bob", ((TextView) page.findViewById(R.id.tv_request_name)).getText().toString());
        assertEquals("Waiting for an answer…", ((TextView) page.findViewById(R.id.tv_request_mode)).getText().toString());
        CallRoutes.Call call = CallRoutes.call(server, CallManager.INSTANCE.getCallId());

        CallRoutes.accept(server, call.callId, uid(other));
        await(() -> call.members.get(uid(me)) == CallRoutes.IN_ROOM);
        // One virtual second after the connection ticks the label to 00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01", ((TextView) page.findViewById(R.id.tv_during)).getText().toString());

        page.findViewById(R.id.bt_hangup).performClick();
        await(page::isFinishing);
        assertTrue(call.over);
        // The last message queued for bob is taken, the one the hang-up sent.
        NetCallMessage told = server.im().pending.get(uid(other)).stream().reduce((a, b) -> b).get().getNetCallMessage();
        // A hang-up by the caller who placed it tells bob with HANG_UP and marks the call over on
        // the server.
        assertEquals(CallRoutes.HANG_UP, told.getStatus());
    }

    @Test
    public void aGroupVoiceCallStartsAnotherMemberJoinsAndTheStarterLeaves() {
        Accounts.User carl = startGroupVoiceCallWithOtherAndCarl();
        CallGroupAudioActivity page = this.<CallGroupAudioActivity>openStartedPage().get();
        await(() -> CallManager.INSTANCE.getCallId() != null
                && CallRoutes.call(server, CallManager.INSTANCE.getCallId()).members.get(uid(me)) == CallRoutes.IN_ROOM);
        CallRoutes.Call call = CallRoutes.call(server, CallManager.INSTANCE.getCallId());
        RecyclerView grid = page.findViewById(R.id.rv_member);
        // The grid shows three tiles: ann and the two members she invited.
        assertEquals(3, grid.getAdapter().getItemCount());

        CallRoutes.accept(server, call.callId, uid(other));
        CallRoutes.enter(server, call.callId, uid(other));
        // Bob's entry sits second, after ann's own; it turns to connected once he has entered.
        await(() -> CallManager.INSTANCE.getCallMembers().get(1).getStatus() == CallMemberExEntity.STATUS_NORMAL);
        assertEquals(uid(other), CallManager.INSTANCE.getCallMembers().get(1).getId());
        // A connected member's tile hides its status overlay.
        assertEquals(View.GONE, grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.area_status).getVisibility());

        page.findViewById(R.id.bt_hangup).performClick();
        await(page::isFinishing);
        assertFalse(call.members.containsKey(uid(me)));
        // Only ann leaves; the call goes on for bob, so the server does not mark it over.
        assertFalse(call.over);
    }

    @Test
    public void inAGroupCallAMemberWhoNeverAnswersStopsRingingWhenTheRingingTimeIsOver() {
        Accounts.User carl = startGroupVoiceCallWithOtherAndCarl();
        // Opening the page is enough here; it is not used further.
        this.<CallGroupAudioActivity>openStartedPage();
        // Ann's own entry being connected shows she is in the room before bob joins.
        await(() -> CallManager.INSTANCE.getSelfMember() != null
                && CallManager.INSTANCE.getSelfMember().getStatus() == CallMemberExEntity.STATUS_NORMAL);
        CallRoutes.Call call = CallRoutes.call(server, CallManager.INSTANCE.getCallId());
        CallRoutes.accept(server, call.callId, uid(other));
        CallRoutes.enter(server, call.callId, uid(other));

        // Sixty virtual seconds outlast the ringing period while carl never accepts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Carl's entry is dropped, leaving ann and bob, and the server removes him without ending
        // the call.
        await(() -> CallManager.INSTANCE.getCallMembers().size() == 2);
        assertFalse(call.members.containsKey(uid(carl)));
        assertFalse(call.over);
    }

    @Test
    public void aCallMinimisedToItsFloatingWindowShowsTheTimeAndTheWindowReopensThePage() {
        CallSingleAudioActivity page = answeredCallFromOther(false);

        // Zoom shrinks the call to a floating window tagged pop_call_tag.
        page.findViewById(R.id.bt_zoom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EasyFloat.isShow("pop_call_tag"));
        View window = EasyFloat.getFloatView("pop_call_tag");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The floating window keeps the same call timer, one second on.
        assertEquals("00:01", ((TextView) window.findViewById(R.id.tv_status)).getText().toString());

        window.findViewById(R.id.area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(EasyFloat.isShow("pop_call_tag"));
        // Tapping the window closes it and starts the call page again from the page.
        assertEquals(CallSingleAudioActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMemberJoinsTheGroupsRunningVideoCallAndHangsUp() {
        Accounts.User carl = server.accounts.register("carl", "secret1");
        ImServer.Group group = server.im().createGroup("team", List.of(uid(me), uid(other), uid(carl)));
        // Bob starts a group video call inviting only carl, so ann joins a call she was not
        // invited to.
        CallRoutes.Call call = CallRoutes.create(server, uid(other), group.groupId, List.of(uid(carl)), true);
        CallRoutes.accept(server, call.callId, uid(carl));
        // Carl accepts and enters, so the call is running before ann joins.
        CallRoutes.enter(server, call.callId, uid(carl));

        // Ann joins by the call's id in video mode.
        CallAbilityManager.getInstance().joinGroupCall(true, group.groupId, call.callId);
        shadowOf(Looper.getMainLooper()).idle();
        CallGroupVideoActivity page = this.<CallGroupVideoActivity>openStartedPage().get();
        await(() -> call.members.get(uid(me)) == CallRoutes.IN_ROOM);
        assertTrue(CallManager.INSTANCE.isOnCall());

        page.findViewById(R.id.bt_hangup).performClick();
        await(page::isFinishing);
        assertFalse(call.members.containsKey(uid(me)));
        // Ann's leaving removes only her; bob and carl keep the call going.
        assertFalse(call.over);
    }

    /** A group voice call the user starts in a new group with the other user and carl, who is returned. */
    private Accounts.User startGroupVoiceCallWithOtherAndCarl() {
        Accounts.User carl = server.accounts.register("carl", "secret1");
        ImServer.Group group = server.im().createGroup("team", List.of(uid(me), uid(other), uid(carl)));
        // Each invitee needs only its id; ann, who starts the call, is not in the list.
        ArrayList<CallMemberDTO> invited = new ArrayList<>();
        for (Accounts.User u : List.of(other, carl)) {
            CallMemberDTO member = new CallMemberDTO();
            member.setId(uid(u));
            invited.add(member);
        }
        // False starts the group call as voice only.
        CallAbilityManager.getInstance().startGroupCall(group.groupId, invited, false);
        // Idling lets the call page's start intent be sent before the caller's openStartedPage.
        shadowOf(Looper.getMainLooper()).idle();
        return carl;
    }

    /** The other user's 1:1 call, answered from its ringing window; the call page, once in the room and publishing. */
    private <T extends Activity> T answeredCallFromOther(boolean video) {
        CallRoutes.Call call = CallRoutes.create(server, uid(other), null, List.of(uid(me)), video);
        await(() -> EasyFloat.isShow("pop_call_request_receive_tag"));
        EasyFloat.getFloatView("pop_call_request_receive_tag").findViewById(R.id.bt_answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The caller picks the page type, audio or video, to match the flag.
        T page = this.<T>openStartedPage().get();
        await(() -> call.members.get(uid(me)) == CallRoutes.IN_ROOM
                && CallManager.INSTANCE.getSelfMember().getStatus() == CallMemberExEntity.STATUS_NORMAL);
        return page;
    }
}
