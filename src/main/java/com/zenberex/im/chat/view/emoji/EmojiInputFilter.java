/*
 * An InputFilter that keeps the text but decorates it. For each known emoji string found in the
 * incoming text, it attaches an ImageSpan of the matching drawable, bounded to a square the size
 * of the text in pixels. The two public arrays are parallel, with index i of one pairing with
 * index i of the other. The loop runs over EMOJI_TEXTS, so the two arrays must stay in the same
 * order and EMOJI_RES_IDS must be at least as long.
 */
package com.zenberex.im.chat.view.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.zenberex.im.chat.R;

/**
 * Shows each emoji of the panel (EMOJI_TEXTS[i]) as its picture (EMOJI_RES_IDS[i]), sized to the
 * given text size, in the text that passes through it.
 */
public class EmojiInputFilter implements InputFilter {
    public static final int[] EMOJI_RES_IDS = {
            R.drawable.e_02_joy, R.drawable.e_03_heart_eyes, R.drawable.e_04_sweat_smile, R.drawable.e_07_yum,
            R.drawable.e_12_scream, R.drawable.e_14_smirk, R.drawable.e_23_sob};
    public static final String[] EMOJI_TEXTS = {
            "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE05", "\uD83D\uDE0B", "\uD83D\uDE31", "\uD83D\uDE0F", "\uD83D\uDE2D"};

    public final Context context;
    public final int sizePx;

    public EmojiInputFilter(Context context, float textSizeSp) {
        this.context = context;
        // Converted once from sp using the display metrics, and truncated toward zero; 16 sp at a
        // font scale of 2.0 gives 32 px.
        this.sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics());
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted range is copied, so match offsets count from start, not from the
        // beginning of source.
        SpannableStringBuilder text = new SpannableStringBuilder(source, start, end);
        String plain = text.toString();
        boolean found = false;
        for (int i = 0; i < EMOJI_TEXTS.length; i++) {
            // Moving on by one character from each match finds every later occurrence of the same
            // emoji, and each one gets its own span.
            for (int at = plain.indexOf(EMOJI_TEXTS[i]); at >= 0; at = plain.indexOf(EMOJI_TEXTS[i], at + 1)) {
                Drawable drawable = ContextCompat.getDrawable(context, EMOJI_RES_IDS[i]);
                drawable.setBounds(0, 0, sizePx, sizePx);
                text.setSpan(new ImageSpan(drawable), at, at + EMOJI_TEXTS[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                found = true;
            }
        }
        // Returning null tells the framework to keep the source as given; the styled copy is
        // returned only when at least one picture was attached.
        return found ? text : null;
    }
}
