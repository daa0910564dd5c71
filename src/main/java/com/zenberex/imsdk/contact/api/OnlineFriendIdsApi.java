/*
 * Describes a request for one page of online friend ids, sent as a JSON body to the
 * onlineFriendIds path, and the paged result it maps to. Callers chain setters on one instance,
 * then pass it to the HTTP library, which reads the path and body type from the two overrides.
 * OnlineResult has the same paging counters as the group list result, but its rows are plain uid
 * strings.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class OnlineFriendIdsApi implements IRequestApi, IRequestType {

    /**
     * The paging ints stay 0 unless set.
     */
    private int pageSize;

    private int pageNumber;
    private int pageStart;

    private String userUid;
    private Long lastSyncTime;

    public OnlineFriendIdsApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public OnlineFriendIdsApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public OnlineFriendIdsApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/onlineFriendIds";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public OnlineFriendIdsApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * total, pages and current default to 0. getRows returns null if rows was never set, so
     * callers must check before iterating. Each entry is a uid string, not an entity.
     */
    public static class OnlineResult implements Serializable {

        private int total ;
        private int pages ;
        private int current ;

        private List<String> rows;

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public List<String> getRows() {
            return rows;
        }

        public int getPages(){
            return pages;
        }


        public void setRows(List<String> rows) {
            this.rows = rows;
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

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getTotal() {
            return total;
        }
    }
}
