/*
 * Describes one request for a user's role authority list and the shape of its answer. The request
 * class gives the http library a relative endpoint path and asks for a JSON body. setUserUid
 * returns the same instance, so the call can be built in one expression. UserRoleAuthorityBean
 * holds one nested bean per authority item. Each nested bean carries the same three strings
 * (authorityKey, configData, configValue), and callers read a setting through getConfigValue.
 * Because the outer bean implements Serializable, every nested bean must stay Serializable as
 * well, or serializing the whole result fails.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * des: 获取用户角色权限列表
 */
public class UserRoleAuthorityApi implements IRequestApi, IRequestType {

    /**
     * The request's only instance field. It stays null until setUserUid is called, and nothing in
     * this class checks it.
     */
    private String userUid;

    /**
     * Returns this rather than void, so a caller can write new
     * UserRoleAuthorityApi().setUserUid(uid) inline.
     */
    public UserRoleAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        // A relative path only; this class holds no host.
        return "/biz/user/getUserRoleAuthorityList";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        // Selects a JSON body instead of form fields, so this endpoint must accept JSON.
        return BodyType.JSON;
    }

    /**
     * Fields start as null and stay null until a setter or other code fills them. A caller must
     * null-check what a getter returns before calling getConfigValue on it.
     */
    public static class UserRoleAuthorityBean implements Serializable {

        private ShowGroupPersonNumBean showGroupPersonNum;//是否显示群人数

        private CreateGroupBean createGroup;//是否能创建群
        /**
         * The field is named translation_switch, but its accessors are getTranslateSwitch and
         * setTranslateSwitch. A search by one name will not find the other.
         */
        private TranslateSwitchBean translation_switch;
        private ShowUserReadBean showUserRead;//是否显示已读未读敏感
        private ShowHeadLogoBean showHeadLogo;//是否显示头像敏感
        private RemoteDeleteMessageBean remoteDeleteMessage;//远程删除聊天消息权限功能
        private AllowAddFriendBean allowAddFriend;//允许加好友权限功能
        private GroupSecurityBean groupSecurity;//群安全设置功能
        private DeleteMessageBean deleteMessage;//删除聊天消息权限功能
        private UpImageVideoFileBean upImageVideoFile;//图片视频上传权限功能
        private UpFileBean upFile;//文件上传权限功能
        /**
         * The field keeps the is prefix, while its accessors drop it: getShowFileAssistant and
         * setShowFileAssistant.
         */
        private ShowFileAssistantBean isShowFileAssistant;//是否显示文件助手
        private ShowRoleNameBean showRoleName;//是否显示角色名称
        private ShowTeamBean showTeam;//是否显示角色团队
        private GroupHairAssistantBean groupHairAssistant; //群发群助手权限

        public GroupHairAssistantBean getGroupHairAssistant() {
            return groupHairAssistant;
        }

        public void setGroupHairAssistant(GroupHairAssistantBean groupHairAssistant) {
            this.groupHairAssistant = groupHairAssistant;
        }

        public ShowGroupPersonNumBean getShowGroupPersonNum() {
            return showGroupPersonNum;
        }

        public CreateGroupBean getCreateGroup() {
            return createGroup;
        }

        public TranslateSwitchBean getTranslateSwitch() {
            return translation_switch;
        }

        public void setShowUserRead(ShowUserReadBean showUserRead) {
            this.showUserRead = showUserRead;
        }
//是否显示未读已读

        public void setTranslateSwitch(TranslateSwitchBean translation_switch) {
            this.translation_switch = translation_switch;
        }
        //是否显示翻译开关

        public void setShowHeadLogo(ShowHeadLogoBean showHeadLogo) {
            this.showHeadLogo = showHeadLogo;
        }
//是否显示头像 敏感

        public void setRemoteDeleteMessageBean(RemoteDeleteMessageBean remoteDeleteMessage) {
            this.remoteDeleteMessage = remoteDeleteMessage;
        }
//远程删除聊天消息权限功能


        public void setUpImageVideoFile(UpImageVideoFileBean upImageVideoFile) {
            this.upImageVideoFile = upImageVideoFile;
        }
//图片视频上传权限功能

        public AllowAddFriendBean getAllowAddFriend() {
            return allowAddFriend;
        }
//是否允许添加好友权限功能

        public UpFileBean getUpFile() {
            return upFile;
        }
        //文件上传权限功能

        public ShowHeadLogoBean getShowHeadLogo() {
            return showHeadLogo;
        }

        public void setGroupSecurity(GroupSecurityBean groupSecurity) {
            this.groupSecurity = groupSecurity;
        }

        public ShowRoleNameBean getShowRoleName() {return showRoleName;}

        public void setShowTeam(ShowTeamBean showTeam) {
            this.showTeam = showTeam;
        }

        public void setCreateGroup(CreateGroupBean createGroup) {
            this.createGroup = createGroup;
        }

        public void setShowRoleName(ShowRoleNameBean showRoleName) {
            this.showRoleName = showRoleName;
        }

        public void setUpFile(UpFileBean upFile) {
            this.upFile = upFile;
        }

        public void setShowFileAssistant(ShowFileAssistantBean isShowFileAssistant) {
            this.isShowFileAssistant = isShowFileAssistant;
        }

        public ShowUserReadBean getShowUserRead() {
            return showUserRead;
        }

        public void setShowGroupPersonNum(ShowGroupPersonNumBean showGroupPersonNum) {
            this.showGroupPersonNum = showGroupPersonNum;
        }

        public void setAllowAddFriend(AllowAddFriendBean allowAddFriend) {
            this.allowAddFriend = allowAddFriend;
        }

        /**
         * The getter and setter for remoteDeleteMessage carry a Bean suffix that the field itself
         * does not have.
         */
        public RemoteDeleteMessageBean getRemoteDeleteMessageBean() {
            return remoteDeleteMessage;
        }

        public ShowFileAssistantBean getShowFileAssistant() {return isShowFileAssistant;}

        public GroupSecurityBean getGroupSecurity() {
            return groupSecurity;
        }

        public DeleteMessageBean getDeleteMessage() {
            return deleteMessage;
        }

        public void setDeleteMessage(DeleteMessageBean deleteMessage) {
            this.deleteMessage = deleteMessage;
        }

        public UpImageVideoFileBean getUpImageVideoFile() {
            return upImageVideoFile;
        }

        public ShowTeamBean getShowTeam() {
            return showTeam;
        }


        /**
         * In this bean only configValue has a getter; authorityKey and configData have no accessor
         * in this class.
         */
        public static class AllowAddFriendBean implements Serializable {
            //允许加好友权限功能
            private String authorityKey;
            private String configData;
            private String configValue;

            /**
             * Returns the raw string with no parsing or default, so an unset field comes back as
             * null.
             */
            public String getConfigValue() {
                return configValue;
            }
        }

        public static class ShowHeadLogoBean implements Serializable {
            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }

        public static class ShowRoleNameBean implements Serializable {
            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }

        public static class ShowUserReadBean implements Serializable {
            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }

        public static class RemoteDeleteMessageBean implements Serializable {
            //远程删除聊天消息权限功能
            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }

        public static class GroupSecurityBean implements Serializable {
            //群安全设置功能
            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }

        public static class DeleteMessageBean implements Serializable {
            //删除聊天消息权限功能
            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class UpImageVideoFileBean implements Serializable {
            //图片视频上传权限功能
            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

            /**
             * UpImageVideoFileBean and UpFileBean are the only nested beans that expose configData
             * alongside configValue.
             */
            public String getConfigData() {
                return configData;
            }
        }

        public static class UpFileBean implements Serializable {
            //文件上传权限功能
            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

            public String getConfigData() {
                return configData;
            }
        }

        public static class ShowFileAssistantBean implements Serializable {

            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }

        /**
         * Carries three fields beyond the common trio: enName, roleName and roleId. None of them
         * has an accessor in this class.
         */
        public static class ShowTeamBean implements Serializable {

            private String authorityKey;
            private String configData;
            private String configValue;
            private String enName;
            private String roleName;
            /**
             * A boxed Integer, so it can hold null, and unboxing a null into an int would throw
             * NullPointerException.
             */
            private Integer roleId;

            public String getConfigValue() {
                return configValue;
            }

        }

        public static class CreateGroupBean implements Serializable {

            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }

        public static class TranslateSwitchBean implements Serializable {

            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }
        public static class ShowGroupPersonNumBean implements Serializable {

            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }

        public static class GroupHairAssistantBean implements Serializable {

            private String authorityKey;
            private String configData;
            private String configValue;

            public String getConfigValue() {
                return configValue;
            }

        }
    }
}
