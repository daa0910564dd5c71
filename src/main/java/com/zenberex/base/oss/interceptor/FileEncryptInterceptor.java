package com.zenberex.base.oss.interceptor;

import com.zenberex.base.oss.core.UploadInterceptor;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.UploadResult;
import com.zenberex.base.utils.FilePathUtil;
import com.zenberex.jimsdk.utils.XORCipherUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Media files are stored encrypted: the upload sends an XOR-encrypted copy (XORCipherUtil, which the
 * download side decrypts for media files only, as FileDetailActivity does) and the copy is deleted
 * afterwards. Other files go as they are.
 */
public class FileEncryptInterceptor implements UploadInterceptor {

    @Override
    public UploadResult intercept(Chain chain) throws Exception {
        UploadModel model = chain.model();
        if (!FilePathUtil.isMediaFile(model.getFilePath())) {
            return chain.proceed(model);
        }
        File source = new File(model.getFilePath());
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        File encrypted = File.createTempFile("upload", dot >= 0 ? name.substring(dot) : ".enc");
        try {
            try (FileOutputStream out = new FileOutputStream(encrypted)) {
                XORCipherUtil.encryptXorToStream(source, out);
            }
            model.filePath = encrypted.getAbsolutePath();
            return chain.proceed(model);
        } finally {
            model.filePath = source.getAbsolutePath();
            encrypted.delete();
        }
    }
}
