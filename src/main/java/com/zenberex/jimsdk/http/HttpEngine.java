/*
 * Routes SDK requests either through a TCP-backed client or through EasyHttp on OkHttp, choosing
 * the path on each call from HttpClient.isUseTcp(). initClient builds the OkHttp client with the
 * shared interceptor chain, installs it in EasyConfig and OIM, and registers the same interceptors
 * on TcpHttpClient. refreshConfig rebuilds that setup from the stored base URL or boot info and
 * reapplies the token header. The HTTP path calls refreshConfig first whenever isConfigInitialized
 * finds no EasyConfig instance. On the TCP path, buildParams reads the request object's fields by
 * reflection into RequestParams, and HttpListenerAdapter turns each response into a success or
 * failure callback on the UI thread.
 */
package com.zenberex.jimsdk.http;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.config.RequestServer;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.ResponseClass;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.owen.im.OIM;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.imsdk.BuildConfig;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.core.RequestHandler;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.http.interceptor.HeaderInterceptor;
import com.zenberex.jimsdk.http.interceptor.RequestFailInterceptor;
import com.zenberex.jimsdk.http.interceptor.ResponseInterceptor;
import com.zenberex.jimsdk.http.interceptor.SignInterceptor;
import com.zenberex.jimsdk.http.interceptor.TokenExpireInterceptor;
import com.zenberex.jimsdk.http.interceptor.UpdateHostInterceptor;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.jimsdk.utils.BusinessCodeManager;
import com.zenberex.jimsdk.utils.LatMHttpUtils;
import com.zenberex.jimsdk.utils.SpManager;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Static entry point for all SDK requests. Each call goes through TcpHttpClient when
 * HttpClient.isUseTcp() is true, otherwise through EasyHttp. Interceptors are created once and
 * reused, so both paths share the same instances.
 */
public class HttpEngine {

    private static final String TAG = "HttpEngine";
    /**
     * Last non-empty host passed to initClient; refreshConfig prefers it over the URL in stored
     * boot info.
     */
    private static String sBaseUrl;
    /**
     * Set by initInterceptors and initClient; refreshConfig falls back to Utils.getApp() while it
     * is still null.
     */
    private static Application sContext;
    /**
     * Each interceptor is created only while its field is null, in initInterceptors or initClient,
     * so repeated init calls reuse the instances already registered.
     */
    private static RequestFailInterceptor requestFailInterceptor;
    private static TokenExpireInterceptor tokenInterceptor;
    private static ResponseInterceptor responseInterceptor;
    private static SignInterceptor signInterceptor;
    private static HeaderInterceptor headerInterceptor;

    /**
     * The URL is taken from stored boot info only when no base URL was set before; if both are
     * empty, initClient returns without building a client, yet the token header below is still
     * written.
     */
    public static void refreshConfig() {
        String url = sBaseUrl;
        if (TextUtils.isEmpty(url)) {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            if (bootInfo != null && bootInfo.getConfigInfo() != null) {
                url = bootInfo.getConfigInfo().getUrl();
            }
        }
        initClient(sContext != null ? sContext : Utils.getApp(), url);
        // A missing login record gives an empty token header rather than no header, on both
        // EasyConfig and TcpHttpClient.
        LoginModel m = SpManager.getInstance().getLoginInfo();
        //token设置
        EasyConfig.getInstance().addHeader("token", m != null ? m.getToken() : "");
        TcpHttpClient.addDefaultHeader("token", m != null ? m.getToken() : "");
    }

    /**
     * Map 类型的值会被展开写入，其他类型的值以 key 写入
     */
    public static void putParam(Map<String, String> params, String key, Object value) {
        // A Map value is flattened and the outer key is dropped: each entry with a non-null key
        // and value becomes its own parameter, so key "ext" with {a=1, b=null} adds only "a" ->
        // "1". Any other value is stored through String.valueOf, which turns null into "null".
        if (value instanceof Map) {
            Map valueMap = (Map) value;
            for (Object k : valueMap.keySet()) {
                if (k != null && valueMap.get(k) != null) {
                    params.put(String.valueOf(k), String.valueOf(valueMap.get(k)));
                }
            }
        } else {
            params.put(key, String.valueOf(value));
        }
    }

    /**
     * Only TcpHttpClient is configured here; the OkHttp chain is built in initClient. Clearing
     * both lists first means a repeated call does not register the interceptors twice. Request
     * interceptors run header then sign, and response interceptors run token, request-fail, then
     * response.
     */
    public static void initInterceptors() {
        sContext = Utils.getApp();
        if (null == requestFailInterceptor) {
            requestFailInterceptor = new RequestFailInterceptor();
        }
        if (null == tokenInterceptor) {
            tokenInterceptor = new TokenExpireInterceptor();
        }
        if (null == signInterceptor) {
            signInterceptor = new SignInterceptor();
        }
        if (null == responseInterceptor) {
            responseInterceptor = new ResponseInterceptor();
        }
        if (null == headerInterceptor) {
            headerInterceptor = new HeaderInterceptor();
        }

        TcpHttpClient.clearResponseInterceptors();
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.addInterceptor("headerInterceptor", headerInterceptor);
        TcpHttpClient.addInterceptor("signInterceptor", signInterceptor);
        TcpHttpClient.addResponseInterceptor(tokenInterceptor);
        TcpHttpClient.addResponseInterceptor(requestFailInterceptor);
        TcpHttpClient.addResponseInterceptor(responseInterceptor);
    }

    public static SignInterceptor getSignInterceptor() {
        return signInterceptor;
    }

    /**
     * 使用应用级生命周期发起 GET 请求
     */
    public static <T> void requestGetApp(IRequestApi api, SimpleHttpCallback<?> callback) {
        requestGetWithOwner(ApplicationLifecycle.getInstance(), api, callback);
    }

    /**
     * On the TCP path the parameters come from the api object's fields, and the adapter supplies
     * the type the answer is parsed into. On the HTTP path the callback goes through typed() so
     * EasyHttp parses into the wrapped listener's type.
     */
    public static void requestGetWithOwner(LifecycleOwner owner, IRequestApi api, SimpleHttpCallback<?> callback) {
        if (HttpClient.isUseTcp()) {
            //再处理一下参数,
            RequestParams params = buildParams(api);
            HttpListenerAdapter<?> wrapAdapter = new HttpListenerAdapter<>(callback);
            TcpHttpClient.getAsync(
                    params,
                    wrapAdapter,
                    false,
                    wrapAdapter.getReflectType(),
                    owner
            );
        } else {

            // Checked before every HTTP request, so the first request after start-up builds the
            // client from stored settings.
            if (!isConfigInitialized()) {
                refreshConfig();
            }
            ((GetRequest) EasyHttp.get(owner).api(api)).request(typed(callback));
        }
    }

    public static <T> void requestPostApp(IRequestApi api, SimpleHttpCallback<?> callback) {
        requestPostWithOwner(ApplicationLifecycle.getInstance(), api, callback);
    }

    /**
     * 请求直接返回结果。GET 方式
     */
    public static <T> T executeGetWithOwner(LifecycleOwner owner, IRequestApi api, ResponseClass<T> responseClass) throws Exception {
        if (HttpClient.isUseTcp()) {
            //再处理一下参数,
            RequestParams params = buildParams(api);
            // The result type is read from the generic superclass of responseClass, so it must be
            // an anonymous subclass such as new ResponseClass<Foo>(){}; a plain instance has no
            // ParameterizedType superclass and the cast throws ClassCastException.
            Type type = ((ParameterizedType) responseClass.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return TcpHttpClient.getSync(
                    params,
                    (TypeToken<T>) TypeToken.get(type),
                    false
            );
        } else {

            if (!isConfigInitialized()) {
                refreshConfig();
            }
            return ((GetRequest) EasyHttp.get(owner).api(api)).execute(responseClass);
        }
    }

    /**
     * An empty host returns before any state changes, so an earlier configuration stays in place.
     */
    public static void initClient(Context context, String host) {
        if (TextUtils.isEmpty(host)) {
            //不请求
            return;
        }
        sBaseUrl = host;
        sContext = (Application) context.getApplicationContext();
        if (null == requestFailInterceptor)
            requestFailInterceptor = new RequestFailInterceptor();
        if (null == tokenInterceptor)
            tokenInterceptor = new TokenExpireInterceptor();
        if (null == signInterceptor)
            signInterceptor = new SignInterceptor();
        if (null == responseInterceptor)
            responseInterceptor = new ResponseInterceptor();
        if (null == headerInterceptor)
            headerInterceptor = new HeaderInterceptor();

        // OkHttp runs interceptors in the order they are added: header, token, sign, response, the
        // optional host updater, then request-fail last. Reads time out after 20 seconds.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(signInterceptor)
                .addInterceptor(responseInterceptor);
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // The host updater is added only when the stored boot info has OSS info with the merge
        // flag set; the check runs when the client is built, so a later change to boot info takes
        // effect only after another initClient call.
        if (bootInfo != null && bootInfo.getOssInfo() != null && bootInfo.getOssInfo().isMerge()) {
            clientBuilder.addInterceptor(new UpdateHostInterceptor());
        }
        clientBuilder.addInterceptor(requestFailInterceptor);
        // Debug builds bypass any system proxy.
        if (BuildConfig.DEBUG) {
            clientBuilder.proxy(Proxy.NO_PROXY);
        }

        OkHttpClient client = clientBuilder.build();
        // EasyHttp retries a failed request up to 3 times and routes results through
        // RequestHandler.
        EasyConfig config = EasyConfig.with(client)
                .setLogEnabled(true)
                .setServer(new RequestServer(host))
                .setHandler(new RequestHandler((Application) context.getApplicationContext()))
                .setRetryCount(3);
        // OIM receives the same OkHttpClient and base URL, so its requests run through the same
        // interceptor chain.
        OIM.getInstance().setHttpClient(client);
        OIM.getInstance().setServerUrl(sBaseUrl);
        // into() installs this config as the EasyConfig instance, which is what
        // isConfigInitialized later detects.
        config.into();

        // Same registration as initInterceptors, so both transports share these interceptor
        // instances after every client rebuild.
        TcpHttpClient.clearResponseInterceptors();
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.addInterceptor("headerInterceptor", headerInterceptor);
        TcpHttpClient.addInterceptor("signInterceptor", signInterceptor);
        TcpHttpClient.addResponseInterceptor(tokenInterceptor);
        TcpHttpClient.addResponseInterceptor(requestFailInterceptor);
        TcpHttpClient.addResponseInterceptor(responseInterceptor);
    }

    /**
     * 异步请求，结果通过回调返回。Post 方式
     */
    public static <T> void requestPostWithOwner(LifecycleOwner owner, IRequestApi api, SimpleHttpCallback<T> callback) {
        // Same split as the GET variant, except that the callback keeps its type parameter T for
        // the adapter.
        if (HttpClient.isUseTcp()) {
            //再处理一下参数,
            RequestParams params = buildParams(api);
            HttpListenerAdapter<T> wrapAdapter = new HttpListenerAdapter<>(callback);
            TcpHttpClient.postAsync(
                    params,
                    wrapAdapter,
                    false,
                    wrapAdapter.getReflectType(),
                    owner
            );
        } else {

            if (!isConfigInitialized()) {
                refreshConfig();
            }

            ((PostRequest) EasyHttp.post(owner).api(api)).request(typed(callback));
        }
    }

    /**
     * 请求直接返回结果。Post 方式
     */
    public static <T> T executePostWithOwner(LifecycleOwner owner, IRequestApi api, ResponseClass<T> responseClass) throws Exception {
        if (HttpClient.isUseTcp()) {
            //再处理一下参数,
            RequestParams params = buildParams(api);
            // Same rule as the GET variant: responseClass must be an anonymous subclass carrying
            // its type argument.
            Type type = ((ParameterizedType) responseClass.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return TcpHttpClient.postSync(
                    params,
                    (TypeToken<T>) TypeToken.get(type),
                    false
            );
        } else {
            if (!isConfigInitialized()) {
                refreshConfig();
            }
            return ((PostRequest) EasyHttp.post(owner).api(api)).execute(responseClass);
        }
    }

    public static TokenExpireInterceptor getTokenInterceptor() {
        return tokenInterceptor;
    }

    /**
     * 请求直接返回结果。Post 方式只适用于app
     */
    public static <T> T executePostApp(IRequestApi api, ResponseClass<T> responseClass) throws Exception {
        return executePostWithOwner(ApplicationLifecycle.getInstance(), api, responseClass);
    }

    public static RequestFailInterceptor getRequestFailInterceptor() {
        return requestFailInterceptor;
    }

    /**
     * Removes the token header from both transports, unlike refreshConfig, which sets an empty
     * value when no login is stored.
     */
    public static void clearToken() {
        EasyConfig.getInstance().removeHeader("token");
        TcpHttpClient.removeDefaultHeader("token");
    }

    /**
     * 检测配置信息是否被初始化了
     */
    public static boolean isConfigInitialized() {
        // Reads EasyConfig's private static sConfig by reflection. If the field cannot be found or
        // read, the stack trace is printed and false is returned, so every HTTP request then calls
        // refreshConfig first.
        try {
            // 通过反射获取 sConfig 字段
            Field configField = EasyConfig.class.getDeclaredField("sConfig");
            configField.setAccessible(true);  // 设置私有字段为可访问
            Object configValue = configField.get(null);  // 获取静态字段值
            return configValue != null;  // 如果 sConfig 不为空，表示已初始化
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null api gives an empty RequestParams with no path. The body is JSON only when the api
     * implements IRequestType and returns BodyType.JSON; every other case, including a null body
     * type, is sent as FORM.
     */
    public static RequestParams buildParams(IRequestApi api) {
        //再处理一下参数,
        RequestParams params = RequestParams.obtain();
        if (api == null) {
            return params;
        }
        params.setPath(api.getApi());

        // 获取请求类型
        BodyType bodyType = null;
        if (api instanceof IRequestType) {
            IRequestType iRequestType = (IRequestType) api;
            bodyType = iRequestType.getBodyType();
        }
        ParamType paramType = BodyType.JSON.equals(bodyType) ? ParamType.JSON : ParamType.FORM;

        // 设置请求参数格式
        params.setParaType(paramType);

        // 遍历请求对象的成员变量
        for (Field field : EasyUtils.getAllFields(api.getClass())) {
            // 设置暴力访问
            field.setAccessible(true);

            // 跳过不需要处理的字段
            if (EasyUtils.isConstantField(field)) {
                continue;
            }

            try {
                // 获取成员变量的值
                Object value = field.get(api);
                // 获取字段声明（注解）
                HttpRename httpRename = field.getAnnotation(HttpRename.class);

                // 获取成员变量名
                String key;
                // The @HttpRename value is used as it stands; the skips for outer-class references
                // (this$0, this$1, ...) and Companion apply only to fields without it.
                if (httpRename != null) {
                    // 解析 json 序列化注解
                    key = httpRename.value();
                } else {
                    // 默认使用变量名作为参数名称
                    key = field.getName();
                    // 如果这是一个内部类，则需要忽略，因为它会自动持有外部类的引用
                    // 如果是匿名内部类，警告不做处理：因为匿名内部类的命名为 Fragment$1 这种，会导致 key 也带 $1
                    if (key.matches("this\\$\\d+")) {
                        continue;
                    }
                    // 如果这是一个伴生对象类可以忽略
                    if ("Companion".equals(key)) {
                        continue;
                    }
                }

                // An ignored field takes out any entry already stored under its key, from the
                // headers when it also carries @HttpHeader and from the parameters otherwise, then
                // adds nothing.
                if (field.isAnnotationPresent(HttpIgnore.class)) {
                    // 标记了忽略的字段，需要把之前的参数移除掉

                    if (field.isAnnotationPresent(HttpHeader.class)) {
                        params.getHeaders().remove(key);
                    } else {
                        // 从 URL 或 Body 中移除这个参数
                        params.getParams().remove(key);
                    }
                    continue;
                }

                // 如果值为空则不写入到请求参数中
                if (value == null) {
                    continue;
                }

                // Header fields go through putParam, so a Map value is expanded into separate
                // headers; other fields go to addParam as objects.
                if (field.isAnnotationPresent(HttpHeader.class)) {
                    // 加入到请求头中
                    putParam(params.getHeaders(), key, value);
                } else {
                    params.addParam(key, value);
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is skipped and the loop goes on with the rest.
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * The listener whose type argument names what the answer is parsed into. A SimpleHttpCallback
     * that is not subclassed only forwards to its HttpListener, which carries that type.
     */
    static OnHttpListener<?> typed(SimpleHttpCallback<?> callback) {
        // When the callback's generic type resolves to Object and it wraps a listener, the
        // listener is returned so its type argument drives parsing; a typed subclass of
        // SimpleHttpCallback, or one without a listener, is returned as it is.
        return callback != null && callback.mListener != null && EasyUtils.getGenericType(callback) == Object.class
                ? callback.mListener : callback;
    }

    /**
     * 重置请求头
     */
    public static void resetHeaders() {
        // Does nothing until initInterceptors or initClient has created the header interceptor.
        if (headerInterceptor != null) {
            headerInterceptor.reset();
        }
    }

    /**
     * Only the header interceptor reference is dropped, and the tenant code is reset; the next
     * initInterceptors or initClient call creates a new header interceptor, while the existing
     * OkHttp chain and TcpHttpClient keep the old instance until then.
     */
    public static void release() {
        if (headerInterceptor != null) {
            headerInterceptor = null;
        }
        LatMHttpUtils.getInstance().resetTenantCode();
    }

    /**
     * Bridges TcpHttpClient results to a SimpleHttpCallback, posting every outcome to the UI
     * thread and skipping it when the callback is null.
     */
    public static class HttpListenerAdapter<T> extends HttpListener<T> implements TcpHttpClient.Callback<T> {
        private final SimpleHttpCallback<T> mCallback;
        private Type mReflectType;

        public HttpListenerAdapter(SimpleHttpCallback<T> callback) {
            this.mCallback = callback;
            // Uses the same type resolution as typed(), so the TCP path parses into the same type
            // the EasyHttp path would.
            mReflectType = EasyUtils.getGenericType(typed(callback));
        }

        public Type getReflectType() {
            return mReflectType;
        }

        @Override
        public void onSuccess(T response) {
            // A String response counts as success without any code check.
            if (response instanceof String) {
                ThreadUtils.runOnUiThread(() -> {
                            if (mCallback != null) {
                                mCallback.onSucceed(response);
                            }
                        }
                );
            } else if (response instanceof HttpData) {
                HttpData data = (HttpData) response;
                // 这几个业务码也按成功回调交给调用方处理
                if (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (mCallback != null) {
                            mCallback.onSucceed(response);
                        }
                    });
                } else {
                    if (data.isRequestSucceed()) {
                        ThreadUtils.runOnUiThread(() -> {
                            if (mCallback != null) {
                                mCallback.onSucceed(response);
                            }
                        });
                    } else {
                        // Any other failed code becomes a ResultException whose message
                        // BusinessCodeManager derives from the code and the server message, with
                        // the HttpData attached.
                        onFailure(new ResultException(BusinessCodeManager.getInstance().getMessage(data.getCode(), data.getMessage()), data));
                    }
                }
            } else {
                // Any other response type, null included, fails with "Result format failed" and no
                // data.
                onFailure(new ResultException("Result format failed", null));
            }
        }


        @Override
        public void onFailure(Exception throwable) {
            ThreadUtils.runOnUiThread(() -> {
                if (mCallback != null) {
                    mCallback.onFail(throwable);
                }
            });

        }


        @Override
        public void onFail(Exception e) {
            // Failures reported through OnHttpListener take the same UI-thread path as
            // TcpHttpClient failures.
            onFailure(e);
        }
    }

}
