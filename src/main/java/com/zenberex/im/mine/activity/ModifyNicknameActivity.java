/*
 * Edits the signed-in user's nickname. initView fills the field from the locally stored login info
 * and keeps a live length counter, and onEvent wires the clear icon and the title bar's right-hand
 * text. save trims the entry and posts it with the user's UID. Only when the request succeeds does
 * it update the nickname in the local profile, show a toast and finish.
 */
package com.zenberex.im.mine.activity;

import android.text.InputFilter;
import android.text.TextUtils;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.UpdateNicknameApi;
import com.zenberex.im.mine.databinding.ActivityModifyNicknameBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.login.utils.MyTextWatcher;

/**
 * The user's own nickname: edited here and saved on the server (UpdateNicknameApi), after which
 * the Me tab, the user's messages and the friends' lists show the new one.
 */
public class ModifyNicknameActivity extends BaseActivity<ActivityModifyNicknameBinding> {
    /**
     * This cap is shared by the length filter and the counter, so a pasted longer text is cut to
     * 20 and the counter shows 20/20.
     */
    private static final int MAX_LENGTH = 20;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_tab_nickname));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_complete));
        mBinding.nicknameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The listener is added before the prefill, so the stored nickname's length shows at once;
        // a four-character nickname gives 4/20.
        mBinding.nicknameEdt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.nicknameLengthTv.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        mBinding.nicknameEdt.setText(SpManager.getInstance().getLoginInfo().getNickname());
    }

    @Override
    public void onEvent() {
        click(mBinding.nicknameClearIv, v -> mBinding.nicknameEdt.setText(""));
        click(mTvRightSubTitle, v -> save());
    }

    private void save() {
        String nickname = mBinding.nicknameEdt.getText().toString().trim();
        // Spaces alone trim to empty, and then nothing is sent and no message appears.
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        UpdateNicknameApi api = new UpdateNicknameApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setNickname(nickname);
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Only the nickname argument is set. The stored profile is touched only after the
                // server reports success, so a failed request keeps the old nickname locally.
                SpManager.getInstance().updateOwnProfile(null, nickname, null);
                ToastUtil.show(R.string.set_success);
                finish();
            }
        });
    }
}
