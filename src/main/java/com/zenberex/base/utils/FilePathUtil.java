/*
 * Turns a content, document or file Uri into a local file path, and screens files by extension or
 * type code. getFilePath picks a strategy by API level and Uri kind. Below 29, document Uris map
 * to external storage paths or to a query of the _data column. From 29 on, copyContentToCache
 * returns file paths as they are and copies content into a timestamped folder in the external
 * cache. From 24 to 28, content Uris go to resolveFilePath, which tries _data and otherwise copies
 * into the app's files directory. A null result means no path could be produced.
 */
package com.zenberex.base.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePathUtil {
    public static boolean isMediaFile(String i) {
        // Lower-casing first makes the match case-insensitive, so PHOTO.JPG counts; only the
        // suffix is checked, never the content.
        String s = i.toLowerCase();
        return s.endsWith(".jpg") ||
                s.endsWith(".jpeg") ||
                s.endsWith(".png") ||
                s.endsWith(".heic") ||
                s.endsWith(".webp") ||
                s.endsWith(".gif") ||
                s.endsWith(".bmp") ||
                s.endsWith(".mp4") ||
                s.endsWith(".mov") ||
                s.endsWith(".avi") ||
                s.endsWith(".mkv") ||
                s.endsWith(".flv") ||
                s.endsWith(".rmvb") ||
                s.endsWith(".wmv") ||
                s.endsWith(".ogg");
    }

    /** 获取文件真实路径 **/
    public static String getFilePath(Context context, Uri uri) {
        // Branches in order: null input, then document Uris below API 29, then the API 29 copy
        // path, then plain content and file schemes; any other scheme gives null.
        if (context == null || uri == null)
            return null;

        /** DocumentProvider **/
        if (Build.VERSION.SDK_INT < 29 && DocumentsContract.isDocumentUri(context, uri)) {

            /** ExternalStorageProvider **/
            if (isExternalStorageDocument(uri)) {
                // External storage document ids take the form volume:relative path; only the
                // primary volume is resolved here, and other volumes drop to the later branches.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory()+"/"+split[1];
                }
            }

            /** DownloadsProvider **/
            else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                try {
                    // A numeric id is appended as the last segment of the public downloads Uri,
                    // and that Uri is queried for its _data column.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                    return queryFilePath(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // 非数字 id 交由下方通用方式处理
                }

            }

            /** MediaProvider **/
            else if (isMediaDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The part after the colon is the row id, matched against _id in the chosen media
                // table.
                return queryFilePath(context, contentUri, "_id=?", new String[]{split[1]});
            }
        }

        /** MediaStore (and general) **/
        if (Build.VERSION.SDK_INT >= 29) {
            return copyContentToCache(context,uri);
        }
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Google Photos: return the last path segment
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }

            // From API 24 to 28, content that _data cannot resolve is copied into app storage;
            // older versions only query _data.
            if(Build.VERSION.SDK_INT >= 24){
                return resolveFilePath(context, uri);
            }
            return queryFilePath(context, uri, null, null);
        }

        /** File **/
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    // 按文件类型代码判断文件是否允许
    public static boolean isAllowedFileType(int fileType, File file) {
        // Codes 1, 2, 4, 5, 10 and 11 always pass, code 7 passes only for files with a media
        // extension, and any other code is rejected.
        switch (fileType) {
            case 1:
            case 2:
            case 4:
            case 5:
                return true;
            case 7:
                return isMediaFile(file.getPath());
        }
        if (fileType == 10 || fileType == 11)
            return true;
        return false;
    }

    /** 适配所有android版本 **/
    public static String queryFilePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Reads the _data column of the first matching row; the finally block closes the cursor
        // even when getColumnIndexOrThrow throws for a provider without that column.
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static String resolveLocalPath(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme is treated like a file Uri and its path returned; content Uris
        // query the DATA column, and a missing column (index -1) leaves null.
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String copyContentToCache(Context context, Uri uri) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File copyFile = null;
        // File Uris are returned without copying; any scheme other than file or content gives
        // null.
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            copyFile = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            String displayName = null;
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (cursor.moveToFirst() && nameIndex >= 0) {
                displayName = cursor.getString(nameIndex);
                try {
                    inputStream = contentResolver.openInputStream(uri);
                    File cache = new File(context.getExternalCacheDir().getAbsolutePath());
                    // Each call copies into a new folder named by the current millisecond time, so
                    // two files with the same display name do not overwrite each other.
                    File cacheDir = new File(cache.getAbsolutePath() + "/" + System.currentTimeMillis());
                    if (!cacheDir.exists()) {
                        cacheDir.mkdir();
                    }
                    // Only the last name component of the provider's display name is kept, and the
                    // canonical-path check rejects any name that still resolves outside cacheDir.
                    copyFile = new File(cacheDir.getPath(), new File(displayName).getName());
                    if (!copyFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Invalid file name: " + displayName);
                    }
                    outputStream = new FileOutputStream(copyFile);
                    FileUtils.copy(inputStream, outputStream);
                } catch (IOException ex) {
                    // 复制失败时不返回路径
                    copyFile = null;
                    ex.printStackTrace();
                }
                // Streams are closed only if the input was opened; a failed copy still reaches
                // this point because the IOException is caught above.
                if (inputStream != null) {
                    try {
                        if (outputStream != null) outputStream.close();
                        inputStream.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            cursor.close();
        }
        // Null means the scheme was unsupported, no display name was found, or the copy failed.
        return copyFile != null ? copyFile.getAbsolutePath() : null;
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }
    /**
     * On any exception thrown here, e.g. when the destination cannot be opened, the destination
     * file is deleted; a null input stream returns without creating it.
     */
    public static void copyUriToFile(Context context, Uri uri, File destinationFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) return;

            OutputStream outputStream = new FileOutputStream(destinationFile);
            copyStream(inputStream, outputStream);

            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            destinationFile.delete();
        }
    }

    public static String resolveFilePath(Context context, Uri uri) {
        String realPath = resolveLocalPath(context, uri);
        if (!TextUtils.isEmpty(realPath)) {
            return realPath;
        }

        // With no _data path, the content is copied into the app's files directory under the Uri's
        // last path segment, e.g. a path ending in /doc.pdf is saved as doc.pdf there.
        File directory = context.getApplicationContext().getFilesDir();
        File outputFile = null;
        String fileName = getFileName(uri);
        if (!TextUtils.isEmpty(fileName)) {
            outputFile = new File(directory + File.separator + fileName);
        }
        if (outputFile != null) {
            copyUriToFile(context, uri, outputFile);
            // exists() decides the result, so a copy whose file was deleted on failure yields
            // null.
            return outputFile.exists() ? outputFile.getAbsolutePath() : null;
        }
        return null;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Copies in 2048-byte chunks through buffered wrappers and returns the byte count reached;
     * read or write errors are swallowed and end the loop early, and closing the wrappers also
     * closes both given streams.
     */
    public static int copyStream(InputStream inputStream, OutputStream outputStream) {
        int len;
        int size = 2048;
        int total = 0;
        byte[] buf = new byte[size];
        BufferedInputStream bin = new BufferedInputStream(inputStream, size);
        BufferedOutputStream bout = new BufferedOutputStream(outputStream, size);
        try {
            while ((len = bin.read(buf, 0, size)) != -1) {
                bout.write(buf, 0, len);
                total += len;
            }
            bout.flush();
        } catch (Exception ignored) {
        } finally {
            try {
                bout.close();
                bin.close();
            } catch (Exception ignored) {
            }
        }
        return total;
    }

    public static String getFileName(Uri uri) {
        if (uri == null) {
            return null;
        }
        String fileName = null;
        String path = uri.getPath();
        // Everything after the last slash is the name, so a path ending in a slash yields an empty
        // string and a path with no slash yields null.
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }
}
