// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup, not served by any registry): a
// full-width box that opens under its anchor view, shading only the window below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void placeContent() {
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int below = at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY;
        attachPopupContainer.setTranslationY(below);
        if (popupInfo.hasShadowBg) setBackground(new InsetDrawable(new ColorDrawable(SHADOW_COLOR), 0, below, 0, 0));
    }
}
