/*
 * Screen for making a new team. The title bar's right-hand text acts as the submit button. The
 * entered name is trimmed and checked, then sent to the server. On success the activity returns
 * RESULT_OK to the launcher that started it.
 */
package com.zenberex.im.team;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import cn.zenberex.im.R;
import cn.zenberex.im.databinding.ActivityCreateTeamBinding;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.TeamCreateApi;
import com.zenberex.base.http.model.TeamInfoModel;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * Creates a team by its name; the server gives it an invite code. Returns RESULT_OK when made.
 */
public class CreateTeamActivity extends BaseActivity<ActivityCreateTeamBinding> {

    /**
     * Takes a launcher instead of starting the activity directly, so the caller receives RESULT_OK
     * through its own result callback.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(context, CreateTeamActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.item_team_create));
        showRightTv(true);
        setRightTvText(getString(R.string.team_create_done));
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, v -> create());
    }

    private void create() {
        // A null editable counts as an empty name, and trimming means a name of only spaces, such
        // as "   ", is rejected as well.
        String name = mBinding.et.getText() == null ? "" : mBinding.et.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(R.string.team_name_hint);
            return;
        }
        HttpEngine.requestPostWithOwner(this, new TeamCreateApi().setTeamName(name),
                new SimpleHttpCallback<HttpData<TeamInfoModel>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<TeamInfoModel> result) {
                        // The returned team model is not read here; only the success is reported,
                        // through the result code.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
