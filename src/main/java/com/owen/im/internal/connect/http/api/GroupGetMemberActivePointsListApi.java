/*
 * Requests one page of member activity scores for a group and describes the paged reply. The
 * constructor fixes the path /biz/groupMember/activity/page and the JSON parameter type.
 * setGroupId, setPageSize, setPageNumber and setLastSyncTime each add one parameter and return
 * this so they chain. Response carries the page bookkeeping (totalCount, currentPage, pageSize,
 * pages) and a list of Records, each pairing a memberUid with activityScore and dailyScore as
 * longs.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class GroupGetMemberActivePointsListApi extends RequestParams {
    public static final String KEY_GROUP_MEMBER_ACTIVITY = "GroupMemberListActivity_";

    public GroupGetMemberActivePointsListApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }


    public GroupGetMemberActivePointsListApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    /**
     * Passed on as a long with no check of its unit or sign; if the call is skipped, this class
     * adds no lastSyncTime parameter at all.
     */
    public GroupGetMemberActivePointsListApi setLastSyncTime(long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }

    public GroupGetMemberActivePointsListApi() {
        setPath("/biz/groupMember/activity/page");
        setParaType(ParamType.JSON);
    }

    public GroupGetMemberActivePointsListApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public static class Response {
        /**
         * Kept in the field records but reached through getItems and setItems and labelled items
         * in toString, so code that goes through the accessors sees the name items.
         */
        private List<Records> records;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        /**
         * Plain copies of the reply's paging values. pages is not computed from totalCount and
         * pageSize here: totalCount 45 with pageSize 20 holds whatever pages was set, not
         * necessarily 3.
         */
        private int pages;

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPages() {
            return pages;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public List<Records> getItems() {
            return records;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        public void setItems(List<Records> records) {
            this.records = records;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * One member's scores, both held as long. memberUid is declared after its getter, which
         * Java allows, so field order here has no effect.
         */
        public static class Records {

            private long activityScore;

            private long dailyScore;

            public long getActivityScore() {
                return activityScore;
            }

            public String getMemberUid() {
                return memberUid;
            }

            /**
             * 用户ID
             */
            private String memberUid;

            public void setDailyScore(long dailyScore) {
                this.dailyScore = dailyScore;
            }

            public long getDailyScore() {
                return dailyScore;
            }

            @Override
            public String toString() {
                return "Records{" +
                        "activityScore=" + activityScore +
                        ", dailyScore=" + dailyScore +
                        ", memberUid='" + memberUid + '\'' +
                        '}';
            }


            public void setActivityScore(long activityScore) {
                this.activityScore = activityScore;
            }

            public void setMemberUid(String memberUid) {
                this.memberUid = memberUid;
            }
        }
    }
}
