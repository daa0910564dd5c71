/*
 * Runs the engine as one instance per process. Almost every call is forwarded to static native
 * methods on ZegoExpressEngineJniAPI after null arguments are filled with defaults: the MAIN
 * publish channel, ASPECT_FILL or ASPECT_FIT view modes, or empty arrays for null lists. The
 * engine, registered handlers and pending callbacks live in static fields shared by all callers.
 * createEngine must succeed before setEventHandler stores anything, and destroyEngine clears that
 * state before native teardown starts. Calls that return a request ID store their callback in a
 * static map keyed by that ID, under the class lock; snapshot callbacks are keyed by channel value
 * or stream ID instead.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.callback.IZegoRoomSendTransparentMessageCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceType;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoExpLowlightEnhancementType;
import im.zego.zegoexpress.constants.ZegoExpNotifyDeviceStateMode;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoGeoFenceType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoProcessedDataUsageType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStreamListType;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceType;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecBackend;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoColorEnhancementParams;
import im.zego.zegoexpress.entity.ZegoCrossAppInfo;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomPlayerResourceConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDummyCaptureImageParams;
import im.zego.zegoexpress.entity.ZegoDumpDataConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoExpLowlightEnhancementParams;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMediaDataPublisherConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerOutputVideoConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoObjectSegmentationConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublishDualStreamConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomSendTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRoomStreamList;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePlayerConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoScreenCaptureConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoDenoiseParams;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Extends ZegoExpressEngine so the factory can hand out this concrete type. It declares no
 * instance fields; every field below is static and shared by the single instance and the static
 * helpers.
 */
public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine {

    static {
        // Loads the native library once, when the class initializes. A missing library is caught
        // instead of thrown, which leaves hasSoLoaded false so that ensureSoLoaded can later try a
        // custom path or the bundled file.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            hasSoLoaded = false;
        }
    }

    /**
     * Declared after the static block but without an initializer, so the value the block assigned
     * is kept rather than reset. It is volatile so a load recorded on one thread is seen by
     * ensureSoLoaded on another.
     */
    private static volatile boolean hasSoLoaded;

    /**
     * Holds the config from the last setEngineConfig call and stays null until that first call.
     * getEngineConfig returns this same object, not a copy.
     */
    private static ZegoEngineConfig mEngineConfig;

    /**
     * Each public handler field holds one registration for the whole process. Its setter
     * overwrites the previous value, and release sets it back to null when the engine is
     * destroyed.
     */
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler;
    public static IZegoAudioDataHandler iZegoAudioDataHandler;
    public static IZegoEventHandler eventHandler;
    /**
     * These three handler fields are typed as Object, so their setters limit what goes in, but any
     * reader has to cast to the handler interface.
     */
    public static Object mCustomVideoRenderHandler;
    public static Object mCustomVideoCaptureHandler;
    public static Object mCustomVideoProcessHandler;
    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler;
    /**
     * Main-thread Handler created by createEngine once native init succeeds, and set back to null
     * by release. showToastMsg posts through it when it is called from another thread.
     */
    public static Handler mUIHandler;
    /**
     * Registries of pending result callbacks. Most are keyed by the int request ID that the
     * matching native call returned; player snapshots are keyed by stream ID and publisher
     * snapshots by channel value. HashMap is not synchronized, which is why every put in this
     * class and the clearing in release run under the class lock.
     */
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomLoginCallback> sRoomLoginResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomLogoutCallback> sRoomLogoutResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarrageMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBroadcastMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomSendTransparentMessageCallback> sIMSendTransparentMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler = new HashMap<>();
    public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler = new HashMap<>();
    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler = new HashMap<>();

    /**
     * Set by setCustomAudioProcessHandler with no lock and no native call. release resets it to
     * null.
     */
    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler;

    /**
     * Written only under the class lock by setApiCalledCallback. release leaves it untouched, so
     * it survives engine destruction.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler;

    /**
     * Set by destroyEngine just before teardown starts. Unlike the other handler fields, release
     * does not clear it.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback;

    /**
     * Application context stored by a successful createEngine. release does not clear it.
     */
    private static Context mContext;

    /**
     * The single engine instance. It is volatile because getEngine reads it without the lock while
     * createEngine and release write it inside synchronized blocks.
     */
    private static volatile ZegoExpressEngine engine = null;

    /**
     * 获取 SDK native 库的版本号
     */
    public static String getVersion() {
        // Reads the version string from native code, so the library must already be loaded.
        // createEngine compares this value with the version the Java layer expects.
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    /**
     * 初始化 SDK，创建 ZegoExpressEngine 实例。
     *
     * @param profile  详见 ZegoEngineProfile
     * @param handler  详见 IZegoEventHandler
     * @return ZegoExpressEngine 实例
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        // Hands the profile's appID, appSign, scenario and application to the base class factory,
        // with isTestEnv fixed to false. profile must be non-null because its fields are read
        // directly.
        return ZegoExpressEngine.createEngine(profile.appID, profile.appSign, false, profile.scenario,
                profile.application, handler);
    }

    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv,
            ZegoScenario scenario, Application application, IZegoEventHandler handler) {
        // Holds the class lock for the whole check-and-create, so concurrent first calls cannot
        // both run native init. A later call while an engine exists returns it and ignores every
        // argument, including a different handler.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine == null) {
                // Check if the version of SDK jar and native .so match.
                String jarVersion = "3.21.0.44939";
                // The Java layer and the native library must match exactly. Any difference in the
                // version string aborts creation with a RuntimeException, before any native state
                // is touched.
                String soVersion = getVersion();
                if (!jarVersion.equals(soVersion)) {
                    throw new RuntimeException(
                            "[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
                }

                // A null application throws instead of returning null. The native failure path
                // below returns null instead.
                if (application == null) {
                    throw new RuntimeException("[ZEGO] Android application context not set!");
                }

                // scenario must be non-null because its value() is read. The application is passed
                // to native code together with the credentials.
                int result = ZegoExpressEngineJniAPI.engineInitJni(appID, appSign, isTestEnv, scenario.value(),
                        application);

                // Any non-zero native result counts as failure. It is reported unchanged as the
                // error code to onDebugError, and a null handler simply hears nothing. engine
                // stays null, so a later createEngine call tries native init again.
                if (result != 0) {
                    if (handler != null) {
                        String method = "createEngine";
                        String content = "createEngine failed";
                        handler.onDebugError(result, method, content);
                    }
                    return null;
                }

                // Created only after native init succeeds, so a failed init leaves no Handler
                // behind.
                mUIHandler = new Handler(Looper.getMainLooper());
                // Must be assigned before setEventHandler runs, because that method stores nothing
                // while getEngine() returns null. The nested synchronized block in setEventHandler
                // uses the same class lock, which is reentrant, so the call does not block here.
                engine = new ZegoExpressEngineInternalImpl();
                ZegoExpressEngineInternalImpl.mContext = application;

                if (handler != null) {
                    engine.setEventHandler(handler);
                }
                return engine;
            } else {
                // Returns the existing engine without applying the new arguments. For example,
                // calling createEngine with handler A and then with handler B keeps A as the event
                // handler.
                return engine;
            }
        }
    }

    /**
     * 销毁 ZegoExpressEngine 实例对象并回收所有资源。
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        // Under the class lock, the callback is stored first, then release clears the Java-side
        // state, and only then does asynchronous native uninit start. With no engine, the callback
        // runs at once on the calling thread, and a null callback is skipped.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                iZegoDestroyCompletionCallback = callback;
                ((ZegoExpressEngineInternalImpl) engine).release();
                // Starts native teardown and does not wait for it. engine is already null by this
                // point, so getEngine returns null from here on.
                ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else {
                if (callback != null) {
                    callback.onDestroyCompletion();
                }
            }
        }

    }

    /**
     * Reads the volatile field without locking. Returns null before a successful createEngine and
     * after destroyEngine.
     */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * 设置 ZegoExpressEngine 的事件通知回调。
     * 已设置过回调时再次设置非空回调会上报错误码，需先设置为 null。
     * @param eventHandler
     */
    @Override
    public void setEventHandler(IZegoEventHandler eventHandler) {
        // A handler is stored only when none is set yet or when the new one is null. Swapping one
        // non-null handler for another is refused: it is reported through handleApiCalledResult
        // and the old handler stays. For example, set A then B and A remains; set A, then null,
        // then B, and B is stored. While no engine exists, the whole call is ignored.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (getEngine() != null) {
                if (ZegoExpressEngineInternalImpl.eventHandler == null || eventHandler == null) {
                    ZegoExpressEngineInternalImpl.eventHandler = eventHandler;
                } else {
                    final String method = "setEventHandler";
                    int errorCode = 1000008;
                    ZegoExpressEngineJniAPI.handleApiCalledResult(method, errorCode);
                }
            }

        }
    }

    /**
     * 设置用户的更多配置。
     * @param config 配置请参考 ZegoEngineConfig 描述。
     * @param application is android context
     */
    public static void setEngineConfig(ZegoEngineConfig config, Application application) {
        // A null config is replaced by a fresh default ZegoEngineConfig, so mEngineConfig is never
        // null once this method has run.
        if (config != null) {
            ZegoExpressEngineInternalImpl.mEngineConfig = config;
        } else {
            ZegoExpressEngineInternalImpl.mEngineConfig = new ZegoEngineConfig();
        }

        // Flattens advancedConfig into "key=value;" pairs. For example, entries a→1 and b→2 give
        // "a=1;b=2;", in the map's iteration order. Keys are cast to String, and a null value is
        // appended as the text null.
        StringBuilder builder = new StringBuilder();

        if (mEngineConfig.advancedConfig != null) {
            Iterator keys = mEngineConfig.advancedConfig.keySet().iterator();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                builder.append(key).append("=").append(mEngineConfig.advancedConfig.get(key)).append(";");
            }
        }

        // A custom library path is tried only when soFullPath is non-empty. application may be
        // null when called through the one-argument overload, and it is passed to the loader as
        // is.
        if (!TextUtils.isEmpty(mEngineConfig.soFullPath)) {
            ensureSoLoaded(application, mEngineConfig.soFullPath, mEngineConfig.enableExtractLibFromAPK);
        }

        // Runs after ensureSoLoaded, so a library loaded from a custom path is in place before
        // this native call. logConfig is dereferenced here and must be non-null. The config object
        // and the flattened advanced string are both passed along.
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig, mEngineConfig.logConfig.logPath, mEngineConfig.logConfig.logSize,
                mEngineConfig.logConfig.logCount, builder.toString());
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
        // Passes a null application, which reaches the library loader helpers unchanged whenever a
        // custom soFullPath is set.
        setEngineConfig(config, null);
    }

    /**
     * 获取用户设置的 engine config
     */
    public static ZegoEngineConfig getEngineConfig() {
        // Returns the stored object itself, or null if setEngineConfig has not been called yet.
        return mEngineConfig;
    }

    private static void logNotice(String errorNote, String tag) {
        // Writes a notice to the native log under the given tag. In this class only the screen
        // capture methods use it.
        ZegoExpressEngineJniAPI.logNoticeJni(errorNote, tag);
    }

    public static void ensureSoLoaded(Context mContext, String soFullPath,
            boolean enableExtractLib) {
        // Loads in two steps and stops at the first success. If nothing is loaded and soFullPath
        // is non-empty, the library at that path is tried. If that fails or no path was given, the
        // bundled file is loaded by name, with enableExtractLib passed to the helper. Once
        // hasSoLoaded is true, later calls do nothing.
        if (!hasSoLoaded) {
            if (!TextUtils.isEmpty(soFullPath)) {
                hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(soFullPath, mContext);
            }
        }

        if (!hasSoLoaded) {
            String mergeOpenSsl = "libZegoExpressEngine.so";
            hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile(mergeOpenSsl, mContext, enableExtractLib);
        }
    }

    /**
     * 设置日志根目录和日志大小。
     */
    public static void setLogConfig(ZegoLogConfig config) {
        // A null config falls back to a new ZegoLogConfig with its defaults. Unlike
        // setEngineConfig, nothing is kept on the Java side.
        if (config == null) {
            config = new ZegoLogConfig();
        }

        ZegoExpressEngineJniAPI.setLogConfigToJni(config.logPath, config.logSize, config.logCount);
    }

    public static void setLocalProxyConfig(ArrayList<ZegoProxyInfo> proxyList, boolean enable) {
        // A null proxy list is sent as an empty array, so native code always gets an array. The
        // list order is kept.
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setLocalProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]),
                enable);
    }

    public static void setCloudProxyConfig(ArrayList<ZegoProxyInfo> proxyList, String token, boolean enable) {
        // Same null-to-empty conversion as the local proxy setter. token and enable are passed
        // unchanged.
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setCloudProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]),
                token, enable);
    }

    public static void setLicense(String license) {
        ZegoExpressEngineJniAPI.setLicenseToJni(license);
    }

    /**
     * Copies the boxed list into an int array. For example, [1, 3] becomes {1, 3}. A null list
     * passes null, while an empty list passes a zero-length array. Each element is unboxed, so a
     * null element throws NullPointerException, and type must be non-null.
     */
    public static void setGeoFence(ZegoGeoFenceType type, List<Integer> areaList) {
        int[] areas;
        if (areaList != null) {
            areas = new int[areaList.size()];
            for (int i = 0; i < areaList.size(); i++) {
                areas[i] = areaList.get(i).intValue();
            }
        } else {
            areas = null;
        }
        ZegoExpressEngineJniAPI.setGeoFenceJni(type.value(), areas);
    }

    public static void setApiCalledCallback(IZegoApiCalledEventHandler handler) {
        // Takes the class lock like the other handler writes, but needs no engine and is not
        // cleared by release.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            ZegoExpressEngineInternalImpl.apiCalledEventHandler = handler;
        }
    }

    /**
     * 设置房间模式。
     * @param mode 房间模式由 ZegoRoomMode 描述。
     */
    public static void setRoomMode(ZegoRoomMode mode) {
        // Static, so it needs no engine instance. mode must be non-null.
        ZegoExpressEngineJniAPI.setRoomModeJni(mode.value());
    }

    /**
     * 设置 SDK 的平台语言。
     */
    private static void setPlatformLanguage(int language) {
        // Private. It passes the numeric language code straight to native code.
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(language);
    }

    /**
     * 在主线程弹出 Toast；非主线程调用时转交主线程 Handler 执行，异常一律忽略。
     */
    public static void showToastMsg(String msg, Context context) {
        // A null context does nothing. On the main thread the Toast shows at once; on any other
        // thread it is posted to mUIHandler so it is built on the main thread. Every exception is
        // swallowed, including the NullPointerException from posting while mUIHandler is null
        // before createEngine or after destroyEngine, so the message is then dropped.
        if (context != null) {
            try {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else {
                    // msg and context are captured by the Runnable, which Java allows because
                    // neither parameter is reassigned.
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置房间场景。
     * @param scenario 房间场景
     */
    public void setRoomScenario(ZegoScenario scenario) {
        // scenario must be non-null. This is an instance method, so it is reached only through an
        // engine returned by createEngine.
        ZegoExpressEngineJniAPI.setRoomScenario(scenario.value());
    }

    /**
     * 显示 / 隐藏内置调试信息视图。
     * @param enable 是否显示调试信息视图
     */
    public void enableDebugAssistant(boolean enable) {
        ZegoExpressEngineJniAPI.enableDebugAssistant(enable);
    }

    public String callExperimentalAPI(String params) {
        return ZegoExpressEngineJniAPI.callExperimentalAPIJni(params);
    }

    /**
     * 更新 Token。
     */
    public void renewToken(String roomId, String token) {
        // roomId and token are passed unchanged, with no null handling here.
        ZegoExpressEngineJniAPI.renewTokenJni(roomId, token);
    }

    /**
     * 登录房间。
     * @param roomID   房间 ID，为 null 时按空字符串处理。
     * @param user     用户信息详见 ZegoUser 描述。
     * @param config   房间的配置信息. 详见 ZegoRoomConfig 描述
     * @param callback 登录房间的结果返回， 详见 IZegoRoomLoginCallback 描述
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        // A null roomID is sent as an empty string, while user and config are passed as given,
        // even null. The native call runs first and returns the request ID; a non-null callback is
        // then stored under that ID while the class lock is held. A null callback is not stored at
        // all.
        int requestID = ZegoExpressEngineJniAPI.loginRoomWithCallbackJni(user, roomID != null ? roomID : "", config);
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLoginResultHandler.put(requestID, callback);
            }
        }
    }

    /**
     * 登录房间。
     * @param roomID   房间 ID
     * @param user     用户信息详见 ZegoUser 描述。
     * @param config   房间的配置信息. 详见 ZegoRoomConfig 描述
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        // Passes a null callback, so no entry is added to the login map.
        loginRoom(roomID, user, config, null);
    }

    /**
     * 登录房间。
     * @param roomID   房间 ID
     * @param user     用户信息详见 ZegoUser 描述。
     */
    public void loginRoom(String roomID, ZegoUser user) {
        // Both config and callback are null, so native code gets a null config and nothing is
        // registered for the result.
        loginRoom(roomID, user, null, null);
    }

    /**
     * 切换房间。
     * @param currentRoomID 当前已登录的房间的 ID
     * @param targetRoomID  需要切换到的目标房间 ID
     */
    public void switchRoom(String currentRoomID, String targetRoomID) {
        switchRoom(currentRoomID, targetRoomID, null);
    }

    /**
     * 切换房间。
     * @param currentRoomID 当前已登录的房间的 ID
     * @param targetRoomID  需要切换到的目标房间 ID
     * @param config   房间的配置信息. 详见 ZegoRoomConfig 描述
     */
    public void switchRoom(String currentRoomID, String targetRoomID, ZegoRoomConfig config) {
        // Unlike loginRoom, room IDs are not converted from null, and no callback is registered.
        ZegoExpressEngineJniAPI.switchRoomJni(currentRoomID, targetRoomID, config);
    }

    /**
     * 登出房间。
     * @param roomID 需要退出登录的房间 ID
     * @param callback 退出房间的结果返回。 详见 IZegoRoomLogoutCallback 描述
     */
    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        // Same order as loginRoom: the native call returns the request ID, then a non-null
        // callback is stored under it in sRoomLogoutResultHandler.
        int requestID = ZegoExpressEngineJniAPI.logoutRoomWithCallbackJni(roomID);
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(requestID, callback);
            }
        }
    }

    /**
     * 登出房间。
     * @param roomID 需要退出登录的房间 ID
     */
    public void logoutRoom(String roomID) {
        logoutRoom(roomID, null);
    }

    /**
     * 登出所有房间。
     * @param callback 登出所有房间的结果返回。 详见 IZegoRoomLogoutCallback 描述
     */
    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        // Logging out of all rooms uses the same map as single-room logout, so both kinds of
        // pending result share one ID space in sRoomLogoutResultHandler.
        int requestID = ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(requestID, callback);
            }
        }
    }

    /**
     * 登出所有房间。
     */
    public void logoutRoom() {
        // The returned request ID is dropped, since there is no callback to register.
        ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
    }

    public ZegoRoomStreamList getRoomStreamList(String roomID, ZegoRoomStreamListType streamListType) {
        // streamListType must be non-null. The returned list object is built by native code and
        // passed straight back.
        return ZegoExpressEngineJniAPI.getRoomStreamListJni(roomID, streamListType.value());
    }

    /**
     * 设置房间附加信息。
     * @param roomID   房间 ID
     * @param key      附加信息的 key
     * @param value    附加信息的 value
     * @param callback 发送房间附加信息的结果， 详见 IZegoRoomSetRoomExtraInfoCallback 描述
     */
    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback callback) {
        // Unlike loginRoom, the callback is stored even when it is null. The request ID then maps
        // to null until release clears the map.
        int requestID = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomID, key, value);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomSetExtraInfoHandler.put(requestID, callback);
        }
    }

    /**
     * 开始推流。
     * @param streamID 当前推流的流名。
     * @param channel  指定发布流的通道，参考 ZegoPublishChannel.
     */
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        // channel must be non-null; only its numeric value is passed. The overloads without a
        // channel route here with MAIN.
        ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
    }

    /**
     * 开始推流。
     * @param streamID 当前推流的流名。
     */
    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    /**
     * 开始推流。
     * @param streamID 当前推流的流名。
     * @param config 推流高级配置
     * @param channel  指定发布流的通道
     */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        // The native method takes the channel value before the config, the reverse of this
        // method's parameter order. config is passed as given.
        ZegoExpressEngineJniAPI.startPublishingStreamWithConfigJni(streamID, channel.value(), config);
    }

    public void startPublishingStreamInScene(String streamID, ZegoPublishChannel channel,
            ZegoScenePublisherConfig config) {
        // The scene config is passed unchanged after the channel value.
        ZegoExpressEngineJniAPI.startPublishingStreamInScene(streamID, channel.value(), config);
    }

    /**
     * 停止推流。
     * @param channel 指定停止推流的通道，参考 ZegoPublishChannel.
     */
    public void stopPublishingStream(ZegoPublishChannel channel) {
        // channel must be non-null.
        ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
    }

    /**
     * 停止推流。
     */
    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    public void setStreamExtraInfo(String extraInfo, ZegoPublishChannel channel,
            IZegoPublisherSetStreamExtraInfoCallback callback) {
        // The request ID comes back from native code first, then the callback is stored under it,
        // even when null.
        int requestID = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(extraInfo, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateStreamExtraInfoHandler.put(requestID, callback);
        }
    }

    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        // Defaults to MAIN and keeps the same callback handling.
        setStreamExtraInfo(extraInfo, ZegoPublishChannel.MAIN, callback);
    }

    /**
     * 设置当前采集的视频源类型。
     * @param type 视频源类型，描述详见 ZegoVideoSourceType 描述。
     * @param sourceIndex 视频源序号
     * @return 0 为成功
     */
    public int setVideoSource(ZegoVideoSourceType type, int sourceIndex) {
        // Defaults the channel to MAIN. The int result comes straight from the native call.
        return setVideoSource(type, sourceIndex, ZegoPublishChannel.MAIN);
    }

    /**
     * 设置当前采集的视频源类型。
     * @param type 视频源类型，描述详见 ZegoVideoSourceType 描述。
     * @param sourceIndex 视频源序号
     * @param channel 指定设置视频源的通道，参考 ZegoPublishChannel.
     * @return 0 为成功
     */
    public int setVideoSource(ZegoVideoSourceType type, int sourceIndex, ZegoPublishChannel channel) {
        // type and channel must be non-null. sourceIndex is passed unchanged.
        return ZegoExpressEngineJniAPI.setVideoSourceJni(type.value(), sourceIndex, channel.value());
    }

    /**
     * 设置当前采集的视频源类型。
     * @param type 视频源类型，描述详见 ZegoVideoSourceType 描述。
     * @return 0 为成功
     */
    public int setVideoSource(ZegoVideoSourceType type) {
        // Goes through the two-argument overload, so the call ends up with source index 0 on MAIN.
        return setVideoSource(type, 0);
    }

    /**
     * 设置当前采集的视频源类型。
     * @param type 视频源类型，描述详见 ZegoVideoSourceType 描述。
     * @param channel 指定设置视频源的通道，参考 ZegoPublishChannel.
     * @return 0 为成功
     */
    public int setVideoSource(ZegoVideoSourceType type, ZegoPublishChannel channel) {
        // Uses source index 0 on the given channel.
        return setVideoSource(type, 0, channel);
    }

    /**
     * 设置当前采集的音频源类型。
     * @param type 音频源类型，描述详见 ZegoAudioSourceType
     * @param channel 指定设置音频源的通道，参考 ZegoPublishChannel.
     * @return 0 为成功
     */
    public int setAudioSource(ZegoAudioSourceType type, ZegoPublishChannel channel) {

        // type and channel must be non-null. The native return code is passed back unchanged.
        return ZegoExpressEngineJniAPI.setAudioSourceJni(type.value(), channel.value());
    }

    /**
     * 设置当前采集的音频源类型。
     * @param type 音频源类型，描述详见 ZegoAudioSourceType
     * @param config 音频源混音设置的配置
     * @return 0 为成功
     */
    public int setAudioSource(ZegoAudioSourceType type, ZegoAudioSourceMixConfig config) {

        // This overload takes no channel and calls a separate native entry point that receives the
        // mix config as given.
        return ZegoExpressEngineJniAPI.setAudioSourceWithConfigJni(type.value(), config);
    }

    /**
     * 设置当前采集的音频源类型。
     * @param type 音频源类型，描述详见 ZegoAudioSourceType
     * @return 0 为成功
     */
    public int setAudioSource(ZegoAudioSourceType type) {
        // Defaults to MAIN through the channel overload.
        return setAudioSource(type, ZegoPublishChannel.MAIN);
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        // Works out the codec ID to send: DEFAULT when the config or its codecID is null,
        // otherwise the configured one. The config itself is still passed, even when null. For
        // example, a config with codecID null sends DEFAULT.value() along with it.
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        if (config != null && config.codecID != null) {
            codecID = config.codecID;
        }
        ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), codecID.value());
    }

    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }

    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);
    }

    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
        // A non-null config is split into bitrate, channel layout value, codec value and publish
        // channel value. config.channel and config.codecID must be non-null.
        if (config != null) {
            ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, config.channel.value(), config.codecID.value(),
                    channel.value());
        } else {
            // A null config sends -1 for all four integer arguments, including the publish channel
            // slot.
            ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }
    }

    public ZegoAudioConfig getAudioConfig() {
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        // Native code builds and returns the config for the given channel.
        return ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
    }

    public void setPublishDualStreamConfig(ArrayList<ZegoPublishDualStreamConfig> videoConfigs,
            ZegoPublishChannel channel) {
        // A null list is sent as an empty array. The list order is kept.
        if (videoConfigs == null) {
            videoConfigs = new ArrayList<>();
        }

        ZegoPublishDualStreamConfig[] configArray = videoConfigs
                .toArray(new ZegoPublishDualStreamConfig[videoConfigs.size()]);

        ZegoExpressEngineJniAPI.setPublishDualStreamConfigJni(configArray, channel.value());
    }

    public void setPublishStreamEncryptionKey(String key, ZegoPublishChannel channel) {
        // key is passed unchanged, with no null handling here.
        ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(key, channel.value());
    }

    public void setPublishStreamEncryptionKey(String key) {
        setPublishStreamEncryptionKey(key, ZegoPublishChannel.MAIN);
    }

    public void setPlayStreamDecryptionKey(String streamID, String key) {
        ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, key);
    }

    public void setPlayStreamCrossAppInfo(String streamID, ZegoCrossAppInfo info) {
        // info must be non-null. Only its appID and token are forwarded.
        ZegoExpressEngineJniAPI.setPlayStreamCrossAppInfoJni(streamID, info.appID, info.token);
    }

    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        // watermark may be null; it is passed as given. The overload without a channel uses MAIN.
        ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
    }

    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }

    public void setSEIConfig(ZegoSEIConfig config) {
        ZegoExpressEngineJniAPI.setSEIConfigJni(config);
    }

    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
        // data is passed as given. The single-argument overload defaults to MAIN.
        ZegoExpressEngineJniAPI.sendSEIJni(data, channel.value());
    }

    public void sendSEI(byte[] data) {
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    public void sendSEISyncWithCustomVideo(byte[] data, long timeStampNs, ZegoPublishChannel channel) {
        // data and the timestamp are passed unchanged together with the channel value.
        ZegoExpressEngineJniAPI.sendSEISyncWithCustomVideoJni(data, timeStampNs, channel.value());
    }

    public void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel) {
        // property is an int passed unchanged. The two-argument overload uses MAIN.
        ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, property, channel.value());
    }

    public void enableTrafficControl(boolean enable, int property) {
        enableTrafficControl(enable, property, ZegoPublishChannel.MAIN);
    }

    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode,
            ZegoPublishChannel channel) {
        // mode and channel must be non-null. bitrate is passed unchanged.
        ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
    }

    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);
    }

    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoFpsForTrafficControlJni(fps, channel.value());
    }

    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
        // width and height are not checked here.
        ZegoExpressEngineJniAPI.setMinVideoResolutionForTrafficControlJni(width, height, channel.value());
    }

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(mode.value(), channel.value());
    }

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
        setTrafficControlFocusOn(mode, ZegoPublishChannel.MAIN);
    }

    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        // config may be null; it is passed as given.
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, config, channel.value());
    }

    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    public void setStreamAlignmentProperty(int alignment, ZegoPublishChannel channel) {
        // alignment is an int passed unchanged.
        ZegoExpressEngineJniAPI.setStreamAlignmentPropertyJni(alignment, channel.value());
    }

    /**
     * 开启/关闭自定义视频采集功能。
     * @param enable 是否启用。
     * @param config 自定义视频采集配置，详见 ZegoCustomVideoCaptureConfig 描述
     * @param channel 指定通道，参考 ZegoPublishChannel.
     */
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config,
            ZegoPublishChannel channel) {
        // config is passed as given. The two-argument overload defaults to MAIN.
        ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, config, channel.value());
    }

    /**
     * 开启/关闭自定义视频采集功能。
     * @param enable 是否启用。
     * @param config 自定义视频采集配置，详见 ZegoCustomVideoCaptureConfig 描述
     */
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        enableCustomVideoCapture(enable, config, ZegoPublishChannel.MAIN);
    }

    /**
     * 发送自定义采集的原始视频帧
     * @param buffer 采集的视频数据
     * @param dataLength buffer 数据长度
     * @param param 视频帧参数，描述详见 ZegoVideoFrameParam
     * @param timestamp 时间戳
     * @param channel 指定通道
     */
    public void sendCustomVideoCaptureRawData(ByteBuffer buffer, int dataLength, ZegoVideoFrameParam param,
            long timestamp, ZegoPublishChannel channel) {
        // Splits param into primitives: format value, strides, width, height and rotation. param
        // and param.format must be non-null. The buffer goes with an explicit dataLength; its
        // position and limit are not read here.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureRawDataJni(buffer, dataLength, param.format.value(), param.strides,
                param.width, param.height, timestamp, channel.value(), param.rotation);
    }

    /**
     * 发送自定义采集的原始视频帧
     * @param buffer 采集的视频数据
     * @param dataLength buffer 数据长度
     * @param param 视频帧参数，描述详见 ZegoVideoFrameParam
     * @param timestamp 时间戳
     */
    public void sendCustomVideoCaptureRawData(ByteBuffer buffer, int dataLength, ZegoVideoFrameParam param,
            long timestamp) {
        sendCustomVideoCaptureRawData(buffer, dataLength, param, timestamp, ZegoPublishChannel.MAIN);
    }

    /**
     * 发送自定义视频采集的纹理数据
     * @param textureID 纹理 ID
     * @param width 视频宽度
     * @param height 视频高度
     * @param timestamp 时间戳
     * @param channel 指定通道
     */
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double timestamp,
            ZegoPublishChannel channel) {
        // The timestamp is a double here, unlike the long timestamps used by the raw and encoded
        // variants.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureTextureDataJni(textureID, width, height, timestamp,
                channel.value());
    }

    /**
     * 发送自定义视频采集的纹理数据
     * @param textureID 纹理 ID
     * @param width 视频宽度
     * @param height 视频高度
     * @param timestamp 时间戳
     */
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double timestamp) {
        sendCustomVideoCaptureTextureData(textureID, width, height, timestamp, ZegoPublishChannel.MAIN);
    }

    /**
     * 发送自定义视频采集的编码数据
     * @param buffer 采集的视频数据
     * @param dataLength buffer 数据长度
     * @param param 视频帧参数
     * @param timestamp 时间戳
     * @param channel 指定通道
     */
    public void sendCustomVideoCaptureEncodedData(ByteBuffer buffer, int dataLength, ZegoVideoEncodedFrameParam param,
            long timestamp, ZegoPublishChannel channel) {
        // Passes each field of the encoded frame param as its own argument, including the SEI data
        // and its length. param and param.format must be non-null.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureEncodedDataJni(buffer, dataLength, param.format.value(),
                param.isKeyFrame, param.width, param.height, param.SEIData, param.SEIDataLength, param.rotation,
                timestamp, param.isExternalClock, channel.value());
    }

    /**
     * 发送自定义视频采集的编码数据
     * @param buffer 采集的视频数据
     * @param dataLength buffer 数据长度
     * @param param 视频帧参数
     * @param timestamp 时间戳
     */
    public void sendCustomVideoCaptureEncodedData(ByteBuffer buffer, int dataLength, ZegoVideoEncodedFrameParam param,
            long timestamp) {
        sendCustomVideoCaptureEncodedData(buffer, dataLength, param, timestamp, ZegoPublishChannel.MAIN);
    }

    /**
     * 获取自定义视频采集的 SurfaceTexture
     * @return SurfaceTexture
     */
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        // channel must be non-null. The SurfaceTexture comes from native code.
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    /**
     * 获取自定义视频采集的 SurfaceTexture
     * @return SurfaceTexture
     */
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        // Calls native code directly with MAIN instead of going through the channel overload; the
        // result is the same.
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(ZegoPublishChannel.MAIN.value());
    }

    /**
     * 重置自定义视频采集纹理
     * @param channel 指定通道
     */
    public void resetCustomVideoCaptureTextureContext(ZegoPublishChannel channel) {
        // channel must be non-null.
        ZegoExpressEngineJniAPI.resetCustomVideoCaptureTextureContextJni(channel.value());
    }

    public void setCustomVideoCaptureFillMode(ZegoViewMode mode, ZegoPublishChannel channel) {
        // mode and channel must be non-null. The single-argument overloads here default to MAIN.
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(mode.value(), channel.value());
    }

    public void setCustomVideoCaptureFillMode(ZegoViewMode mode) {
        setCustomVideoCaptureFillMode(mode, ZegoPublishChannel.MAIN);
    }

    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(mode.value(), channel.value());
    }

    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode) {
        setCustomVideoCaptureFlipMode(mode, ZegoPublishChannel.MAIN);
    }

    public void setCustomVideoCaptureRotation(int rotation, ZegoPublishChannel channel) {
        // rotation is passed unchanged.
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRotationJni(rotation, channel.value());
    }

    public void setCustomVideoCaptureTransformMatrix(float[] matrix, ZegoPublishChannel channel) {
        // matrix is passed as given.
        ZegoExpressEngineJniAPI.setCustomVideoCaptureTransformMatrixJni(matrix, channel.value());
    }

    public void setCustomVideoCaptureRegionOfInterest(ArrayList<ZegoRoiRect> rectList, ZegoPublishChannel channel) {
        // A null list is sent as an empty array, so the region of interest is then empty.
        if (rectList == null) {
            rectList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRegionOfInterestJni(
                rectList.toArray(new ZegoRoiRect[rectList.size()]), channel.value());
    }

    /**
     * 获取自定义视频前处理的输出 SurfaceTexture
     * @param width 视频宽度
     * @param height 视频高度
     * @param channel 指定通道
     * @return SurfaceTexture
     */
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        // width, height and channel value are passed to native code, which returns the
        // SurfaceTexture.
        return ZegoExpressEngineJniAPI.getCustomVideoProcessOutputSurfaceTextureJni(width, height, channel.value());
    }

    /**
     * 获取自定义视频前处理的输出 SurfaceTexture
     * @param width 视频宽度
     * @param height 视频高度
     * @return SurfaceTexture
     */
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }

    /**
     * 发送自定义视频处理的纹理数据
     * @param textureID 纹理 ID
     * @param width 视频宽度
     * @param height 视频高度
     * @param timestamp 时间戳
     * @param channel 指定通道
     */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long timestamp,
            ZegoPublishChannel channel) {
        // Defaults the usage type to BOTH. The four-argument overload adds MAIN, so the whole
        // chain ends with BOTH on MAIN.
        sendCustomVideoProcessedTextureData(textureID, width, height, timestamp, ZegoProcessedDataUsageType.BOTH,
                channel);
    }

    /**
     * 发送自定义视频处理的纹理数据
     * @param textureID 纹理 ID
     * @param width 视频宽度
     * @param height 视频高度
     * @param timestamp 时间戳
     */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long timestamp) {
        sendCustomVideoProcessedTextureData(textureID, width, height, timestamp, ZegoPublishChannel.MAIN);
    }

    /**
     * 发送自定义视频处理的纹理数据
     * @param textureID 纹理 ID
     * @param width 视频宽度
     * @param height 视频高度
     * @param timestamp 时间戳
     * @param type 处理后的数据用途
     * @param channel 指定通道
     */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long timestamp,
            ZegoProcessedDataUsageType type, ZegoPublishChannel channel) {
        // type and channel must be non-null.
        ZegoExpressEngineJniAPI.sendCustomVideoProcessedTextureDataJni(textureID, width, height, timestamp, type.value(),
                channel.value());
    }

    /**
     * 开启/关闭自定义视频渲染。
     * @param enable 是否开启自定义渲染。
     * @param config  自定义视频渲染配置，详见 ZegoCustomVideoRenderConfig 描述。
     */
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        // config is passed as given.
        ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
    }

    /**
     * 设置 SDK 自定义视频渲染回调。
     * @param handler 自定义视频渲染回调。
     */
    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler handler) {
        // Only stores the handler in the shared static field. No native call is made and no lock
        // is taken, and release resets the field to null.
        mCustomVideoRenderHandler = handler;
    }

    /**
     * 设置自定义视频采集设备状态。
     * @param enable 自定义视频采集是否启动。
     * @param state 设备状态
     * @param channel 指定通道。
     */
    public void setCustomVideoCaptureDeviceState(boolean enable, ZegoRemoteDeviceState state,
            ZegoPublishChannel channel) {
        // state and channel must be non-null.
        ZegoExpressEngineJniAPI.setCustomVideoCaptureDeviceStateJni(enable, state.value(), channel.value());
    }

    /**
     * 设置 SDK 自定义视频采集回调。
     * @param handler 自定义视频采集回调。
     */
    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        // Only stores the handler. enableCustomVideoCapture is a separate call.
        mCustomVideoCaptureHandler = handler;
    }

    /**
     * 设置 SDK 自定义视频前处理回调。
     * @param handler 自定义视频前处理回调。
     */
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        // Only stores the handler. enableCustomVideoProcessing is a separate call.
        mCustomVideoProcessHandler = handler;
    }

    /**
     * 开启/关闭自定义视频前处理功能。
     * @param enable 是否启用。
     * @param config 自定义视频前处理配置，详见 ZegoCustomVideoProcessConfig 描述
     * @param channel 指定通道，参考 ZegoPublishChannel.
     */
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config,
            ZegoPublishChannel channel) {
        // config is passed as given.
        ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
    }

    /**
     * 开启/关闭自定义视频前处理功能。
     * @param enable 是否启用。
     * @param config 自定义视频前处理配置，详见 ZegoCustomVideoProcessConfig 描述
     */
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    /**
     * 开启/关闭拉流的自定义视频渲染。
     * @param enable 是否启用。
     * @param streamID 拉流的流名
     */
    public void enableRemoteVideoCustomVideoRender(boolean enable, String streamID) {
        // streamID is passed unchanged.
        ZegoExpressEngineJniAPI.enableRemoteVideoCustomVideoRenderJni(enable, streamID);
    }

    /**
     * 开启/关闭采集画面的自定义视频渲染。
     * @param enable 是否启用。
     * @param channel 指定通道，参考 ZegoPublishChannel.
     */
    public void enableCapturedVideoCustomVideoRender(boolean enable, ZegoPublishChannel channel) {
        // channel must be non-null.
        ZegoExpressEngineJniAPI.enableCapturedVideoCustomVideoRenderJni(enable, channel.value());
    }

    /**
     * 启用屏幕捕捉视频源。
     * @param config 屏幕捕捉配置，详见 ZegoScreenCaptureConfig 描述。
     */
    public void startScreenCapture(ZegoScreenCaptureConfig config) {
        // Builds the log text before the native call, so config, config.audioParam and
        // config.cropRect must all be non-null. The capture flags are boxed Booleans printed with
        // %s, so a null flag prints as null without throwing.
        Boolean videoCapture = config.captureVideo;
        Boolean audioCapture = config.captureAudio;
        ZegoAudioFrameParam audioParam = config.audioParam;
        String msg = String.format(
                "startScreenCapture. captureVideo:%s, captureAudio:%s, sample_rate:%s, channels:%s, left:%d, top:%d,"
                        + " right:%d, bottom:%d",
                videoCapture, audioCapture, audioParam.sampleRate, audioParam.channel, config.cropRect.left,
                config.cropRect.top, config.cropRect.right, config.cropRect.bottom);
        // The notice is written under the "screencapture" tag before capture starts, so the log
        // records the request whatever the native call does next.
        ZegoExpressEngineInternalImpl.logNotice(msg, "screencapture");

        ZegoExpressEngineJniAPI.startScreenCaptureJni(config);
    }

    /**
     * 启用屏幕捕捉视频源。
     */
    public void startScreenCapture() {
        // Uses a new default ZegoScreenCaptureConfig, which is logged the same way.
        ZegoScreenCaptureConfig config = new ZegoScreenCaptureConfig();
        startScreenCapture(config);
    }

    /**
     * 更新屏幕采集参数。
     * @param config 屏幕采集配置。详见 ZegoScreenCaptureConfig 描述。
     */
    public void updateScreenCaptureConfig(ZegoScreenCaptureConfig config) {
        // Same logging as startScreenCapture, under the same tag, with the same non-null
        // requirements on config, audioParam and cropRect.
        Boolean videoCapture = config.captureVideo;
        Boolean audioCapture = config.captureAudio;
        ZegoAudioFrameParam audioParam = config.audioParam;
        String msg = String.format(
                "updateScreenCaptureConfig. captureVideo:%s, captureAudio:%s, sample_rate:%s, channels:%s, left:%d,"
                        + " top:%d, right:%d, bottom:%d",
                videoCapture, audioCapture, audioParam.sampleRate, audioParam.channel, config.cropRect.left,
                config.cropRect.top, config.cropRect.right, config.cropRect.bottom);
        ZegoExpressEngineInternalImpl.logNotice(msg, "screencapture");

        ZegoExpressEngineJniAPI.updateScreenCaptureConfigJni(config);
    }

    /**
     * 停止捕捉屏幕视频源。
     */
    public void stopScreenCapture() {
        // Logs the stop under the same tag before the native call.
        ZegoExpressEngineInternalImpl.logNotice("stopScreenCapture", "screencapture");
        ZegoExpressEngineJniAPI.stopScreenCaptureJni();
    }

    /**
     * 开始预览。未指定 viewMode 时使用 ASPECT_FILL。
     * @param canvas     渲染的画布。详见 ZegoCanvas 描述。
     * @param channel 指定通道，参考 ZegoPublishChannel.
     */
    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {

        // Picks the arguments from the canvas. A null canvas gives a null view, ASPECT_FILL,
        // background 0 and alphaBlend false. A canvas without a viewMode keeps its view,
        // background and alphaBlend but uses ASPECT_FILL; otherwise every canvas field is used.
        // channel must be non-null.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value(), false);
        } else if (canvas.viewMode == null) {
            ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, ZegoViewMode.ASPECT_FILL.value(),
                    canvas.backgroundColor, channel.value(), canvas.alphaBlend);
        } else {
            ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, canvas.viewMode.value(), canvas.backgroundColor,
                    channel.value(), canvas.alphaBlend);
        }
    }

    /**
     * 开始预览。
     * @param canvas     渲染的画布。详见 ZegoCanvas 描述。
     */
    public void startPreview(ZegoCanvas canvas) {
        startPreview(canvas, ZegoPublishChannel.MAIN);
    }

    /**
     * 开始预览。
     */
    public void startPreview() {
        // A null canvas on MAIN, so preview starts with no view.
        startPreview(null, ZegoPublishChannel.MAIN);
    }

    /**
     * 停止预览。
     * @param channel 指定通道，参考 ZegoPublishChannel.
     */
    public void stopPreview(ZegoPublishChannel channel) {
        // channel must be non-null.
        ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());
    }

    /**
     * 停止预览。
     */
    public void stopPreview() {
        stopPreview(ZegoPublishChannel.MAIN);
    }

    /**
     * 启动拉流。未指定 viewMode 时使用 ASPECT_FIT。
     * @param streamID  当前拉流的流名。
     * @param canvas 渲染的画布。详见 ZegoCanvas 描述。
     * @param config 开始拉流的配置。详见 ZegoPlayerConfig 描述。
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // Each setting starts at a default and is replaced only by a non-null config field: no CDN
        // config, DEFAULT resource and switch modes, UNKNOWN codec, RTC resource type, template ID
        // 0, adaptive switch 0 and no template list. codecTemplateID and adaptiveSwitch are
        // primitives, so a non-null config always supplies them.
        ZegoCDNConfig cdnConfig = null;
        if (config != null) {
            cdnConfig = config.cdnConfig;
        }

        ZegoStreamResourceMode streamResourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            streamResourceMode = config.resourceMode;
        }

        ZegoVideoCodecID videoCodecID = ZegoVideoCodecID.UNKNOWN;
        if (config != null) {
            if (config.videoCodecID != null)
                videoCodecID = config.videoCodecID;
        }

        ZegoResourceType resourceType = ZegoResourceType.RTC;
        if (config != null) {
            if (config.sourceResourceType != null)
                resourceType = config.sourceResourceType;
        }

        int codecTemplateID = 0;
        if (config != null) {
            codecTemplateID = config.codecTemplateID;
        }

        ZegoStreamResourceSwitchMode switchMode = ZegoStreamResourceSwitchMode.DEFAULT;
        if (config != null && config.resourceSwitchMode != null) {
            switchMode = config.resourceSwitchMode;
        }

        ZegoStreamResourceType resourceWhenStopPublish = ZegoStreamResourceType.DEFAULT;
        if (config != null && config.resourceWhenStopPublish != null) {
            resourceWhenStopPublish = config.resourceWhenStopPublish;
        }

        int adaptiveSwitch = 0;
        // adaptiveTemplateIDList is taken whenever config is non-null, even if it is null there.
        int[] adaptiveTemplateIDList = null;
        if (config != null) {
            adaptiveSwitch = config.adaptiveSwitch;
            adaptiveTemplateIDList = config.adaptiveTemplateIDList;
        }

        // The three custom resource types default to RTC. When customResourceConfig is present,
        // its fields are copied without checks, so a null field there makes the value() calls
        // below throw.
        ZegoResourceType beforePublish = ZegoResourceType.RTC;
        ZegoResourceType publishing = ZegoResourceType.RTC;
        ZegoResourceType afterPublish = ZegoResourceType.RTC;

        if (config != null && config.customResourceConfig != null) {
            beforePublish = config.customResourceConfig.beforePublish;
            publishing = config.customResourceConfig.publishing;
            afterPublish = config.customResourceConfig.afterPublish;
        }

        // A null canvas sends a null view, 0 for both view mode and background, and alphaBlend
        // false. With a canvas, a missing viewMode falls back to ASPECT_FIT, unlike startPreview
        // and updatePlayingCanvas, which use ASPECT_FILL. roomID becomes an empty string when
        // config is null.
        if (canvas == null) {

            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, null, 0, 0,
                    cdnConfig, streamResourceMode.value(), config != null ? config.roomID : "", videoCodecID.value(),
                    resourceType.value(), codecTemplateID, false, switchMode.value(),
                    resourceWhenStopPublish.value(), adaptiveSwitch, adaptiveTemplateIDList, beforePublish.value(),
                    publishing.value(), afterPublish.value());
        } else {
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, canvas.view,
                    (canvas.viewMode == null) ? ZegoViewMode.ASPECT_FIT.value() : canvas.viewMode.value(),
                    canvas.backgroundColor, cdnConfig, streamResourceMode.value(),
                    config != null ? config.roomID : "", videoCodecID.value(), resourceType.value(),
                    codecTemplateID, canvas.alphaBlend, switchMode.value(), resourceWhenStopPublish.value(),
                    adaptiveSwitch, adaptiveTemplateIDList, beforePublish.value(),
                    publishing.value(), afterPublish.value());
        }
    }

    /**
     * 启动拉流。
     * @param streamID  当前拉流的流名。
     * @param canvas 渲染的画布。详见 ZegoCanvas 描述。
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        // A null config, so every default listed above applies.
        startPlayingStream(streamID, canvas, null);
    }

    /**
     * 启动拉流。
     * @param streamID 当前拉流的流名。
     * @param config 开始拉流的配置。详见 ZegoPlayerConfig 描述。
     */
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        // No canvas, so the null-view branch is taken.
        startPlayingStream(streamID, null, config);
    }

    /**
     * 启动拉流。
     * @param streamID 当前拉流的流名。
     */
    public void startPlayingStream(String streamID) {
        // Neither canvas nor config, giving a null view with all defaults.
        startPlayingStream(streamID, null, null);
    }

    /**
     * 从当前拉的流切换到另一条流，配置缺省值与 startPlayingStream 相同。
     */
    public void switchPlayingStream(String fromStreamID, String toStreamID, ZegoPlayerConfig config) {
        // Works out the same defaults as startPlayingStream, but sends no canvas, no adaptive
        // switch settings and no resourceWhenStopPublish.
        ZegoCDNConfig cdnConfig = null;
        if (config != null) {
            cdnConfig = config.cdnConfig;
        }

        ZegoStreamResourceMode streamResourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            streamResourceMode = config.resourceMode;
        }

        ZegoVideoCodecID videoCodecID = ZegoVideoCodecID.UNKNOWN;
        if (config != null && config.videoCodecID != null) {
            videoCodecID = config.videoCodecID;
        }

        ZegoResourceType resourceType = ZegoResourceType.RTC;
        if (config != null && config.sourceResourceType != null) {
            resourceType = config.sourceResourceType;
        }

        int codecTemplateID = 0;
        if (config != null) {
            codecTemplateID = config.codecTemplateID;
        }

        ZegoStreamResourceSwitchMode switchMode = ZegoStreamResourceSwitchMode.DEFAULT;
        if (config != null && config.resourceSwitchMode != null) {
            switchMode = config.resourceSwitchMode;
        }

        ZegoResourceType beforePublish = ZegoResourceType.RTC;
        ZegoResourceType publishing = ZegoResourceType.RTC;
        ZegoResourceType afterPublish = ZegoResourceType.RTC;

        if (config != null && config.customResourceConfig != null) {
            // Copied to a local first. Its three fields must be non-null for the value() calls
            // below.
            ZegoCustomPlayerResourceConfig customResourceConfig = config.customResourceConfig;
            beforePublish = customResourceConfig.beforePublish;
            publishing = customResourceConfig.publishing;
            afterPublish = customResourceConfig.afterPublish;
        }

        // roomID becomes an empty string when config is null, as in startPlayingStream.
        ZegoExpressEngineJniAPI.switchPlayingStreamJni(fromStreamID, toStreamID, cdnConfig,
                streamResourceMode.value(), config != null ? config.roomID : "", videoCodecID.value(),
                resourceType.value(), codecTemplateID, switchMode.value(), beforePublish.value(),
                publishing.value(), afterPublish.value());
    }

    public void startPlayingStreamInScene(String streamID, ZegoCanvas canvas, ZegoScenePlayerConfig config) {
        // Scene playback takes only the resource mode and CDN config from the config.
        // rangeSceneHandle becomes -1 when config is null.
        ZegoStreamResourceMode streamResourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            streamResourceMode = config.resourceMode;
        }

        ZegoCDNConfig cdnConfig = null;
        if (config != null) {
            cdnConfig = config.cdnConfig;
        }
        // Same canvas defaults as startPlayingStream: null view with 0, 0 and false when there is
        // no canvas, and ASPECT_FIT when the canvas has no viewMode.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, null,
                    0, 0, false,
                    config != null ? config.rangeSceneHandle : -1,
                    streamResourceMode.value(),
                    cdnConfig);
        } else {
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, canvas.view,
                    (canvas.viewMode == null) ? ZegoViewMode.ASPECT_FIT.value() : canvas.viewMode.value(),
                    canvas.backgroundColor, canvas.alphaBlend,
                    config != null ? config.rangeSceneHandle : -1,
                    streamResourceMode.value(),
                    cdnConfig);
        }
    }

    public void startPlayingStreamInScene(String streamID, ZegoScenePlayerConfig config) {
        // Plays without a view.
        startPlayingStreamInScene(streamID, null, config);
    }

    /**
     * 停止拉流。
     * @param streamID 当前拉流的流名。
     */
    public void stopPlayingStream(String streamID) {
        // streamID is passed unchanged.
        ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
    }

    /**
     * 更新给定流的显示视图，未指定 viewMode 时使用 ASPECT_FILL。
     * @param streamID 拉流所使用的流 ID
     * @param canvas 拉流视图
     */
    public int updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
        // Returns the int the native update call returns; nothing is registered under it. A null
        // canvas gives a null view with ASPECT_FILL and background 0, and a canvas without a
        // viewMode also uses ASPECT_FILL. alphaBlend is not passed here.
        int requestID;
        if (canvas == null) {
            requestID = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, null, ZegoViewMode.ASPECT_FILL.value(),
                    0);
        } else {
            if (canvas.viewMode == null) {
                requestID = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view,
                        ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor);
            } else {
                requestID = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, canvas.viewMode.value(),
                        canvas.backgroundColor);
            }

        }
        return requestID;
    }

    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        // Both interval bounds are passed unchanged; neither is checked here.
        ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval, maxBufferInterval);
    }

    public void setPlayStreamFocusOn(String streamID) {
        ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
    }

    /**
     * 设置拉流的对齐属性。
     * @param mode 对齐模式，参考 ZegoStreamAlignmentMode
     */
    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
        // mode must be non-null.
        ZegoExpressEngineJniAPI.setPlayStreamsAlignmentPropertyJni(mode.value());
    }

    /**
     * 启用硬件编码器。
     * @param enable 是否启用硬件编码
     */
    public void enableHardwareEncoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
    }

    /**
     * 启用硬件解码器。
     * @param enable 是否启用硬件解码
     */
    public void enableHardwareDecoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
    }

    /**
     * 设置是否开启 H.265 编码失败后自动降级编码的功能。
     * @param enable 是否开启
     */
    public void enableH265EncodeFallback(boolean enable) {
        ZegoExpressEngineJniAPI.enableH265EncodeFallbackJni(enable);
    }

    /**
     * 检测是否支持指定视频编解码器格式的解码。
     * @param videoCodecID 指定视频编解码器格式
     * @param videoCodecBackend 指定视频编解码器Backend
     */
    public int isVideoDecoderSupported(ZegoVideoCodecID videoCodecID, ZegoVideoCodecBackend videoCodecBackend) {
        // Returns the raw native int. The one-argument overload below turns it into a boolean.
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(videoCodecID.value(), videoCodecBackend.value());
    }

    /**
     * 检测是否支持指定视频编解码器格式的解码
     * @param videoCodecID 指定视频编解码器格式
     * @return 是否支持
     */
    public boolean isVideoDecoderSupported(ZegoVideoCodecID videoCodecID) {
        // Asks about the ANY backend and maps any non-zero result to true. For example, a native 0
        // gives false, while 1 or 2 give true.
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(videoCodecID.value(),
                ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    /**
     * 检测是否支持指定视频编解码器格式的编码。
     * @param videoCodecID 指定视频编解码器格式
     * @param videoCodecBackend 指定视频编解码器Backend
     */
    public int isVideoEncoderSupported(ZegoVideoCodecID videoCodecID, ZegoVideoCodecBackend videoCodecBackend) {
        // Returns the raw native int for the given codec and backend.
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(videoCodecID.value(), videoCodecBackend.value());
    }

    /**
     * 检测是否支持指定视频编解码器格式的编码
     * @param videoCodecID 指定视频编解码器格式
     * @return 是否支持
     */
    public boolean isVideoEncoderSupported(ZegoVideoCodecID videoCodecID) {
        // Same mapping as the decoder check: ANY backend, and non-zero means true.
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(videoCodecID.value(),
                ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    /**
     * 销毁场景化实例。
     * @param scene 需要销毁的场景化实例
     */
    public void destroyRangeScene(ZegoRangeScene scene) {
        // Creating and destroying each kind of sub-object is left to its internal implementation
        // class. This engine keeps no reference to the objects it hands out.
        ZegoRangeSceneInternalImpl.destroyRangeSceneInstance(scene);
    }

    public ZegoRangeScene createRangeScene() {
        return ZegoRangeSceneInternalImpl.createRangeScene();
    }

    public ZegoRangeAudio createRangeAudio() {
        return ZegoRangeAudioInternalImpl.createRangeAudio();
    }

    public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        ZegoRangeAudioInternalImpl.destroyRangeAudio(rangeAudio);
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(mediaPlayer);
    }

    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    public ZegoMediaDataPublisher createMediaDataPublisher(ZegoMediaDataPublisherConfig config) {
        // config and config.mode must be non-null. Only the mode value and the channel are passed
        // to the factory.
        return ZegoMediaDataInternalImpl.createMediaDataPublisher(config.mode.value(), config.channel);
    }

    public void destroyMediaDataPublisher(ZegoMediaDataPublisher mediaDataPublisher) {
        ZegoMediaDataInternalImpl.destroyMediaDataPublisher(mediaDataPublisher);
    }

    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return ZegoCopyrightedMusicInternalImpl.createCopyrightedMusic();
    }

    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        ZegoCopyrightedMusicInternalImpl.destroyCopyrightedMusic(copyrightedMusic);
    }

    public ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        // roomID is passed unchanged to the factory.
        return ZegoRealTimeSequentialDataManagerInternalImpl.createRealTimeSequentialDataManager(roomID);
    }

    public void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {
        ZegoRealTimeSequentialDataManagerInternalImpl.destroyRealTimeSequentialDataManager(manager);
    }

    public ZegoAudioVADClient createAudioVADClient() {
        return ZegoAudioVADClientInternalImpl.createAudioVADClient();
    }

    public void destroyAudioVADClient(ZegoAudioVADClient client) {
        ZegoAudioVADClientInternalImpl.destroyAudioVADClient(client);
    }

    public ZegoAIVoiceChanger createAIVoiceChanger() {
        return ZegoAIVoiceChangerInternalImpl.createAIVoiceChanger();
    }

    public void destroyAIVoiceChanger(ZegoAIVoiceChanger aiVoiceChanger) {
        ZegoAIVoiceChangerInternalImpl.destroyAIVoiceChanger(aiVoiceChanger);
    }

    public boolean isAIVoiceChangerSupported() {
        return ZegoAIVoiceChangerInternalImpl.isAIVoiceChangerSupported();
    }

    /**
     * 启动音量监控，不开启 VAD。
     * @param millisecond 回调间隔
     */
    public void startSoundLevelMonitor(int millisecond) {
        // Uses the given interval with VAD turned off.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(millisecond, false);
    }

    /**
     * 启动音量监控。
     * @param config 回调间隔、是否开启 VAD
     */
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {
        // config must be non-null. Its interval and VAD flag are passed unchanged.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(config.millisecond, config.enableVAD);
    }

    /**
     * 启动音量监控，回调间隔为 100 毫秒。
     */
    public void startSoundLevelMonitor() {
        // Fixed 100 ms interval with VAD off.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(100, false);
    }

    /**
     * 停止音量监控
     */
    public void stopSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
    }

    /**
     * 设置拉流音量
     * @param streamID 拉流的流ID
     * @param volume 拉流音量
     */
    public void setPlayVolume(String streamID, int volume) {
        // volume is passed unchanged; no range check here.
        ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
    }

    /**
     * 设置所有拉流的播放音量
     * @param vol 播放音量
     */
    public void setAllPlayStreamVolume(int vol) {
        ZegoExpressEngineJniAPI.setAllPlayStreamVolume(vol);
    }

    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType videoType) {
        // videoType must be non-null.
        ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, videoType.value());
    }

    /**
     * 设置采集音量
     * @param volume 采集音量
     */
    public void setCaptureVolume(int volume) {
        ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
    }

    /**
     * 设置混音音量。
     * @param volume 混音音量
     * @param type 音量类型
     */
    public void setAudioMixingVolume(int volume, ZegoVolumeType type) {
        // The typed overload calls its own native entry point with the type value. The untyped
        // overload below passes no type.
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, type.value());
    }

    /**
     * 设置混音音量
     * @param volume 混音音量
     */
    public void setAudioMixingVolume(int volume) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
    }

    public void enableAudioMixing(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
    }

    public void setAudioMixingHandler(IZegoAudioMixingHandler handler) {
        // Only stores the handler. enableAudioMixing turns mixing on separately.
        iZegoAudioMixingHandler = handler;
    }

    public void muteLocalAudioMixing(boolean mute) {
        ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(mute);
    }

    /**
     * 开启/关闭引擎混音播放
     * @param enable 是否开启
     */
    public void enableMixEnginePlayout(boolean enable) {
        ZegoExpressEngineJniAPI.enableMixEnginePlayoutJni(enable);
    }

    /**
     * 开启和关闭音频采集设备
     * @param enable 是否开启
     */
    public void enableAudioCaptureDevice(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
    }

    public void useAudioDevice(String deviceID, ZegoAudioDeviceType deviceType) {
        // deviceType must be non-null. deviceID is passed unchanged.
        ZegoExpressEngineJniAPI.useAudioDeviceJni(deviceID, deviceType.value());
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode deviceMode) {
        ZegoExpressEngineJniAPI.setAudioDeviceModeJni(deviceMode.value());
    }

    /**
     * 麦克风静音
     * @param bMute true 为静音
     */
    public void muteMicrophone(boolean bMute) {
        ZegoExpressEngineJniAPI.muteMicrophoneJni(bMute);
    }

    public boolean isMicrophoneMuted() {
        // Reads the state from native code; no value is cached here.
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    /**
     * 扬声器静音
     * @param bMute true 为静音
     */
    public void muteSpeaker(boolean bMute) {
        ZegoExpressEngineJniAPI.muteSpeakerJni(bMute);
    }

    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }

    /**
     * 获取音频路由类型
     */
    public ZegoAudioRoute getAudioRouteType() {
        // Native code returns an int, which getZegoAudioRoute maps back to the enum.
        return ZegoAudioRoute.getZegoAudioRoute(ZegoExpressEngineJniAPI.getAudioRouteTypeJni());
    }

    /**
     * 设置使用扬声器或听筒播放
     * @param defaultToSpeaker 是否使用扬声器
     */
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
    }

    /**
     * 是否使用前置摄像头
     * @param enable 是否使用前置摄像头
     */
    public void useFrontCamera(boolean enable) {
        // Defaults to MAIN.
        useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    /**
     * 是否使用前置摄像头
     * @param enable 是否使用前置摄像头
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
    }

    /**
     * 禁用/启用相机
     * @param enable 禁用/启用相机
     * @param mode 设备状态通知模式，描述详见 ZegoExpNotifyDeviceStateMode
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void enableCamera(boolean enable, ZegoExpNotifyDeviceStateMode mode, ZegoPublishChannel channel) {
        // mode and channel must be non-null.
        ZegoExpressEngineJniAPI.enableCameraJni(enable, mode.value(), channel.value());
    }

    /**
     * 禁用/启用相机
     * @param enable 禁用/启用相机
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        // Defaults the notify mode to OPEN. The single-argument overload adds MAIN.
        enableCamera(enable, ZegoExpNotifyDeviceStateMode.OPEN, channel);
    }

    /**
     * 禁用/启用相机
     * @param enable 禁用/启用相机
     */
    public void enableCamera(boolean enable) {
        enableCamera(enable, ZegoPublishChannel.MAIN);
    }

    public void enableCameraAdaptiveFPS(boolean enable, int minFPS, int maxFPS, ZegoPublishChannel channel) {
        // The FPS bounds are passed unchanged.
        ZegoExpressEngineJniAPI.enableCameraAdaptiveFPSJni(enable, minFPS, maxFPS, channel.value());
    }

    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
    }

    public void setCameraZoomFactor(float factor) {
        setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        // Returns the native value for the channel. The no-argument overload asks for MAIN.
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    public float getCameraMaxZoomFactor() {
        return getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }

    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.isCameraFocusSupportedJni(channel.value());
    }

    public void setCameraFocusMode(ZegoCameraFocusMode mode, ZegoPublishChannel channel) {
        // mode and channel must be non-null. The focus and exposure point setters pass x and y
        // unchanged.
        ZegoExpressEngineJniAPI.setCameraFocusModeJni(mode.value(), channel.value());
    }

    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusPointInPreviewJni(x, y, channel.value());
    }

    public void setCameraExposureMode(ZegoCameraExposureMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureModeJni(mode.value(), channel.value());
    }

    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposurePointInPreviewJni(x, y, channel.value());
    }

    public void setCameraExposureCompensation(float value, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureCompensationJni(value, channel.value());
    }

    public void setCameraExposureCompensation(float value) {
        setCameraExposureCompensation(value, ZegoPublishChannel.MAIN);
    }

    public void setCameraStabilizationMode(int mode, ZegoPublishChannel channel) {
        // mode is a raw int passed unchanged.
        ZegoExpressEngineJniAPI.setCameraStabilizationModeJni(mode, channel.value());
    }

    /**
     * 设置视频镜像模式
     * @param mirrorMode 镜像模式
     */
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {
        setVideoMirrorMode(mirrorMode, ZegoPublishChannel.MAIN);
    }

    /**
     * 设置视频镜像模式，为 null 时使用 ONLY_PREVIEW_MIRROR
     * @param mirrorMode 镜像模式
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode, ZegoPublishChannel channel) {
        // A null mirrorMode becomes ONLY_PREVIEW_MIRROR instead of an error. channel must be
        // non-null.
        if (mirrorMode == null) {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR.value(),
                    channel.value());
        } else {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mirrorMode.value(), channel.value());
        }
    }

    /**
     * 启动音频频谱监控
     * @param millisecond 回调间隔
     */
    public void startAudioSpectrumMonitor(int millisecond) {
        // millisecond is passed unchanged.
        ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(millisecond);
    }

    /**
     * 启动音频频谱监控，回调间隔为 100 毫秒。
     */
    public void startAudioSpectrumMonitor() {
        // Fixed 100 ms interval.
        startAudioSpectrumMonitor(100);
    }

    /**
     * 停止音频频谱监控
     */
    public void stopAudioSpectrumMonitor() {
        ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
    }

    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        // Defaults to a 3000 ms interval. type must be non-null.
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value(), 3000);
    }

    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type, int millisecond) {
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value(), millisecond);
    }

    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        ZegoExpressEngineJniAPI.stopAudioVADStableStateMonitorJni(type.value());
    }

    /**
     * 开启音频数据监听
     * @param observerBitMask 监听的数据类型
     */
    public void startAudioDataObserver(int observerBitMask, ZegoAudioFrameParam param) {
        // A null param is replaced by a new ZegoAudioFrameParam, whose sampleRate and channel are
        // then read the same way. observerBitMask is passed unchanged.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.startAudioDataObserver(observerBitMask, param.sampleRate.value(),
                param.channel.value());
    }

    /**
     * 结束音频数据监听
     */
    public void stopAudioDataObserver() {
        ZegoExpressEngineJniAPI.stopAudioDataObserver();
    }

    /**
     * 设置音频数据回调
     * @param audioDataHandler 音频数据回调接口
     */
    public void setAudioDataHandler(IZegoAudioDataHandler audioDataHandler) {
        // Only stores the handler. startAudioDataObserver starts data delivery separately.
        iZegoAudioDataHandler = audioDataHandler;
    }

    /**
     * 开启和关闭对齐的音频辅助数据
     * @param enable 是否开启
     * @param param 音频帧格式参数，详见 ZegoAudioFrameParam
     */
    public void enableAlignedAudioAuxData(boolean enable, ZegoAudioFrameParam param) {
        // param is not defaulted here, so it and its sampleRate and channel must be non-null.
        ZegoExpressEngineJniAPI.enableAlignedAudioAuxData(enable, param.sampleRate.value(), param.channel.value());
    }

    public void enableBeforeAudioPrepAudioData(boolean enable, ZegoAudioFrameParam param) {
        // Same non-null requirement on param as enableAlignedAudioAuxData.
        ZegoExpressEngineJniAPI.enableBeforeAudioPrepAudioData(enable, param.sampleRate.value(),
                param.channel.value());
    }

    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // A null config sends zeros for samples, channel and sample rate. A non-null config must
        // have a non-null channel and sampleRate. The three methods below unpack the config the
        // same way, each calling its own native entry point.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable, samples, channel, sampleRate);
    }

    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable,
            ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(enable, samples, channel,
                sampleRate);
    }

    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, samples, channel, sampleRate);
    }

    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioPlaybackProcessingJni(enable, samples, channel, sampleRate);
    }

    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
        // Only stores the handler. The enable methods above turn on each processing point
        // separately.
        iZegoCustomAudioProcessHandler = handler;
    }

    /**
     * 开启/关闭自定义音频 IO
     * @param enable 是否开启
     * @param config 音频配置。详见 ZegoCustomAudioConfig 描述
     */
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    /**
     * 开启/关闭自定义音频 IO
     * @param enable 是否开启
     * @param config 音频配置。详见 ZegoCustomAudioConfig 描述
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {

        // A null config becomes a default one whose sourceType is read, and a null channel becomes
        // MAIN. Most other methods here read channel.value() without this check.
        if (config == null) {
            config = new ZegoCustomAudioConfig();
        }

        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, config.sourceType.value(), channel.value());
    }

    public void setCustomAudioIOAudioRoute(ZegoAudioRoute audioRoute) {
        // audioRoute must be non-null.
        ZegoExpressEngineJniAPI.setCustomAudioIOAudioRoute(audioRoute.value());
    }

    /**
     * 发送自定义音频采集的 PCM 数据
     * @param buffer PCM 数据
     * @param dataLength 数据长度
     * @param param 音频参数。详见 ZegoAudioFrameParam 描述
     */
    public void sendCustomAudioCapturePCMData(ByteBuffer buffer, int dataLength, ZegoAudioFrameParam param) {
        sendCustomAudioCapturePCMData(buffer, dataLength, param, ZegoPublishChannel.MAIN);
    }

    /**
     * 发送自定义音频采集的 PCM 数据
     * @param buffer PCM 数据
     * @param dataLength 数据长度
     * @param param 音频参数。详见 ZegoAudioFrameParam 描述
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void sendCustomAudioCapturePCMData(ByteBuffer buffer, int dataLength, ZegoAudioFrameParam param,
            ZegoPublishChannel channel) {
        // A null param becomes a default one and a null channel becomes MAIN before the buffer and
        // dataLength are passed along.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }

        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(buffer, dataLength, param.sampleRate.value(),
                param.channel.value(), channel.value());
    }

    /**
     * 拉取自定义音频渲染的 PCM 数据
     * @param buffer PCM 数据
     * @param dataLength 长度
     * @param param 音频参数。详见 ZegoAudioFrameParam 描述
     */
    public void fetchCustomAudioRenderPCMData(ByteBuffer buffer, int dataLength, ZegoAudioFrameParam param) {
        // A null param becomes a default one. This call takes no channel.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(buffer, dataLength, param.sampleRate.value(),
                param.channel.value());
    }

    /**
     * 发送 AAC 格式音频数据。
     * @param buffer Aac 数据
     * @param dataLength Aac 数据长度
     * @param configLength 配置数据长度
     * @param timestamp 时间戳
     * @param samples 采样数
     * @param param 音频参数，为空时使用默认值
     * @param channel 通道，为空时使用 MAIN
     */
    public void sendCustomAudioCaptureAACData(ByteBuffer buffer, int dataLength, int configLength, long timestamp,
            int samples, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        // A null param is replaced by defaults, and a null channel sends MAIN's value. Every other
        // argument, buffer included, is passed unchanged.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        int sampleRate = param.sampleRate.value();
        int channelLayout = param.channel.value();
        int channelCode = channel == null ? ZegoPublishChannel.MAIN.value() : channel.value();

        ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(buffer, dataLength, configLength, timestamp, samples,
                sampleRate, channelLayout, channelCode);
    }

    /**
     * 录制采集到的音视频数据
     * @param config 录制配置描述详见 ZegoDataRecordConfig
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        // A null config is replaced by a new one. A null recordType is set to DEFAULT on the
        // config object itself, so a caller's config is changed in place. filePath is passed as
        // stored, even null.
        if (config == null) {
            config = new ZegoDataRecordConfig();
        }
        if (config.recordType == null) {
            config.recordType = ZegoDataRecordType.DEFAULT;
        }

        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        ZegoExpressEngineJniAPI.startRecordingCapturedDataJni(config.filePath, config.recordType.value(),
                channel.value());
    }

    /**
     * 停止录制
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        // A null channel sends MAIN's value.
        ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni(channel == null ? ZegoPublishChannel.MAIN.value()
                : channel.value());
    }

    /**
     * 设置数据录制事件回调
     * @param eventHandler 数据录制事件回调
     */
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler eventHandler) {
        // Only stores the handler.
        iZegoDataRecordEventHandler = eventHandler;
    }

    /**
     * 开始 dump 数据
     * @param dataType dump 配置
     */
    public void startDumpData(ZegoDumpDataConfig dataType) {
        // dataType and its own dataType field must be non-null.
        ZegoExpressEngineJniAPI.startDumpDataJni(dataType.dataType.value());
    }

    /**
     * 停止 dump 数据
     */
    public void stopDumpData() {
        ZegoExpressEngineJniAPI.stopDumpDataJni();
    }

    /**
     * 移除 dump 数据
     */
    public void removeDumpData() {
        ZegoExpressEngineJniAPI.removeDumpDataJni();
    }

    /**
     * 上传 dump 数据
     */
    public void uploadDumpData() {
        ZegoExpressEngineJniAPI.uploadDumpDataJni();
    }

    /*
     * 测试网络连通性
     * @param callback 网络连通性测试的结果回调
     */
    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback callback) {
        // The request ID comes back first, then the callback is stored under it while the class
        // lock is held, even when null.
        int requestID = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sTestNetworkConnectivityHandler.put(requestID, callback);
        }
    }

    /*
     * 开始网络探测
     * @param config 网络探测配置
     * @param callback 网络探测结果回调
     */
    public void startNetworkProbe(ZegoNetworkProbeConfig config, IZegoNetworkProbeResultCallback callback) {
        // Same pattern as testNetworkConnectivity. config is passed unchanged.
        int requestID = ZegoExpressEngineJniAPI.startNetworkProbeJni(config);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sNetworkProbeResultHandler.put(requestID, callback);
        }
    }

    /*
     * 停止网络探测
     */
    public void stopNetworkProbe() {
        ZegoExpressEngineJniAPI.stopNetworkProbeJni();
    }

    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return ZegoExpressEngineJniAPI.getNetworkTimeInfo();
    }

    /**
     * 上传日志。
     */
    public void uploadLog() {
        // The request ID is dropped. The static submitLog makes the same native call and needs no
        // engine instance.
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    /**
     * 上传日志。
     */
    public static void submitLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    /**
     * 上传日志。
     * @param callback 上传日志结果回调
     */
    public void uploadLog(IZegoUploadLogResultCallback callback) {
        // Same native call as uploadLog(), but the request ID is kept to register the callback,
        // even when null.
        int requestID = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(requestID, callback);
        }
    }

    /**
     * 开始网络测速，间隔为 3000 毫秒
     */
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
        // Defaults the interval to 3000 ms.
        startNetworkSpeedTest(config, 3000);
    }

    /**
     * 开始网络测速
     * @param config 网络测速配置
     * @param interval 回调间隔
     */
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int interval) {
        // config is passed unchanged.
        ZegoExpressEngineJniAPI.startNetworkSpeedTest(config, interval);
    }

    /**
     * 停止网络测速
     */
    public void stopNetworkSpeedTest() {
        ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
    }

    /**
     * 启动性能监控
     * @param intervalMs 回调间隔 ms
     */
    public void startPerformanceMonitor(int intervalMs) {
        // intervalMs is passed unchanged.
        ZegoExpressEngineJniAPI.startPerformanceMonitorJni(intervalMs);
    }

    /**
     * 停止性能监控
     */
    public void stopPerformanceMonitor() {
        ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
    }

    /**
     * 开启内部美颜功能
     * @param enableBeauty 美颜功能的特性掩码
     * @param channel 通道
     */
    public void enableBeautify(int enableBeauty, ZegoPublishChannel channel) {
        // enableBeauty is an int mask passed unchanged. The single-argument overload uses MAIN.
        ZegoExpressEngineJniAPI.enableBeautifyJni(enableBeauty, channel.value());
    }

    /**
     * 开启内部美颜功能
     * @param enableBeauty 美颜功能的特性掩码
     */
    public void enableBeautify(int enableBeauty) {
        enableBeautify(enableBeauty, ZegoPublishChannel.MAIN);
    }

    /**
     * 设置美颜效果
     * @param options 美颜效果详见 ZegoBeautifyOption
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void setBeautifyOption(ZegoBeautifyOption options, ZegoPublishChannel channel) {
        // options may be null; it is passed as given.
        ZegoExpressEngineJniAPI.setBeautifyOptionJni(options, channel.value());
    }

    /**
     * 设置美颜效果
     * @param options 美颜效果详见 ZegoBeautifyOption
     */
    public void setBeautifyOption(ZegoBeautifyOption options) {
        setBeautifyOption(options, ZegoPublishChannel.MAIN);
    }

    /**
     * 开启/关闭美颜
     * @param bEffectsBeauty  是否开启
     */
    public void enableEffectsBeauty(boolean bEffectsBeauty) {
        ZegoExpressEngineJniAPI.enableEffectsBeautyJni(bEffectsBeauty);
    }

    /**
     * 设置美颜的参数
     * @param beautyParam  美颜的参数 详见  ZegoEffectsBeautyParam
     */
    public void setEffectsBeautyParam(ZegoEffectsBeautyParam beautyParam) {
        // beautyParam is passed as given.
        ZegoExpressEngineJniAPI.setEffectsBeautyParamJni(beautyParam);
    }

    /**
     * 启动美颜环境
     */
    public void startEffectsEnv() {
        ZegoExpressEngineJniAPI.startEffectsEnvJni();
    }

    /**
     * 停止美颜环境
     */
    public void stopEffectsEnv() {
        ZegoExpressEngineJniAPI.stopEffectsEnvJni();
    }

    public void enableColorEnhancement(boolean enable, ZegoColorEnhancementParams params, ZegoPublishChannel channel) {
        // params is passed as given.
        ZegoExpressEngineJniAPI.enableColorEnhancementJni(enable, params, channel.value());
    }

    public void setLowlightEnhancement(ZegoLowlightEnhancementMode mode, ZegoPublishChannel channel) {
        // Fixes the enhancement type to NORMAL. setLowlightEnhancementParams calls the same native
        // entry point but takes both mode and type from its params.
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(mode.value(), ZegoExpLowlightEnhancementType.NORMAL.value(),
                channel.value());
    }

    public void setLowlightEnhancementParams(ZegoExpLowlightEnhancementParams params, ZegoPublishChannel channel) {
        // params, params.mode and params.type must be non-null.
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(params.mode.value(), params.type.value(), channel.value());
    }

    public void setVideoDenoiseParams(ZegoVideoDenoiseParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setVideoDenoiseParams(params, channel.value());
    }

    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationType type,
            ZegoPublishChannel channel) {
        // This overload sends only the segmentation type. The config overload below uses a
        // separate native entry point.
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationJni(enable, type.value(), channel.value());
    }

    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationConfig config,
            ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationWithConfigJni(enable, config, channel.value());
    }

    public void enableAlphaChannelVideoEncoder(boolean enable, ZegoAlphaLayoutType alphaLayout,
            ZegoPublishChannel channel) {
        // alphaLayout and channel must be non-null.
        ZegoExpressEngineJniAPI.enableAlphaChannelVideoEncoderJni(enable, alphaLayout.value(), channel.value());
    }

    public void enableFaceDetection(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableFaceDetection(enable, channel.value());
    }

    public void setDummyCaptureImagePath(String filePath, ZegoPublishChannel channel) {
        // filePath is passed unchanged.
        ZegoExpressEngineJniAPI.setDummyCaptureImagePathJni(filePath, channel.value());
    }

    public void setDummyCaptureImageParams(ZegoDummyCaptureImageParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImageParamsJni(params, channel.value());
    }

    /**
     * 设置采集管线的缩放模式。
     * @param mode 采集管线缩放模式，具体请参考 ZegoCapturePipelineScaleMode 说明
     */
    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        // mode must be non-null.
        ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
    }

    /**
     * 检查是否支持指定功能
     * @param featureType 功能类型，ZegoFeatureType
     */
    public static boolean isFeatureSupported(ZegoFeatureType featureType) {
        // Static, so it needs no engine instance. featureType must be non-null.
        return ZegoExpressEngineJniAPI.isFeatureSupportedJni(featureType.value());
    }

    public void enableCheckPoc(boolean enable) {
        ZegoExpressEngineJniAPI.enableCheckPocJni(enable);
    }

    /**
     * 设置变声参数，param 为空时不做处理
     * @param param ZegoVoiceChangerParam 变声参数
     */
    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        // A null param returns without any native call. Only pitch is forwarded.
        if (param == null){
            return;
        }
        ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
    }

    /**
     * 释放引擎持有的回调与子模块实例
     */
    private void release() {
        // Called only from destroyEngine, so it runs while the class lock is held, the same lock
        // the put calls in this class take. Clears eventHandler first, then every pending-callback
        // map, then the remaining handlers. apiCalledEventHandler and
        // iZegoDestroyCompletionCallback are left set.
        eventHandler = null;

        if (sRoomSetExtraInfoHandler != null) {
            // Pending callbacks are removed without being invoked, so their request IDs no longer
            // map to anything.
            sRoomSetExtraInfoHandler.clear();
        }

        if (sRoomLoginResultHandler != null) {
            sRoomLoginResultHandler.clear();
        }

        if (sRoomLogoutResultHandler != null) {
            sRoomLogoutResultHandler.clear();
        }

        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }

        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }

        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }

        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }

        if (sIMSendBroadcastMessageHandler != null) {
            sIMSendBroadcastMessageHandler.clear();
        }

        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }

        if (sIMSendTransparentMessageHandler != null) {
            sIMSendTransparentMessageHandler.clear();
        }

        if (sIMSendBarrageMessageHandler != null) {
            sIMSendBarrageMessageHandler.clear();
        }

        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }

        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }

        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }

        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }

        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }

        // Resets every handler stored by the public setters.
        iZegoAudioMixingHandler = null;
        iZegoAudioDataHandler = null;
        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;
        iZegoDataRecordEventHandler = null;
        iZegoCustomAudioProcessHandler = null;

        // engine and mUIHandler become null before the sub-object teardown below. getEngine
        // therefore returns null during it, and showToastMsg posts from other threads are dropped
        // from now on.
        engine = null;
        mUIHandler = null;

        // Only media players, range scenes, audio effect players and AI voice changers are torn
        // down here. Other sub-objects from the factories above are not touched by this method.
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();
        ZegoRangeSceneInternalImpl.destroyAllRangeSceneInstance();
        ZegoAudioEffectPlayerInternalImpl.destroyAllAudioEffectPlayer();
        ZegoAIVoiceChangerInternalImpl.destroyAllAIVoiceChangerInstance();
    }

    /**
     * 设置 App 的方向，为 null 时使用 ORIENTATION_0。
     * @param orientation 旋转角度
     */
    public void setAppOrientation(ZegoOrientation orientation) {
        // Defaults to MAIN.
        setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    /**
     * 设置 App 的方向，为 null 时使用 ORIENTATION_0。
     * @param orientation 旋转角度
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {
        // A null orientation becomes ORIENTATION_0. channel must be non-null.
        if (orientation == null) {
            ZegoExpressEngineJniAPI.setAppOrientationJni(ZegoOrientation.ORIENTATION_0.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAppOrientationJni(orientation.value(), channel.value());
        }
    }

    /**
     * 设置 App 的方向模式。
     * @param mode ZegoOrientationMode 方向模式
     */
    public void setAppOrientationMode(ZegoOrientationMode mode) {
        // mode must be non-null.
        ZegoExpressEngineJniAPI.setAppOrientationModeJni(mode.value());
    }

    /**
     * 设置变声预设。
     * @param preset 变声预设
     */
    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        // preset must be non-null.
        ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
    }

    /**
     * 设置音效均衡器效果
     * @param bandIndex 频带序号
     * @param bandGain 增益值
     */
    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        // bandIndex and bandGain are passed unchanged, with no range check here.
        ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);
    }

    /**
     * 设置混响高级参数，param 为空时不做处理。
     * @param param 混响高级参数，详见 ZegoReverbAdvancedParam
     */
    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        // A null param is ignored. Otherwise its ten fields are passed one by one, in a fixed
        // order.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping,
                    param.wetOnly, param.wetGain, param.dryGain, param.toneLow, param.toneHigh, param.preDelay,
                    param.stereoWidth);
        }
    }

    public void setReverbEchoParam(ZegoReverbEchoParam param) {
        // A null param is ignored. Otherwise the object is passed whole.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        }
    }

    public void setElectronicEffects(boolean enable, ZegoElectronicEffectsMode mode, int tonal) {
        // mode must be non-null. tonal is passed unchanged.
        ZegoExpressEngineJniAPI.setElectronicEffectsJni(enable, mode.value(), tonal);
    }

    /**
     * 开启降噪功能
     * @param enable 是否开启降噪功能
     */
    public void enableANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableANSJni(enable);
    }

    public void enableTransientANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
    }

    /**
     * 设置降噪模式
     * @param mode 降噪模式
     */
    public void setANSMode(ZegoANSMode mode) {
        // mode must be non-null.
        ZegoExpressEngineJniAPI.setANSModeJni(mode.value());
    }

    /**
     * 开启回声消除功能
     * @param enable 是否开启回声消除功能
     */
    public void enableAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAECJni(enable);
    }

    public void enableHeadphoneAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
    }

    /**
     * 设置回声消除模式
     * @param mode 回声消除模式
     */
    public void setAECMode(ZegoAECMode mode) {
        // mode must be non-null.
        ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
    }

    /**
     * 开启自动增益控制功能
     * @param enable 是否开启自动增益功能
     */
    public void enableAGC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAGCJni(enable);
    }

    public void enableAuxBgmBalance(boolean enable) {
        ZegoExpressEngineJniAPI.enableAuxBgmBalance(enable);
    }

    /**
     * 设置混响预设模式
     * @param preset 预设混响模式
     */
    public void setReverbPreset(ZegoReverbPreset preset) {
        // preset must be non-null.
        ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());
    }

    /**
     * 开启和关闭耳返功能
     * @param enable 是否开启耳返
     */
    public void enableHeadphoneMonitor(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);
    }

    /**
     * 设置耳返音量
     * @param volume 耳返音量
     */
    public void setHeadphoneMonitorVolume(int volume) {
        // volume is passed unchanged.
        ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
    }

    /**
     * 发送音频次要信息。
     * @param data 待发送的音频次要信息数据。
     * @param timestamp 时间戳
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void sendAudioSideInfo(byte[] data, double timestamp, ZegoPublishChannel channel) {
        // timestamp is a double, and data is passed as given.
        ZegoExpressEngineJniAPI.sendAudioSideInfoJni(data, timestamp, channel.value());
    }

    /**
     * 让指定的拉流静音。
     * @param streamID 拉流的流ID
     * @param bMute 是否静音
     */
    public void mutePlayStreamAudio(String streamID, boolean bMute) {
        ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, bMute);
    }

    /**
     * 停止/恢复拉取指定流的视频数据。
     * @param streamID 拉流的流ID
     * @param bMute 是否停止拉取
     */
    public void mutePlayStreamVideo(String streamID, boolean bMute) {
        ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(streamID, bMute);
    }

    /**
     * 停止/恢复发送推流的音频。
     * @param mute 是否停止发送
     */
    public void mutePublishStreamAudio(boolean mute) {
        // Defaults to MAIN.
        mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    /**
     * 停止/恢复发送推流的音频。
     * @param mute 是否停止发送
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute, channel.value());
    }

    /**
     * 停止/恢复发送推流的视频。
     * @param mute 是否停止发送
     */
    public void mutePublishStreamVideo(boolean mute) {
        // Defaults to MAIN.
        mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    /**
     * 停止/恢复发送推流的视频。
     * @param mute 是否停止发送
     * @param channel 通道，参考 ZegoPublishChannel.
     */
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute, channel.value());
    }

    /**
     * 停止/恢复所有拉流的音频。
     * @param mute 是否静音
     */
    public void muteAllPlayStreamAudio(boolean mute) {
        // muteAllPlayAudioStreams below calls a different native entry point. Each method forwards
        // only to its own.
        ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
    }

    public void muteAllPlayAudioStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayAudioStreamsJni(mute);
    }

    /**
     * 停止/恢复所有拉流的视频。
     * @param mute 是否停止
     */
    public void muteAllPlayStreamVideo(boolean mute) {
        // muteAllPlayVideoStreams below likewise has its own native entry point.
        ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(mute);
    }

    /**
     * 停止/恢复所有拉流的视频。
     * @param mute  是否停止
     */
    public void muteAllPlayVideoStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayVideoStreamsJni(mute);
    }

    /**
     * 启用语音增强功能。
     * @param enable 是否开启
     * @param level 增强等级
     */
    public void enableSpeechEnhance(boolean enable, int level) {
        // level is passed unchanged.
        ZegoExpressEngineJniAPI.enableSpeechEnhanceJni(enable, level);
    }

    /**
     * 设置音频采集立体声模式
     * @param mode 立体声模式
     */
    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
    }

    /**
     * 开启虚拟立体声
     * @param enable       是否开启
     * @param angle        声源角度
     */
    public void enableVirtualStereo(boolean enable, int angle) {
        // angle is passed unchanged.
        ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);
    }

    public void enablePlayStreamVirtualStereo(boolean enable, int angle, String streamID) {
        // Per-stream variant: the stream ID is passed last, after enable and angle.
        ZegoExpressEngineJniAPI.enablePlayStreamVirtualStereoJni(enable, angle, streamID);
    }

    /**
     * 发送广播消息。
     * @param roomID                         房间ID。
     * @param message                        发送的广播消息。
     * @param callback                       发送广播消息的结果回调，详见 IZegoIMSendBroadcastMessageCallback
     */
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback callback) {
        // The callback is stored under the returned request ID, even when null.
        int requestID = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBroadcastMessageHandler.put(requestID, callback);
        }
    }

    /**
     * 发送自定义命令。
     * @param roomID                         房间ID。
     * @param command                        发送的自定义命令。
     * @param toUserList                     用户列表。
     * @param callback                       发送自定义命令的结果回调。
     */
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList,
            IZegoIMSendCustomCommandCallback callback) {
        // A null user list is sent as an empty array. The native call takes the command, then the
        // users, then roomID, which is not this method's parameter order.
        if (toUserList == null) {
            toUserList = new ArrayList<>();
        }
        ZegoUser[] userArray = toUserList.toArray(new ZegoUser[toUserList.size()]);
        int requestID = ZegoExpressEngineJniAPI.sendCustomerMessageJni(command, userArray, roomID);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendCustomCommandHandler.put(requestID, callback);
        }
    }

    /**
     * 发送透传消息，message 为空时不做处理。
     * @param roomID                         房间ID。
     * @param message                        发送的透传消息信息，详见 ZegoRoomSendTransparentMessage 描述。
     * @param callback                       发送透传消息结果回调。
     */
    public void sendTransparentMessage(String roomID, ZegoRoomSendTransparentMessage message,
            IZegoRoomSendTransparentMessageCallback callback) {
        // A null message returns before any native call, so the callback is neither invoked nor
        // stored. A null recvUserList is replaced on the caller's message object and then copied
        // into an array of exactly its size. sendMode and sendType must be non-null.
        if (message == null) {
            return;
        }

        if (message.recvUserList == null) {
            message.recvUserList = new ArrayList<>();
        }

        int size = message.recvUserList.size();
        ZegoUser[] recvUserArray = message.recvUserList.toArray(new ZegoUser[size]);

        int requestID = ZegoExpressEngineJniAPI.sendTransparentMessageJni(roomID, message.sendMode.value(),
                message.sendType.value(), recvUserArray, message.content, message.timeOut);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendTransparentMessageHandler.put(requestID, callback);
        }
    }

    /**
     * 发送房间弹幕。
     * @param roomID                         房间ID。
     * @param message                        发送的弹幕内容。
     * @param callback                       发送房间弹幕消息的结果回调，详见 IZegoIMSendBarrageMessageCallback
     */
    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback callback) {
        // The callback is stored under the returned request ID, even when null.
        int requestID = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBarrageMessageHandler.put(requestID, callback);
        }
    }

    /**
     * 推流端截图。
     * @param callback 截图结果回调。
     * @param channel 推流的通道
     */
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        // The callback is stored before the native call, keyed by channel value rather than a
        // request ID, so it is already registered when the snapshot is requested. A second request
        // on the same channel replaces the earlier callback in the map.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }
        ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
    }

    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        takePublishStreamSnapshot(callback, ZegoPublishChannel.MAIN);
    }

    /**
     * 拉流端截图。
     * @param streamID 拉流的流id
     * @param callback 截图结果回调。
     */
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        // Same store-then-call order, keyed by streamID, so a repeat request for the same stream
        // replaces the stored callback.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPlayerTakeSnapshotResultHandler.put(streamID, callback);
        }
        ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
    }

    /**
     * 开始混流任务。输出的视频码率仍为默认值时，改用任务的视频码率，并保留原输出的编码配置。
     */
    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {
        // For each output, builds a fresh ZegoMixerOutput from the original target to get the
        // default video config. If the original's bitrate equals that default, the fresh output
        // gets the task-level bitrate plus the original codec, profile, latency and low-bitrate-HD
        // flag, and replaces the original in task.outputList. For example, an output left at the
        // default bitrate in a task with video bitrate 1500 is sent with 1500. The caller's list
        // is changed in place.
        for (int i = 0; i < task.outputList.size(); i++) {
            ZegoMixerOutput originalOutput = task.outputList.get(i);
            ZegoMixerOutput output = new ZegoMixerOutput(originalOutput.target);
            ZegoMixerOutputVideoConfig videoConfig = output.videoConfig;
            if (originalOutput.videoConfig.bitrate == videoConfig.bitrate) {
                videoConfig.bitrate = task.videoConfig.bitrate;
                videoConfig.videoCodecID = originalOutput.videoConfig.videoCodecID;
                videoConfig.encodeProfile = originalOutput.videoConfig.encodeProfile;
                videoConfig.encodeLatency = originalOutput.videoConfig.encodeLatency;
                videoConfig.enableLowBitrateHD = originalOutput.videoConfig.enableLowBitrateHD;
                task.outputList.set(i, output);
            }
        }
        // Runs after the loop, so native code receives the adjusted outputs. The callback is then
        // stored under the returned ID, even when null.
        int requestID = ZegoExpressEngineJniAPI.startMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(requestID, callback);
        }
    }

    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        // Start and stop results use separate maps.
        int requestID = ZegoExpressEngineJniAPI.stopMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(requestID, callback);
        }
    }

    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback callback) {
        // Auto-mixer start and stop share one native entry point, chosen by the boolean, and reuse
        // the regular mixer's start and stop maps.
        int requestID = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, true);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(requestID, callback);
        }
    }

    public void stopAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStopCallback callback) {
        int requestID = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, false);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(requestID, callback);
        }
    }

    /**
     * 添加转推 CDN 地址
     * @param streamID 流ID
     * @param targetURL 目标 CDN 地址
     * @param callback 操作结果回调
     */
    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        // Defaults the timeout to 0.
        addPublishCdnUrl(streamID, targetURL, 0, callback);
    }

    /**
     * 添加转推 CDN 地址
     * @param streamID 流ID
     * @param targetURL 目标 CDN 地址
     * @param timeout 超时时间
     * @param callback 操作结果回调
     */
    public void addPublishCdnUrl(String streamID, String targetURL, int timeout, IZegoPublisherUpdateCdnUrlCallback callback) {
        // Adding and removing both register in sPublisherUpdateCDNURLHandler, each under its own
        // request ID.
        int requestID = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetURL, timeout);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(requestID, callback);
        }
    }

    /**
     * 移除转推 CDN 地址
     * @param streamID 流ID
     * @param targetURL 目标 CDN 地址
     * @param callback 操作结果回调
     */
    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        // Removal takes no timeout. The callback is stored even when null.
        int requestID = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(requestID, callback);
        }
    }

    /**
     * 开启视频超分功能。
     * @param streamID 需要设置超分的拉流ID
     * @param enable 是否开启超分。
     */
    public void enableVideoSuperResolution(String streamID, boolean enable) {
        // streamID is passed unchanged.
        ZegoExpressEngineJniAPI.enableVideoSuperResolutionJni(streamID, enable);
    }

    /**
     * 初始化视频超分资源
     */
    public void initVideoSuperResolution() {
        ZegoExpressEngineJniAPI.initVideoSuperResolutionJni();
    }

    /**
     * 销毁视频超分资源
     */
    public void uninitVideoSuperResolution() {
        ZegoExpressEngineJniAPI.uninitVideoSuperResolutionJni();
    }

}
