/*
 * Sends synchronous requests described by RequestParams and turns the JSON reply into a typed
 * result. All state is static and shared: setBaseUrl and setOkHttpClient must be called before any
 * HTTP request, and while useTcp is true, request, doRequest without byHttp, and requestSync all
 * hand the work to TcpHttpClient instead. On the HTTP path a request is built from the params, the
 * params object is returned to its pool, the call runs on the calling thread, a non-2xx status
 * raises IOException, and parseResponse unwraps the code/message/data reply, where code 10000
 * means success.
 */
package com.owen.im.internal.connect.http.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    /**
     * Shared Gson used for JSON request bodies, query parameters and every response parse.
     */
    public static final Gson gson = GsonFactory.getSingletonGson();
    public static Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();

    public static String baseUrl;
    public static OkHttpClient okHttpClient;
    /**
     * Starts as true, so until setUseTcp(false) is called, every request that does not force HTTP
     * goes through TcpHttpClient.
     */
    public static boolean useTcp = true;

    public static void setOkHttpClient(OkHttpClient okHttpClient) {
        HttpClient.okHttpClient = okHttpClient;
    }

    public static void setBaseUrl(String baseUrl) {
        HttpClient.baseUrl = baseUrl;
    }

    public static void setUseTcp(boolean useTcp) {
        HttpClient.useTcp = useTcp;
    }

    public static boolean isUseTcp() {
        return useTcp;
    }

    /**
     * Joins the two strings with no separator, so a base ending in "api/" plus path "msg/find"
     * gives ".../api/msg/find"; the slash must come from one side. A null or empty baseUrl throws
     * IllegalArgumentException.
     */
    public static String buildUrl(String relativePath) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalArgumentException("使用前请先调用setBaseUrl方法");
        }
        return String.format("%s%s", baseUrl, relativePath);
    }

    /**
     * 同步请求
     *
     * @param params RequestParams
     * @param type   反序列化类型
     * @param <T>    返回的数据类型
     * @return T
     */
    public static <T> T request(RequestParams params, TypeToken<T> type) throws Exception {
        // Passes byHttp false, so this goes over TCP whenever useTcp is set and over OkHttp
        // otherwise.
        return doRequest(params, false, type);
    }

    /**
     * FORM params go in a POST form body; any other type, null included, becomes a GET with the
     * params appended as a query string. isTcp is only forwarded to TcpHttpClient.getSync. Unlike
     * doRequest, any parse failure, FailHttpCodeException included, returns null here; only
     * transport errors and non-2xx statuses propagate.
     */
    public static <T> T requestSync(RequestParams params, TypeToken<T> type, boolean isTcp) throws Exception {
        if (useTcp) {
            return TcpHttpClient.getSync(params,type,isTcp);
        }
        if (okHttpClient == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }
        Request request;
        String url = buildUrl(params.getPath());
        if (params.getParamType() == ParamType.FORM) {
            FormBody body = toFormBody(params.getParams());
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        } else {
            String finalUrl = appendParams(url, gson.toJson(params.getParams()));
            request = new Request.Builder().url(finalUrl).build();
        }
        Response response = null;
        T result = null;
        String.format("request url: %s\nrequest params: %s",
                url, prettyGson.toJson(params.getParams()));

        // The request is fully built before this, which matters because reset clears the params
        // map in place; the caller must not use params after this call.
        params.recycle(); // 回收参数对象
        try {
            response = okHttpClient.newCall(request).execute();
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                String.format("response url: %s\nresponse content: %s", url, body);
                throw new IOException("Unexpected code " + response);
            }
            try {
                String.format("response url: %s\nresponse content: %s", url, prettyGson.toJson(JsonParser.parseString(body)));
                result = parseResponse(body, type.getType());
            } catch (Exception e) {
                return null;
            }
            return result;
        } finally {
            // Closing in finally releases the connection even when the status check throws.
            if (response != null) {
                response.close();
            }
        }
    }

    public static Type getCallbackType(Callback<?> callback) {
        return resolveCallbackType(callback);
    }

    /**
     * Reads the first interface of the callback's class, so it only works for a class that
     * directly implements Callback with a concrete argument: an anonymous Callback<List<String>>
     * gives List<String>. If that first interface is not parameterized, the cast throws
     * ClassCastException.
     */
    public static <T> Type resolveCallbackType(Callback<T> callback) {
        Type genericInterface = callback.getClass().getGenericInterfaces()[0];
        return ((ParameterizedType) genericInterface).getActualTypeArguments()[0];
    }

    public static <T> T doRequest(RequestParams params, boolean byHttp, TypeToken<T> type) throws Exception {

        // byHttp true forces OkHttp even while useTcp is set.
        if (useTcp && !byHttp) {
            return TcpHttpClient.request(params, type);
        }
        if (okHttpClient == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }
        Request request;
        RequestBody body;
        // Body choice: FORM params become a form body; otherwise an explicit body set on params
        // wins, else the params map is sent as UTF-8 JSON. This method always POSTs.
        if (params.getParamType() == ParamType.FORM) {
            body = toFormBody(params.getParams());
        } else {
            body = params.getBody() != null
                    ? params.getBody()
                    : RequestBody.create(gson.toJson(params.getParams()),
                    MediaType.parse("application/json; charset=utf-8"));
        }
        String url = buildUrl(params.getPath());
        String.format("request url: %s\nrequest params: %s",
                url, prettyGson.toJson(params.getParams()));
        request = new Request.Builder()
                .url(url)
                .post(body).build();

        params.recycle(); // 回收参数对象

        try (Response response = okHttpClient.newCall(request).execute()) {
            String responseBody = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                String.format("response url: %s\nresponse content: %s", url, responseBody);
                throw new IOException("Unexpected code " + response);
            }
            try {
                String.format("response url: %s\nresponse content: %s", url, prettyGson.toJson(JsonParser.parseString(responseBody)));
                return parseResponse(responseBody, type.getType());
            } catch (FailHttpCodeException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // 添加参数到URL
    public static String appendParams(String url, String paramsJson) {
        // Null or empty JSON, an empty map, or any parse or encoding failure returns url
        // unchanged.
        if (paramsJson == null || paramsJson.isEmpty()) {
            return url;
        }
        try {
            Map<String, Object> params = gson.fromJson(paramsJson, Map.class);
            if (params == null || params.isEmpty()) return url;

            // Adds "?" when there is no query yet, or "&" unless url already ends in "?" or "&".
            // Keys and values are UTF-8 form-encoded, so url "a/find?x=1" with {"q":"a b"} becomes
            // "a/find?x=1&q=a+b".
            StringBuilder sb = new StringBuilder(url);
            if (!url.contains("?")) {
                sb.append("?");
            } else {
                if (!url.endsWith("&") && !url.endsWith("?")) {
                    sb.append("&");
                }
            }

            boolean first = true;
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (!first) sb.append("&");
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                first = false;
            }
            return sb.toString();
        } catch (Exception e) {
            // 解析失败返回原始URL
        }
        return url;
    }

    /**
     * Expects a JSON object with an int code; any code other than 10000 raises
     * FailHttpCodeException carrying the message field. On success a data field is deserialized
     * into type, an explicit JSON null gives null, and a reply with no data field is parsed from
     * the literal true, so a Boolean type yields TRUE.
     */
    public static <T> T parseResponse(String responseBody, Type type) throws FailHttpCodeException {
        // 1. 先解析为JsonObject判断code
        JsonObject baseRealResponse = gson.fromJson(responseBody, JsonObject.class);
        int code = baseRealResponse.get("code").getAsInt();

        // 2. 根据code处理不同状态码
        if (code != 10000) {
            // 处理错误状态码
            String message = baseRealResponse.get("message").getAsString();
            throw new FailHttpCodeException(code, message);
        }

        // 3. 成功状态码处理data字段
        if (baseRealResponse.has("data")) {
            JsonElement dataElement = baseRealResponse.get("data");
            if (dataElement.isJsonNull()) return null;

            return gson.fromJson(dataElement, type);
        }

        return gson.fromJson("true", type);
    }

    /**
     * Each value goes through String.valueOf, so a null value is sent as the text "null"; field
     * order follows the map's iteration order.
     */
    public static FormBody toFormBody(Map<String, Object> params) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            formBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return formBuilder.build();
    }

    /**
     * Same as parseResponse but typed as Object, for callers that hold only a runtime Type.
     */
    public static Object parseObject(String responseBody, Type type) throws FailHttpCodeException {
        return parseResponse(responseBody, type);
    }

    /**
     * 回调接口
     *
     * @param <T> 数据类型
     */
    public interface Callback<T> {
        void onSuccess(T response);

        void onFailure(Exception e);
    }
}
