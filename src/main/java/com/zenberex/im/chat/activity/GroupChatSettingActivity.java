/*
 * Builds a group's settings screen from the current user's role in chatId. That role is read once
 * in initView and kept in groupRole, which onEvent also uses, so initView must run first. Each
 * action then ends in one of three ways. API actions go through request, which runs its follow-up
 * only after the server succeeds. Member actions open GroupContactActivity through membersIntent
 * in a given mode. Leaving or dismissing goes through backToMain.
 */
package com.zenberex.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.http.config.IRequestApi;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupDelApi;
import com.zenberex.im.chat.api.GroupNameModifyApi;
import com.zenberex.im.chat.api.GroupQuitApi;
import com.zenberex.im.chat.api.GroupSaveGroupForbidApi;
import com.zenberex.im.chat.databinding.ActivityChatSettingBinding;
import com.zenberex.im.chat.pop.QuitTipsPopup;
import com.zenberex.im.chat.pop.TextInputPopup;
import com.zenberex.im.chat.utils.ChatBusinessTaskUtils;
import com.zenberex.im.chat.utils.UserInfoUtil;
import com.zenberex.imsdk.contact.activity.ContactInviteNewActivity;
import com.zenberex.imsdk.contact.activity.ContactRemoveActivity;
import com.zenberex.imsdk.contact.activity.GroupContactActivity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;

/**
 * A group chat's settings. Every member sees the members, invites friends, clears the history and
 * leaves; the owner and managers also rename the group, remove members of a lower role, mute
 * members or everyone and post a notice; the owner alone sets managers, hands the group on (then
 * the screen closes) and dismisses it, and can't leave it. Leaving or dismissing goes back to the
 * main screen.
 */
public class GroupChatSettingActivity extends BaseActivity<ActivityChatSettingBinding> {
    public String chatId;
    /**
     * The role is 0 when the user isn't found as a member; 2 shows the owner controls, and 1 or 2
     * shows the manager controls.
     */
    private int groupRole;

    /**
     * Registering in a field initializer happens before the activity starts, as the result API
     * requires. A RESULT_OK from the transfer screen closes this one, because its controls were
     * built for the old role and are never refreshed.
     */
    public final ActivityResultLauncher<Intent> transferLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    finish();
                }
            });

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
        // For example, role 1 makes manager true and owner false: the manager rows and the quit
        // button show, and the owner rows are hidden.
        groupRole = me == null ? 0 : me.getRole();
        boolean owner = groupRole == 2;
        boolean manager = owner || groupRole == 1;
        for (View ownerOnly : new View[]{mBinding.tvGroupManagers, mBinding.tvGroupTransfer, mBinding.btDismissGroup}) {
            ownerOnly.setVisibility(owner ? View.VISIBLE : View.GONE);
        }
        for (View managerOnly : new View[]{mBinding.tvGroupRemove, mBinding.tvGroupMute, mBinding.ctvGroupMuteAll, mBinding.tvGroupNotice}) {
            managerOnly.setVisibility(manager ? View.VISIBLE : View.GONE);
        }
        mBinding.btQuitGroup.setVisibility(owner ? View.GONE : View.VISIBLE);
        // Only managers fetch the mute state, since only they see the mute-all switch; a failure
        // leaves the switch unchecked.
        if (manager) {
            ChatBusinessTaskUtils.getInstance().enqueueGetForbid(chatId, new GroupGetForbidListener() {
                @Override
                public void onResult(boolean allForbid, boolean memberForbid, long banStartTime, long banEndTime) {
                    mBinding.ctvGroupMuteAll.setChecked(allForbid);
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        }
    }

    @Override
    public void onEvent() {
        // This is recomputed from the groupRole that initView set, not read again from the store.
        boolean manager = groupRole == 2 || groupRole == 1;
        click(mBinding.tvSettingName, v -> {
            // The name row reacts to every click, but it does nothing for members below manager.
            if (manager) {
                ask(R.string.group_setting_name, mBinding.tvSettingName.getText().toString(), this::rename);
            }
        });
        click(mBinding.tvGroupMembers, v -> openMembers(0));
        click(mBinding.tvGroupInvite, v -> startActivity(new Intent(this, ContactInviteNewActivity.class).putExtra("groupId", chatId)));
        click(mBinding.tvGroupRemove, v -> startActivity(new Intent(this, ContactRemoveActivity.class).putExtra("mChatId", chatId)));
        click(mBinding.tvGroupManagers, v -> openMembers(2));
        click(mBinding.tvGroupTransfer, v -> transferLauncher.launch(membersIntent(1)));
        click(mBinding.tvGroupMute, v -> openMembers(3));
        // The operation type is 0 when the switch is checked at click time, else 1. The switch
        // flips only after the server succeeds, so an unchecked switch sends 1 and becomes checked
        // once the request goes through.
        click(mBinding.ctvGroupMuteAll, v -> request(new GroupSaveGroupForbidApi().setUserUid(UserInfoUtil.getUserId()).setGroupId(chatId)
                .setOperationType(mBinding.ctvGroupMuteAll.isChecked() ? 0 : 1), mBinding.ctvGroupMuteAll::toggle));
        click(mBinding.tvGroupNotice, v -> ask(R.string.group_setting_notice, "", this::postNotice));
        // Only on success does this return RESULT_OK with "isClearHistory" to the caller and
        // close; a failure does nothing visible.
        click(mBinding.btClearHistory, v -> OIM.getInstance().getMessageManager().clearMessages(chatId, 1, success -> runOnUiThread(() -> {
            if (success) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("isClearHistory", true));
                finish();
            }
        })));
        // Leaving and dismissing both need a confirmation, and they go to the main screen only
        // after the server accepts the request.
        click(mBinding.btQuitGroup, v -> confirm(R.string.group_setting_quit_tips,
                () -> request(new GroupQuitApi().setUserUid(UserInfoUtil.getUserId()).setGroupId(chatId), this::backToMain)));
        click(mBinding.btDismissGroup, v -> confirm(R.string.group_setting_dismiss_tips,
                () -> request(new GroupDelApi().setUserUid(UserInfoUtil.getUserId()).setGroupId(chatId), this::backToMain)));
    }

    /**
     * The intent carries chatId, the caller's role and the mode, so the member list can apply the
     * same role rules.
     */
    private Intent membersIntent(int operateType) {
        return new Intent(this, GroupContactActivity.class).putExtra("mChatId", chatId)
                .putExtra("groupRole", groupRole).putExtra("operateType", operateType);
    }

    /** GroupContactActivity in the given mode: 0 members, 1 transfer the owner, 2 set managers, 3 mute. */
    private void openMembers(int operateType) {
        startActivity(membersIntent(operateType));
    }

    private void ask(int title, String text, TextInputPopup.OnConfirmClickListener listener) {
        new XPopup.Builder(this).asCustom(new TextInputPopup(this, getString(title), text, listener)).show();
    }

    private void confirm(int message, QuitTipsPopup.OnConfirmClickListener listener) {
        QuitTipsPopup popup = new QuitTipsPopup(this, getString(message));
        popup.setOnConfirmClickListener(listener);
        new XPopup.Builder(this).asCustom(popup).show();
    }

    /** Sends the request; what follows its success runs on the screen. */
    private void request(IRequestApi api, Runnable then) {
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                then.run();
            }
        });
    }

    private void rename(String name) {
        // The label changes only after the server accepts the name; the popup opened with the
        // current label as its text.
        request(new GroupNameModifyApi().setUserUid(UserInfoUtil.getUserId()).setGroupId(chatId).setGroupName(name),
                () -> mBinding.tvSettingName.setText(name));
    }

    private void postNotice(String content) {
        // The notice popup starts empty; the result comes back as a toast, with the server's
        // message on failure.
        ChatBusinessTaskUtils.getInstance().enqueueCreateNotice(chatId, content, "", false, false, new GroupNoticeCreateListener() {
            @Override
            public void onSuccess() {
                ToastUtil.show(R.string.group_setting_notice_posted);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showText(msg);
            }
        });
    }

    /** The group is left behind: back to the main screen, closing the chat on the way. */
    private void backToMain() {
        // MainActivity is reached by its class name. CLEAR_TOP with SINGLE_TOP brings an existing
        // instance forward and closes the activities above it, such as the chat, and finish closes
        // this screen too.
        startActivity(IntentUtil.createIntent("com.zenberex.im.activity.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
