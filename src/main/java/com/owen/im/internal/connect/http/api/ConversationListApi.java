/*
 * Builds the paged request for a user's dialog list and defines the reply page it expects. The
 * chained setters add the user id, paging values and a last sync time as parameters. The nested
 * Response is a plain holder: it carries the page position, totals and the list of
 * ConversationEntity items that were set on it, and it computes nothing itself.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * 获取对话列表
 */
public class ConversationListApi extends RequestParams {


    public ConversationListApi() {
        setPath("/biz/dialogs/getDialogsPaged");
        setParaType(ParamType.JSON);
    }


    public ConversationListApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }


    public ConversationListApi setPageStart(int pageStart) {
        this.addParam("pageStart", pageStart);
        return this;
    }


    public ConversationListApi setPageNumber(int pageNumber) {
        this.addParam("pageNumber", pageNumber);
        return this;
    }


    /**
     * Takes a boxed Long, unlike the int paging setters, so a caller may pass null here.
     */
    public ConversationListApi setLastSyncTime(Long lastSyncTime) {
        this.addParam("lastSyncTime", lastSyncTime);
        return this;
    }


    public ConversationListApi setPageSize(int pageSize) {
        this.addParam("pageSize", pageSize);
        return this;
    }


    /**
     * Each field is filled only through its setter, so the counts are whatever was supplied.
     * Nothing here checks that pages equals ceil(totalCount / pageSize), for example 3 pages for
     * 45 items at 20 per page.
     */
    public static final class Response {

        private int currentPage;
        private int pageSize;
        private int totalCount;
        /**
         * Held apart from totalCount; this class never derives either count from items.
         */
        private int unReadTotalCount;
        /**
         * Stays null until setItems is called, so getItems can return null rather than an empty
         * list.
         */
        private List<ConversationEntity> items;
        private int pages;

        public List<ConversationEntity> getItems() {
            return items;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setItems(List<ConversationEntity> items) {
            this.items = items;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setUnReadTotalCount(int unReadTotalCount) {
            this.unReadTotalCount = unReadTotalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getUnReadTotalCount() {
            return unReadTotalCount;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }
    }


}
