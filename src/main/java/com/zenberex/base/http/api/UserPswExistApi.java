/*
 * Sends loginInfo, areaCode and loginType as JSON to the path in Api.userPswExist and reads the
 * two returned flags into Response, with setters that return this for chaining.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UserPswExistApi implements IRequestApi, IRequestType {
    private String loginInfo;
    private String areaCode;
    /**
     * An int, so it goes out as 0 if setLoginType is never called.
     */
    private int loginType;

    @NonNull
    @Override
    public String getApi() {
        return Api.userPswExist;
    }

    public UserPswExistApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UserPswExistApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public UserPswExistApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    /**
     * Both flags are primitive booleans with getters only, so a reply missing either key leaves it
     * false, and toString prints both flags for logging.
     */
    public static class Response {

        private boolean userExit;
        private boolean pwdExit;

        public boolean isUserExit() {
            return userExit;
        }

        public boolean isPwdExit() {
            return pwdExit;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userExit=" + userExit +
                    ", pwdExit=" + pwdExit +
                    '}';
        }
    }
}
