/*
 * Drives a voice message from recording to playback between two accounts on the test server. Bob
 * is logged in without a screen and collects what reaches him; alice is signed in and a
 * SingleChatActivity to bob is built. The test switches the bottom bar to recording, holds the
 * record button, and checks that bob gets a clip of over a second. Bob then sends the same clip
 * URL back, and tapping its row must start VoicePlayer and set the content's play flag, which
 * clears once the one-second clip runs out.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.base.audio.VoicePlayer;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVoiceContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Accounts;
import server.ImServer;

/** A voice message recorded in the bottom bar by the signed-in alice, heard by bob. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageJobTest extends ChatTestBase {

    /**
     * Dispatches one touch of the given action at point (1, 1), stamped with the current uptime,
     * then recycles the event because MotionEvent.obtain takes it from a pool.
     */
    private static void touch(android.view.View view, int action) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aVoiceRecordedInTheBottomBarReachesThePeerAndPlays() throws Exception {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM b = loggedIn(bob, false);
        List<MsgBean> atBob = received(b);
        signIn(alice, 2);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, chat(SingleChatActivity.class, ImServer.uid(bob), "bob")).setup().visible().get();

        chat.mBinding.chatBottomBar.sendAudioIconIV.performClick();
        // Lets 300 ms of main-looper time pass so the bar can switch to the record button before
        // it is touched.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        touch(chat.mBinding.chatBottomBar.recordButton, MotionEvent.ACTION_DOWN);
        // This is a real sleep, not looper time: the press must last 1.7 s on the clock for the
        // clip to pass the size check below.
        Thread.sleep(1700);
        touch(chat.mBinding.chatBottomBar.recordButton, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        await(() -> atBob.size() == 1);
        assertEquals(4, atBob.get(0).getMessageType());
        String clip = atBob.get(0).getVoiceMsgContent().getPath();
        try (InputStream in = new URL(clip).openStream()) {
            // Worked number: 44 + 16000 * 2 = 32044, so the downloaded clip must be larger than
            // 32044 bytes.
            assertTrue(in.readAllBytes().length > 44 + 16000 * 2); // over a second of 16 kHz PCM
        }

        // bob sends the clip back; alice taps its row and hears it to its end
        send(b, MsgBean.obtainVoiceMsg(ImServer.uid(alice), 0, VoiceMsgContent.obtain(clip)));
        await(() -> chat.messageList.size() == 2);
        // Registers the clip's source with ShadowMediaPlayer as 1000 ms long with no preparation
        // delay, so playback can finish in looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chat, Uri.parse(clip)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowLooper.idleMainLooper();
        // Position 1 is the clip bob sent back, after alice's own recording at position 0.
        chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_msg_content).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        MsgVoiceContent heard = (MsgVoiceContent) chat.messageList.get(1).getMessageTypeBaseModel();
        assertTrue(VoicePlayer.getInstance().isPlaying());
        assertTrue(heard.isPlay());
        // 1500 ms of looper time outlasts the 1000 ms clip, so completion must have cleared the
        // play flag.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(heard.isPlay());
    }
}
