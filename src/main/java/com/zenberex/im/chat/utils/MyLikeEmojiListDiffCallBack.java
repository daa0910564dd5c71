/*
 * Compares two lists of favourite stickers for DiffUtil. DiffUtil calls these methods with
 * positions into the old and new lists and works out from the answers which inserts, removals,
 * moves and redraws to apply. areItemsTheSame decides identity, and areContentsTheSame decides
 * whether a matched sticker must be redrawn.
 */
package com.zenberex.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.zenberex.im.chat.bean.StickersBean;

import java.util.List;
import java.util.Objects;

/**
 * Tells DiffUtil how the favourite stickers changed: the same sticker is the same item (equals),
 * and its picture is its content.
 */
public class MyLikeEmojiListDiffCallBack extends DiffUtil.Callback {
    /**
     * Both lists are kept as passed in, not copied, so neither may change while DiffUtil is
     * computing the difference.
     */
    public final List<StickersBean> oldList;
    public final List<StickersBean> newList;

    public MyLikeEmojiListDiffCallBack(List<StickersBean> oldList, List<StickersBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on StickersBean.equals; if that class does not override it, only the very
        // same object counts as the same sticker.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only asks this for pairs that areItemsTheSame matched. A matched sticker whose
        // thumbnail or content URL changed is redrawn, and Objects.equals counts two null URLs as
        // equal.
        return Objects.equals(oldList.get(oldItemPosition).getThumbUrl(), newList.get(newItemPosition).getThumbUrl())
                && Objects.equals(oldList.get(oldItemPosition).getContentUrl(), newList.get(newItemPosition).getContentUrl());
    }
}
