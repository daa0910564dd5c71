/*
 * Defines the two-character module codes that form the first field of an error code, with a
 * membership check and Chinese descriptions. UNKNOWN ("00") is not accepted by isValidModule, so
 * it appears only as the builder's default and as the value the manager puts in place of an
 * unrecognized module field. ErrorCodeManager also compares against MEDIA to choose which
 * error-type table applies.
 */
package com.drasano.code;

/**
 * 错误代码模块定义
 * 第1-2位标识故障归属的功能模块
 *
 */
public final class ErrorModules {

  /**
   * Used as the fallback module by both ErrorCodeBuilder and ErrorCodeManager.parseErrorCode.
   */
  public static final String UNKNOWN = "00";
  public static final String INITIALIZATION = "01";       // 初始化模块
  public static final String NETWORK = "02";              // 网络通讯模块
  public static final String SINGLE_CHAT = "03";          // 单聊模块
  public static final String GROUP_CHAT = "04";           // 群聊模块
  public static final String AUTHENTICATION = "05";       // 用户认证模块
  public static final String STORAGE = "06";              // 数据存储模块
  public static final String MESSAGE = "07";              // 消息处理模块
  public static final String MEDIA = "08";                // 多媒体模块
  public static final String OTHER = "99";                // 其他模块


  private ErrorModules() {

  }

  /**
   * 验证模块码是否有效
   *
   * @param code 模块码
   * @return 是否有效
   */
  public static boolean isValidModule(String code) {
    // The null guard comes first because equals is called on code; only the nine listed codes
    // pass.
    return code != null && (
        code.equals(INITIALIZATION) ||
            code.equals(NETWORK) ||
            code.equals(SINGLE_CHAT) ||
            code.equals(GROUP_CHAT) ||
            code.equals(AUTHENTICATION) ||
            code.equals(STORAGE) ||
            code.equals(MESSAGE) ||
            code.equals(MEDIA) ||
            code.equals(OTHER)
    );
  }

  /**
   * 获取模块描述信息
   *
   * @param code 模块码
   * @return 模块描述
   */
  public static String getModuleDescription(String code) {
    // Needed because a switch on a null String throws NullPointerException.
    if (code == null) {
      return "未知模块";
    }
    switch (code) {
      case INITIALIZATION:
        return "初始化模块";
      case NETWORK:
        return "网络通讯模块";
      case SINGLE_CHAT:
        return     "单聊业务模块";
      case GROUP_CHAT:
        return "群聊业务模块";
      case AUTHENTICATION:
        return "用户认证模块";
      case STORAGE:
        return "数据存储模块";
      case MESSAGE:
        return "消息处理模块";
     case MEDIA:
        return "多媒体模块";
      case OTHER:
        return "其他模块";
      // Covers "00" as well as any code not listed.
      default:
        return "未知模块";
    }
  }
}
