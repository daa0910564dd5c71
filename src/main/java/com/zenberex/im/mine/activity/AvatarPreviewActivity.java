/*
 * Shows the signed-in user's avatar full size and replaces it in three chained steps. The picker
 * returns a local image, UploadManager uploads it and reports back through uploadListener, and
 * saveAvatar posts the uploaded URL to the server. A loading dialog stays up from the start of the
 * upload until the upload fails or the save answers. The listener is added to the UploadManager
 * singleton in initView and removed in onDestroy, so this activity is not called after it is
 * destroyed.
 */
package com.zenberex.im.mine.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.oss.SimpleUploadListener;
import com.zenberex.base.oss.UploadListener;
import com.zenberex.base.oss.UploadManager;
import com.zenberex.base.oss.core.UploadResult;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.UpdateAvatarApi;
import com.zenberex.im.mine.databinding.ActivityAvatarPreviewBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.mediapick.PictureSelectorUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * The user's own avatar, large. Its menu button picks a new picture, which is uploaded to the
 * avatar folder and saved as the avatar on the server (UpdateAvatarApi).
 */
public class AvatarPreviewActivity extends BaseActivity<ActivityAvatarPreviewBinding> {
    /**
     * Prefix of every upload tag started here; the file path is appended, so each upload carries
     * its own tag.
     */
    private static final String UPLOAD_TAG = "avatar_";

    private final UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            // The prefix check keeps uploads with other tags from being saved as the avatar.
            if (tag.startsWith(UPLOAD_TAG)) {
                saveAvatar(result.getUrl());
            }
        }

        @Override
        public void onFailure(String tag, Exception exception) {
            if (tag.startsWith(UPLOAD_TAG)) {
                hideDialog();
                ToastUtil.show(R.string.business_code_99999);
            }
        }
    };

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        UploadManager.getInstance().addListener(uploadListener);
        // Starts from the avatar URL stored with the login info.
        showAvatar(SpManager.getInstance().getLoginInfo().getAvatar());
    }

    @Override
    public void onEvent() {
        click(mBinding.ivMore, v -> PictureSelectorUtil.pickImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used.
                File file = PictureSelectorUtil.getLocalFile(AvatarPreviewActivity.this, result.get(0));
                showLoadingDialog("");
                // The third argument is the tag that comes back to uploadListener.
                UploadManager.getInstance().upload(file.getPath(), 1, UPLOAD_TAG + file.getPath());
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    private void showAvatar(String url) {
        // A custom target puts the drawable straight into the preview; onLoadCleared does nothing,
        // so the picture already shown stays in place.
        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mBinding.ivPreview.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void saveAvatar(String url) {
        // The avatar is saved for the user UID taken from the stored login info.
        UpdateAvatarApi api = new UpdateAvatarApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setAvatar(url);
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                hideDialog();
                // The stored profile gets the new URL, with null in the other two arguments, and
                // the preview then reloads it.
                SpManager.getInstance().updateOwnProfile(url, null, null);
                showAvatar(url);
            }

            @Override
            public void onFail(Exception e) {
                // The call to super keeps the callback's default failure handling before the
                // dialog is closed.
                super.onFail(e);
                hideDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        UploadManager.getInstance().removeListener(uploadListener);
        super.onDestroy();
    }
}
