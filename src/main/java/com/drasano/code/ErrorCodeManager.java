/*
 * Validates, generates, parses and describes six-character error codes split into a two-character
 * module, submodule and error-type field. The lazily created singleton holds no state, and every
 * method works only on the arguments it is given. Error-type checks and descriptions use the media
 * table when the module is "08" and the initialization table otherwise; the submodule check
 * accepts any non-null field. Invalid input makes generation return "000000" and makes parsing
 * return an ErrorCodeInfo with unknown parts instead of throwing.
 */
package com.drasano.code;

/**
 * 错误代码管理器
 * 提供错误代码的生成、验证和解析方法
 */
public class ErrorCodeManager {

  /**
   * Volatile so that double-checked locking in getInstance publishes a fully constructed object to
   * other threads.
   */
  private static volatile ErrorCodeManager instance;
  private static final String INVALID_ERROR_CODE = "000000";

  /**
   * 检查错误代码是否有效
   *
   * @param errorCode 错误代码
   * @return 是否有效
   */
  public boolean isValidErrorCode(String errorCode) {
    // Requires exactly six characters, so a five-character builder result such as "01120" fails
    // here.
    if (errorCode == null || errorCode.length() != 6) {
      return false;
    }

    // Fixed two-character slices: "081130" becomes "08", "11" and "30".
    String moduleCode = errorCode.substring(0, 2);
    String subModuleCode = errorCode.substring(2, 4);
    String errorTypeCode = errorCode.substring(4, 6);

    return ErrorModules.isValidModule(moduleCode) &&
        InitializationSubModules.isValidSubModule(subModuleCode) &&
        isValidErrorType(moduleCode, errorTypeCode);
  }

  /**
   * A media-module code takes its type from the media table, any other module from the
   * initialization table.
   */
  private static boolean isValidErrorType(String moduleCode, String errorTypeCode) {
    // "08" with "30" is valid through the media table, but "01" with "30" is not, because the
    // initialization table has no "30".
    return ErrorModules.MEDIA.equals(moduleCode)
        ? MediaErrorTypes.isValidErrorType(errorTypeCode)
        : InitializationErrorTypes.isValidErrorType(errorTypeCode);
  }

  /**
   * 获取ErrorCodeManager单例实例
   *
   * @return ErrorCodeManager实例
   */
  public static ErrorCodeManager getInstance() {
    // The outer check skips locking once the instance exists; the inner check stops two threads
    // that both saw null from each creating an instance.
    if (instance == null) {
      synchronized (ErrorCodeManager.class) {
        if (instance == null) {
          instance = new ErrorCodeManager();
        }
      }
    }
    return instance;
  }

  /**
   * 私有构造函数，确保单例
   */
  private ErrorCodeManager() {
    // 私有构造函数，防止外部实例化
  }

  /**
   * 生成错误代码
   *
   * @param moduleCode 模块码
   * @param subModuleCode 子模块码
   * @param errorTypeCode 错误类型码
   * @return 完整错误代码
   */
  public String generateErrorCode(String moduleCode, String subModuleCode, String errorTypeCode) {
    if (ErrorModules.isValidModule(moduleCode) &&
        InitializationSubModules.isValidSubModule(subModuleCode) &&
        isValidErrorType(moduleCode, errorTypeCode)) {
      // The three parts make six characters, for example "01" + "12" + "20" =
      // "011220".
      return moduleCode + subModuleCode + errorTypeCode;
    }
    // No exception is thrown; parsing "000000" later maps its module "00" to unknown.
    return INVALID_ERROR_CODE;
  }

  /**
   * 获取错误描述
   *
   * @param errorCode 错误代码
   * @return 错误描述
   */
  public String getErrorDescription(String errorCode) {
    // parseErrorCode never returns null, so a malformed code still yields "未知模块 - 未知子模块 - 未知错误类型".
    ErrorCodeBuilder.ErrorCodeInfo codeInfo = parseErrorCode(errorCode);

    return String.format("%s - %s - %s",
        ErrorModules.getModuleDescription(codeInfo.getModuleCode()),
        InitializationSubModules.getSubModuleDescription(codeInfo.getSubModuleCode()),
        ErrorModules.MEDIA.equals(codeInfo.getModuleCode())
            ? MediaErrorTypes.getErrorTypeDescription(codeInfo.getErrorTypeCode())
            : InitializationErrorTypes.getErrorTypeDescription(codeInfo.getErrorTypeCode()));
  }

  /**
   * 解析错误代码
   *
   * @param errorCode 错误代码
   * @return 错误代码信息（包含解析结果）
   */
  public ErrorCodeBuilder.ErrorCodeInfo parseErrorCode(String errorCode) {
    if (errorCode == null || errorCode.length() != 6) {
      // The stored full code here is "000000", not the rejected input.
      return new ErrorCodeBuilder.ErrorCodeInfo(ErrorModules.UNKNOWN, "", "", INVALID_ERROR_CODE);
    }

    String moduleCode = errorCode.substring(0, 2);
    String subModuleCode = errorCode.substring(2, 4);
    String errorTypeCode = errorCode.substring(4, 6);

    // Each invalid part is replaced separately while the full code keeps the original input; an
    // invalid type becomes "".
    return new ErrorCodeBuilder.ErrorCodeInfo(
        ErrorModules.isValidModule(moduleCode) ? moduleCode : ErrorModules.UNKNOWN,
        InitializationSubModules.isValidSubModule(subModuleCode) ? subModuleCode : InitializationSubModules.UNKNOWN,
        isValidErrorType(moduleCode, errorTypeCode) ? errorTypeCode : InitializationErrorTypes.UNKNOWN,
        errorCode
    );
  }
}
