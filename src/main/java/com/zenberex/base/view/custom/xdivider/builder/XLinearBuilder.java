/*
 * Collects options through chained setters, and build turns them into a vertical
 * RecycleViewDivider. A set drawable takes precedence: its intrinsic height becomes the thickness,
 * and the colour and spacing are ignored. Otherwise a ColorDrawable of the colour is stretched to
 * the spacing, converted from dp to px. Single-item lists are never skipped.
 */
package com.zenberex.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.zenberex.base.view.custom.RecycleViewDivider;

/**
 * Builds the divider of a vertical list: a line of the given drawable, or of a colour and a
 * thickness in dp.
 */
public class XLinearBuilder {

    private float spacingDp = 1;
    /**
     * The default colour is transparent, so with no colour set the divider is empty space, 1 dp
     * thick by default.
     */
    private int color = Color.TRANSPARENT;
    private Drawable drawable;
    private boolean showLastLine;
    private boolean showFirstTopLine;

    public XLinearBuilder(Context context) {
    }

    public XLinearBuilder setSpacing(float dp) {
        this.spacingDp = dp;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public XLinearBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean show) {
        this.showLastLine = show;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean show) {
        this.showFirstTopLine = show;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        if (drawable != null) {
            // Size -1 makes RecycleViewDivider use the drawable's intrinsic height. A drawable
            // without one reserves no space.
            return new RecycleViewDivider(RecyclerView.VERTICAL, drawable, -1, showLastLine, showFirstTopLine, false);
        }
        // A ColorDrawable has no intrinsic size, so the thickness is passed explicitly in px.
        return new RecycleViewDivider(RecyclerView.VERTICAL, new ColorDrawable(color), SizeUtils.dp2px(spacingDp),
                showLastLine, showFirstTopLine, false);
    }
}
