/*
 * Describes a request for one page of group list data and the paged result it maps to. The request
 * is sent as a JSON body to the group-list path. Callers chain setters on one instance, then hand
 * it to the HTTP library, which takes the path from getApi and the encoding from getBodyType.
 * GroupResult holds the paging counters and a list of GroupListEntity rows.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.jimsdk.db.entity.GroupListEntity;

import java.io.Serializable;
import java.util.List;

public class GroupListApi implements IRequestApi, IRequestType {

    /**
     * pageSize, pageNumber and pageStart are plain ints, so any of them left unset stays 0.
     */
    private int pageSize;

    private int pageNumber;
    private int pageStart;

    private String userUid;
    /**
     * Boxed Long, so an unset value stays null rather than 0.
     */
    private Long lastSyncTime;

    /**
     * Every setter returns this, so a request can be built in one chained expression; the request
     * fields have no getters.
     */
    public GroupListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GroupListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Paging envelope for the reply: total, pages and current are ints that default to 0, and
     * getRows returns null if rows was never set, so code that iterates it must check for null
     * first.
     */
    public static class GroupResult implements Serializable {

        private int total ;
        private int pages ;
        private int current ;

        private List<GroupListEntity> rows;

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<GroupListEntity> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            return "GroupResult{" +
                    "total=" + total +
                    ", pages=" + pages +
                    ", current=" + current +
                    ", rows=" + rows +
                    '}';
        }

        public int getPages(){
            return pages;
        }


        public void setRows(List<GroupListEntity> rows) {
            this.rows = rows;
        }

        public void setCurrent(int current) {
            this.current = current;
        }
    }
}
