/*
 * Lets the user pick files to send in a chat and hands their paths back to the caller. Loading
 * starts once storage permission is granted. If there is a chat id, the chat's cached received
 * files are fetched first. A placeholder video group, plus the received group when there is one,
 * is shown at once. Videos are then queried from the media store on an IO thread and swapped into
 * the first group. Sending the adapter's selection and picking one file through the system picker
 * both end in finishWithPaths, and onDestroy cancels the load task kept in loadTask.
 */
package com.zenberex.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zenberex.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.cache.FileEntity;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.FilePathUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.FileSelectorAdapter;
import com.zenberex.im.chat.databinding.ActivityFileSelectorBinding;
import com.zenberex.im.chat.pop.FileSelectorChangeDirPopup;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.task.buss.StorageGetAllFileMsgCacheTask;
import com.zenberex.jimsdk.manager.ThreadManager;
import com.zenberex.jimsdk.permissions.PermissionsUtils;
import com.zenberex.mediapick.PictureSelectorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件选择页：展示「视频文件」与「已接收文件」，返回所选文件的路径列表。
 *
 * <p>通过 {@link #EXTRA_CHAT_ID} 传入会话 id；成功时结果码为 {@link Activity#RESULT_OK}，
 * {@link #EXTRA_RESULT_PATHS} 为 {@code ArrayList<String>}。
 *
 * <p>点击「选择文件」弹出 {@link FileSelectorChangeDirPopup}，可打开系统文件选择器。
 */
public class FileSelectorActivity extends BaseActivity<ActivityFileSelectorBinding> {

    /** Intent 额外：当前会话 id，用于拉取已接收文件；可省略。 */
    public static final String EXTRA_CHAT_ID = "chatId";
    /** Activity 结果：路径列表。 */
    public static final String EXTRA_RESULT_PATHS = "pathList";

    /**
     * Read from the launching intent in initView and may be null. When empty, the cached-file
     * query is skipped and only the video group is built.
     */
    private String chatId;
    /**
     * Holds ParentVO groups whose children are ChildVO files. The first group is the video group,
     * first as a loading placeholder and later replaced by the query result.
     */
    private FileSelectorAdapter adapter;
    /** 当前后台加载任务，页面销毁时取消 */
    private ThreadUtils.Task loadTask;

    /**
     * Registered while the field is initialized, so it exists before the activity starts, as the
     * Activity Result API requires. Each returned result goes to onPickResult.
     */
    private final ActivityResultLauncher<Intent> filePickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onPickResult);

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
        adapter = new FileSelectorAdapter(
                new FileSelectorAdapter.OnSelectedUpdateListener() {
                    @Override
                    public void onSelectedUpdate() {
                        // Called whenever the adapter's selection changes, so the send button
                        // label and enabled state follow the selection count.
                        updateSendButton();
                    }
                }
        );
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.setNestedScrollingEnabled(false);
        TextView tvTitle = mBinding.getRoot().findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.chat_file_selector_title_in_chat, getString(R.string.app_name)));
        mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_send));

        // Only onGranted is handled here, so the list is filled only after storage permission is
        // granted.
        PermissionsUtils.requestStoragePermission(
                new PermissionsUtils.PermissionsCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions) {
                        // A null argument tells loadReceivedFiles to build no received group. With
                        // a chat id, the cached files are fetched first and passed in instead.
                        if (TextUtils.isEmpty(chatId)) {
                            loadReceivedFiles(null);
                        } else {
                            loadAllFiles();
                        }
                    }
                }
        );
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_bt_back), this::onBackClick);
        click(mBinding.headerBtSend, this::onSendClick);
        click(mBinding.getRoot().findViewById(R.id.bt_selector), this::onSelectorClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the background load started by loadReceivedFiles, if one was started, and drops
        // the reference.
        ThreadUtils.cancel(loadTask);
        loadTask = null;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSendClick(View v) {
        sendSelectedFiles();
    }

    private void onSelectorClick(View v) {
        showChangeDirPopup();
    }

    @SuppressLint("SetTextI18n")
    private void updateSendButton() {
        // With 3 selected, the button shows the send_num string formatted with 3 and is enabled.
        // With 0 it shows the plain send text and is disabled.
        int count = adapter.getSelectedList().size();
        if (count > 0) {
            mBinding.headerBtSend.setText(
                    StringUtils.getString(R.string.chat_file_selector_send_num, count));
        } else {
            mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_send));
        }
        mBinding.headerBtSend.setEnabled(count > 0);
    }

    private void showChangeDirPopup() {
        FileSelectorChangeDirPopup popup = new FileSelectorChangeDirPopup(this);
        popup.setDirSelectedListener(new FileSelectorChangeDirPopup.OnDirSelectedListener() {
            @Override
            public void onSelectInApp() {
                // 无需处理
            }

            @Override
            public void onSelectInFile() {
                // The picker path returns a single file through onPickResult instead of using the
                // in-page selection.
                launchFilePicker();
            }
        });
        // The popup is anchored under the header's attach view, and its status bar and theme
        // follow the current night mode.
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isNightMode(this))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isNightMode(this))
                .atView(mBinding.areaHeader.attach)
                .asCustom(popup)
                .show();
    }

    private void launchFilePicker() {
        // Storage permission is requested again before the system picker opens, and the picker is
        // launched only from onGranted.
        PermissionsUtils.requestStoragePermission(
                new PermissionsUtils.PermissionsCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions) {
                        // Any MIME type, openable and local-only content, with multiple selection
                        // off, so the result carries at most one Uri in getData.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                        Intent.createChooser(intent, Intent.ACTION_SEND);
                        filePickerLauncher.launch(intent);
                    }
                }
        );
    }

    /**
     * A non-OK result or null data returns silently. A missing Uri, or one that cannot be resolved
     * to a path, shows the invalid-file toast instead.
     */
    private void onPickResult(@NonNull ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();
                if (uri == null) {
                    ToastUtil.show(R.string.chat_file_selector_error_invalid);
                    return;
                }
                // The Uri is turned into a file-system path because callers receive paths, not
                // Uris.
                String absolutePath = FilePathUtil.getFilePath(this, uri);
                if (TextUtils.isEmpty(absolutePath)) {
                    ToastUtil.show(R.string.chat_file_selector_error_invalid);
                    return;
                }
                // 单文件上限（MB），解析失败时默认 200
                String maxMbStr = SpManager.getInstance().getMaxUploadSize();
                // The 200 MB default stays in place when the stored value is null or not a number,
                // because the parse throws and is caught.
                long maxMb = 200;
                try {
                    maxMb = Long.parseLong(maxMbStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, a stored "50" gives 50 * 1024 * 1024 = 52,428,800 bytes, so a 60 MB
                // file gets the over-size toast and is not returned.
                long max = maxMb * 1024 * 1024;
                if (FileUtils.getLength(absolutePath) > max) {
                    ToastUtil.show(R.string.ps_select_above_max_size);
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(absolutePath);
                // The picked file is returned as a one-element list, the same shape the send
                // button produces.
                finishWithPaths(list);
            }
        }
    }

    private void sendSelectedFiles() {
        // Guards the case where initView has not yet created the adapter.
        if (adapter == null) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        // Paths are added in the order the adapter reports its selection.
        for (FileSelectorAdapter.ChildVO c : adapter.getSelectedList()) {
            list.add(c.getPath());
        }
        finishWithPaths(list);
    }

    private void finishWithPaths(@NonNull ArrayList<String> paths) {
        // An empty list does nothing and the page stays open, so no RESULT_OK is ever set without
        // at least one path.
        if (paths.size() <= 0) {
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT_PATHS, paths);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void loadAllFiles() {
        // The loading dialog covers the cache task. The task's callback passes its list into
        // loadReceivedFiles, which hides and re-shows the dialog.
        showLoadingDialog("");
        ThreadManager.getInstance().execute(
                new StorageGetAllFileMsgCacheTask(
                        this.chatId, list -> loadReceivedFiles(list)
                )
        );
    }

    private void loadReceivedFiles(final ArrayList<FileEntity> receivedSrc) {
        // Hides the dialog left by loadAllFiles, stops if the page is finishing, then shows it
        // again for the media query.
        hideDialog();
        if (isFinishing()) {
            return;
        }
        showLoadingDialog("");

        ThreadUtils.SimpleTask<FileSelectorAdapter.ParentVO> task =
                new ThreadUtils.SimpleTask<FileSelectorAdapter.ParentVO>() {
                    @Override
                    public FileSelectorAdapter.ParentVO doInBackground() throws Throwable {
                        // Built on the background thread but handed to the adapter on the UI
                        // thread, so the user sees groups before the slow video query ends.
                        final List<FileSelectorAdapter.ParentVO> firstShot = new ArrayList<>();
                        // 1) 先展示 loading 空列表
                        firstShot.add(createLoadingParent());
                        // A non-null but empty list still adds a received group, just with no
                        // children.
                        if (receivedSrc != null) {
                            firstShot.add(createReceivedParent(receivedSrc));
                        }
                        ThreadUtils.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setList(firstShot);
                                        // The dialog is dismissed as soon as the first groups
                                        // show, and the video query keeps running without it.
                                        hideDialog();
                                    }
                                }
                        );
                        // 2) 重活：媒体库查视频
                        return createVideoParent();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        hideDialog();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        FileSelectorActivity.this.hideDialog();
                    }

                    @Override
                    public void onSuccess(FileSelectorAdapter.ParentVO result) {
                        // 3) 视频查询完成后替换第一个分组（loading 占位）
                        adapter.getData().set(0, result);
                        adapter.notifyItemChanged(0);
                        hideDialog();
                    }
                };
        // Stored so onDestroy can cancel this task.
        loadTask = task;
        ThreadUtils.executeByIo(task);
    }

    private FileSelectorAdapter.ParentVO createLoadingParent() {
        List<BaseNode> empty = new ArrayList<>();
        FileSelectorAdapter.ParentVO p1 = new FileSelectorAdapter.ParentVO();
        // The video title string is formatted with the loading text instead of a count, so the
        // header reads as still loading.
        p1.setTitle(StringUtils.getString(
                R.string.chat_file_selector_type_video,
                StringUtils.getString(R.string.http_loading)
                ));
        p1.setChildNode(empty);
        return p1;
    }

    private FileSelectorAdapter.ParentVO createReceivedParent(@NonNull ArrayList<FileEntity> src) {
        FileSelectorAdapter.ParentVO p = new FileSelectorAdapter.ParentVO();
        p.setTitle(StringUtils.getString(R.string.chat_file_selector_type_received));
        List<BaseNode> children = new ArrayList<>();
        for (FileEntity e : src) {
            FileSelectorAdapter.ChildVO c = new FileSelectorAdapter.ChildVO();
            // Received files are flagged true, while media-store videos are flagged false in
            // queryVideoFiles.
            c.setReceived(true);
            // The shown name comes from MessageCacheUtil.getDisplayName applied to the cached
            // entity's stored name.
            c.setName(MessageCacheUtil.getDisplayName(e.getName()));
            c.setPath(e.getPath());
            c.setSize(e.getSize());
            c.setTime(e.getTime());
            children.add(c);
        }
        p.setChildNode(children);
        return p;
    }

    private FileSelectorAdapter.ParentVO createVideoParent() {
        List<BaseNode> videos = queryVideoFiles();
        FileSelectorAdapter.ParentVO p = new FileSelectorAdapter.ParentVO();
        // The same title string as the placeholder, now formatted with the number of videos found,
        // for example 12.
        p.setTitle(StringUtils.getString(R.string.chat_file_selector_type_video, videos.size()));
        p.setChildNode(videos);
        return p;
    }

    private List<BaseNode> queryVideoFiles() {
        List<BaseNode> ret = new ArrayList<>();
        // The resolver comes from the context configured in the SDK rather than from this
        // activity.
        ContentResolver cr = JIMSdk.getInstance().getConfig().getContext().getContentResolver();
        String sortOrder = MediaStore.Video.Media.TITLE;
        Cursor cursor = null;
        try {
            cursor = cr.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, sortOrder
            );
            // The DATA column holds a file path, and rows whose path is not an existing file are
            // skipped.
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                if (!FileUtils.isFile(data)) {
                    continue;
                }
                String name = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                );
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                FileSelectorAdapter.ChildVO c = new FileSelectorAdapter.ChildVO();
                c.setReceived(false);
                c.setName(name);
                c.setPath(data);
                c.setSize(size);
                // A thumbnail is produced for every listed video, and its absolute path is stored
                // on the child.
                c.setThumbnailPath(
                        PictureSelectorUtil.getVideoThumbnail(
                                getApplicationContext(), FileUtils.getFileByPath(data), 10
                        ).getAbsolutePath()
                );
                ret.add(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

}
