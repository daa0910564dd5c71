/*
 * Wraps a contact-card CardMessage protobuf and copies its user id, avatar URL and nickname into
 * fields. from and the byte constructor parse received bytes. The no-arg constructor and the
 * setters build one by hand. The setters change only the fields and never the stored CardMessage.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.CardMessage;

/**
 * des:自定义消息类
 */
public class CardMsgContent {
    private String id;//名片的用户ID
    private String avatar;//头像
    private String nickName;//昵称
    /**
     * The parsed payload, returned as-is by getmCardMessage.
     */
    private CardMessage mCardMessage;

    @Override
    public String toString() {
        return "CardMsgContent{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", mCardMessage=" + mCardMessage +
                '}';
    }

    public CardMessage getmCardMessage() {
        return mCardMessage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Invalid protobuf data is only printed: every field stays null and the caller gets an empty
     * object, not an exception.
     */
    public CardMsgContent(byte[] bytes) {
        try {
            mCardMessage = CardMessage.parseFrom(bytes);
            id = mCardMessage.getUserId();
            avatar = mCardMessage.getHeadPicUrl();
            nickName = mCardMessage.getNickName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getId() {
        return id;
    }

    public CardMsgContent() {
        super();
    }


    /**
     * Never returns null; a failed parse still yields an instance with null fields.
     */
    public static CardMsgContent from(byte[] bytes) {
        return new CardMsgContent(bytes);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setmCardMessage(CardMessage mCardMessage) {
        this.mCardMessage = mCardMessage;
    }

    public String getAvatar() {
        return avatar;
    }
}
