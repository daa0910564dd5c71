package com.zenberex.base.view.custom.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The red round badge of a tab (an unread count, or a dot when empty).
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF4C4C"));
        bg.setCornerRadius(1000);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
