package com.zenberex.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.databinding.ActivityChatSettingBinding;
import com.zenberex.im.chat.utils.UserInfoUtil;
import com.zenberex.imsdk.contact.activity.GroupContactActivity;

/**
 * A group chat's settings: its name, its members (managers set by the owner, mutes by owner and
 * managers, in GroupContactActivity), and clearing its history (the chat reloads on return).
 */
public class GroupChatSettingActivity extends BaseActivity<ActivityChatSettingBinding> {
    public String chatId;
    private int groupRole;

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
        GroupMember me = OIM.getInstance().getGroupMemberManager().getMember(chatId, UserInfoUtil.getUserId());
        groupRole = me == null ? 0 : me.getRole();
        mBinding.tvGroupManagers.setVisibility(groupRole == 2 ? View.VISIBLE : View.GONE);
        mBinding.tvGroupMute.setVisibility(groupRole == 2 || groupRole == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvGroupMembers, v -> openMembers(0));
        click(mBinding.tvGroupManagers, v -> openMembers(2));
        click(mBinding.tvGroupMute, v -> openMembers(3));
        click(mBinding.btClearHistory, v -> OIM.getInstance().getMessageManager().clearMessages(chatId, 1, success -> runOnUiThread(() -> {
            if (success) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("isClearHistory", true));
                finish();
            }
        })));
    }

    /** GroupContactActivity in the given mode: 0 members, 2 set managers, 3 mute. */
    private void openMembers(int operateType) {
        startActivity(new Intent(this, GroupContactActivity.class).putExtra("mChatId", chatId)
                .putExtra("groupRole", groupRole).putExtra("operateType", operateType));
    }
}
