/*
 * Lists the members of one team, identified by the "teamId" extra, in pages with pull-to-refresh
 * and load-more, and lets a member be kicked out after a confirmation popup. Paging works through
 * a shared page field that the refresh and load-more handlers set and the response callback reads
 * to replace or append rows. A successful kick-out removes the row locally and sets dataChanged,
 * which finish turns into RESULT_OK so the screen that launched this one through start can refresh
 * its own data.
 */
package com.zenberex.im.team;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import cn.zenberex.im.R;
import cn.zenberex.im.databinding.ActivityTeamMemberListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenberex.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.TeamKickoutApi;
import com.zenberex.base.http.api.TeamMemberListApi;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.im.team.adapter.TeamMemberAdapter;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

public class TeamMemberListActivity extends BaseActivity<ActivityTeamMemberListBinding> {
    /**
     * Taken from the "teamId" extra set by start; sent unchanged in both the member-list and
     * kick-out requests.
     */
    private String teamId;
    private TeamMemberAdapter adapter;
    /**
     * Set only after the server confirms a kick-out; decides whether finish reports RESULT_OK.
     */
    private boolean dataChanged = false;
    /**
     * One-based page last requested; failed load-mores step it back so a retry asks for the same
     * page.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        // Child clicks arrive here for any child view; onKickoutClick filters for the kick-out
        // button.
        adapter.setOnItemChildClickListener(this::onKickoutClick);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadMembers();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                loadMembers();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        teamId = getIntent().getStringExtra("teamId");
        adapter = new TeamMemberAdapter(R.layout.item_team_member);
        mBinding.teamRv.setAdapter(adapter);
        loadMembers();
    }

    public void loadMembers() {
        HttpEngine.requestPostWithOwner(this, new TeamMemberListApi()
                        .setTeamId(teamId)
                        .setPageNumber(page)
                        .setPageSize(pageSize)
                , new SimpleHttpCallback<HttpData<TeamMemberListApi.TeamMemberListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<TeamMemberListApi.TeamMemberListResult> result) {
                        if (result.getData() != null) {
                            // Page 1 replaces the rows and later pages append; with pageSize 10
                            // and total 15, page 2 gives 20 > 15, so load-more is disabled.
                            if (page == 1) {
                                adapter.setList(result.getData().getRecords());
                            } else {
                                adapter.addData(result.getData().getRecords());
                            }
                            mBinding.refreshLayout.finishRefresh();
                            if (page * pageSize > result.getData().getTotal()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mBinding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // A response without data is treated as a failed load.
                            onLoadFailed();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onLoadFailed();
                    }
                });
    }

    /**
     * Uses page to tell which gesture failed: a load-more to page 3 that fails steps page back to
     * 2 and fails the load-more, while a page 1 failure fails the refresh.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page -= 1;
            mBinding.refreshLayout.finishLoadMore(false);
        } else {
            mBinding.refreshLayout.finishRefresh(false);
        }
    }

    private void onKickoutClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() != R.id.team_member_kickout_tv) {
            return;
        }
        TeamMemberListApi.TeamMemberListResult.RecordsBean bean =
                this.adapter.getItem(position);
        // 逐出
        showKickoutDialog(bean);
    }

    private void showKickoutDialog(TeamMemberListApi.TeamMemberListResult.RecordsBean bean) {
        // Popup with an empty title and the kick-out warning as its message.
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(
                TeamMemberListActivity.this
                , ""
                , getString(R.string.team_kick_out_tips));
        new XPopup.Builder(TeamMemberListActivity.this)
                .asCustom(popup)
                .show();
        // The confirm callback captures the chosen row so that row is the one sent and removed.
        popup.setOnConfirmClickListener(() -> onKickoutConfirmed(bean));
    }

    private void onKickoutConfirmed(TeamMemberListApi.TeamMemberListResult.RecordsBean bean) {
        showLoadingDialog("");
        HttpEngine.requestPostWithOwner(this, new TeamKickoutApi()
                        .setTeamId(teamId)
                        .setMemberId(bean.getUserUid())
                , new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        hideDialog();
                        // Null data is routed through onFail so it ends like a request failure,
                        // which calls hideDialog a second time.
                        if (result.getData() == null) {
                            Exception e = new IllegalArgumentException("result.getData() == null");
                            onFail(e);
                            return;
                        }
                        // True means the server removed the member; false shows a generic failure
                        // toast and leaves the row.
                        if (result.getData()) {
                            ToastUtil.show(R.string.business_code_10000);
                            dataChanged = true;
                            // Removes the row locally without reloading the page.
                            adapter.remove(bean);//移除
                        } else {
                            ToastUtil.show(R.string.business_code_99999);
                        }
                    }
                });
    }

    @Override
    public void finish() {
        // Without a kick-out no result is set, so the caller sees the activity's default cancelled
        // result and does not refresh.
        if (dataChanged) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    /**
     * Launches through the caller's launcher so the RESULT_OK set in finish reaches that caller's
     * result callback.
     */
    public static void start(Context context, String teamId
            , ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(context, TeamMemberListActivity.class);
        intent.putExtra("teamId", teamId);
        activityResultLauncher.launch(intent);
    }

    /**
     * Reapplied on each resume so the background matches the current day or night mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!UiModeUtil.isNightMode(this)) {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team);
        } else {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team_dark);
        }
    }
}
