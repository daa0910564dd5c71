// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served by any registry): the box
// spans the bottom edge of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
        LayoutParams params = (LayoutParams) popupContainer.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }
}
