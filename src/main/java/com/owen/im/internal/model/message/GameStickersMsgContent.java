/*
 * Holds a game sticker's type, result and ext alongside a GameStickersMessage protobuf. obtain
 * builds the protobuf from values, and from parses received bytes. The setters change only the
 * fields, so after a setter call getGameStickersMessage no longer matches the getters.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GameStickersMessage;

/**
 * des:自定义消息类
 */
public class GameStickersMsgContent extends MsgContent {
    private int type;//表情类型
    private String result;//结果
    /**
     * Keeps "-1" only when the byte constructor fails to parse. Both constructors otherwise
     * overwrite it.
     */
    private String ext = "-1";
    private GameStickersMessage mGameStickersMessage;

    public String getExt() {
        return ext;
    }

    public int getType() {
        return type;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                ", type='" + type + '\'' +
                ", result=" + result +
                ", ext=" + ext +
                ", mGameStickersMessage=" + mGameStickersMessage +
                '}';
    }

    public void setGameStickersMessage(GameStickersMessage mGameStickersMessage) {
        this.mGameStickersMessage = mGameStickersMessage;
    }

    public GameStickersMessage getGameStickersMessage() {
        return mGameStickersMessage;
    }

    public static GameStickersMsgContent obtain(int type, String result, String ext) {
        return new GameStickersMsgContent(type, result, ext);
    }


    public static GameStickersMsgContent from(byte[] bytes) {
        return new GameStickersMsgContent(bytes);
    }

    /**
     * On invalid data the stored protobuf and result stay null, type stays 0 and ext stays "-1".
     */
    public GameStickersMsgContent(byte[] bytes) {
        try {
            mGameStickersMessage = GameStickersMessage.parseFrom(bytes);
            type = mGameStickersMessage.getType();
            result = mGameStickersMessage.getResult();
            ext = mGameStickersMessage.getExt();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    /**
     * Protobuf builders reject null strings, so a null ext is replaced by "0" before setExt. The
     * field and the protobuf then both hold "0".
     */
    public GameStickersMsgContent(int type, String result, String ext) {
        this.type = type;
        this.result = result;
        if (ext == null) {
            ext = "0";
        }
        this.ext = ext;
        mGameStickersMessage = GameStickersMessage.newBuilder()
                .setType(this.type)
                .setResult(this.result)
                .setExt(this.ext)
                .build();
    }

    public String getResult() {
        return result;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
