package com.zenberex.im.chat.utils;

import com.zenberex.base.utils.SpManager;
import com.zenberex.im.chat.pop.MessageMenuPopUp;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

/**
 * One shared instance. Its flags describe only the message last passed to updateForMessage.
 */
public class MessageMenu {

    private static MessageMenu instance;

    private boolean copyEnabled;
    private boolean redPacketEnabled;
    private boolean redPacketOpenEnabled;
    private boolean textSelectEnabled;
    private boolean emojiEnabled;
    private boolean multiSelectEnabled;
    private boolean reeditEnabled;
    private boolean recallEnabled;
    private boolean collectEnabled;
    private boolean imageEnabled;
    private boolean translateEnabled;
    private boolean quoteEnabled;
    private boolean forwardEnabled;
    private boolean messageSendable;
    private boolean favoriteEnabled;

    private MessageMenuPopUp popUpMenu;

    private MessageModel currentMessage;

    private MessageMenu() {
    }

    public static MessageMenu getInstance() {
        if (instance == null) {
            instance = new MessageMenu();
        }
        return instance;
    }

    public void clearPopUpMenu() {
        this.popUpMenu = null;
    }

    public void setPopUpMenu(MessageMenuPopUp popUpMenu) {
        this.popUpMenu = popUpMenu;
    }

    /**
     * Only message types 0, 10 and 500 count as copyable.
     */
    public boolean isCopyable(int msgType) {
        return msgType == 0
                || msgType == 10
                || msgType == 500;
    }

    public boolean canRecallBySetting() {
        return SpManager.getInstance().isDeleteMessage() || SpManager.getInstance().isRemoteDeleteMessage();
    }

    public boolean isCollectable(int msgType) {
        // Also needs messageSendable, so call checkMessageSendable first.
        return messageSendable && msgType != 6 && msgType != 21 && msgType != 20 && msgType != 18;
    }

    public boolean isStickerMessage(MessageModel messageModel) {
        MsgBaseContent msgBaseModel = messageModel.getMessageTypeBaseModel();
        if (msgBaseModel instanceof MsgStickersContent) {
            MsgStickersContent stickersModel = (MsgStickersContent) msgBaseModel;
            return stickersModel.isStickersSet();
        }
        return false;
    }

    public boolean isTranslatable(int msgType) {
        // Reads collectEnabled, so collectEnabled must be set before this is called.
        return getCollectEnabled() && msgType != 18 && msgType != 4 && msgType != 12 && msgType != 21;
    }

    public boolean isFavoritable(int msgType) {
        return msgType != 20 && msgType != 21 && msgType != 6 && msgType != 18;
    }

    public boolean isForwardable(int msgType) {
       return messageSendable && msgType != 20;
    }

    public boolean hasAnyAction() {
        // Includes quote, multi-select and re-edit. updateForMessage leaves these as they were, so
        // set them for each message.
        return getCopyEnabled() || getRecallEnabled() || getCollectEnabled() ||
                getQuoteEnabled() || getForwardEnabled() || getTranslateEnabled() || getFavoriteEnabled() || getTextSelectEnabled() || getEmojiEnabled() || getMultiSelectEnabled() || getReeditEnabled() || getRedPacketEnabled() || getRedPacketOpenEnabled() || getImageEnabled();
    }

    public boolean hasSearchableText(MessageModel messageModel, boolean isPermissionGranted) {
        if (!isPermissionGranted) return false;
        // Types 0 and 10 are cast to MsgTextContent. The result is true only when there are URLs.
        if (messageModel.getMessageType() == 0 || messageModel.getMessageType() == 10) {
            MsgTextContent content = (MsgTextContent) messageModel.getMessageTypeBaseModel();
            return content.getUrls() != null && !content.getUrls().isEmpty();
        }
        return false;
    }

    public boolean checkMessageSendable(MessageModel messageModel) {
        // A null message or a message with status 1, 3 or 4 is not sendable.
        return messageModel != null && messageModel.getMsgStatus() != 3 && messageModel.getMsgStatus() != 1 && messageModel.getMsgStatus() != 4;
    }

    // ==================== 连贯链式调用方法 ====================

    public MessageMenu updateForMessage(int msgType, MessageModel messageModel, boolean isTextSearchAllowed) {
        this.currentMessage = messageModel;
        // Order matters: messageSendable, copyEnabled and collectEnabled are read by the checks
        // that follow.
        messageSendable = checkMessageSendable(messageModel);
        copyEnabled = isCopyable(msgType);
        recallEnabled = canRecallBySetting();
        collectEnabled = isCollectable(msgType);
        forwardEnabled = isForwardable(msgType);
        translateEnabled = isTranslatable(msgType);
        favoriteEnabled = isFavoritable(msgType);
        textSelectEnabled = getCopyEnabled() && hasSearchableText(messageModel, isTextSearchAllowed);
        emojiEnabled = getCopyEnabled() && messageSendable && SpManager.translateEnabled;
        redPacketEnabled = (msgType == 12);
        redPacketOpenEnabled = (msgType == 12) && isStickerMessage(messageModel);
        imageEnabled = msgType == 4;
        return this;
    }

    /**
     * Reads copyEnabled and messageSendable, so call this after updateForMessage.
     */
    public MessageMenu setMultiSelectEnabled(boolean isTextSelectionAllowed) {
        multiSelectEnabled = getCopyEnabled() && messageSendable && isTextSelectionAllowed && SpManager.translateEnabled;
        return this;
    }

    public MessageMenu setReeditEnabled(boolean isShow, boolean isTextSelectionAllowed) {
        // Also depends on copyEnabled, so call this after updateForMessage.
        reeditEnabled = getCopyEnabled() && isShow&&isTextSelectionAllowed;
        return this;
    }

    public MessageMenu setQuoteEnabled(int msgType, boolean isShow) {
        // Type 20 can never be quoted, whatever isShow says.
        quoteEnabled = isShow&&msgType!=20;
        return this;
    }

    // ==================== getter方法 ====================

    public boolean getCopyEnabled() {
        return copyEnabled;
    }

    public boolean getRecallEnabled() {
        return recallEnabled;
    }

    public boolean getCollectEnabled() {
        return collectEnabled;
    }

    public boolean getTranslateEnabled() {
        return translateEnabled;
    }

    public boolean getQuoteEnabled() {
        return quoteEnabled;
    }

    public boolean getForwardEnabled() {
        return forwardEnabled;
    }

    public boolean getFavoriteEnabled() {
        return favoriteEnabled;
    }

    public boolean getTextSelectEnabled() {
        return textSelectEnabled;
    }

    public boolean getEmojiEnabled() {
        return emojiEnabled;
    }

    public boolean getMultiSelectEnabled() {
        return multiSelectEnabled;
    }

    public boolean getReeditEnabled() {
        return reeditEnabled;
    }

    public boolean getRedPacketEnabled() {
        return redPacketEnabled;
    }

    public boolean getRedPacketOpenEnabled() {
        return redPacketOpenEnabled;
    }

    public boolean getImageEnabled() {
        return imageEnabled;
    }

    public MessageModel getCurrentMessage() {
        return currentMessage;
    }

    public MessageMenuPopUp getPopUpMenu() {
        return popUpMenu;
    }
}
