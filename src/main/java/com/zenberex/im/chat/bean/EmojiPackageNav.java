package com.zenberex.im.chat.bean;

/**
 * A fixed page of the emoji panel (symbols or favourites), shown in the navigation row by its icon.
 */
public class EmojiPackageNav extends EmojiPackage {
    public int iconRes;
    public String name;

    public EmojiPackageNav(int displayType, int iconRes, String name) {
        this.id = String.valueOf(displayType);
        this.displayType = displayType;
        this.iconRes = iconRes;
        this.name = name;
    }
}
