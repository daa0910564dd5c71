/*
 * Converts between the local MsgBean and the protobuf chat message in both directions. Outbound,
 * create wraps toChatMessageBuilder in an envelope typed as a chat message. Inbound, createMsgBean
 * (or convertToMsgBean at level 0) copies the header fields and uses setOwner to decide ownership
 * against the current user. It then stores the body as JSON or bytes, and fillContent decodes that
 * into the typed content object. The static core set by init supplies the current user id to both
 * inbound paths. Body parse failures are logged, not thrown, so a bad body still yields a message
 * with its header fields.
 */
package com.owen.im.internal.build;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.GEOMessage;
import com.owen.im.proto.message.GameStickersMessage;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.NetCallMessage;
import com.owen.im.proto.message.StickersMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.VideoMessage;
import com.owen.im.proto.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a MsgBean into the chat message that goes on the wire and back. A MsgBean's type is the
 * chat message's type number; its content is the text message as JSON for text (0, and 10 with
 * mentions), and the body message's bytes for the other types.
 */
public class IMMessageFactory {
    /**
     * Volatile, so a core set by init on one thread is seen by conversions running on another;
     * null until init runs.
     */
    private static volatile IMCore core;

    /**
     * Should run before incoming messages are converted; until then createMsgBean compares senders
     * against "" and recall content gets a null user and core.
     */
    public static void init(IMCore imCore) {
        core = imCore;
    }

    /**
     * The chat message comes from toChatMessageBuilder, so a body that failed to parse leaves an
     * envelope with header fields and no body.
     */
    public static IMMessage create(MsgBean msg) {
        return IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(toChatMessageBuilder(msg))
                .build();
    }

    /**
     * Null strings become "" because protobuf setters throw on null. message_mode 1 maps to group
     * chat and any other value to single chat. The type number is set raw, so the wire type equals
     * the MsgBean type. The builder is returned unbuilt so callers can add fields.
     */
    public static IMChatMessage.Builder toChatMessageBuilder(MsgBean msg) {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(msg.getClientSeq())
                .setFrom(nonNull(msg.getFromUid()))
                .setNick(nonNull(msg.getFromNickName()))
                .setIcon(nonNull(msg.getFromAvatar()))
                .setTo(nonNull(msg.getTargetId()))
                .setCType(msg.getMessage_mode() == 1 ? ChatType.GroupChat : ChatType.SingleChat)
                .setMTypeValue(msg.getMessageType())
                .setSendTime(msg.getLocalSendTime())
                .setSMsgId(nonNull(msg.getsMsgId()))
                .setReferenceMsgId(nonNull(msg.getQuoteID()));
        // Read once for the binary types; the text types read the JSON content instead.
        byte[] bytes = msg.getContentByte();
        try {
            switch (msg.getMessageType()) {
                case 0:
                case 10:
                    // An already parsed content object is used as is; only when it is absent is
                    // the JSON content parsed.
                    TextMsgContent text = msg.getTextMsgContent() != null ? msg.getTextMsgContent() : TextMsgContent.from(msg.getContent());
                    builder.setTextMessage(TextMessage.newBuilder()
                            .setContent(text.getContent())
                            .setExt(text.getAtInfo())
                            .setTranslate(text.getTranslate()));
                    break;
                case 1:
                    // For the binary types the stored content is already the serialized body
                    // message, so parseFrom restores it unchanged.
                    builder.setImageMessage(ImageMessage.parseFrom(bytes));
                    break;
                case 2:
                    builder.setVideoMessage(VideoMessage.parseFrom(bytes));
                    break;
                case 3:
                    builder.setGeoMessage(GEOMessage.parseFrom(bytes));
                    break;
                case 4:
                    builder.setVoiceMessage(VoiceMessage.parseFrom(bytes));
                    break;
                case 5:
                    builder.setFileMessage(FileMessage.parseFrom(bytes));
                    break;
                case 6:
                    builder.setCardMessage(CardMessage.parseFrom(bytes));
                    break;
                // Types 8 and 9 share the same recall/delete body.
                case 8:
                case 9:
                    builder.setBackDelMessage(BackDelMessage.parseFrom(bytes));
                    break;
                case 12:
                    builder.setStickersMessage(StickersMessage.parseFrom(bytes));
                    break;
                case 16:
                    builder.setGroupNotice(GroupNotice.parseFrom(bytes));
                    break;
                case 18:
                    builder.setForwardMessage(ForwardMessage.parseFrom(bytes));
                    break;
                case 20:
                    builder.setNetCallMessage(NetCallMessage.parseFrom(bytes));
                    break;
                case 21:
                    builder.setGameStickersMessage(GameStickersMessage.parseFrom(bytes));
                    break;
                // Types not listed here, such as 7 or 11, go out with no body set.
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            // Only InvalidProtocolBufferException is caught here; the builder is still returned,
            // carrying the header fields but no body.
            SDKLogger.e("消息内容无法解析，type= " + msg.getMessageType() + ", e= " + e);
        }
        return builder;
    }

    /**
     * @param level how deep in merged forwards the message lies; deeper forwards stop unfolding
     */
    public static MsgBean createMsgBean(IMChatMessage chat, int level) {
        // Header fields are copied straight from the chat message; protobuf getters return ""
        // rather than null for unset strings.
        MsgBean msg = new MsgBean(0);
        boolean group = chat.getCType() == ChatType.GroupChat;
        msg.setClientSeq(chat.getMsgId());
        msg.setsMsgId(chat.getSMsgId());
        msg.setFromUid(chat.getFrom());
        // The real sender starts out equal to the sender.
        msg.setFromRealUid(chat.getFrom());
        msg.setFromNickName(chat.getNick());
        msg.setFromAvatar(chat.getIcon());
        msg.setLocalSendTime(chat.getSendTime());
        msg.setMessageType(chat.getMTypeValue());
        msg.setMessage_mode(group ? 1 : 0);
        msg.setQuoteID(chat.getReferenceMsgId());
        // Every message built here gets send status 2, whoever sent it.
        msg.setSendStatus(2);
        // Without a core the owner check runs against "", so only a message with an empty sender
        // would count as sent by the current user.
        setOwner(msg, chat, core == null ? "" : core.getUserId());
        // Text bodies are stored as TextMsgContent JSON. An empty ext is stored as "{}", so the
        // stored at-info is never empty.
        if (chat.getBodyCase() == IMChatMessage.BodyCase.TEXTMESSAGE) {
            TextMsgContent text = new TextMsgContent();
            text.setContent(chat.getTextMessage().getContent());
            text.setAtInfo(TextUtils.isEmpty(chat.getTextMessage().getExt()) ? "{}" : chat.getTextMessage().getExt());
            text.setTranslate(chat.getTextMessage().getTranslate());
            msg.setContent(new Gson().toJson(text));
        } else {
            // body returns null only when no body is set, so content falls back to an empty byte
            // array rather than null.
            MessageLite body = body(chat);
            msg.setContent(body == null ? new byte[0] : body.toByteArray());
        }
        // Type 18 is the only type that uses level, passing it to the full forward parse; every
        // other type goes through fillContent.
        if (msg.getMessageType() == 18) {
            msg.setMergeForwardMessage(MergeForwardMessage.from(msg.getContentByte(), level));
        } else {
            fillContent(msg);
        }
        return msg;
    }

    /**
     * Whose a received message is to the given user: sent by them or not, and the conversation it
     * belongs to (the group, or the other user).
     */
    public static void setOwner(MsgBean msg, IMChatMessage chat, String uid) {
        // Example: current user u1 in a single chat from u2 to u1 gives meSend false, isRead 0 and
        // target u2. In a group the target is always the group in to.
        boolean meSend = chat.getFrom().equals(uid);
        msg.setMeSend(meSend);
        // Messages the current user sent are marked read (1); all others are unread (0).
        msg.setIsRead(meSend ? 1 : 0);
        msg.setTargetId(chat.getCType() == ChatType.GroupChat || meSend ? chat.getTo() : chat.getFrom());
    }

    public static MsgBean convertToMsgBean(IMChatMessage chat) {
        // Level 0 marks a top-level message, not one nested inside a merged forward.
        return createMsgBean(chat, 0);
    }

    /**
     * Sets the content object of a message read from the store or the wire from its content.
     */
    public static void fillContent(MsgBean msg) {
        // Text types parse the JSON content; the others decode these bytes.
        byte[] bytes = msg.getContentByte();
        try {
            switch (msg.getMessageType()) {
                case 0:
                case 10:
                    msg.setTextMsgContent(TextMsgContent.from(msg.getContent()));
                    break;
                case 1:
                    msg.setImageMsgContent(ImageMsgContent.from(bytes));
                    break;
                case 2:
                    msg.setVideoMsgContent(VideoMsgContent.from(bytes));
                    break;
                case 3:
                    msg.setGeoMsgContent(GeoMsgContent.from(bytes));
                    break;
                case 4:
                    msg.setVoiceMsgContent(VoiceMsgContent.from(bytes));
                    break;
                case 5:
                    msg.setFileMsgContent(FileMsgContent.from(bytes));
                    break;
                case 6:
                    msg.setCardMsgContent(CardMsgContent.from(bytes));
                    break;
                case 8:
                case 9:
                    // Recall content is built from the whole message plus the current user and
                    // core, which are null before init.
                    msg.setBackMsgContent(BackMsgContent.fromJson(msg, core == null ? null : core.getUserId(), core));
                    break;
                case 12:
                    msg.setStickersMsgContent(StickersMsgContent.from(bytes));
                    break;
                case 16:
                    msg.setGroupNoticeMsgContent(GroupNoticeMsgContent.from(bytes));
                    break;
                case 18:
                    // Type 18 here uses fromNotParseAll with false, unlike the level-based parse
                    // createMsgBean does for type 18.
                    msg.setMergeForwardMessage(MergeForwardMessage.fromNotParseAll(bytes, false));
                    break;
                case 20:
                    // The call body is decoded from the stored bytes, then mapped by callEvent.
                    msg.setBizCallEvent(callEvent(msg, NetCallMessage.parseFrom(bytes)));
                    break;
                case 21:
                    msg.setmGameStickersMsgContent(GameStickersMsgContent.from(bytes));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            SDKLogger.e("消息内容无法解析，type= " + msg.getMessageType() + ", e= " + e);
        }
    }

    /**
     * A call message as the call screens read it: who started the call and who acted, in which
     * chat, and the members as the JSON of CallMemberDTOs.
     */
    private static BizCallEvent callEvent(MsgBean msg, NetCallMessage call) {
        // One Gson is shared by both member lists of this event.
        Gson gson = new Gson();
        BizCallEvent event = new BizCallEvent();
        event.setInitiatorId(call.getRoomCreateUser());
        // The operator is the message sender, while the initiator is the room creator carried in
        // the call body.
        event.setOperatorId(msg.getFromUid());
        // The chat id is the target set by setOwner, so in a single chat it is the other user.
        event.setChatId(msg.getTargetId());
        event.setCallId(call.getCallId());
        event.setRoomId(call.getRoomId());
        event.setToken(call.getToken());
        event.setStatus(call.getStatus());
        event.setCallType(call.getCallType());
        event.setDuration(call.getDuration());
        event.setTimeout(call.getTimeout());
        event.setChatType(call.getChatType());
        List<CallMemberDTO> roomUsers = new ArrayList<>();
        // Each entry is one member's JSON. A malformed entry makes Gson throw JsonSyntaxException,
        // which fillContent catches, leaving the call event unset.
        for (String json : call.getRoomUsersList()) roomUsers.add(gson.fromJson(json, CallMemberDTO.class));
        event.setRoomUsers(roomUsers);
        List<CallMemberDTO> operated = new ArrayList<>();
        for (String json : call.getOperationUsersList()) operated.add(gson.fromJson(json, CallMemberDTO.class));
        event.setOperatedUsers(operated);
        return event;
    }

    /**
     * Text bodies and BODY_NOT_SET fall to default and return null; createMsgBean handles text
     * before calling this.
     */
    private static MessageLite body(IMChatMessage chat) {
        switch (chat.getBodyCase()) {
            case IMAGEMESSAGE:
                return chat.getImageMessage();
            case VIDEOMESSAGE:
                return chat.getVideoMessage();
            case GEOMESSAGE:
                return chat.getGeoMessage();
            case VOICEMESSAGE:
                return chat.getVoiceMessage();
            case FILEMESSAGE:
                return chat.getFileMessage();
            case CARDMESSAGE:
                return chat.getCardMessage();
            case BACKDELMESSAGE:
                return chat.getBackDelMessage();
            case STICKERSMESSAGE:
                return chat.getStickersMessage();
            case GROUPNOTICE:
                return chat.getGroupNotice();
            case FORWARDMESSAGE:
                return chat.getForwardMessage();
            case NETCALLMESSAGE:
                return chat.getNetCallMessage();
            case GAMESTICKERSMESSAGE:
                return chat.getGameStickersMessage();
            default:
                return null;
        }
    }

    /**
     * Keeps protobuf setters from receiving null.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
