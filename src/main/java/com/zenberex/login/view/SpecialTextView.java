/*
 * Colours the first match of a given substring within a line of text, leaving the rest in the
 * view's own text colour.
 */
package com.zenberex.login.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A line of text whose special part (e.g. "Register" in "No account? Register") is shown in the
 * accent colour.
 */
public class SpecialTextView extends AppCompatTextView {

    public SpecialTextView(Context context) {
        this(context, null);
    }

    public SpecialTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpecialText(String text, String special) {
        SpannableString span = new SpannableString(text);
        // Only the first occurrence is coloured, and when special is absent, indexOf gives -1 and
        // the text is set uncoloured. For example, text "No account? Register" with special
        // "Register" gives start 12 and end 20.
        int start = text.indexOf(special);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#0ABF83")), start, start + special.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }
}
