/*
 * Defines two-character error types for media uploads and previews. The tens digit picks a storage
 * provider (10–50) or preview (60); the units digit is 0 for getting STS credentials or loading
 * the preview, and 1 for the upload or decryption. ErrorCodeManager uses this table when the
 * module is "08", and ErrorCodeBuilder checks media types with isValidErrorType. Validation,
 * descriptions and the numeric comparison follow the same pattern as InitializationErrorTypes.
 */
package com.drasano.code;

/**
 * 多媒体模块错误类型码定义 第5-6位标识具体的故障类型
 */
public final class MediaErrorTypes {

  /**
   * Empty string, which isErrorCodeGreater treats as having no previous value.
   */
  public static final String UNKNOWN = "";

  public static final String UPLOAD_MINIO_STS = "10";
  public static final String UPLOAD_MINIO_UPLOAD = "11";
  public static final String UPLOAD_MINIO_S3_STS = "20";
  public static final String UPLOAD_MINIO_S3_UPLOAD = "21";
  public static final String UPLOAD_ALI_STS = "30";
  public static final String UPLOAD_ALI_UPLOAD = "31";
  public static final String UPLOAD_QCLOUD_STS = "40";
  public static final String UPLOAD_QCLOUD_UPLOAD = "41";
  public static final String UPLOAD_HUAWEI_STS = "50";
  public static final String UPLOAD_HUAWEI_UPLOAD = "51";
  public static final String PREVIEW_NETWORK_FAIL = "60"; // 预览文件加载失败
  public static final String PREVIEW_DECRYPT_FAIL = "61"; // 预览文件解密失败

  private MediaErrorTypes() {

  }

  public static boolean isValidErrorType(String errorType) {
    // The null guard comes before equals; exactly the twelve listed codes pass.
    return errorType != null && (
        errorType.equals(UPLOAD_MINIO_STS) ||
            errorType.equals(UPLOAD_MINIO_UPLOAD) ||
            errorType.equals(UPLOAD_MINIO_S3_STS) ||
            errorType.equals(UPLOAD_MINIO_S3_UPLOAD) ||
            errorType.equals(UPLOAD_ALI_STS) ||
            errorType.equals(UPLOAD_ALI_UPLOAD) ||
            errorType.equals(UPLOAD_QCLOUD_STS) ||
            errorType.equals(UPLOAD_QCLOUD_UPLOAD) ||
            errorType.equals(UPLOAD_HUAWEI_STS) ||
            errorType.equals(UPLOAD_HUAWEI_UPLOAD) ||
            errorType.equals(PREVIEW_NETWORK_FAIL) ||
            errorType.equals(PREVIEW_DECRYPT_FAIL)
    );
  }

  public static String getErrorTypeDescription(String errorType) {
    // Needed because a switch on a null String throws NullPointerException.
    if (errorType == null) {
      return "未知错误类型";
    }
    switch (errorType) {
      case UPLOAD_MINIO_STS:
        return "minio获取STS失败";
      case UPLOAD_MINIO_UPLOAD:
        return "minio上传失败";
      case UPLOAD_MINIO_S3_STS:
        return "minioS3获取STS失败";
      case UPLOAD_MINIO_S3_UPLOAD:
        return "minioS3上传失败";
      case UPLOAD_ALI_STS:
        return "阿里云获取STS失败";
      case UPLOAD_ALI_UPLOAD:
        return "阿里云上传失败";
      case UPLOAD_QCLOUD_STS:
        return "腾讯云获取STS失败";
      case UPLOAD_QCLOUD_UPLOAD:
        return "腾讯云上传失败";
      case UPLOAD_HUAWEI_STS:
        return "华为云获取STS失败";
      case UPLOAD_HUAWEI_UPLOAD:
        return "华为云上传失败";
      case PREVIEW_NETWORK_FAIL:
        return "预览网络加载失败";
      case PREVIEW_DECRYPT_FAIL:
        return "预览解密失败";
      // Covers "" and any code not listed.
      default:
        return "未知错误类型";
    }
  }

  /**
   * Returns true when the previous value is ""; otherwise "31" against "30" gives true, and a null
   * or non-numeric errorCode gives false through the caught exception.
   */
  public static boolean isErrorCodeGreater(String errorCode, String preErrorCode) {
    if ("".equals(preErrorCode)) {
      return true;
    }
    try {
      // parseInt ignores leading zeros, so "10" compares as 10.
      return Integer.parseInt(errorCode) > Integer.parseInt(preErrorCode);
    } catch (Exception e) {
      return false;
    }
  }
}
