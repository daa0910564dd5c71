/*
 * Invite screen: initView fills the server label and nickname, then loadShareInfo posts a team
 * share request when a teamId extra is present, or a default share request for the logged-in user
 * otherwise. The reply fills the invite code and friend count, and a worker thread builds the
 * share URL and encodes it as a QR bitmap before the UI thread shows the QR and the copy-link
 * action. The content area can be captured and saved or shared as an image, with the share button
 * hidden during capture.
 */
package com.zenberex.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zenberex.base.R;
import com.zenberex.base.databinding.ActivityInviteBinding;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.ShareInviteApi;
import com.zenberex.base.http.api.TeamDefaultShareApi;
import com.zenberex.base.http.api.TeamShareApi;
import com.zenberex.base.utils.DimenUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.manager.ThreadManager;
import com.zenberex.jimsdk.permissions.PermissionsUtils;
import com.zenberex.mediapick.ImageSaveUtil;

import java.util.List;

public class InviteActivity extends BaseActivity<ActivityInviteBinding>{
    /**
     * Written by the worker in showInviteInfo; the copy-link action becomes visible only after it
     * is set.
     */
    public String shareUrl;

    /**
     * Null or empty selects the default share request instead of the team one.
     */
    public String teamId;
    public LoginModel loginModel;
    /**
     * Server identifier with its last four characters masked; shown on screen and embedded in the
     * share URL.
     */
    public String maskedPhone;

    @Override
    public void onEvent() {
        mBinding.inviteQrIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long click unconsumed.
                showSaveMenu();
                return false;
            }
        });
        click(mBinding.inviteShareTv,this::onShareClick);
        click(mBinding.inviteCodeTv,this::copyInviteCode);
        // mTvRightSubTitle exists here because initView, which runs earlier, called
        // showRightTv(true).
        click(mTvRightSubTitle,this::copyShareLink);
    }
    private void copyInviteCode(View v) {
        ClipboardUtils.copyText(mBinding.inviteCodeTv.getText().toString());
        ToastUtil.showTextRes(R.string.copy_success);
    }
    private void copyShareLink(View v) {
        ClipboardUtils.copyText(shareUrl);
        ToastUtil.showTextRes(R.string.copy_success);
    }
    private void onShareClick(View v) {
        shareInviteImage();
    }

    public final void showSaveMenu() {
        // Single entry, so position 0 is the save action.
        String[] menuItem = {getString(R.string.group_qr_download)};
        new XPopup.Builder(this).isCoverSoftInput(true).asCenterList(
                "", menuItem, null, -1,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            saveInviteImage();
                        }
                    }
                },
                R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();

    }

    private void saveInviteImage() {
        // Capture runs only inside the granted callback; denial does nothing here.
        PermissionsUtils.requestPermissions(new PermissionsUtils.PermissionsCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                // Share button hidden so the capture excludes it, then restored whether or not
                // saving succeeded.
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = ImageSaveUtil.captureView(mBinding.contentCl);
                // JPEG at quality 100; the success toast appears only when both capture and save
                // return non-null.
                if (bitmap != null
                        && ImageSaveUtil.saveBitmap(InviteActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                    ToastUtil.showTextRes(R.string.group_qr_save_success);
                }
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);

            }
        });
    }
    public final void shareInviteImage() {
        PermissionsUtils.requestPermissions(new PermissionsUtils.PermissionsCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = ImageSaveUtil.captureView(mBinding.contentCl);
                // Inserts the bitmap into MediaStore to get a content URI string; a null capture
                // or failed insert yields null and skips sharing.
                String path = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,null,null);
                if (path != null) {
                    Uri uri = Uri.parse(path);
                    Intent mShareIntent = new Intent(Intent.ACTION_SEND);
                    mShareIntent.setType("image/*");
                    mShareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    Intent chooser = Intent.createChooser(mShareIntent, "分享");
                    startActivity(chooser);
                }
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);

            }
        });
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.mine_invite));
        // Inflates the right text stub so mTvRightSubTitle exists, styles it as the copy action,
        // then hides it until the share URL is ready.
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setRightTvText(getString(R.string.ac_quick_web_tv_copy));
        setRightTvTextSize(14);
        mTvRightSubTitle.setVisibility(View.GONE);
        teamId = getIntent().getStringExtra("teamId");
        // Read once and reused by loadShareInfo and showInviteInfo.
        loginModel = SpManager.getInstance().getLoginInfo();

        // A login by server address stores no enterprise id: the server is then named by its
        // address, as the login screen names it.
        String entId = TextUtils.isEmpty(SpManager.getInstance().getEnterpriseId())
                ? SpManager.getInstance().getBootInfo().getConfigInfo().getUrl() : SpManager.getInstance().getEnterpriseId();
        // Keeps all but the last four characters, e.g. 12345678 becomes 1234****; a value shorter
        // than four characters makes substring throw.
        maskedPhone = entId.substring(
                0,
                entId.length() - 4
        ) + "****";
        mBinding.serverTv.setText(getString(R.string.invite_server_template, maskedPhone));
        mBinding.inviteNameTv.setText(loginModel.getNickname());
        loadShareInfo();
    }

    public final void loadShareInfo() {
        // The request uses its own callback, not this activity as listener, so both outcomes call
        // hideDialog to balance this show.
        showLoadingDialog("");
        // A non-empty teamId picks TeamShareApi; otherwise TeamDefaultShareApi with the user's
        // UID.
        HttpEngine.requestPostWithOwner(this, TextUtils.isEmpty(teamId)
                        ? new TeamDefaultShareApi().setUserUid(loginModel.getUserUID())
                        : new TeamShareApi().setTeamId(teamId),
                new SimpleHttpCallback<HttpData<ShareInviteApi.ShareInviteResult>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<ShareInviteApi.ShareInviteResult> result) {
                InviteActivity.this.hideDialog();
                // Null data leaves the code, count and QR empty.
                if (result.getData() != null){
                    showInviteInfo(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
                InviteActivity.this.hideDialog();
            }
        });
    }

    public final void showInviteInfo(ShareInviteApi.ShareInviteResult result) {
        mBinding.inviteCodeTv.setText(result.getInvitationCode());
        mBinding.inviteNumTv.setText(getString(R.string.invite_num_template, String.valueOf(result.getFriendNum())));
        // QR encoding runs off the UI thread; views are updated back on it through runOnUiThread.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int qrSize = DimenUtils.dp2px(200);
                // Code, server and nickname are URL-encoded; the register page address is used as
                // returned.
                shareUrl = String.format(
                        "%s?code=%s&server=%s&userName=%s",
                        result.getRegisterHtml(),
                        Uri.encode(result.getInvitationCode()),
                        Uri.encode(maskedPhone),
                        Uri.encode(loginModel.getNickname())
                );
                // Square QR bitmap of 200dp converted to pixels.
                Bitmap qrBmp = QRCodeEncoder.syncEncodeQRCode(shareUrl, qrSize);
                runOnUiThread(() -> {
                    // The copy-link action appears only now that shareUrl has a value.
                    mTvRightSubTitle.setVisibility(View.VISIBLE);
                    mBinding.inviteQrIv.setImageBitmap(qrBmp);
                });
            }
        });
    }


}
