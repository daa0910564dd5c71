package com.zenberex.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Builds the even spacing of a grid: the gap between columns and the gap between rows (both the
 * spacing, unless either gap is set on its own), none at the outer edges.
 */
public class XGridBuilder {

    private float spacingDp;
    private float hLineSpacingDp = -1;
    private float vLineSpacingDp = -1;

    public XGridBuilder(Context context) {
    }

    public XGridBuilder setSpacing(float dp) {
        this.spacingDp = dp;
        return this;
    }

    /** The gap between rows (the horizontal lines). */
    public XGridBuilder setHLineSpacing(float dp) {
        this.hLineSpacingDp = dp;
        return this;
    }

    /** The gap between columns (the vertical lines). */
    public XGridBuilder setVLineSpacing(float dp) {
        this.vLineSpacingDp = dp;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int columnGap = SizeUtils.dp2px(vLineSpacingDp >= 0 ? vLineSpacingDp : spacingDp);
        final int rowGap = SizeUtils.dp2px(hLineSpacingDp >= 0 ? hLineSpacingDp : spacingDp);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
                    return;
                }
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int column = position % spanCount;
                outRect.left = column * columnGap / spanCount;
                outRect.right = columnGap - (column + 1) * columnGap / spanCount;
                outRect.top = position >= spanCount ? rowGap : 0;
            }
        };
    }
}
