package com.zenberex.im.chat.adapter;

/**
 * The stickers found by a sticker search, shown as the favourites grid shows stickers.
 */
public class FrgStickersMallFeaturedRvAdapter extends MyLikeEmojiAdapter {
}
