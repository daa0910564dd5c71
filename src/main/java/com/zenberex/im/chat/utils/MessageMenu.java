/*
 * Decides which actions a message pop-up menu offers. updateForMessage computes most flags from
 * the message type, the message status and the settings in SpManager. setTranslateShowEnabled,
 * setCopyTranslationEnabled and setWithdrawEnabled fill three more flags, and must follow
 * updateForMessage because they read copyEnabled and messageSendable. hasAnyAction and the getters
 * read the result. The single shared instance also holds the current message and pop-up, so flags
 * stay from the previous message until they are recomputed.
 */
package com.zenberex.im.chat.utils;

import com.zenberex.base.utils.SpManager;
import com.zenberex.im.chat.pop.MessageMenuPopUp;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

public class MessageMenu {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MessageMenu instance;

    private boolean copyEnabled;
    private boolean addStickerEnabled;
    private boolean stickerPackageEnabled;
    private boolean chatLinkEnabled;
    private boolean collectEnabled;
    private boolean translateShowEnabled;
    private boolean copyTranslationEnabled;
    private boolean deleteEnabled;
    private boolean forwardEnabled;
    private boolean earpieceEnabled;
    private boolean translateEnabled;
    private boolean withdrawEnabled;
    private boolean quoteEnabled;
    /**
     * True when the message exists and its status is not 1, 3 or 4; forward, quote, collect and
     * translate-show depend on it.
     */
    private boolean messageSendable;
    private boolean multiSelectEnabled;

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

    public boolean isCopyable(int msgType) {
        // Only types 0, 10 and 500 can be copied; many other flags require copyEnabled.
        return msgType == 0
                || msgType == 10
                || msgType == 500;
    }

    public boolean canDeleteBySetting() {
        // Delete is offered if either the local or the remote delete setting is on.
        return SpManager.getInstance().isDeleteMessage() || SpManager.getInstance().isRemoteDeleteMessage();
    }

    public boolean isForwardable(int msgType) {
        // Needs a sendable message, and types 6, 18, 20 and 21 are never forwardable; for example,
        // a sendable type 0 message is forwardable.
        return messageSendable && msgType != 6 && msgType != 21 && msgType != 20 && msgType != 18;
    }

    public boolean isStickerMessage(MessageModel messageModel) {
        MsgBaseContent msgBaseModel = messageModel.getMessageTypeBaseModel();
        // True only for sticker content whose isStickersSet flag is true; other content types give
        // false.
        if (msgBaseModel instanceof MsgStickersContent) {
            MsgStickersContent stickersModel = (MsgStickersContent) msgBaseModel;
            return stickersModel.isStickersSet();
        }
        return false;
    }

    public boolean isTranslatable(int msgType) {
        // Reads forwardEnabled, so forwardEnabled must be set before this is called.
        return getForwardEnabled() && msgType != 18 && msgType != 4 && msgType != 12 && msgType != 21;
    }

    public boolean isMultiSelectable(int msgType) {
        // Excludes types 6, 18, 20 and 21 and, unlike forward and quote, does not depend on
        // message status.
        return msgType != 20 && msgType != 21 && msgType != 6 && msgType != 18;
    }

    public boolean isQuotable(int msgType) {
       return messageSendable && msgType != 20;
    }

    public boolean hasAnyAction() {
        // Includes withdraw, translate and copy-translation. updateForMessage leaves these as they
        // were, so set them for each message.
        return getCopyEnabled() || getDeleteEnabled() || getForwardEnabled() ||
                getWithdrawEnabled() || getQuoteEnabled() || getTranslateEnabled() || getMultiSelectEnabled() || getChatLinkEnabled() || getCollectEnabled() || getTranslateShowEnabled() || getCopyTranslationEnabled() || getAddStickerEnabled() || getStickerPackageEnabled() || getEarpieceEnabled();
    }

    public boolean hasLinks(MessageModel messageModel, boolean isPermissionGranted) {
        // A false permission short-circuits the check. Only types 0 and 10 are cast to
        // MsgTextContent, and a non-empty URL list is required.
        if (!isPermissionGranted) return false;
        if (messageModel.getMessageType() == 0 || messageModel.getMessageType() == 10) {
            MsgTextContent content = (MsgTextContent) messageModel.getMessageTypeBaseModel();
            return content.getUrls() != null && !content.getUrls().isEmpty();
        }
        return false;
    }

    public boolean checkMessageSendable(MessageModel messageModel) {
        // A null message counts as not sendable.
        return messageModel != null && messageModel.getMsgStatus() != 3 && messageModel.getMsgStatus() != 1 && messageModel.getMsgStatus() != 4;
    }

    // ==================== 连贯链式调用方法 ====================

    public MessageMenu updateForMessage(int msgType, MessageModel messageModel, boolean isTextSearchAllowed) {
        this.currentMessage = messageModel;
        // Order matters: messageSendable, copyEnabled and forwardEnabled are read by the checks
        // that follow.
        messageSendable = checkMessageSendable(messageModel);
        copyEnabled = isCopyable(msgType);
        deleteEnabled = canDeleteBySetting();
        forwardEnabled = isForwardable(msgType);
        quoteEnabled = isQuotable(msgType);
        translateEnabled = isTranslatable(msgType);
        multiSelectEnabled = isMultiSelectable(msgType);
        // Needs copy and detected links; for example, type 500 is copyable but never gets a chat
        // link, since hasLinks checks only types 0 and 10.
        chatLinkEnabled = getCopyEnabled() && hasLinks(messageModel, isTextSearchAllowed);
        // Also depends on the global SpManager.translateEnabled switch.
        collectEnabled = getCopyEnabled() && messageSendable && SpManager.translateEnabled;
        addStickerEnabled = (msgType == 12);
        // Type 12 always allows adding a sticker, but the package action also needs the
        // sticker-set flag from isStickerMessage.
        stickerPackageEnabled = (msgType == 12) && isStickerMessage(messageModel);
        earpieceEnabled = msgType == 4;
        return this;
    }

    public MessageMenu setTranslateShowEnabled(boolean isTextSelectionAllowed) {
        // Requires copyable and sendable, plus text selection and the global translate switch.
        translateShowEnabled = getCopyEnabled() && messageSendable && isTextSelectionAllowed && SpManager.translateEnabled;
        return this;
    }

    public MessageMenu setCopyTranslationEnabled(boolean isShow, boolean isTextSelectionAllowed) {
        // Unlike translate-show, this does not check whether the message is sendable.
        copyTranslationEnabled = getCopyEnabled() && isShow&&isTextSelectionAllowed;
        return this;
    }

    public MessageMenu setWithdrawEnabled(int msgType, boolean isShow) {
        // Type 20 can never be withdrawn, whatever isShow says.
        withdrawEnabled = isShow&&msgType!=20;
        return this;
    }

    // ==================== getter方法 ====================

    public boolean getCopyEnabled() {
        return copyEnabled;
    }

    public boolean getDeleteEnabled() {
        return deleteEnabled;
    }

    public boolean getForwardEnabled() {
        return forwardEnabled;
    }

    public boolean getTranslateEnabled() {
        return translateEnabled;
    }

    public boolean getWithdrawEnabled() {
        return withdrawEnabled;
    }

    public boolean getQuoteEnabled() {
        return quoteEnabled;
    }

    public boolean getMultiSelectEnabled() {
        return multiSelectEnabled;
    }

    public boolean getChatLinkEnabled() {
        return chatLinkEnabled;
    }

    public boolean getCollectEnabled() {
        return collectEnabled;
    }

    public boolean getTranslateShowEnabled() {
        return translateShowEnabled;
    }

    public boolean getCopyTranslationEnabled() {
        return copyTranslationEnabled;
    }

    public boolean getAddStickerEnabled() {
        return addStickerEnabled;
    }

    public boolean getStickerPackageEnabled() {
        return stickerPackageEnabled;
    }

    public boolean getEarpieceEnabled() {
        return earpieceEnabled;
    }

    public MessageModel getCurrentMessage() {
        return currentMessage;
    }

    public MessageMenuPopUp getPopUpMenu() {
        return popUpMenu;
    }
}
