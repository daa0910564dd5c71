/*
 * Assembles an error code by joining four parts kept in mutable fields: module code, submodule
 * code, error-type code and a one-character extension, in that order. Each setter checks its input
 * against the matching table class and quietly keeps the old value when the check fails, so a
 * chain of calls never throws. The initialization error-type setter replaces the stored type only
 * when the new code is numerically larger, so repeated failures keep the highest-numbered one.
 * buildInfo() copies the current parts and the built string into an immutable ErrorCodeInfo.
 */
package com.drasano.code;

import android.text.TextUtils;

/**
 * 错误代码构建器
 * 按 模块码 + 子模块码 + 错误类型码 + 扩展位 的顺序拼接错误代码
 */
public class ErrorCodeBuilder {

  /**
   * Starts as "00", which ErrorModules.isValidModule rejects, so this value can only come from the
   * default and never from withModule.
   */
  private String moduleCode = ErrorModules.UNKNOWN;          // 模块码，默认为未知

  private String subModuleCode = InitializationSubModules.UNKNOWN;   // 子模块码，默认为未知

  /**
   * Starts as the empty string, which makes InitializationErrorTypes.isErrorCodeGreater accept the
   * first valid initialization type unconditionally.
   */
  private String errorTypeCode = InitializationErrorTypes.UNKNOWN;   // 错误类型码，默认为未知

  private static final String DEFAULT_EXTENSION = "";    // 默认扩展位

  private String extension = DEFAULT_EXTENSION;

  /**
   * 创建默认的错误代码构建器
   *
   * @return 错误代码构建器
   */
  public static ErrorCodeBuilder create() {
    return new ErrorCodeBuilder();
  }

  private ErrorCodeBuilder() {

  }


  /**
   * 设置扩展位，仅接受单个字符
   * @param extension 扩展位
   */
  public synchronized    ErrorCodeBuilder withExtension(String extension) {
    // Null, empty or multi-character input is ignored; for example "AB" leaves the previous
    // extension in place.
    if (extension == null || extension.length()!= 1 ) return  this;
    this.extension = extension;
    return this;
  }

  /**
   * 设置主模块
   *
   * @param moduleCode 模块代码
   * @return 构建器
   */
  public synchronized ErrorCodeBuilder withModule(String moduleCode) {
    // Passing UNKNOWN ("00") is also ignored, because the module check does not accept it.
    if (!ErrorModules.isValidModule(moduleCode)) {
      return this;
    }
    this.moduleCode = moduleCode;
    return this;
  }


  //  region Media

  /**
   * 设置多媒体子模块
   *
   * @param subModuleCode 子模块代码
   * @return 构建器
   */
  public synchronized ErrorCodeBuilder withMediaSubModule(String subModuleCode) {
    if (!MediaSubModules.isValidSubModule(subModuleCode)) {
      return this;
    }
    this.subModuleCode = subModuleCode;
    return this;
  }

  /**
   * 设置多媒体错误类型
   *
   * @param errorTypeCode 错误类型代码
   * @return 构建器
   */
  public synchronized ErrorCodeBuilder withMediaErrorType(String errorTypeCode) {
    // Unlike the initialization setter, there is no ordering check here, so the last valid media
    // type set wins.
    if (!MediaErrorTypes.isValidErrorType(errorTypeCode)) {
      return this;
    }
    this.errorTypeCode = errorTypeCode;
    return this;
  }

  public synchronized ErrorCodeBuilder clearMediaErrorType() {
    // Resetting to "" drops the type from build() and lets the next withInitializationErrorType
    // call pass the greater-than check.
    this.errorTypeCode = "";
    return this;
  }

  //  endregion
  //  region Initialization

  /**
   * 设置初始化子模块
   *
   * @param subModuleCode 子模块代码
   * @return 构建器
   */
  public synchronized ErrorCodeBuilder withInitializationSubModule(String subModuleCode) {
    // InitializationSubModules.isValidSubModule only rejects null, so any non-null string,
    // including "", is stored.
    if (!InitializationSubModules.isValidSubModule(subModuleCode)) {
      return this;
    }
    this.subModuleCode = subModuleCode;
    return this;
  }

  /**
   * 设置初始化错误类型，仅当新错误类型码大于当前值时覆盖
   *
   * @param errorTypeCode 错误类型代码
   * @return 构建器
   */
  public synchronized ErrorCodeBuilder withInitializationErrorType(String errorTypeCode) {
    if (!InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
      return this;
    }
    // Example: with "10" stored, "03" is dropped because 3 > 10 is false, while "20" replaces it.
    if (!InitializationErrorTypes.isErrorCodeGreater(errorTypeCode, this.errorTypeCode)) {
      return this;
    }
    this.errorTypeCode = errorTypeCode;
    return this;
  }

  public synchronized ErrorCodeBuilder clearInitializationErrorType() {
    this.errorTypeCode = "";
    return this;
  }

  //  endregion

  /**
   * 构建错误代码字符串
   *
   * @return 错误代码字符串
   */
  public synchronized String build() {
    // The length is not fixed: module "01", submodule "1", type "20" and no extension give
    // "01120", and the defaults alone give "00".
    return moduleCode + subModuleCode + errorTypeCode + extension;
  }

  public synchronized ErrorCodeInfo buildInfo() {
    // The full code includes the extension, unlike the three separate part fields.
    return new ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, build());
  }

  public String getErrorTypeCode() {
    return errorTypeCode;
  }

  public String getModuleCode() {
    return moduleCode;
  }

  public String getSubModuleCode() {
    return subModuleCode;
  }

  /**
   * 错误代码信息
   */
  public static class ErrorCodeInfo {

    private final String moduleCode;
    private final String subModuleCode;
    private final String errorTypeCode;
    private final String fullCode;

    /**
     * The type is always checked against the initialization table, and the empty default type
     * makes this return false.
     */
    public boolean isValid() {
      return ErrorModules.isValidModule(this.moduleCode)
          && InitializationSubModules.isValidSubModule(this.subModuleCode)
          && InitializationErrorTypes.isValidErrorType(this.errorTypeCode);
    }

    public String getDescription() {
      // The middle part is always "未知子模块", because getSubModuleDescription returns that text for
      // every code.
      return String.format("%s - %s - %s",
          ErrorModules.getModuleDescription(this.moduleCode),
          InitializationSubModules.getSubModuleDescription(this.subModuleCode),
          InitializationErrorTypes.getErrorTypeDescription(this.errorTypeCode));
    }


    public ErrorCodeInfo(String moduleCode, String subModuleCode, String errorTypeCode,
        String fullCode) {
      this.moduleCode = moduleCode;
      this.subModuleCode = subModuleCode;
      this.errorTypeCode = errorTypeCode;
      this.fullCode = fullCode;
    }

    public String getSimpleDescription(String simpleDescription) {
      // Falls back to the initialization-table description when the argument is null or empty; the
      // result looks like "description, fullCode".
      String extDescription = TextUtils.isEmpty(simpleDescription)
          ? InitializationErrorTypes.getErrorTypeDescription(this.errorTypeCode)
          : simpleDescription;
      return String.format("%s, %s", extDescription, getFullCode());
    }

    public String getModuleCode() {
      return moduleCode;
    }

    public String getFullCode() {
      return fullCode;
    }

    public String getSubModuleCode() {
      return subModuleCode;
    }

    public String getErrorTypeCode() {
      return errorTypeCode;
    }
  }
}
