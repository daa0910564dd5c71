/*
 * Each String item yields a row that hosts a nested RecyclerView. onItemViewHolderCreated gives
 * that nested list its own NodeAdapter and click listener once per holder, and convert refills it
 * from subsetNodes on each bind. subsetNodes walks the stored subsets, asks the contact manager
 * for each one's friends, and turns every ContactEntity into a SecondNode through toNode. When
 * attached to a RecyclerView whose context is a LifecycleOwner, the adapter observes
 * "updateSubsetList" and rebinds every row, which reruns those database reads.
 */
package com.zenberex.imsdk.contact.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.activity.ContactDetailActivity;
import com.zenberex.imsdk.contact.activity.SubsetManagerActivity;
import com.zenberex.imsdk.contact.bean.FirstNode;
import com.zenberex.imsdk.contact.bean.SecondNode;
import com.zenberex.imsdk.contact.pop.SubsetManagerPop;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.SubsetEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts tab's list. Below its header (new friends, group requests, file helper) it has one
 * row, the contact tree: a node per subset holding that subset's friends, read from the local
 * contact book on each bind and again whenever "updateSubsetList" is posted. A friend opens their
 * detail; a subset's mark offers the subset manager.
 */
public class FrgFriendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FrgFriendAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        // Set up at holder creation, not in convert, so the nested adapter and its listener are
        // built once per holder and reused across binds.
        RecyclerView tree = holder.getView(R.id.rv_contact_tree);
        tree.setLayoutManager(new LinearLayoutManager(getContext()));
        NodeAdapter nodeAdapter = new NodeAdapter(true);
        nodeAdapter.setListener(new NodeAdapter.onClickListener() {
            @Override
            public void onFirstNodeClick(FirstNode item) {
                // Opens a popup whose action starts the subset manager with a null friend, the
                // mode in which taps rename rather than move.
                new XPopup.Builder(getContext()).asCustom(new SubsetManagerPop(getContext())
                        .setOnActionListener(() -> SubsetManagerActivity.start(getContext(), null, null))).show();
            }

            @Override
            public void onSecondNodeClick(BaseNode item) {
                ContactDetailActivity.start(getContext(), ((SecondNode) item).getFriendUserUID());
            }

            @Override
            public void onSelectionRefreshed(List<SecondNode> selectedList) {
            }
        });
        tree.setAdapter(nodeAdapter);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a context that is a LifecycleOwner can own the observer; otherwise subset changes
        // do not refresh the list. LiveData drops the observer when that owner is destroyed.
        if (recyclerView.getContext() instanceof LifecycleOwner) {
            LiveDataBus.get().with("updateSubsetList").observe((LifecycleOwner) recyclerView.getContext(), o -> notifyDataSetChanged());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // The cast below relies on onItemViewHolderCreated having set a NodeAdapter on this view;
        // each bind rebuilds the whole tree from the database.
        RecyclerView tree = holder.getView(R.id.rv_contact_tree);
        ((NodeAdapter) tree.getAdapter()).setList(subsetNodes());
    }

    /** A node per subset, in the subsets' order, holding its friends; the default subset also holds friends with none. */
    public static List<FirstNode> subsetNodes() {
        List<FirstNode> nodes = new ArrayList<>();
        // Runs one contact query per subset, so every bind costs as many database reads as there
        // are subsets, plus one.
        for (SubsetEntity subset : DbManager.getInstance().getSubsetManager().getAllSorted()) {
            List<BaseNode> friends = new ArrayList<>();
            for (ContactEntity contact : DbManager.getInstance().getContactManager().getFriendsWithSubset(subset.getUgUuid(), subset.isDefaultSubset())) {
                friends.add(toNode(contact));
            }
            // The same naming rule as the subset manager's rows: an unnamed default subset shows
            // the localized default name.
            String title = subset.isDefaultSubset() && TextUtils.isEmpty(subset.getUgName())
                    ? StringUtils.getString(R.string.contact_subset_default_name) : subset.getUgName();
            FirstNode node = new FirstNode(friends, title);
            // Every node gets the INVITE_LIST_SUBSET type, whether the tree sits in the contacts
            // tab or in the invite screen.
            node.setType(FirstNode.INVITE_LIST_SUBSET);
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * The remark-or-nickname value goes to the constructor and the other fields are copied one by
     * one, with nothing computed.
     */
    public static SecondNode toNode(ContactEntity contact) {
        SecondNode node = new SecondNode(contact.getNickNameOrRemark());
        node.setFriendUserUID(contact.getFriendUserUID());
        node.setNickname(contact.getNickname());
        node.setRemarks(contact.getRemarks());
        node.setUserName(contact.getUserName());
        node.setAvatar(contact.getAvatar());
        node.setDisableStatus(contact.getDisableStatus());
        node.setOnlineStatus(contact.getOnlineStatus());
        node.setRoleName(contact.getRoleName());
        node.setRoleNameEn(contact.getRoleNameEn());
        return node;
    }
}
