package com.drasano.code;

/**
 * 初始化模块子模块码定义
 * 标识可能出现异常的子模块
 *
 */
public final class InitializationSubModules {

  /**
   * This empty code passes isValidSubModule, unlike the empty codes in the other tables.
   */
  public static final String UNKNOWN = "";


  // bucket
  public static final String BUCKET_ALL_FAIL = "0"; // 全部失败
  /**
   * Sub-module codes are one character, so a built code is one character shorter than the
   * two-two-two layout that ErrorCodeManager reads.
   */
  public static final String BUCKET_MAIN_MAIN = "1"; // OSS主源，分片内主bucket
  public static final String BUCKET_MAIN_BACKUP = "2"; // OSS主源，分片内备bucket
  public static final String BUCKET_BACKUP_MAIN = "3"; // OSS备源，分片内主bucket
  public static final String BUCKET_BACKUP_BACKUP = "4"; // OSS备源，分片内备bucket
  public static final String BUCKET_INNER_MAIN = "5"; // 内置，主bucket
  public static final String BUCKET_INNER_BACKUP = "6"; // 内置，备bucket
  public static final String BUCKET_AWS = "7";     // aws
  /**
   * This has the same value as BUCKET_AWS, so a built code cannot tell the two apart.
   */
  public static final String BUCKET_NONE = "7";    // 没有任何bucket
  public static final String BUCKET_INNER_DOMESTIC = "8"; // 国内，选主或是备bucket
  public static final String BUCKET_INNER_OVERSEAS = "9"; // 国外，选主或是备bucket

  // DNS
  public static final String DNS_ALL_FAILED = "0"; // 全部失败
  /**
   * DNS codes reuse the digits of the bucket codes, so a digit alone does not say which group it
   * belongs to.
   */
  public static final String DNS_MAIN = "1"; // OSS主源
  public static final String DNS_BACKUP = "2"; // OSS备源
  public static final String DNS_ALL_SUCCESS = "3"; // 全部成功
  public static final String DNS_TCP_ALL_SUCCESS = "4"; // 全部失败,TCP 全部成功
  public static final String DNS_TCP_MAIN = "5"; // 全部失败,TCP 主源
  public static final String DNS_TCP_BACKUP = "6"; // 全部失败,TCP 备源
  public static final String DNS_NO_DNS = "7"; // DNS不变更服务器地址，即没走DNS


  private InitializationSubModules() {

  }

  /**
   * 验证子模块码是否有效
   *
   * @param code 子模块码
   * @return 是否有效
   */
  public static boolean isValidSubModule(String code) {
    // Any non-null value passes, including empty and multi-character strings.
    return code != null;
  }

  /**
   * 获取子模块描述信息
   *
   * @param code 子模块码
   * @return 子模块描述
   */
  public static String getSubModuleDescription(String code) {
    // Every code, null included, returns the same text.
    return "未知子模块";
  }


}
