/*
 * Holds the navigation config: a type value, a DNS status string and four lists of NavBucket
 * entries, each pairing an address with a bucket name. The lists are null until their setters run,
 * and the getters return the stored references, so a caller that edits a returned list also
 * changes this object.
 */
package com.welnetia.network.entity;

import java.util.List;

/**
 * 配置文件数据汇总
 */
public class NavConfigEntity {

    /**
     * Starts at 0x111 until setType replaces it; toString prints it in decimal form.
     */
    private int type = 0x111;

    /**
     * Address and bucket-name pair; the two-argument constructor is the only way to build one, and
     * both fields stay changeable through setters.
     */
    public static class NavBucket {

        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }

        /**
         * 要联网的地址
         */
        private String url;

        /**
         * 存储桶命名，区分oss的相关配置
         */
        private String bucketType;

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBucketType() {
            return bucketType;
        }

        @Override
        public String toString() {
            return "NavBucket{" +
                    "url='" + url + '\'' +
                    ", bucketType='" + bucketType + '\'' +
                    '}';
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Kept as a String that starts as "0", not null, until setDnsStatus replaces it.
     */
    private String dnsStatus = "0";
    /**
     * aws的备用地址集合
     */
    private List<NavBucket> awsList;

    /**
     * 备用地址集合
     */
    private List<NavBucket> backList;

    /**
     * 入口集合
     */
    private List<NavBucket> mainList;

    /**
     * dns解析的IP列表集合
     */
    private List<NavBucket> innerList;

    public String getDnsStatus() {
        return dnsStatus;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    public int getType() {
        return type;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

    public List<NavBucket> getAwsList() {
        return awsList;
    }

    @Override
    public String toString() {
        // Lists print through NavBucket.toString, and a list that was never set prints as null.
        return "NavConfigEntity{" +
                "type=" + type +
                ", dnsStatus=" + dnsStatus +
                ", awsList=" + awsList +
                ", backList=" + backList +
                ", mainList=" + mainList +
                ", innerList=" + innerList +
                '}';
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
