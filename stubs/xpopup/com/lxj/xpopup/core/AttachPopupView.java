// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served by any registry): the box
// opens next to the builder's atView, below it when there is room (or above it, when asked or
// when the lower half lacks room), lined up with the anchor's nearer edge or centred on it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = popupContainer;
        ((LayoutParams) popupContainer.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
    }

    /** Inflates getImplLayoutId() into the box now rather than at the first show. */
    protected void addInnerContent() {
        addImplContent(attachPopupContainer);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo != null && popupInfo.atView != null && isShow()) placeContent();
    }

    /** Whether the box opens above the anchor whose top is at anchorTop. */
    private boolean showUp(int anchorTop, int anchorBottom) {
        if (popupInfo.popupPosition == PopupPosition.Top) return true;
        return anchorBottom + popupContainer.getHeight() > getHeight() && anchorTop > getHeight() / 2;
    }

    @Override
    protected void placeContent() {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            super.placeContent();
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int left = at[0] - self[0], top = at[1] - self[1];
        int w = popupContainer.getWidth(), h = popupContainer.getHeight();
        int x;
        if (popupInfo.isCenterHorizontal) x = left + (anchor.getWidth() - w) / 2;
        else if (left + anchor.getWidth() / 2 > getWidth() / 2) x = left + anchor.getWidth() - w;
        else x = left;
        x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - w));
        int bottom = top + anchor.getHeight();
        int y = showUp(top, bottom) ? top - h - popupInfo.offsetY : bottom + popupInfo.offsetY;
        popupContainer.setTranslationX(x);
        popupContainer.setTranslationY(y);
    }
}
