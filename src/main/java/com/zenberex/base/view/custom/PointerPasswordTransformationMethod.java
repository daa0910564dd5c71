/*
 * Masks the text of a password field by wrapping it in Dots, which reports the source's length but
 * returns a bullet at every index, so one dot is drawn per character. subSequence wraps the
 * matching slice of the source again, so any part of the text that is read stays masked.
 */
package com.zenberex.base.view.custom;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows a password as dots ("•") at once, with no last-character preview.
 */
public class PointerPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new Dots(source);
    }

    private static final class Dots implements CharSequence {
        private final CharSequence source;

        Dots(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // The index is never checked against the source, so any index yields a bullet.
            return '\u2022';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new Dots(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < length(); i++) {
                b.append('\u2022');
            }
            return b.toString();
        }
    }
}
