/*
 * Binds group join application records to rows and keeps a selection of waiting applications for a
 * batch answer. convert reads the record's state, the list type and singleGroup to decide which of
 * the group name, checkbox and agree/refuse buttons show. toggleSelect, selectAll and
 * clearSelection change selectedItems, redraw the affected rows and then call notifySelectMode, so
 * the listener always learns the new selection state last.
 */
package com.zenberex.im.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupApplyListApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Group join applications: who is asked into which group by whom, and the application's state
 * (beStatus 0 waiting, 1 agreed, 2 refused). Waiting rows of the unverified list (type 0) get agree
 * and refuse buttons and can be selected for a batch answer.
 */
public class GroupApplyAdapter extends BaseQuickAdapter<GroupApplyListApi.Result.RecordsBean, BaseViewHolder> {
    public interface SelectModeChangeListener {
        void onSelectModeChanged(boolean isSelectMode);
    }

    /**
     * With type 1 no row gets a checkbox or buttons and toggleSelect ignores every row; any other
     * type shows them on rows with beStatus 0.
     */
    public final int type;
    public final boolean singleGroup;
    /**
     * Membership is tested with contains and remove, so it follows RecordsBean's equals.
     */
    public final List<GroupApplyListApi.Result.RecordsBean> selectedItems = new ArrayList<>();
    public SelectModeChangeListener selectModeChangeListener;

    public GroupApplyAdapter(int layoutResId, int type, boolean singleGroup) {
        super(layoutResId);
        this.type = type;
        this.singleGroup = singleGroup;
        // Registering these ids lets the library pass taps on the checkbox, whole row, both
        // buttons and avatar to the host's child click listener.
        addChildClickViewIds(R.id.checkBox, R.id.item_group_apply_root, R.id.agree_btn, R.id.refuse_btn, R.id.avatar);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupApplyListApi.Result.RecordsBean item) {
        boolean waiting = item.getBeStatus() == 0;
        holder.setText(R.id.tv_apply_name, item.getBeInviteNickname());
        holder.setText(R.id.tv_apply_desc, item.getBeDesc());
        holder.setText(R.id.tv_apply_group, item.getGroupName());
        holder.setGone(R.id.tv_apply_group, singleGroup);
        holder.setGone(R.id.checkBox, type == 1 || !waiting);
        // The image is set even on hidden checkboxes, so a recycled holder never keeps a stale
        // checked state.
        holder.setImageResource(R.id.checkBox, selectedItems.contains(item) ? R.drawable.ic_checkbox_checked : R.drawable.ic_check_box_uncheck);
        holder.setGone(R.id.agree_btn, type == 1 || !waiting);
        holder.setGone(R.id.refuse_btn, type == 1 || !waiting);
        holder.setText(R.id.tv_apply_status, item.getBeStatus() == 1 ? R.string.group_apply_agreed
                : item.getBeStatus() == 2 ? R.string.group_apply_refused : R.string.group_apply_waiting);
    }

    /** Selects or unselects a waiting row. */
    public void toggleSelect(int position) {
        GroupApplyListApi.Result.RecordsBean item = getItem(position);
        // Same condition that hides the checkbox in convert, so only rows that show a checkbox can
        // be selected.
        if (type == 1 || item.getBeStatus() != 0) {
            return;
        }
        // remove returns false when the item was absent, so one call flips it: absent becomes
        // added, present becomes removed.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        notifyItemChanged(position);
        notifySelectMode();
    }

    /** Selects every waiting row. */
    public void selectAll() {
        // Clearing first rebuilds the selection from the current data: rows with beStatus 0, 1, 0
        // leave two items selected.
        selectedItems.clear();
        for (GroupApplyListApi.Result.RecordsBean item : getData()) {
            if (item.getBeStatus() == 0) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
        notifySelectMode();
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
        notifySelectMode();
    }

    public List<GroupApplyListApi.Result.RecordsBean> getSelectedItems() {
        // A new list is returned, so callers can't change selectedItems through it.
        return new ArrayList<>(selectedItems);
    }

    public void setSelectModeChangeListener(SelectModeChangeListener selectModeChangeListener) {
        this.selectModeChangeListener = selectModeChangeListener;
    }

    public final void notifySelectMode() {
        if (selectModeChangeListener != null) {
            // Select mode is on exactly when at least one item is selected, so clearing or
            // unticking the last row turns it off.
            selectModeChangeListener.onSelectModeChanged(!selectedItems.isEmpty());
        }
    }
}
