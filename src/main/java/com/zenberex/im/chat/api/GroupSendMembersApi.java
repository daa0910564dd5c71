/*
 * Requests one page of recipients for a broadcast task or label as JSON. Chained setters fill the
 * task, label, user and page fields. Result maps the page, and each Records entry gives a member
 * uid and its chat type.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

// 群发成员列表
public class GroupSendMembersApi implements IRequestApi, IRequestType {

    /**
     * All six fields go into the body; pageStart has no setter and is always sent as 0.
     */
    private String taskId;
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String labelId;
    private String userUid;

    public GroupSendMembersApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendMembersApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendMembersApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMembersApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendMembersApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairUserList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * searchCount and hitCount are typed int here, so the response must carry numbers, not JSON
     * booleans, for them.
     */
    public static class Result {
        private int total;
        private int size;
        private int current;
        private List<?> orders;
        private int searchCount;
        private int pages;

        /**
         * getRecords is the only accessor, so the counters above are parsed but unreadable by
         * callers.
         */
        private List<Records> records;
        private int hitCount;


        public List<Records> getRecords() {
            return records;
        }

        /**
         * chatType shows whether memberUid names a user or a group, but its values are not defined
         * in this class.
         */
        public static class Records {
            private String id;
            private String labelId;
            private String memberUid;
            private int chatType;

            public String getMemberUid() {
                return memberUid;
            }

            public int getChatType() {
                return chatType;
            }
        }
    }
}
