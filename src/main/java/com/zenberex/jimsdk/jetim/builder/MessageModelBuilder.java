/*
 * Builds outgoing MessageModel objects for text, sticker, game sticker, file, voice, image and
 * video messages. Every create method follows the same steps. A new model gets status 0 and the
 * current time from fillStatusAndTime, then the logged-in user's avatar, id and nickname from
 * fillSenderInfo. It then receives a message type number, a content object from the matching
 * Msg*Content factory and a forward flag. Only game sticker messages are built with forwarding
 * disabled. The builder keeps no per-message state, so the shared getInstance object and
 * separately constructed instances behave the same.
 */
package com.zenberex.jimsdk.jetim.builder;

import android.text.TextUtils;

import com.owen.im.internal.tool.TimeUtils;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVoiceContent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MessageModelBuilder {

    public static volatile MessageModelBuilder instance;

    public MessageModelBuilder() {

    }

    public MessageModel createStickerMessage(String localPath, String format, String size, String pack2, int len, int duration, long lastUseTime, boolean isNeedShowAnim) {
        MessageModel messageModel = new MessageModel();
        fillStatusAndTime(messageModel);
        fillSenderInfo(messageModel);
        messageModel.setMessageType(12);
        // All eight arguments go straight to MsgStickersContent.create; the builder itself does
        // not check paths, sizes or durations.
        MsgStickersContent content = MsgStickersContent.create(localPath, format, size, pack2, len, duration, lastUseTime, isNeedShowAnim);
        messageModel.setMessageTypeBaseModel(content);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    public MessageModel createGameStickerMessage(int type, String stickerId, String param) {
        MessageModel messageModel = new MessageModel();
        fillStatusAndTime(messageModel);
        fillSenderInfo(messageModel);
        messageModel.setMessageType(21);
        MsgGameStickersContent content = MsgGameStickersContent.create(type, stickerId, param);
        messageModel.setMessageTypeBaseModel(content);
        messageModel.setEnableForward(false);
        return messageModel;
    }

    public MessageModel createFileMessage(String localPath, String format) {
        MessageModel messageModel = new MessageModel();
        fillStatusAndTime(messageModel);
        fillSenderInfo(messageModel);
        messageModel.setMessageType(5);
        MsgFileContent content = MsgFileContent.createFromLocalPath(localPath, format);
        messageModel.setMessageTypeBaseModel(content);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    public MessageModel createTextMessage(String content, ArrayList<HashMap<String, Object>> atUsers, String translate) {
        MessageModel messageModel = new MessageModel();
        fillStatusAndTime(messageModel);
        fillSenderInfo(messageModel);
        // A non-empty at-user list selects type 10, and a null or empty one selects type 0; for
        // example, one entry in atUsers gives 10.
        if (atUsers != null && atUsers.size() > 0) {
            messageModel.setMessageType(10);
        } else {
            messageModel.setMessageType(0);
        }
        // A non-empty translate string picks the factory that stores both ats and the translation.
        // null or "" falls back to ats only, which is what createPlainTextMessage relies on by
        // passing null.
        if (!TextUtils.isEmpty(translate)) {
            MsgTextContent msgTextContent = MsgTextContent.createWithAtAndTranslate(content, atUsers, translate);
            messageModel.setMessageTypeBaseModel(msgTextContent);
        } else {
            messageModel.setMessageTypeBaseModel(MsgTextContent.createWithAts(content, atUsers));
        }
        messageModel.setEnableForward(true);
        return messageModel;
    }

    /**
     * Reads the login info from the SDK singleton three times. getLoginInfo() and its
     * getUserInfo() must both return non-null, otherwise a NullPointerException is thrown.
     */
    public final void fillSenderInfo(MessageModel model) {
        model.setSenderAvatar(JIMSdk.getInstance().getLoginInfo().getUserInfo().getAvatar());
        model.setSenderId(JIMSdk.getInstance().getLoginInfo().getUserId());
        model.setSenderNickName(JIMSdk.getInstance().getLoginInfo().getUserInfo().getNickName());
        // The remark is set to an empty string, so MessageModel.getSenderRealShowName falls
        // through to the nickname, or to the sender id if the nickname is empty as well.
        model.setSenderRemark("");
        // Marking the message as self-sent makes getRealShowTranslateStatus return the stored
        // translate status unchanged.
        model.setMeSend(true);
    }

    /**
     * The same as createTextMessage with no translation; atUsers still decides between type 10 and
     * type 0.
     */
    public MessageModel createPlainTextMessage(String content, ArrayList<HashMap<String, Object>> atUsers) {
        return createTextMessage(content, atUsers, null);
    }

    public MessageModel createVoiceMessage(String localPath) {
        MessageModel messageModel = new MessageModel();
        fillStatusAndTime(messageModel);
        fillSenderInfo(messageModel);
        messageModel.setMessageType(4);
        MsgVoiceContent content = MsgVoiceContent.create(localPath);
        messageModel.setMessageTypeBaseModel(content);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    public MessageModel createImageMessage(File localFile, File thumbLocalFile) {
        MessageModel messageModel = new MessageModel();
        fillStatusAndTime(messageModel);
        fillSenderInfo(messageModel);
        messageModel.setMessageType(1);
        MsgImageContent content = MsgImageContent.createFromFiles(localFile, thumbLocalFile);
        messageModel.setMessageTypeBaseModel(content);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    /**
     * Called before fillSenderInfo in every create method; the two write disjoint fields, so their
     * order does not affect the result.
     */
    public final void fillStatusAndTime(MessageModel model) {
        model.setMsgStatus(0);
        model.setMsgTime(TimeUtils.getCurrentTime());
    }

    /**
     * Lazily creates the shared builder with double-checked locking on the volatile field; the
     * public constructor still allows separate instances.
     */
    public static MessageModelBuilder getInstance() {
        if (instance == null) {
            synchronized (MessageModelBuilder.class) {
                if (instance == null) {
                    instance = new MessageModelBuilder();
                }
            }
        }
        return instance;
    }

    public MessageModel createVideoMessage(File videoFilePath, File coverFilePath) {
        MessageModel messageModel = new MessageModel();
        fillStatusAndTime(messageModel);
        fillSenderInfo(messageModel);
        messageModel.setMessageType(2);
        MsgVideoContent content = MsgVideoContent.create(videoFilePath, coverFilePath);
        messageModel.setMessageTypeBaseModel(content);
        messageModel.setEnableForward(true);
        return messageModel;
    }

}
