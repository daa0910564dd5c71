package com.zenberex.base.racing.direct;

import com.dradario.network.entity.HttpDataEntity;
import com.dradario.network.proxy.ProxyManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenberex.base.racing.models.BootErrorInfo;
import com.zenberex.base.racing.models.TcpBean;
import com.zenberex.base.racing.models.TcpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the server at tcpBean's address for its IM (TCP) addresses, "host:port" each
 * (GET address + PATH). The list is empty when the request fails.
 */
public class TcpInfoCall implements Callable<TcpResponse> {
    public static final String PATH = "/navigation/v3/tcpList";

    public final TcpBean tcpBean;
    public final String traceId;

    public TcpInfoCall(TcpBean tcpBean, String traceId) {
        this.tcpBean = tcpBean;
        this.traceId = traceId;
    }

    @Override
    public TcpResponse call() throws Exception {
        String url = tcpBean.getAddress() + PATH;
        BootErrorInfo info = new BootErrorInfo().setType(BootErrorInfo.TCP).setUrl(url).setOriginUrl(tcpBean.getAddress()).setTraceId(traceId);
        long start = System.currentTimeMillis();
        OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build());
        TcpResponse result = new TcpResponse();
        result.setList(new ArrayList<>());
        try (Response response = client.newCall(new Request.Builder().url(url).header("traceId", traceId).get().build()).execute()) {
            HttpDataEntity<List<String>> envelope = new Gson().fromJson(response.body().string(), new TypeToken<HttpDataEntity<List<String>>>() {}.getType());
            info.setElapsedTime(System.currentTimeMillis() - start).setCode(String.valueOf(envelope.getCode())).setServerMsg(envelope.getMsg());
            if (envelope.isSucceed() && envelope.getData() != null) {
                result.setList(envelope.getData());
            }
            info.setSuccess(!result.getList().isEmpty());
        } catch (Exception e) {
            info.setElapsedTime(System.currentTimeMillis() - start).setCode("error").setServerMsg(e.toString());
            info.setSuccess(false);
        }
        tcpBean.setBootErrorInfo(info);
        result.setBootErrorInfo(info);
        return result;
    }
}
