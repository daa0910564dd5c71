/*
 * Request body and response model for the paged friend list, sent as JSON to a fixed path. The
 * request fields can only be set, through chained setters; none has a getter. ContactsResult
 * returns the page index, the page count, the total and the rows as ContactEntity objects. The
 * request class is not Serializable, but its result class is.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.jimsdk.db.entity.ContactEntity;

import java.io.Serializable;
import java.util.List;

public class ContactListApi implements IRequestApi, IRequestType {

    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;
    /**
     * Boxed Long, so it stays null until set, while the int paging fields default to 0.
     */
    private Long lastSyncTime;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ContactListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ContactListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ContactListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public ContactListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ContactListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public static class ContactsResult implements Serializable {



        private int current;

        private int pages;
        /**
         * Overall item count reported by the server; unlike the request-list results, this one
         * includes a total.
         */
        private int total;
        /**
         * Null when the response lacks a rows key.
         */
        private List<ContactEntity> rows;

        public void setRows(List<ContactEntity> rows) {
            this.rows = rows;
        }
        public List<ContactEntity> getRows(){
            return rows;
        }


        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }
    }
}
