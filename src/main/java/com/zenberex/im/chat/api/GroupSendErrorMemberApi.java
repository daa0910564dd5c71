/*
 * Requests one page of failed recipients for a broadcast task as JSON, using a task, a label, a
 * user and page settings. Result maps the returned page, and each Records entry pairs a failing
 * uid with its chat type and error details.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

// 获取错误列表
public class GroupSendErrorMemberApi implements IRequestApi, IRequestType {

    /**
     * Every field, set or not, is part of the JSON body; unset strings go out as null and unset
     * ints as 0.
     */
    private String taskId;
    private String userUid;

    public GroupSendErrorMemberApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendErrorMemberApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * pageStart has no setter, so it is always sent as 0.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String labelId;

    public GroupSendErrorMemberApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairErrorUserList";
    }

    public GroupSendErrorMemberApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendErrorMemberApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * searchCount and hitCount are ints here, while other result classes in this package type the
     * same names as boolean, so the JSON values must fit an int.
     */
    public static class Result {
        private int total;
        private int size;
        private int current;
        private List<?> orders;
        private int searchCount;
        private int pages;

        /**
         * Only records has a getter; the paging counters are filled by the parser but cannot be
         * read from outside.
         */
        private List<Records> records;
        private int hitCount;


        public List<Records> getRecords() {
            return records;
        }

        /**
         * Only errorUserUid and chatType are exposed; id, taskId, errorMsg and sendTime are stored
         * but have no accessors.
         */
        public static class Records {
            private String id;
            private String taskId;
            private String errorUserUid;
            private String errorMsg;
            private String sendTime;
            private int chatType;

            public String getErrorUserUid() {
                return errorUserUid;
            }

            public int getChatType() {
                return chatType;
            }
        }
    }
}
