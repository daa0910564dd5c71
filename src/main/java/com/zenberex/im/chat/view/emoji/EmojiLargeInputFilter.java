/*
 * Caps the text length first and then hands what fits to the parent's emoji decoration. The input
 * box thus both limits its text and shows emoji pictures through a single filter.
 */
package com.zenberex.im.chat.view.emoji;

import android.content.Context;
import android.text.Spanned;

/**
 * The input box's emoji filter: emojis as pictures, and no input past maxLength characters.
 */
public class EmojiLargeInputFilter extends EmojiInputFilter {
    public final int maxLength;

    public EmojiLargeInputFilter(Context context, float textSizeSp, int maxLength) {
        super(context, textSizeSp);
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Counts the room left once the replaced range is given back. With maxLength 10 and a dest
        // of 8 characters replacing none, room is 2, so typing 5 characters keeps only the first
        // 2.
        int room = maxLength - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        if (end - start > room) {
            end = start + room;
            // Dropping a trailing high surrogate keeps an emoji's surrogate pair from being split;
            // if nothing is left, the input is refused.
            if (Character.isHighSurrogate(source.charAt(end - 1)) && --end == start) {
                return "";
            }
            CharSequence cut = super.filter(source, start, end, dest, dstart, dend);
            // The parent returns null when no emoji was found, and null would accept the untrimmed
            // source, so the trimmed text is returned instead.
            return cut != null ? cut : source.subSequence(start, end);
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
