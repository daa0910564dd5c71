// Stand-in for XPopup's VerticalRecyclerView (com.lxj.xpopup, not served by any registry): a
// RecyclerView laid out as a vertical list, with an optional thin divider between rows.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {
    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /** Puts a one-pixel divider between rows, light on a dark theme and dark on a light one. */
    public void setupDivider(Boolean isDark) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(isDark ? 0xFF444444 : 0xFFEEEEEE);
        line.setSize(1, 1);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        divider.setDrawable(line);
        addItemDecoration(divider);
    }
}
