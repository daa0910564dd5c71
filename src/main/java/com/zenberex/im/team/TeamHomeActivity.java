/*
 * Shows a team home screen with a header of invite counts (today, yesterday, this month), fetched
 * once, above a paged list of teams. The page field is shared by the refresh and load-more
 * handlers and by the list response callback: refresh resets it to 1, load-more advances it, the
 * callback reads it to replace or append rows, and a failure rolls it back. onEvent attaches
 * listeners to the adapter built in initView, so initView must run first. Creating a team and
 * opening a team's detail both go through one result launcher, and an OK result reloads the list
 * from page one.
 */
package com.zenberex.im.team;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.zenberex.im.R;
import cn.zenberex.im.databinding.ActivityTeamHomeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenberex.base.utils.UiModeUtil;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.TeamHomeInfoApi;
import com.zenberex.base.http.api.TeamListApi;
import com.zenberex.base.http.model.TeamInfoModel;
import com.zenberex.base.utils.ClipboardUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.team.adapter.TeamAdapter;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;

public class TeamHomeActivity extends BaseActivity<ActivityTeamHomeBinding> {
    /**
     * One-based number of the page most recently requested; a failed request undoes a load-more
     * increment so the next attempt asks for the same page.
     */
    private int page = 1;
    private int pageSize = 10;
    private LoginModel loginUser;
    private TeamAdapter adapter;
    /**
     * Layout direction read once in initView and handed to the adapter for its item layout.
     */
    private boolean rtl;
    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.fragmentTeamCreateTv, this::onCreateClick);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadTeamList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                loadTeamList();
            }
        });
        // Dereferences the adapter created in initView, so this throws if called before it.
        adapter.setOnItemClickListener(this::onTeamItemClick);
        adapter.setOnItemChildClickListener(this::onInviteCopyClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        rtl = XPopupUtils.isLayoutRtl(this);
        // Read before loadTeamInfo, which needs the user's UID for its request.
        loginUser = SpManager.getInstance().getLoginInfo();
        adapter = new TeamAdapter(R.layout.item_team, rtl);
        mBinding.teamRv.setAdapter(adapter);
        loadTeamInfo();
        loadTeamList();
    }

    private void loadTeamList() {
        HttpEngine.requestPostWithOwner(this, new TeamListApi()
                .setPageNumber(page)
                .setPageSize(pageSize)
                , new SimpleHttpCallback<HttpData<TeamListApi.TeamListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<TeamListApi.TeamListResult> result) {
                        if (result.getData() != null) {
                            // Page 1 replaces the whole list so a refresh drops stale rows; later
                            // pages append.
                            if (page == 1) {
                                adapter.setList(result.getData().getRecords());
                            } else {
                                adapter.addData(result.getData().getRecords());
                            }
                            mBinding.refreshLayout.finishRefresh();
                            // With pageSize 10 and total 25, page 3 gives 30 > 25 and load-more is
                            // disabled, while page 2 gives 20 and stays enabled; with total
                            // exactly 20, page 2 gives 20, which is not greater, so one more
                            // load-more is still offered.
                            if (page * pageSize > result.getData().getTotal()){
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                mBinding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // A response without data is handled the same way as a network
                            // failure.
                            onTeamListFailed();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        onTeamListFailed();
                        super.onFail(e);
                    }
                });
    }

    /**
     * Does not know whether a refresh or a load-more was running, so it marks both as failed; page
     * 1 is never decremented below one.
     */
    private void onTeamListFailed() {
        if (page > 1) {
            page -= 1;
        }
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
    }

    private void loadTeamInfo() {
        // The loading dialog is hidden on both the success and the failure path.
        showLoadingDialog("");
        HttpEngine.requestPostWithOwner(this, new TeamHomeInfoApi()
                .setUserUid(loginUser.getUserUID())
                , new SimpleHttpCallback<HttpData<TeamInfoModel>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HttpData<TeamInfoModel> result) {
                        hideDialog();
                        if (result.getData() != null) {
                            TeamInfoModel infoModel = result.getData();
                            mBinding.teamTodayTv.setText(String.valueOf(infoModel.getTodayInviteNum()));//今日
                            mBinding.teamYestodayTv.setText(String.valueOf(infoModel.getYesterdayInviteNum()));//昨日
                            mBinding.teamMonthTv.setText(String.valueOf(infoModel.getMouthInviteCount()));//本月
                        }
                    }
                });
    }

    /**
     * Runs on every resume, so the backgrounds follow the current day or night mode after a
     * switch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!UiModeUtil.isNightMode(this)) {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team);
            mBinding.teamHomeAllDataIv.setImageResource(R.mipmap.bg_team_all_data);
        } else {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team_dark);
            mBinding.teamHomeAllDataIv.setImageResource(R.mipmap.bg_team_all_data_dark);
        }
    }

    private void onCreateClick(View view) {
        CreateTeamActivity.start(this, resultLauncher);
    }

    private void onTeamItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the field adapter rather than the listener parameter to get the typed team
        // item and its id.
        TeamDetailActivity.start(this, this.adapter.getItem(position).getTeamId(), resultLauncher);
    }

    private void onInviteCopyClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.item_team_invite_copy_iv) {
            String inviteCode = this.adapter.getItem(position).getInviteCode();
            // A null or empty invite code copies nothing and shows no toast.
            if (TextUtils.isEmpty(inviteCode)) {
                return;
            }
            ClipboardUtils.copyText(this, inviteCode);
            ToastUtil.show(R.string.copy_success);
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires; both child screens report back through it.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onResultReturned);

    private void onResultReturned(ActivityResult result) {
        // Only RESULT_OK triggers autoRefresh, which fires onRefresh and reloads page 1; a
        // cancelled child screen leaves the list as is.
        if (result.getResultCode() == RESULT_OK) {
            mBinding.refreshLayout.autoRefresh();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeamHomeActivity.class));
    }
}
