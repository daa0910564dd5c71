/*
 * Holds the endpoint paths under /biz for the user's own name, system settings, avatar, nickname
 * and account closure. Request classes return these from getApi.
 */
package com.zenberex.im.mine.api;

/**
 * Paths of the user's own profile and setting requests.
 */
public final class ApiPath {
    public static final String updateUserName = "/biz/user/updateUserName";
    public static final String updateSystemSetting = "/biz/system/updateSystemSet";
    public static final String updateAvatar = "/biz/user/updateAvatar";
    public static final String updateNickname = "/biz/user/updateNickname";
    public static final String unsubscribe = "/biz/user/unsubscribe";

    /**
     * The private constructor stops instances; the class only holds constants.
     */
    private ApiPath() {
    }
}
