/*
 * Shows message search results as rows of sender name, avatar, content with the keyword
 * highlighted, and time. A row is drawn as a disabled member, with a fixed name and icon, when it
 * was not sent by the current user and either the message carries the disabled flag (in status
 * mode) or the caller has turned on showDisabled (outside status mode). The values passed to
 * setSearchKeyword and setShowDisabled only apply to rows bound after the call.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.utils.SearchTextLightHelper;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.chat.utils.TimeFormatUtil;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.jetim.model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class TextMsgHistoryAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {


    /**
     * The current user's profile, read once at construction; loadAvatar uses its avatar unless the
     * message type calls for the sender's.
     */
    public UserInfoApi.UserInfo userInfo;
    public String searchKeyword;
    public String extraText;
    /**
     * Fixed by the constructor. When true, the disabled state is taken from each message; when
     * false, it is taken from showDisabled.
     */
    public boolean disabledStatusMode = false;
    public boolean showDisabled;

    public TextMsgHistoryAdapter(int layoutResId, boolean disabledStatusMode) {
        super(layoutResId);
        userInfo = SpManager.getInstance().getUserInfo();
        this.disabledStatusMode = disabledStatusMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageModel item) {
        // For example, with disabledStatusMode false and showDisabled true, every message not sent
        // by the current user renders as disabled. Messages sent by the current user never render
        // as disabled.
        boolean disabled = !item.isMeSend() && ((disabledStatusMode && item.isFromStatusDisabled()) || (!disabledStatusMode && showDisabled));
        //如果被禁用了就显示 状态禁用
        holder.setText(R.id.item_chat_history_name_tv, disabled ? StringUtils.getString(R.string.member_status_disabled) : item.getSenderNickName());
        CircleImageView headImg = holder.findView(R.id.item_chat_history_avatar);
        // Clears any recycled avatar before one of the branches below sets the new image.
        headImg.setImageBitmap(null);
        String con = "";
        con = MessageExtUtils.getContentText(item, false);
        // highlightFirst marks the first match of searchKeyword in the extracted text.
        holder.setText(R.id.item_chat_history_content_tv, SearchTextLightHelper.highlightFirst(getContext(), con, searchKeyword));
        holder.setText(R.id.item_chat_history_time_tv, TimeFormatUtil.formatTime(item.getMsgTime()));
        if(disabled){
            headImg.setImageResource(R.drawable.ic_contact_disabled);
        }else{
            loadAvatar(headImg, item);
        }
    }

    public final void loadAvatar(CircleImageView headImg, MessageModel item) {
        String avatar = userInfo.getAvatar();
        // Message types 10 and 0 take the sender's avatar. Every other type keeps the current
        // user's avatar read at construction.
        if (item.getMessageType() == 10 || item.getMessageType() == 0) {
            avatar = item.getSenderAvatar();
        }
        ImageLoader.getInstance()
                .loadUrl(avatar)
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(headImg);
    }


    public void setShowDisabled(boolean showDisabled) {
        this.showDisabled = showDisabled;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }
}
