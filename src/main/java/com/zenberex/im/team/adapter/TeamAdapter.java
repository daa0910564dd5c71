package com.zenberex.im.team.adapter;

import androidx.annotation.NonNull;

import cn.zenberex.im.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.base.http.model.TeamInfoModel;

/**
 * Rows of the user's teams: name, invite code with its copy button, and a mark on the default
 * team.
 */
public class TeamAdapter extends BaseQuickAdapter<TeamInfoModel, BaseViewHolder> {
    /** Right-to-left layout: the row's arrow points the other way. */
    private final boolean rtl;

    public TeamAdapter(int layoutResId, boolean rtl) {
        super(layoutResId);
        this.rtl = rtl;
        addChildClickViewIds(R.id.item_team_invite_copy_iv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeamInfoModel item) {
        holder.setGone(R.id.item_team_top_view, getItemPosition(item) == 0);
        holder.setGone(R.id.item_team_top_tv, item.getIsDefaultTeam() != 1);
        holder.setText(R.id.item_team_top_tv, R.string.team_default);
        holder.setText(R.id.item_team_name_tv, item.getTeamName());
        holder.setText(R.id.item_team_invite_code_tv, getContext().getString(R.string.team_invite_code, item.getInviteCode()));
        holder.getView(R.id.item_team_arrow_iv).setRotation(rtl ? 180 : 0);
    }
}
