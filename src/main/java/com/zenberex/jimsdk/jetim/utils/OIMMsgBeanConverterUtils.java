/*
 * Converts messages in both directions. toMessageModel copies the shared header fields and then
 * decodes the content by type in toContent; toMsgBean copies the fields back and encodes the typed
 * content as JSON or protobuf bytes, chosen by the content's class. Call content comes from the
 * bean's BizCallEvent through toMsgBizCallContent. Apart from one shared Gson the class holds no
 * state.
 */
package com.zenberex.jimsdk.jetim.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.GameStickersMessage;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.StickersMessage;
import com.owen.im.proto.message.VideoMessage;
import com.owen.im.proto.message.VoiceMessage;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgMergeContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.zenberex.jimsdk.jetim.model.content.custom.MsgSystemContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Between the SDK's message (MsgBean, whose content is the Gson JSON of a text or system message
 * and the protobuf bytes of a media one) and the app's MessageModel with its typed content.
 * Message types: 0/10 text, 1 image, 2 video, 4 voice, 5 file, 6 card, 8/9 recall, 12 sticker,
 * 16 group notice, 18 merged forward, 21 game sticker, 100 system. The app's failed status 3 is
 * the SDK's send status -1; the other statuses are the same numbers.
 */
public final class OIMMsgBeanConverterUtils {
    /**
     * A single Gson instance serves both directions: it parses system content and serializes text
     * and system content.
     */
    private static final Gson GSON = new Gson();

    private OIMMsgBeanConverterUtils() {
    }

    /**
     * A null list gives an empty list. Null entries are dropped, because toMessageModel returns
     * null for them, so the result can be shorter than the input.
     */
    public static List<MessageModel> toMessageModels(List<MsgBean> beans) {
        List<MessageModel> models = new ArrayList<>();
        if (beans == null) return models;
        for (MsgBean bean : beans) {
            MessageModel model = toMessageModel(bean);
            if (model != null) models.add(model);
        }
        return models;
    }

    /**
     * A null bean gives null; otherwise every header field is copied before the content is
     * decoded.
     */
    public static MessageModel toMessageModel(MsgBean b) {
        if (b == null) return null;
        MessageModel m = new MessageModel();
        m.setsMsgId(b.getsMsgId());
        m.setMeSend(b.isMeSend());
        m.setClientSeq(b.getClientSeq());
        // The client sequence doubles as the message key, so both hold the same value.
        m.setMsgKey(b.getClientSeq());
        // Only 1 counts as read; any other stored value, 0 included, gives unread.
        m.setRead(b.getIsRead() == 1);
        m.setMsgTime(b.getLocalSendTime());
        m.setSenderId(b.getFromRealUid());
        m.setFromUid(b.getFromUid());
        m.setSenderNickName(b.getFromNickName());
        m.setSenderAvatar(b.getFromAvatar());
        m.setChatId(b.getTargetId());
        m.setChatType(b.getMessage_mode());
        m.setQuoteID(b.getQuoteID());
        m.setSendReadCount(b.getSendReadCount());
        m.setSendTotalCount(b.getSendTotalCount());
        m.setMessageType(b.getMessageType());
        // -1 becomes 3 here, and toMsgBean turns 3 back into -1, so a round trip keeps the status.
        m.setMsgStatus(b.getSendStatus() == -1 ? 3 : b.getSendStatus());
        m.setUploadFileStatus(b.getUploadFileStatus());
        m.setProgress((int) b.getProgress());
        m.setFromDisableStatus(b.getFromDisableStatus());
        m.setTranslateStatus(b.getTranslateStatus());
        m.setDisplayType(b.getDisplayType());
        m.setExpireTime(b.getExpireTime());
        m.setActivityScore(b.getActivityScore());
        m.setDailyScore(b.getDailyScore());
        m.setGroupMemberRole(b.getGroupMemberRole());
        m.setRoleName(b.getRoleName());
        m.setRoleNameEn(b.getRoleNameEn());
        // Decoding has its own try, so a payload that fails to parse, such as corrupt protobuf
        // bytes, still yields a model with every header field set.
        try {
            m.setMessageTypeBaseModel(toContent(b));
        } catch (Exception e) {
            // An unreadable content leaves the model without one, as the SDK does.
        }
        return m;
    }

    /**
     * Picks the decoder by message type. Text and system messages parse from the JSON string, most
     * media from the protobuf content bytes, and recalls and merged forwards from objects the bean
     * may already hold. A payload that does not parse throws InvalidProtocolBufferException, which
     * toMessageModel catches.
     */
    private static MsgBaseContent toContent(MsgBean b) throws InvalidProtocolBufferException {
        // The bytes are read once up front; only the protobuf branches use them.
        byte[] bytes = b.getContentByte();
        switch (b.getMessageType()) {
            case 0:
            case 10:
                // Types 0 and 10 share the JSON text decoder.
                return MsgTextContent.fromJson2(b.getContent());
            case 1: {
                ImageMessage p = ImageMessage.parseFrom(bytes);
                MsgImageContent c = new MsgImageContent();
                c.setWidth(p.getWidth());
                c.setHeight(p.getHeight());
                c.setSize(p.getSize());
                // Remote paths come from the payload (name and iImg); local paths come from the
                // bean's own fields, not the payload.
                c.setOriginPath(p.getName());
                c.setThumbPath(p.getIImg());
                c.setLocalPath(b.getLocalFilePath());
                c.setThumbLocalPath(b.getLocalFileThumbPath());
                return c;
            }
            case 2: {
                VideoMessage p = VideoMessage.parseFrom(bytes);
                MsgVideoContent c = new MsgVideoContent();
                // Dimensions come from the payload's cWidth and cHeight, and the thumbnail's
                // remote path comes from cImg.
                c.setWidth(p.getCWidth());
                c.setHeight(p.getCHeight());
                c.setDuring(p.getLength());
                c.setVideoOriginPath(p.getName());
                c.setThumbOriginPath(p.getCImg());
                c.setVideoLocalPath(b.getLocalFilePath());
                c.setThumbLocalPath(b.getLocalFileThumbPath());
                return c;
            }
            case 4: {
                VoiceMessage p = VoiceMessage.parseFrom(bytes);
                MsgVoiceContent c = new MsgVoiceContent();
                c.setDuring(p.getLength());
                c.setOriginPath(p.getName());
                c.setLocalPath(b.getLocalFilePath());
                return c;
            }
            case 5: {
                FileMessage p = FileMessage.parseFrom(bytes);
                MsgFileContent c = new MsgFileContent();
                c.setName(p.getName());
                c.setType(p.getType());
                c.setSize(p.getSize());
                c.setOriginPath(p.getPath());
                c.setLocalPath(b.getLocalFilePath());
                return c;
            }
            case 6: {
                CardMessage p = CardMessage.parseFrom(bytes);
                MsgCardContent c = new MsgCardContent();
                c.setUserId(p.getUserId());
                c.setHeadPicUrl(p.getHeadPicUrl());
                c.setNickName(p.getNickName());
                c.setUserName(p.getUserName());
                return c;
            }
            case 8:
            case 9: {
                // A recall bean may not have its recall object filled yet. fillContent is tried
                // once to fill it, and if it is still missing the message gets no content.
                BackMsgContent back = b.getBackMsgContent();
                if (back == null) {
                    IMMessageFactory.fillContent(b);
                    back = b.getBackMsgContent();
                }
                if (back == null) return null;
                // The recall setters return the content itself, so all of the flags are copied in
                // one chain.
                return new MsgRecallContent().setSMsgId(back.getsMsgId()).setShow(back.isShow())
                        .setGroupOperate(back.isGroupOperate()).setGroupOperatedId(back.getGroupOperatedId())
                        .setGroupOperatedNick(back.getGroupOperatedNick()).setSelfBeOperated(back.isSelfBeOperated())
                        .setSelfRoleOwner(back.isSelfRoleOwner());
            }
            case 12: {
                StickersMessage p = StickersMessage.parseFrom(bytes);
                MsgStickersContent c = new MsgStickersContent();
                c.setId2(p.getId());
                c.setName2(p.getName());
                c.setThumbImg2(p.getThumbImg());
                c.setImg2(p.getImg());
                c.setWidth2(p.getWidth());
                c.setHeight2(p.getHeight());
                c.setSize2(p.getSize());
                c.setStickersSet(p.getIsStickersSet());
                return c;
            }
            case 16: {
                GroupNotice p = GroupNotice.parseFrom(bytes);
                MsgGroupNoticeContent c = new MsgGroupNoticeContent();
                c.setNoticeId(p.getNoticeId());
                c.setContent(p.getContent());
                c.setContentTranslate(p.getTransContent());
                return c;
            }
            case 18: {
                // A merge object the bean already holds is reused; otherwise the bytes are parsed
                // with fromNotParseAll(bytes, false).
                MergeForwardMessage merge = b.getMergeForwardMessage() != null ? b.getMergeForwardMessage()
                        : MergeForwardMessage.fromNotParseAll(bytes, false);
                MsgMergeContent c = new MsgMergeContent().setType(merge.getType()).setMsgBeans(merge.getMsgBeans());
                c.setTitle(merge.getTitle());
                return c;
            }
            case 21: {
                GameStickersMessage p = GameStickersMessage.parseFrom(bytes);
                // The game sticker content is built by its factory from the payload's type, result
                // and ext.
                return MsgGameStickersContent.create(p.getType(), p.getResult(), p.getExt());
            }
            case 100:
                // Null or empty content gives no content object and is never passed to Gson.
                return TextUtils.isEmpty(b.getContent()) ? null : GSON.fromJson(b.getContent(), MsgSystemContent.class);
            default:
                // Any other type counts as a call message when the bean carries a BizCallEvent;
                // other types without one get null.
                return b.getBizCallEvent() != null ? toMsgBizCallContent(b.getBizCallEvent()) : null;
        }
    }

    /** The SDK message for a model, with its content in the SDK's form (for sending or storing). */
    public static MsgBean toMsgBean(MessageModel m) {
        // A null model gives null; the bean is constructed with the model's display type.
        if (m == null) return null;
        MsgBean b = new MsgBean(m.getDisplayType());
        // A model without a client sequence gets a new one from MsgBean.getFpMsgId. It is written
        // into the input model as well, so the caller's model and the bean share the id
        // afterwards.
        if (TextUtils.isEmpty(m.getClientSeq())) {
            m.setClientSeq(MsgBean.getFpMsgId());
        }
        b.setClientSeq(m.getClientSeq());
        b.setsMsgId(m.getsMsgId());
        b.setMeSend(m.isMeSend());
        b.setIsRead(m.isRead() ? 1 : 0);
        b.setLocalSendTime(m.getMsgTime());
        b.setFromRealUid(m.getSenderId());
        b.setFromUid(m.getFromUid());
        b.setFromNickName(m.getSenderNickName());
        b.setFromAvatar(m.getSenderAvatar());
        b.setTargetId(m.getChatId());
        b.setMessage_mode(m.getChatType());
        b.setQuoteID(m.getQuoteID());
        b.setSendReadCount(m.getSendReadCount());
        b.setSendTotalCount(m.getSendTotalCount());
        b.setMessageType(m.getMessageType());
        // 3 goes back to -1, the inverse of toMessageModel's mapping; other statuses are copied as
        // they are.
        b.setSendStatus(m.getMsgStatus() == 3 ? -1 : m.getMsgStatus());
        b.setUploadFileStatus(m.getUploadFileStatus());
        b.setFromDisableStatus(m.getFromDisableStatus());
        b.setTranslateStatus(m.getTranslateStatus());
        b.setExpireTime(m.getExpireTime());
        b.setActivityScore(m.getActivityScore());
        b.setDailyScore(m.getDailyScore());
        b.setGroupMemberRole(m.getGroupMemberRole());
        b.setRoleName(m.getRoleName());
        b.setRoleNameEn(m.getRoleNameEn());
        // The encoding is chosen by the content's runtime class, not by the message type; null
        // content, or content of any class not listed below, leaves the bean's content unset.
        MsgBaseContent c = m.getMessageTypeBaseModel();
        if (c instanceof MsgTextContent) {
            // Text content makes a JSON round trip: Gson serializes the app content, which is read
            // back as the SDK's TextMsgContent and stored both as JSON and as the parsed object.
            // Field names the two classes do not share are lost on the way.
            TextMsgContent text = TextMsgContent.from(GSON.toJson(c));
            b.setContent(GSON.toJson(text));
            b.setTextMsgContent(text);
        } else if (c instanceof MsgImageContent) {
            MsgImageContent i = (MsgImageContent) c;
            // Every string goes through orEmpty because protobuf builders throw
            // NullPointerException on null values.
            b.setContent(ImageMessage.newBuilder().setWidth(i.getWidth()).setHeight(i.getHeight()).setSize(i.getSize())
                    .setName(orEmpty(i.getOriginPath())).setIImg(orEmpty(i.getThumbPath())).build().toByteArray());
            b.setLocalFilePath(i.getLocalPath());
            b.setLocalFileThumbPath(i.getThumbLocalPath());
        } else if (c instanceof MsgVideoContent) {
            MsgVideoContent v = (MsgVideoContent) c;
            b.setContent(VideoMessage.newBuilder().setCWidth(v.getWidth()).setCHeight(v.getHeight()).setLength(v.getDuring())
                    .setName(orEmpty(v.getVideoOriginPath())).setCImg(orEmpty(v.getThumbOriginPath())).build().toByteArray());
            b.setLocalFilePath(v.getVideoLocalPath());
            b.setLocalFileThumbPath(v.getThumbLocalPath());
        } else if (c instanceof MsgVoiceContent) {
            MsgVoiceContent v = (MsgVoiceContent) c;
            // The voice length is cast to int to fit the payload's length field.
            b.setContent(VoiceMessage.newBuilder().setLength((int) v.getDuring()).setName(orEmpty(v.getOriginPath())).build().toByteArray());
            b.setLocalFilePath(v.getLocalPath());
        } else if (c instanceof MsgFileContent) {
            MsgFileContent f = (MsgFileContent) c;
            b.setContent(FileMessage.newBuilder().setName(orEmpty(f.getName())).setType(orEmpty(f.getType())).setSize(f.getSize())
                    .setPath(orEmpty(f.getOriginPath())).build().toByteArray());
            b.setLocalFilePath(f.getLocalPath());
            // The file name is also set on the bean itself, beside the encoded payload.
            b.setFileName(f.getName());
        } else if (c instanceof MsgCardContent) {
            MsgCardContent card = (MsgCardContent) c;
            b.setContent(CardMessage.newBuilder().setUserId(orEmpty(card.getUserId())).setHeadPicUrl(orEmpty(card.getHeadPicUrl()))
                    .setNickName(orEmpty(card.getNickName())).setUserName(orEmpty(card.getUserName())).build().toByteArray());
        } else if (c instanceof MsgStickersContent) {
            MsgStickersContent s = (MsgStickersContent) c;
            b.setContent(StickersMessage.newBuilder().setId(orEmpty(s.getId())).setName(orEmpty(s.getName()))
                    .setThumbImg(orEmpty(s.getThumbImg())).setImg(orEmpty(s.getImg())).setWidth(s.getWidth())
                    .setHeight(s.getHeight()).setSize(s.getSize()).setIsStickersSet(s.isStickersSet()).build().toByteArray());
        } else if (c instanceof MsgGameStickersContent) {
            MsgGameStickersContent g = (MsgGameStickersContent) c;
            b.setContent(GameStickersMessage.newBuilder().setType(g.getType()).setResult(orEmpty(g.getResult()))
                    .setExt(orEmpty(g.getExt())).build().toByteArray());
        } else if (c instanceof MsgGroupNoticeContent) {
            MsgGroupNoticeContent n = (MsgGroupNoticeContent) c;
            b.setContent(GroupNotice.newBuilder().setNoticeId(orEmpty(n.getNoticeId())).setContent(orEmpty(n.getContent()))
                    .setTransContent(orEmpty(n.getContentTranslate())).build().toByteArray());
        } else if (c instanceof MsgMergeContent) {
            MsgMergeContent merge = (MsgMergeContent) c;
            // MergeForwardMessage.obtain rebuilds the merge. The object is kept on the bean and
            // its forward message is serialized as the content, so toContent can reuse the object
            // without parsing the bytes again.
            MergeForwardMessage message = MergeForwardMessage.obtain(merge.getType(), merge.getTitle(), merge.getMsgBeans());
            b.setMergeForwardMessage(message);
            b.setContent(message.getForwardMessage().toByteArray());
        } else if (c instanceof MsgSystemContent) {
            // System content is stored as Gson JSON, which is what toContent's case 100 parses.
            b.setContent(GSON.toJson(c));
        }
        // Non-null, non-text content goes through IMMessageFactory.fillContent after encoding;
        // text already has its TextMsgContent set above, and type 100 skips this step.
        if (!(c instanceof MsgTextContent) && c != null && b.getMessageType() != 100) {
            IMMessageFactory.fillContent(b);
        }
        return b;
    }

    /**
     * Copies a call event field for field; a null event gives null.
     */
    public static MsgBizCallContent toMsgBizCallContent(BizCallEvent e) {
        if (e == null) return null;
        MsgBizCallContent c = new MsgBizCallContent();
        c.setInitiatorId(e.getInitiatorId());
        c.setOperatorId(e.getOperatorId());
        c.setChatId(e.getChatId());
        c.setCallId(e.getCallId());
        c.setRoomId(e.getRoomId());
        c.setToken(e.getToken());
        c.setStatus(e.getStatus());
        c.setCallType(e.getCallType());
        c.setDuration(e.getDuration());
        c.setTimeout(e.getTimeout());
        c.setChatType(e.getChatType());
        c.setRoomUsers(e.getRoomUsers());
        c.setOperatedUsers(e.getOperatedUsers());
        return c;
    }

    /**
     * Turns null into an empty string for the protobuf setters; any other string is returned
     * unchanged.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
