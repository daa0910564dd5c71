// Stand-in for XPopup's PopupPosition (com.lxj.xpopup, not served by any registry): the side of
// its anchor view an attached popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
