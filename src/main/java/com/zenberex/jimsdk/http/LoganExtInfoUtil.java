/*
 * Builds a LoganExtInfo record of the license id and connection type and reports it through the
 * LoganHelper logger.
 */
package com.zenberex.jimsdk.http;

import android.text.TextUtils;

import com.drasano.LoganHelper;
import com.zenberex.jimsdk.utils.SpManager;

public class LoganExtInfoUtil {
    private static final String TAG = "『IM-OSS』";

    /**
     * 日志记录企业号/连接类型（true:直连，false:OSS）等基础信息
     */
    public static void logExtInfo() {
        // Any exception, from SpManager or the logger, is swallowed so this logging never reaches
        // the caller. With no enterprise id stored, a placeholder label is logged and
        // isDirectConnect keeps its default of false.
        try {
            LoganExtInfo loganExtInfo = new LoganExtInfo();
            loganExtInfo.setLicenseId(SpManager.getInstance().getEnterpriseId());
            if (TextUtils.isEmpty(loganExtInfo.getLicenseId())) {
                loganExtInfo.setLicenseId("未知企业号/IP/域名");
            } else {
                loganExtInfo.setDirectConnect(SpManager.getInstance().isDirectConnect());
            }
            LoganHelper.getInstance().getLogger().reportLog(loganExtInfo);
        } catch (Exception e) {
        }
    }

    /**
     * 日志记录连接企业号关键信息
     *
     * @param licenseId 企业号/IP/域名
     */
    public static void logConnection(String licenseId, boolean isDirectConnect) {
        // Unlike logExtInfo, this catches nothing, so an exception from the logger reaches the
        // caller.
        LoganExtInfo loganExtInfo = new LoganExtInfo();
        loganExtInfo.setLicenseId(licenseId);
        loganExtInfo.setDirectConnect(isDirectConnect);
        LoganHelper.getInstance().getLogger().reportLog(loganExtInfo);
    }

    /**
     * Plain holder; only licenseId has a getter, and isDirectConnect appears only in toString.
     */
    public static class LoganExtInfo {
        /**
         * 使用企业号连接（直连）/域名连接（oss）
         */
        private boolean isDirectConnect;
        /**
         * 企业号/IP/域名
         */
        private String licenseId;

        public void setDirectConnect(boolean directConnect) {
            isDirectConnect = directConnect;
        }

        public String getLicenseId() {
            return licenseId;
        }

        public void setLicenseId(String licenseId) {
            this.licenseId = licenseId;
        }

        @Override
        public String toString() {
            return "LoganExtInfo{" +
                    "licenseId='" + licenseId + '\'' +
                    ", isDirectConnect=" + isDirectConnect +
                    '}';
        }
    }

}
