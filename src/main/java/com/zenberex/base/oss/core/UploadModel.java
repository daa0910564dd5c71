/*
 * Holds everything one upload needs: storage type, STS credentials, end point, bucket, region,
 * object key, local file path, the caller's tag and free-form extras. Builder sets the file-side
 * fields and the type, and build copies every builder field into the model. The credential and
 * endpoint fields are then filled through the model's own chained setters, because the builder has
 * no setters for them. The type string is what RealBaseUploader.createUploader switches on.
 */
package com.zenberex.base.oss.core;

import com.zenberex.base.oss.core.internal.OssType;

import java.util.HashMap;
import java.util.Map;

public class UploadModel {
    public String type; //上传服务类型
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;
    public String endPoint;
    public String region;
    public String bucket;
    public String objectKey;
    /**
     * UploadManager sets this to true only for type "4" with a custom put domain. In that case
     * endPoint holds the put domain and customDomainGet holds the matching get domain.
     */
    public boolean customDomain;
    public String customDomainGet;
    public String filePath;
    public String tag;
    /**
     * This is the same map instance as the builder's, so extras put on the builder after build
     * also show up on the model.
     */
    public Map<String, Object> extras;

    /**
     * Copies each builder field in turn. A field added to Builder must also be copied here, or it
     * keeps its default value.
     */
    public UploadModel(Builder builder) {
        this.type = builder.type;
        this.filePath = builder.filePath;
        this.objectKey = builder.objectKey;
        this.tag = builder.tag;
        this.accessKeyId = builder.accessKeyId;
        this.accessKeySecret = builder.accessKeySecret;
        this.securityToken = builder.securityToken;
        this.endPoint = builder.endPoint;
        this.bucket = builder.bucket;
        this.region = builder.region;
        this.expiration = builder.expiration;
        this.customDomain = builder.customDomain;
        this.customDomainGet = builder.customDomainGet;
        this.extras = builder.extras;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public static class Builder {
        /**
         * Stays "0" unless setType is called, and createUploader sends "0" to MinioUploader.
         */
        @OssType
        public String type = "0";
        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;
        public String expiration;
        public String endPoint;
        public String region;
        public String bucket;
        public String objectKey;
        public String filePath;
        public String tag;
        public boolean customDomain;
        public String customDomainGet;
        /**
         * Created once per Builder, and putExtra overwrites any value already stored under the
         * same key.
         */
        public Map<String, Object> extras = new HashMap<>();

        public Builder setType(@OssType String type) {
            checkAndSetType(type);
            return this;
        }

        public Builder setObjectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Rejects null and empty strings but accepts anything else. For example, "9" passes here
         * and later falls to the default uploader.
         */
        public final Builder checkAndSetType(@OssType String type) {
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            if (type.length() == 0) {
                throw new IllegalArgumentException("type.length() == 0");
            }
            this.type = type;
            return this;
        }

        public Builder putExtra(String key, Object val) {
            this.extras.put(key, val);
            return this;
        }

        /**
         * Can be called more than once, but every model built from the same Builder shares its
         * extras map.
         */
        public UploadModel build() {
            return new UploadModel(this);
        }

    }

    public UploadModel setExpiration(String expiration) {
        this.expiration = expiration;
        return this;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Unlike Builder.setType, this does no null or empty check. A null type set here makes
     * createUploader's switch throw.
     */
    public UploadModel setType(String type) {
        this.type = type;
        return this;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public UploadModel setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public boolean isCustomDomain() {
        return customDomain;
    }

    public UploadModel setCustomDomain(boolean customDomain) {
        this.customDomain = customDomain;
        return this;
    }

    public String getCustomDomainGet() {
        return customDomainGet;
    }

    public UploadModel setCustomDomainGet(String customDomainGet) {
        this.customDomainGet = customDomainGet;
        return this;
    }

    public UploadModel setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public UploadModel setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public UploadModel setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public UploadModel setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public UploadModel setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getType() {
        return type;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTag() {
        return tag;
    }

}
