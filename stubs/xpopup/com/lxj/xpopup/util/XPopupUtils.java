// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup, not served by any registry): the helpers the
// app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class XPopupUtils {
    private XPopupUtils() {
    }

    /** Whether the app's current locale lays text out right to left. */
    public static boolean isLayoutRtl(Context context) {
        return TextUtils.getLayoutDirectionFromLocale(context.getResources().getConfiguration().getLocales().get(0))
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Once content is measured, limits it to maxWidth x maxHeight and gives it (and its first child)
     * popupWidth / popupHeight when those are set; a 0 leaves that side as it is. Then runs after.
     */
    public static void applyPopupSize(ViewGroup content, int maxWidth, int maxHeight, int popupWidth, int popupHeight,
                                      Runnable after) {
        content.post(() -> {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            View impl = content.getChildAt(0);
            ViewGroup.LayoutParams implParams = impl == null ? null : impl.getLayoutParams();
            int width = popupWidth > 0 ? popupWidth : content.getMeasuredWidth();
            int height = popupHeight > 0 ? popupHeight : content.getMeasuredHeight();
            if (maxWidth > 0 && width > maxWidth) width = maxWidth;
            if (maxHeight > 0 && height > maxHeight) height = maxHeight;
            if (popupWidth > 0 || width < content.getMeasuredWidth()) {
                params.width = width;
                if (implParams != null) implParams.width = Math.min(width, popupWidth > 0 ? popupWidth : width);
            }
            if (popupHeight > 0 || height < content.getMeasuredHeight()) {
                params.height = height;
                if (implParams != null) implParams.height = height;
            }
            if (impl != null) impl.setLayoutParams(implParams);
            content.setLayoutParams(params);
            if (after != null) content.post(after);
        });
    }

    public static Drawable createDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
