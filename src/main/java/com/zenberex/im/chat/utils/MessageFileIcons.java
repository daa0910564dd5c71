package com.zenberex.im.chat.utils;

import com.blankj.utilcode.util.FileUtils;
import com.zenberex.im.chat.R;

import java.util.Locale;

/**
 * What a file message shows for its file: the extension as a short label on the file icon.
 */
public class MessageFileIcons {
    public static String getExtensionText(String fileName) {
        String ext = FileUtils.getFileExtension(fileName).toUpperCase(Locale.US);
        return ext.length() > 4 ? ext.substring(0, 4) : ext;
    }

    public static int getIconRes(String fileName) {
        return R.drawable.ic_chat_file;
    }
}
