package com.zenberex.im.chat.bean;

/**
 * One page of the emoji panel and its tab in the navigation row. displayType 1 is the symbol
 * emojis, 2 the user's favourite stickers, 3 a sticker package (BigEmojiPackage).
 */
public class EmojiPackage {
    public String id;
    public int displayType;
    public boolean isSelect;
}
