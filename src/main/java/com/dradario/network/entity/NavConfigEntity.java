/*
 * Groups navigation addresses into four lists of url and bucket-type pairs, labelled AWS, backup,
 * main and inner. Alongside them it keeps a query type and a DNS status string. type starts at
 * 0x111 and dnsStatus starts at "0", while all four lists start null and are filled only through
 * setters. NavBucket is a mutable pair that can only be created with both of its values.
 */
package com.dradario.network.entity;

import java.util.List;

public class NavConfigEntity {

    // 查询类型
    private int type = 0x111;
    // 域名解析状态
    private String dnsStatus = "0";
    /**
     * Null until setAwsList runs, as are the other three lists, so a getter may return null.
     */
    private List<NavBucket> awsList;
    // 备用域名
    private List<NavBucket> backList;
    // 主域名
    private List<NavBucket> mainList;
    // 内网域名
    private List<NavBucket> innerList;

    public List<NavBucket> getAwsList() {
        return awsList;
    }

    public String getDnsStatus() {
        return dnsStatus;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    /**
     * Returns 0x111 unless setType has changed it.
     */
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // type prints in decimal, so the default appears as 273.
        return "NavConfigEntity{" +
                "type=" + type +
                ", dnsStatus=" + dnsStatus +
                ", awsList=" + awsList +
                ", backList=" + backList +
                ", mainList=" + mainList +
                ", innerList=" + innerList +
                '}';
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Pairs one address with its bucket label. No field is checked for null.
     */
    public static class NavBucket {

        private String url;
        private String bucketType;

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
        }

        /**
         * This is the only constructor, so both values must be supplied at creation, though either
         * may still be null.
         */
        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }

        public String getBucketType() {
            return bucketType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "NavBucket{" +
                    "url='" + url + '\'' +
                    ", bucketType='" + bucketType + '\'' +
                    '}';
        }
    }

}
