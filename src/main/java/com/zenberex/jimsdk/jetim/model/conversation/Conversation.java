/*
 * Identifies a conversation by its type and id, both fixed at construction, and gives it value
 * semantics so that equal pairs act as the same key in hash maps and sets.
 */
package com.zenberex.jimsdk.jetim.model.conversation;

import androidx.annotation.NonNull;

import java.util.Objects;

public class Conversation {

    private final String mConversationId;
    private final int mConversationType;

    public int getConversationType() {
        return mConversationType;
    }

    public String getConversationId() {
        return mConversationId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mConversationId, mConversationType);
    }

    public Conversation(int conversationType, String conversationId) {
        mConversationType = conversationType;
        mConversationId = conversationId;
    }

    @NonNull
    @Override
    public String toString() {
        return "Conversation{" +
                "mConversationId='" + mConversationId + '\'' +
                ", mConversationType=" + mConversationType +
                '}';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            Conversation that = (Conversation) object;
            // The double negation reduces to "ids equal and types equal". For example, (1, "a")
            // matches (1, "a") but not (2, "a"), and Objects.equals lets two null ids match.
            return !(!Objects.equals(mConversationId, that.mConversationId) || mConversationType != that.mConversationType);
        }
    }
}
