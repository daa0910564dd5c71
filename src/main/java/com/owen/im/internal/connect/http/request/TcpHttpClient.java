/*
 * Sends HTTP-style GET and POST requests as protobuf RequestMessages over the IM long connection
 * and blocks until the matching ResponseMessage arrives or the timeout passes. The get/post
 * methods build the URL and body, merge default headers and copy what they need before recycling
 * the params, then call executeRequestWithOwner. That method tags the request with a random id,
 * runs request interceptors, parks a ResponseFuture in pendingFutures and sends. The connection
 * layer hands responses to dispatchResponse, which wakes the future on responseExecutor. After
 * that come response interceptors, the status check and parseResponse. All state is static and
 * shared, and setIMCore must be called before any request.
 */
package com.owen.im.internal.connect.http.request;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.OIM;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.exception.FailHttpRequestException;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.net.listener.util.NetworkUtils;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.RequestMessage;
import com.owen.im.proto.message.ResponseMessage;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 基于 TCP 协议的 HTTP 类客户端实现
 * <p>
 * 本类封装了对 HTTP 请求的构造、发送、处理以及回调处理等功能，提供给业务层一个简洁、统一的发送请求接口。
 * </p>
 * <p>
 * 主要功能:
 * <ul>
 *   <li>统一管理 HTTP 请求的发送逻辑</li>
 *   <li>支持请求拦截器和响应拦截器</li>
 *   <li>支持全局默认请求头设置和管理</li>
 *   <li>支持请求生命周期绑定与取消</li>
 *   <li>提供 GET 和 POST 请求的同步与异步接口</li>
 *   <li>通过 Callback 回调机制处理成功与失败场景</li>
 *   <li>自动识别泛型类型，支持 Gson 框架反序列化</li>
 *   <li>根据响应中的日期更新服务器时间</li>
 * </ul>
 * </p>
 *
 * @see RequestParams 请求参数构造
 * @see Callback 异步回调接口
 */
public class TcpHttpClient {

    /**
     * Every request method checks this and its connection before building anything, and
     * executeRequestWithOwner sends through imCore.getConnection().
     */
    public static IMCore imCore;
    
    // 序列化对象
    public static final Gson gson = GsonFactory.getSingletonGson();
    /**
     * Renders request params as indented JSON in the request methods' String.format calls.
     */
    public static Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
    
    // 异步请求管理
    public static final ConcurrentHashMap<String, ResponseFuture> pendingFutures = new ConcurrentHashMap<>();
    /**
     * Runs getAsync and postAsync bodies. Each async request holds a worker for up to
     * timeoutMillis while it waits on its future, so the cached pool adds threads as needed
     * instead of queuing requests.
     */
    public static final ExecutorService cachedExecutor = Executors.newCachedThreadPool();
    
    // 响应处理线程池（使用CPU核心数*2作为默认线程数，最少4个线程）
    public static ExecutorService responseExecutor = Executors.newFixedThreadPool(
        Math.max(4, Runtime.getRuntime().availableProcessors() * 2),
        new ThreadFactory() {
            // Counts from 1, so threads are named HttpResponseProcessor-1, HttpResponseProcessor-2
            // and so on in creation order.
            public final AtomicInteger threadCounter = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "HttpResponseProcessor-" + threadCounter.getAndIncrement());
                thread.setPriority(Thread.NORM_PRIORITY + 1); // 稍微提高优先级
                return thread;
            }
        }
    );

    public static String baseUrl;
    
    // 超时配置
    public static long timeoutMillis = 15000; // 15 seconds default
    
    // 重试配置
    public static int retryCount = 3;
    public static long retryDelayMillis = 1000; // 默认1秒重试延迟
    
    // 默认请求头
    public static final Map<String, String> defaultHeaders = new ConcurrentHashMap<>();
    
    // 请求拦截器
    public static final Map<String, TcpHttpInterceptor> interceptors = new HashMap<>();
    
    // HTTP响应拦截器
    public static final List<TcpHttpResponseInterceptor> responseInterceptors = new ArrayList<>();

    
    // 请求生命周期绑定管理
    public static final ConcurrentHashMap<String, LifecycleBinding> lifecycleBindings = new ConcurrentHashMap<>();
    
    /**
     * 回调接口，用于处理异步请求的结果
     *
     * @param <T> 泛型类型，表示请求结果的类型
     */
    public interface Callback<T> {
        /**
         * 请求成功回调方法
         *
         * @param data 返回的数据
         */
        void onSuccess(@Nullable T data);

        /**
         * 请求失败回调方法
         *
         * @param e 异常信息
         */
        void onFailure(Exception e);
    }

    /**
     * 响应Future，用于异步等待响应
     */
    public static class ResponseFuture {
        /**
         * Written only by complete under lock, together with done.
         */
        public volatile ResponseMessage response;
        public volatile boolean done = false;
        public final Object lock = new Object();

        /**
         * Instances are created by the enclosing class, one per request in
         * executeRequestWithOwner.
         */
        private ResponseFuture() {}
        
        /**
         * Sets the response before done and wakes every waiter. A second call replaces the stored
         * response.
         */
        public void complete(ResponseMessage response) {
            synchronized (lock) {
                this.response = response;
                this.done = true;
                lock.notifyAll();
            }
        }
        
        /**
         * The deadline is fixed once, so repeated or spurious wakeups share one time budget. With
         * a 15000 ms timeout and a wakeup after 4000 ms, the next wait is about 11000 ms.
         */
        public ResponseMessage awaitResponse(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException, ConnectException {
            long deadline = System.currentTimeMillis() + unit.toMillis(timeout);

            // Checked before looking at done, so with no network this throws ConnectException at
            // once, even if a response has already been stored.
            if (!NetworkUtils.isNetworkAvailable()){
                throw new ConnectException();
            }
            
            synchronized (lock) {
                long remaining;
                // Re-checks done after each wakeup because wait can return early. The loop ends
                // when the response is set or the remaining time reaches zero or less.
                while (!done && (remaining = deadline - System.currentTimeMillis()) > 0) {
                    lock.wait(remaining);
                }
                // executeRequestWithOwner catches this and turns it into its timeout error.
                if (!done) {
                    throw new TimeoutException();
                }
                return response;
            }
        }
    }
    
    /**
     * 生命周期绑定信息
     */
    public static class LifecycleBinding {
        public final String requestId;
        /**
         * Weak, so a binding does not keep its owner reachable. cleanupInvalidBindings later drops
         * entries whose owner has been collected.
         */
        public final WeakReference<Object> ownerRef;
        public final Runnable onDestroy;
        
        public LifecycleBinding(String requestId, Object owner, Runnable onDestroy) {
            this.requestId = requestId;
            this.ownerRef = new WeakReference<>(owner);
            this.onDestroy = onDestroy;
        }
        
        /**
         * Called from unbindLifecycle when a request ends, not only when an owner is destroyed.
         */
        public void runOnDestroy() {
            if (onDestroy != null) {
                onDestroy.run();
            }
        }
    }

    /**
     * 设置IM核心，用于发起请求
     *
     * @param imCore IM核心实例
     */
    public static void setIMCore(IMCore imCore) {
        // Without this, request methods fail before sending, with an IllegalArgumentException or
        // the exception handler's replacement.
        TcpHttpClient.imCore = imCore;
    }
    
    /**
     * 添加默认请求头
     *
     * @param key   请求头键
     * @param value 请求头值
     */
    public static void addDefaultHeader(String key, String value) {
        // A null key or value is ignored. An existing key has its value replaced.
        if (key != null && value != null) {
            defaultHeaders.put(key, value);
        }
    }
    
    /**
     * 移除默认请求头
     *
     * @param key 请求头键
     */
    public static void removeDefaultHeader(String key) {
        if (key != null) {
            defaultHeaders.remove(key);
        }
    }
    
    /**
     * 添加请求拦截器
     *
     * @param name 拦截器名称，用于识别
     * @param interceptor 拦截器实例
     */
    public static void addInterceptor(String name, TcpHttpInterceptor interceptor) {
        // The name is the map key, so adding under an existing name replaces that interceptor.
        // Interceptors run in HashMap iteration order, not in the order they were added.
        if (name != null && interceptor != null) {
            interceptors.put(name, interceptor);
        }
    }
    
    /**
     * 清除所有请求拦截器
     */
    public static void clearInterceptors() {
        interceptors.clear();
    }
    
    /**
     * 添加HTTP响应拦截器
     *
     * @param interceptor 响应拦截器实例
     */
    public static void addResponseInterceptor(TcpHttpResponseInterceptor interceptor) {
        // Response interceptors run in insertion order through TcpResponseChain.
        if (interceptor != null) {
            responseInterceptors.add(interceptor);
        }
    }
    
    /**
     * 清除所有HTTP响应拦截器
     */
    public static void clearResponseInterceptors() {
        responseInterceptors.clear();
    }
    
    /**
     * 取消特定的请求
     * 
     * @param requestId 请求ID
     */
    public static void cancelRequest(String requestId) {
        // A null id is ignored.
        if (requestId == null) return;
        
        new StringBuilder().append("取消请求: ").append(requestId);
        
        // 移除生命周期绑定
        lifecycleBindings.remove(requestId);
        
        // 取消执行中的请求
        ResponseFuture future = pendingFutures.remove(requestId);
        // A future exists only while executeRequestWithOwner is still waiting. Completing it with
        // status 499 wakes that wait, and unless a response interceptor changes the status, the
        // 499 falls outside 200..299 and the caller gets FailHttpCodeException(499, body). If the
        // request already finished, only the binding removal happens.
        if (future != null) {
            // 创建取消响应
            ResponseMessage cancelledResponse = ResponseMessage.newBuilder()
                .setRequestId(requestId)
                .setStatus(499) // 使用499表示客户端取消请求
                .setBody("Request cancelled due to lifecycle destruction")
                .build();
            
            // 完成Future并通知等待的线程
            future.complete(cancelledResponse);
            new StringBuilder().append("请求已从执行队列中取消: ").append(requestId);
        }
    }
    
    /**
     * 取消所有与特定生命周期绑定的请求
     * 
     * @param owner 生命周期拥有者
     */
    public static void cancelRequestsByOwner(Object owner) {
        // A null owner is ignored.
        if (owner == null) return;
        
        // 遍历所有绑定，找到匹配的并取消
        Iterator<Map.Entry<String, LifecycleBinding>> iterator = lifecycleBindings.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LifecycleBinding> entry = iterator.next();
            LifecycleBinding binding = entry.getValue();
            // Compares by identity. Bindings whose owner was collected return null here and never
            // match a non-null owner.
            if (binding.ownerRef.get() == owner) {
                // Wakes the waiting request with the 499 cancellation response.
                cancelRequest(entry.getKey());
                iterator.remove();
            }
        }
    }
    
    /**
     * 执行实际的网络请求
     */
    public static ResponseMessage executeRequest(String method, String url, String body, ByteString byteBody, Map<String, String> headers) throws Exception {
        // Passes no owner, so no lifecycle binding is created and cancelRequestsByOwner cannot
        // reach this request.
        return executeRequestWithOwner(method, url, body, byteBody, headers, null);
    }
    
    /**
     * 执行请求拦截器
     */
    public static void runRequestInterceptors(String method, String url, String body, Map<String, String> headers) {
        // Each interceptor receives the same headers map that executeRequestWithOwner later copies
        // into the request, so changes an interceptor makes to it in place are sent.
        for (TcpHttpInterceptor interceptor : interceptors.values()) {
            try {
                // An exception from one interceptor is swallowed. The remaining interceptors still
                // run and the request continues.
                interceptor.intercept(method, url, body, headers);
            } catch (Exception e) {
                new StringBuilder().append("Interceptor failed: ").append(e.getMessage());
            }
        }
    }
    
    /**
     * 执行响应拦截器链
     */
    public static ResponseMessage applyResponseInterceptors(RequestMessage request, ResponseMessage response) throws Exception {
        // With no response interceptors, the response is returned as is and no chain is built.
        if (responseInterceptors.isEmpty()) {
            return response;
        }
        
        // 创建TcpChain实现
        TcpHttpResponseInterceptor.TcpChain chain = new TcpResponseChain(
            0, 
            request, 
            response, 
            responseInterceptors
        );
        
        // 启动拦截器链
        return chain.proceed(response);
    }
    
    /**
     * 统一解析响应消息体
     */
    @SuppressWarnings("unchecked")
    public static <T> T parseResponse(ResponseMessage responseMessage, Type type, boolean useEnvelope) throws Exception {
        // A null message yields null.
        if (responseMessage == null || responseMessage.getBody() == null) {
            return null;
        }
        
        // 更新服务器时间（如果extension中包含）
        String responseDate = null;
        // The extension must be a JSON object of string to string. Its date value updates server
        // time and is kept for applyResponseDate.
        if (!TextUtils.isEmpty(responseMessage.getExtension())) {
            // 从extension中提取date字段
            Map<String, String> extensionMap = gson.fromJson(responseMessage.getExtension(), 
                new TypeToken<Map<String, String>>(){}.getType());
            responseDate = extensionMap.get("date");
            if (!TextUtils.isEmpty(responseDate)) {
                TimeUtils.updateServerTime(responseDate);
            }
        }
        
        String responseBody = responseMessage.getBody();
        
        // 如果请求的是String类型，直接返回原始响应体
        if (String.class.equals(type)) {
            return (T) responseBody;
        }
        
        // Without the envelope, the whole body is deserialized straight into the target type.
        if (!useEnvelope) {
            // 不使用响应包装，直接根据type从response的body解析生成对象
            T result = gson.fromJson(responseBody, type);
            // 设置responseDate字段（如果支持）
            applyResponseDate(result, responseDate);
            return result;
        } else {
            // 使用响应包装，需要校验code并从data字段提取数据
            JsonObject element = gson.fromJson(responseBody, JsonObject.class);
            // The envelope body must be a JSON object with an integer code, and only 10000 counts
            // as success. Any other code reads message and throws FailHttpCodeException, routed
            // through the exception handler with "unknown" as its location argument when one is
            // set.
            int code = element.get("code").getAsInt();
            if (code != 10000) {
                // 提取错误消息
                String message = element.get("message").getAsString();
                if (OIM.getInstance().getExceptionHandler() != null) {
                    throw OIM.getInstance().getExceptionHandler().handle(new FailHttpCodeException(code, message), "unknown");
                } else {
                    throw new FailHttpCodeException(code, message);
                }
            }
            
            // 处理data字段
            if (element.has("data")) {
                JsonElement jsonElement = element.get("data");
                // A JSON null data value yields null, and no date is applied.
                if (jsonElement.isJsonNull()) {
                    return null;
                }
                T result = gson.fromJson(jsonElement, type);
                // 设置responseDate字段（如果支持）
                applyResponseDate(result, responseDate);
                return result;
            } else {
                // With no data field, the literal JSON true is decoded into the target type. For
                // Boolean this gives Boolean.TRUE.
                T result = gson.fromJson("true", type);
                applyResponseDate(result, responseDate);
                return result;
            }
        }
    }
    
    /**
     * 应用响应日期到对象（如果支持）
     *
     * @param responseObject 响应对象
     * @param responseDate 响应日期
     */
    public static <T> void applyResponseDate(T responseObject, String responseDate) {
        // Nothing is done for a null object or an empty date.
        if (responseObject == null || TextUtils.isEmpty(responseDate)) {
            return;
        }
        
        try {
            Class<?> clazz = responseObject.getClass();
            String className = clazz.getSimpleName();
            String packageName = clazz.getPackage().getName();
            
            // 只对指定包下的HttpData类型进行responseDate设置
            if ("HttpData".equals(className) && 
                (packageName.equals("com.zenberex.imsdk.http") || 
                 packageName.equals("com.zenberex.base.http"))) {
                // 使用反射设置responseDate字段
                java.lang.reflect.Method setResponseDateMethod = clazz.getMethod("setResponseDate", String.class);
                // getMethod finds only public methods. Any failure, including a missing setter, is
                // swallowed so parsing still succeeds.
                setResponseDateMethod.invoke(responseObject, responseDate);
                new StringBuilder().append("成功设置HttpData的responseDate: ").append(responseDate)
                        .append(" (package: ").append(packageName).append(")");
            }
        } catch (Exception e) {
            // 如果设置失败，不影响正常流程
            new StringBuilder().append("设置responseDate失败: ").append(e.getMessage());
        }
    }

    public static void setBaseUrl(String baseUrl) {
        TcpHttpClient.baseUrl = baseUrl;
    }
    
    /**
     * 获取默认请求头
     *
     * @return 默认请求头Map
     */
    public static Map<String, String> getDefaultHeaders() {
        // Returns the live shared map, not a copy, so changes to it affect later requests.
        return defaultHeaders;
    }
    
    /**
     * 合并默认请求头和自定义请求头
     *
     * @param customHeaders 自定义请求头
     * @return 合并后的请求头
     */
    public static Map<String, String> mergeHeaders(Map<String, String> customHeaders) {
        // Defaults are copied first and custom headers are put over them, so custom values win on
        // equal keys. Defaults {A:1, B:2} and custom {B:3} give {A:1, B:3}, compared
        // case-sensitively. The shared defaults are never modified.
        Map<String, String> mergedHeaders = new HashMap<>(defaultHeaders);
        if (customHeaders != null) {
            mergedHeaders.putAll(customHeaders);
        }
        return mergedHeaders;
    }

    /**
     * 拼接查询参数
     *
     * @param url    接口路径
     * @param params 请求参数
     * @return 拼接后的 URL
     */
    public static String appendQuery(String url, Map<String, Object> params) {
        // Null or empty params return the URL unchanged.
        if (params == null || params.isEmpty()){
            return url;
        }
        try {
            StringBuilder sb = new StringBuilder(url);
            // For example, "/a" becomes "/a?k=v", "/a?x=1" becomes "/a?x=1&k=v", and "/a?" gets no
            // extra separator. Values are appended URL-encoded, as their toString() text.
            if (!url.contains("?")) {
                sb.append("?");
            } else if (!url.endsWith("&") && !url.endsWith("?")) {
                sb.append("&");
            }

            boolean first = true;
            // Pairs are appended in the map's iteration order.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (!first) sb.append("&");
                // The key is appended without encoding.
                sb.append(entry.getKey()).append("=").append(Uri.encode(String.valueOf(entry.getValue())));
                first = false;
            }
            return sb.toString();
        }catch (Exception e){

        }
        // Reached only if building the string throws. The original URL is returned.
        return url;
    }

    /**
     * 将参数Map转换为URL查询字符串
     *
     * @param params 参数Map
     * @return 格式化后的查询字符串，格式如 key1=value1&key2=value2
     */
    public static String toQueryString(Map<String, Object> params) {
        // Null or empty params give an empty string, which postSync and postAsync send as the form
        // body.
        if (params == null || params.isEmpty()){
            return "";
        }

        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Pairs follow the map's iteration order, with unencoded keys and encoded values. For
        // example {a:1, b:"x y"} becomes a=1&b=x%20y.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!first) sb.append("&");
            // A null value is written as the text null.
            sb.append(entry.getKey()).append("=").append(Uri.encode(String.valueOf(entry.getValue())));
            first = false;
        }
        return sb.toString();
    }

    /**
     * 从 Callback 泛型接口中提取真实类型参数
     *
     * @param callback 回调接口实例
     * @param <T>      泛型类型
     * @return Callback 中定义的实际泛型类型
     */
    public static <T> Type resolveCallbackType(Callback<T> callback) {
        return extractTypeArgument(callback);
    }
    
    /**
     * 从 Callback 泛型接口中提取真实类型参数
     *
     * @param callback 回调接口实例
     * @return Callback 中定义的实际泛型类型
     */
    public static Type extractTypeArgument(Callback<?> callback) {
        // A null callback gives Void.class, which the async methods use when both callback and
        // type are null.
        if (callback == null) return Void.class;

        // Takes the first directly implemented interface as Callback<X>. An anonymous new
        // Callback<User>(){} resolves to User.
        Type[] genericInterfaces = callback.getClass().getGenericInterfaces();
        if (genericInterfaces.length > 0) {
            ParameterizedType type = (ParameterizedType) genericInterfaces[0];
            return type.getActualTypeArguments()[0];
        }

        // Falls back to the superclass's type argument, so class C extends Base<User> resolves to
        // User. A raw superclass or one without arguments gives Void.class.
        Type superClass = callback.getClass().getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            return Void.class;
        }
        ParameterizedType parameterized = (ParameterizedType) superClass;
        Type[] typeArguments = parameterized.getActualTypeArguments();
        if (typeArguments.length == 0) {
            return Void.class;
        }
        return typeArguments[0];
    }

    /**
     * 异步发送 GET 请求，可绑定生命周期
     */
    public static <T> void getAsync(RequestParams params, Callback<T> callback,boolean isResponseLayer,Type type,
                                    LifecycleOwner lifecycleOwner) {
        // Failure is reported through the callback rather than thrown, and with a null callback
        // the request is dropped silently.
        if (imCore == null || imCore.getConnection() == null) {
            if (callback != null) {
                if (OIM.getInstance().getExceptionHandler() != null) {
                    callback.onFailure(OIM.getInstance().getExceptionHandler().handle(new IllegalArgumentException("使用前先进行长链接"),params.getPath()));
                }else {
                    callback.onFailure(new IllegalArgumentException("使用前请先调用setIMCore方法"));
                }
            }
            return;
        }
        // resolvePath currently returns the path unchanged.
        String url0 = resolvePath(params.getPath());
        String.format("request url: %s\nrequest params: %s",
                url0,
                prettyGson.toJson(params.getParams()));
        // For GET, params travel only in the query string and no text body is sent.
        final String url = appendQuery(url0, params.getParams());
        ByteString bytesBody = null;
        if (params.getBytesBody() != null){
            bytesBody = params.getBytesBody();
        }

        final ByteString finalBytesBody = bytesBody;

        // Everything the worker needs is copied into these finals before params.recycle(), and the
        // runnable uses only the copies.
        final Map<String, String> finalHeaders = mergeHeaders(params.getHeaders());
        
        // 回收RequestParams资源
        params.recycle();
        
        // 使用线程池执行异步请求
        cachedExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // Runs on a cachedExecutor worker, so onSuccess and onFailure are called on that
                // worker thread.
                try {
                    ResponseMessage responseMessage = 
                        executeRequestWithOwner("GET", url, null, finalBytesBody, finalHeaders, lifecycleOwner);
                    
                    // 请求成功
                    if (HttpURLConnection.HTTP_OK == responseMessage.getStatus()) {
                        try {
                            T result;
                            // An explicit type takes priority. Otherwise the target is read from
                            // the callback's generic argument.
                            if (type == null) {
                                result = (T) decodeResponse(responseMessage, resolveCallbackType(callback), isResponseLayer);
                            } else {
                                result = (T) decodeResponse(responseMessage, type, isResponseLayer);
                            }
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                if (OIM.getInstance().getExceptionHandler() != null) {
                                    callback.onFailure(OIM.getInstance().getExceptionHandler().handle(e,url));
                                }else {
                                    callback.onFailure(e);
                                }
                            }
                        }
                    } else {
                        // 请求失败
                        if (callback != null) {
                            if (OIM.getInstance().getExceptionHandler() != null) {
                                callback.onFailure(OIM.getInstance().getExceptionHandler().handle(
                                        new FailHttpRequestException("Unexpected code " + responseMessage.getStatus(),
                                                responseMessage),url));
                            }else {
                                callback.onFailure(new FailHttpRequestException("Unexpected code " + responseMessage.getStatus(),
                                        responseMessage));
                            }
                        }
                    }
                } catch (Exception e) {
                    // 处理异常
                    if (callback != null) {
                        if (OIM.getInstance().getExceptionHandler() != null) {
                            callback.onFailure(OIM.getInstance().getExceptionHandler().handle(e,url));
                        }else {
                            callback.onFailure(e);
                        }
                    }
                }
                // 注意：unbindLifecycle和移除pendingFutures的操作已在executeRequestWithOwner方法的finally块中处理
            }
        });
    }

    /**
     * 同步发送 GET 请求
     *
     * @param params 请求参数对象
     * @param isResponseLayer 是否按响应包装解析
     * @return 服务器响应的数据封装类
     * @throws Exception 网络异常或解析异常
     */
    public static <T> T getSync(RequestParams params, TypeToken<T> typeToken, boolean isResponseLayer) throws Exception {
        // The synchronous form throws instead of calling back.
        if (imCore == null || imCore.getConnection() == null) {
            if (OIM.getInstance().getExceptionHandler() != null) {
                throw OIM.getInstance().getExceptionHandler().handle(new IllegalArgumentException("使用前先进行长链接"),
                        params.getPath());
            }else {
                throw new IllegalArgumentException("使用前请先调用setIMCore方法");
            }
        }
        String url0 = resolvePath(params.getPath());
        String.format("request url: %s\nrequest params: %s",
                url0,
                prettyGson.toJson(params.getParams()));
        // The query string is added here, and this full URL becomes the request path.
        final String url = appendQuery(url0, params.getParams());
        ByteString bytesBody = null;
        if (params.getBytesBody() != null){
            bytesBody = params.getBytesBody();
        }

        final Map<String, String> finalHeaders = mergeHeaders(params.getHeaders());
        
        // 回收RequestParams资源
        params.recycle();
        
        // Runs on the caller's thread, blocking for up to timeoutMillis, with no lifecycle
        // binding.
        ResponseMessage responseMessage = 
            executeRequest("GET", url, null, bytesBody, finalHeaders);
        
        // As in getAsync, only 200 is parsed, and other 2xx statuses throw
        // FailHttpRequestException.
        if (HttpURLConnection.HTTP_OK == responseMessage.getStatus()) {
            return parseResponse(responseMessage, typeToken.getType(), isResponseLayer);
        } else {
            if (OIM.getInstance().getExceptionHandler() != null) {
                throw OIM.getInstance().getExceptionHandler().handle(new FailHttpRequestException("Unexpected code " + responseMessage.getStatus(),
                        responseMessage),url);
            }else {
                throw new FailHttpRequestException("Unexpected code " + responseMessage.getStatus(),
                        responseMessage);
            }
        }
    }

    /**
     * 同步发送 POST 请求
     *
     * @param params 包含请求路径、请求参数的封装对象
     * @param typeToken     泛型类型
     * @return 服务器返回的数据实例
     * @throws Exception 网络异常或解析异常
     */
    public static <T> T postSync(RequestParams params, TypeToken<T> typeToken, boolean isResponseLayer) throws Exception {
        if (imCore == null || imCore.getConnection() == null) {
            if (OIM.getInstance().getExceptionHandler() != null) {
                throw OIM.getInstance().getExceptionHandler().handle(new IllegalArgumentException("使用前请先调用setIMCore方法"), params.getPath());
            }else {
                throw new IllegalArgumentException("使用前请先调用setIMCore方法");
            }
        }
        String url0 = resolvePath(params.getPath());
        String.format("request url: %s\nrequest params: %s",
                url0,
                prettyGson.toJson(params.getParams()));
        // FORM params become key=value pairs. Otherwise an explicit body is sent as its
        // String.valueOf text, else non-empty params are sent as JSON, so {a:1} becomes {"a":1},
        // else an empty string.
        String body = "";
        if (params.getParamType() == ParamType.FORM){
            body = toQueryString(params.getParams());
        }else {
            if (params.getBody() != null){
                body = String.valueOf(params.getBody());
            }else if (!params.getParams().isEmpty()) {
                //没有构造body，使用参数生成JSON
                body = gson.toJson(params.getParams());
            }
        }
        ByteString bytesBody = null;
        if (params.getBytesBody() != null){
            bytesBody = params.getBytesBody();
        }
        
        final String finalBody = body;
        final ByteString finalBytesBody = bytesBody;
        final Map<String, String> finalHeaders = mergeHeaders(params.getHeaders());
        
        // 回收RequestParams资源
        params.recycle();
        
        // POST uses url0 without a query string, because params have already gone into the body.
        ResponseMessage responseMessage = 
            executeRequest("POST", url0, finalBody, finalBytesBody, finalHeaders);
        
        // 检查响应状态
        if (HttpURLConnection.HTTP_OK == responseMessage.getStatus()) {
            return parseResponse(responseMessage, typeToken.getType(), isResponseLayer);
        } else {
            if (OIM.getInstance().getExceptionHandler() != null) {
                throw OIM.getInstance().getExceptionHandler().handle(new FailHttpRequestException("Unexpected code " + responseMessage.getStatus(),
                        responseMessage),url0);
            }else {
                throw new FailHttpRequestException("Unexpected code " + responseMessage.getStatus(),
                        responseMessage);
            }
        }
    }

    /**
     * 同步发送 POST 请求
     *
     * @param params 包含请求路径、请求参数的封装对象
     * @param typeToken     泛型类型
     * @return 服务器返回的数据实例
     * @throws Exception 网络异常或解析异常
     */
    public static <T> T request(RequestParams params, TypeToken<T> typeToken) throws Exception {
        // Always parses with the response envelope, so code 10000 is required.
        return postSync(params, typeToken, true);
    }


    /**
     * 异步发送 POST 请求，可绑定生命周期
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback, boolean isResponseLayer,Type type,
                                     LifecycleOwner lifecycleOwner) {
        // Same guard as getAsync. Failure goes to the callback and the request is not sent.
        if (imCore == null || imCore.getConnection() == null) {
            if (callback != null) {
                if (OIM.getInstance().getExceptionHandler() != null) {
                    callback.onFailure(OIM.getInstance().getExceptionHandler().handle(new IllegalArgumentException("使用前先进行长链接"),params.getPath()));
                }else {
                    callback.onFailure(new IllegalArgumentException("使用前请先调用setIMCore方法"));
                }
            }
            return;
        }
        String url0 = resolvePath(params.getPath());
        String.format("request url: %s\nrequest params: %s",
                url0,
                prettyGson.toJson(params.getParams()));
        // Same body choice as postSync: form string, explicit body, JSON of params, or empty.
        String body = "";
        if (params.getParamType() == ParamType.FORM){
            body = toQueryString(params.getParams());
        }else {
            if (params.getBody() != null){
                body = String.valueOf(params.getBody());
            }else if (!params.getParams().isEmpty()) {
                //没有构造body，使用参数生成JSON
                body = gson.toJson(params.getParams());
            }
        }
        ByteString bytesBody = null;
        if (params.getBytesBody() != null){
            bytesBody = params.getBytesBody();
        }
        
        final String finalBody = body;
        final ByteString finalBytesBody = bytesBody;
        // Copied before params.recycle(), because the worker runs after this method returns.
        final Map<String, String> finalHeaders = mergeHeaders(params.getHeaders());
        
        // 回收RequestParams资源
        params.recycle();
        
        // 使用线程池执行异步请求
        cachedExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // Same result handling as getAsync, except the URL has no query string.
                try {
                    ResponseMessage responseMessage = 
                        executeRequestWithOwner("POST", url0, finalBody, finalBytesBody, finalHeaders, lifecycleOwner);
                    
                    // 检查响应状态
                    if (HttpURLConnection.HTTP_OK == responseMessage.getStatus()) {
                        try {
                            T result;
                            if (type == null) {
                                result = (T) decodeResponse(responseMessage, resolveCallbackType(callback), isResponseLayer);
                            } else {
                                result = (T) decodeResponse(responseMessage, type, isResponseLayer);
                            }
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                if (OIM.getInstance().getExceptionHandler() != null) {
                                    callback.onFailure(OIM.getInstance().getExceptionHandler().handle(e,url0));
                                }else {
                                    callback.onFailure(e);
                                }
                            }
                        }
                    } else {
                        // 请求失败
                        if (callback != null) {
                            if (OIM.getInstance().getExceptionHandler() != null) {
                                callback.onFailure(OIM.getInstance().getExceptionHandler().handle(
                                        new FailHttpRequestException("Unexpected code " + responseMessage.getStatus(),
                                                responseMessage),url0));
                            }else {
                                callback.onFailure(new FailHttpRequestException("Unexpected code " + responseMessage.getStatus(),
                                        responseMessage));
                            }
                        }
                    }
                } catch (Exception e) {
                    // 处理异常
                    if (callback != null) {
                        if (OIM.getInstance().getExceptionHandler() != null) {
                            callback.onFailure(OIM.getInstance().getExceptionHandler().handle(e,url0));
                        }else {
                            callback.onFailure(e);
                        }
                    }
                }
                // 注意：unbindLifecycle和移除pendingFutures的操作已在executeRequestWithOwner方法的finally块中处理
            }
        });
    }

    
    /**
     * 带生命周期绑定的通用请求执行器
     */
    public static ResponseMessage executeRequestWithOwner(String method, String url, String body, ByteString byteBody, 
                                                           Map<String, String> headers, LifecycleOwner owner) throws Exception {
        // The random id links this request to its response, because completeFuture looks up
        // futures by the response's requestId.
        String requestId = UUID.randomUUID().toString();
        
        // 执行拦截器
        runRequestInterceptors(method, url, body, headers);
        
        // 构建请求消息
        RequestMessage.Builder requestBuilder = RequestMessage.newBuilder()
                .setPath(url)
                .setMethod(method)
                .setRequestId(requestId);
        
        // Null values leave the protobuf fields unset, since generated setters do not accept null.
        if (body != null) {
            requestBuilder.setBody(body);
        }
        if (byteBody != null) {
            requestBuilder.setBytesBody(byteBody);
        }
        // Copied after the request interceptors have run, so their header changes are included.
        if (headers != null) {
            requestBuilder.putAllHeaders(headers);
        }
        
        RequestMessage requestMessage = requestBuilder.build();
        
        // 构建IM消息
        IMMessage imMessage = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.RequestMessage)
                .setRequestMessage(requestMessage)
                .build();
        
        // 检查连接状态，未连接抛出异常
        if (OIM.getInstance().getConnectionManager() == null || 
            OIM.getInstance().getConnectionManager().getState() != 1) {
            // Checked before the future is registered, so this failure leaves nothing behind in
            // pendingFutures or lifecycleBindings. Only state 1 counts as connected.
            throw new ConnectException();
        }
        
        // 创建响应Future并添加到pendingFutures
        ResponseFuture future = new ResponseFuture();
        // Registered before sending so that a fast response handled on responseExecutor finds the
        // future. Without it, completeFuture would find nothing and this request would time out.
        pendingFutures.put(requestId, future);
        
        // 绑定生命周期
        if (owner != null) {
            // Lets cancelRequestsByOwner find this request. The onDestroy callback runs when the
            // binding is removed in the finally block.
            bindLifecycle(requestId, owner, () -> onBindingDestroyed(requestId));
        }
        
        try {
            // 发送请求
            imCore.getConnection().sendMessage(imMessage,false);
            
            // 等待响应
            ResponseMessage response = future.awaitResponse(timeoutMillis, TimeUnit.MILLISECONDS);
            
            // 执行响应拦截器链
            response = applyResponseInterceptors(requestMessage, response);
            
            // 检查响应状态
            if (response.getStatus() < 200 || response.getStatus() > 299) {
                // Applied after the response interceptors. Any status outside 200..299, including
                // the 499 from cancelRequest, becomes FailHttpCodeException carrying the status
                // and raw body.
                if (OIM.getInstance().getExceptionHandler() != null) {
                    throw OIM.getInstance().getExceptionHandler().handle(new FailHttpCodeException(response.getStatus(),response.getBody()),url);
                } else {
                    throw new FailHttpCodeException(response.getStatus(),response.getBody());
                }
            }
            
            return response;
        } catch (TimeoutException e) {
            // With an exception handler, the timeout is wrapped as FailHttpRequestException.
            // Without one, a new TimeoutException carries the request id.
            if (OIM.getInstance().getExceptionHandler() != null) {
                throw OIM.getInstance().getExceptionHandler().handle(new FailHttpRequestException("Request timeout after " + timeoutMillis + "ms",
                        e), url);
            } else {
                throw new TimeoutException("Request timeout after " + timeoutMillis + "ms requestId: " + requestId);
            }
        } finally {
            // 解绑生命周期
            unbindLifecycle(requestId);
            // The finally block runs on every path after registration, so neither map keeps this
            // id after the call. A later response for it is ignored by completeFuture.
            pendingFutures.remove(requestId);
        }
    }
    
    /**
     * 处理生命周期绑定销毁时的回调
     */
    public static void onBindingDestroyed(String requestId) {
        new StringBuilder().append("请求绑定已销毁: ").append(requestId);
    }
    
    /**
     * 绑定请求到生命周期
     */
    public static void bindLifecycle(String requestId, Object owner, Runnable onDestroy) {
        // Null arguments are ignored. An existing binding with the same id is replaced.
        if (requestId == null || owner == null) return;
        
        LifecycleBinding binding = new LifecycleBinding(requestId, owner, onDestroy);
        lifecycleBindings.put(requestId, binding);
        
        new StringBuilder().append("请求已绑定到生命周期: ").append(requestId);
    }
    
    /**
     * 解绑请求生命周期
     */
    public static void unbindLifecycle(String requestId) {
        if (requestId == null) return;
        
        // Removing before running makes onDestroy run at most once per binding, on normal
        // completion as well as on failure.
        LifecycleBinding binding = lifecycleBindings.remove(requestId);
        new StringBuilder().append("请求已执行完解除生命周期绑定: ").append(requestId);
        if (binding != null) {
            binding.runOnDestroy();
        }
    }
    
    /**
     * 解析请求路径，当前原样返回
     */
    public static String resolvePath(String url0) {
        // Returns its argument unchanged, so paths go out exactly as given.
        String path = url0;
        return path;
    }
    
    /**
     * 解码响应数据
     */
    public static Object decodeResponse(ResponseMessage responseMessage, Type type, boolean isResponseLayer) throws Exception {
        // Both async methods decode through here, so behaviour is identical to parseResponse.
        return parseResponse(responseMessage, type, isResponseLayer);
    }
    
    /**
     * 清理无效的生命周期绑定
     */
    public static void cleanupInvalidBindings() {
        // Drops bindings whose owner has been collected. It neither cancels their requests nor
        // runs onDestroy.
        Iterator<Map.Entry<String, LifecycleBinding>> iterator = lifecycleBindings.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LifecycleBinding> entry = iterator.next();
            LifecycleBinding binding = entry.getValue();
            if (binding.ownerRef.get() == null) {
                new StringBuilder().append("清理无效的生命周期绑定: ").append(entry.getKey());
                iterator.remove();
            }
        }
    }
    
    /**
     * 异步分发响应处理结果，使用线程池处理
     * 
     * @param responseMessage 响应消息
     */
    public static void dispatchResponse(ResponseMessage responseMessage) {
        // Returns at once, and the future is completed on a responseExecutor thread.
        final String requestId = responseMessage.getRequestId();
        
        // 使用线程池异步处理响应
        responseExecutor.submit(() -> completeFuture(requestId, responseMessage));
    }
    
    /**
     * 响应处理完成回调，用于通知等待的请求
     * 
     * @param requestId 请求ID
     * @param responseMessage 响应消息
     */
    public static void completeFuture(String requestId, ResponseMessage responseMessage) {
        try {
            // No future means the request already finished, timed out, was cancelled or has an
            // unknown id, and the response is dropped.
            ResponseFuture future = pendingFutures.get(requestId);
            if (future != null) {
                future.complete(responseMessage);
            }
        } catch (Exception e) {
            new StringBuilder().append("处理HTTP响应异常: ").append(e.getMessage());
        }
    }
}
