// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.ResponseClass;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request of an IRequestApi, sent with OkHttp to the server's host plus the api's path. The
 * api's fields are its parameters (@HttpRename names them, @HttpIgnore leaves them out, @HttpHeader
 * makes them headers), added to EasyConfig's headers; the response is read by EasyConfig's
 * IRequestHandler into the type the listener or ResponseClass names.
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final LifecycleOwner mLifecycleOwner;
    private final String mMethod;
    private IRequestApi mRequestApi;
    private CacheMode mCacheMode;
    private long mCacheTime;
    private volatile Call mCall;
    private final LifecycleEventObserver mObserver = (source, event) -> {
        Call call = mCall;
        if (event == Lifecycle.Event.ON_DESTROY && call != null) {
            call.cancel();
        }
    };

    HttpRequest(LifecycleOwner lifecycleOwner, String method) {
        mLifecycleOwner = lifecycleOwner;
        mMethod = method;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    /** Sends the request in the background; the listener hears of it on the main thread while the lifecycle lasts. */
    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> l = (OnHttpListener<Object>) listener;
        Type type = EasyUtils.getGenericType(listener);
        Call call = newCall();
        onMain(() -> {
            if (isActive()) {
                l.onStart(call);
            }
        });
        EasyConfig.getInstance().getClient().dispatcher().executorService().execute(() -> {
            boolean[] cache = new boolean[1];
            Object result = null;
            Exception error = null;
            try {
                result = send(call, type, cache);
            } catch (Exception e) {
                error = e;
            }
            Object r = result;
            Exception e = error;
            onMain(() -> {
                if (!isActive()) {
                    return;
                }
                if (e == null) {
                    l.onSucceed(r, cache[0]);
                } else {
                    l.onFail(e);
                }
                l.onEnd(mCall);
            });
        });
    }

    /** Sends the request on the calling thread and returns its result, or throws the handler's exception. */
    @SuppressWarnings("unchecked")
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        return (Bean) send(newCall(), EasyUtils.getGenericType(responseClass), new boolean[1]);
    }

    /**
     * Runs the call, again after a failure to reach the server as often as EasyConfig's retry
     * count allows, and lets the handler read the response or turn the failure into its exception.
     */
    private Object send(Call call, Type type, boolean[] fromCache) throws Exception {
        EasyConfig config = EasyConfig.getInstance();
        IRequestHandler handler = config.getHandler();
        bindLifecycle(true);
        try {
            if (!isActive()) {
                call.cancel();
            }
            Response response = null;
            for (int retry = 0; response == null; retry++) {
                try {
                    response = call.execute();
                } catch (IOException e) {
                    if (call.isCanceled() || retry >= config.getRetryCount()) {
                        throw e;
                    }
                    mCall = call = call.clone();
                }
            }
            Object result = handler.requestSucceed(this, response, type);
            if (mCacheMode != CacheMode.DEFAULT) {
                handler.writeCache(this, response, result);
            }
            return result;
        } catch (Exception e) {
            if (mCacheMode == CacheMode.USE_CACHE_AFTER_FAILURE) {
                Object cached = handler.readCache(this, type, mCacheTime);
                if (cached != null) {
                    fromCache[0] = true;
                    return cached;
                }
            }
            throw handler.requestFail(this, e);
        } finally {
            bindLifecycle(false);
        }
    }

    /** Builds the OkHttp call: the api's own server, client, body type and cache if it gives them, else EasyConfig's. */
    private Call newCall() {
        EasyConfig config = EasyConfig.getInstance();
        IRequestApi api = mRequestApi;
        IRequestServer server = api instanceof IRequestServer ? (IRequestServer) api : config.getServer();
        OkHttpClient client = api instanceof IRequestClient ? ((IRequestClient) api).getOkHttpClient() : server.getOkHttpClient();
        BodyType bodyType = api instanceof IRequestType ? ((IRequestType) api).getBodyType() : server.getBodyType();
        IRequestCache cache = api instanceof IRequestCache ? (IRequestCache) api : server;
        mCacheMode = cache.getCacheMode();
        mCacheTime = cache.getCacheTime();

        Map<String, String> headers = new LinkedHashMap<>(config.getHeaders());
        Map<String, Object> params = new LinkedHashMap<>();
        for (Field field : EasyUtils.getAllFields(api.getClass())) {
            field.setAccessible(true);
            if (EasyUtils.isConstantField(field)) {
                continue;
            }
            HttpRename rename = field.getAnnotation(HttpRename.class);
            String key = rename != null ? rename.value() : field.getName();
            // the outer instance of an inner class and a Kotlin companion are not parameters
            if (rename == null && (key.matches("this\\$\\d+") || "Companion".equals(key))) {
                continue;
            }
            boolean header = field.isAnnotationPresent(HttpHeader.class);
            if (field.isAnnotationPresent(HttpIgnore.class)) {
                (header ? headers : params).remove(key);
                continue;
            }
            Object value;
            try {
                value = field.get(api);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value == null) {
                continue;
            }
            if (header) {
                headers.put(key, String.valueOf(value));
            } else {
                params.put(key, value);
            }
        }

        HttpUrl url = HttpUrl.get(server.getHost() + api.getApi());
        Request.Builder request = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getKey() != null && h.getValue() != null) {
                request.header(h.getKey(), h.getValue());
            }
        }
        if ("GET".equals(mMethod)) {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                for (Object v : values(p.getValue())) {
                    query.addQueryParameter(p.getKey(), String.valueOf(v));
                }
            }
            request.url(query.build()).get();
        } else if (bodyType == BodyType.JSON) {
            request.url(url).method(mMethod, RequestBody.create(GsonFactory.getSingletonGson().toJson(params), JSON));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                for (Object v : values(p.getValue())) {
                    form.add(p.getKey(), String.valueOf(v));
                }
            }
            request.url(url).method(mMethod, form.build());
        }
        if (config.isLogEnabled()) {
            Log.d("EasyHttp", mMethod + " " + url + " " + params);
        }
        return mCall = client.newCall(request.build());
    }

    private static Collection<?> values(Object value) {
        return value instanceof Collection ? (Collection<?>) value : Collections.singletonList(value);
    }

    private boolean isActive() {
        return mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** Lifecycle observers are added and removed on the main thread only. */
    private void bindLifecycle(boolean bind) {
        onMain(() -> {
            if (bind) {
                mLifecycleOwner.getLifecycle().addObserver(mObserver);
            } else {
                mLifecycleOwner.getLifecycle().removeObserver(mObserver);
            }
        });
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
