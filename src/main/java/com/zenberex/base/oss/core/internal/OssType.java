package com.zenberex.base.oss.core.internal;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The storage kinds of the server config (oss_config_type): "0" MinIO through the app's own
 * storage address, "1" Aliyun OSS, "2" MinIO over S3, "3" Tencent COS, "4" Huawei OBS.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2", "3", "4"})
public @interface OssType {
}
