/*
 * A paged request for a group's member applications, together with the shape of the reply. The
 * caller sets the group, user, status filter, page number and page size through chained setters,
 * and the object is posted as JSON to the group member request path. The reply maps to Result,
 * which holds page counters and a list of RecordsBean rows. Each row describes one application:
 * the users involved, when it happened, its note, its status and the applicant's role. Result and
 * RecordsBean are Serializable, so their instances can be put into an Intent or a Bundle.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * desc   :申请列表
 */
public class GroupApplyListApi implements IRequestType, IRequestApi {


    /**
     * 群组ID
     */
    private String groupId;
    /**
     * 用户ID
     */
    private String userUid;
    /**
     * The status filter is sent as a String, while each returned row reports its status as an int.
     */
    private String beStatus;

    /**
     * Both default to 0 when their setters are not called, and both are sent as they are.
     */
    private int pageNumber;
    private int pageSize;

    public GroupApplyListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupApplyListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupApplyListApi setBeStatus(String beStatus) {
        this.beStatus = beStatus;
        return this;
    }

    public GroupApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        // The path is fixed, and every filter travels in the JSON body rather than in the URL.
        return "/biz/group/groupMemberReqGroupId";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Filled by the reply parser. The int counters default to 0 and the lists stay null when the
     * reply leaves them out.
     */
    public static class Result implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean hitCount;
        private boolean searchCount;
        private int pages;
        /**
         * The rows of the returned page. It is null rather than empty when the reply has no
         * records.
         */
        private List<RecordsBean> records;
        private List<String> orders;

        /**
         * One application row. It carries two sets of user fields side by side: the unprefixed
         * userUid, userNickName and userAvatarFileName, and the be-prefixed beInviteUserId,
         * beInviteNickname and beUserAvatarFileName. Keep the two sets apart when reading a row.
         */
        public static class RecordsBean implements Serializable {

            private String batchId;
            private String beDesc;
            private String userAvatarFileName;
            private String headWearUrl;
            private String beInviteNickname;
            /**
             * The time is kept as the string sent in the reply, so any date parsing or formatting
             * is done by the code that reads it.
             */
            private String beInviteTime;
            private String beInviteType;
            /**
             * An int here, unlike the String filter on the request, so compare it as a number.
             */
            private int beStatus;
            private String beUserAvatarFileName;
            private String beInviteUserId;
            private String userUid;
            private String userNickName;
            private String groupName;
            private String memreqUuid;
            /**
             * roleId comes with both role name strings, so a caller can choose the name by
             * language without a separate lookup.
             */
            private int roleId;
            private String roleName;
            private String roleNameEn;
            private String groupId;
            private int num;

            public String getBatchId() {
                return batchId;
            }

            public String getBeDesc() {
                return beDesc;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public String getBeInviteNickname() {
                return beInviteNickname;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public String getBeInviteTime() {
                return beInviteTime;
            }

            public String getBeInviteType() {
                return beInviteType;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public String getBeUserAvatarFileName() {
                return beUserAvatarFileName;
            }

            public String getBeInviteUserId() {
                return beInviteUserId;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getMemreqUuid() {
                return memreqUuid;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public String getGroupId() {
                return groupId;
            }

            public int getNum() {
                return num;
            }

            /**
             * Every field has a setter, so a row can be changed in place, for example its
             * beStatus, without fetching the page again.
             */
            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public void setBeDesc(String beDesc) {
                this.beDesc = beDesc;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public void setBeInviteNickname(String beInviteNickname) {
                this.beInviteNickname = beInviteNickname;
            }

            public void setBeInviteTime(String beInviteTime) {
                this.beInviteTime = beInviteTime;
            }

            public void setBeInviteType(String beInviteType) {
                this.beInviteType = beInviteType;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public void setBeUserAvatarFileName(String beUserAvatarFileName) {
                this.beUserAvatarFileName = beUserAvatarFileName;
            }

            public void setBeInviteUserId(String beInviteUserId) {
                this.beInviteUserId = beInviteUserId;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }
            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setMemreqUuid(String memreqUuid) {
                this.memreqUuid = memreqUuid;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }
        }

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getPages() {
            return pages;
        }

        /**
         * May return null when the reply has no records; check before iterating or taking the
         * size.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<String> getOrders() {
            return orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Replaces the list reference outright; the old list is neither copied nor merged.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }
    }

}
