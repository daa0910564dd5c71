/*
 * Queries the muted members of a group through "/biz/group/findAllForbid", sending the group id
 * and user uid as JSON. Response is the shape of one entry a caller reads back. It holds the muted
 * user's uid, nickname, icon and head-wear URL, a role name in two forms with a numeric role id,
 * and expire and update times kept as strings. Response exposes only getters, so its values come
 * from decoding the reply and not from calling code.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupFindAllForbidApi implements IRequestApi, IRequestType {

    private   String groupId;

    public static class Response  {

        private  String expireTime;
        private   String  updateTime;
        private   String  forbidUserUid;
        private  String   forbidUserNickName;
        private    String  forbidUserIcon;
        private   String roleName;
        private   String  roleNameEn;
        private   String   headWearUrl;
        /**
         * A primitive int, so a reply without this value reads back as 0 rather than null.
         */
        private   int   roleId;

        public int getRoleId() {
            return roleId;
        }

        /**
         * Every field is wrapped in quotes, including the int roleId, so a role id of 3 prints as
         * roleId='3'.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId='" + roleId + '\'' +
                    '}';
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/findAllForbid";
    }


    private   String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupFindAllForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupFindAllForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
