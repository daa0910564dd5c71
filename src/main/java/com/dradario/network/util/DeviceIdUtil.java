/*
 * Provides a device identifier by looking it up in order: an in-memory cache, a text file in the
 * app's external files Documents directory, a primary preference key, then a backup preference
 * key. A hit is cached and copied into the stores checked before it. Only when all of them are
 * empty is an id generated from build properties and a device serial, then saved. The generated id
 * is a UUID whose two halves come from string hash codes, so the same inputs give the same id
 * unless generation falls back to a random UUID.
 */
package com.dradario.network.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SDKSPUtils;
import com.drasano.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 设备ID工具类
 */
public class DeviceIdUtil {
    private static final String TAG = "DeviceIdUtil";
    // txt文件名
    private static final String DEVICE_ID_FILENAME = "device_id.txt";
    // SharedPreferences的key
    private static final String KEY_DEVICE_ID = "device_unique_id";
    // 备用存储的SharedPreferences key
    private static final String BACKUP_KEY_DEVICE_ID = "device_id_backup";

    // 缓存变量
    public static final AtomicReference<String> cachedDeviceId = new AtomicReference<>();

    /**
     * 获取设备唯一标识
     * @param context 上下文环境
     * @return 设备唯一标识
     */
    public static String getDeviceId(Context context) {
        // 从内存获取
        String deviceId = cachedDeviceId.get();
        if (deviceId != null) {
            return deviceId;
        }
        // 1. 尝试从txt文件中读取
        deviceId = readDeviceIdFile(context);
        // TextUtils.isEmpty treats null and "" alike, so a missing file, an empty line or an
        // absent key falls through to the next store.
        if (!TextUtils.isEmpty(deviceId)) {
            cachedDeviceId.set(deviceId);
            return deviceId;
        }
        // 2. 如果文件中没有，尝试从SharedPreferences读取
        deviceId = SDKSPUtils.getInstance().getString(KEY_DEVICE_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            cachedDeviceId.set(deviceId);
            // 同步到文件
            writeDeviceIdFile(context,deviceId);
            return deviceId;
        }
        // 3. 尝试从备用SharedPreferences读取
        deviceId = SDKSPUtils.getInstance().getString(BACKUP_KEY_DEVICE_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            cachedDeviceId.set(deviceId);
            // 同步到文件和主SharedPreferences
            writeDeviceIdFile(context,deviceId);
            // Reaching this branch means the file and the primary key were both empty, so both are
            // restored from the backup.
            SDKSPUtils.getInstance().put(KEY_DEVICE_ID, deviceId);
            return deviceId;
        }

        // 4. 如果都读不到，生成唯一ID
        deviceId = generateDeviceId(context);
        // 保存到各个存储中
        saveDeviceId(context,deviceId);
        // Failures while saving are not reported here, so the id is cached and returned even if no
        // store kept it.
        cachedDeviceId.set(deviceId);
        return deviceId;
    }

    /**
     * 从txt文件读取设备ID
     */
    public static String readDeviceIdFile(Context context) {
        File idFile = getDeviceIdFile(context);
        // A file that is missing, cannot be located, or has zero length reads as null without
        // being opened.
        if (idFile == null || !idFile.exists() || idFile.length() == 0) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(idFile))) {
            String line = reader.readLine();
            // Only the first line counts. It is trimmed after the empty check, so a
            // whitespace-only line yields "", which getDeviceId treats as absent.
            return TextUtils.isEmpty(line) ? null : line.trim();
        } catch (IOException e) {
            Logger.warn(TAG, "Error reading device ID file, e= " + e);
            return null;
        }
    }

    /**
     * 将设备ID写入txt文件
     */
    public static boolean writeDeviceIdFile(Context context, String deviceId) {
        File idFile = getDeviceIdFile(context);
        if (idFile == null) {
            return false;
        }
        // 确保目录存在
        File parentDir = idFile.getParentFile();
        // If the directory cannot be created, the method returns false, and saveDeviceId then also
        // writes the backup key.
        if (parentDir != null && !parentDir.exists()) {
            final boolean mkdirs = parentDir.mkdirs();
            if (!mkdirs) {
                Logger.warn(TAG, "Failed to create directory: " + parentDir);
                return false;
            }
        }
        // FileWriter replaces any existing content and uses the default charset; no line break is
        // added.
        try (FileWriter writer = new FileWriter(idFile)) {
            writer.write(deviceId);
            return true;
        } catch (IOException e) {
            Logger.warn(TAG, "Error writing device ID file, e= " + e);
            return false;
        }
    }

    /**
     * 保存设备ID到文件和SharedPreferences
     */
    public static void saveDeviceId(Context context, String deviceId) {
        // The primary key is always written, but in this class the backup key is written only when
        // the file write failed.
        boolean fileWriteSuccess = writeDeviceIdFile(context,deviceId);
        // 同时保存到主SharedPreferences
        SDKSPUtils.getInstance().put(KEY_DEVICE_ID, deviceId);
        // 如果文件写入失败，保存到备用SharedPreferences作为备份
        if (!fileWriteSuccess) {
            SDKSPUtils.getInstance().put(BACKUP_KEY_DEVICE_ID, deviceId);
        }
    }

    /**
     * 获取设备ID存储文件
     */
    public static File getDeviceIdFile(Context context) {
        try {
            // 使用应用私有外部存储
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            return new File(dir, DEVICE_ID_FILENAME);
        } catch (Exception e) {
            Logger.warn(TAG, "Error accessing external storage, e= " + e);
            return null;
        }
    }

    /**
     * 构建设备硬件信息字符串
     */
    public static String buildHardwareInfo() {
        try {
            // 使用StringBuilder拼接所有硬件信息
            StringBuilder sb = new StringBuilder("35");
            final String board = Build.BOARD;
            appendIfNotEmpty(sb, board);
            final String brand = Build.BRAND;
            appendIfNotEmpty(sb, brand);
            final String device = Build.DEVICE;
            appendIfNotEmpty(sb, device);
            final String display = Build.DISPLAY;
            appendIfNotEmpty(sb, display);
            final String host = Build.HOST;
            appendIfNotEmpty(sb, host);
            final String id = Build.ID;
            appendIfNotEmpty(sb, id);
            final String manufacturer = Build.MANUFACTURER;
            appendIfNotEmpty(sb, manufacturer);
            final String model = Build.MODEL;
            appendIfNotEmpty(sb, model);
            final String product = Build.PRODUCT;
            appendIfNotEmpty(sb, product);
            final String tags = Build.TAGS;
            appendIfNotEmpty(sb, tags);
            final String type = Build.TYPE;
            appendIfNotEmpty(sb, type);
            final String user = Build.USER;
            appendIfNotEmpty(sb, user);
            // Every supported ABI is appended in the array's order.
            for (String abi : Build.SUPPORTED_ABIS) {
                appendIfNotEmpty(sb, abi);
            }
            return sb.toString();
        } catch (Exception e) {
            Logger.warn(TAG, "Error building hardware info, e= " + e);
            // Any exception yields one fixed string, so every device that takes this path gets the
            // same high half of the UUID.
            return "fallback_hardware_info";
        }
    }

    /**
     * 生成设备唯一ID
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String generateDeviceId(Context context) {
        // Deterministic for a fixed set of build properties and a fixed serial.
        return buildUuid(buildHardwareInfo(), getDeviceSerial(context));
    }

    /**
     * 获取设备序列号（兼容不同Android版本）
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceSerial(Context context) {
        String serial = "unknown_serial";
        try {
            // From API 28 the ANDROID_ID setting is used as the serial. API 26 and 27 call
            // Build.getSerial, and older versions read Build.SERIAL.
            if (Build.VERSION.SDK_INT >= 28) { // Android 9+
                // 使用ANDROID_ID
                serial = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                return TextUtils.isEmpty(serial) ? "unknown_serial" : serial;
            } else if (Build.VERSION.SDK_INT >= 26) { // Android 8+
                // 可能需要READ_PHONE_STATE权限
                serial = Build.getSerial();
                // Unlike the other branches, this value is returned without an empty check.
                return serial;
            } else {
                // Android 8以下直接访问Build.SERIAL
                serial = Build.SERIAL;
                return TextUtils.isEmpty(serial) ? "unknown_serial" : serial;
            }
        } catch (SecurityException e) {
            // A denied permission and any other exception both give "unknown_serial", so those
            // devices share the same low half of the UUID.
            Logger.warn(TAG, "Missing permission for serial access, e= " + e);
            return "unknown_serial";
        } catch (Exception e) {
            Logger.warn(TAG, "Error getting device serial, e= " + e);
            return "unknown_serial";
        }
    }

    /**
     * 帮助方法：仅当字符串非空时才追加到StringBuilder
     */
    public static void appendIfNotEmpty(StringBuilder sb, String value) {
        if (!TextUtils.isEmpty(value)) {
            sb.append(value);
        }
    }

    /**
     * 根据硬件信息和序列号生成标准UUID
     */
    public static String buildUuid(String hardwareInfo, String serial) {
        // The high 64 bits come from the hardware string and the low 64 bits from the serial, so a
        // different hash code in either input changes only its own half.
        try {
            // 将字符串转换为64位长整数（高位和低位）
            long mostSigBits = hashToLong(hardwareInfo);
            long leastSigBits = hashToLong(serial);

            // 生成标准UUID
            UUID uuid = new UUID(mostSigBits, leastSigBits);
            // new UUID sets no version or variant bits itself; toString gives the 36-character
            // hyphenated form.
            return uuid.toString();
        } catch (Exception e) {
            Logger.warn(TAG, "Error generating UUID, e= " + e);
            // 失败时使用随机UUID
            return UUID.randomUUID().toString();
        }
    }

    /**
     * 将字符串的哈希值转换为64位长整数
     */
    public static long hashToLong(String input) {
        // String.hashCode is an int widened to long; a null input counts as 0, and 0 is then
        // replaced by the constant on the next line.
        long hash = input != null ? input.hashCode() : 0;

        // 避免哈希值为0
        if (hash == 0) hash = 0xDEADBEEF;

        // 高32位与低32位均由哈希值组成
        hash = (hash << 32) | (hash & 0xFFFFFFFFL);
        // Both 32-bit halves hold the low 32 bits of the hash, so 5 gives 0x0000000500000005 and
        // -1 gives all ones.
        return hash;
    }
}
