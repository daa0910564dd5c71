/*
 * Looks up a user by user name through the searchUserByUserName path and defines the SearchResult
 * shape for one match. The class implements IRequestApi but not IRequestType, so it uses the HTTP
 * library's default body encoding, not the JSON encoding chosen by its sibling requests.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class SearchFriendApi implements IRequestApi , Serializable {


    /**
     * The only request parameter; it stays null until setUserName is called.
     */
    private String userName;

    public SearchFriendApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/search/v1_0_11/searchUserByUserName";
    }




    /**
     * One matched user: display fields (avatar, nickname, headWearUrl), a role given as an id plus
     * names in two forms, and the added flag. The class is final and Serializable, so a whole
     * result can be passed on.
     */
    public static final class  SearchResult implements Serializable {

        /**
         * Defaults to false, so a result built without setAdded reads as not added.
         */
        private boolean added;
        private String avatar;
        private String nickname;
        private String userName;
        private String headWearUrl;
        private String roleNameEn;
        private String roleName;
        private int roleId;
        /**
         * Named userUID, with different capitals from the userUid fields in the request classes,
         * so any code that maps fields by name must use this exact spelling.
         */
        private String userUID;

        public boolean isAdded() {
            return added;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setAdded(boolean added) {
            this.added = added;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setUserUID(String userUID) {
            this.userUID = userUID;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getUserUID() {
            return userUID;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRoleName() {
            return roleName;
        }
    }
}
