// Stand-in for the wheel picker's PickOption (com.wheelpicker, not served by any registry): how a
// pick sheet looks (title bar texts and colours, wheel text) and which date wheels it shows, over
// which years.
package com.wheelpicker;

import android.content.Context;

public class PickOption {
    final int leftTitleColor, rightTitleColor, titleBackground, backgroundColor, itemTextColor, itemTextSize;
    final String leftTitleText, rightTitleText;
    final int dateWitchVisible, aheadYears, afterYears;

    private PickOption(Builder b) {
        leftTitleColor = b.leftTitleColor;
        rightTitleColor = b.rightTitleColor;
        titleBackground = b.titleBackground;
        backgroundColor = b.backgroundColor;
        itemTextColor = b.itemTextColor;
        itemTextSize = b.itemTextSize;
        leftTitleText = b.leftTitleText;
        rightTitleText = b.rightTitleText;
        dateWitchVisible = b.dateWitchVisible;
        aheadYears = b.aheadYears;
        afterYears = b.afterYears;
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private int leftTitleColor = 0xFF666666, rightTitleColor = 0xFF333333, titleBackground = 0xFFFFFFFF;
        private int backgroundColor = 0xFFFFFFFF, itemTextColor = 0xFF333333, itemTextSize;
        private String leftTitleText, rightTitleText;
        private int dateWitchVisible = DataPicker.TYPE_YEAR | DataPicker.TYPE_MONTH | DataPicker.TYPE_DAY;
        private int aheadYears = 100, afterYears = 100;

        public Builder setLeftTitleColor(int color) {
            leftTitleColor = color;
            return this;
        }

        public Builder setRightTitleColor(int color) {
            rightTitleColor = color;
            return this;
        }

        public Builder setTitleBackground(int color) {
            titleBackground = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setItemTextColor(int color) {
            itemTextColor = color;
            return this;
        }

        public Builder setItemTextSize(int px) {
            itemTextSize = px;
            return this;
        }

        public Builder setLeftTitleText(String text) {
            leftTitleText = text;
            return this;
        }

        public Builder setRightTitleText(String text) {
            rightTitleText = text;
            return this;
        }

        /** Which wheels show: DataPicker.TYPE_YEAR, TYPE_MONTH and TYPE_DAY or-ed together. */
        public Builder setDateWitchVisible(int types) {
            dateWitchVisible = types;
            return this;
        }

        public Builder setAheadYears(int years) {
            aheadYears = years;
            return this;
        }

        public Builder setAfterYears(int years) {
            afterYears = years;
            return this;
        }

        public PickOption build() {
            return new PickOption(this);
        }
    }
}
