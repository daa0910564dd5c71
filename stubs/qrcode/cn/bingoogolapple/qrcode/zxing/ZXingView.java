// Stand-in for BGAQRCode's ZXingView (cn.bingoogolapple.qrcode, not served by any registry): the
// QRCodeView whose frames zxing core reads.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(BarcodeType.ONLY_QR_CODE, null);
    }

    /** Looks for the given kind of code; hints, when given, replace the kind's own. */
    public void setType(BarcodeType type, Map<DecodeHintType, Object> hints) {
        // The type argument is ignored in this stub: without hints only QR codes are read, whereas
        // BGAQRCode's ZXingView chooses its decode hints from the barcode type.
        if (hints == null) {
            hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        }
        synchronized (reader) {
            reader.setHints(hints);
        }
    }

    @Override
    protected String decode(byte[] nv21, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
        synchronized (reader) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            } catch (ReaderException e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }
}
