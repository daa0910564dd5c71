/*
 * Pairs a paged request for one team's members with the shape of its reply. The request sends
 * teamId, pageNumber and pageSize as JSON to the path in Api.teamMemberList. The reply is read
 * into TeamMemberListResult, whose records list holds one RecordsBean per entry next to the same
 * paging counters as the team-list reply. Each RecordsBean carries an id, a nickname, an avatar
 * and three time fields.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class TeamMemberListApi implements IRequestType, IRequestApi {

    private String teamId;
    /**
     * The paging values are ints, so an unset page number or size goes out as 0 rather than being
     * left out.
     */
    private int pageSize;
    private int pageNumber;

    @NonNull
    @Override
    public String getApi() {
        return Api.teamMemberList;
    }

    public TeamMemberListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamMemberListApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public TeamMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Values are stored exactly as received, and no check relates current to pages or the length
     * of records to size.
     */
    public static class TeamMemberListResult implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean hitCount;
        private boolean searchCount;
        private int pages;
        /**
         * Declared with a wildcard, so getOrders returns entries that the caller must cast before
         * use.
         */
        private List<?> orders;
        /**
         * This stays null when the reply has no records, since no empty list is created here.
         */
        private List<RecordsBean> records;

        public void setSize(int size) {
            this.size = size;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public boolean isHitCount() {
            return hitCount;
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

        public List<?> getOrders() {
            return orders;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * joinTime and lastLineTime are kept as the server's strings without parsing, while
         * latestOfflineTime is held as a number.
         */
        public static class RecordsBean implements Serializable {

            private String userUid;
            private String nickname;
            private String joinTime;
            private String avatar;

            /**
             * This is a boxed Long, so it is null when the reply lacks the value, and unboxing the
             * result of getLatestOfflineTime into a long without a null check throws
             * NullPointerException.
             */
            private Long latestOfflineTime;
            private String lastLineTime;

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLastLineTime() {
                return lastLineTime;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setLastLineTime(String lastLineTime) {
                this.lastLineTime = lastLineTime;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setLatestOfflineTime(Long latestOfflineTime) {
                this.latestOfflineTime = latestOfflineTime;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public String getUserUid() {
                return userUid;
            }

            public Long getLatestOfflineTime() {
                return latestOfflineTime;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }

}
