/*
 * Manages the user's subsets against the server and keeps the local subset and contact tables in
 * step with each success. The list is always read back from the local database by refresh, so the
 * add, rename and delete callbacks write the local change first and refresh after it; moveFriend
 * finishes instead. Every success also posts the affected subset id on the "updateSubsetList"
 * LiveDataBus channel, which FrgFriendAdapter observes to rebuild its tree. Whether a friend id
 * was passed at start decides what a tap does: move that friend and close, or open a rename popup.
 */
package com.zenberex.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.api.SubsetAddApi;
import com.zenberex.imsdk.contact.api.SubsetDeleteApi;
import com.zenberex.imsdk.contact.api.SubsetModifyApi;
import com.zenberex.imsdk.contact.api.SubsetUpdateContactApi;
import com.zenberex.imsdk.contact.databinding.ActivitySubsetManagerBinding;
import com.zenberex.imsdk.contact.pop.SubsetAddPopup;
import com.zenberex.imsdk.contact.pop.SubsetDeleteTipsPopup;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.SubsetEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * The user's subsets (friend groups): add one, delete one with a long press (its friends go to
 * the default subset) and, when opened for a friend, tap one to move the friend into it, else to
 * rename it.
 */
public class SubsetManagerActivity extends BaseActivity<ActivitySubsetManagerBinding> {
    /**
     * Null when the screen only manages subsets; checked on each tap to pick between moving and
     * renaming.
     */
    public String friendUserId;
    /**
     * The friend's current subset; convert compares each row's uuid with it to set the check mark.
     */
    public String subsetId;
    /**
     * Read once in initView and sent as the user uid with every request.
     */
    public String loginUid;
    public BaseQuickAdapter<SubsetEntity, BaseViewHolder> adapter;

    /** friendUserId null: only manage the subsets; subsetId: the friend's subset now. */
    public static void start(Context context, String friendUserId, String subsetId) {
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("friendUserId", friendUserId);
        intent.putExtra("subsetId", subsetId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_subset_manage));
        friendUserId = getIntent().getStringExtra("friendUserId");
        subsetId = getIntent().getStringExtra("subsetId");
        loginUid = SpManager.getInstance().getLoginInfo().getUserUID();
        adapter = new BaseQuickAdapter<SubsetEntity, BaseViewHolder>(R.layout.item_subset) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SubsetEntity subset) {
                CheckedTextView name = holder.getView(R.id.tv_subset_name);
                // The default subset with no name falls back to the localized default name; any
                // other subset shows its stored name as is, even when empty.
                name.setText(subset.isDefaultSubset() && TextUtils.isEmpty(subset.getUgName())
                        ? StringUtils.getString(R.string.contact_subset_default_name) : subset.getUgName());
                name.setChecked(TextUtils.equals(subset.getUgUuid(), subsetId));
            }
        };
        mBinding.subsetRv.setAdapter(adapter);
        refresh();
    }

    public final void refresh() {
        // Replaces the whole list from the database in getAllSorted order, so every row rebinds
        // with the current names and check mark.
        adapter.setList(DbManager.getInstance().getSubsetManager().getAllSorted());
    }

    @Override
    public void onEvent() {
        click(mBinding.subsetAddTv, v -> new XPopup.Builder(this)
                .asCustom(new SubsetAddPopup(this).setOnConfirmClickListener(this::addSubset)).show());
        adapter.setOnItemClickListener((a, view, position) -> {
            if (friendUserId != null) {
                moveFriend(adapter.getItem(position));
            } else {
                SubsetEntity subset = adapter.getItem(position);
                // The rename popup starts prefilled with the subset's current name.
                new XPopup.Builder(this).asCustom(new SubsetAddPopup(this).setName(subset.getUgName())
                        .setOnConfirmClickListener(name -> renameSubset(subset, name))).show();
            }
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            SubsetEntity subset = adapter.getItem(position);
            // The default subset cannot be deleted; its long press is still consumed by returning
            // true, so no plain click follows it.
            if (!subset.isDefaultSubset()) {
                new XPopup.Builder(this).asCustom(new SubsetDeleteTipsPopup(this)
                        .setOnConfirmClickListener(() -> deleteSubset(subset))).show();
            }
            return true;
        });
    }

    public final void addSubset(String name) {
        HttpEngine.requestPostWithOwner(this, new SubsetAddApi().setUserUid(loginUid).setUgName(name),
                new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SubsetEntity> result) {
                        // The server's returned entity is saved as is; a null payload leaves the
                        // list unchanged and posts nothing.
                        if (result.getData() != null) {
                            DbManager.getInstance().getSubsetManager().save(result.getData());
                            refresh();
                            LiveDataBus.get().with("updateSubsetList").setValue(result.getData().getUgUuid());
                        }
                    }
                });
    }

    public final void renameSubset(SubsetEntity subset, String name) {
        HttpEngine.requestPostWithOwner(this, new SubsetModifyApi().setUserUid(loginUid).setUgUuid(subset.getUgUuid()).setUgName(name),
                new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SubsetEntity> result) {
                        // The response body is not used, so the local copy takes the name the user
                        // typed and is then saved.
                        subset.setUgName(name);
                        DbManager.getInstance().getSubsetManager().save(subset);
                        refresh();
                        LiveDataBus.get().with("updateSubsetList").setValue(subset.getUgUuid());
                    }
                });
    }

    public final void deleteSubset(SubsetEntity subset) {
        HttpEngine.requestPostWithOwner(this, new SubsetDeleteApi().setUserUid(loginUid).setUgUuid(subset.getUgUuid()),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // The subset row is deleted and the contacts table updated for it before
                        // refresh and the post, so observers of the channel read the database
                        // already changed.
                        DbManager.getInstance().getSubsetManager().delete(subset.getUgUuid());
                        DbManager.getInstance().getContactManager().updateAfterDeleteSubset(subset.getUgUuid());
                        refresh();
                        LiveDataBus.get().with("updateSubsetList").setValue(subset.getUgUuid());
                    }
                });
    }

    public final void moveFriend(SubsetEntity subset) {
        HttpEngine.requestPostWithOwner(this, new SubsetUpdateContactApi().setUserUid(loginUid)
                        .setUguUserUid(friendUserId).setUguUgUuid(subset.getUgUuid()),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only the friend's subset id changes locally; no refresh is needed
                        // because the screen finishes right after.
                        DbManager.getInstance().getContactManager().updateSubsetId(friendUserId, subset.getUgUuid());
                        LiveDataBus.get().with("updateSubsetList").setValue(subset.getUgUuid());
                        finish();
                    }
                });
    }
}
