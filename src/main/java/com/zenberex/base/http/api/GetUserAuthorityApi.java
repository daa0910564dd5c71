/*
 * Request that asks whether a user holds one permission type, sent as JSON, with AuthorityType
 * listing the accepted strings.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 获取用户相关权限
 */
public class GetUserAuthorityApi implements IRequestApi, IRequestType {

    private String userUid;
    private String authorityType;//权限类型：ADDFRIEND-添加好友，CREATEGROUP-建群，UPFILE-文件上传，UPIMAGEVIDEOFILE-多媒体上传

    public GetUserAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Accepts any string; the values listed for the field match the AuthorityType constants.
     */
    public GetUserAuthorityApi setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return  Api.getUserAuthority;
    }

    /**
     * The Type annotation is limited by StringDef to the four constants and kept only in source,
     * so it serves lint checks where it is applied and is gone at runtime.
     */
    public static class AuthorityType{
        public static final String TYPE_ADD_FRIEND = "ADDFRIEND";
        public static final String TYPE_CREATE_GROUP = "CREATEGROUP";
        public static final String TYPE_UPLOAD_FILE = "UPFILE";
        public static final String TYPE_UPLOAD_IMAGEVIDEO = "UPIMAGEVIDEOFILE";

        @StringDef({TYPE_ADD_FRIEND,TYPE_CREATE_GROUP,TYPE_UPLOAD_FILE,TYPE_UPLOAD_IMAGEVIDEO})
        @Retention(RetentionPolicy.SOURCE)// 使用在源码
        public @interface Type {}

    }
}
