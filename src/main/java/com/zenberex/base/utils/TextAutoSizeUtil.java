package com.zenberex.base.utils;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Shrinks a one-line text until it fits its view's width.
 */
public final class TextAutoSizeUtil {

    /** The smallest size (sp) a text is shrunk to. */
    private static final int MIN_SIZE_SP = 10;

    private TextAutoSizeUtil() {
    }

    /** Sets maxSizeSp, then shrinks it 1 sp at a time while the text is wider than the view. */
    public static void fitTextSize(TextView view, int maxSizeSp) {
        view.post(() -> {
            int available = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int size = maxSizeSp;
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            if (available <= 0 || view.getText() == null) {
                return;
            }
            String text = view.getText().toString();
            while (size > MIN_SIZE_SP && view.getPaint().measureText(text) > available) {
                size--;
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        });
    }
}
