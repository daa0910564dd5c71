/*
 * Renders chat link chips from ChatLinkVO items. Type 1 and type 2 are fixed chips for
 * text-message history and the group notice. Every other type shows a link tag from
 * ChatLinkGetListApi with its name and remote icon. convert first picks the label, background and
 * an internal icon code from the type, then uses that code to set the text color and the icon's
 * visibility.
 */
package com.zenberex.im.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.ChatLinkGetListApi;
import com.zenberex.jimsdk.imageloader.ImageLoader;

import java.util.Objects;

import java.util.List;

public class ChatLinkRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.ChatLinkVO, BaseViewHolder> {
    
    public ChatLinkRvAdapter(List<ChatLinkVO> list) {
        super(R.layout.item_chat_link_rv, list);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatLinkVO item) {
        // The icon is cleared up front so a recycled row does not keep the previous row's image.
        ImageView iv = helper.getView(R.id.iv);
        iv.setImageBitmap(null);
        // Defaults apply to link chips: a white rounded background, with the label filled in from
        // the tag name below.
        String str = "";
        int resId = R.drawable.selector_round_corner_6_white;
        // An internal code, not a drawable: -2, -3 and -1 choose the styling branch in the second
        // switch.
        int designateIconSrc = 0;
        switch (item.getType()) {
            case 1:
                str = StringUtils.getString(R.string.chat_history_text_message);
                resId = R.drawable.bg_chat_link_item_blue;
                designateIconSrc = -2;
                break;
            case 2:
                str = StringUtils.getString(R.string.chat_group_notice);
                resId = R.drawable.bg_chat_link_item_group_notice;
                designateIconSrc = -3;
                break;
            default:
                // Guards against both a missing link and a missing tag name, giving an empty label
                // in either case.
                str = item.getLink() != null && item.getLink().getTagName() != null ? item.getLink().getTagName() : "";
                designateIconSrc = -1;
                break;
        }
        
        helper.setText(R.id.tv_name, str);
        // The base text color is set on every bind so the colors given to fixed chips below do not
        // carry over into recycled link rows.
        helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_2E3033_C2C5CC));
        helper.setBackgroundResource(R.id.area, resId);
    
        switch (designateIconSrc) {
            case -2:
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.colorPrimary));
                iv.setVisibility(View.GONE);
                break;
            case -3:
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_FF9327));
                iv.setVisibility(View.GONE);
                break;
            // Only link chips show the icon; a null link loads an empty URL and falls back to
            // ic_pop_quick.
            case -1:
                iv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadUrl(item.getLink() != null ? item.getLink().getTagIcon() : "")
                        .setPlaceholderResId(R.drawable.ic_pop_quick)
                        .setErrorResId(R.drawable.ic_pop_quick)
                        .into(iv);
                break;
            default:
                iv.setImageResource(designateIconSrc);
                break;
        }
    }
    
    /**
     * Row model that is either a fixed chip built from a type alone, or a link chip wrapping a
     * ChatLinkDTO.
     */
    public static class ChatLinkVO {
        @Override
        public String toString() {
            return "ChatLinkVO{" + "link=" + link + ", type=" + type + '}';
        }
    
        public ChatLinkGetListApi.ChatLinkDTO link;
        public int type;
        

        public ChatLinkGetListApi.ChatLinkDTO getLink() {
            return link;
        }
    
        /**
         * Link chips always get type 3, so they take the default branches in convert.
         */
        public ChatLinkVO(ChatLinkGetListApi.ChatLinkDTO link) {
            this.link = link;
            type = 3;
        }
    
        @Override
        public int hashCode() {
            return Objects.hash(link, type);
        }
    
        /**
         * Used for the fixed chips; link stays null.
         */
        public ChatLinkVO(int type) {
            this.type = type;
        }
        
        public int getType() {
            return type;
        }
    
        /**
         * Two items are equal when their types match and either both have no link or both links
         * share a tag id. Other DTO fields are ignored, so two type-3 items with the same tag id
         * but different names are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatLinkVO chatLinkVO = (ChatLinkVO) o;
            if (type != chatLinkVO.type) return false;
            if (link == null && chatLinkVO.link == null) {
                return true;
            } else if (link == null || chatLinkVO.link == null) {
                return false;
            } else {
                return Objects.equals(link.getTagId(), chatLinkVO.link.getTagId());
            }
        }
    }
}
