package com.zenberex.base.utils;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The text of the QR code in the image at path, or null when it holds none. */
    public static String decodeQrCode(String path) {
        return QRCodeDecoder.syncDecodeQRCode(path);
    }
}
