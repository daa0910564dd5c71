/*
 * Shows one team's invite code and member count, and lets the user copy the code, rename the team
 * in a dialog and open the member list. loadTeam fetches the team data when the screen opens, and
 * again when the member list returns RESULT_OK. A rename or a member change sets the shared
 * changed flag. finish reads that flag to report RESULT_OK to the caller.
 */
package com.zenberex.im.team;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.zenberex.im.R;
import cn.zenberex.im.databinding.ActivityTeamDetailBinding;
import cn.zenberex.im.databinding.PopChangeTeamNameBinding;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.ShareInviteApi;
import com.zenberex.base.http.api.TeamShareApi;
import com.zenberex.base.http.api.TeamUpdateApi;
import com.zenberex.base.utils.ClipboardUtils;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * One team: its invite code and member count, its members, and a new name. Returns RESULT_OK
 * when the team changed (renamed, a member removed).
 */
public class TeamDetailActivity extends BaseActivity<ActivityTeamDetailBinding> {
    /**
     * Read from the "teamId" extra in initView and passed to every request and to the member list.
     */
    private String teamId;
    /**
     * Null until loadTeam succeeds; until then the copy click does nothing.
     */
    private String inviteCode;
    /**
     * Set by a successful rename or by a member list that returned RESULT_OK, and never cleared
     * while the screen is open.
     */
    private boolean changed;

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the activity reaches the started state.
     */
    private final ActivityResultLauncher<Intent> membersLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onMembersReturned);

    public static void start(Context context, String teamId, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("teamId", teamId);
        launcher.launch(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.team_detail_title));
        teamId = getIntent().getStringExtra("teamId");
        loadTeam();
    }

    @Override
    public void onEvent() {
        // Opened through membersLauncher, so its result arrives in onMembersReturned.
        click(mBinding.teamDetailMemberTv, v -> TeamMemberListActivity.start(this, teamId, membersLauncher));
        click(mBinding.teamDetailRenameTv, v -> showRenameDialog());
        click(mBinding.teamDetailInviteCodeTv, v -> {
            if (!TextUtils.isEmpty(inviteCode)) {
                ClipboardUtils.copyText(this, inviteCode);
                ToastUtil.show(R.string.copy_success);
            }
        });
    }

    private void loadTeam() {
        HttpEngine.requestPostWithOwner(this, new TeamShareApi().setTeamId(teamId),
                new SimpleHttpCallback<HttpData<ShareInviteApi.ShareInviteResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<ShareInviteApi.ShareInviteResult> result) {
                        // With no data, the previous invite code and labels stay as they were.
                        if (result.getData() == null) {
                            return;
                        }
                        inviteCode = result.getData().getInvitationCode();
                        // The code is kept in inviteCode as well, so the copy click puts the raw
                        // code on the clipboard, not the formatted label.
                        mBinding.teamDetailInviteCodeTv.setText(getString(R.string.team_invite_code, inviteCode));
                        mBinding.teamDetailMemberTv.setText(getString(R.string.team_member_count, result.getData().getFriendNum()));
                    }
                });
    }

    /**
     * A plain Dialog holds the rename layout. Confirm closes it only for a non-empty trimmed name,
     * so a blank entry leaves the dialog open.
     */
    private void showRenameDialog() {
        PopChangeTeamNameBinding pop = PopChangeTeamNameBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(pop.getRoot());
        pop.popCancelTv.setOnClickListener(v -> dialog.dismiss());
        pop.popSureTv.setOnClickListener(v -> {
            String name = pop.et.getText() == null ? "" : pop.et.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                dialog.dismiss();
                rename(name);
            }
        });
        dialog.show();
    }

    private void rename(String name) {
        HttpEngine.requestPostWithOwner(this, new TeamUpdateApi().setTeamId(teamId).setTeamName(name),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only the flag records the rename; the caller learns of it through
                        // RESULT_OK when this screen closes.
                        changed = true;
                        ToastUtil.show(R.string.set_success);
                    }
                });
    }

    private void onMembersReturned(ActivityResult result) {
        // Any other result code, such as a cancel, leaves the count and the flag unchanged.
        if (result.getResultCode() == RESULT_OK) {
            changed = true;
            loadTeam();
        }
    }

    @Override
    public void finish() {
        // The result is set here, just before closing, so it is in place on every path that calls
        // finish.
        if (changed) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
