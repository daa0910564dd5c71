/*
 * Requests a text verification code for a login name, where the type field tells the server which
 * flow the code belongs to; both values are set through chained setters and posted as JSON.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CreateTextVerCodeApi implements IRequestApi, IRequestType {
    /**
     * These constants match the values listed beside the type field; pass one of them to setType.
     */
    public static final int VERCODE_TYPE_USER = 0;
    public static final int VERCODE_TYPE_REGIST = 1;
    public static final int VERCODE_TYPE_LOGIN = 2;
    public static final int VERCODE_TYPE_FORGET = 3;

    private String loginName;
    /**
     * If setType is never called, type stays 0, the same as VERCODE_TYPE_USER.
     */
    private int type;//1 注册 2 登录 3 忘记密码 0 普通

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.createTextVerCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CreateTextVerCodeApi setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public CreateTextVerCodeApi setType(int type) {
        this.type = type;
        return this;
    }
}
