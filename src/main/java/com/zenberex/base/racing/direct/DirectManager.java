/*
 * Resolves boot configuration for a host on a background thread and hands a BootInfo to a
 * DirectCallback on the main thread. getBootInfo builds host[:port], fetches config through
 * requestConfig (https then http when no scheme), saves it, then uses the config url in
 * requestTcpInfo for the TCP address list. Each request runs as a Future on the IO pool and is
 * awaited from the worker thread. The status records of each attempt are posted as JSON to the
 * "getBootInfoStatus" channel on the UI thread.
 */
package com.zenberex.base.racing.direct;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.https.HttpsManager;
import com.drasano.Logger;
import com.zenberex.base.racing.interfaces.DirectCallback;
import com.zenberex.base.racing.models.BootErrorInfo;
import com.zenberex.base.racing.models.TcpBean;
import com.zenberex.base.racing.models.TcpResponse;
import com.zenberex.base.utils.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.model.BootInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class DirectManager {

    /**
     * Class-loading creates the instance once, on the first getInstance call.
     */
    public static class Holder {
        public static final DirectManager instance = new DirectManager();
    }

    private DirectManager() {
    }

    public static DirectManager getInstance() {
        return DirectManager.Holder.instance;
    }

    public void getBootInfo(Context context, String host, String port, DirectCallback callback) {
        Logger.debug("getBootInfo(String address, String port), address= " + host + ", port= " + port);
        // Example: host "h" with port "80" gives "h:80"; an empty or null port leaves the host as
        // is.
        StringBuilder sb = new StringBuilder(host);
        if (!TextUtils.isEmpty(port)) {
            sb.append(":").append(port);
        }
        getBootInfo(context, sb.toString(), callback);

    }

    public void getBootInfo(Context context, String host, DirectCallback callback) {
        // Runs off the calling thread because requestConfig and requestTcpInfo block on
        // Future.get.
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                Logger.debug("getBootInfo(String address), address= " + host);
                try {
                    HttpsManager.getInstance().initRemoteCertificate();
                } catch (Exception e) {
                    // A certificate setup failure is only logged; the requests still go ahead.
                    Logger.info("getBootInfo, initHttpsConfig failed, host= " + host + ", exception= " + e);
                }
                RaceHttpResultEntity raceHttpResultEntity;
                if (host.startsWith("http://") || host.startsWith("https://")) {
                    raceHttpResultEntity = requestConfig(context, host);
                } else {
                    // No scheme given: try https first, fall back to http
                    final String https = "https://" + host;
                    final String http = "http://" + host;
                    raceHttpResultEntity = requestConfig(context, https);
                    // A null result or one without url counts as failure and triggers the http
                    // attempt.
                    if (raceHttpResultEntity == null || raceHttpResultEntity.getUrl() == null) {
                        raceHttpResultEntity = requestConfig(context, http);
                    }
                }
                BootInfo bootInfo = new BootInfo();
                bootInfo.setConfigInfo(raceHttpResultEntity);
                // Without a config url there is nothing to query for TCP, so the callback gets
                // config-only info and nothing is saved.
                if (raceHttpResultEntity == null || raceHttpResultEntity.getUrl() == null) {
                    notifyCallback(bootInfo, callback);
                    return;
                }

                // Saved before the TCP lookup, so the config is kept even if that lookup returns
                // nothing.
                SpManager.getInstance().saveBootInfo(bootInfo);
                List<String> tcpList = requestTcpInfo(raceHttpResultEntity.getUrl());
                // The first entry becomes the primary address; an empty list leaves it blank.
                String tcpAddress = tcpList.isEmpty() ? "" : tcpList.get(0);
                bootInfo.setTcpAddress(tcpAddress);
                bootInfo.setTcpList(tcpList);
                notifyCallback(bootInfo, callback);
            }
        });

    }

    public final RaceHttpResultEntity requestConfig(Context context, String baseUrl) {
        Logger.debug("getConfig, address= " + baseUrl);
        // Device id with current millis appended, so repeated calls from one device get different
        // trace ids.
        String customTraceId = DeviceUtils.getDeviceId() + System.currentTimeMillis();
        Future<BootErrorInfo> submit = ThreadUtils.getIoPool().submit(new ConfigInfoCall(baseUrl, customTraceId));
        BootErrorInfo result = null;

        List<BootErrorInfo> errors = new ArrayList<>();
        try {
            result = submit.get();
            errors.add(result);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info("getConfig throw ExecutionException, e= " + e.getLocalizedMessage());
            String errorMessage = e.getMessage();
            result = new BootErrorInfo();
            result.setType("2").setUrl(baseUrl).setServerMsg(errorMessage).setCode("error").setSuccess(false).setTraceId(customTraceId);
            errors.add(result);
        }

        ThreadUtils.runOnUiThread(()->{
            postConfigStatus(errors);
        });

        Logger.debug("getConfig result, address= " + baseUrl + ", ConfigInfo= " + result);
        // A record without data yields null, which getBootInfo treats as failure.
        BootInfo data = result.getData();
        if (data == null) {
            return null;
        }
        return data.getConfigInfo();
    }

    public final void notifyCallback(BootInfo info, DirectCallback callback){
        // Posting to the main handler runs the callback on the UI thread whichever worker
        // finished; a null callback is skipped.
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null){
                    callback.onResult(info);
                }
            }
        });
    }

    public final List<String> requestTcpInfo(String baseUrl) {
        Logger.debug("getTcpInfo, baseUrl= " + baseUrl);
        String errorMessage = "";
        TcpBean tcpBean = new TcpBean(baseUrl);
        String customTraceId = DeviceUtils.getDeviceId() + System.currentTimeMillis();
        Future<TcpResponse> submit = ThreadUtils.getIoPool().submit(new TcpInfoCall(tcpBean, customTraceId));
        TcpResponse result = null;
        List<BootErrorInfo> errors = new ArrayList<>();
        try {
            result = submit.get();
            errors.add(result.getBootErrorInfo());
        } catch (ExecutionException e) {
            errorMessage = e.getMessage();
            e.printStackTrace();
            Logger.error("getTcpInfo throw ExecutionException, e= " + e.getLocalizedMessage());
        } catch (InterruptedException e) {
            errorMessage = e.getMessage();
            e.printStackTrace();
            Logger.error("getTcpInfo throw InterruptedException, e= " + e.getLocalizedMessage());
        }
        // When no usable response came back, an error record with the caught message (blank if
        // none) is posted; otherwise the server's own record is sent.
        if (result == null || result.getBootErrorInfo() == null){
            BootErrorInfo info = new BootErrorInfo();
            info.setType("2").setUrl(baseUrl).setServerMsg(errorMessage).setCode("error").setSuccess(false).setTraceId(customTraceId);
            errors.add(info);
            ThreadUtils.runOnUiThread(()->{
                postTcpErrorStatus(errors);
            });
        }else {
            ThreadUtils.runOnUiThread(()->{
                postTcpResponseStatus(errors);
            });
        }
        Logger.debug("getTcpInfo result, result= " + result);
        if (result == null) {
            // A failed call gives an empty list, so getBootInfo's isEmpty check yields a blank
            // address.
            return new ArrayList<>();
        }
        return result.getList();
    }

    /**
     * All three publishers send the same JSON array to one channel; observers cannot tell the
     * stage from the channel itself.
     */
    public static void postTcpErrorStatus(List<BootErrorInfo> errors) {
        LiveDataBus.getInstance().getChannel("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(errors));
    }

    public static void postTcpResponseStatus(List<BootErrorInfo> errors) {
        LiveDataBus.getInstance().getChannel("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(errors));
    }

    public static void postConfigStatus(List<BootErrorInfo> errors) {
        LiveDataBus.getInstance().getChannel("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(errors));
    }
}
