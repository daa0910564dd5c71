/*
 * Gathers the account endpoints' relative paths as string constants. Each begins with a slash and
 * carries no host, so it resolves against whatever server the client is set to. Login and
 * verification-code sending each have two versioned paths.
 */
package com.zenberex.login.http;

/**
 * Paths of the account (login, register, verify code) requests.
 */
public final class ApiPath {
    /**
     * Login has v4 and v5 forms; the request code that uses them picks one.
     */
    public static final String loginV4 = "/auth/account/v4/login";
    public static final String loginV5 = "/auth/account/v5/login";
    public static final String securityCodeLogin = "/auth/account/securityCodeLogin";
    public static final String confirmLogin = "/auth/account/confirmLogin";
    public static final String registerWithMode = "/auth/account/registerWithMode";
    public static final String resetPwd = "/auth/account/resetPwd";
    public static final String logout = "/auth/account/logout";
    public static final String sendVerificationCodeV2 = "/auth/account/v2/sendVerificationCode";
    public static final String sendVerificationCodeV3 = "/auth/account/v3/sendVerificationCode";
    public static final String createTextVerCode = "/auth/account/createTextVerCode";
    public static final String checkVerification = "/auth/account/checkVerification";
    public static final String captchaValid = "/auth/account/captchaValid";

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private ApiPath() {
    }
}
