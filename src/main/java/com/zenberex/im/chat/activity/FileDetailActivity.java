/*
 * Shows one file message, and downloads, opens and forwards its file. initView loads the message
 * from the local store by chat id and fingerprint. bindFileInfo then fills the views and
 * reconciles any existing Aria task with the file on disk, and the activity registers with Aria so
 * the annotated methods receive task events. The shared fields downloadId and isDownloaded decide
 * what updateButtons shows and whether a click opens the file or starts, stops or resumes the
 * task. On completion the path is written back to the message, with media files decrypted first.
 */
package com.zenberex.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.zenberex.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageUtil;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.FilePathUtil;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.databinding.ActivityFileDetailBinding;
import com.zenberex.im.chat.pop.FileDetailActionPop;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.chat.utils.MessageFileIcons;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.zenberex.jimsdk.permissions.PermissionsUtils;
import com.zenberex.jimsdk.utils.XORCipherUtil;

import java.io.File;
import java.util.List;

public class FileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    public TextView headerTitleView;
    public String chatId;
    public String msgFp;
    public MessageModel message;
    public boolean isGroup;
    /**
     * Holds the display name and the size in bytes from MessageExtUtils.getFileNameAndSize. It is
     * set in bindFileInfo and read again for the free-space check before a download.
     */
    public Pair<String, Long> fileInfo;
    //当前任务下载下载的id：(不为-1)：正在下载、暂停、可以继续下载！
    public long downloadId = -1;
    /**
     * Is true when the message's local path names an existing file or a download has completed. It
     * goes back to false if media decryption fails.
     */
    public boolean isDownloaded;

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        msgFp = getIntent().getStringExtra("msgFp");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        
        headerTitleView = mBinding.getRoot().findViewById(R.id.header_title_tv);
        
        // Both extras are needed to look up the message. If either is missing the screen closes
        // before anything is bound or registered.
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(msgFp)) {
            ToastUtil.showToast(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        message = OIMMsgBeanConverterUtils.toMessageModel(OIM.getInstance().getMessageManager().getMessageFromDb(chatId, msgFp));
        // A null model means no stored message matched. It gets the same toast and early exit as
        // missing extras.
        if (message == null) {
            ToastUtil.showToast(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        bindFileInfo();
        // Registration comes after binding and is skipped by both early returns. Only a fully
        // set-up screen receives task events.
        Aria.download(this).register();
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_left_back_iv), this::onBackClick);
        click(mBinding.getRoot().findViewById(R.id.header_right_icon_iv), this::onShareClick);
        // The share icon opens the action popup. The main button goes through handleDownloadClick.
        click(mBinding.btDownload, this::onDownloadButtonClick);
    }

    private void bindFileInfo() {
        fileInfo = MessageExtUtils.getFileNameAndSize(message);
        String fileNameNoExtension = FileUtils.getFileNameNoExtension(fileInfo.first);
        String extensionName = FileUtils.getFileExtension(fileInfo.first);
        
        headerTitleView.setText(fileInfo.first);
        // The full name is shown at once. The posted call later replaces it with text that keeps
        // the extension visible.
        headerTitleView.post(() -> setTitleWithExtension(fileNameNoExtension, extensionName));
        
        mBinding.tvFileName.setText(fileInfo.first);
        mBinding.tvFileName.post(() -> setFileNameWithExtension(fileNameNoExtension, extensionName));
        // Formats the size with two decimals, so 1536 bytes reads about 1.50KB.
        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size , ConvertUtils.byte2FitMemorySize(fileInfo.second, 2)));

        String extensionText = MessageFileIcons.getExtensionText(fileInfo.first);
        mBinding.tvFileExtension.setText(extensionText);
        mBinding.ivThumbFile.setBackgroundResource(MessageFileIcons.getIconRes(fileInfo.first));

        //判断文件是否已下载
        isDownloaded = !TextUtils.isEmpty(message.getMessageTypeBaseModel().getLocalPath()) && FileUtils.isFileExists(message.getMessageTypeBaseModel().getLocalPath());
        
        // Any earlier task for this message is found by the download URL built from the origin
        // path.
        DownloadEntity entity = Aria.download(this).getFirstDownloadEntity(MessageExtUtils.buildDownloadUrl(message.getMessageTypeBaseModel().getOriginPath()));
        // If the file is already on disk, a leftover task is cancelled. If it is not, an existing
        // task restores its state. restoreFromEntity calls updateButtons itself, which is why that
        // branch returns.
        if (isDownloaded) {
            if (entity != null) {
                Aria.download(this).load(entity.getId()).cancel();
            }
        } else {
            if (entity != null) {
                restoreFromEntity(entity);
                return;
            }
        }
        updateButtons();
    }

    /**
     * Picks one of four looks: downloaded (open label), no task (download label), task in
     * progress, or task paused (continue label). In the in-progress case the label text is left to
     * updateProgress, which writes the percentage.
     */
    private void updateButtons() {
        if (isDownloaded) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.VISIBLE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_open));
        } else {
            if (downloadId == -1) {
                mBinding.areaTvProgress.setVisibility(View.GONE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_download));
            } else if (isDownloadInProgress()) {
                mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
            } else {
                mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_continue));
            }
        }

        // The button is enabled again whatever state was chosen.
        mBinding.btDownload.setEnabled(true);
    }

    private void updateProgress(int percent, long current, long total) {
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(current, 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(total, 2));
        mBinding.pbDownloadProgress.setProgress(percent);
        // 在任务进行中时更新百分比显示
        if (isDownloadInProgress()) {
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_downloading, percent + "%"));
        }
    }

    private boolean isDownloadInProgress() {
        // With no task id, or no entity for it, the result is false.
        AbsEntity entity = downloadId != -1 ? Aria.download(this).load(downloadId).getEntity() : null;
        // Only entity states 3, 4, 5 and 6 count as in progress.
        return entity != null && (entity.getState() == 3 || entity.getState() == 4 || entity.getState() == 5 || entity.getState() == 6);
    }

    private void startDownload() {
        // Storage permission is asked for first. All three actions run only once it is granted.
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // With no task, a new one is created. An in-progress task is stopped, and any
                // other existing task is resumed.
                if (downloadId == -1) {
                    // Requires 20 MB above the file size, so a 5 MB file needs 25 MB (26,214,400
                    // bytes) free.
                    if (!StorageUtil.hasEnoughSpace(fileInfo.second + 20 * 1024 * 1024)) {
                        ToastUtil.showToast(R.string.device_storage_too_low);
                        return;
                    }
                    MsgFileContent content = (MsgFileContent) message.getMessageTypeBaseModel();
                    // The client sequence goes into the extend field so isSameTask can match
                    // events to this message. The target path comes from the message manager by
                    // chat, sender, file name and direction. The id returned by create becomes
                    // downloadId.
                    downloadId = Aria.download(this).load(MessageExtUtils.buildDownloadUrl(message.getMessageTypeBaseModel().getOriginPath())).setExtendField("" + message.getClientSeq())
                        .setFilePath(OIM.getInstance().getMessageManager().getFilePath(chatId, message.getSenderId(), content.getName(), message.isMeSend()))
                        .create();
                } else if (isDownloadInProgress()) {
                    Aria.download(this).load(downloadId).stop();
                } else {
                    Aria.download(this).load(downloadId).resume();
                }
            }
        });
    }

    /**
     * The download button and the popup's open action use the same rule: open if downloaded,
     * otherwise start or toggle the download.
     */
    private void handleDownloadClick() {
        if (isDownloaded) {
            openFile();
        } else {
            startDownload();
        }
    }

    /**
     * Aria sends events for every task to this receiver. Only tasks whose extend field equals the
     * message's client sequence are handled, and a null task is ignored.
     */
    private boolean isSameTask(DownloadTask task) {
        // The comparison uses the string form, so sequence 42 matches an extend field of "42".
        return task != null && ("" + message.getClientSeq()).equals(task.getDownloadEntity().getStr());
    }

    @Download.onPre
    public void onDownloadPre(DownloadTask task) {
        if (!isSameTask(task)) return;
        updateButtons();
        // Clears the size labels and the bar before the first running event arrives.
        updateProgress(0, 0, 0);
    }

    @Download.onTaskRunning
    public void onDownloadRunning(DownloadTask task) {
        if (!isSameTask(task)) return;
        int percent = task.getPercent();
        long current = task.getCurrentProgress();
        long total = task.getFileSize();
        // Each running event copies the task's percent, bytes done and total size into the view.
        updateProgress(percent, current, total);
    }

    @Download.onTaskResume
    @Download.onTaskStop
    public void onDownloadResumeOrStop(DownloadTask task) {
        if (!isSameTask(task)) return;
        // Stop and resume only change which label and progress area are shown.
        updateButtons();
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        if (!isSameTask(task)) return;
        isDownloaded = true;
        // Clearing the id means the button now opens the file rather than touching the finished
        // task.
        downloadId = -1;
        
        saveDownloadedPath(task.getDownloadEntity().getFilePath());
        
        long total = task.getFileSize();
        // Fills the bar and shows the full size as both done and total.
        updateProgress(100, total, total);
        updateButtons();
    }

    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task) {
        if (!isSameTask(task)) return;
        // With the id cleared, the next click creates a new task instead of resuming the failed
        // one.
        downloadId = -1;
        ToastUtil.showToast(StringUtils.getString(R.string.chat_file_detail_error_download_fail));
        updateButtons();
    }

    /**
     * 保存下载的文件路径
     *
     * @param filePath 文件路径
     */
    private void saveDownloadedPath(String filePath) {
        // The content is cast to a file content so its local path can be changed.
        MsgFileContent content = (MsgFileContent) message.getMessageTypeBaseModel();
        // Media files are decrypted on an IO thread. The local path briefly points at the
        // downloaded file. The stored path is updated only after decryption succeeds; on failure
        // the error is logged and the previous local path and download state are restored.
        if (FilePathUtil.isMediaFile(filePath)) {
            final String previousPath = content.getLocalPath();
            content.setLocalPath(filePath);
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Decrypts the file at the path set just above, and returns the path of the
                    // decrypted file.
                    return XORCipherUtil.decryptFile(content.getLocalPath());
                }

                @Override
                public void onSuccess(String fileDecryPath) {
                    content.setLocalPath(fileDecryPath);
                    // The decrypted path is stored against the message's client sequence in this
                    // chat.
                    OIM.getInstance().getMessageManager().updateMessageField(chatId, message.getClientSeq(), fileDecryPath);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    LoganHelper.getInstance().write("EncryptFile", String.format("文件解密失败，调用类：%s,失败原因：%s", FileDetailActivity.class.getSimpleName(), t.toString()));
                    content.setLocalPath(previousPath);
                    isDownloaded = false;
                    // downloadId was already cleared on completion, so the button offers a fresh
                    // download.
                    updateButtons();
                }
            });
        } else{
            content.setLocalPath(filePath);
            // Files that are not media are stored as downloaded, with no decryption step.
            OIM.getInstance().getMessageManager().updateMessageField(chatId, message.getClientSeq(), filePath);
        }
    }

    /**
     * Builds a content Uri for the local file through FileProvider, with the app package name plus
     * ".fileprovider" as authority. It grants read and write access and starts an ACTION_VIEW
     * intent in a new task. If no app can handle it, a toast is shown instead.
     */
    private void openFile() {
        String localPath = message.getMessageTypeBaseModel().getLocalPath();
        File file = FileUtil.getFileByPath(localPath);
        Intent intent = new Intent();
        //设置为新任务启动
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//读写文件
        //设置Action
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(FileProvider.getUriForFile(getApplicationContext(), Utils.getApp().getPackageName() + ".fileprovider", file));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
        }
    }

    /**
     * Hands the chat id, message fingerprint and group flag to the contact picker. The flag is
     * sent under the key "isGroupMsg".
     */
    public final void forwardFile() {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFp);
        intent.putExtra("isGroupMsg", isGroup);
        startActivity(intent);
    }

    private void onShareClick(View view) {
        showActionPopup();
    }

    private void onDownloadButtonClick(View view) {
        handleDownloadClick();
    }

    private void restoreFromEntity(DownloadEntity entity) {
        // Maps a saved task state back onto this screen.
        switch (entity.getState()) {
            case -1:
            case 0:
            case 3:
            case 7:
                // States -1, 0, 3 and 7 cancel the saved task. The button then offers a fresh
                // download.
                Aria.download(this).load(entity.getId()).cancel(true);
                break;
            case 1: {
                //检查文件是否已存在
                String filePath = entity.getFilePath();
                if (!TextUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                    // The task is treated as finished when its file still exists, and that path is
                    // saved to the message.
                    this.isDownloaded = true;
                    saveDownloadedPath(entity.getFilePath());
                } else {
                    //下载文件已不存在，取消任务
                    Aria.download(this).load(entity.getId()).cancel(true);
                }
                break;
            }
            case 2:
            case 4:
            case 5:
            case 6:
                // States 2, 4, 5 and 6 adopt the task id so the button can stop or resume it. The
                // saved progress is shown again.
                this.downloadId = entity.getId();
                int percent = entity.getPercent();
                long fileSize = entity.getFileSize();
                updateProgress(percent, entity.getCurrentProgress(), fileSize);
                break;
        }
        // Runs for every state, including ones not listed, so the button is always refreshed.
        updateButtons();
    }

    private void showActionPopup() {
        // The popup offers forward and open. Open follows the same rule as the download button.
        FileDetailActionPop actionPop = new FileDetailActionPop(this)
                .setActionListener(new FileDetailActionPop.OnActionListener() {
                    @Override
                    public void onForward() {
                        forwardFile();
                    }

                    @Override
                    public void onOpen() {
                        if (isDownloaded) {
                            openFile();
                        } else {
                            startDownload();
                        }
                    }
                });
        // The status bar and theme of the popup follow night mode.
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isNightMode(this))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isNightMode(this))
                .asCustom(actionPop)
                .show();
    }

    private void setTitleWithExtension(String fileNameNoExtension, String extensionName) {
        // The suffix is the dot plus the extension, so "report" with "pdf" keeps ".pdf" visible.
        MessageExtUtils.setTextWithSuffix(headerTitleView, fileNameNoExtension, "." + extensionName, 2);
    }

    private void setFileNameWithExtension(String fileNameNoExtension, String extensionName) {
        MessageExtUtils.setTextWithSuffix(mBinding.tvFileName, fileNameNoExtension, "." + extensionName, 2);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
