/*
 * Shows a QR code for either a user account or a group, chosen by the "type" extra that the two
 * start methods set. initView reads the extras, fills in the title, tips, name and avatar, and
 * then asks the server for the QR content through CreateQrCodeApi. On success the content string
 * is encoded into a bitmap on a worker thread and set on the image view from the UI thread. The
 * download and share buttons both act on that bitmap after storage permission is granted, and
 * onDestroy recycles it.
 */
package com.zenberex.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.TimeUtils;
import com.zenberex.base.R;
import com.zenberex.mediapick.ImageSaveUtil;
import com.zenberex.base.databinding.ActivityQrCodeBinding;
import com.zenberex.base.http.api.CreateQrCodeApi;
import com.zenberex.base.utils.DimenUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.imageloader.LoaderOptions;
import com.zenberex.jimsdk.manager.ThreadManager;
import com.zenberex.jimsdk.permissions.PermissionsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二维码界面
 * 用户或者群二维码
 */
public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {

    /**
     * Screen types carried in the "type" extra; the request types below are the values sent to the
     * server.
     */
    private static final int QR_TYPE_GROUP = 1;
    private static final int QR_TYPE_ACCOUNT = 2;

    // 请求接口时的二维码类型
    private static final int QR_TYPE_COMMON = 1;
    private static final int QR_TYPE_GROUP_INFO = 2;

    private int qrType;
    private String chatId;
    private String groupName;
    private String avatarUrl;
    private String account;

    /**
     * Written on a worker thread after a successful request and read on the UI thread by download,
     * share and onDestroy; it stays null until encoding has finished.
     */
    private Bitmap qrBitmap;


    /**
     * The user uid travels in the same "chatId" extra as a group id; only this path sets
     * "account".
     */
    public static void startForAccount(Context context, String uid, String name, String avatar, String account) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("chatId", uid);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        intent.putExtra("account", account);
        intent.putExtra("type", QR_TYPE_ACCOUNT);
        context.startActivity(intent);
    }

    public static void startForGroup(Context context, String chatId, String name, String avatar) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        intent.putExtra("type", QR_TYPE_GROUP);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing type falls back to the account layout.
        qrType = getIntent().getIntExtra("type", QR_TYPE_ACCOUNT);
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("name");
        avatarUrl = getIntent().getStringExtra("avatar");
        account = getIntent().getStringExtra("account");
        String title = getString(R.string.mine_qr_code_title);
        String tip = getString(R.string.scan_my_qr_code_tip);
        // Set before the type check, so for a group, which has no "account" extra, the text is
        // built from a null account and the view is then hidden.
        mBinding.qrTips.setText(getString(R.string.account_template, account));
        if (qrType == QR_TYPE_GROUP) {
            title = getString(R.string.group_info_qr_code);
            mBinding.qrTips.setVisibility(View.GONE);
            // The group tip stays empty until the response supplies the expiry date.
            tip = "";
        }
        setTitle(title);

        mBinding.qrScanTipTv.setText(tip);
        if (!TextUtils.isEmpty(groupName)) {
            mBinding.qrGroupName.setText(groupName);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            LoaderOptions avatar = ImageLoader.getInstance().loadUrl(avatarUrl).setPlaceholderResId(R.drawable.default_avatar);
            avatar.circleCrop = true;
            avatar.into(mBinding.groupAvatar);
        }
        requestQrCode();
    }

    private void requestQrCode() {
        CreateQrCodeApi createQrCodeApi = new CreateQrCodeApi();
        // Account codes send the common type with no content; group codes send the group type plus
        // JSON content, e.g. {"groupId":"g1"} for chatId g1.
        createQrCodeApi.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setType(qrType == QR_TYPE_GROUP ? QR_TYPE_GROUP_INFO : QR_TYPE_COMMON);
        if (qrType == QR_TYPE_GROUP) {
            JSONObject object = new JSONObject();
            try {
                object.put("groupId", chatId);
                createQrCodeApi.setContent(object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showLoadingDialog("");
        // The request is bound to this activity as owner, and both callbacks hide the loading
        // dialog first.
        HttpEngine.requestPostWithOwner(this, createQrCodeApi, new SimpleHttpCallback<HttpData<CreateQrCodeApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<CreateQrCodeApi.Response> result) {
                hideDialog();
                // A missing data object or empty content counts as failure, so no bitmap is
                // produced and qrBitmap keeps its previous value.
                if (result.getData() == null || TextUtils.isEmpty(result.getData().getContent())) {
                    ToastUtil.show(R.string.create_qr_code_error);
                    return;
                }
                if (qrType == QR_TYPE_GROUP) {
                    // The expiry is read as epoch milliseconds and split into month and day
                    // numbers with the patterns "M" and "d"; an expiry on 5 March fills the
                    // template with 3 and 5.
                    long expiredTime = result.getData().getExpireTime();
                    mBinding.qrScanTipTv.setText(getString(R.string.scan_group_qr_code_tip, TimeUtils.millis2String(expiredTime, "M"), TimeUtils.millis2String(expiredTime, "d")));
                }
                int qrSize = DimenUtils.dp2px(230.0F);
                ThreadManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Encoding runs off the UI thread, and the bitmap is then posted through
                        // runOnUiThread because views may only be touched there.
                        qrBitmap = QRCodeEncoder.syncEncodeQRCode(result.getData().getContent(), qrSize);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.qrCode.setImageBitmap(qrBitmap);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                ToastUtil.show(R.string.create_qr_code_error);
            }
        });
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.qrDownload, this::onDownloadClick);
        click(mBinding.qrShare, this::onShareClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        // 保存二维码
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.OnPermission() {
            @Override
            public void onGranted(boolean all) {
                if (qrBitmap != null) {
                    // Saved as JPEG at quality 100; the success toast appears only when saveBitmap
                    // returns non-null, and a null result shows nothing.
                    if (ImageSaveUtil.saveBitmap(QrCodeActivity.this, qrBitmap, Bitmap.CompressFormat.JPEG, 100, false) != null) ToastUtil.showTextRes(R.string.group_qr_save_success);
                } else {
                    // Until the bitmap exists, download and share show the creation error instead
                    // of acting.
                    ToastUtil.show(R.string.create_qr_code_error);
                }
            }

            @Override
            public void onDenied(boolean never) {
            }
        });
    }

    private void onShareClick(View view) {
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.OnPermission() {
            @Override
            public void onGranted(boolean all) {
                if (qrBitmap != null) {
                    ShareUtil.share(QrCodeActivity.this, qrBitmap);
                } else {
                    ToastUtil.show(R.string.create_qr_code_error);
                }
            }

            @Override
            public void onDenied(boolean never) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling releases the bitmap's pixels, and nulling the field makes any later download
        // or share see no bitmap.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }
}
