/*
 * Binds a sectioned search result list in which each item's view type picks one of three layouts:
 * a section title, a result row or a trailing "more" row. The constructor registers those layouts
 * by offsetting each title type by 3 and by 6, and convert dispatches on the same type numbers. A
 * result row takes a name, a second line and an avatar from a contact, group or message bean. Both
 * text lines pass through mark, which colours the first case-insensitive hit of the keyword given
 * to setKeyword.
 */
package com.zenberex.imsdk.contact.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.bean.SearchDataBean;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.conversation.SearchMessageBean;

import java.util.List;
import java.util.Locale;

/**
 * The global search results: per section (contacts, groups, messages) a title, the rows found,
 * and a "more" row; the searched keyword is marked in each row's text.
 */
public class SearchDataAdapter extends BaseMultiItemQuickAdapter<SearchDataBean, BaseViewHolder> {
    /**
     * Indexed directly by the title view type in convert, so the title types must be the values 0,
     * 1 and 2, in contact, group, message order.
     */
    private static final int[] TITLES = {R.string.search_contact, R.string.search_group, R.string.search_message};
    /**
     * Null until setKeyword is called; while it is null or empty, mark returns every text
     * uncoloured.
     */
    private String keyword;

    public SearchDataAdapter(List<SearchDataBean> data) {
        super(data);
        // A title type t gets its result rows at t + 3 and its "more" row at t + 6. TYPE_CONTACT,
        // TYPE_GROUP and TYPE_SEARCH must equal their title type plus 3, or convert would bind a
        // row against the wrong layout.
        for (int type = SearchDataBean.TYPE_CONTACT_TITLE; type <= SearchDataBean.TYPE_SEARCH_TITLE; type++) {
            addItemType(type, R.layout.item_search_title);
            addItemType(type + 3, R.layout.item_search_data);
            addItemType(type + 6, R.layout.item_search_more);
        }
    }

    /**
     * Only stores the keyword and redraws nothing, so the caller has to refresh the list before
     * rows already on screen show the new marking.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchDataBean item) {
        int type = item.getItemType();
        // Titles have the lowest numbers, so every type up to the last title type is a section
        // header that needs only its string.
        if (type <= SearchDataBean.TYPE_SEARCH_TITLE) {
            holder.setText(R.id.tv_title, TITLES[type]);
            return;
        }
        String name;
        String content;
        String avatar;
        if (type == SearchDataBean.TYPE_CONTACT) {
            ContactEntity contact = item.getContactEntity();
            name = contact.getNickNameOrRemark();
            content = getContext().getString(R.string.contact_account_template, contact.getUserName());
            avatar = contact.getAvatar();
        } else if (type == SearchDataBean.TYPE_GROUP) {
            GroupListEntity group = item.getGroupListEntity();
            name = group.getGroupName();
            // Groups have no second line; passing "" still calls setText, which clears text left
            // behind by a recycled row.
            content = "";
            avatar = group.getGroupAvatar();
        } else if (type == SearchDataBean.TYPE_SEARCH) {
            SearchMessageBean message = item.getSearchMessageBean();
            MessageModel model = message.getmMsgBean();
            name = message.getGroupName();
            // A null model or a null type model gives an empty second line instead of a
            // NullPointerException.
            content = model == null || model.getMessageTypeBaseModel() == null ? "" : model.getMessageTypeBaseModel().getQuoteText();
            avatar = message.getGroupAvatar();
        } else {
            // Any other type, including each "more" row, keeps the content its layout inflated
            // with.
            return;
        }
        holder.setText(R.id.tv_contact_item_name, mark(name));
        holder.setText(R.id.tv_content, mark(content));
        // The placeholder and the error image are the same default, and groups get the group
        // picture instead of the person picture.
        ImageLoader.getInstance().loadUrl(avatar)
                .setPlaceholderResId(type == SearchDataBean.TYPE_GROUP ? R.drawable.default_group_avatar : R.drawable.default_avatar)
                .setErrorResId(type == SearchDataBean.TYPE_GROUP ? R.drawable.default_group_avatar : R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(holder.getView(R.id.contact_item_avatar));
    }

    /** The text with the keyword's first match (ignoring case) coloured. */
    private CharSequence mark(String text) {
        // Null text becomes "" so setText always gets a value; when there is no keyword to look
        // for, the text comes back unchanged.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text == null ? "" : text;
        }
        // Both sides are lower-cased with Locale.ROOT so the match does not depend on the device
        // language, and only the first hit is found. For example, text "Team Alpha" with keyword
        // "alpha" gives at = 5, so characters 5 to 10 are coloured.
        int at = text.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
        if (at < 0) {
            return text;
        }
        SpannableString marked = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge of
        // the match.
        marked.setSpan(new ForegroundColorSpan(Color.rgb(10, 191, 131)), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return marked;
    }
}
