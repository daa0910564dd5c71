/*
 * Shows a centered popup for adding a quick web entry or editing an existing one, depending on
 * whether a QuickWebEntity was passed in. When an entity is passed, onCreate fills the form from
 * it. On save, submit validates the fields and shows the loading dialog. If a new avatar was
 * picked, it is uploaded first, and the shared uploadListener resumes the save with the uploaded
 * URL. Otherwise saveQuickWeb posts a create or update request directly. The listener is
 * registered in onCreate and removed in onDismiss, so upload results only reach the popup while it
 * is showing.
 */
package com.zenberex.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.ServerException;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.base.R;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.QuickWebCreateApi;
import com.zenberex.base.http.api.QuickWebUpdateApi;
import com.zenberex.base.oss.SimpleUploadListener;
import com.zenberex.base.oss.UploadListener;
import com.zenberex.base.oss.UploadManager;
import com.zenberex.base.oss.core.UploadResult;
import com.zenberex.base.quickweb.QuickWebEntity;
import com.zenberex.base.utils.NetUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.button.SwitchButton;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.mediapick.PictureSelectorUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 快捷网址设置
 */
public class QuickWebSetPopup extends CenterPopupView {
    public TextView titleView;
    public EditText nameEdit;
    public EditText urlEdit;
    public EditText pswEdit;
    public SwitchButton pswSwitch;
    public CircleImageView avatarView;
    public View cancelButton;
    public View saveButton;

    // 参数
    @Nullable
    public QuickWebEntity webEntity;
    // 保存监听器
    @Nullable
    public OnSaveListener saveListener;
    // 标题
    public String name;
    // 地址
    public String url;
    // 密码
    public String psw;
    // 是否开启密码功能
    public boolean pswEnabled;
    // 头像文件
    @Nullable
    public File avatarFile;
    /**
     * Receives upload results from the shared UploadManager, which can include other uploads. The
     * flag passed to upload is the file path, so a result is handled only when its flag matches
     * the current avatarFile path. On success the save continues with the stored form values and
     * the uploaded URL. On failure the loading dialog is closed and a failure toast is shown.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String flag, UploadResult result) {
            if (avatarFile != null && avatarFile.getPath().equals(flag)) {
                saveQuickWeb(name, url, psw, pswEnabled, result.getUrl());
            }
        }

        @Override
        public void onFailure(String flag, Exception e) {
            if (avatarFile != null && avatarFile.getPath().equals(flag)) {
                hideLoading();
                ToastUtil.show(R.string.common_operate_fail);
            }
        }
    };

    public QuickWebSetPopup(@NonNull Context context, @Nullable QuickWebEntity webEntity) {
        super(context);
        this.webEntity = webEntity;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_set;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        nameEdit = findViewById(R.id.et_name);
        urlEdit = findViewById(R.id.et_url);
        pswEdit = findViewById(R.id.et_psw);
        pswSwitch = findViewById(R.id.sb_psw);
        avatarView = findViewById(R.id.iv_avatar);
        cancelButton = findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);

        // A null webEntity means add mode, and this choice is made again in saveQuickWeb to pick
        // the create or the update API.
        titleView.setText(webEntity == null ? R.string.pop_quick_web_manager_set_title_add : R.string.pop_quick_web_manager_set_title_modify);
        // The visibility is set here directly because the switch listener is attached only after
        // setChecked below, so restoring the switch state does not fire onPswSwitchChanged.
        pswEdit.setVisibility(webEntity != null && webEntity.isQaPwdOpen() ? VISIBLE : GONE);
        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        pswEdit.addTextChangedListener(new NoEmptyTextWatcher(pswEdit));
        if (webEntity != null) {
            // Stored picture paths may be relative, so resolveUrl prefixes the base URL. The
            // placeholder icon is shown while loading and also when loading fails.
            ImageLoader.getInstance().loadUrl(resolveUrl(webEntity.getQaAppPic()))
                    .setPlaceholderResId(R.drawable.ic_pop_quick)
                    .setErrorResId(R.drawable.ic_pop_quick)
                    .setCenterCrop(true)
                    .into(avatarView);
            nameEdit.setText(webEntity.getQaName());
            // Places the cursor after the restored name.
            nameEdit.setSelection(nameEdit.getText().toString().length());
            urlEdit.setText(webEntity.getQaAppUrl());
            pswSwitch.setChecked(webEntity.isQaPwdOpen());
            pswEdit.setText(webEntity.getQaPwd());
        }

        pswSwitch.setOnCheckedChangeListener(this::onPswSwitchChanged);
        // Debounced clicks keep a fast double tap from opening the picker twice or sending two
        // save requests.
        ClickUtils.applySingleDebouncing(avatarView, v -> pickAvatar());
        ClickUtils.applySingleDebouncing(cancelButton, this::onCancelClick);
        ClickUtils.applySingleDebouncing(saveButton, this::onSaveClick);

        UploadManager.getInstance().addListener(uploadListener);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public final void onPswSwitchChanged(SwitchButton button, boolean isChecked) {
        if (isChecked) {
            pswEdit.setVisibility(VISIBLE);
        } else {
            pswEdit.setVisibility(GONE);
        }
    }

    private void onSaveClick(View v) {
        submit();
    }

    /**
     * Validates in order and stops at the first failure with its own toast: an empty name, then an
     * empty URL, then a URL that isUrl rejects. Only a URL that passes is normalized and stored in
     * the url field. The results are kept in fields so the upload callback can finish the save
     * later.
     */
    public final void submit() {
        KeyboardUtils.hideSoftInput(this);
        name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_name_empty);
            return;
        }
        url = urlEdit.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_url_empty);
            return;
        }
        if (!com.zenberex.jimsdk.utils.StringUtils.isUrl(url)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_url_invalid);
            return;
        }
        url = NetUtils.normalizeUrl(url);
        pswEnabled = pswSwitch.isChecked();
        psw = pswEdit.getText().toString();
        // The password is required only while the switch is on. A password that is null or only
        // whitespace is rejected. When the switch is off, any leftover text is ignored.
        if (pswEnabled && StringUtils.isSpace(psw)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        showLoading();
        if (avatarFile != null) {
            uploadAvatar(avatarFile.getPath());
        } else {
            // Without a newly picked avatar, an edit keeps the entity's existing picture and an
            // add sends a null picture.
            saveQuickWeb(name, url, psw, pswEnabled, webEntity != null ? webEntity.getQaAppPic() : null);
        }
    }

    public final void uploadAvatar(String filePath) {
        // The file path is passed twice. The last argument is the flag that uploadListener
        // compares against avatarFile to recognise this upload.
        UploadManager.getInstance().upload(filePath, 11, filePath);
    }

    public final void saveQuickWeb(String name, String url, String psw, boolean pswEnabled, String appPic) {
        // Builds one of two requests: a create request when there is no entity, or an update
        // request keyed by the entity's uuid. In both cases the password-open flag is sent as 1 or
        // 0, and the password is sent only when the flag is on; otherwise it is null.
        HttpEngine.requestPostWithOwner(this, webEntity == null
                ? new QuickWebCreateApi()
                .setQaName(name)
                .setQaAppUrl(url)
                .setQaAppPic(appPic)
                .setQaPwdOpen(pswEnabled ? 1 : 0)
                .setQaPwd(!pswEnabled ? null : psw)
                : new QuickWebUpdateApi()
                .setQaUuid(webEntity.getQaUuid())
                .setQaName(name)
                .setQaAppUrl(url)
                .setQaAppPic(appPic)
                .setQaPwdOpen(pswEnabled ? 1 : 0)
                .setQaPwd(!pswEnabled ? null : psw), new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QuickWebEntity> data) {
                // A successful response with no data is turned into a ServerException and sent
                // through onFail, so the loading dialog is still closed and the error is still
                // reported.
                if (data.getData() != null) {
                    if (webEntity == null) {
                        // 添加
                        data.getData().setAppType(1);
                        // Only newly created entries get these two fields set to 1 before being
                        // passed to the save listener.
                        data.getData().setAllowUserDelete(1);
                    }
                    hideLoading();
                    ToastUtil.show(R.string.business_code_10000);
                    if (saveListener != null) {
                        saveListener.onSave(data.getData());
                    }
                    // The listener receives the saved entity before the popup dismisses itself.
                    QuickWebSetPopup.this.dismiss();
                } else {
                    onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoading();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /**
     * Only the first picked item is used, and only if its MIME type contains "image". The
     * compressed file becomes avatarFile and is previewed at once, but it is uploaded only when
     * the user saves.
     */
    public final void pickAvatar() {
        PictureSelectorUtil.pickImage(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    LocalMedia baseLocalMedia = result.get(0);
                    String mimeType = baseLocalMedia.getMimeType();
                    if (mimeType.contains("image")) {
                        avatarFile = new File(baseLocalMedia.getCompressPath());
                        ImageLoader.getInstance().loadFile(avatarFile).setCenterCrop(true).into(avatarView);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Does nothing when the host activity is not a BaseActivity, so no loading dialog appears
     * there.
     */
    public final void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    /**
     * Returns null and absolute addresses unchanged; a check on "http" also covers "https". Any
     * other value is treated as relative, so "/a.png" becomes the stored base URL followed by
     * "/a.png".
     */
    public final String resolveUrl(@Nullable String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return SpManager.getInstance().getBaseUrl() + url;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        UploadManager.getInstance().removeListener(uploadListener);
    }

    public void setOnSaveListener(@Nullable OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface OnSaveListener {
        void onSave(QuickWebEntity webEntity);
    }
}
