/*
 * Maps a storage kind string to a report label and appends _custom_domain when asked, so "4" with
 * a custom domain gives oss_obs_custom_domain.
 */
package com.zenberex.base.oss.core.internal;

/**
 * Names the storage that an upload error comes from, for the error reports.
 */
public final class Utils {

    private Utils() {
    }

    public static String getMediaErrorType(String ossConfigType, boolean customDomain) {
        String kind;
        // String.valueOf turns null into "null", so a null type falls to the default and reads as
        // oss_minio, like "0" or any unknown value.
        switch (String.valueOf(ossConfigType)) {
            case "1":
                kind = "oss_ali";
                break;
            case "2":
                kind = "oss_minio_s3";
                break;
            case "3":
                kind = "oss_qcloud";
                break;
            case "4":
                kind = "oss_obs";
                break;
            default:
                kind = "oss_minio";
                break;
        }
        return customDomain ? kind + "_custom_domain" : kind;
    }
}
