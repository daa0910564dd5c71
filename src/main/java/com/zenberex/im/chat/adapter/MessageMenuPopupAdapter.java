/*
 * Shows each menu entry's icon and label; the host tells actions apart by the entry's menuId.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;

/**
 * The actions of the message menu: icon and label, with the action's id.
 */
public class MessageMenuPopupAdapter extends BaseQuickAdapter<MessageMenuPopupAdapter.MenuVO, BaseViewHolder> {
    /**
     * textRes and iconRes are resource ids read only by convert; menuId has a getter so the click
     * handler can identify the tapped action.
     */
    public static class MenuVO {
        private final int menuId;
        private final int textRes;
        private final int iconRes;

        public MenuVO(int menuId, int textRes, int iconRes) {
            this.menuId = menuId;
            this.textRes = textRes;
            this.iconRes = iconRes;
        }

        public int getMenuId() {
            return menuId;
        }
    }

    /**
     * No data is passed here, so the host must supply the entries before anything shows.
     */
    public MessageMenuPopupAdapter() {
        super(R.layout.item_message_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MenuVO item) {
        holder.setImageResource(R.id.iv_menu, item.iconRes);
        holder.setText(R.id.tv_menu, item.textRes);
    }
}
