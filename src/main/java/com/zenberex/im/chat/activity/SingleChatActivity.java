/*
 * Adapts the shared chat screen to a one-to-one conversation. It opens only for a non-empty chat
 * id and shows the voice and video menu entries according to the server's call setting. The
 * settings entry leads to SingleChatManageActivity, and the messages reload when that screen
 * reports a cleared history. Calls and the contact-detail screen are started for the peer.
 */
package com.zenberex.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.model.BootInfo;

/**
 * A one-to-one chat with a contact.
 */
public class SingleChatActivity extends BaseChatActivity {

    public static void start(Context context, String chatId, String chatName, String chatAvatar) {
        // An empty or null id starts nothing, and nothing is shown to the user.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    /** The settings return RESULT_OK once the history is cleared: the chat reloads. */
    public final ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    reloadMessages(true, null);
                }
            });

    @Override
    public void initView() {
        super.initView();
        // The server's call switch, as the group chat reads it: calls are offered only when it is 1.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // Missing boot info or a missing config counts as enabled. Only a config that is present
        // with a value other than 1 hides the call entries.
        boolean callEnabled = bootInfo == null || bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1;
        // Both menu ids follow the same switch, so they are shown or hidden together.
        mBinding.chatBottomBar.setMenuVisible(1001, callEnabled);
        mBinding.chatBottomBar.setMenuVisible(1002, callEnabled);
    }

    @Override
    public void openChatManage() {
        // Opened for a result so that manageLauncher can reload. isGroup and isFileHelper are both
        // false, which makes the settings screen clear the history in message mode 0.
        manageLauncher.launch(SingleChatManageActivity.buildIntent(this, chatId, chatName, chatAvatar, false, false));
    }

    /** A voice or video call with the peer. */
    @Override
    public void startCallInvite(boolean isVideo) {
        CallAbilityManager.getInstance().startSingleCall(chatId, chatName, chatAvatar, isVideo);
    }

    @Override
    public void onMessageAvatarClick(MessageModel message) {
        Intent intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactDetailActivity");
        // For the user's own messages the id comes from userId instead of the message's sender id.
        intent.putExtra("userId", message.isMeSend() ? userId : message.getSenderId());
        startActivity(intent);
    }
}
