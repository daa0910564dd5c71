/*
 * Runs a QR scanner screen: the camera view in the binding decodes codes, and a picked gallery
 * image is decoded on an IO thread, and both paths end in handleScanText. In server-access mode,
 * set from the scanServer extra, the text is parsed locally as JSON and a confirm popup offers to
 * join a server. Otherwise the text goes to the resolver API, and the returned code opens a
 * friend, group, text, web or PC-login screen, then usually finishes this one. Scanning stops
 * while any popup is open and is restarted by its buttons, by onResume, and, in resolver mode,
 * 2000 ms after each camera result. applyServerConfig saves a chosen server's settings and moves
 * on to the login screen.
 */
package com.zenberex.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.doo.lat.LatM;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.util.DecoderUtil;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.owen.im.OIM;
import com.zenberex.base.R;
import com.zenberex.base.databinding.ActivityScanBinding;
import com.zenberex.base.http.api.QrCodeResolverApi;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.racing.enterprise.EnterpriseManagerEX;
import com.zenberex.base.utils.BitmapUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.base.view.web.WebViewActivity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.LoganExtInfoUtil;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.mediapick.PictureSelectorUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Scanner screen with two modes. In server-access mode the scanned text is parsed locally as JSON.
 * Otherwise it is sent to the resolver API, and the result code picks the next screen. Decoded
 * text arrives through the QRCodeView delegate callback onScanQRCodeSuccess.
 */
public class ScanActivity extends BaseActivity<ActivityScanBinding> implements QRCodeView.Delegate {
    /**
     * Mirrors the last toggleFlashlight call and starts false, so the first tap opens the torch.
     */
    public boolean flashlightOn;
    /**
     * Read once in initView from the scanServer extra; applyServerConfig also checks it to decide
     * whether the URL setting screen is closed.
     */
    public boolean scanServerMode; // true=扫码接入服务器，false=解析普通二维码

    /**
     * Opens the scanner in resolver mode, because no scanServer extra is set and initView defaults
     * it to false.
     */
    public static void startScan(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    /**
     * Passing true makes initView switch to server-access mode through the scanServer extra.
     */
    public static void startForServer(Context context, boolean fromUrlSettingScanAccessServer) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("scanServer", fromUrlSettingScanAccessServer);
        context.startActivity(intent);
    }

    /**
     * Inflates and sets the layout only when mBinding is still null; onStart repeats the same
     * guard.
     */
    @Override
    public void beforeInitView() {
        super.beforeInitView();
        if (mBinding == null) {
            mBinding = ActivityScanBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }

    /**
     * No base action bar is shown; init sizes the layout's own llActionBar through setViewHeight
     * instead.
     */
    @Override
    public boolean isShowActionBar() {
        return false;
    }

    /**
     * Camera permission is requested here: a grant calls init, a denial shows a toast, and a
     * permanent denial also opens the permission settings screen.
     */
    @Override
    public void initView() {
        // 传入 scanServer 时，扫码后走扫码接入服务器逻辑
        scanServerMode = getIntent().getBooleanExtra("scanServer", false);

        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        init();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.show(getString(R.string.scan_camera_per_denied_forever));
                            XXPermissions.startPermissionActivity(ScanActivity.this, permissions);
                        } else {
                            ToastUtil.show(getString(R.string.scan_camera_per_denied));
                        }
                    }
                });
        // Runs at once without waiting for the permission answer, so the delegate and the QR-only
        // type are set before the first scan; init may run again from onGranted.
        init();
        mBinding.zxing.startSpotAndShowRect();
    }

    /**
     * Must run before scanning starts, because decoded text reaches onScanQRCodeSuccess only
     * through the delegate set here.
     */
    private void init() {
        mBinding.zxing.setDelegate(this);
        setViewHeight(mBinding.llActionBar);
        //识别二维码
        mBinding.zxing.setType(BarcodeType.ONLY_QR_CODE, null);
    }

    /**
     * Empty or null text only shows a toast. Otherwise the text is handled and, outside server mode,
     * zxing.startSpotAndShowRect() is called again 2000 ms later; in server mode the popup buttons
     * restart it. The isDestroyed check covers a result that has already finished this
     * activity.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtil.show(getString(R.string.No_qr_code_found));
            return;
        }
        handleScanText(result);
        if (scanServerMode)
            return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed())
                    return;
                if (mBinding!=null && mBinding.zxing!=null) {
                    mBinding.zxing.startSpotAndShowRect();
                }
            }
        }, 2000);

    }

    /**
     * Vibrates for 200 ms, which the SuppressLint covers since vibrate needs the VIBRATE
     * permission, then routes the text. In server mode three JSON shapes are accepted, and
     * anything else ends in showInvalidQrPopup.
     */
    @SuppressLint("MissingPermission")
    public final void handleScanText(String result) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        JSONObject jo = null;
        if (scanServerMode) {
            try {
                jo = new JSONObject(result);
                // Type 5 is checked first, so a type-5 code comes here even when appId is "zim";
                // for example {"type":5,"appId":"a1","content":"…"} decodes content with a1 into a
                // server list and shows the join popup for a1.
                if (jo.has("type") && jo.has("appId") && jo.has("content")
                        && jo.getInt("type") == 5
                        ) {
                    //接入服务器
                    String appId = jo.getString("appId");
                    String content = jo.getString("content");
                    //获取服务器集合列表
                    IMServerListEntity imServerListEntity = DecoderUtil.toServerListEntity(ScanActivity.class.getSimpleName(),
                            appId, content);
                    // The popup is shown only when decoding returned an entity with a non-null
                    // server list and appId is non-empty; otherwise the code counts as invalid.
                    if (imServerListEntity != null && !TextUtils.isEmpty(appId) && imServerListEntity.getImServers() != null) {
                        showJoinServerWithEntity(appId, imServerListEntity);
                    } else {
                        showInvalidQrPopup();
                    }
                } else if (jo.has("type") && jo.has("appId") && jo.has("content")
                        && (jo.getInt("type") == 4 || jo.getInt("type") == 1) && "zim".equals(jo.getString("appId"))
                        ) {
                    //接入服务器的key
                    String content = jo.getString("content");
                    // Only type 1 or 4 codes whose appId is exactly "zim" reach here; content goes
                    // through LatM's dq first, then type 1 shows it directly as a join code, while
                    // type 4 needs it to be a JSON object with an appKey field.
                    content = LatM.getInstance().dq(this, content);
                    int type = jo.getInt("type");
                    if (type == 1) {
                        showJoinServerByCode(content);
                    } else {
                        // A type-4 result that is not JSON throws here and is caught below, which
                        // gives the invalid popup.
                        JSONObject resultJson = new JSONObject(content);
                        if (resultJson.has("appKey")) {
                            showJoinServerByKey(resultJson.getString("appKey"));
                        } else {
                            showInvalidQrPopup();
                        }
                    }

                } else {
                    showInvalidQrPopup();
                }
            } catch (Exception e) {
                // Any JSON error, such as a missing field or text that is not JSON, lands here, so
                // scanning stays stopped until a popup button restarts it.
                e.printStackTrace();
                showInvalidQrPopup();
            }
        } else {
            // Resolver mode sends the raw text to the server and parses nothing locally.
            resolveQrCode(result);
        }
    }

    /**
     * 群聊二维码已过期弹窗，确认时重新开始扫描
     */
    public final void restartScanOnConfirm() {
        mBinding.zxing.startSpotAndShowRect();
    }

    /**
     * 解析二维码
     */
    public final void resolveQrCode(String content) {
        QrCodeResolverApi api = new QrCodeResolverApi();
        // The current user's uid goes along with the content, or an empty string when no user info
        // is stored.
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        api.setContent(content)
                .setUserUid(userInfo == null ? "" : userInfo.getUserUid());
        // This activity is passed as owner of the request. Codes 1, 2, 3, 100 and 101 each open a
        // screen; any other code does nothing here, and the rescan that onScanQRCodeSuccess
        // scheduled resumes scanning.
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<QrCodeResolverApi.Result>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QrCodeResolverApi.Result> data) {
                if (data.getData() != null) {
                    // A failure inside a handler, such as data that Gson cannot parse, shows the
                    // parse-error toast instead of crashing.
                    try {
                        int code = data.getData().getCode();
                        if (code == 1) {
                            //好友二维码
                            openFriendDetail(data.getData());
                        } else if (code == 2) {
                            //群聊二维码
                            openGroupChat(data.getData());
                        } else if (code == 100) {
                            //纯文本消息
                            openTextActivity(data.getData());
                        } else if (code == 101) {
                            //网页链接
                            openWebPage(data.getData());
                        } else if (code == 3) {
                            //电脑登录二维码
                            openPcLogin(data.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showRes(R.string.qr_parse_error);
                    }
                } else {
                    ToastUtil.showRes(R.string.qr_parse_error);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only a ResultException whose HttpData code is 50005 opens the expired-group
                // popup; every other failure shows the generic parse-error toast.
                if (e instanceof ResultException && ((ResultException) e).getHttpData().getCode() == 50005) {
                    showGroupQrExpiredPopup();
                } else {
                    ToastUtil.showRes(R.string.qr_parse_error);
                }
            }
        });
    }

    /** 二维码识别不了，显示弹窗 */
    public final void showInvalidQrPopup() {
        // Spotting stops first, so no further results arrive while the popup is open.
        mBinding.zxing.stopSpot();
        CustomRightPrimaryPopup primaryPopup = new CustomRightPrimaryPopup(
                this,
                getResources().getString(R.string.scan_qr_retry),
                getResources().getString(R.string.join_server),
                getResources().getString(R.string.qr_invalid_tip));
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(primaryPopup)
                .show();
        // Listeners are attached after show(). Both buttons end in zxing.startSpotAndShowRect(), the same call
        // onResume makes.
        primaryPopup.setOnConfirmClickListener(()->restartScanAfterInvalidConfirm());
        primaryPopup.setOnCancelClickListener(()->restartScanAfterInvalidCancel());
    }

    /** 二维码无效弹窗，确认时重新开始扫码 */
    public final void restartScanAfterInvalidConfirm() {
        mBinding.zxing.startSpotAndShowRect();
    }

    /** 二维码无效弹窗，取消时重新开始扫码 */
    public final void restartScanAfterInvalidCancel() {
        mBinding.zxing.startSpotAndShowRect();
    }

    /** 加入服务器，显示弹窗 */
    public final void showJoinServerByCode(String code) {
        // isId is true only on this path, which serves type 1 codes; the code fills the template
        // and is passed as the appId argument.
        String content = getString(R.string.join_server_content_template, code);
        showJoinServerPopup(content, code, null, true);
    }

    /** 加入服务器，显示弹窗 */
    public final void showJoinServerByKey(String key) {
        // Type 4 path: the appKey fills the template and is passed as appId, with isId false.
        String content = getString(R.string.join_server_content_template, key);
        showJoinServerPopup(content, key, null, false);
    }

    /** 加入服务器，显示弹窗 */
    public final void showJoinServerWithEntity(String appId, IMServerListEntity imServerListEntity) {
        // Type 5 path, and the only caller that passes a server list entity.
        String content = getString(R.string.join_server_content_template, appId);
        showJoinServerPopup(content, appId, imServerListEntity, false);
    }

    /** 加入服务器确认弹窗，取消时重新开始扫码 */
    public final void showJoinServerPopup(String content, String appId, IMServerListEntity imServerListEntity, boolean isId) {
        // Spotting stops while the popup is open; confirming hands appId, isId and the entity to
        // ScanActivityJoinServerListener, and cancelling restarts the scan.
        mBinding.zxing.stopSpot();
        CustomRightPrimaryPopup primaryPopup = new CustomRightPrimaryPopup(
                this,
                getResources().getString(R.string.join_server),
                content);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(primaryPopup)
                .show();
        primaryPopup.setOnConfirmClickListener(new ScanActivityJoinServerListener(this, appId, isId, imServerListEntity));
        primaryPopup.setOnCancelClickListener(()->{restartScanAfterJoinCancel();});
    }

    public final void restartScanAfterJoinCancel() {
        mBinding.zxing.startSpotAndShowRect();
    }

    /**
     * Saves the enterprise id, the direct-connect flag and the boot info, then rebuilds HttpEngine
     * for the URL in the config info and restarts the enterprise pull timer with that URL. info
     * and its config info must be non-null, because both are dereferenced.
     */
    public final void applyServerConfig(String enterprise, boolean directConnect, BootInfo info) {
        SpManager.getInstance().setEnterpriseId(enterprise);
        SpManager.getInstance().setDirectConnect(directConnect);
        SpManager.getInstance().saveBootInfo(info);
        HttpEngine.release();
        HttpEngine.initClient(this, info.getConfigInfo().getUrl());
        EnterpriseManagerEX.getInstance().restartPullTimer(info.getConfigInfo().getUrl());
        SpManager.getInstance().setMinSendInterval(info.getConfigInfo().getGroupMessageInterval());
        LoganExtInfoUtil.logExtInfo();
        // In server mode, the first activity whose simple class name is UrlSettingActivity is
        // finished; an exception for one activity is only printed and the loop goes on.
        if (scanServerMode) {
            //关掉url设置页面
            List<Activity> activities = ActivityUtils.getActivityList();
            for (Activity activity : activities) {
                try {
                    if ("UrlSettingActivity".equals(activity.getClass().getSimpleName())) {
                        activity.finish();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // TCP nodes from the boot info go to the IM connection manager before the login screen
        // opens, and this scanner then finishes so Back does not return to it.
        OIM.getInstance().getConnectionManager().setNodes(info.getTcpList());
        Intent i = IntentUtil.createIntent("com.zenberex.login.activity.LoginActivity");
        startActivity(i);
        finish();
    }

    public final void openTextActivity(QrCodeResolverApi.Result result) {
        // The resolver's data string is shown as plain text.
        ScanTextActivity.start(this, result.getData());
        finish();
    }

    public final void openPcLogin(QrCodeResolverApi.Result result) {
        // data holds JSON for PcLoginData; its device uuid and key go to ScanLoginActivity, which
        // posts the confirm or cancel.
        QrCodeResolverApi.PcLoginData pcLoginData = GsonUtils.getGson().fromJson(result.getData(), QrCodeResolverApi.PcLoginData.class);
        ScanLoginActivity.start(this, pcLoginData.getDeviceUuid(), pcLoginData.getEwmKey());
        finish();
    }

    public final void openWebPage(QrCodeResolverApi.Result result) {
        // data is passed as the page to load, together with mode 1.
        WebViewActivity.start(this, 1, result.getData());
        finish();
    }

    public final void openFriendDetail(QrCodeResolverApi.Result result) {
        // Logs the raw data, then parses it as FriendData and opens the contact screen, looked up
        // by class name, with the friend's uid.
        LogUtil.dTag("ScanActivity", "handleFriendQr: data=" + result.getData());
        QrCodeResolverApi.FriendData friendData = GsonUtils.getGson().fromJson(result.getData(), QrCodeResolverApi.FriendData.class);
        Intent intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", friendData.getUserInfo().getUid());
        startActivity(intent);
        finish();
    }

    /**
     * 群聊二维码已过期，弹窗确认后重新扫码
     */
    public final void showGroupQrExpiredPopup() {
        // The popup is built on the top activity, while the builder uses this activity; both
        // buttons restart scanning.
        mBinding.zxing.stopSpot();
        CustomRightPrimaryPopup primaryPopup = new CustomRightPrimaryPopup(
                ActivityUtils.getTopActivity(),
                getString(R.string.cancel),
                getString(R.string.ps_know),
                getString(R.string.qr_invalid_title),
                getString(R.string.scan_group_qr_code_expired));
        new XPopup.Builder(this)
                .asCustom(primaryPopup)
                .show();
        primaryPopup.setOnConfirmClickListener(()->restartScanOnConfirm());
        primaryPopup.setOnCancelClickListener(()->restartScanAfterGroupExpiredCancel());
    }

    /**
     * 群聊二维码已过期弹窗，取消时重新扫码
     */
    public final void restartScanAfterGroupExpiredCancel() {
        mBinding.zxing.startSpotAndShowRect();
    }

    public final void openGroupChat(QrCodeResolverApi.Result result) {
        // Only a group with status 1 opens a screen: members go to the chat with gid, name and
        // avatar, and non-members go to the group profile with the whole GroupData as an extra;
        // any other status leaves this screen open.
        QrCodeResolverApi.GroupData groupData = GsonUtils.getGson().fromJson(result.getData(), QrCodeResolverApi.GroupData.class);
        if (groupData.getGroupInfo().getGroupStatus() == 1) {
            Intent intent;
            if (groupData.isOnGroup()) {
                intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.GroupChatActivity");
                intent.putExtra("chatId", groupData.getGroupInfo().getGid());
                intent.putExtra("chatName", groupData.getGroupInfo().getgName());
                intent.putExtra("chatAvatar", groupData.getGroupInfo().getAvatar());
            } else {
                intent = IntentUtil.createIntent("com.zenberex.im.chat.GroupProfileActivity");
                intent.putExtra("groupInfo", groupData);
            }
            startActivity(intent);
            finish();
        } else {
            groupData.getGroupInfo().getGroupMemberCount();
        }
    }

    @Override
    public void onEvent() {
        // Flashlight taps toggle the torch, album taps decode a picked image, and close finishes
        // the screen without a result.
        click(mBinding.flashlightLl, this::toggleFlashlight);
        click(mBinding.albumLl, this::openAlbum);

        click(mBinding.close, this::closeScanner);
    }

    private void closeScanner(View view) {
        finish();
    }

    private void toggleFlashlight(View view) {
        if (flashlightOn) {
            flashlightOn = false;
            mBinding.zxing.closeFlashlight();
        } else {
            flashlightOn = true;
            mBinding.zxing.openFlashlight();
        }
    }

    private void openAlbum(View view) {
        PictureSelectorUtil.openGallery(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used. The compressed path is preferred, and the
                // real path is used when it is empty. Decoding runs on an IO thread. An empty result
                // shows a toast; otherwise handleScanText gets it, with no delayed rescan.
                if (result==null || result.isEmpty())
                    return;
                LocalMedia localMedia = result.get(0);
                String path = localMedia.getCompressPath();
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (TextUtils.isEmpty(result)) {
                            ToastUtil.show(getString(R.string.No_qr_code_found));
                            return;
                        }
                        handleScanText(result);
                    }

                    @Override
                    public String doInBackground() throws Throwable {
                        return BitmapUtils.decodeQrCode(TextUtils.isEmpty(path)?localMedia.getRealPath():path);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Camera-open errors get no handling and show no message.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean value) {

    }

    /**
     * Re-inflates if mBinding is null, then starts the camera and shows the frame; spotting itself
     * begins in onResume, which runs after onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mBinding==null){
            mBinding = ActivityScanBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
        mBinding.zxing.startCamera();
        mBinding.zxing.showScanRect();
    }

    /**
     * Releases the camera before the base onStop, pairing with startCamera in onStart.
     */
    @Override
    public void onStop() {
        mBinding.zxing.stopCamera();
        super.onStop();
    }

    /**
     * Lets the scanner view free its resources before the base class tears the activity down.
     */
    @Override
    public void onDestroy() {
        mBinding.zxing.onDestroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Spotting restarts on every resume, including a return from the permission settings screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBinding.zxing.startSpotAndShowRect();
    }
}
