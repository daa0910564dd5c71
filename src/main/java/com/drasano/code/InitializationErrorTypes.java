/*
 * Defines two-character error types for initialization failures, grouped by tens digit (00–03,
 * 10–11, 20–21), with helpers for validation, ordering and descriptions. isErrorCodeGreater
 * compares codes as integers, which lets ErrorCodeBuilder keep the largest-numbered type across
 * repeated reports. Some codes share a description through switch fall-through.
 */
package com.drasano.code;

/**
 * 初始化模块错误类型码定义
 * 第5-6位标识具体的故障类型
 *
 */
public final class InitializationErrorTypes {

  /**
   * Empty string, which the parser uses for an unrecognized type and which isErrorCodeGreater
   * treats as having no previous value.
   */
  public static final String UNKNOWN = "";

  public static final String OSS_FAILURE = "00";              // OSS配置获取失败
  public static final String OSS_NONEXISTENT_FAILURE = "01";  // 企业号不存在
  public static final String OSS_VOID_FAILURE = "02";         // OSS返回值为空
  public static final String OSS_DECODE_FAILURE = "03";       // OSS返回值解析失败

  public static final String HTTP_FAILURE = "10";             // HTTP短链接获取失败
  public static final String HTTP_DECODE_FAILURE = "11";      // HTTP短链接解析失败

  public static final String TCP_FAILURE = "20";              // Tcp长连接获取失败
  public static final String TCP_GET_SYSTEM_CONFIG_FAILURE = "21"; // 请求Tcp长连接获取System配置接口失败


  private InitializationErrorTypes() {
  }

  /**
   * 验证错误类型码是否有效
   *
   * @param code 错误类型码
   * @return 是否有效
   */
  public static boolean isValidErrorType(String code) {
    return code != null && (
        code.equals(OSS_FAILURE) ||
            code.equals(OSS_NONEXISTENT_FAILURE) ||
            code.equals(OSS_VOID_FAILURE) ||
            code.equals(OSS_DECODE_FAILURE) ||
            code.equals(HTTP_FAILURE) ||
            code.equals(HTTP_DECODE_FAILURE) ||
            code.equals(TCP_FAILURE) ||
            code.equals(TCP_GET_SYSTEM_CONFIG_FAILURE)
    );
  }

  /**
   * Compares numerically: "20" against "11" gives true and "03" against "10" gives false; a null
   * or non-numeric errorCode makes parseInt throw, which is caught and returns false.
   */
  public static boolean isErrorCodeGreater(String errorCode, String preErrorCode) {
    // Writing the literal first avoids a NullPointerException; a null previous value goes on to
    // parseInt and ends in false.
    if ("".equals(preErrorCode)) {
      return true;
    }
    try {
      return Integer.parseInt(errorCode) > Integer.parseInt(preErrorCode);
    } catch (Exception e) {
      return false;
    }

  }

  /**
   * 获取错误类型描述信息
   *
   * @param code 错误类型码
   * @return 错误类型描述
   */
  public static String getErrorTypeDescription(String code) {
    // Guards the switch, which would throw on null.
    if (code == null) {
      return "未知错误类型";
    }
    switch (code) {
      case OSS_FAILURE:
        return "OSS竞速失败";
      case OSS_NONEXISTENT_FAILURE:
        return "企业号不存在";
      // Fall-through gives "02" and "03" the same text, and below it "10" and "11" also share one.
      case OSS_VOID_FAILURE:
      case OSS_DECODE_FAILURE:
        return "OSS返回值解析失败";
      case HTTP_FAILURE:
      case HTTP_DECODE_FAILURE:
        return "短链接竞速失败";
      case TCP_FAILURE:
        return "长链接竞速失败";
      case TCP_GET_SYSTEM_CONFIG_FAILURE:
        return "长链接获取系统配置接口失败";
      default:
        return "未知错误类型";
    }
  }
}
