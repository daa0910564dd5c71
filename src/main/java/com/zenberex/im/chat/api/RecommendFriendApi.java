/*
 * Builds the JSON request that recommends the friend named by friendUserId to a list of receivers,
 * each a single chat or a group, and models the reply. Callers chain setUserUid, setFriendUserId
 * and setReceiveUsers, each of which returns this. Each receiver is built with the two-argument
 * Request constructor, which derives chatType from a flag. Response groups the sender, the shared
 * card and one entry per receiver. Its nested types offer only toString, so their values can be
 * read only as text.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class RecommendFriendApi implements IRequestApi, IRequestType {
    private String userUid;
    private String friendUserId;
    /**
     * Kept by reference as passed to setReceiveUsers, so the caller's list is what the request
     * carries.
     */
    private List<Request> receiveUsers;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/recommentFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public RecommendFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public RecommendFriendApi setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
        return this;
    }

    public RecommendFriendApi setReceiveUsers(List<Request> receiveUsers) {
        this.receiveUsers = receiveUsers;
        return this;
    }

    /**
     * Every field is private and has no getter, so the parsed reply can only be inspected through
     * toString.
     */
    public static final class Response {

        private SendUserInfoDTO sendUserInfo;
        private UserCardInfoDTO userCardInfo;
        private List<ReceiveUserMsgInfosDTO> receiveUserMsgInfos;

        @Override
        public String toString() {
            // Each part prints through its own toString. A part that was never set prints as
            // "null", and the list prints its entries in order.
            return "Response{" +
                    "sendUserInfo=" + sendUserInfo +
                    ", userCardInfo=" + userCardInfo +
                    ", receiveUserMsgInfos=" + receiveUserMsgInfos +
                    '}';
        }

        public static class SendUserInfoDTO {
            private String userId;
            private String nickName;
            private String userName;

            @Override
            public String toString() {
                return "SendUserInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        '}';
            }
        }

        public static class UserCardInfoDTO {
            private String userId;
            private String nickName;
            private String userName;
            private String headPicUrl;

            @Override
            public String toString() {
                return "UserCardInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        '}';
            }
        }

        /**
         * Result for one receiver: the target id, names, picture, two message ids and a status
         * flag.
         */
        public static class ReceiveUserMsgInfosDTO {
            private String chatType;
            private String userIdOrGroupId;

            private String name;
            private String userName;
            private String headPicUrl;
            private String smsgId;
            private String msgId;
            /**
             * A primitive boolean, so it reads false until set.
             */
            private boolean status;

            @Override
            public String toString() {
                return "ReceiveUserMsgInfosDTO{" +
                        "chatType='" + chatType + '\'' +
                        ", userIdOrGroupId='" + userIdOrGroupId + '\'' +
                        ", name='" + name + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        ", smsgId='" + smsgId + '\'' +
                        ", msgId='" + msgId + '\'' +
                        ", status=" + status +
                        '}';
            }
        }
    }

    /**
     * One receiver entry. chatType holds either "GROUP_CHAT" or "SINGLE_CHAT" when built by the
     * two-argument constructor.
     */
    public static final class Request {

        private String chatType;
        private String friendIdOrGroupId;

        /**
         * isGroup is a boxed Boolean that the ternary unboxes, so passing null throws
         * NullPointerException. For example, new Request("g1", true) sets chatType to
         * "GROUP_CHAT", and false gives "SINGLE_CHAT".
         */
        public Request(String friendIdOrGroupId, Boolean isGroup) {
            this.friendIdOrGroupId = friendIdOrGroupId;
            this.chatType = isGroup ? "GROUP_CHAT" : "SINGLE_CHAT";
        }

        @Override
        public String toString() {
            return "Request{" +
                    "chatType='" + chatType + '\'' +
                    ", friendIdOrGroupId='" + friendIdOrGroupId + '\'' +
                    '}';
        }

        /**
         * Leaves chatType and friendIdOrGroupId null. Nothing in this class can set them
         * afterwards.
         */
        public Request() {
        }
    }
}
