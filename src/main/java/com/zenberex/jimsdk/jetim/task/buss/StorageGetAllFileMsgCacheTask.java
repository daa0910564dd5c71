package com.zenberex.jimsdk.jetim.task.buss;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.internal.cache.FileEntity;
import com.owen.im.internal.cache.MessageCacheType;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.storage.StorageType;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the files received in a chat that are kept in the SDK's message cache (one folder per
 * message), newest first, and hands them to the callback on the main thread.
 */
public class StorageGetAllFileMsgCacheTask implements Runnable {
    public interface Callback {
        void onResult(ArrayList<FileEntity> files);
    }

    private final String chatId;
    private final Callback callback;

    public StorageGetAllFileMsgCacheTask(String chatId, Callback callback) {
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The chat's receive folder: <cache>/receive/file/<chat>/<message>/<name>.
        File chatDir = new File(MessageCacheUtil.getCachePath(chatId, "m", "f", StorageType.TYPE_FILE, MessageCacheType.TYPE_RECEIVE).second)
                .getParentFile().getParentFile();
        ArrayList<FileEntity> files = new ArrayList<>();
        File[] messages = chatDir.listFiles();
        if (messages != null) {
            for (File message : messages) {
                File[] inMessage = message.listFiles();
                if (inMessage == null) continue;
                for (File f : inMessage) {
                    if (f.isFile()) files.add(new FileEntity(f.getName(), f.getAbsolutePath(), f.length(), f.lastModified()));
                }
            }
        }
        files.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        ThreadUtils.runOnUiThread(() -> callback.onResult(files));
    }
}
