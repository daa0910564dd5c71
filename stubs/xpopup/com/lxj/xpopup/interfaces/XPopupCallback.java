// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup, not served by any registry): what a
// popup reports to the callback its builder was given.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onDismiss(BasePopupView popupView);

    /** @return true when the back press is consumed and the popup stays open */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onClickOutside(BasePopupView popupView);
}
