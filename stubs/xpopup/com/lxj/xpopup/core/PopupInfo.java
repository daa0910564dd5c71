// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served by any registry): the options a
// XPopup.Builder collects and a popup reads while it is shown.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public View atView;
    /**
     * This stub only stores the animation and shows and hides popups without animating, whereas
     * XPopup plays the chosen animation.
     */
    public PopupAnimation popupAnimation;
    public float borderRadius = 15;
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public Boolean isMoveUpToKeyboard = true;
    public PopupPosition popupPosition;
    public boolean hasNavigationBar = true;
    public int offsetX, offsetY;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal;
    public boolean isRequestFocus = true;
    public boolean autoFocusEditText = true;
    public boolean isDarkTheme;
    public boolean isDestroyOnDismiss;
    public boolean isLightStatusBar;
    public boolean isLightNavigationBar;
    public boolean isViewMode;
    public boolean isCoverSoftInput;
    public boolean isTouchThrough;
}
