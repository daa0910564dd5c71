// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup, not served by any registry): the
// animation names the app passes; the stand-in shows and hides popups without animating.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
