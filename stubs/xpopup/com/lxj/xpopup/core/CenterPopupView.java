// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by any registry): the box sits
// in the middle of the window, at most four fifths of its width.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }
}
