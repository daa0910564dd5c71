// Stand-in for BGAQRCode's BarcodeType (cn.bingoogolapple.qrcode, not served by any registry):
// which codes a scanner looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ONLY_QR_CODE
}
