/*
 * Reserves space beside each list item and paints the divider drawable into it. getItemOffsets and
 * onDraw both ask drawsBefore and drawsAfter with the same adapter position and item count, so the
 * space reserved and the line painted agree. The thickness is fixed once in the constructor. Lines
 * span the parent's width minus padding in vertical lists, or its height minus padding in
 * horizontal ones. The resource constructors pass size -1 so the drawable's own size is used.
 */
package com.zenberex.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the items of a linear list (vertical: below each item; horizontal: right
 * of each item), drawn with a drawable whose intrinsic size (or the given size) is the line's
 * thickness.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;
    private final int size;
    private final boolean showLastLine;
    private final boolean showFirstLine;
    private final boolean skipSingleItem;

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showLastLine) {
        this(context, orientation, drawableId, showLastLine, false, false);
    }

    /**
     * @param skipSingleItem no line while the list holds one item only (such as an adapter's empty view)
     */
    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showLastLine,
                              boolean showFirstLine, boolean skipSingleItem) {
        this(orientation, ContextCompat.getDrawable(context, drawableId), -1, showLastLine, showFirstLine, skipSingleItem);
    }

    public RecycleViewDivider(int orientation, Drawable divider, int size, boolean showLastLine,
                              boolean showFirstLine, boolean skipSingleItem) {
        this.orientation = orientation;
        this.divider = divider;
        // A negative size means the drawable's intrinsic height (vertical) or width (horizontal).
        // A drawable with no intrinsic size reports -1, which Math.max turns into 0, so no space
        // is reserved.
        this.size = size >= 0 ? size : Math.max(0, orientation == RecyclerView.VERTICAL
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
        this.showLastLine = showLastLine;
        this.showFirstLine = showFirstLine;
        this.skipSingleItem = skipSingleItem;
    }

    private boolean drawsAfter(int position, int count) {
        // With skipSingleItem, a list of zero or one item gets no trailing line, even when
        // showLastLine is set.
        if (skipSingleItem && count <= 1) {
            return false;
        }
        // Every item but the last gets a trailing line, and the last gets one only with
        // showLastLine. For count 3, positions 0 and 1 are true, and position 2 is true only if
        // showLastLine is set.
        return position < count - 1 || showLastLine;
    }

    private boolean drawsBefore(int position, int count) {
        // Only position 0 can get a leading line, so the list's leading edge has at most one line.
        return position == 0 && showFirstLine && !(skipSingleItem && count <= 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A view with no adapter position, such as one being removed, gets no space from this
        // decoration.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = drawsBefore(position, count) ? size : 0;
        int after = drawsAfter(position, count) ? size : 0;
        if (orientation == RecyclerView.VERTICAL) {
            // A vertical list puts the space above and below the item. With size 2, position 0 of
            // three items with showFirstLine gets top 2 and bottom 2.
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        // Only attached children are visited, so lines are painted for laid-out items only.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (drawsBefore(position, count)) {
                    // The leading line fills the space reserved above the child, from top minus
                    // size to top.
                    divider.setBounds(left, child.getTop() - size, right, child.getTop());
                    divider.draw(c);
                }
                if (drawsAfter(position, count)) {
                    // The trailing line fills the space below the child that getItemOffsets
                    // reserved.
                    divider.setBounds(left, child.getBottom(), right, child.getBottom() + size);
                    divider.draw(c);
                }
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                if (drawsBefore(position, count)) {
                    divider.setBounds(child.getLeft() - size, top, child.getLeft(), bottom);
                    divider.draw(c);
                }
                if (drawsAfter(position, count)) {
                    divider.setBounds(child.getRight(), top, child.getRight() + size, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
