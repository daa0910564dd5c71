/*
 * Describes one cell of an emoji grid adapter, either an emoji drawable resource or a title row.
 * getItemType tells the multi-type adapter which layout to use.
 */
package com.zenberex.im.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmojiBean implements MultiItemEntity {

    public static final int TYPE_RES = 1;

    public static final int TYPE_TITLE = 2;

    public int resId;

    public int itemType;

    public int index;

    public String title;

    public EmojiBean(int resId, int itemType, int index) {
        this.resId = resId;
        this.itemType = itemType;
        this.index = index;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Leaves index at 0 and title null.
     */
    public EmojiBean(int resId, int itemType) {
        this.resId = resId;
        this.itemType = itemType;
    }
}
