/*
 * Binds team member records into list rows, showing the nickname, a last-online label derived from
 * the latest offline timestamp, and the join time. The kick-out view is registered as a child
 * click target, so the host's child-click listener receives taps on it. convert picks one of three
 * last-online texts, and formatLastOnline turns an elapsed span in milliseconds into a minutes,
 * hours, days or month-bucket string.
 */
package com.zenberex.im.team.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.zenberex.im.R;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.base.http.api.TeamMemberListApi;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberListApi.TeamMemberListResult.RecordsBean, BaseViewHolder> {

    public TeamMemberAdapter(int layoutResId) {
        super(layoutResId);
        // Registering the id lets the base adapter route taps on the kick-out view to its child
        // click listener; without it those taps produce no callback.
        addChildClickViewIds(R.id.team_member_kickout_tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TeamMemberListApi.TeamMemberListResult.RecordsBean teamMembersBean) {
        baseViewHolder.setText(R.id.team_member_name_tv, teamMembersBean.getNickname());
        Long item = teamMembersBean.getLatestOfflineTime();//0-在线，-1 ，从未上过线
        // Null is handled the same as -1 and shows a dash; any other nonzero value is taken as the
        // epoch-millisecond moment of going offline and passed to formatLastOnline.
        if (item == null || item == -1) {
            baseViewHolder.setText(R.id.team_member_last_online_tv, getContext().getString(R.string.team_last_online_time, "-"));
        } else if (item == 0) {
            baseViewHolder.setText(R.id.team_member_last_online_tv,
                    getContext().getString(R.string.team_last_online_time, getContext().getString(R.string.team_online)));
        } else {
            baseViewHolder.setText(R.id.team_member_last_online_tv,
                    getContext().getString(R.string.team_last_online_time, formatLastOnline(item)));
        }
        // A null or empty join time is formatted as an empty string rather than passed through.
        baseViewHolder.setText(R.id.team_member_join_time_tv, getContext().getString(R.string.team_join_time,
                TextUtils.isEmpty(teamMembersBean.getJoinTime()) ? "" : teamMembersBean.getJoinTime()));
    }

    /**
     * Buckets by elapsed time with inclusive upper bounds. For example, 90 minutes ago gives
     * timeDif 5,400,000 ms, which is past the hour test, so 5,400,000 / 3,600,000 = 1 hour.
     * Anything under one minute, including a future time with a negative difference, reports 1
     * minute, and anything beyond 30 days returns a fixed month string with no count.
     */
    public final String formatLastOnline(long time) {
        long currentTime = System.currentTimeMillis();
        long timeDif = currentTime - time;
        if (timeDif < 1000 * 60) {
            return StringUtils.getString(R.string.team_online_minutes, "1");
        }
        if (timeDif <= 1000 * 60 * 60) {
            return StringUtils.getString(R.string.team_online_minutes, timeDif / (60 * 1000) + "");
        }
        if (timeDif <= 1000 * 60 * 60 * 24) {
            return StringUtils.getString(R.string.team_online_hour, timeDif / (60 * 60 * 1000) + "");
        }
        if (timeDif <= 30L * 1000 * 60 * 60 * 24) {
            return StringUtils.getString(R.string.team_online_day, timeDif / (1000 * 60 * 60 * 24) + "");
        }
        return StringUtils.getString(R.string.team_online_month);

    }
}
