/*
 * Request body and response model for the paged list of friend requests. The request side supplies
 * a fixed endpoint path, asks the HTTP library for a JSON body, and carries the paging and user
 * fields through setters that return this for chaining. ApplyListResult holds the page that comes
 * back: the current page, the page count and the rows. Each RowsBean is one friend request, with
 * paired from and be fields for the two users involved. Two RowsBean objects are equal exactly
 * when their hashKey values are equal, so collections remove duplicates by that key alone.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.io.Serializable;
import java.util.List;

/**
 * 申请列表
 */

public class  ApplyListApi implements IRequestApi, IRequestType, Serializable {
    /**
     * Sent together with pageSize and pageStart; no setter derives any one of them from the
     * others, so callers set each one themselves.
     */
    private int pageNumber;      //	int

    /**
     * Left null unless setUserUid is called.
     */
    private String userUid;

    private int pageSize;            //	int

    private int pageStart;            //	int

    @NonNull
    @Override
    public String getApi() {
        // Relative path, joined by the HTTP library to its configured server address.
        return "/biz/friend/v2/friendReqList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // JSON means the request's fields are sent as a JSON object in the body rather than as
        // form parameters.
        return BodyType.JSON;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageStart() {
        return pageStart;
    }

    public ApplyListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * The parameter is named userId but fills userUid, the field carried in the request.
     */
    public ApplyListApi setUserUid(String userId) {
        this.userUid = userId;
        return this;
    }

    public ApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    /**
     * 申请好友结果
     */
    public static class ApplyListResult implements Serializable {

        /**
         * Page index reported by the server for this response.
         */
        private int current;

        /**
         * Total number of pages the server reports for the request.
         */
        private int pages;
        /**
         * Stays null when the response carries no rows key, so callers should check before
         * iterating.
         */
        private List<RowsBean> rows;


        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }


        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }


        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean implements Serializable{

            /**
             * Each from or be field below has a matching partner, such as fromUserUid and
             * beUserUid, so the request is described from both sides.
             */
            private String userUid;
            private String fromUserUid;
            private String fromUserAvatar;
            private String beUserUid;
            private String beUserAvatar;
            private String beUserNickname;
            /**
             * The only field that equals and hashCode look at.
             */
            private String hashKey;
            private int beStatus;
            private String sendIp;
            private String headWearUrl;
            private String expireTime;
            private String nickname;
            /**
             * Plain ints default to 0 when the response leaves them out, so a missing status
             * cannot be told apart from a status of 0.
             */
            private int beDisableStatus;
            private int fromDisableStatus;

            private String roleName;
            private String roleNameEn;
            private int beRoleId;

            private int fromRoleId;


            /**
             * Kept as the raw string from the response; no parsing is done here.
             */
            private String sendTime;

            public int getBeRoleId() {
                return beRoleId;
            }

            public void setBeRoleId(int beRoleId) {
                this.beRoleId = beRoleId;
            }



            public String getUserUid() {
                return userUid;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }


            public String getFromUserUid() {
                return fromUserUid;
            }

            public void setFromUserUid(String fromUserUid) {
                this.fromUserUid = fromUserUid;
            }

            public String getFromUserAvatar() {
                return fromUserAvatar;
            }

            public void setFromUserAvatar(String fromUserAvatar) {
                this.fromUserAvatar = fromUserAvatar;
            }

            public String getBeUserUid() {
                return beUserUid;
            }

            public void setBeUserUid(String beUserUid) {
                this.beUserUid = beUserUid;
            }

            public String getBeUserAvatar() {
                return beUserAvatar;
            }

            public void setBeUserAvatar(String beUserAvatar) {
                this.beUserAvatar = beUserAvatar;
            }

            public String getBeUserNickname() {
                return beUserNickname;
            }

            public void setBeUserNickname(String beUserNickname) {
                this.beUserNickname = beUserNickname;
            }


            public String getHashKey() {
                return hashKey;
            }

            public void setHashKey(String hashKey) {
                this.hashKey = hashKey;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public String getSendIp() {
                return sendIp;
            }

            public void setSendIp(String sendIp) {
                this.sendIp = sendIp;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }



            public int getBeDisableStatus() {
                return beDisableStatus;
            }

            public void setBeDisableStatus(int beDisableStatus) {
                this.beDisableStatus = beDisableStatus;
            }

            public int getFromDisableStatus() {
                return fromDisableStatus;
            }

            public void setFromDisableStatus(int fromDisableStatus) {
                this.fromDisableStatus = fromDisableStatus;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }



            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }


            /**
             * Must stay consistent with equals, which compares hashKey alone. A null hashKey
             * hashes to 31, because Objects.hash wraps it in a one-element array.
             */
            @Override
            public int hashCode() {
                return Objects.hash(hashKey);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                // Comparing getClass means a subclass instance is never equal to a RowsBean, even
                // when the keys match.
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }
                RowsBean person = (RowsBean) o;
                // Objects.equals makes two rows with null hashKey equal, so a set keeps only one
                // of them. Rows with the same key but different other fields also collapse into
                // one.
                return Objects.equals(hashKey, person.getHashKey());
            }

            public int getFromRoleId() {
                return fromRoleId;
            }

            public void setFromRoleId(int fromRoleId) {
                this.fromRoleId = fromRoleId;
            }
        }
    }


}
