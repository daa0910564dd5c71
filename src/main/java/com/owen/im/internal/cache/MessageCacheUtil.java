/*
 * Files message attachments into a per-conversation cache tree under a root that init sets.
 * getCachePath builds a file's path from direction, storage kind, conversation and message, and
 * makes its folders. cache copies a message's local file into the send branch and repoints the
 * message at the copy. clearCache removes a conversation's folders in every direction and storage
 * kind. Until init runs, cache and clearCache do nothing.
 */
package com.owen.im.internal.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageType;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

/**
 * The files of messages, kept under root/send|receive/type/conversation/message/name, so a
 * cached file keeps its own name.
 */
public class MessageCacheUtil {
    /**
     * Static and shared by all callers; null until init.
     */
    private static String root;

    public static void init(Context context, String cachePath) {
        // A null or empty cachePath falls back to an im folder in the app's cache directory.
        root = TextUtils.isEmpty(cachePath) ? new File(context.getCacheDir(), "im").getAbsolutePath() : cachePath;
    }

    /**
     * @return whether the file is there yet, and its path (its folder is made, for a download to write in)
     */
    public static Pair<Boolean, String> getCachePath(String conversationId, String messageId, String fileName, StorageType type, MessageCacheType cacheType) {
        // Example: root R, conversation c1, message m1, file a.jpg, image, send gives
        // R/type_send/type_image/c1/m1/a.jpg, since dir lowercases the enum names.
        File file = new File(dir(cacheType, type, conversationId), messageId + "/" + fileName);
        // Folders are made even when only probing, so a writer can open the path at once.
        file.getParentFile().mkdirs();
        return new Pair<>(file.exists(), file.getAbsolutePath());
    }

    public static String getNoCacheName(String path) {
        return FileUtil.getFileName(path);
    }

    public static String getDisplayName(String path) {
        return FileUtil.getFileName(path);
    }

    /**
     * Each of these wrappers only chooses the storage kind folder for cache.
     */
    public static void cacheImage(String targetId, String userId, MsgBean msg, IMCore core) {
        cache(targetId, msg, StorageType.TYPE_IMAGE);
    }

    public static void cacheVideo(String targetId, String userId, MsgBean msg, IMCore core) {
        cache(targetId, msg, StorageType.TYPE_VIDEO);
    }

    public static void cacheFile(String targetId, String userId, MsgBean msg, IMCore core) {
        cache(targetId, msg, StorageType.TYPE_FILE);
    }

    public static void cacheVoice(String targetId, String userId, MsgBean msg, IMCore core) {
        cache(targetId, msg, StorageType.TYPE_VOICE);
    }

    /**
     * Drops every cached file of a conversation.
     */
    public static void clearCache(String targetId) {
        // Before init there is no tree to delete.
        if (root == null) return;
        for (MessageCacheType cacheType : MessageCacheType.values()) {
            for (StorageType type : StorageType.values()) {
                // Visits 2 directions × 4 storage kinds, 8 folders. Missing ones are harmless
                // because listFiles returns null and delete just returns false.
                delete(dir(cacheType, type, targetId));
            }
        }
    }

    /**
     * Copies a message's local file into the send cache and points the message at the copy.
     */
    private static void cache(String targetId, MsgBean msg, StorageType type) {
        // Does nothing without a root or without a local source path.
        if (root == null || TextUtils.isEmpty(msg.getLocalFilePath())) return;
        File source = new File(msg.getLocalFilePath());
        // The copy keeps the source's name under the message's client sequence folder; a repeat
        // copy overwrites through REPLACE_EXISTING.
        File dest = new File(getCachePath(targetId, msg.getClientSeq(), source.getName(), type, MessageCacheType.TYPE_SEND).second);
        try {
            dest.getParentFile().mkdirs();
            Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Repointed only after the copy succeeds; on IOException the message keeps its
            // original path.
            msg.setLocalFilePath(dest.getAbsolutePath());
        } catch (IOException e) {
            SDKLogger.e("cache file error, e= " + e);
        }
    }

    private static File dir(MessageCacheType cacheType, StorageType type, String conversationId) {
        // Locale.US keeps the lowercased folder names the same in locales with unusual case rules,
        // such as Turkish.
        return new File(String.format(Locale.US, "%s/%s/%s/%s", root, cacheType.name().toLowerCase(Locale.US),
                type.name().toLowerCase(Locale.US), conversationId));
    }

    /**
     * Depth-first, children before parent, because File.delete fails on a non-empty folder;
     * failures are ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
