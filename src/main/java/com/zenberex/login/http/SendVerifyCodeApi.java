/*
 * Asks the server to send a verification code to an account, posting its login info, area code,
 * code, type, login type and captcha values as JSON. The endpoint is chosen once in the
 * constructor. The class also supplies its own OkHttp client, so this request runs with its own
 * timeouts and HTTPS settings.
 */
package com.zenberex.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dradario.network.https.HttpsManager;
import com.zenberex.jimsdk.utils.SpManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SendVerifyCodeApi implements IRequestApi, IRequestType, IRequestClient {
  private String loginInfo;  //账号
  private String areaCode;
  private String ticket;
  private String randstr;
  private String captchaVerifyParam;
  private String code;
  private int type;
  private int loginType;
  private String url;


  /**
   * The string loginType only selects the endpoint and is not stored; the int field is set
   * separately through setLoginType. With compatibility on, "1", "3" and "4" give the V3 path and
   * anything else gives V2: ("4", true) gives V3 and ("2", true) gives V2. With compatibility off,
   * every value gives V2.
   */
  public SendVerifyCodeApi(String loginType, boolean isCompatibility) {
    if (isCompatibility) {
      if ("1".equals(loginType)) {
        url = ApiPath.sendVerificationCodeV3;
      } else if ("4".equals(loginType)) {
        url = ApiPath.sendVerificationCodeV3;
      }else if ("3".equals(loginType)) {
        url = ApiPath.sendVerificationCodeV3;
      } else {
        url = ApiPath.sendVerificationCodeV2;
      }
    } else {
      url = ApiPath.sendVerificationCodeV2;
    }
  }

  public SendVerifyCodeApi setType(int type) {
    this.type = type;
    return this;
  }

  /**
   * This setter returns void, so it cannot sit inside a setter chain.
   */
  public void setCaptchaVerifyParam(String captchaVerifyParam) {
    this.captchaVerifyParam = captchaVerifyParam;
  }

  @NonNull
  @Override
  public String getApi() {
    return url;
  }

  public SendVerifyCodeApi setRandstr(String randstr) {
    this.randstr = randstr;
    return this;
  }

  @NonNull
  @Override
  public BodyType getBodyType() {
    return BodyType.JSON;
  }


  public SendVerifyCodeApi setLoginType(int loginType) {
    this.loginType = loginType;
    return this;
  }

  public SendVerifyCodeApi setLoginInfo(String loginInfo) {
    this.loginInfo = loginInfo;
    return this;
  }

  public SendVerifyCodeApi setAreaCode(String areaCode) {
    this.areaCode = areaCode;
    return this;
  }

  @NonNull
  @Override
  public OkHttpClient getOkHttpClient() {
    // newBuilder starts from the global client's settings, so the changes below apply only to the
    // client built for this request. Each timeout is 15_000 ms, which is 15 seconds.
    OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder();
    builder.readTimeout(15_000, TimeUnit.MILLISECONDS);
    builder.writeTimeout(15_000, TimeUnit.MILLISECONDS);
    builder.connectTimeout(15_000, TimeUnit.MILLISECONDS);
    // 非直连时跳过 Https 校验
    if (!SpManager.getInstance().isDirectConnect()) {
      HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
    }
    return builder.build();
  }

  public SendVerifyCodeApi setTicket(String ticket) {
    this.ticket = ticket;
    return this;
  }

  public SendVerifyCodeApi setCode(String code) {
    this.code = code;
    return this;
  }
}
