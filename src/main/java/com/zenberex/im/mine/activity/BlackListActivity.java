/*
 * Builds the blacklist on the client. For every friend in the local contact database, initView
 * sends a separate BlackCheckApi request, and each friend the server answers true for is appended
 * to the adapter when its answer arrives. Rows therefore appear one by one, in the order the
 * answers come back rather than database order. Tapping a row's remove button posts
 * BlacklistOperateApi with status false and drops the row once that request succeeds.
 */
package com.zenberex.im.mine.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.BlackCheckApi;
import com.zenberex.base.http.api.BlacklistOperateApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.databinding.ActivityBlackListBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.imageloader.ImageLoader;

/**
 * The user's blacklist: the contacts the server says the user has blacklisted (BlackCheckApi, as
 * the friend settings ask it), each with a button that takes them off it (BlacklistOperateApi).
 */
public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {
    public final BaseQuickAdapter<ContactEntity, BaseViewHolder> adapter = new BaseQuickAdapter<ContactEntity, BaseViewHolder>(R.layout.item_black_list) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, ContactEntity contact) {
            // Remarks take the place of the nickname when they are set; the avatar shows the
            // default picture as its placeholder.
            holder.setText(R.id.tv_name, TextUtils.isEmpty(contact.getRemarks()) ? contact.getNickname() : contact.getRemarks());
            ImageLoader.getInstance().loadUrl(contact.getAvatar()).setPlaceholderResId(R.drawable.default_avatar).into(holder.getView(R.id.iv_avatar));
        }
    };
    private String userUid;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_tab_blacklist));
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        // The remove button has to be registered here, or the child click listener set in onEvent
        // never fires for it.
        adapter.addChildClickViewIds(R.id.tv_remove);
        mBinding.blacklistRv.setAdapter(adapter);
        // Sends one request per friend, so 50 friends mean 50 separate checks.
        for (ContactEntity contact : DbManager.getInstance().getContactManager().getFriendPages()) {
            HttpEngine.requestPostWithOwner(this, new BlackCheckApi().setUserUid(userUid).setFriendUserUid(contact.getFriendUserUID()),
                    new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            // A null or false answer leaves the friend out of the list.
                            if (Boolean.TRUE.equals(result.getData())) {
                                adapter.addData(contact);
                            }
                        }
                    });
        }
    }

    @Override
    public void onEvent() {
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The contact is taken before the request is sent, so the row is removed by object
            // even if positions shift while the request is pending.
            ContactEntity contact = adapter.getItem(position);
            HttpEngine.requestPostWithOwner(this, new BlacklistOperateApi().setUserUid(userUid).setFriendUserUid(contact.getFriendUserUID()).setStatus(false),
                    new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            // On failure nothing here runs, so the row stays.
                            adapter.remove(contact);
                        }
                    });
        });
    }
}
