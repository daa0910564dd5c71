package com.zenberex.call;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;
import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.call.service.CallKeepLiveService;
import com.zenberex.im.AppStart;
import com.zenberex.login.LoginTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import server.Accounts;
import server.ImServer;

/**
 * The app on the phone of "ann" against stubs/server, as she meets it: started from the launcher,
 * logged in on its login screen (logInToMain), on the main screen; with the permissions a call asks
 * for. "bob" is the other phone, which the tests play through the server's call signalling and the
 * engine's room service.
 */
public abstract class CallTestBase extends LoginTestBase {
    protected Accounts.User me;
    protected Accounts.User other;

    @Before
    public void phone() {
        // A new phone has no call listener: the one App made at its start from the login that an
        // earlier test left in the stores goes, as LoginTestBase clears those stores.
        CallAbilityManager.getInstance().release();
        Application app = AppStart.app();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        me = server.accounts.register("ann", "secret1");
        other = server.accounts.register("bob", "secret1");
        // The system creates the keep-alive service when a call page binds it.
        CallKeepLiveService keepLive = Robolectric.setupService(CallKeepLiveService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallKeepLiveService.class),
                keepLive.onBind(new Intent(app, CallKeepLiveService.class)));
    }

    @After
    public void endCalls() {
        CallAbilityManager.getInstance().release();
        CallManager.INSTANCE.release();
    }

    /** From the launcher: the server address, ann's login, then the main screen, connected. */
    protected void logInToMain() throws Exception {
        logInToMain(me);
    }

    /**
     * Bob's text reaches ann (in the group when groupId is given); the row it makes in the main
     * screen's conversation list opens the chat.
     */
    protected Activity chatFromMain(String groupId, String text) throws Exception {
        server.im().deliver(server.im().stamp(IMChatMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setFrom(uid(other))
                .setTo(groupId != null ? groupId : uid(me))
                .setCType(groupId != null ? ChatType.GroupChat : ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent(text))).build());
        AppStart.await(() -> row(text) != null);
        row(text).findViewById(cn.zenberex.im.R.id.area_content).performClick();
        return AppStart.next(main);
    }

    /** The conversation row whose last message is the text, once the list's gathering of updates has passed. */
    private View row(String text) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView list = main.conversationFragment.requireView().findViewById(cn.zenberex.im.R.id.fragment_conversation_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(cn.zenberex.im.R.id.tv_conversation_content);
            if (content != null && content.getText().toString().equals(text)) return list.getChildAt(i);
        }
        return null;
    }

    protected static String uid(Accounts.User user) {
        return ImServer.uid(user);
    }

    /** Opens the call page that the app started from the screen in front, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> openStartedPage() {
        Intent intent = shadowOf(ActivityUtils.getTopActivity()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
