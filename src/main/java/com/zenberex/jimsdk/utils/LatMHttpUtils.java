/*
 * Wraps LatM calls that encrypt request bodies, sign request paths with a timestamp, and decode
 * the "data" field of JSON responses, all keyed by a tenant code. The tenant code is a static
 * field filled lazily by loadTenantCode from the "bootInfo" JSON in SPUtil
 * (mConfigInfo.tenantCode) and cleared by resetTenantCode. signRequest and decryptResponse reload
 * it before use; encryptBody does not. The "system/v2/getSystemConfig" path is signed and decoded
 * with its own fixed arguments instead of the tenant code.
 */
package com.zenberex.jimsdk.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.drasano.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatMHttpUtils {

    /**
     * Empty means not loaded yet; once set, it stays until resetTenantCode empties it.
     */
    public static String tenantCode = "";

    public static LatMHttpUtils instance;

    public static LatMHttpUtils getInstance() {
        if (instance == null) {
            synchronized (LatMHttpUtils.class) {
                if (instance == null) {
                    instance = new LatMHttpUtils();
                }
            }
        }
        return instance;
    }

    public String encryptBody(String data) {
        // Uses whatever tenantCode holds at this moment, passing "" if it is empty.
        return LatM.getInstance().dos(Utils.getApp(), TextUtils.isEmpty(tenantCode) ? "" : tenantCode, data);
    }

    public String signRequest(String url, long time) {
        // Removes every occurrence of these prefixes, not only a leading one: "/biz/im/send"
        // becomes "im/send".
        String url2 = url.replace("/biz/", "").replace("/auth/", "").replace("/zim-file/", "");
        loadTenantCode();
        if (url2.contains("system/v2/getSystemConfig")) {
            return LatM.getInstance().isv(Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", time);
        } else {
            return LatM.getInstance().isv(Utils.getApp(), !TextUtils.isEmpty(tenantCode) ? tenantCode : "", url2, time);
        }
    }

    public static void loadTenantCode() {
        // Reads storage only while the code is empty. Any parse failure, such as bad JSON or a
        // missing "mConfigInfo", is swallowed and leaves it empty, so the next call tries again.
        if (TextUtils.isEmpty(tenantCode)) {
            String bootInfoStr = SPUtil.getInstance().getString("bootInfo");
            if (!TextUtils.isEmpty(bootInfoStr)) {
                try {
                    JSONObject bootInfo = new JSONObject(bootInfoStr);
                    JSONObject jsonObject = bootInfo.getJSONObject("mConfigInfo");
                    if (jsonObject.has("tenantCode")) {
                        tenantCode = jsonObject.getString("tenantCode");
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Acts only when "data" is a non-empty JSON string. Decoded text that starts with "{" or "["
     * replaces it as a parsed object or array, and other text replaces it as a string; an empty
     * decode result leaves the response as it was. For example, {"code":0,"data":"<cipher>"} whose
     * data decodes to {"id":1} becomes {"code":0,"data":{"id":1}}. On any exception the error is
     * logged and the original text is returned.
     */
    public String decryptResponse(String url, String responseJson) {
        loadTenantCode();
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            String data = jsonObject.optString("data", "");
            // optString turns non-string values into text, so the instanceof check is what leaves
            // objects, arrays and numbers alone.
            if (!TextUtils.isEmpty(data) && jsonObject.opt("data") instanceof String) {
                String decryptData;
                if (url.contains("system/v2/getSystemConfig")) {
                    // The config response goes through dis without a tenant code; every other
                    // response goes through dos with the tenant code, the same call encryptBody
                    // makes.
                    decryptData = LatM.getInstance().dis(Utils.getApp(), data);
                } else {
                    decryptData = LatM.getInstance().dos(Utils.getApp(), tenantCode, data);
                }
                if (!TextUtils.isEmpty(decryptData)) {
                    if (decryptData.startsWith("{")) {
                        jsonObject.put("data", new JSONObject(decryptData));
                    } else if (decryptData.startsWith("[")) {
                        jsonObject.put("data", new JSONArray(decryptData));
                    } else {
                        jsonObject.put("data", decryptData);
                    }
                    responseJson = jsonObject.toString();
                }
            }
        } catch (Exception e) {
            Logger.error("ResponseInterceptor Exception:" + e.getMessage());
        }
        return responseJson;
    }

    public void resetTenantCode() {
        tenantCode = "";
    }
}
