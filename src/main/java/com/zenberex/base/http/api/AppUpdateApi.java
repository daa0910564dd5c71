/*
 * Describes the JSON request that asks the server for the latest app version, and the result it
 * returns. The caller sets the current version; language and platform are filled in when the
 * object is created, and UpdateResult normalizes the store address when it is read.
 */
package com.zenberex.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.jimsdk.language.MultiLanguageUtil;
import com.zenberex.jimsdk.utils.NetFilePathConvertor;

import java.io.Serializable;

public class AppUpdateApi implements IRequestApi, IRequestType {
    public AppUpdateApi setVersion(String version) {
        this.version = version;
        return this;
    }

    //当前版本号
    private String version;
    /**
     * Read once when the request object is built, so a language change afterwards does not reach
     * an existing instance.
     */
    private String language = MultiLanguageUtil.getInstance().getLanguage();
    /**
     * Fixed at 1, the value the comment marks as Android; there is no setter.
     */
    private int platform = 1;//平台：1：android


    @Override
    @NonNull
    public String getApi() {
        return "/biz/system/v2/getLatestVersion";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class UpdateResult implements Serializable {
        private int reminderType;
        private String storeUrl;//商店地址：
        private String versionNumber;
        private String updateDescription;//更新说明
        private boolean forceUpdate;

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setReminderType(int reminderType) {
            this.reminderType = reminderType;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        /**
         * Returns an empty string for null or empty input, the value unchanged when it starts with
         * http (which also covers https), and otherwise whatever NetFilePathConvertor makes of it,
         * so a relative value such as apk/app.apk goes through that converter.
         */
        public String getStoreUrl() {
            if(TextUtils.isEmpty(storeUrl)){
                return "";
            }
            if(storeUrl.startsWith("http")) {
                return storeUrl;
            }else {
                return NetFilePathConvertor.getInstance().convert(storeUrl);
            }
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public int getReminderType() {
            return reminderType;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

    }
}
