/*
 * Collects app failures (HTTP, TCP message send and upload, image loading, log upload, crashes and
 * boot details) into entities, serializes each to JSON, and reports it as a Sentry warning event
 * while also writing it to Logan. One process-wide instance shares a static RecordConfig made by
 * createConfig, which supplies the context, DSN, user and location values, so createConfig must
 * run before initSentry, updateDsn or the network extras. Each record method builds an entity and
 * calls the synchronized captureEvent with a callback that attaches a request description.
 * captureEvent fills user and geo data, sends the event and pushes the message onto a bounded
 * history. initSentry registers beforeSend, so events passing through Sentry also get
 * network-state extras.
 */
package com.drasano;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dianping.logan.Logan;
import com.google.gson.Gson;
import com.drasano.entity.RecordCrashEntity;
import com.drasano.entity.RecordEnterpriseEntity;
import com.drasano.entity.RecordHttpEntity;
import com.drasano.entity.RecordImageEntity;
import com.drasano.entity.RecordTcpEntity;
import com.drasano.entity.RecordUploadEntity;
import com.drasano.util.Utils;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.Geo;
import io.sentry.protocol.Message;
import io.sentry.protocol.Request;
import io.sentry.protocol.User;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RecordHelper {
    /**
     * Holder idiom: sInstance is created when the holder class is first used, which the JVM's
     * class initialization makes happen once.
     */
    public static class SingletonHolder {
        public static final RecordHelper sInstance = new RecordHelper();

        public static RecordHelper getInstance() { return sInstance; }
    }

    /**
     * Static and shared by every caller; it stays null until createConfig runs, and most methods
     * read it without further setup.
     */
    public static RecordConfig config;
    /**
     * Newest message first, at most 101 entries; captureEvent updates it under the instance lock.
     */
    public List<String> recentMessages = new ArrayList<>();

    public static RecordHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Replaces any earlier config, so a second call discards the previous context, DSN and user
     * values.
     */
    public static RecordConfig createConfig(Context c) {
        config = new RecordConfig(c);
        return config;
    }

    public RecordConfig getConfig() {
        return config;
    }

    private RecordHelper() {

    }

    /**
     * Does nothing for a null event or an empty key; a null value is stored as an empty string, so
     * the extra is never missing once the key is valid.
     */
    public final void setEventExtra(SentryEvent event, String key, String value) {
        if (event == null || TextUtils.isEmpty(key)) return;
        try {
            event.setExtra(key, value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setEventTag(SentryEvent event, String key, String value) {
        if (event == null || TextUtils.isEmpty(key)) return;
        try {
            event.setTag(key, value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the connection state as extras. When isPrefix is true the keys are plain, such as
     * "connectIp"; when false they carry "capture_", such as "capture_connectIp".
     */
    public final void addNetworkTags(SentryEvent event, boolean isPrefix) {
        // Each probe has its own try block, so a failing probe only drops its own extra and the
        // rest are still recorded.
        try {
            setEventExtra(event, isPrefix ? "connectIp" : "capture_connectIp", config == null || config.getConnectIp() == null ? "" : config.getConnectIp());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, isPrefix ? "connectType" : "capture_connectType", NetworkUtils.getNetworkType().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, isPrefix ? "connectIsConnected" : "capture_connectIsConnected", "" + NetworkUtils.isConnected());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, isPrefix ? "connectionIsWifiAvailable" : "capture_connectionIsWifiAvailable", "" + NetworkUtils.getWifiEnabled());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, isPrefix ? "connectionIsProxy" : "capture_connectionIsProxy", "" + NetworkUtils.isBehindProxy());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, isPrefix ? "connectionIsVPN" : "capture_connectionIsVPN", "" + NetworkUtils.isUsingVPN());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These three checks read the context from config; if config is null the exception is
        // caught here and only these extras are skipped.
        try {
            setEventExtra(event, isPrefix ? "isBlockedBySecurityApp" : "capture_isBlockedBySecurityApp", "" + com.drasano.util.NetworkUtils.isBlockedBySecurityApp(config.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, isPrefix ? "isBackgroundDataRestricted" : "capture_isBackgroundDataRestricted", "" + com.drasano.util.NetworkUtils.isBackgroundDataRestricted(config.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, isPrefix ? "isNetworkActive" : "capture_isNetworkActive", "" + com.drasano.util.NetworkUtils.isNetworkActive(config.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void attachHttpRequest(String requestUrl, SentryEvent event) {
        Request req = new Request();
        try {
            req.setUrl(new URL(requestUrl).getPath());
        } catch (Exception e) {
            // A null or malformed URL makes the constructor throw; the raw string is then used, or
            // "unKnow" when it is null.
            req.setUrl(requestUrl == null ? "unKnow" : requestUrl);
        }
        event.setRequest(req);
    }

    /**
     * These attach methods put a plain label rather than a URL into the request's url field,
     * falling back to "unKnow" for null.
     */
    public static void attachUploadRequest(String type, SentryEvent event) {
        Request req = new Request();
        req.setUrl(type == null ? "unKnow" : type);
        event.setRequest(req);
    }

    public static void attachMessageRequest(String msgTag, SentryEvent event) {
        Request req = new Request();
        req.setUrl(msgTag == null ? "unKnow" : msgTag);
        event.setRequest(req);
    }

    public static void attachMessageUploadRequest(String msgTag, SentryEvent event) {
        Request req = new Request();
        req.setUrl(msgTag == null ? "unKnow" : msgTag);
        event.setRequest(req);
    }

    public static void attachEnterpriseRequest(String msgTag, SentryEvent event) {
        Request req = new Request();
        req.setUrl(msgTag == null ? "unKnow" : msgTag);
        event.setRequest(req);
    }

    /**
     * Uses the throwable's simple class name as the label, e.g. "NullPointerException".
     */
    public static void attachCrashRequest(Throwable t, SentryEvent event) {
        Request req = new Request();
        req.setUrl(t == null ? "unKnow" : t.getClass().getSimpleName());
        event.setRequest(req);
    }

    public static void attachImageRequest(String requestUrl, SentryEvent event) {
        Request req = new Request();
        try {
            req.setUrl(new URL(requestUrl).getPath());
        } catch (Exception e) {
            req.setUrl(requestUrl == null ? "unKnow" : requestUrl);
        }
        event.setRequest(req);
    }

    /**
     * The arguments map onto different fields: bootVer is gzip-encoded into bootInfo, version
     * becomes errorInfo and cpuArch becomes errorCode.
     */
    public final RecordEnterpriseEntity buildEnterpriseEntity(String bootKey, String bootVer, String version, String cpuArch) {
        RecordEnterpriseEntity entity = new RecordEnterpriseEntity();
        entity.setId(bootKey);
        entity.setBootInfo(Utils.gzipEncode(bootVer));
        entity.setErrorInfo(version);
        entity.setErrorCode(cpuArch);
        return entity;
    }

    public final RecordUploadEntity buildUploadEntity(String logType, String localTimestamp, Throwable t) {
        RecordUploadEntity entity = new RecordUploadEntity();
        entity.setTag(logType);
        entity.setContent(localTimestamp);
        entity.setException(t);
        return entity;
    }

    public final RecordCrashEntity buildCrashEntity(String localTimestamp, Throwable t) {
        RecordCrashEntity entity = new RecordCrashEntity();
        entity.setContent(localTimestamp);
        entity.setException(t);
        return entity;
    }

    public final RecordHttpEntity buildHttpEntity(String url, String method, String params, String ztid, String responseCode, Throwable t) {
        RecordHttpEntity entity = new RecordHttpEntity();
        entity.setZtid(ztid);
        entity.setRequestUrl(url);
        entity.setRequestMethod(method);
        entity.setRequestParams(params);
        entity.setResponse(responseCode);
        entity.setException(t);
        return entity;
    }

    public final RecordTcpEntity buildTcpEntity(Object cmd, String localTimestamp, Throwable t) {
        RecordTcpEntity entity = new RecordTcpEntity();
        // The command object is turned into JSON with GsonUtils and then gzip-encoded before being
        // stored as msg.
        entity.setMsg(Utils.gzipEncode(GsonUtils.toJson(cmd)));
        entity.setContent(localTimestamp);
        entity.setException(t);
        return entity;
    }

    public final RecordImageEntity buildImageEntity(String url, String localTimestamp, Throwable t) {
        RecordImageEntity entity = new RecordImageEntity();
        entity.setUrl(url);
        entity.setDesc(localTimestamp);
        entity.setException(t);
        return entity;
    }

    // local cache for sentry DSN
    private static final String SP_SENTRY_DSN_KEY = "cached_sentry_dsn";

    /**
     * Empty or null values are ignored, so an earlier cached DSN is never overwritten with
     * nothing.
     */
    public static void cacheDsn(String dsn) {
        if (!TextUtils.isEmpty(dsn)) {
            SPUtils.getInstance().put(SP_SENTRY_DSN_KEY, dsn);
        }
    }

    /**
     * Returns an empty string when no DSN has been cached yet.
     */
    public static String getCachedSentryDsn() {
        return SPUtils.getInstance().getString(SP_SENTRY_DSN_KEY, "");
    }

    /**
     * Only a non-empty DSN that differs from the cached one goes any further, so repeated calls
     * with the same value neither rewrite storage nor reinitialize.
     */
    public static void updateDsn(String newDsn) {
        if (TextUtils.isEmpty(newDsn)) return;
        String oldDsn = getCachedSentryDsn();
        if (newDsn.equals(oldDsn)) {
            return;
        }
        // 缓存新地址
        cacheDsn(newDsn);
        // The new DSN is already stored at this point, so it persists even if the reinitialization
        // below fails.
        Logger.info("Sentry DSN cached: " + oldDsn + " -> " + newDsn);
        // 重新初始化 Record 以使用新地址
        try {
            // Needs createConfig to have run; any failure, including a null config, is caught and
            // only logged.
            config.setDsn(newDsn).init(true, false);
            Logger.info("Record reinitialized with new DSN: " + newDsn);
        } catch (Exception e) {
            Logger.error("Failed to reinitialize Record: " + e.getMessage());
        }
    }

    /**
     * Installed as Sentry's beforeSend hook; it adds the unprefixed network extras and never drops
     * an event because it always returns it.
     */
    public final SentryEvent beforeSend(SentryEvent event, Hint hint) {
        addNetworkTags(event, true);
        return event;
    }

    /**
     * Returns early, without starting Sentry, when the config has no context or no DSN; config
     * itself must already exist.
     */
    public void initSentry(boolean enable, boolean debug) {
        if (config.getContext() == null) {
            Logger.warn(RecordHelper.class.getSimpleName(), "context is null");
            return;
        }
        if (TextUtils.isEmpty(config.getDsn())) {
            Logger.warn(RecordHelper.class.getSimpleName(), "dsn is null");
            return;
        }
        try {
            SentryAndroid.init(config.getContext(), (SentryAndroidOptions options) -> {
                options.setEnabled(enable);
                options.setDebug(debug);
                options.setDsn(config.getDsn());
                options.setDiagnosticLevel(SentryLevel.INFO);
                // With sendDefaultPii on, Sentry may attach personal data such as user details to
                // events.
                options.setSendDefaultPii(true);
                // Every event Sentry sends, including those from captureEvent, passes through
                // beforeSend and gets the network extras.
                options.setBeforeSend((event, hint) -> beforeSend(event, hint));
            });
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "record init fail, e= " + e);
        }
    }

    /**
     * Reuses any User and Geo already on the event and creates them only when missing; a null ztid
     * becomes "unKnow".
     */
    public final void applyUserAndGeo(String localTimestamp, SentryEvent event, String ztid, String logKey) {
        if (null == event) return;
        User user = event.getUser();
        if (null == user) {
            user = new User();
            event.setUser(user);
        }
        user.setId(ztid == null ? "unKnow" : ztid);
        setEventTag(event, "tag", logKey == null ? "" : logKey);
        try {
            if (config != null) {
                user.setUsername(config.getUserInfo() != null ? config.getUserInfo() : "unKnow");
                user.setName(config.getUserDetail() != null ? config.getUserDetail() : "unKnow");
            }
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "captureEvent wrapUser config fail, e= " + e);
        }
        // Geo is filled even when the config lookup above failed, because that failure is caught
        // separately.
        Geo geo = user.getGeo();
        if (null == geo) {
            geo = new Geo();
            user.setGeo(geo);
        }
        try {
            // The city field holds the timestamp string passed in; the record methods pass each
            // entity's getRecordSimpleTime() here.
            geo.setCity(localTimestamp);
            if (config != null) {
                geo.setCountryCode(config.getLocation() != null ? config.getLocation() : "unKnow");
                geo.setRegion(config.getRegion() != null ? config.getRegion() : "unKnow");
            }
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "captureEvent wrapUser geo fail, e= " + e);
        }
    }

    /**
     * Callback that lets a caller change the event after the standard fields are set and before it
     * is sent.
     */
    public interface CaptureInterceptor {
        void onCapture(SentryEvent event);
    }

    /**
     * Synchronized so concurrent reports don't interleave their updates to recentMessages.
     */
    public final synchronized void captureEvent(String localTimestamp, String subTag,
                                                String message, String ztid, String logKey,
                                                CaptureInterceptor interceptor) {
        SentryEvent event = new SentryEvent();
        event.setLevel(SentryLevel.WARNING);
        event.setLogger(subTag);
        applyUserAndGeo(localTimestamp, event, ztid, logKey);

        Message msg = new Message();
        msg.setMessage(message);
        event.setMessage(msg);
        // Runs after the user, geo and message are set, so the callback may override any of them;
        // the record methods use it to attach a request.
        if (interceptor != null) {
            interceptor.onCapture(event);
        }

        Sentry.captureEvent(event);
        // The same message goes to Logan as well as Sentry, then Logan.f() is called.
        Logan.w(message, 4);
        Logan.f();

        // Trims before adding: at 101 entries the oldest is removed and the new one added, so the
        // size stays at 101; below that the list simply grows.
        if (recentMessages.size() > 100) {
            recentMessages.remove(recentMessages.size() - 1);
        }
        recentMessages.add(0, message);
    }

    public void setUserId(String ztId) {
        if (config != null) {
            config.setUserId(ztId);
        }
    }

    /**
     * Any failure while building, serializing or capturing is caught and logged, so reporting
     * never throws back to the caller.
     */
    public void recordMessageSendException(String msgTag, Object cmd, String localTimestamp, Throwable t) {
        try {
            RecordTcpEntity entity = buildTcpEntity(cmd, localTimestamp, t);
            // The JSON of the entity becomes the event message, and the entity's time string is
            // used as the geo city.
            captureEvent(entity.getRecordSimpleTime(), "event_message", new Gson().toJson(entity), "", "", event -> {
                attachMessageRequest(msgTag, event);
            });
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "record recordMessageSendException fail, e= " + e);
        }
    }

    public void recordMessageUploadException(String msgTag, Object cmd, String localTimestamp, String type, Throwable t) {
        try {
            RecordTcpEntity entity = buildTcpEntity(cmd, localTimestamp, t);
            // Here the type argument is passed in the ztid position, so it ends up as the user id.
            captureEvent(entity.getRecordSimpleTime(), "event_message_upload", new Gson().toJson(entity), type, "", event -> {
                attachMessageUploadRequest(msgTag, event);
            });
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "record recordMessageUploadException fail, e= " + e);
        }
    }

    public void recordEnterpriseException(String bootKey, String bootVer, String version, String cpuArch, String localTimestamp) {
        try {
            RecordEnterpriseEntity entity = buildEnterpriseEntity(bootKey, bootVer, version, cpuArch);
            // cpuArch is passed as ztid and localTimestamp as logKey, so they become the user id
            // and the "tag" tag; bootKey is the request label.
            captureEvent(entity.getRecordSimpleTime(), "event_enterprise", new Gson().toJson(entity), cpuArch, localTimestamp, event -> {
                attachEnterpriseRequest(bootKey, event);
            });
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "record recordEnterpriseException fail, e= " + e);
        }
    }

    /**
     * The log type is used both as the entity tag and as the request label.
     */
    public void recordUploadException(String logType, String localTimestamp, Throwable t) {
        try {
            RecordUploadEntity entity = buildUploadEntity(logType, localTimestamp, t);
            captureEvent(entity.getRecordSimpleTime(), "event_upload", new Gson().toJson(entity), "", "", event -> {
                attachUploadRequest(logType, event);
            });
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "record recordUploadException fail, e= " + e);
        }
    }

    /**
     * Http 请求异常
     */
    public void recordHttpException(String url, String method, String params, String ztid, String responseCode, Throwable t) {
        // The ztid given here is stored only inside the entity JSON; the event's user id gets ""
        // from captureEvent's argument.
        try {
            RecordHttpEntity entity = buildHttpEntity(url, method, params, ztid, responseCode, t);
            captureEvent(entity.getRecordSimpleTime(), "event_http", new Gson().toJson(entity), "", "", event -> {
                attachHttpRequest(url, event);
            });
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "record recordHttpException fail, e= " + e);
        }
    }

    /**
     * 系统崩溃
     */
    public void recordCrashException(String localTimestamp, Throwable t) {
        // The request label comes from the throwable's class; a null throwable gives "unKnow".
        try {
            RecordCrashEntity entity = buildCrashEntity(localTimestamp, t);
            captureEvent(entity.getRecordSimpleTime(), "event_crash", new Gson().toJson(entity), "", "", event -> {
                attachCrashRequest(t, event);
            });
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "record recordCrashException fail, e= " + e);
        }
    }

    /**
     * Attaches the image URL's path as the request, like recordHttpException does for HTTP URLs.
     */
    public void recordImageException(String url, String localTimestamp, Throwable t) {
        try {
            RecordImageEntity entity = buildImageEntity(url, localTimestamp, t);
            captureEvent(entity.getRecordSimpleTime(), "event_image", new Gson().toJson(entity), "", "", event -> {
                attachImageRequest(url, event);
            });
        } catch (Exception e) {
            Logger.warn(RecordHelper.class.getSimpleName(), "record recordMessageImageException fail, e= " + e);
        }
    }

    /**
     * Returns a copy taken under the same lock that captureEvent uses to change the list.
     */
    public synchronized List<String> getRecentMessages() {
        // Callers get their own copy, so later captures do not change the list they received.
        return new ArrayList<>(recentMessages);
    }
}
