/*
 * Hosts GroupApplyListFragment in R.id.fl_group_apply and passes it the optional "groupId" extra
 * and 0. start opens the screen without a group id.
 */
package com.zenberex.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.databinding.ActivityGroupApplyListBinding;
import com.zenberex.im.chat.fragment.GroupApplyListFragment;

/**
 * Group join applications waiting for the signed-in user's answer (all groups, or the one given as
 * "groupId").
 */
public class GroupApplyListActivity extends BaseActivity<ActivityGroupApplyListBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupApplyListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_apply_title));
        // After re-creation the fragment manager has already restored the fragment, and this check
        // stops a second copy from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_group_apply) == null) {
            // commitNow attaches the fragment before initView returns; a missing groupId is passed
            // on as null.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_group_apply, GroupApplyListFragment.newInstance(getIntent().getStringExtra("groupId"), 0))
                    .commitNow();
        }
    }

    @Override
    public void onEvent() {
    }
}
