/*
 * Request and reply types for listing a conversation's tags. The request posts userUid, dialog and
 * tagType as JSON to the tag list path, and the reply is parsed into Response, which holds the
 * ChatLinkDTO entries and a groupNotice flag. ChatLinkDTO equality depends only on tagId, so lists
 * and sets treat two entries with the same tagId as one even when their name or URL differ.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.util.List;

public class ChatLinkGetListApi implements IRequestApi, IRequestType {
    private String userUid;
    private String dialog;
    private int tagType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/tag/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public ChatLinkGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkGetListApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkGetListApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    /**
     * Has getters only, so its values come from parsing the reply. conversationTagVos stays null
     * if the reply leaves it out, so check it before iterating.
     */
    public static class Response{
        private List<ChatLinkDTO> conversationTagVos;
        private boolean groupNotice;

        @Override
        public String toString() {
            return "Response{" +
                    "conversationTagVos=" + conversationTagVos +
                    ", groupNotice=" + groupNotice +
                    '}';
        }

        public List<ChatLinkDTO> getConversationTagVos() {
            return conversationTagVos;
        }

        public boolean isGroupNotice() {
            return groupNotice;
        }

    }

    /**
     * One tag entry. index is read from the reply and printed by toString, but it has no getter
     * here.
     */
    public static class ChatLinkDTO {
        private String tagId;
        private String tagName;
        private String tagUrl;
        private String tagIcon;
        private String ownerUId;
        private long index;

        @Override
        public String toString() {
            return "ChatLinkDTO{" +
                    "tagId='" + tagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", tagUrl='" + tagUrl + '\'' +
                    ", tagIcon='" + tagIcon + '\'' +
                    ", ownerUId='" + ownerUId + '\'' +
                    ", index=" + index +
                    '}';
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        public String getTagIcon() {
            return tagIcon;
        }

        /**
         * Name and URL are the only fields that can be changed. An entry can therefore be edited
         * in place without changing its identity, which depends on tagId.
         */
        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatLinkDTO chatLinkDTO = (ChatLinkDTO) o;
            // Two entries whose tagIds are both null compare equal.
            return Objects.equals(tagId, chatLinkDTO.tagId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(tagId);
        }
    }
}
