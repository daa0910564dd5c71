package com.zenberex.jimsdk.db.entity;

import androidx.annotation.Keep;

/**
 * A message whose attachment is still uploading (chat id and the message's client sequence fp),
 * kept in the "message_temp" table so an unfinished send can be marked failed after a restart.
 */
@Keep
public class MessageTempEntity {
    String chatId;
    String fp;

    public MessageTempEntity() {
    }

    public MessageTempEntity(String chatId, String fp) {
        this.chatId = chatId;
        this.fp = fp;
    }

    public String getChatId() {
        return chatId;
    }

    public String getFp() {
        return fp;
    }
}
