/*
 * Fetches the IM server list from one navigation node as one entrant in a race. execute builds the
 * query URL, sends a GET through a client that ProxyManager sets up, then unwraps the JSON
 * envelope and decrypts its data with DecoderUtil. Each failure is recorded through
 * updateConnectError with a stage code and then thrown, so the race sees an exception and the
 * connect-error entity keeps the reason. cancel aborts the call held in the volatile call field,
 * which another thread reads while execute runs.
 */
package com.dradario.network.race;

import android.text.TextUtils;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.HttpDataEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.proxy.ThreadLocalAuthenticator;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.DecoderUtil;
import com.dradario.network.util.Utils;
import com.drasano.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 向一个导航节点请求IM服务器列表
 * <p>
 * GET http://节点/navigation/v3/imServerList?appId=..&region=..&traceId=..，响应信封的 data 为
 * Base64(AES(Nav.IMServerListResponseBody))，密钥由 appId 的 MD5 得出（见 DecoderUtil）。
 */
public class NavigationRequestTask extends BaseRaceTask<IMServerListEntity> {

    public static final String PATH = "/navigation/v3/imServerList";

    public final String appId;
    public final NavigationNodeEntity node;
    public final String region;
    public final boolean useInnerProxy;
    public final int index;
    /**
     * Written by execute just before the request and read by cancel from another thread; volatile
     * so that cancel sees the latest call.
     */
    public volatile Call call;

    public NavigationRequestTask(String appId, NavigationNodeEntity node, String region, boolean useInnerProxy,
                                 int index, ConnectErrorEntity connectError) {
        // The node's weight becomes this task's race priority.
        super(node.getWeight(), connectError);
        this.appId = appId;
        this.node = node;
        this.region = region;
        this.useInnerProxy = useInnerProxy;
        this.index = index;
    }

    @Override
    public IMServerListEntity execute() throws Exception {
        String url = Utils.buildUrl(node.getAddress(), false) + PATH;
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw updateConnectError("00", "NavigationRequest failed, invalid url= " + url);
        }
        httpUrl = httpUrl.newBuilder()
                .addQueryParameter("appId", appId)
                .addQueryParameter("region", region == null ? "" : region)
                .addQueryParameter("traceId", Utils.getDeviceId() + System.currentTimeMillis())
                .build();

        // A new client per task with 10 s connect and read timeouts; ProxyManager derives the
        // client actually used from it.
        OkHttpClient baseClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        OkHttpClient client;
        if (useInnerProxy) {
            // call.execute runs synchronously on this thread, so the inner config must be in this
            // thread's slot before the call for SOCKS authentication to find the credentials; the
            // finally block removes it.
            ThreadLocalAuthenticator.setThreadProxyConfig(ProxyManager.getInstance().getInnerConfig());
            client = ProxyManager.getInstance().getOkHttpClientWithProxy(baseClient, ProxyManager.getInstance().getInnerConfig());
        } else {
            client = ProxyManager.getInstance().getOkHttpClientWithProxy(baseClient);
        }

        String body;
        try {
            call = client.newCall(new Request.Builder().url(httpUrl).get().build());
            // try-with-resources closes the response on every path, including the throw for a
            // non-2xx code or a missing body.
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw updateConnectError("00", "NavigationRequest failed, http code= " + response.code() + ", url= " + url);
                }
                body = response.body().string();
            }
        } catch (java.io.IOException e) {
            // Every I/O error lands here as stage "00", including the one that a cancelled call
            // throws.
            throw updateConnectError("00", "NavigationRequest failed, url= " + url + ", e= " + e);
        } finally {
            // Cleared only when it was set, so a pooled thread does not carry these credentials
            // into its next task.
            if (useInnerProxy) {
                ThreadLocalAuthenticator.clearThreadProxyConfig();
            }
        }

        HttpDataEntity<String> envelope;
        try {
            // A parse error maps to stage "03"; an empty body makes Gson return null, which the
            // next check reports as stage "01".
            envelope = new Gson().fromJson(body, new TypeToken<HttpDataEntity<String>>() {}.getType());
        } catch (Exception e) {
            throw updateConnectError("03", "NavigationRequest failed, bad response, url= " + url + ", e= " + e);
        }
        // Stage "01": the server answered, but the envelope reports failure; the message carries
        // its code and msg.
        if (envelope == null || !envelope.isSucceed()) {
            throw updateConnectError("01", "NavigationRequest failed, appId= " + appId + ", code= "
                    + (envelope == null ? "null" : envelope.getCode() + ", msg= " + envelope.getMsg()));
        }
        if (TextUtils.isEmpty(envelope.getData())) {
            throw updateConnectError("02", "NavigationRequest failed, empty data, url= " + url);
        }
        // A null result and an empty server list both count as decode failure at stage "03", so a
        // successful result always holds at least one server.
        IMServerListEntity result = DecoderUtil.toServerListEntity(TAG, appId, envelope.getData());
        if (result == null || result.getImServers() == null || result.getImServers().isEmpty()) {
            throw updateConnectError("03", "NavigationRequest failed, decode failed, url= " + url);
        }
        Logger.info(TAG, "NavigationRequest success, url= " + url + ", servers= " + result.getImServers().size());
        return result;
    }

    @Override
    public void cancel() {
        // Copied to a local so that the null check and the cancel act on the same call, even if
        // execute replaces the field meanwhile.
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public String getTag() {
        // E.g. index 2 and address "node:80" give "nav2-node:80".
        return "nav" + index + "-" + node.getAddress();
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Navigation failures are read from the OSS failure list of the shared connect-error
        // entity.
        return connectError.getOssFailure();
    }
}
