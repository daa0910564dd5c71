/*
 * Builds a paged JSON request for a group's notices and describes the page that comes back. A
 * caller chains the setters on one instance and passes it to the EasyHttp client. The client reads
 * getApi for the path and getBodyType to send the object's fields as a JSON body.
 * GroupNoticeListResult holds one returned page: its paging counters and flags plus the notice
 * list, which is reached through getRecords.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.io.Serializable;
import java.util.List;

public class GroupNoticeGetListApi implements IRequestApi, IRequestType {

    /**
     * The request library builds a JSON body from this object's fields rather than sending form
     * parameters.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * These fields start as null or 0, and an unset one goes out with that value; for example,
     * pageSize stays 0 unless setPageSize is called.
     */
    private String groupId;
    private int pageNumber;
    private int pageSize;
    private String userUid;
    private String noticeId;

    /**
     * Each setter stores its value unchecked and returns this, so a request can be built in one
     * chained expression.
     */
    public GroupNoticeGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeGetListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupNoticeGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNotice";
    }

    /**
     * Serializable, so a parsed page can be passed on through Java serialization, provided its
     * list and GroupNoticeDTO elements are serializable too.
     */
    public static class GroupNoticeListResult implements Serializable {
        private int size;
        private int current;
        private int total;
        private int pages;
        private boolean searchCount;
        private List<?> orders;
        private boolean hitCount;

        /**
         * The list lives in a field named rows while its accessors are getRecords and setRecords,
         * so a parser that maps JSON keys to field names fills it from a rows key.
         */
        private List<GroupEntity.GroupNoticeDTO> rows;

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public List<?> getOrders() {
            return orders;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public List<GroupEntity.GroupNoticeDTO> getRecords() {
            return rows;
        }

        public void setRecords(List<GroupEntity.GroupNoticeDTO> rows) {
            this.rows = rows;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public int getTotal() {
            return total;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }
}
