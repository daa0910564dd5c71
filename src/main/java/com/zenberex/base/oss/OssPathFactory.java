/*
 * Builds the remote folder prefix for an uploaded file's object key from an integer upload type.
 * Config type "2" adds an extra prefix in front. Chat media types and unlisted types get a folder
 * stamped with today's date, and the other listed types map to fixed folders.
 */
package com.zenberex.base.oss;

import android.text.format.DateFormat;

/**
 * 远程文件的目录管理
 */
public class OssPathFactory {
    public static String getObjectPath(String configType, int type) {
        String folder;
        // The folder is appended directly to "attachment" with no separator. For example, type 10
        // gives "attachmentuniversal/".
        if ("2".equals(configType)) {
            folder = "attachment" + getFolder(type);
        } else {
            folder = getFolder(type);
        }

        return folder;
    }

    public static String getFolder(int type) {
        String folder;
        switch (type) {
            case 5:
            case 6:
            case 7:
            case 8:
                folder = "chat/{date}/";
                if (type == 5) {
                    folder += "shortvideo/";
                } else if (type == 6) {
                    folder += "voice/mp3/";
                } else if (type == 7) {
                    folder += "file/";
                } else if (type == 8) {
                    folder += "stickers/";
                }
                // The {date} placeholder is filled only after the subfolder is appended, so type 6
                // becomes chat/<yyyyMMdd>/voice/mp3/ for the current day.
                folder = fillDate(folder);
                break;
            case 1:
                folder = "avatar/";
                break;
            case 2:
                folder = "avatar_group/";
                break;
            case 11:
                folder = "tag/";
                break;
            case 3:
                folder = "background/";
                break;
            case 10:
                folder = "universal/";
                break;
            // Any type not listed above, such as 0, 4 or 9, falls through to the dated image
            // folder.
            default:
                folder = "chat/{date}/image/";
                folder = fillDate(folder);
                break;
        }

        return folder;
    }

    public static String fillDate(String folder) {
        // Formats the current time as yyyyMMdd in the device's default time zone and replaces
        // every {date} occurrence with it.
        return folder.replace("{date}", DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString());
    }
}
