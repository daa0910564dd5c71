package com.zenberex.im.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.owen.im.OIM;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.fragment.ConversationFragment;
import com.zenberex.imsdk.contact.ContactInitializer;
import com.zenberex.imsdk.contact.fragment.FriendFragment;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.model.BootInfo;

import cn.zenberex.im.R;
import cn.zenberex.im.databinding.ActivityMainBinding;

/**
 * The main screen after login: the conversations, contacts and mine tabs. It connects the signed-in
 * user to the IM server. The mine tab opens the user's own screens by their class names.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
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

        LoginModel login = SpManager.getInstance().getLoginInfo();
        mBinding.tvMineName.setText(login.getNickname());
        mBinding.tvMineAccount.setText(getString(R.string.mine_tab_account_value, login.getUserName()));
        connectIm(login);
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
        click(mBinding.tvMineSecurityCode, v -> open("com.zenberex.im.mine.activity.DeviceSecurityCodeActivity"));
        click(mBinding.tvMineLanguage, v -> open("com.zenberex.im.mine.activity.LanguageSelectActivity"));
        click(mBinding.tvMineSetting, v -> startActivity(IntentUtil.createIntent("com.zenberex.im.mine.activity.SystemSettingActivity")
                .putExtra("token", login.getToken()).putExtra("userId", login.getUserUID())));
    }

    private void open(String className) {
        startActivity(IntentUtil.createIntent(className));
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
