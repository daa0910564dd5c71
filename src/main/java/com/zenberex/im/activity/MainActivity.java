package com.zenberex.im.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.OIM;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.activity.PatternLockActivity;
import com.zenberex.base.http.api.GetTranslateConfigApi;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.quickweb.QuickWebManager;
import com.zenberex.base.service.InAppUpdateStrategy;
import com.zenberex.base.utils.PatternCipherUtil;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.fragment.ConversationFragment;
import com.zenberex.imsdk.contact.ContactInitializer;
import com.zenberex.imsdk.contact.fragment.FriendFragment;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.model.BootInfo;

import java.util.ArrayList;

import cn.zenberex.im.R;
import cn.zenberex.im.databinding.ActivityMainBinding;

/**
 * The main screen after login: the conversations, contacts and mine tabs. It connects the signed-in
 * user to the IM server and asks for a newer release. The mine tab opens the user's own screens by
 * their class names.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /** PatternLockActivity's modes: set a new pattern, and draw the old one to change or turn it off. */
    private static final int PATTERN_SET = 100, PATTERN_UPDATE = 104;
    private static final int PATTERN_CHANGE = 1, PATTERN_OFF = 2;
    public ConversationFragment conversationFragment;
    public FriendFragment friendFragment;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        conversationFragment = ConversationFragment.newInstance();
        friendFragment = FriendFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, conversationFragment)
                .add(R.id.fl_content, friendFragment)
                .hide(friendFragment)
                .commitNow();
        mBinding.tlMain.addTab(mBinding.tlMain.newTab().setText(R.string.main_tab_chats));
        mBinding.tlMain.addTab(mBinding.tlMain.newTab().setText(R.string.main_tab_contacts));
        mBinding.tlMain.addTab(mBinding.tlMain.newTab().setText(R.string.main_tab_mine));

        connectIm(SpManager.getInstance().getLoginInfo());
        // The pages the user floated, kept for him, float again.
        QuickWebManager.getInstance().initForUser();
    }

    /** On start, once the IM connection is up (the app's requests go over it), a newer release is asked for. */
    private final ConnectListener updateCheck = new ConnectListener() {
        private boolean checked;

        @Override
        public void onError(int code, String msg) {
        }

        @Override
        public void onStatusChanged(int status) {
            if (status == 1 && !checked) {
                checked = true;
                new InAppUpdateStrategy(MainActivity.this).check(false);
            }
        }
    };

    @Override
    public void onDestroy() {
        OIM.getInstance().getConnectionManager().removeListener(updateCheck);
        super.onDestroy();
    }

    /** The user's own name, account and avatar, as they are now (the profile screens change them). */
    @Override
    public void onResume() {
        super.onResume();
        LoginModel login = SpManager.getInstance().getLoginInfo();
        if (login == null) {
            return;
        }
        mBinding.tvMineName.setText(login.getNickname());
        mBinding.tvMineAccount.setText(getString(R.string.mine_tab_account_value, login.getUserName()));
        ImageLoader.getInstance().loadUrl(login.getAvatar()).setPlaceholderResId(R.drawable.default_avatar).into(mBinding.ivMineAvatar);
    }

    /**
     * Opens the user's contact book, logs the user in on the IM connection, over the IM addresses
     * of the stored boot info, and starts the first sync of the contacts.
     */
    private void connectIm(LoginModel login) {
        DbManager.getInstance().init(this, login.getUserUID(), "im");
        // The user's message cache, and his sends left pending by the last session fail.
        JIMSdk.getInstance().getConfig().setUserId(login.getUserUID()).setToken(login.getToken())
                .setCacheRoot(getCacheDir() + "/im").clearCache();
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        OIM.getInstance().getConnectionManager().addListener(updateCheck);
        OIM.getInstance().getConnectionManager().login(login.getUserUID(), SpManager.getInstance().getImSdkToken());
        OIM.getInstance().getConnectionManager().connect2(bootInfo.getTcpList());
        ContactInitializer.initialize(OIM.getInstance().getSdkVersion());
    }

    @Override
    public void onEvent() {
        mBinding.tlMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    conversationFragment.scrollToNextUnread();
                }
            }
        });
        LoginModel login = SpManager.getInstance().getLoginInfo();
        click(mBinding.tvMineCollect, v -> open("com.zenberex.im.mine.activity.CollectListActivity"));
        click(mBinding.tvMineSignIn, v -> open("com.zenberex.im.mine.activity.SignInActivity"));
        click(mBinding.tvMineTeam, v -> open("com.zenberex.im.team.TeamHomeActivity"));
        click(mBinding.tvMineInvite, v -> open("com.zenberex.base.activity.InviteActivity"));
        click(mBinding.ivMineAvatar, v -> open("com.zenberex.im.mine.activity.AvatarPreviewActivity"));
        click(mBinding.tvMineName, v -> open("com.zenberex.im.mine.activity.ModifyNicknameActivity"));
        click(mBinding.tvMineAccount, v -> open("com.zenberex.im.mine.activity.ModifyAccountActivity"));
        click(mBinding.tvMineBlacklist, v -> open("com.zenberex.im.mine.activity.BlackListActivity"));
        click(mBinding.tvMineSecurityCode, v -> openSecurityCode(login.getUserUID()));
        click(mBinding.tvMinePatternLock, v -> openPatternLock(login.getUserUID()));
        click(mBinding.tvMineTranslate, v -> openTranslation(login.getUserUID()));
        click(mBinding.tvMineLanguage, v -> open("com.zenberex.im.mine.activity.LanguageSelectActivity"));
        click(mBinding.tvMineSetting, v -> startActivity(IntentUtil.createIntent("com.zenberex.im.mine.activity.SystemSettingActivity")
                .putExtra("token", login.getToken()).putExtra("userId", login.getUserUID())));
    }

    private void open(String className) {
        startActivity(IntentUtil.createIntent(className));
    }

    private void choose(String[] items, OnSelectListener listener) {
        new XPopup.Builder(this).asCenterList("", items, null, -1, listener, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    /** Without a security code (as the server has it) the set screen; with one, change or turn off. */
    private void openSecurityCode(String userUid) {
        HttpEngine.requestPostWithOwner(this, new UserInfoApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                SpManager.getInstance().setUserInfo(result.getData());
                if (!result.getData().isHasSecurityCode()) {
                    open("com.zenberex.im.mine.activity.DeviceSecurityCodeActivity");
                    return;
                }
                choose(new String[]{getString(R.string.mine_device_security_code_modify), getString(R.string.mine_device_security_code_close)},
                        (position, text) -> open(position == 0 ? "com.zenberex.im.mine.activity.ModifyDeviceSecurityCodeActivity"
                                : "com.zenberex.im.mine.activity.CloseDeviceSecurityCodeActivity"));
            }
        });
    }

    /**
     * Without a pattern the lock screen sets one; with one, it is changed (the old one drawn, then
     * a new one set) or turned off (the old one drawn).
     */
    private void openPatternLock(String userUid) {
        if (!PatternCipherUtil.hasPattern(userUid)) {
            PatternLockActivity.start(this, PATTERN_SET);
            return;
        }
        choose(new String[]{getString(R.string.mine_pattern_lock_change), getString(R.string.mine_pattern_lock_off)},
                (position, text) -> startActivityForResult(PatternLockActivity.createIntent(this, PATTERN_UPDATE), position == 0 ? PATTERN_CHANGE : PATTERN_OFF));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PATTERN_CHANGE && resultCode == RESULT_OK) {
            PatternLockActivity.start(this, PATTERN_SET);
        }
    }

    /** The user's translation setting as the server keeps it, then the choice of service and language. */
    private void openTranslation(String userUid) {
        HttpEngine.requestPostWithOwner(this, new GetTranslateConfigApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<ArrayList<GetTranslateConfigApi.Bean>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<ArrayList<GetTranslateConfigApi.Bean>> result) {
                if (result.getData() != null) {
                    SpManager.getInstance().syncTranslateConfig(result.getData());
                }
                startActivity(IntentUtil.createIntent("com.zenberex.im.mine.activity.ContentTranslateModifyActivity")
                        .putExtra("isTranslateChannel", true).putExtra("openAuto", true));
            }
        });
    }

    /** Tab 0 conversations, 1 contacts, 2 mine. */
    public final void showTab(int position) {
        Fragment show = position == 1 ? friendFragment : conversationFragment;
        Fragment hide = position == 1 ? conversationFragment : friendFragment;
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
        mBinding.flContent.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
        mBinding.svMine.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    /** Shows the unread count of all conversations on the conversations tab. */
    public void refreshMainTabBadge() {
        OIM.getInstance().getConversationManager().getAllUnReadCount(new ConversationGeAllUnReadCountListener() {
            @Override
            public void onSuccess(int unReadCount) {
                runOnUiThread(() -> {
                    TabLayout.Tab tab = mBinding.tlMain.getTabAt(0);
                    if (tab != null && !isDestroyed()) {
                        tab.setText(unReadCount > 0 ? getString(R.string.main_tab_chats_unread, unReadCount) : getString(R.string.main_tab_chats));
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
