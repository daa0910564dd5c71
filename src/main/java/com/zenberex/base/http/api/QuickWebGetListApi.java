/*
 * Paged list request for quick-web entries. The caller sets pageSize, pageNumber and pageStart
 * through chaining setters. The library sends these as JSON to Api.quickWebGetList and applies the
 * cache settings from getCacheMode and getCacheTime. The reply maps onto Response, whose items are
 * QuickWebEntity objects.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.zenberex.base.quickweb.QuickWebEntity;

import java.util.List;

/**
 * 获取快捷网址列表
 */
public class QuickWebGetListApi implements IRequestApi, IRequestType, IRequestCache {


    /**
     * Each of the three paging ints holds 0 until its setter is called.
     */
    private int pageSize;
    private int pageNumber;
    private int pageStart;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public QuickWebGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return Api.quickWebGetList;
    }

    /**
     * Pairs with getCacheMode(), which returns USE_CACHE_AFTER_FAILURE. Together the two overrides set how
     * this request is cached.
     */
    @Override
    public long getCacheTime() {
        return 0;//缓存毫秒数
    }

    public QuickWebGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QuickWebGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // The network is tried first, and a cached copy is used only when that request fails.
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    /**
     * Only items and totalCount have getters. currentPage, pageSize and pages can be seen only
     * through toString, which prints all five fields.
     */
    public static class Response {
        private List<QuickWebEntity> items;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;

        public int getTotalCount() {
            return totalCount;
        }

        public List<QuickWebEntity> getItems() {
            return items;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }
    }
}
