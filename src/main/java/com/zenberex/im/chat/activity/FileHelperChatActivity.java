/*
 * Chat screen for the file-helper conversation, built on BaseChatActivity. It is always
 * one-to-one, hides the call menus, tips and IP line, shows the list header and disallows
 * revoking. Two static starters open it, one of them jumping to a given message. Two result
 * launchers handle returns: the management screen reloads messages on success, and the contact
 * detail screen updates the avatar and name in the adapter and title. Deletion asks for
 * confirmation in a popup, and events on the "showFileHelper" channel can refresh the chat.
 */
package com.zenberex.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ArrayUtils;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.chat.pop.MessageDeleteConfirmPopup;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.chat.utils.UserInfoUtil;
import com.zenberex.jimsdk.jetim.model.MessageModel;

import java.util.List;

public class FileHelperChatActivity extends BaseChatActivity {

    @Override
    public int getChatLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // These flags are set before super.initView so the base setup already sees a non-group
        // chat outside select mode.
        isGroup = false;
        isSelectMode = false;
        super.initView();
        mBinding.tvNickname.setText(chatName);
        mBinding.tvTips.setVisibility(View.GONE);
        mBinding.ivChatSchedule.setVisibility(View.GONE);
        mBinding.tvIp.setVisibility(View.GONE);
        //显示头部数据
        adapter.setHeaderVisible(true);
        mBinding.chatBottomBar.getVideoCallMenuWidget().setVisibility(View.GONE);
        mBinding.chatBottomBar.getVoiceCallMenuWidget().setVisibility(View.GONE);

        //监听“文件助手”显示事件
        LiveDataBus.getInstance().channel("showFileHelper").observe(this, this::onFileHelperShow);
    }

    /**
     * Does nothing for an empty chat id. Otherwise it marks the intent as entering at a position
     * and passes the message as a serializable extra under "jumpMessageModel".
     */
    public static void startWithPosition(Context context, String chatId, String chatName, String chatIcon, MessageModel messageModel) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatIcon);
        //从指定消息进入
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", messageModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as startWithPosition but with no jump target. Chat id, name and avatar are the only
     * extras.
     */
    public static void start(Context context, String chatId, String chatName, String chatIcon) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatIcon);
        context.startActivity(intent);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void onClearHistory() {

    }

    /**
     * Created as a field initializer, so it is registered before the activity starts, as the
     * activity result API requires.
     */
    public ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onManageResult(result));

    //修改头像名称返回
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only an OK result with data changes anything. Avatar and name are then applied to
            // both the adapter and the title, and the list is redrawn.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String avatar = data.getStringExtra("avatar");
                    chatAvatar = avatar;
                    adapter.setAvatar(chatAvatar);
                    String nickOrRemark = data.getStringExtra("nickOrRemark");
                    chatName = nickOrRemark;
                    adapter.setNickname(chatName);
                    mBinding.tvNickname.setText(nickOrRemark);
                    adapter.notifyDataSetChanged();
                }

            }
        }
    });

    @Override
    public void openChatManage() {
        // Opens the single-chat management screen. Its result goes to onManageResult.
        Intent intent = SingleChatManageActivity.buildIntent(this, chatId, chatName, chatAvatar, false, true);
        manageLauncher.launch(intent);
    }

    public final void onManageResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A successful return from management reloads the message list.
            reloadMessages(true, null);
        }

    }

    @Override
    public void onLoadStateChanged(boolean isLoading) {

    }

    @Override
    public void showDeleteConfirm(boolean isMergeForward, MessageModel message, List<MessageModel> messages) {
        MessageDeleteConfirmPopup messageDeleteConfirmPopup = new MessageDeleteConfirmPopup(this, true);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(messageDeleteConfirmPopup)
                .show();
        // The listener is attached after the popup is shown, and runs only when the user confirms.
        messageDeleteConfirmPopup.setOnConfirmClickListener(isDeleteLocalMessage -> deleteMessages(isMergeForward, messages, message, isDeleteLocalMessage));
    }

    public final void deleteMessages(boolean isMergeForward, List messageModels, MessageModel message, boolean isDeleteLocalMessage) {
        // A merge-forward deletes the whole list, otherwise only the single message is wrapped in
        // a list. Both call deleteMessageList with true.
        if (isMergeForward) {
            deleteMessageList(messageModels, true);
        } else {
            deleteMessageList(ArrayUtils.asArrayList(message), true);
        }
    }

    @Override
    public boolean canRevoke(MessageModel message) {
        // Messages in this chat can never be revoked.
        return false;
    }

    public final void onFileHelperShow(Object o) {
        // The chat data is refreshed only when the file-assistant setting is off.
        if (!SpManager.showFileAssistantEnabled) {
            refreshChatData();
        }
    }

    @Override
    public void onAvatarClick(MessageModel message) {
        // The sender id is taken from the second element of the pair. The contact detail screen is
        // opened by class name, and its result is handled by contactDetailLauncher.
        Pair senderItemPair = MessageExtUtils.getSenderIdPair(message, true);
        Intent intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", (String) senderItemPair.second);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void onAvatarLongClick(MessageModel message) {

    }

    @Override
    public void onSelfAvatarClick(MessageModel message) {
        // Only messages the user sent open the user's own profile.
        if (message.isMeSend()) {
            String currentUserId = UserInfoUtil.getCurrentUserId();
            Intent intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactDetailActivity");
            intent.putExtra("userId", currentUserId);
            contactDetailLauncher.launch(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, MessageModel message) {

    }

    @Override
    public void onAtBottomChanged(boolean atBottom) {
        // While a jump target is pending, reaching the bottom scrolls back to jumpMessage.
        if (hasJumpTarget && atBottom) {
            scrollToMessage(jumpMessage);
        }
    }
}
