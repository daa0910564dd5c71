/*
 * Request body and response model for syncing friend requests. It carries the same paging and user
 * fields as ApplyListApi plus lastSyncTime, which is sent as a string. Setters return this for
 * chaining, and the body is sent as JSON. The result wraps the page's records directly as
 * FriendApplyEntity objects, so they can go into the local store without mapping from RowsBean.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.jimsdk.db.entity.FriendApplyEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 申请列表
 */

public class ApplyListSyncApi implements IRequestApi, IRequestType, Serializable {
    private int pageNumber;      //	int

    private String userUid;

    private int pageSize;            //	int

    /**
     * A String here, while ContactListApi carries its lastSyncTime as a Long; callers must format
     * the value for each API separately.
     */
    private String lastSyncTime;

    private int pageStart;            //	int

    @NonNull
    @Override
    public String getApi() {
        // A different endpoint from ApplyListApi, even though the paging fields are the same.
        return "/biz/friend/syncReqList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageStart() {
        return pageStart;
    }

    public ApplyListSyncApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * Stores the userId parameter in the userUid field.
     */
    public ApplyListSyncApi setUserUid(String userId) {
        this.userUid = userId;
        return this;
    }

    public ApplyListSyncApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ApplyListSyncApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public ApplyListSyncApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    /**
     * 申请好友结果
     */
    public static class ApplyListResult implements Serializable {


        private int current;

        private int pages;
        /**
         * Read from the records key, unlike ApplyListApi, which reads rows; it is null if the
         * response has no records key.
         */
        private List<FriendApplyEntity> records;


        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }


        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }


        public List<FriendApplyEntity> getRecords() {
            return records;
        }

        public void setRecords(List<FriendApplyEntity> records) {
            this.records = records;
        }
    }


}
