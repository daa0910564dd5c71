package com.zenberex.im.chat;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.JoinGroupApi;
import com.zenberex.base.http.api.QrCodeResolverApi;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.databinding.ActivityGroupProfileBinding;
import com.zenberex.im.chat.utils.UserInfoUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.imageloader.ImageLoader;

/**
 * A group scanned by someone not in it ("groupInfo", the scanned code's GroupData): its avatar,
 * name and member count, and the button that applies to join it (JoinGroupApi, with the member who
 * shared the code as the inviter); the group's owner and managers answer the application.
 */
public class GroupProfileActivity extends BaseActivity<ActivityGroupProfileBinding> {
    public QrCodeResolverApi.GroupData groupData;

    @Override
    public void initView() {
        setTitle(getString(R.string.group_profile_title));
        groupData = (QrCodeResolverApi.GroupData) getIntent().getSerializableExtra("groupInfo");
        QrCodeResolverApi.GroupData.GroupInfoBean group = groupData.getGroupInfo();
        mBinding.tvGroupName.setText(group.getgName());
        mBinding.tvGroupMemberCount.setText(getString(R.string.group_profile_members, group.getGroupMemberCount()));
        ImageLoader.getInstance().loadUrl(group.getAvatar())
                .setPlaceholderResId(R.drawable.default_group_avatar)
                .setErrorResId(R.drawable.default_group_avatar)
                .setCenterCrop(true)
                .into(mBinding.ivGroupAvatar);
    }

    @Override
    public void onEvent() {
        click(mBinding.btApplyJoin, v -> HttpEngine.requestPostWithOwner(this, new JoinGroupApi().setUserUid(UserInfoUtil.getUserId())
                        .setGroupId(groupData.getGroupInfo().getGid()).setInviteUserId(groupData.getShareUserUid()),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        ToastUtil.show(R.string.group_profile_applied);
                        mBinding.btApplyJoin.setEnabled(false);
                        mBinding.btApplyJoin.setText(R.string.group_profile_applied);
                    }
                }));
    }
}
