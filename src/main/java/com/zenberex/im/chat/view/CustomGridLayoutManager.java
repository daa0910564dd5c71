package com.zenberex.im.chat.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The sticker grid: no predictive animations, so the list can be swapped under it (DiffUtil) while
 * a page is loading.
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
