package com.zenberex.base.racing.direct;

import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.proxy.ProxyManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zenberex.base.http.api.Api;
import com.zenberex.base.racing.models.BootErrorInfo;
import com.zenberex.jimsdk.model.BootInfo;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Fetches the app config from a server address the user gave (POST baseUrl + Api.getConfig). The
 * answer is a BootErrorInfo of type HTTP: on success its data holds a BootInfo whose config carries
 * baseUrl as its url.
 */
public class ConfigInfoCall implements Callable<BootErrorInfo> {
    public final String baseUrl;
    public final String traceId;

    public ConfigInfoCall(String baseUrl, String traceId) {
        this.baseUrl = baseUrl;
        this.traceId = traceId;
    }

    @Override
    public BootErrorInfo call() throws Exception {
        BootErrorInfo info = new BootErrorInfo().setType(BootErrorInfo.HTTP).setUrl(baseUrl).setOriginUrl(baseUrl).setTraceId(traceId);
        long start = System.currentTimeMillis();
        OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build());
        Request request = new Request.Builder().url(baseUrl + Api.getConfig).header("traceId", traceId)
                .post(RequestBody.create("{\"projectId\":\"\"}", MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = client.newCall(request).execute()) {
            info.setElapsedTime(System.currentTimeMillis() - start).setCode(String.valueOf(response.code()));
            JsonElement root;
            try {
                root = JsonParser.parseString(response.body().string());
            } catch (JsonParseException e) {
                return info.setSuccess(false);
            }
            if (!root.isJsonObject()) {
                return info.setSuccess(false);
            }
            JsonObject envelope = root.getAsJsonObject();
            info.setServerMsg(envelope.has("msg") ? envelope.get("msg").getAsString() : "");
            JsonElement data = envelope.get("data");
            JsonElement code = envelope.get("code");
            if (!response.isSuccessful() || code == null || code.getAsInt() != 10000 || data == null || data.isJsonNull()) {
                return info.setSuccess(false);
            }
            String json = data.isJsonObject() ? data.toString() : LatM.getInstance().dis(Utils.getApp(), data.getAsString());
            RaceHttpResultEntity config = new Gson().fromJson(json, RaceHttpResultEntity.class);
            config.setUrl(baseUrl);
            config.setUrlList(Collections.singletonList(baseUrl));
            BootInfo bootInfo = new BootInfo();
            bootInfo.setConfigInfo(config);
            info.setData(bootInfo);
            return info.setSuccess(true);
        }
    }
}
