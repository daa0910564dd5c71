/*
 * Resolves a video URL to a local decrypted file on a background IO thread and hands the path to
 * the caller's listener. Non-HTTP inputs are returned as given. An HTTP input is cached as two
 * files in the external cache directory's cache_video folder: the downloaded encrypted body,
 * prefixed d_, and its decrypted copy, prefixed d_d_. Reuse of a cached file depends on its length
 * matching the Content-Length from a HEAD request.
 */
package com.zenberex.mediapick;

import android.content.Context;
import android.net.Uri;

import com.drasano.LoganHelper;
import com.luck.picture.lib.basic.PictureContentResolver;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.zenberex.jimsdk.utils.XORCipherUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CacheVideoFileUtils {

    /**
     * Any exception in doInBackground ends in a null result for the callback, including a null
     * external cache directory.
     */
    public static void cacheVideo(Context context, String url, String fileDir, String fileName, final OnCallbackListener<String> callback) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    if (!PictureMimeType.isHasHttp(url)) {
                        return url;
                    }

                    String saveRoot = context.getExternalCacheDir().getAbsolutePath() + "/cache_video/";
                    File targetCacheFile = new File(saveRoot, "d_" + fileName);
                    File decryptFile = new File(saveRoot, "d_d_" + fileName);

                    // Fastest path: the decrypted copy must be exactly three bytes shorter than
                    // Content-Length. For example, a 1000-byte body needs a 997-byte d_d_ file.
                    if (decryptFile.exists() && isSizeMatched(decryptFile, url)) {
                        return decryptFile.getAbsolutePath();
                    }
                    // A complete encrypted download is decrypted again. If that fails, the
                    // download is deleted so the fresh download below replaces it.
                    if (targetCacheFile.exists() && isRawSizeMatched(targetCacheFile, url)) {
                        if (decryptAndRename(targetCacheFile, decryptFile)) {
                            return decryptFile.getAbsolutePath();
                        } else {
                            targetCacheFile.delete();
                        }
                    }

                    File parentFile = targetCacheFile.getParentFile();
                    // FileOutputStream cannot create missing directories, so the cache folder is
                    // made first.
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    // The body overwrites any existing d_ file and is then decrypted. If writing
                    // or decrypting reports failure, control falls through to the null return.
                    try (InputStream inputStream = openInputStream(url, fileDir, context);
                         FileOutputStream fileOutputStream = new FileOutputStream(targetCacheFile)) {
                        if (PictureFileUtils.writeFileFromIS(inputStream, fileOutputStream)) {
                            if (decryptAndRename(targetCacheFile, decryptFile)) {
                                return decryptFile.getAbsolutePath();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            // XORCipherUtil returns the path of its decrypted output, which is then renamed onto
            // targetFile. The result is false when that output is missing, the rename fails, or an
            // exception occurs; an exception is also logged with the class name and cause.
            public final boolean decryptAndRename(File encryptFile, File targetFile) {
                try {
                    String decryptedPath = XORCipherUtil.decryptFile(encryptFile.getAbsolutePath());
                    File decryptedFile = new File(decryptedPath);
                    if (decryptedFile.exists()) {
                        return decryptedFile.renameTo(targetFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoganHelper.getInstance().write("EncryptFile", String.format(
                            "文件解密失败，调用类：%s,失败原因：%s",
                            CacheVideoFileUtils.class.getSimpleName(),
                            e.toString()
                    ));
                }
                return false;
            }

            // Issues a HEAD request and returns its Content-Length, which is -1 when the server
            // omits it. Non-HTTP URLs return -1 without any request.
            public final long getRemoteLength(String url) throws IOException {
                if (!PictureMimeType.isHasHttp(url)) return -1;

                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("HEAD");
                conn.connect();
                long length = conn.getContentLength();
                conn.disconnect();
                return length;
            }


            public final boolean isSizeMatched(File file, String url) {
                try {
                    // An unknown length gives -1 - 3 = -4, which fails the positive check, so the
                    // cached copy is not reused.
                    long remoteLength = getRemoteLength(url) - 3;
                    return remoteLength > 0 && file.length() == remoteLength;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            // The downloaded "d_" file holds the full body, so it must equal Content-Length.
            private boolean isRawSizeMatched(File file, String url) {
                try {
                    long remoteLength = getRemoteLength(url);
                    return remoteLength > 3 && file.length() == remoteLength;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            // 打开输入流
            public final InputStream openInputStream(String url, String fileDir, Context context) throws IOException {
                if (PictureMimeType.isHasHttp(url)) {
                    return new URL(url).openStream();
                } else if (PictureMimeType.isContent(url)) {
                    return PictureContentResolver.openInputStream(context, Uri.parse(url));
                } else {
                    return new FileInputStream(url);
                }
            }

            @Override
            public void onSuccess(String result) {
                // Cancels the finished task before forwarding the path. The path is null on
                // failure, or the unchanged input for non-HTTP URLs.
                PictureThreadUtils.cancel(this);
                if (callback != null) {
                    callback.onCall(result);
                }
            }
        });
    }

}
