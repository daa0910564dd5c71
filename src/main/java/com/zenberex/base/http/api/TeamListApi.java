/*
 * Pairs a paged team-list request with the shape of its reply. The request sends pageNumber and
 * pageSize as JSON to the path in Api.teamList. The reply is read into TeamListResult, whose
 * records list carries TeamInfoModel items alongside the paging counters.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.base.http.model.TeamInfoModel;

import java.io.Serializable;
import java.util.List;

public class TeamListApi implements IRequestType, IRequestApi {
    /**
     * Both paging values are ints with no default given here, so a caller that skips setPageSize
     * or setPageNumber sends 0 for that value.
     */
    private int pageSize;
    private int pageNumber;

    public TeamListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamList;
    }


    /**
     * Mirrors the paged envelope the server returns, where total, size, current and pages are ints
     * and hitCount and searchCount are booleans. Each field has a plain getter and setter so that
     * a JSON parser can fill it by name.
     */
    public static class TeamListResult implements Serializable {

        private int total;
        private int size;
        private int current;
        /**
         * Declared with a wildcard, so getOrders hands back entries that the caller must cast or
         * inspect before use.
         */
        private List<?> orders;
        private boolean hitCount;
        private boolean searchCount;
        private int pages;
        /**
         * No default list is created, so this stays null when the reply omits it, and it must be
         * checked before iterating.
         */
        private List<TeamInfoModel> records;

        public boolean isHitCount() {
            return hitCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRecords(List<TeamInfoModel> records) {
            this.records = records;
        }

        public List<TeamInfoModel> getRecords() {
            return records;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getCurrent() {
            return current;
        }

    }
}
