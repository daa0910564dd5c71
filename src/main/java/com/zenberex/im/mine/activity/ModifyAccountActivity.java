/*
 * Edits the signed-in user's account name. initView fills the field from the locally stored login
 * info and keeps a length counter beside it, and onEvent wires the clear icon and the title bar's
 * right-hand text. save trims the entry and posts it with the user's UID. Only after the request
 * succeeds does it write the new name into the local profile, show a toast and close the screen.
 */
package com.zenberex.im.mine.activity;

import android.text.InputFilter;
import android.text.TextUtils;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.UpdateUserNameApi;
import com.zenberex.im.mine.databinding.ActivityModifyAccountBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.login.utils.MyTextWatcher;

/**
 * The user's own account name (what others search and log in by): edited here and saved on the
 * server (UpdateUserNameApi), which refuses one that another user has.
 */
public class ModifyAccountActivity extends BaseActivity<ActivityModifyAccountBinding> {
    /**
     * This cap is shared by the input filter and the counter text, so the counter never goes past
     * 20/20.
     */
    private static final int MAX_LENGTH = 20;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_tab_account));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_complete));
        mBinding.accountLabel.setText(getString(R.string.mine_tab_account));
        mBinding.accountEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The watcher is added before the prefill below, so that setText also fires it. The
        // counter therefore starts at the stored name's length (6/20 for a six-character name)
        // instead of staying blank.
        mBinding.accountEdt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.accountLengthTv.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        mBinding.accountEdt.setText(SpManager.getInstance().getLoginInfo().getUserName());
    }

    @Override
    public void onEvent() {
        click(mBinding.accountClearIv, v -> mBinding.accountEdt.setText(""));
        click(mTvRightSubTitle, v -> save());
    }

    private void save() {
        String userName = mBinding.accountEdt.getText().toString().trim();
        // An empty or whitespace-only entry sends nothing and shows no message.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        UpdateUserNameApi api = new UpdateUserNameApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setUserName(userName);
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // The local profile changes only inside the success callback, so a failed request
                // leaves the stored name as it was.
                SpManager.getInstance().updateOwnProfile(null, null, userName);
                ToastUtil.show(R.string.set_success);
                finish();
            }
        });
    }
}
