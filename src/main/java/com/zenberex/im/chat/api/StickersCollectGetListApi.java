/*
 * Fetches one page of the user's collected stickers as a form request and models the paged reply.
 * The request carries the paging fields, a lastUpdateTime and the user uid, all set through
 * chained setters that return this. Response exposes only rows through a getter. total, current
 * and pages can be seen only through toString.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.im.chat.bean.StickersBean;

import java.util.List;

public class StickersCollectGetListApi implements IRequestApi, IRequestType {
    /**
     * pageNumber, pageSize and pageStart are primitive ints and each defaults to 0 unless its
     * setter runs.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    /**
     * Defaults to 0 when setLastUpdateTime is not called.
     */
    private long lastUpdateTime;
    private String userUid;

    public StickersCollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersCollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/findList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public StickersCollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersCollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersCollectGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }
    /**
     * Paged reply. Each count is a primitive int that reads 0 until set.
     */
    public static class Response {

        private int total;
        private int current;
        private int pages;
        private List<StickersBean> rows;

        /**
         * Returns the list as held, or null if rows was never filled.
         */
        public List<StickersBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            // Labels differ from the field names: rows prints as items, total as totalCount and
            // current as currentPage.
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pages=" + pages +
                    '}';
        }
    }
}
