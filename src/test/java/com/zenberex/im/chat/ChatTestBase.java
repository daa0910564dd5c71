package com.zenberex.im.chat;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.model.BootInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
        MMKV.initialize(context());
        Utils.init((Application) context()); // as the app starts: utilcode follows its screens
        // The server's own config, as the app first asks a server address for it.
        RaceHttpResultEntity config;
        try {
            config = GsonUtils.getGson().fromJson(post("/biz/config/getConfig", new JsonObject()), RaceHttpResultEntity.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        config.setMessageRecallTime(recallMinutes);
        config.setEnableAudioAndVideoCalls(1); // the server's switch that lets users call
        BootInfo boot = new BootInfo();
        boot.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(boot);
        UploadManager.getInstance().loadConfig();
        String token = server.accounts.issueToken(user);
        LoginModel login = new LoginModel();
        login.setUserUID(ImServer.uid(user));
        login.setToken(token);
        login.setNickname(user.nickname);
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
        OIM oim = login(user, token, true, new ArrayList<>());
        await(() -> server.im().online.containsKey(ImServer.uid(user)));
        return oim;
    }

    protected static Intent chat(Class<?> screen, String chatId, String chatName) {
        return new Intent(context(), screen).putExtra("chatId", chatId).putExtra("chatName", chatName);
    }

    /** Posts JSON to the server as a plain client would and gives the envelope's data. */
    protected JsonElement post(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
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
