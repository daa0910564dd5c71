/*
 * Encodes files into an XOR byte layout and turns XOR or AES data back into plain streams for
 * loading. The XOR layout is the marker "XOR", then the first 128 bytes XORed with the last 256,
 * then the untouched middle, then the last 256 bytes in clear; files under 384 bytes are stored
 * raw. The AES layout is the marker "AES", a 0x02 byte, a key, an IV and AES/CBC ciphertext.
 * openDecryptStream is the entry point: small content is decoded in memory by decodeStream, large
 * content through temporary files in the external cache by decryptIfMagic with decryptXorStream
 * and decryptAesStream.
 */
package com.zenberex.jimsdk.utils;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.owen.im.internal.cache.file.FileUtil;
import com.zenberex.jimsdk.jetim.JIMSdk;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class XORCipherUtil {

    public static final SecureRandom RANDOM = new SecureRandom();


    /**
     * 解密XOR流
     *
     * @param inputStream   输入流
     * @param contentLength 长度
     * @return 流
     * @throws IOException 异常
     */
    public static InputStream decryptXorStream(InputStream inputStream, long contentLength) throws IOException {
        // The temp file goes in the app's external cache directory, taken from the JIMSdk config
        // context; inputStream must already be past the "XOR" marker, as decryptIfMagic leaves it.
        String tempPath = File.createTempFile("temp", null, JIMSdk.getInstance().getConfig().getContext()
                .getExternalCacheDir()).getAbsolutePath();
        File originalFile = copyStreamToFile(inputStream, tempPath);
        // Recovers the original head: the stored first 128 bytes XORed again with the clear last
        // 256 bytes, because XOR with the same bytes undoes itself.
        byte[] temp = readXorDecoded(originalFile);
        // The rebuilt file sits beside the copy, named by appending "temp" to its path.
        File targetFile = new File(tempPath + "temp");
        RandomAccessFile raf = new RandomAccessFile(targetFile, "rw");
        raf.write(temp);
        RandomAccessFile fraf = new RandomAccessFile(originalFile, "r");
        // Skipping the 128 encoded bytes and copying the rest appends middle and tail unchanged; a
        // 1003-byte stored file is 1000 bytes after its marker and gives 128 + 872 = 1000 bytes
        // out.
        fraf.seek(128L);
        byte[] buffer = new byte[8 * 1024];
        int bytesRead;
        while ((bytesRead = fraf.read(buffer)) != -1) {
            raf.write(buffer, 0, bytesRead);
        }
        // The stream is opened before both files are deleted; the caller owns it and must close
        // it.
        InputStream stream = new FileInputStream(targetFile);
        fraf.close();
        raf.close();
        FileUtils.delete(originalFile);
        FileUtils.delete(targetFile);
        return stream;
    }

    /**
     * 安全关流方法（避免空指针和空流无法关闭的问题）
     *
     * @param closeable 需要关闭的流
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is skipped and any IOException from close is swallowed, so this can be called from
        // finally blocks.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    // XOR流式加密
    public static void encryptXorToStream(File inputFile, FileOutputStream fos) throws IOException {
        try {
            // 小文件直接写入原始数据
            if (inputFile.length() < 256 * 3 / 2) {
                // 256 * 3 / 2 is 384, the 128-byte head plus the 256-byte tail; below that the
                // head and tail would overlap, so such files are copied raw with no "XOR" marker.
                try (FileInputStream fis = new FileInputStream(inputFile)) {
                    byte[] buffer = new byte[8 * 1024];
                    int bytesRead;
                    while ((bytesRead = fis.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                }
                return;
            }

            // 预处理头尾数据
            byte[] head = readHead128(inputFile);
            byte[] tailBytes = readTailBytes(inputFile);
            // Only the head is changed; tailBytes stays in clear because decoding needs it as the
            // XOR pad.
            byte[] xorResult = xorBytes(head, tailBytes);

            // 写入文件格式到标识符
            fos.write(ConvertUtil.stringToBytes("XOR"));

            // 写入预处理头数据
            fos.write(xorResult);

            // 流式写入中间数据
            try (FileInputStream fis = new FileInputStream(inputFile)) {
                // The middle spans offsets 128 up to length - 256; for a 1000-byte file remaining
                // starts at 616, so the loop stops before the tail, which is written separately
                // below.
                fis.skip(128L);
                long remaining = inputFile.length() - 256 * 3 / 2;
                byte[] buffer = new byte[8 * 1024];
                int bytesRead;
                while (remaining > 0 &&
                        (bytesRead = fis.read(buffer, 0, (int) Math.min(buffer.length, remaining))) != -1) {
                    fos.write(buffer, 0, bytesRead);
                    remaining -= bytesRead;
                }
            }
            fos.write(tailBytes);
        } catch (Exception e) {
            // Any failure, including one from the helpers, is rethrown as IOException; fos is left
            // for the caller to close.
            throw new IOException("XOR流式加密失败", e);
        }
    }

    public static InputStream decryptAesStream(InputStream encryptedStream, long contentLength) throws IOException {
        File originalFile = null;
        FileInputStream fileInputStream = null;
        try {
            // encryptedStream must start at the marker byte, just after the "AES" magic, so
            // header[0] here is offset 3 in decryptAesBytes.
            originalFile = copyStreamToFile(encryptedStream, File.createTempFile("temp", null,
                    JIMSdk.getInstance().getConfig().getContext().getExternalCacheDir()).getAbsolutePath());
            FileInputStream fis = new FileInputStream(originalFile);
            byte[] header = new byte[49];
            int read = fis.read(header);
            fis.close();
            // A header shorter than 49 bytes or a wrong marker byte deletes the copy and returns
            // null, which callers treat as not decryptable.
            if (read < 49) {
                FileUtils.delete(originalFile);
                return null;
            }
            // 2. 验证标识符
            if (header[0] != 0x02) {
                FileUtils.delete(originalFile);
                return null;
            }
            // Bounds match decryptAesBytes shifted by the 3 magic bytes: key from offset 1 to 33,
            // IV from 33 to 49.
            byte[] keyBytes = ArrayUtil.subArray(header, 1, 33);
            byte[] ivBytes = ArrayUtil.subArray(header, 33, 49);

            // 4. 初始化流式解密（跳过前49字节）
            fileInputStream = new FileInputStream(originalFile);
            fileInputStream.skip(49L);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Deciphering happens as the returned CipherInputStream is read, not here.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            CipherInputStream inputStream = new CipherInputStream(fileInputStream, cipher);
            FileUtils.delete(originalFile);
            return inputStream;
        } catch (Exception e) {
            // On any failure the stream is closed, the temp copy deleted, and null returned.
            e.printStackTrace();
            closeQuietly(fileInputStream);
            if (originalFile != null) {
                FileUtils.delete(originalFile);
            }
        }

        return null;
    }

    // 读取文件尾部最多256字节（文件开始→加密数据→最后文件尾部）
    public static byte[] readTailBytes(File file) throws IOException {
        // A file under 256 bytes, empty included, is returned whole, so the tail can be shorter
        // than 256 and xorBytes then wraps over it.
        long fileSize = file.length();

        // 处理空文件和小于256字节的情况
        if (fileSize < 256) {
            FileInputStream fis = new FileInputStream(file);
            byte[] bytes = new byte[(int) fileSize];
            fis.read(bytes);
            fis.close();
            return bytes;
        }

        // 创建随机访问文件对象
        RandomAccessFile raf = new RandomAccessFile(file, "r");

        // 计算起始位置（确保不会小于0）
        long startPosition = Math.max(0, fileSize - 256);

        // 定位到指定位置
        raf.seek(startPosition);

        // 创建恰好256字节的数组
        byte[] buffer = new byte[256];

        // 读取数据
        int bytesRead;
        try {
            bytesRead = raf.read(buffer);
        } finally {
            raf.close();
        }

        // 如果实际读取的字节少于256，只保留实际读取的部分
        if (bytesRead < 256) {
            return Arrays.copyOf(buffer, bytesRead);
        }

        // 返回完整的256字节
        return buffer;
    }

    public static String decryptFile(final String path) throws IOException {
        File input = new File(path);
        InputStream decryptedStream = null;
        FileInputStream inputStream = new FileInputStream(path);
        try {
            // input.length() decides whether openDecryptStream decodes in memory or through temp
            // files.
            decryptedStream = openDecryptStream(inputStream, input.length());
            if (decryptedStream == null) {
                throw new IOException("解密失败，无法创建解密流");
            }
            // Output goes next to the input, named "d_" plus its name; an existing file there is
            // overwritten.
            File output = new File(input.getParent(), "d_" + input.getName());
            FileOutputStream fos = new FileOutputStream(output);
            byte[] buffer = new byte[8 * 1024];
            try {
                int bytesRead;
                while ((bytesRead = decryptedStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }
            } finally {
                closeQuietly(decryptedStream);
                closeQuietly(fos);
            }
            // An empty result fails here, before the input is touched, so an empty source file is
            // kept.
            if (!output.exists() || output.length() == 0) {
                throw new IOException("解密后的文件无效");
            }
            if (input.exists()) {
                // Data without a marker decodes to itself, so a plain file is still copied and
                // then removed; the returned path is the copy.
                input.delete();
            }
            return output.getPath();
        } catch (Exception e) {
            throw new IOException("解密文件失败: " + e.getMessage(), e);
        } finally {
            closeQuietly(inputStream);
        }
    }

    // 使用头尾数据异或
    public static byte[] xorBytes(byte[] header, byte[] tail) {
        // A null or empty tail returns the header array unchanged; otherwise tail indices wrap,
        // e.g. with a 100-byte tail header[100] is XORed with tail[0]. With the usual 256-byte
        // tail only its first 128 bytes are used.
        if (header == null || header.length == 0 || tail == null || tail.length == 0) {
            return header;
        }
        byte[] result = new byte[header.length];
        for (int i = 0; i < header.length; i++) {
            result[i] = (byte) (header[i] ^ tail[i % tail.length]);
        }
        return result;
    }

    @NonNull
    public static File copyStreamToFile(InputStream inputStream, String tempPath) throws IOException {
        File originalFile = new File(tempPath);
        // Overwrites tempPath; the input stream is read to its end but left open for the caller.
        FileOutputStream fos = new FileOutputStream(originalFile);
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            fos.write(buffer, 0, bytesRead);
        }
        fos.close();
        return originalFile;
    }

    // 文件级加密（根据文件大小选择加密方式）
    public static byte[] readEncryptedBytes(File file) throws IOException {
        // 10 * 1024 * 1024 is 10,485,760 bytes; a file of exactly that size takes the in-memory
        // path. Both paths produce the same XOR layout.
        if (file.length() > 10 * 1024 * 1024) { // 大文件使用流式加密
            return encryptLargeFileBytes(file);
        }
        return encryptSmallFileBytes(file);
    }

    public static Pair<byte[], byte[]> readHeadAndTail(File file) throws IOException {
        byte[] head = readHead128(file);
        byte[] tail = readTailBytes(file);
        return new Pair<>(head, tail);
    }

    public static byte[] decryptXorBytes(byte[] encryptedData) {
        // encryptedData excludes the "XOR" marker; its first 128 bytes are the encoded head and
        // its last 256 the clear tail.
        byte[] head = ArrayUtil.subArray(encryptedData, 0, 128);
        byte[] tail = ArrayUtil.subArray(encryptedData, encryptedData.length - 256, encryptedData.length);
        byte[] temp = xorBytes(head, tail);
        byte[] body = ArrayUtil.subArray(encryptedData, 128, encryptedData.length);
        // Inserting the decoded head before everything from offset 128 on rebuilds the original
        // order of head, middle and tail.
        return ArrayUtil.insert(body, 0, temp);
    }

    public static InputStream decryptIfMagic(InputStream inputStream, long contentLength) throws IOException {
        byte[] magic = null;
        PushbackInputStream pushIn = null;
        try {
            if (inputStream instanceof ContentLengthInputStream) {
                // A ContentLengthInputStream is wrapped so the magic bytes can be pushed back; the
                // buffer is min(contentLength, 1 MB), and a contentLength of 0 makes the
                // constructor throw, which the catch answers by returning the original stream.
                int bufferSize = Math.min((int) contentLength, 1 * 1024 * 1024);
                pushIn = new PushbackInputStream(inputStream, bufferSize);
                magic = readPushbackHeader(pushIn);
            } else {
                // Other streams are read directly; of these only a FileInputStream is rewound
                // later, through its channel.
                magic = readMagicHeader(inputStream);
            }
            if (magic != null && magic.length >= 3) {
                String formatId = ConvertUtil.bytesToString(magic);
                if ("AES".equals(formatId)) {
                    InputStream realStream = (pushIn != null) ? pushIn : inputStream;
                    // The bytes after "AES" are copied to a temp file so they can be read again if
                    // decryption fails.
                    File copied = copyStreamToFile(realStream, File.createTempFile("temp", null,
                            JIMSdk.getInstance().getConfig().getContext().getExternalCacheDir()).getAbsolutePath());
                    InputStream decrypted;
                    try (FileInputStream copiedIn = new FileInputStream(copied)) {
                        decrypted = decryptAesStream(copiedIn, contentLength);
                    }
                    if (decrypted == null) {
                        InputStream rest = new FileInputStream(copied);
                        FileUtils.delete(copied);
                        // On failure the consumed magic is put back in front of the remaining
                        // bytes, so the caller gets the data as it was.
                        return new SequenceInputStream(new ByteArrayInputStream(magic), rest);
                    }
                    FileUtils.delete(copied);
                    return decrypted;
                }
                if ("XOR".equals(formatId)) {
                    InputStream realStream = (pushIn != null) ? pushIn : inputStream;
                    // decryptXorStream receives the stream positioned after the marker, which is
                    // the layout it expects.
                    InputStream decrypted = decryptXorStream(realStream, contentLength);
                    if (decrypted == null) {
                        if (pushIn != null) {
                            pushIn.unread(magic, 0, magic.length);
                            return pushIn;
                        }
                        return inputStream;
                    }
                    return decrypted;
                }
                // Any other 3-byte prefix is not a format marker: a file stream is rewound to
                // position 0, or the bytes are pushed back.
                if (inputStream instanceof FileInputStream) {
                    ((FileInputStream) inputStream).getChannel().position(0);
                } else if (pushIn != null) {
                    pushIn.unread(magic, 0, magic.length);
                }
                return (pushIn != null) ? pushIn : inputStream;
            }
        } catch (Exception e) {
            // If the magic was read from the pushback wrapper it is restored before that wrapper
            // is returned; otherwise the original stream is returned.
            if (pushIn != null && magic != null && magic.length > 0) {
                try {
                    pushIn.unread(magic, 0, magic.length);
                    return pushIn;
                } catch (IOException unreadError) {
                    return inputStream;
                }
            }
            return inputStream;
        }
        // Reached when fewer than 3 bytes could be read.
        return (pushIn != null) ? pushIn : inputStream;
    }

    // 解密文件数据（自动检测）
    public static InputStream decodeStream(InputStream in) throws IOException {
        // Reads all of in into memory; openDecryptStream picks this path only when twice the
        // content length fits Glide's bitmap pool size.
        byte[] fullData = ConvertUtil.readBytes(in);
        if (fullData == null || fullData.length == 0) {
            // Null or empty data gives an empty stream instead of null.
            return ConvertUtil.bytesToInputStream(new byte[0]);
        }

        // 检测加密标识
        if (fullData.length >= 3) {
            String magicHeader = ConvertUtil.bytesToString(ArrayUtil.subArray(fullData, 0, 3));
            if ("AES".equals(magicHeader)) {
                // decryptAesBytes returns its input on any problem, so a failed AES decode yields
                // the raw bytes, marker included.
                byte[] decryptedData = decryptAesBytes(fullData);
                if (decryptedData != null && decryptedData.length > 0) {
                    return ConvertUtil.bytesToInputStream(decryptedData);
                }
                return ConvertUtil.bytesToInputStream(fullData);
            }
            if ("XOR".equals(magicHeader)) {
                // The marker is stripped first, since decryptXorBytes expects data starting at the
                // encoded head.
                byte[] encryptedBody = ArrayUtil.subArray(fullData, ConvertUtil.stringToBytes("XOR").length, fullData.length);
                byte[] decryptedData = decryptXorBytes(encryptedBody);
                if (decryptedData != null && decryptedData.length > 0) {
                    return ConvertUtil.bytesToInputStream(decryptedData);
                }
                return ConvertUtil.bytesToInputStream(fullData);
            }
        }
        return ConvertUtil.bytesToInputStream(fullData);
    }

    // 读取输入流开头3个字节（魔术头）
    public static byte[] readMagicHeader(InputStream inputStream) throws IOException {
        // A single read may return fewer than 3 bytes; the array is then trimmed to what was read.
        byte[] mark = new byte[3];
        int bytesRead = inputStream.read(mark);
        if (bytesRead < 3) {
            return Arrays.copyOf(mark, bytesRead);
        }
        return mark;
    }

    // 使用异或加密
    public static byte[] readXorDecoded(File file) throws IOException {
        Pair<byte[], byte[]> headAndTail = readHeadAndTail(file);
        // Used on a file that holds the XOR layout after its marker: XORing the stored head with
        // the clear tail yields the original head.
        return xorBytes(headAndTail.first, headAndTail.second);
    }

    public static byte[] readPushbackHeader(PushbackInputStream pushIn) throws IOException {
        byte[] magic = new byte[3];
        // Same single read as readMagicHeader, but on the pushback wrapper so decryptIfMagic can
        // unread the bytes later.
        int bytesRead = pushIn.read(magic);
        if (bytesRead < 3) {
            return Arrays.copyOf(magic, bytesRead);
        }
        return magic;
    }

    /**
     * 打开解密流（自动判断内存/流式解密）
     *
     * @param inputStream   输入流
     * @param contentLength 实际长度
     * @return 解密流
     * @throws IOException 异常
     */
    public static InputStream openDecryptStream(InputStream inputStream,
                                                long contentLength) throws IOException {
        // Roughly the input plus its decoded copy are held in memory, hence 2 × contentLength; 30
        // MB of content estimates 60 MB, and if the bitmap pool maximum is 40 MB the temp-file
        // path is taken.
        long estimatedMemory = 2 * contentLength;
        long maxMemory = Glide.get(Utils.getApp()).getBitmapPool().getMaxSize();
        if (estimatedMemory > maxMemory) {
            return decryptIfMagic(inputStream, contentLength);
        } else {
            return decodeStream(inputStream);
        }
    }


    public static byte[] encryptSmallFileBytes(File file) throws IOException {
        try {
            byte[] source = ConvertUtil.readBytes(new FileInputStream(file));
            // 3 * 128 is 384, the same threshold as encryptXorToStream; smaller files come back
            // unencoded and without a marker.
            if (source.length < 3 * 128) {
                return source;
            }
            // 计算异或结果
            byte[] head = new byte[128];
            System.arraycopy(source, 0, head, 0, 128);
            byte[] tail = new byte[256];
            System.arraycopy(source, source.length - 256, tail, 0, 256);
            byte[] temp = xorBytes(head, tail);
            // 构建结果
            byte[] magic = ConvertUtil.stringToBytes("XOR");
            // Marker + 128 + middle + 256 equals source.length plus the marker length, so with the
            // 3-byte marker 1000 bytes become 1003.
            byte[] result = new byte[magic.length + 128 + (source.length - 3 * 128) + 256];

            int offset = 0;
            System.arraycopy(magic, 0, result, offset, magic.length);
            offset += magic.length;

            System.arraycopy(temp, 0, result, offset, 128);
            offset += 128;

            // A file of exactly 384 bytes has no middle, so only the head and tail are written.
            if (source.length > 3 * 128) {
                int length = source.length - 3 * 128;
                System.arraycopy(source, 128, result, offset, length);
                offset += length;
            }
            System.arraycopy(tail, 0, result, offset, 256);
            return result;
        } catch (Exception e) {
            throw new IOException("XOR加密失败", e);
        }
    }

    public static byte[] decryptAesBytes(byte[] encryptData) {
        try {
            // 52 bytes is the minimum: 3 marker bytes, the 0x02 byte, 32 key bytes and a 16-byte
            // IV. Shorter input, a wrong marker byte or any cipher error returns the input
            // unchanged rather than null.
            if (encryptData.length < 52) {
                return encryptData;
            }

            // 2. 验证标识符
            if (encryptData[3] != 0x02) { // AES标识为0x02
                return encryptData;
            }

            byte[] keyBytes = ArrayUtil.subArray(encryptData, 4, 4 + 32);
            byte[] ivBytes = ArrayUtil.subArray(encryptData, 36, 52);
            byte[] actualEncrypted = ArrayUtil.subArray(encryptData, 52, encryptData.length);

            // 4. 解密
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            return cipher.doFinal(actualEncrypted);
        } catch (Exception e) {
            return encryptData;
        }
    }

    // 读取文件开头128字节
    public static byte[] readHead128(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        byte[] bytes = new byte[128];
        int bytesRead = fis.read(bytes);
        fis.close();

        // A file shorter than 128 bytes gives a shorter head.
        if (bytesRead < 128) {
            return Arrays.copyOf(bytes, bytesRead);
        }
        return bytes;
    }

    // 大文件加密处理（避免内存溢出）
    public static byte[] encryptLargeFileBytes(File file) throws IOException {
        // 创建临时文件（避免内存中完整存储）
        String tempDir = JIMSdk.getInstance().getConfig().getContext().getExternalCacheDir().getAbsolutePath();
        // The temp file keeps the source extension, or "tmp" when there is none, and is named with
        // the current time in milliseconds.
        String targetFileSuffix = FileUtil.getFileExtension(file.getName());
        if (TextUtils.isEmpty(targetFileSuffix)) {
            targetFileSuffix = "tmp";
        }
        File tempFile = new File(tempDir + "/" + System.currentTimeMillis() + "encrypted." + targetFileSuffix);

        // 流式加密
        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            encryptXorToStream(file, fos);
        }
        // 读取到内存返回
        byte[] result = ConvertUtil.readBytes(new FileInputStream(tempFile));
        // Deleted only after its bytes are in memory; the result has the same layout that
        // encryptSmallFileBytes produces.
        tempFile.delete(); // 删除临时文件
        return result;
    }
}
