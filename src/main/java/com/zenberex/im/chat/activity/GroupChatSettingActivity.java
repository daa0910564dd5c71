package com.zenberex.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.owen.im.OIM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.databinding.ActivityChatSettingBinding;

/**
 * A group chat's settings: its name, and clearing its history (the chat reloads on return).
 */
public class GroupChatSettingActivity extends BaseActivity<ActivityChatSettingBinding> {
    public String chatId;

    public static Intent createIntent(Context context, String chatId, String chatName, String chatAvatar) {
        Intent intent = new Intent(context, GroupChatSettingActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        return intent;
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        setTitle(getString(R.string.chat_setting_title));
        mBinding.tvSettingName.setText(getIntent().getStringExtra("chatName"));
    }

    @Override
    public void onEvent() {
        click(mBinding.btClearHistory, v -> OIM.getInstance().getMessageManager().clearMessages(chatId, 1, success -> runOnUiThread(() -> {
            if (success) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("isClearHistory", true));
                finish();
            }
        })));
    }
}
