package com.zenberex.base.view.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * A popup in a bubble next to the view it was opened at: the bubble's arrow points up at the view
 * when the popup opens below it, down when above, and the subclass is told which (to make room).
 */
public class CustomBubbleAttachPopupView extends AttachPopupView {

    /** Whether the keyboard is up, and its height, when the popup opens. */
    public boolean isShowKeyBoard;
    public int keyBoardHeight;
    /** How many items the popup shows. */
    public int showItemCount;

    protected final CustomBubbleLayout bubbleLayout;
    private CustomBubbleLayout.Look shownLook;

    public CustomBubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleLayout = new CustomBubbleLayout(context);
        attachPopupContainer.addView(bubbleLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Whether the popup was opened on the left part of the view (the arrow goes to that side). */
    public boolean isShowLeft() {
        return false;
    }

    /** Told which side the arrow is on once the popup is placed. */
    public void initTopOrBottomSpace(CustomBubbleLayout.Look look) {
    }

    /** The popup's own layout goes into the bubble. */
    @Override
    protected void addImplContent(ViewGroup box) {
        super.addImplContent(box == popupContainer ? bubbleLayout : box);
    }

    @Override
    protected void placeContent() {
        super.placeContent();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(self);
        boolean above = popupContainer.getTranslationY() < at[1] - self[1];
        CustomBubbleLayout.Look look = above ? CustomBubbleLayout.Look.BOTTOM : CustomBubbleLayout.Look.TOP;
        int anchorX = at[0] - self[0] + (isShowLeft() ? anchor.getWidth() / 4 : anchor.getWidth() * 3 / 4);
        bubbleLayout.setArrowOffset((int) (anchorX - popupContainer.getTranslationX()));
        if (look != shownLook) {
            shownLook = look;
            bubbleLayout.setLook(look);
            initTopOrBottomSpace(look);
        }
    }
}
