/*
 * Fetches the current call of a group from "/biz/call/getGroupNetCallInfo", sending only the group
 * id as JSON. Response holds a call id, an int call type and a list of ReceiveUserDTO entries.
 * Each entry carries one receiving user's uid, nickname and avatar. Response and its entries have
 * getters only, so their values come from the decoded reply.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupGetChatBizCallApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "/biz/call/getGroupNetCallInfo";
    }

    private   String  groupId;

    public GroupGetChatBizCallApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response  {
        private String callId;
        private int callType;
        private List<ReceiveUserDTO> receiveUserInfo;

        public int getCallType() {
            return callType;
        }

        public String getCallId() {
            return callId;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it change this
         * Response; it is null until the field is filled.
         */
        public List<ReceiveUserDTO> getReceiveUserInfo() {
            return receiveUserInfo;
        }

        public static class ReceiveUserDTO {
            private String avatar;
            private String nickname;
            private String userUid;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUserUid() {
                return userUid;
            }
        }
    }
}
