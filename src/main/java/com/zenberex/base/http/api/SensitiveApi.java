/*
 * Fetches sensitive words page by page. The caller sets updateTime, pageSize and pageNumber
 * through chaining setters, and the library sends them as JSON to Api.sensitiveApi. The reply maps
 * onto SensitiveResult, which pairs an updateTime String with a PageBean holding the
 * SensitiveWordEntity records and the paging counters.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.jimsdk.db.entity.SensitiveWordEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取敏感词
 */
public class SensitiveApi implements IRequestApi, IRequestType {

    private int pageStart;
    private String updateTime;
    /**
     * pageSize and pageNumber hold 0 until their setters run, and updateTime stays null.
     */
    private int pageSize;
    private int pageNumber;

    /**
     * Stored as given, with no parsing or formatting of the time text.
     */
    public SensitiveApi setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public SensitiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.sensitiveApi;
    }

    public SensitiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Getter-only wrapper around updateTime and page. Unlike PageBean, it doesn't implement
     * Serializable.
     */
    public static class SensitiveResult {
        private String updateTime;
        private PageBean page;

        public String getUpdateTime() {
            return updateTime;
        }

        public PageBean getPage() {
            return page;
        }

        /**
         * Paging block of the reply. total, size, current and pages are ints, and hitCount and
         * searchCount are booleans, all 0 or false until set. records is the page's list of
         * SensitiveWordEntity.
         */
        public static class PageBean implements Serializable {
            private int total;
            private int size;
            private int current;
            private boolean hitCount;
            private List<SensitiveWordEntity> records;
            private boolean searchCount;
            private int pages;


            public int getTotal() {
                return total;
            }

            public int getSize() {
                return size;
            }

            public void setHitCount(boolean hitCount) {
                this.hitCount = hitCount;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public boolean isHitCount() {
                return hitCount;
            }

            public int getPages() {
                return pages;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setSearchCount(boolean searchCount) {
                this.searchCount = searchCount;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setRecords(List<SensitiveWordEntity> records) {
                this.records = records;
            }

            public int getCurrent() {
                return current;
            }

            public boolean isSearchCount() {
                return searchCount;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller's edits change this bean. It
             * is null until setRecords runs.
             */
            public List<SensitiveWordEntity> getRecords() {
                return records;
            }
        }
    }
}
