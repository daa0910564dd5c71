// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup, not served by any registry): the box
// fills the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        popupContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        popupContainer.getLayoutParams().height = LayoutParams.MATCH_PARENT;
    }
}
