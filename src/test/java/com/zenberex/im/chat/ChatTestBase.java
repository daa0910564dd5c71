package com.zenberex.im.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.owen.im.ImTestBase;
import com.owen.im.OIM;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.tencent.mmkv.MMKV;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.oss.UploadManager;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.AppStart;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.im.chat.activity.BaseChatActivity;
import com.zenberex.im.chat.adapter.MessageMenuPopupAdapter;
import com.zenberex.im.chat.pop.MessageMenuPopUp;
import com.zenberex.im.chat.utils.MessageMenu;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.model.BootInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import server.Accounts;
import server.ImServer;

/**
 * A signed-in app against stubs/server: the boot config and login the app stores, its HTTP client
 * on the server's address and its IM connection (OIM's singleton), as the app has them after a
 * login. Other members are bare SDK connections.
 */
public abstract class ChatTestBase extends ImTestBase {

    /** Signs the app in as the user; messages may be recalled for recallMinutes, calls are on. */
    protected OIM signIn(Accounts.User user, long recallMinutes) {
        OIM oim = login(user, store(user, recallMinutes), true, new ArrayList<>());
        await(() -> server.im().online.containsKey(ImServer.uid(user)));
        return oim;
    }

    protected MainActivity main;

    /** The role rights' translation switch (a static of the app) is off again after each test. */
    @After
    public void roleSwitchesOff() {
        SpManager.translateEnabled = false;
    }

    /** The user's main screen as his login leaves it: it connects him over the boot info's IM address. */
    protected MainActivity main(Accounts.User user) {
        store(user, 2);
        OIM.getInstance().initWithDefaultConfig(context(), null);
        clients.add(OIM.getInstance());
        Aria.init(context()); // as the app's start (BaseApplication) does: the main screen's update check registers with it
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> server.im().online.containsKey(ImServer.uid(user)));
        return main;
    }

    /** The conversations tab's row whose last message is the text, or null. */
    protected View row(String lastMessage) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list gathers updates for 500 ms
        RecyclerView list = main.conversationFragment.requireView().findViewById(cn.zenberex.im.R.id.fragment_conversation_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(cn.zenberex.im.R.id.tv_conversation_content);
            if (content != null && content.getText().toString().equals(lastMessage)) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the row whose last message is the text on the main screen; the chat it opens. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openChat(String lastMessage) {
        await(() -> row(lastMessage) != null);
        row(lastMessage).findViewById(cn.zenberex.im.R.id.area_content).performClick();
        return (T) open(main);
    }

    /** The screen the activity started last, made and shown. */
    protected static Activity open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the bubble of the chat's message at the index. */
    protected static void tap(BaseChatActivity chat, int index) {
        bubble(chat, index).performClick();
    }

    /** The bubble of the chat's message at the index, scrolled to. */
    protected static TextView bubble(BaseChatActivity chat, int index) {
        RecyclerView list = chat.mBinding.rvMsgData;
        list.scrollToPosition(index);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.tv_msg_content);
    }

    /** Long-presses the bubble of the chat's message at the index and picks the menu's entry. */
    protected static void menu(BaseChatActivity chat, int index, int menuId) {
        List<Integer> ids = menuIds(chat, index);
        assertTrue("menu offers " + menuId, ids.contains(menuId));
        MessageMenuPopUp menu = MessageMenu.getInstance().getPopUpMenu();
        menu.onMenuItemClick(menu.menuAdapter, null, ids.indexOf(menuId));
    }

    /** The entries of the menu a long press on the bubble of the chat's message at the index shows. */
    protected static List<Integer> menuIds(BaseChatActivity chat, int index) {
        MessageMenu.getInstance().clearPopUpMenu();
        bubble(chat, index).performLongClick();
        await(() -> MessageMenu.getInstance().getPopUpMenu() != null && MessageMenu.getInstance().getPopUpMenu().menuAdapter != null);
        return MessageMenu.getInstance().getPopUpMenu().menuAdapter.getData().stream().map(MessageMenuPopupAdapter.MenuVO::getMenuId).collect(Collectors.toList());
    }

    /** Stores a file on the server as an upload does; its address. */
    protected String upload(String name, byte[] bytes) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/oss/im/" + name).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write(bytes);
        c.getInputStream().readAllBytes();
        return server.baseUrl() + "/oss/im/" + name;
    }

    /** What the app stores at login: the boot config (with the server's IM address), the login and user info; the token. */
    private String store(Accounts.User user, long recallMinutes) {
        // Statics that outlive an earlier test's app: FileProvider's roots (in its data directory)
        // and the time of PictureSelector's last open (on its clock), which drops an open within 600 ms.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        MMKV.initialize(context());
        Utils.init((Application) context()); // as the app starts: utilcode follows its screens
        // The server's own config, as the app first asks a server address for it.
        RaceHttpResultEntity config;
        try {
            config = GsonUtils.getGson().fromJson(AppStart.post(server, "/biz/config/getConfig", new JsonObject()), RaceHttpResultEntity.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        config.setMessageRecallTime(recallMinutes);
        config.setEnableAudioAndVideoCalls(1); // the server's switch that lets users call
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(config);
        boot.setTcpList(Collections.singletonList(server.host() + ":" + server.tcpPort()));
        SpManager.getInstance().saveBootInfo(boot);
        UploadManager.getInstance().loadConfig();
        String token = server.accounts.issueToken(user);
        LoginModel login = new LoginModel();
        login.setUserUID(ImServer.uid(user));
        login.setToken(token);
        login.setNickname(user.nickname);
        login.setImToken(token);
        SpManager.getInstance().saveLoginInfo(login);
        com.zenberex.jimsdk.utils.SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo info = new UserInfoApi.UserInfo();
        info.setUserUid(ImServer.uid(user));
        info.setNickname(user.nickname);
        SpManager.getInstance().setUserInfo(info);
        HttpEngine.initClient(context(), server.baseUrl());
        HttpEngine.refreshConfig(); // the login's token on every request
        DbManager.getInstance().init(context(), ImServer.uid(user), "im");
        MessageCacheUtil.init(context(), null);
        return token;
    }

    protected static Intent chat(Class<?> screen, String chatId, String chatName) {
        return new Intent(context(), screen).putExtra("chatId", chatId).putExtra("chatName", chatName);
    }

    /** What a bare connection receives. */
    protected static List<MsgBean> received(OIM oim) {
        List<MsgBean> received = new CopyOnWriteArrayList<>();
        oim.getMessageManager().addReceiveListener("test", (msg, targetId) -> received.add(msg));
        return received;
    }

    /** Sends from a bare connection (messageMode 1 into a group), as the app does once a message needs no preparing. */
    protected static void say(OIM oim, String targetId, int messageMode, String text) {
        send(oim, MsgBean.obtainTextMsg(targetId, messageMode, TextMsgContent.obtain(text)));
    }
}
