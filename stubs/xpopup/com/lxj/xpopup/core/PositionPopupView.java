// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup, not served by any registry): the box
// sits at the builder's offsets from the window's top left, or centred across when asked.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
        ((LayoutParams) popupContainer.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void placeContent() {
        int x = popupInfo.isCenterHorizontal ? (getWidth() - popupContainer.getWidth()) / 2 : popupInfo.offsetX;
        popupContainer.setTranslationX(x);
        popupContainer.setTranslationY(popupInfo.offsetY);
    }
}
