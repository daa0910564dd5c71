/*
 * Shows the settings of a one-to-one chat. It displays the name it was given, hides every
 * group-only entry in the shared settings layout, and clears the chat's stored messages on
 * request. buildIntent sets the extras that initView and onEvent read. The clear reports back
 * through a callback that is moved to the UI thread before the result is set and the screen
 * closes.
 */
package com.zenberex.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.owen.im.OIM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.databinding.ActivityChatSettingBinding;

/**
 * A one-to-one chat's (or the file helper's) settings: the peer's name, and clearing the history
 * (RESULT_OK, so the chat reloads).
 */
public class SingleChatManageActivity extends BaseActivity<ActivityChatSettingBinding> {
    public String chatId;

    public static Intent buildIntent(Context context, String chatId, String chatName, String chatAvatar, boolean isGroup, boolean isFileHelper) {
        Intent intent = new Intent(context, SingleChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("isFileHelper", isFileHelper);
        return intent;
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        setTitle(getString(R.string.chat_setting_title));
        mBinding.tvSettingName.setText(getIntent().getStringExtra("chatName"));
        // The group entries are a group's (GroupChatSettingActivity); a one-to-one chat has none.
        for (View groupOnly : new View[]{mBinding.tvGroupMembers, mBinding.tvGroupInvite, mBinding.tvGroupRemove, mBinding.tvGroupManagers, mBinding.tvGroupTransfer,
                mBinding.tvGroupMute, mBinding.ctvGroupMuteAll, mBinding.tvGroupNotice, mBinding.btQuitGroup, mBinding.btDismissGroup}) {
            groupOnly.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent() {
        // isGroup picks the message mode: true gives 1, while false or a missing extra gives 0,
        // which is the value SingleChatActivity always passes.
        int msgMode = getIntent().getBooleanExtra("isGroup", false) ? 1 : 0;
        // The clear callback is moved to the UI thread before setResult and finish run. A failed
        // clear leaves the screen open with no result set, so the chat does not reload.
        click(mBinding.btClearHistory, v -> OIM.getInstance().getMessageManager().clearMessages(chatId, msgMode, success -> runOnUiThread(() -> {
            if (success) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        })));
    }
}
