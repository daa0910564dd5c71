/*
 * Builds the paged request for /biz/groupMember/syncGroupMembersPage: the constructor fixes the
 * path and JSON parameter type, and chainable setters add the group id, user uid, page number,
 * page size and last sync time. The nested Response holds one page of GroupMember records together
 * with its paging counters. A caller can compare current with pages to decide whether another page
 * remains, then call setPageNumber again with the next number.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * 同步群组成员（分页）
 */
@SuppressWarnings("all")
public class SyncGroupMembersApi extends RequestParams {
    /**
     * 群ID
     */
    public SyncGroupMembersApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public SyncGroupMembersApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    /**
     * Takes a boxed Long, so unlike the int paging setters it accepts null.
     */
    public SyncGroupMembersApi setLastSyncTime(Long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }

    /**
     * Page number and size are plain ints and cannot be null; no bounds are checked here, so 0 or
     * negative values are sent as given.
     */
    public SyncGroupMembersApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public SyncGroupMembersApi() {
        setPath("/biz/groupMember/syncGroupMembersPage");
        setParaType(ParamType.JSON);
    }

    public SyncGroupMembersApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * 分页结果：current 当前页，pages 总页数，records 群成员列表
     */
    public static class Response {
        /**
         * All four counters are primitive ints, so an unset counter reads 0, not null.
         */
        private int total;
        private int pages;
        private int size;
        private int current;
        /**
         * records is the only collection here and stays null until setRecords is called.
         */
        private List<GroupMember> records;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setRecords(List<GroupMember> records) {
            this.records = records;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<GroupMember> getRecords() {
            return records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        @Override
        public String toString() {
            // Prints fields under different labels: records as items, total as totalCount, current
            // as currentPage and size as pageSize, so log output does not match the field names.
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }
    }
}
