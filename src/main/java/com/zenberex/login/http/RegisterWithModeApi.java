/*
 * Holds a registration request and posts it as JSON to the register-with-mode path. It carries the
 * account with its area code and login type, a password with its encryption key, a verification
 * code, an invite code and a nickname. Setters return this for chaining, and getters expose the
 * account, area code, code, password and login type so a filled instance can be read back.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class RegisterWithModeApi implements IRequestApi, IRequestType, Serializable {
  private String code;
  private String inviteCode;
  private String areaCode;//电话区号
  private int loginType;
  /**
   * No setter exists for type, so it is always sent as 1.
   */
  private int type = 1;
  private String loginInfo;
  private String userPw;
  private String encryptKey;
  private String nickName;//昵称

  /**
   * Getters exist only for some fields; the invite code, nickname and encryption key can be set
   * but not read back.
   */
  public String getAreaCode() {
    return areaCode;
  }

  public RegisterWithModeApi setLoginType(int loginType) {
    this.loginType = loginType;
    return this;
  }

  public RegisterWithModeApi setEncryptKey(String encryptKey) {
    this.encryptKey = encryptKey;
    return this;
  }

  public RegisterWithModeApi setUserPw(String userPw) {
    this.userPw = userPw;
    return this;
  }

  public String getLoginInfo() {
    return loginInfo;
  }

  public RegisterWithModeApi setInviteCode(String inviteCode) {
    this.inviteCode = inviteCode;
    return this;
  }

  public String getCode() {
    return code;
  }

  public RegisterWithModeApi setNickName(String nickName) {
    this.nickName = nickName;
    return this;
  }

  public String getUserPw() {
    return userPw;
  }

  public RegisterWithModeApi setAreaCode(String areaCode) {
    this.areaCode = areaCode;
    return this;
  }

  @NonNull
  @Override
  public String getApi() {
    return ApiPath.registerWithMode;
  }

  public int getLoginType() {
    return loginType;
  }

  public RegisterWithModeApi setLoginInfo(String loginInfo) {
    this.loginInfo = loginInfo;
    return this;
  }

  public RegisterWithModeApi setCode(String code) {
    this.code = code;
    return this;
  }

  @NonNull
  @Override
  public BodyType getBodyType() {
    return BodyType.JSON;
  }
}
