/*
 * Shows a user's profile card. initView shows the locally stored friend at once if there is one,
 * then fetches the server copy and redraws. showContact picks which of four buttons appear, from
 * friendship, self and the pending-request extra. Send opens a single chat by class name, and
 * manage opens FriendManageActivity. Add sends a friend request. Pass accepts a pending request,
 * updates the contact book and closes with the result.
 */
package com.zenberex.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenberex.base.http.api.SendApplyApi;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.imsdk.contact.ContactInitializer;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.api.FriendDetailApi;
import com.zenberex.imsdk.contact.api.PassApplyApi;
import com.zenberex.imsdk.contact.databinding.ActivityContactDetailBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.imageloader.ImageLoader;

/**
 * A user's card: name, account and avatar. A friend can be messaged or managed; a stranger can be
 * asked to be friends, and one whose request waits ("isWaitPassVerification") can be accepted,
 * which returns RESULT_OK with the "contactId".
 */
public class ContactDetailActivity extends BaseActivity<ActivityContactDetailBinding> {
    /**
     * The user shown, read from the "userId" extra.
     */
    public String userId;
    public String loginUid;
    /**
     * From the "isWaitPassVerification" extra, false when absent; start does not set it, so a card
     * opened through start never shows the accept button.
     */
    public boolean isWaitPassVerification;
    /**
     * Null until either the local friend or the server answer is found; showContact reads it, so
     * it must not run earlier.
     */
    public ContactEntity contact;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle("");
        userId = getIntent().getStringExtra("userId");
        isWaitPassVerification = getIntent().getBooleanExtra("isWaitPassVerification", false);
        loginUid = SpManager.getInstance().getLoginInfo().getUserUID();
        // The local copy is shown first, so a friend's card fills in before the request returns.
        contact = DbManager.getInstance().getContactManager().getFriend(userId);
        if (contact != null) {
            showContact();
        }
        HttpEngine.requestPostWithOwner(this, new FriendDetailApi().setUserUid(loginUid).setFriendUserUid(userId),
                new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<ContactEntity> result) {
                        // Null data leaves the card as it was; for a user who is not in the local
                        // table, the card stays empty.
                        if (result.getData() != null) {
                            contact = result.getData();
                            showContact();
                        }
                    }
                });
    }

    public final void showContact() {
        // Friendship is read from the local database, not from the fetched contact, so the buttons
        // change only once the contact book holds the friend.
        boolean isFriend = DbManager.getInstance().getContactManager().hasFriend(userId);
        boolean isMe = TextUtils.equals(userId, loginUid);
        mBinding.contactDetailNameTv.setText(contact.getNickNameOrRemark());
        mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, contact.getUserName()));
        ImageLoader.getInstance().loadUrl(contact.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(mBinding.contactDetailAvatar);
        mBinding.contactDetailSendTv.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        mBinding.contactDetailManageTv.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        // Friend: send and manage. Not a friend with a waiting request: accept. Not a friend, not
        // the signed-in user and no waiting request: add. The signed-in user's own card that is
        // not a friend shows none of them.
        mBinding.contactDetailPassTv.setVisibility(!isFriend && isWaitPassVerification ? View.VISIBLE : View.GONE);
        mBinding.contactDetailAddTv.setVisibility(!isFriend && !isMe && !isWaitPassVerification ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent() {
        click(mBinding.contactDetailSendTv, v -> onSendClick());
        click(mBinding.contactDetailManageTv, v -> FriendManageActivity.startFriendManage(this, loginUid, contact.getRemarks(),
                contact.getDescRemark(), userId, contact.getNickname(), contact.isStatusDisabled()));
        click(mBinding.contactDetailAddTv, v -> onAddClick());
        click(mBinding.contactDetailPassTv, v -> onPassClick());
    }

    private void onSendClick() {
        // The chat screen is reached by its class name, with the chat id, display name and avatar
        // as extras.
        Intent intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.SingleChatActivity");
        intent.putExtra("chatId", userId);
        intent.putExtra("chatName", contact.getNickNameOrRemark());
        intent.putExtra("chatAvatar", contact.getAvatar());
        startActivity(intent);
    }

    private void onAddClick() {
        HttpEngine.requestPostWithOwner(this, new SendApplyApi().setUserUid(loginUid).setFriendUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only a data value of TRUE counts as sent; false or null shows the
                        // failure message.
                        ToastUtil.show(Boolean.TRUE.equals(result.getData()) ? R.string.contact_apply_sent : R.string.contact_send_add_friend_apply_fail);
                    }
                });
    }

    private void onPassClick() {
        HttpEngine.requestPostWithOwner(this, new PassApplyApi().setUserUid(loginUid).setFriendUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Anything but TRUE leaves the screen open, with no result set.
                        if (!Boolean.TRUE.equals(result.getData())) {
                            return;
                        }
                        // The new friend is fetched into the contact book in the background. The
                        // caller gets the user's id as "contactId" in the result.
                        ContactInitializer.onFriendApplyPassed(userId, loginUid);
                        setResult(RESULT_OK, new Intent().putExtra("contactId", userId));
                        finish();
                    }
                });
    }
}
