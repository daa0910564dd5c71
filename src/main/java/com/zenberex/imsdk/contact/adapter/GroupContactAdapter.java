package com.zenberex.imsdk.contact.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.zenberex.imsdk.contact.R;
import com.zenberex.jimsdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a group. In the picking modes (operateType other than 0) each row shows whether
 * it is selected, and in modes 1 and 2 its mark picks it; the members selected when the list opened (existing managers, muted members)
 * are kept apart so that only new picks are sent. With openActive the row shows the member's
 * activity score instead of the role name.
 */
public class GroupContactAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {
    private final boolean openActive;
    private int operateType;
    private final List<GroupMember> selectedList = new ArrayList<>();
    private List<GroupMember> initSelectedList = new ArrayList<>();

    public GroupContactAdapter(int layoutResId, boolean openActive) {
        super(layoutResId);
        this.openActive = openActive;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public List<GroupMember> getSelectedList() {
        return selectedList;
    }

    public List<GroupMember> getInitSelectedList() {
        return initSelectedList;
    }

    /** The members selected from the start; they count as selected. */
    public void setInitSelectedList(List<GroupMember> initSelectedList) {
        this.initSelectedList = initSelectedList;
        for (GroupMember member : initSelectedList) {
            member.setSelected(true);
            if (!selectedList.contains(member)) {
                selectedList.add(member);
            }
        }
    }

    /** Selects or deselects the member shown at position. */
    public void isSelectedAdd(boolean select, int position) {
        GroupMember member = getData().get(position);
        member.setSelected(select);
        if (select) {
            if (!selectedList.contains(member)) {
                selectedList.add(member);
            }
        } else {
            selectedList.remove(member);
        }
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMember member) {
        holder.setGone(R.id.checkBox, operateType == 0);
        holder.setImageResource(R.id.checkBox, selectedList.contains(member) ? R.drawable.icon_selected : R.drawable.icon_unselected);
        // The screen's row taps pick members only when listing and muting; in the other modes the
        // mark itself picks.
        if (operateType == 1 || operateType == 2) {
            holder.getView(R.id.checkBox).setOnClickListener(v -> isSelectedAdd(!selectedList.contains(member), getItemPosition(member)));
        }
        holder.setText(R.id.tv_contact_item_name, member.getRealShowName());
        String label = openActive ? getContext().getString(R.string.contact_activity_score, member.getActivityScore()) : member.getRoleName();
        holder.setText(R.id.tv_role_name, label);
        holder.setGone(R.id.tv_role_name, TextUtils.isEmpty(label));
        ImageLoader.getInstance().loadUrl(member.getUserAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(holder.getView(R.id.contact_item_avatar));
    }
}
