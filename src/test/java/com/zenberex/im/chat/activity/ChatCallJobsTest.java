package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.call.CallManager;
import com.zenberex.call.activityex.CallGroupAudioActivity;
import com.zenberex.call.activityex.CallSingleAudioActivity;
import com.zenberex.call.service.CallKeepLiveService;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Accounts;
import server.CallRoutes;
import server.ImServer;

/** Calls started from chats: the signed-in alice, bob and carl on other phones (stubs/server's call signalling). */
@RunWith(RobolectricTestRunner.class)
public class ChatCallJobsTest extends ChatTestBase {

    @After
    public void endCalls() {
        CallAbilityManager.getInstance().release();
        CallManager.INSTANCE.release();
    }

    @Test
    public void theGroupsRunningCallShowsInItsBannerAndJoiningReachesTheCall() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        Accounts.User carl = account("carl");
        ImServer.Group group = server.im().createGroup("team", Arrays.asList(ImServer.uid(alice), ImServer.uid(bob), ImServer.uid(carl)));
        CallRoutes.Call call = CallRoutes.create(server, ImServer.uid(bob), group.groupId, List.of(ImServer.uid(carl)), false);
        CallRoutes.accept(server, call.callId, ImServer.uid(carl));
        CallRoutes.enter(server, call.callId, ImServer.uid(carl));
        signIn(alice, 2);
        shadowOf((Application) context()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, chat(GroupChatActivity.class, group.groupId, group.name)).setup().get();

        await(() -> { ShadowLooper.idleMainLooper(); return chat.mBinding.areaCallPanel.getVisibility() == View.VISIBLE; });
        assertEquals(2, chat.callPanelAdapter.getData().size());
        chat.mBinding.areaCallPanel.getContentLayout().findViewById(R.id.bt_call_content_join).performClick();

        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(CallGroupAudioActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(call.callId, CallManager.INSTANCE.getCallId());
        assertEquals(Integer.valueOf(4), CallManager.INSTANCE.getCallStartStatus()); // joining a running group call
        Application app = (Application) context(); // the system creates the keep-alive service the call page binds
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallKeepLiveService.class),
                Robolectric.setupService(CallKeepLiveService.class).onBind(new Intent(app, CallKeepLiveService.class)));
        Robolectric.buildActivity(CallGroupAudioActivity.class, page).setup();
        await(() -> { ShadowLooper.idleMainLooper(); return Integer.valueOf(CallRoutes.IN_ROOM).equals(call.members.get(ImServer.uid(alice))); });
    }

    @Test
    public void theVoiceCallButtonOfAOneToOneChatCallsThePeer() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        signIn(alice, 2);
        shadowOf((Application) context()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, chat(SingleChatActivity.class, ImServer.uid(bob), "bob")).setup().get();

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the menu takes one tap a second
        chat.mBinding.chatBottomBar.getVoiceCallMenuWidget().performClick();

        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(CallSingleAudioActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ImServer.uid(bob), CallManager.INSTANCE.getChatId());
        assertEquals(Integer.valueOf(1), CallManager.INSTANCE.getCallStartStatus()); // this side calls
    }
}
