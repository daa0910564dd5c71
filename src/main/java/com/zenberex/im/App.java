/*
 * Sets up app-wide services when the process starts and reacts to login, logout, foreground and
 * background changes and to callbacks from the IM connection. Contact, subset, group and
 * translate-config callbacks first update the local database or SpManager, then post a LiveDataBus
 * key on the main thread so screens can refresh. Connection errors are routed by code to a token
 * refresh, a forced-offline dialog, an offline dialog or a direct logout, and every one of these
 * paths ends in logout(), which tears down the session and returns to the login screen. The
 * inBackground flag is shared between the foreground/background listener and handleOfflineType,
 * and it decides whether a dialog or an immediate logout is used.
 */
package com.zenberex.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import cn.zenberex.im.BuildConfig;
import cn.zenberex.im.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.http.EasyConfig;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.util.PublicIPUtils;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;
import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.base.activity.PatternLockActivity;
import com.zenberex.base.app.BaseApplication;
import com.zenberex.base.helper.TextFilter;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.ApplyForceOfflineApi;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.quickweb.QuickWebManager;
import com.zenberex.base.store.DeviceStorageManager;
import com.zenberex.base.store.StorageSizeChangeListener;
import com.zenberex.base.utils.DesktopBadgeManager;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.NotificationManager;
import com.zenberex.base.utils.PatternCipherUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.ShowDialog;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.im.chat.utils.EmojiManage;
import com.zenberex.im.utils.AppFrontBackHelper;
import com.zenberex.im.utils.MsgNotificationExtUtil;
import com.zenberex.im.utils.NotificationHelper;
import com.zenberex.imsdk.contact.ContactInitializer;
import com.zenberex.jimsdk.api.RefreshTokenApi;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.FriendApplyEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.db.entity.SubsetEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.OnHttpExceptionCallback;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.jetim.IMCenter;
import com.zenberex.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.zenberex.jimsdk.jetim.utils.Utils;
import com.zenberex.jimsdk.utils.LoggerUploadUtil;
import com.zenberex.jimsdk.utils.LoginUtils;
import com.zenberex.login.activity.LoginActivity;

import java.net.ConnectException;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

public class App extends BaseApplication {
    /**
     * Set true in onBackground and cleared at the end of onForeground. It starts false, so the
     * first onForeground after launch never shows the pattern lock.
     */
    private boolean inBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        // Search, and on the next line log upload, are turned on only in debug builds.
        SpManager.getInstance().setSearchEnabled(BuildConfig.IS_DEBUG);

        LoggerUploadUtil.setEnabled(BuildConfig.IS_DEBUG);

        NotificationHelper.getInstance().setSmallIcon(R.mipmap.ic_launcher_logo);

        DesktopBadgeManager.getInstance().setBadgeCount(R.mipmap.ic_launcher_logo);
        CallAbilityManager.getInstance().setNotificationIcon(R.mipmap.ic_launcher_logo);

        // NetworkManager is initialised before the IM listeners are registered and before any
        // connection callback can arrive.
        NetworkManager.getInstance().init(this);

        LoginUtils.getInstance().setLoginListener(new LoginUtils.LoginListening() {
            @Override
            public void onLogout(Activity activity) {
                // Logout passes 0, so the login screen gets no offlineType extra.
                logout(0);
            }

            @Override
            public void onLogin(Activity activity) {
                LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
                if (loginInfo != null) {
                    // Log and record helpers are tagged with the user only when login info is
                    // stored. The tag has the form enterpriseId-userName, for example "e1-alice".
                    LoganHelper.getInstance().setUser(loginInfo.getUserName(), loginInfo.getUserUID());
                    String enterpriseId = SpManager.getInstance().getEnterpriseId();
                    LoganHelper.getInstance().getConfig().setTag(String.format("%s-%s", enterpriseId, loginInfo.getUserName()));
                    RecordHelper.getInstance().getConfig().setUserUid(loginInfo.getUserUID()).setUserName(loginInfo.getUserName());
                }

                // Every open activity is finished before MainActivity starts, so the back stack
                // holds only the main screen after login.
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(activity, MainActivity.class);
                // Listeners are registered again after each login, as well as once in onCreate.
                App.this.registerImListeners();
            }
        });

        // The restart listener clears the task and relaunches from SplashActivity (see
        // startSplash).
        LoginUtils.getInstance().setRestartListener(() -> startSplash());

        registerImListeners();

        AppFrontBackHelper.getInstance().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onBackground() {
                LogUtil.dTag("App", "onFront: 当前应用处于后台------------");
                inBackground = true;
                CallAbilityManager.getInstance().setForeground(false);
                LoganHelper.getInstance().flush();
                // Storage monitoring is released while in the background. registerStorageListener
                // sets it up again on every return to the foreground.
                DeviceStorageManager.getInstance().release();
            }

            @Override
            public void onForeground() {
                LogUtil.dTag("App", "onFront: 当前应用处于前台++++++++++++++++");
                CallAbilityManager.getInstance().setForeground(true);
                OIM.getInstance().getConnectionManager().imCore.getClient().setAppStatus(0);
                if (SpManager.getInstance().getLoginInfo() != null && !TextUtils.isEmpty(SpManager.getInstance().getLoginInfo().getUserUID())) {
                    // The pattern lock is shown only when returning from the background, not on
                    // the first foreground after launch, and only for a user with a stored
                    // pattern.
                    if (inBackground) {
                        if (PatternCipherUtil.hasPattern(SpManager.getInstance().getLoginInfo().getUserUID())) {
                            PatternLockActivity.start(ActivityUtils.getTopActivity(), 102);
                        }
                    }
                    // Over the IM connection, so only when it is up; onStatusChanged refreshes it when it comes up.
                    if (OIM.getInstance().isConnected()) TextFilter.refresh();
                }
                LoganHelper.getInstance().flush();
                inBackground = false;
                registerStorageListener();
            }
        });


        initPublicIp();

    }

    private void startSplash() {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), SplashActivity.class);
        // NEW_TASK is needed because startActivity is called on the Application context.
        // CLEAR_TASK drops every activity already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void logout(int offlineType) {
        // Teardown runs before the stored login info is cleared. The token is dropped from
        // HttpEngine first, so later requests carry no old token.
        EmojiManage.getInstance().clearModifyListeners();
        QuickWebManager.getInstance().logout();
        CallAbilityManager.getInstance().release();
        NotificationManager.getInstance().cancelAllNotifications();
        HttpEngine.clearToken();

        // The uid is read before clearLoginInfo, because afterwards the stored login info is gone.
        // It stays "" when no login was stored.
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        String userUid = "";
        if (loginInfo != null) {
            userUid = loginInfo.getUserUID();
        }
        SpManager.getInstance().clearLoginInfo();
        SpManager.getInstance().clearUserInfo();
        SpManager.getInstance().setLoginAccount("");
        SpManager.getInstance().reset();
        // The old session's connection is closed first, then a new one is opened with the TCP list
        // from the stored boot info, which reset() is not shown to remove.
        OIM.getInstance().getConnectionManager().logout();
        // The login screen's requests go over the IM connection: it connects again, as the launcher does.
        OIM.getInstance().getConnectionManager().connect2(SpManager.getInstance().getBootInfo().getTcpList());
        Logger.write("退出登录.....已清除数据..........");
        // Falls back to the application context when no activity is on top.
        Context context = (ActivityUtils.getTopActivity() == null) ? getApplicationContext() : ActivityUtils.getTopActivity();
        // When the login screen is already on top, nothing is started, so repeated logouts do not
        // stack login screens.
        if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only a positive code is passed on. handleOfflineType calls logout with 4, 6 or 13
            // when the app is in the background.
            if (offlineType > 0) {
                intent.putExtra("offlineType", offlineType);
            }
            new StringBuilder().append("removeConnectionStatusListener userId = ").append(userUid);
            ActivityUtils.finishAllActivities();
            startActivity(intent);

        }
    }

    private void registerImListeners() {
        CallAbilityManager.getInstance().register();
        // Notification display and clearing requested by IMCenter are both delegated to
        // NotificationHelper.
        IMCenter.getInstance().setNotificationCallback(new NotificationCallback() {
            @Override
            public void onNotify(MessageModel message) {
                NotificationHelper.getInstance().showNotification(App.this, message);
            }

            @Override
            public void onClear() {
                NotificationHelper.getInstance().cancelAll();
            }
        });
        // A message pushed to this user (not an echo of his own) goes on to the notification rules.
        OIM.getInstance().getMessageManager().setNotifyPushListener((msg, isTip) -> {
            if (!msg.isMeSend()) {
                // The message is converted to a MessageModel and handed to notifyAsync together
                // with a main-looper Handler, so its result can be delivered on the UI thread.
                MsgNotificationExtUtil.notifyAsync(OIMMsgBeanConverterUtils.toMessageModel(msg), msg.getTargetId(), false, new Handler(Looper.getMainLooper()));
            }
        });
        IMCenter.getInstance().setHttpExceptionCallback(new OnHttpExceptionCallback() {
            @Override
            public void onException(Exception e) {
                // Every HTTP exception reported by IMCenter goes through the shared
                // HttpExceptionHandler.
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    @Override
    public void onFriendUpdated(String contactId) {
        // Needs stored login info; a null getLoginInfo here would throw.
        ContactInitializer.updateContact(contactId, SpManager.getInstance().getLoginInfo().getUserUID());
    }

    @Override
    public void onSubsetGroupChanged(String subsetId, String subsetName, long subsetOrder, int subsetType, boolean isDelete, boolean isAdd, boolean isUpdate) {
        // The login uid is read first, because both branches end in refreshSubsets for this user.
        String loginUid = SpManager.getInstance().getLoginInfo().getUserUID();
        if (isDelete) {
            // On delete, the subset row is removed and contacts that pointed to it are updated
            // before the UI is told. Every other case (add or update) saves an entity built from
            // the given fields.
            DbManager.getInstance().getSubsetManager().delete(subsetId);
            //删除关联
            DbManager.getInstance().getContactManager().updateAfterDeleteSubset(subsetId);
            postSubsetUpdateOnUi(subsetId);
        } else {
            SubsetEntity subsetEntity = new SubsetEntity();
            subsetEntity.setUgUuid(subsetId);
            subsetEntity.setUgName(subsetName);
            subsetEntity.setUgOrder(subsetOrder);
            subsetEntity.setUgType(subsetType);
            DbManager.getInstance().getSubsetManager().save(subsetEntity);
        }
        ContactInitializer.refreshSubsets(loginUid);
    }

    @Override
    public void onSubsetUserChanged(String contactId, String subsetId, boolean isAdd, boolean isDelete, boolean isMove) {
        // Only moves are handled. Add and delete notifications return without any change.
        if (!isMove) {
            return;
        }
        String loginUid = SpManager.getInstance().getLoginInfo().getUserUID();

        DbManager.getInstance().getContactManager().updateSubsetId(contactId, subsetId);
        // If the target subset is known locally, only the UI is told. Otherwise the subset list is
        // reloaded for the login user.
        boolean exist = DbManager.getInstance().getSubsetManager().exists(subsetId);
        if (exist) {
            postSubsetUpdateOnUi(subsetId);
        } else {
            ContactInitializer.refreshSubsets(loginUid);
        }
    }

    @Override
    public void onFriendAdded(String client_uid) {
        // Records the new contact as a friend-apply row with the current time as a string and both
        // numeric fields 0, then signals the apply count to refresh.
        FriendApplyEntity apply = new FriendApplyEntity(client_uid, 0,
                TimeUtils.getCurrentTime() + "", 0);
        DbManager.getInstance().getFriendApplyManager().save(apply);
        // LiveData setValue must run on the main thread, which is why every post below goes
        // through runOnUiThread.
        ThreadUtils.runOnUiThread(() -> LiveDataBus.get().with("updateFriendApplyNum").setValue(true));
    }

    @Override
    public void onFriendDeleted(String deleteUserId) {
        DbManager.getInstance().getContactManager().deleteFriend(deleteUserId);
    }

    @Override
    public void onGroupRemoved(String groupId, boolean isDismiss) {
        // A dismissed group is removed locally and "deleteGroup" is posted. Otherwise the group is
        // read from OIM's group manager; if it is not there, nothing happens.
        if (isDismiss) {
            ContactInitializer.removeGroup(groupId);
            postDeleteGroupOnUi(groupId);
        } else {
            GroupEntity groupEntity = OIM.getInstance().getGroupInfoManager().getGroup(groupId);
            if (groupEntity == null) return;
            GroupListEntity groupListEntity = new GroupListEntity();
            groupListEntity.setGroupId(groupEntity.getGroupId());
            groupListEntity.setGroupName(groupEntity.getGroupName());
            groupListEntity.setGroupAvatar(groupEntity.getGroupAvatar());
            groupListEntity.setGroupStatus(groupEntity.getGroupStatus());
            // The boolean flags are stored as 1 or 0 in the list entity.
            groupListEntity.setMsgTop(groupEntity.getMsgTop() ? 1 : 0);
            groupListEntity.setMsgNoPromt(groupEntity.getMsgNoPromt() ? 1 : 0);

            DbManager.getInstance().getGroupListManager().saveGroup(groupListEntity);
            addGroupOnUi(groupListEntity);
        }
    }

    @Override
    public void onGroupChanged(GroupEntity groupEntity) {
        //修改群名称/群头像
        String groupId = groupEntity.getGroupId();
        ContactInitializer.updateGroupInfo(groupId, groupEntity.getGroupName(), groupEntity.getGroupAvatar());
        // The pair carries the group id with true, and it is posted under "updateGroup".
        postGroupUpdateOnUi(new Pair<>(groupId, true));
        // The extra group-update callback is optional and only called when one is set.
        if (IMCenter.getInstance().getUpdateGroupInfoCallback() != null) {
            IMCenter.getInstance().getUpdateGroupInfoCallback().onGroupUpdated(groupEntity);
        }
    }

    private void postDeleteGroupOnUi(String groupId) {
        ThreadUtils.runOnUiThread(() -> postDeleteGroup(groupId));
    }

    private static void postDeleteGroup(String groupId) {
        LiveDataBus.get().with("deleteGroup").setValue(groupId);
    }

    private void addGroupOnUi(GroupListEntity groupListEntity) {
        ThreadUtils.runOnUiThread(() -> postAddGroup(groupListEntity));
    }

    private static void postAddGroup(GroupListEntity groupListEntity) {
        LiveDataBus.get().with("addGroup").setValue(groupListEntity);
    }

    private void postSubsetUpdateOnUi(String subsetId) {
        ThreadUtils.runOnUiThread(() -> postSubsetUpdate(subsetId));
    }

    private static void postSubsetUpdate(String subsetId) {
        LiveDataBus.get().with("updateSubsetList").setValue(subsetId);
    }

    private void postGroupUpdateOnUi(Pair<String, Boolean> pairs) {
        ThreadUtils.runOnUiThread(() -> postGroupUpdate(pairs));
    }

    private static void postGroupUpdate(Pair pairs) {
        LiveDataBus.get().with("updateGroup").setValue(pairs);
    }

    private static void postTranslateConfig(UserTranslateConfigUploadMessage message){
        // 语言配置有更新
        LiveDataBus.get().with("updateChatSendTranslateConfig").setValue(message.getDialogId());
    }

    @Override
    public void onTranslateConfigUploaded(UserTranslateConfigUploadMessage message) {
        // The config is always stored. The UI is told only when the message names a dialog, and
        // the dialog id is what gets posted.
        SpManager.getInstance().handleTranslateConfigUpload(message);
        if (message.getDialogId() != null) {
            ThreadUtils.runOnUiThread(()->{
                postTranslateConfig(message);
            });
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Stops the shared executor used by MsgNotificationExtUtil.notifyAsync.
        MsgNotificationExtUtil.executor.shutdown();
    }

    @Override
    public void onStatusChanged(int status) {
        // Runs only for status 1 while OIM reports a connection. It refreshes the text filter,
        // user info and role authority.
        if (OIM.getInstance().isConnected() && 1 == status) {
            TextFilter.refresh();
            refreshUserInfo();
            loadUserRoleAuthority();
            // The contact initializer is run again only if it has already been initialised once;
            // before that, it is left alone.
            if (ContactInitializer.isInitialized()) {
                ContactInitializer.initialize(OIM.getInstance().getSdkVersion());
            }
        }
    }

    @Override
    public void onError(int code, String error) {
        // Codes 2, 10 and 11 get the forced-offline dialog after a delay. Code 3 shows the error
        // and logs out. Codes 4, 6 and 13 get the offline dialog. Code 401 refreshes the token.
        // Any other code logs out.
        switch (code) {
            case 2:
            case 10:
            case 11:
                showForceOfflineDialogDelayed(code, error);
                break;
            case 3:
                if (!TextUtils.isEmpty(error)) {
                    // The prefix is stripped and the rest is put into a formatted string; for
                    // example "90018:abc" shows business_code_90018 with "abc". An empty error
                    // shows no toast, but the logout still happens.
                    if (error.contains("90018:")) {
                        ToastUtil.show(getString(R.string.business_code_90018, error.replace("90018:", "")));
                    } else {
                        ToastUtil.show(error);
                    }
                }
                logout(0);
                break;
            case 4:
            case 6:
            case 13:
                handleOfflineType(code);
                break;
            case 401:
                refreshToken();
                break;
            default:
                logout(0);
                break;
        }
    }

    private void refreshToken() {
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        if (loginInfo == null) {
            SDKLogger.e("长连接刷新token, loginInfo==null 退出登录");
            logout(0);
            return;
        }
        RefreshTokenApi api = new RefreshTokenApi()
                .setToken(loginInfo.getToken())
                .setUserUid(loginInfo.getUserUID());
        HttpEngine.requestPostApp(api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // Only response code 10000 yields a token. Any other code gives "", and the stored
                // login is then left unchanged.
                String token = data.getCode() == 10000 ? data.getData() : "";
                if (!TextUtils.isEmpty(token) && loginInfo != null) {
                    // The new token is written to the stored login, the global HTTP header, the
                    // TCP HTTP client's default header and the live connection, so every request
                    // path uses it.
                    loginInfo.setToken(token);
                    SpManager.getInstance().saveLoginInfo(loginInfo);
                    //添加到全局请求头
                    EasyConfig.getInstance().addHeader("token", token);
                    TcpHttpClient.addDefaultHeader("token", token);
                    OIM.getInstance().getConnectionManager().refreshToken(token);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Timeouts from either the HTTP library or java.util.concurrent, and connect
                // failures, end quietly and keep the session. Any other failure logs out.
                if (e instanceof TimeoutException || e instanceof java.util.concurrent.TimeoutException || e instanceof ConnectException) {
                    return;
                }

                SDKLogger.e("长连接刷新token, 获取token失败 退出登录");
                logout(0);
            }
        });
    }

    private void handleOfflineType(int offlineType) {
        // In the background no dialog can be shown, so the session ends at once and the code goes
        // to the login screen as offlineType.
        if (inBackground) {
            logout(offlineType);
            return;
        }
        // The top activity is captured before posting, and the dialog is built on it.
        Activity topActivity = ActivityUtils.getTopActivity();
        Utils.runOnUiThread(() -> {
            App.this.showOfflineDialog(offlineType, topActivity);
        });
    }

    private void showOfflineDialog(int offlineType, Activity topActivity) {
        // The message is chosen by code: 6 and 13 have their own strings, and any other code (here
        // 4) uses the password-change text.
        String message = getString(R.string.offline_pwd_change);
        if (offlineType == 6) {
            message = getString(R.string.offline_account_change);
        } else if (offlineType == 13) {
            message = getString(R.string.offline_account_change_by_manager);
        }

        ShowDialog dialog = new ShowDialog.Builder(topActivity).setTitle(getString(R.string.tip))
                .setInfo(message).setSureText(getString(R.string.offline_re_login)).setShowCancel(false)
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void onSure() {
                        logout(0);
                    }
                }).build();
        // The dialog cannot be dismissed by back or by an outside touch. Its only button logs out.
        dialog.clearBackground();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Not shown on a finishing activity.
        if (!dialog.isShowing() && !topActivity.isFinishing()) {
            dialog.show();
        }

    }

    private void showForceOfflineDialogDelayed(int offlineType, String error) {
        try {
            // Shown after a 200 ms delay. A failure to post is caught and ignored.
            Utils.postDelayed(() -> showForceOfflineDialog(offlineType, error), 200);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void showForceOfflineDialog(int offlineType, String error) {
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        String account = "";
        switch (offlineType) {
            // For code 2, error is replaced by the stored user name when there is one, or when
            // error equals the given literal; account becomes the login_account label. Code 10
            // puts the error inside an "IP ... " label, and code 11 adds it after the device
            // label.
            case 2: //账号被强制下线
                if (userInfo != null) {
                    account = userInfo.getUserName();
                }
                if (!TextUtils.isEmpty(account) || "账号已被禁止登录".equals(error)) {
                    error = account;
                }
                account = getString(R.string.login_account);
                break;
            case 10:
                account = "IP " + error + " ";
                break;
            case 11:
                account =   getString(R.string.force_offline_tip_device) +  error;
                break;
            default:
                // Any other code clears the error, so applyForceOffline would send "" as its code.
                error = "";
                break;
        }


        Activity topActivity = ActivityUtils.getTopActivity();
        // Effectively final copies for the listener below, since error is reassigned above.
        int finalOfflineType = offlineType;
        String finalError = error;
        ShowDialog dialog = new ShowDialog.Builder(topActivity).setTitle(getString(R.string.tip))
                .setInfo(offlineType == 2 ? getString(R.string.force_offline_tip0) : getString(R.string.force_offline_tip, account))
                .setSureText(getString(R.string.apply_force_offline))
                .setCancelText(getString(R.string.exit_login)).setListener(new ShowDialog.OnListener() {
                    @Override
                    public void cancel() {
                        // Cancelling logs out, and confirming sends a forced-offline request with
                        // the same code and error text.
                        logout(0);
                    }

                    @Override
                    public void onSure() {
                        applyForceOffline(finalOfflineType, finalError);
                    }
                }).build();
        dialog.clearBackground();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing() && !topActivity.isFinishing()) {
            dialog.show();
        }
    }

    private void applyForceOffline(int kickType, String code) {
        int banType;
        // Maps the kick code to the request's ban type: 2→1, 10→2, 11→3. Any other code also gives
        // 1.
        switch (kickType) {
            case 2:
                banType = 1;
                break;
            case 10:
                banType = 2;
                break;
            case 11:
                banType = 3;
                break;
            default:
                banType = 1;
                break;
        }
        // The token header is removed from the global HTTP config before this request, so it is
        // sent without the old token.
        EasyConfig.getInstance().getHeaders().remove("token");
        ApplyForceOfflineApi api = new ApplyForceOfflineApi()
                .setBanType(banType).setCode(code);

        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(), api, new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // The session ends whether the request succeeds or fails. A failure is also passed
                // to the shared error handler.
                logout(0);
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                logout(0);
            }
        });

    }

    private void refreshUserInfo() {
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        // Does nothing when not logged in. A failed request is ignored.
        if (loginInfo == null) {
            return;
        }
        String userUid = loginInfo.getUserUID();
        UserInfoApi api = new UserInfoApi().setUserUid(userUid);
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(), api, new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                // The stored user info is replaced, then "updateUserInfo" is posted with an empty
                // value as a plain signal.
                SpManager.getInstance().setUserInfo(data.getData());
                ThreadUtils.runOnUiThread(() -> LiveDataBus.get().with("updateUserInfo").setValue(""));
            }
        });
    }

    private void registerStorageListener() {
        // Called on every return to the foreground, each time with a new listener.
        DeviceStorageManager.getInstance().setSizeChangeListener(new StorageSizeChangeListener() {
            @Override
            public void onSizeChanged(long availableSize) {
                try {
                    // Any failure while building or showing the popup is only logged.
                    showStorageLowPopup();
                } catch (Exception e) {
                    Logger.write(e.getMessage());
                }
            }
        });
    }

    private void showStorageLowPopup() {
        // The popup is tied to the current top activity and shows the low-storage message. Its
        // cancel action only dismisses it.
        CustomRightPrimaryPopup storagePopup = new CustomRightPrimaryPopup(ActivityUtils.getTopActivity(), getString(R.string.float_ingore),
                "", getString(R.string.tip), getString(R.string.device_storage_low), true, false);
        storagePopup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                storagePopup.dismiss();
            }
        });
        new XPopup.Builder(App.this).asCustom(storagePopup).show();
    }

    private void initPublicIp() {
        // Runs on a single background thread so the public IP lookup does not block onCreate. The
        // result is unused, so onSuccess is empty.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                PublicIPUtils instance = PublicIPUtils.getInstance();
                try {
                    String ip = instance.fetchPublicIp();
                    Logger.info("splash ip= " + ip);
                    // The fetched IP is sent as the "loginIp" user option and also set on both log
                    // helpers.
                    OIM.getInstance().imCore.applyUserOptions(Collections.singletonMap("loginIp", ip));
                    LoganHelper.getInstance().setPublicIp(ip);
                    RecordHelper.getInstance().setUserId(ip);
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                } finally {
                    // The IP helper is shut down whether or not the lookup succeeded.
                    instance.shutdown();
                }
                return null;
            }
        });

    }
}
