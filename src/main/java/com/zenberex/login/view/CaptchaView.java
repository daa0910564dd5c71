package com.zenberex.login.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the text verification code the server made (CreateTextVerCodeApi), struck through on a
 * grey box, to be typed into the code field beside it.
 */
public class CaptchaView extends AppCompatTextView {

    public CaptchaView(Context context) {
        this(context, null);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#E0E0E0"));
        setTextColor(Color.parseColor("#3F51B5"));
        setTypeface(Typeface.MONOSPACE, Typeface.BOLD_ITALIC);
        setLetterSpacing(0.3f);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setCode(String code) {
        setText(code);
    }

    public String getCode() {
        return getText().toString();
    }
}
