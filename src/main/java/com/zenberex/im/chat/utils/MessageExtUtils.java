package com.zenberex.im.chat.utils;

import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.at.AtUser;
import com.zenberex.im.chat.R;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.zenberex.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.zenberex.jimsdk.utils.NetFilePathConvertor;

/**
 * What the chat shows of a message: its text, the file it carries, who sent it, and links.
 */
public class MessageExtUtils {

    public interface OnUrlMsgSpanClickListener {
        void onUrlClick(String url);
    }

    /**
     * The text a message shows in the list: a text message with its mentions as "@name", a recall
     * or system notice as a sentence, any other kind as its quote text ("[File]name" …).
     */
    public static String getDisplayContent(MessageModel message, boolean translated) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        if (content instanceof MsgTextContent) {
            MsgTextContent text = (MsgTextContent) content;
            String shown = translated ? text.getDisplayText() : text.getContent();
            if (shown == null) {
                return "";
            }
            if (text.getAtUsers() != null) {
                for (AtUser atUser : text.getAtUsers()) {
                    shown = shown.replace("\u000B" + atUser.getUid() + "\u000B", atUser.getName() == null ? "" : atUser.getName());
                }
            }
            return shown.replace("\u000B", "");
        }
        if (content instanceof MsgRecallContent || message.getMessageType() == 8) {
            String who = message.isMeSend() ? StringUtils.getString(R.string.chat_msg_you) : message.getSenderRealShowName();
            return StringUtils.getString(R.string.chat_msg_recalled, who);
        }
        if (content instanceof MsgSystemContent) {
            MsgSystemContent system = (MsgSystemContent) content;
            StringBuilder names = new StringBuilder();
            if (system.getOperatedUsers() != null) {
                for (MsgSystemContent.UserInfo user : system.getOperatedUsers()) {
                    names.append(names.length() > 0 ? ", " : "").append(user.getName());
                }
            }
            if (!TextUtils.isEmpty(system.getExtra())) {
                names.append(names.length() > 0 ? " " : "").append(system.getExtra());
            }
            return names.toString();
        }
        return content == null || content.getQuoteText() == null ? "" : content.getQuoteText();
    }

    public static String getContentText(MessageModel message, boolean translated) {
        return getDisplayContent(message, translated);
    }

    /** Name and size of a file message's file. */
    public static Pair<String, Long> getFileNameAndSize(MessageModel message) {
        MsgFileContent file = (MsgFileContent) message.getMessageTypeBaseModel();
        return new Pair<>(file.getName(), file.getSize());
    }

    /** Name and size of a stored file message's file. */
    public static Pair<String, Long> getFileInfo(MsgBean msgBean) {
        FileMsgContent file = msgBean.getFileMsgContent();
        return new Pair<>(file.getName(), file.getSize());
    }

    /** A stored file path (object key) as the address it is fetched from. */
    public static String formatMediaUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return NetFilePathConvertor.getInstance().convert(url);
    }

    public static String buildDownloadUrl(String originPath) {
        return formatMediaUrl(originPath);
    }

    /** The sender's name and user id (the signed-in user's for own messages). */
    public static Pair<String, String> getSenderIdPair(MessageModel message, boolean byUser) {
        String uid = message.isMeSend() ? UserInfoUtil.getUserId() : message.getSenderId();
        return new Pair<>(message.getSenderRealShowName(), uid);
    }

    /** The user a message points at: the card's user for a contact card, else the sender. */
    public static Pair<String, String> parseUserLink(MessageModel message, boolean byUser) {
        if (message.getMessageTypeBaseModel() instanceof MsgCardContent) {
            MsgCardContent card = (MsgCardContent) message.getMessageTypeBaseModel();
            return new Pair<>(card.getNickName(), card.getUserId());
        }
        return getSenderIdPair(message, byUser);
    }

    /**
     * Shows name + suffix in the view, shortening the name (never the suffix) so the whole fits in
     * maxLines lines (at least one) of the view's width.
     */
    public static void setTextWithSuffix(TextView view, String name, String suffix, int maxLines) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (width <= 0 || name == null) {
            view.setText((name == null ? "" : name) + suffix);
            return;
        }
        TextPaint paint = view.getPaint();
        float room = (float) width * Math.max(1, maxLines) - paint.measureText(suffix);
        view.setText(TextUtils.ellipsize(name, paint, Math.max(0, room), TextUtils.TruncateAt.END) + suffix);
    }

    public static void fitTextWithSuffix(TextView view, String name, String suffix, int maxLines) {
        setTextWithSuffix(view, name, suffix, maxLines);
    }
}
