/*
 * Manages one contact: blacklisting, deleting, editing remarks, moving between subsets,
 * recommending and filing a complaint. Contact and owner ids, remark, description and flags come
 * from the launch intent, and initView builds the confirmation popups. onEvent wires the clicks,
 * and onResume refreshes the subset label from the local database. Server calls go through
 * HttpEngine with this activity as owner, and their callbacks update the blacklist switch, the
 * local contact store and conversations. All actions share friendUserId as the key of the contact
 * being managed.
 */
package com.zenberex.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.owen.im.OIM;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.activity.complain.ComplainActivity;
import com.zenberex.base.http.api.BlackCheckApi;
import com.zenberex.base.http.api.BlacklistOperateApi;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomLeftPrimaryPopup;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.api.DeleteFriendApi;
import com.zenberex.imsdk.contact.databinding.ActivityFriendManageBinding;
import com.zenberex.imsdk.contact.pop.RemarkPop;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.SubsetEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

public class FriendManageActivity extends BaseActivity<ActivityFriendManageBinding> {

    public String friendUserId;
    public String friendUserNickName;
    public String ownerUserId;
    public String remark;
    public String desc;
    public CustomLeftPrimaryPopup blacklistPopup;
    public CustomRightPrimaryPopup deleteFriendPopup;
    /**
     * Read from the "isFriend" extra with a default of false; startFriendManage always sets it
     * true, and only then are the remark and recommend entries made visible.
     */
    public Boolean isFriend;
    public boolean isDisabled;
    /**
     * Filled on every onResume from the local subset store and read by onSubsetClick to pass the
     * current group uuid, or null when the contact has no subset.
     */
    public SubsetEntity subsetEntity;

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_friend_manage));
        Intent intent = getIntent();
        friendUserId = intent.getStringExtra("friendUserId");
        friendUserNickName = intent.getStringExtra("friendUserNickName");
        ownerUserId = intent.getStringExtra("userId");
        remark = intent.getStringExtra("remark");
        desc = intent.getStringExtra("des");
        isFriend = intent.getBooleanExtra("isFriend", false);
        isDisabled = intent.getBooleanExtra("isDisabled", false);
        deleteFriendPopup = new CustomRightPrimaryPopup(this, getResources().getString(R.string.contact_delete_friend_delete),getResources().getString(R.string.contact_delete_friend), getResources().getString(R.string.contact_delete_friend_tip));
        deleteFriendPopup.setOnConfirmClickListener(()->{
            confirmDelete();
        });

        // A disabled contact hides the whole blacklist row and skips the status request, so
        // blacklistPopup is never created in that case.
        if (isDisabled) {
            mBinding.blacklistLl.setVisibility(View.GONE);
        } else {
            loadBlacklistStatus();
            if (isFriend) {
                mBinding.friendManageRemarkTv.setVisibility(View.VISIBLE);
                mBinding.friendManageRecommendTv.setVisibility(View.VISIBLE);
            }
            blacklistPopup = new CustomLeftPrimaryPopup(this, getResources().getString(R.string.contact_join_blacklist), getResources().getString(R.string.contact_join_blacklist_tips));
        }
    }

    /**
     * Asks the server whether the logged-in user (uid from SpManager) has blacklisted this
     * contact; a null payload leaves the switch in its current state.
     */
    public final void loadBlacklistStatus() {
        String loginId = SpManager.getInstance().getLoginInfo().getUserUID();
        HttpEngine.requestPostWithOwner(this, new BlackCheckApi()
                .setFriendUserUid(friendUserId)
                .setUserUid(loginId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null) {
                    mBinding.friendManageBlacklistSwitch.setChecked(result.getData());
                }
            }
        });
    }

    public final void confirmDelete(){
        deleteFriend();
    }

    /**
     * Only a payload of exactly true removes the contact locally, deletes its conversation and
     * opens the main activity by class name; a null or false payload shows a data error toast
     * instead.
     */
    public final void deleteFriend() {
        String loginId = SpManager.getInstance().getLoginInfo().getUserUID();
        HttpEngine.requestPostWithOwner(this, new DeleteFriendApi()
                .setFriendUserUid(friendUserId)
                .setUserUid(loginId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData()) {
                   DbManager.getInstance().getContactManager().deleteFriend(friendUserId);
                   OIM.getInstance().getMessageManager().deleteConversation(friendUserId,false);
                    Intent intent = IntentUtil.createIntent("com.zenberex.im.activity.MainActivity");
                    startActivity(intent);
                }else {
                    ToastUtil.show(R.string.common_data_error);
                }
            }
        });
    }


    /**
     * The caller's userId is stored under "userId" and becomes ownerUserId, and desc goes under
     * "des"; both keys must match what initView reads.
     */
    public static void startFriendManage(Context context, String userId, String remark, String desc, String friendUserId, String friendUserNickName, boolean isDisabled) {
        Intent intent = new Intent(context, FriendManageActivity.class);
        intent.putExtra("friendUserId", friendUserId);
        intent.putExtra("friendUserNickName", friendUserNickName);
        intent.putExtra("userId", userId);
        intent.putExtra("remark", remark);
        intent.putExtra("des", desc);
        intent.putExtra("isFriend", true);
        intent.putExtra("isDisabled", isDisabled);
        context.startActivity(intent);
    }

    private void onDeleteClick(View v) {
        new XPopup.Builder(this)
                .hasNavigationBar(false).asCustom(deleteFriendPopup).show();
    }

    /**
     * The popup gets the current remark and description to edit; afterwards the fields are
     * refreshed from the database, and if the contact is not found there the old values stay.
     */
    private void onRemarkClick(View v) {
        RemarkPop pop = new RemarkPop(this, remark, desc, friendUserId);
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Reload the remark and description saved by the popup
                        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getFriend(friendUserId);
                        if (contactEntity != null) {
                            remark = contactEntity.getRemarks();
                            desc = contactEntity.getDescRemark();
                        }
                    }
                })
                .hasNavigationBar(false).offsetY(-getNavigationBarHeightApi15())
                .isViewMode(false).isDestroyOnDismiss(true).asCustom(pop).show();
    }

    private void onSubsetClick(View v) {
        SubsetManagerActivity.start(this, friendUserId, subsetEntity == null ? null : subsetEntity.getUgUuid());
    }

    /**
     * Runs after initView and again when returning from SubsetManagerActivity, so the label
     * reflects any subset change made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        SubsetEntity entity = DbManager.getInstance().getSubsetManager().getByContact(friendUserId);
        subsetEntity = entity;
        // A default subset with an empty name shows the localized default name; any other subset
        // shows its own name, and a null entity leaves the label unchanged.
        if (entity != null) {
            mBinding.tvSubset.setText(entity.isDefaultSubset() && TextUtils.isEmpty(subsetEntity.getUgName()) ? StringUtils.getString(R.string.contact_subset_default_name) : subsetEntity.getUgName());
        }
    }

    /**
     * Opens the contact picker by class name, passing this contact's id and nickname as the card
     * to recommend.
     */
    private void onRecommendClick(View v) {
        Intent intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.ContactsSelectActivity");
        intent.putExtra("action", 276);
        intent.putExtra("recommendId",friendUserId);
        intent.putExtra("recommendName",friendUserNickName);
        startActivity(intent);
    }

    private void onComplaintClick(View v) {
        ComplainActivity.start(this, friendUserId, "0");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Click handlers are registered here rather than in initView.
     */
    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> onBackClick(v));
        click(mBinding.btSubset, v -> onSubsetClick(v));
        click(mBinding.friendManageDeleteTv, v -> onDeleteClick(v));
        click(mBinding.friendManageRemarkTv, v -> onRemarkClick(v));
        click(mBinding.friendManageRecommendTv, v -> onRecommendClick(v));
        click(mBinding.friendManageComplaintTv, v -> onComplaintClick(v));

        bindBlacklistSwitch();

    }

    /**
     * Because this uses a click listener instead of a checked-change listener, the setChecked
     * calls made in the network callbacks do not trigger it again.
     */
    public final void bindBlacklistSwitch() {
        mBinding.friendManageBlacklistSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the switch reads unchecked when clicked, the user must confirm in the popup
                // before status true is sent; if it reads checked, status false is sent at once
                // without confirmation.
                if (!mBinding.friendManageBlacklistSwitch.isChecked()) {
                    // The confirm listener is replaced on every click, so only the latest one
                    // runs.
                    blacklistPopup.setOnConfirmClickListener(()->{
                        confirmBlacklist();
                    });
                    new XPopup.Builder(FriendManageActivity.this)
                            .hasNavigationBar(false).asCustom(blacklistPopup).show();
                } else {
                    updateBlacklist(false);
                }
            }

            public final void confirmBlacklist() {
                updateBlacklist(true);
            }
        });
    }

    /**
     * Sends the new blacklist status using ownerUserId from the intent rather than the logged-in
     * uid. The switch is set to status only when the server returns true. Example: status true
     * with a false or null payload shows the failure toast and sets the switch to false; an
     * exception does the same through onFail.
     */
    public final void updateBlacklist(boolean status) {
        HttpEngine.requestPostWithOwner(this, new BlacklistOperateApi()
                .setStatus(status)
                .setFriendUserUid(friendUserId)
                .setUserUid(ownerUserId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.friendManageBlacklistSwitch.setChecked(!status);
            }
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData()) {
                    mBinding.friendManageBlacklistSwitch.setChecked(status);
                    if (!status) {
                        // 关闭黑名单
                        ToastUtil.show(R.string.contact_remove_blacklist);
                    } else {
                        // 开启黑名单
                        ToastUtil.show(R.string.contact_join_blacklist_success);
                    }
                }else {
                    ToastUtil.show(R.string.common_operate_fail);
                    mBinding.friendManageBlacklistSwitch.setChecked(!status);
                }
            }
        });
    }

}
