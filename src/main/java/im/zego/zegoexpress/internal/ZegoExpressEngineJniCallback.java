/*
 * Turns engine events that arrive as raw ints, arrays, strings and buffers into typed listener
 * calls. Most methods convert their arguments on the calling thread, post a Runnable to the shared
 * mUIHandler, and check the listener field again inside it. As a result, an event is dropped when
 * mUIHandler is null and skipped when the listener is cleared before the task runs. Audio-frame,
 * video-frame, custom-process and a few other methods instead call their handler synchronously on
 * the calling thread, and two of them return a value to the caller. One-shot result methods look
 * up a callback stored by sequence number, channel or stream ID in tables held by
 * ZegoExpressEngineInternalImpl, invoke it on mUIHandler's thread and then remove the entry. Every
 * listener field and table used here is static state imported from ZegoExpressEngineInternalImpl,
 * so nothing reaches a listener until the matching field there has been set.
 */
package im.zego.zegoexpress.internal;

import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.apiCalledEventHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.eventHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.mUIHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sIMSendTransparentMessageHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sMixerStartResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sMixerStopResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sRoomLoginResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler;
import static im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.sUploadLogResultHandler;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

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
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoBackendType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioMixingData;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoFaceDetectionInfo;
import im.zego.zegoexpress.entity.ZegoFacePositionInfo;
import im.zego.zegoexpress.entity.ZegoMediaSideInfo;
import im.zego.zegoexpress.entity.ZegoNetworkProbeResult;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoRoomRecvTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRtcStatsInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoTestNetworkConnectivityResult;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields of its own; every piece of state it reads or clears is a static member of
 * ZegoExpressEngineInternalImpl, so an instance made through the public constructor carries
 * nothing and all work happens in the static methods.
 */
class ZegoExpressEngineJniCallback {

    public ZegoExpressEngineJniCallback() {}

    /** jni callback */
    public static void onPublisherRelayCDNStateUpdate(String streamID, ZegoStreamRelayCDNInfo[] infos) {
        // Copies the relay CDN info array into an ArrayList on the calling thread, so the posted
        // task captures a list holding the same element objects. A zero-length array yields an
        // empty list that is still delivered, and the copy is made even when the event is then
        // dropped below.
        final ArrayList<ZegoStreamRelayCDNInfo> infoArrayList = new ArrayList<>();
        for (int i = 0; i < infos.length; i++) {
            infoArrayList.add(infos[i]);
        }

        // Without mUIHandler there is no thread to deliver on, so the event is discarded rather
        // than delivered on the calling thread; the same guard opens nearly every posting method
        // below.
        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            public void run() {
                // eventHandler is read when the task runs, not when it was posted, so a listener
                // cleared in the meantime receives nothing and one installed in the meantime
                // receives this event.
                if (eventHandler != null) {
                    eventHandler.onPublisherRelayCDNStateUpdate(streamID, infoArrayList);
                }
            }
        });
    }

    // camera。
    public static void onRemoteCameraStateUpdate(String streamID, final int state) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // state is an ordinal: values()[state] maps 0 to the first
                    // ZegoRemoteDeviceState constant, 1 to the second and so on. A value outside
                    // that range throws ArrayIndexOutOfBoundsException inside the task on
                    // mUIHandler's thread, not in the caller. The call is routed through
                    // ZegoCallbackHelpers rather than made on eventHandler directly.
                    ZegoCallbackHelpers.callOnRemoteCameraStateUpdateMethod(eventHandler, streamID,
                            ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    public static void onRemoteMICStateUpdate(String streamID, final int state) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Uses the same ordinal mapping as the camera update. The listener method is
                    // onRemoteMicStateUpdate, so the entry point's MIC spelling does not carry
                    // over to the listener side.
                    eventHandler.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    public static void onRemoteSpeakerStateUpdate(String streamID, final int state) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Speaker state uses the same ZegoRemoteDeviceState ordinal table as camera
                    // and microphone, so one int range covers all three remote device updates.
                    eventHandler.onRemoteSpeakerStateUpdate(streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    /**
     * The map object itself is handed to the listener from the task rather than copied here, so
     * the listener sees whatever the map holds when the task runs.
     */
    public static void onPlayerSoundLevelInfoUpdate(final HashMap<String, ZegoSoundLevelInfo> soundLevelInfoHashMap) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRemoteSoundLevelInfoUpdate(soundLevelInfoHashMap);
                }
            }
        });
    }

    /**
     * Keys are Integer rather than stream ID strings; the map reaches onMixerSoundLevelUpdate
     * unchanged and uncopied.
     */
    public static void onMixerSoundLevelUpdate(final HashMap<Integer, Float> soundLevelHashMap) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onMixerSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    /**
     * Forwards to onRemoteSoundLevelUpdate, so per-stream playing levels surface to the listener
     * under the remote name; the map is passed by reference.
     */
    public static void onPlayerSoundLevelUpdate(HashMap<String, Float> soundLevelHashMap) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRemoteSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    /**
     * The auto-mixer levels map is keyed by String and forwarded as is, following the same
     * post-then-recheck pattern as the other sound level methods.
     */
    public static void onAutoMixerSoundLevelUpdate(final HashMap<String, Float> soundLevelHashMap) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onAutoMixerSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    public static void onStreamExtraInfoUpdate(ZegoStream[] streams, int updateType, String extendedData) {
        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                }
            }
        });
    }
    /**
     * The status object is captured as received and passed to the listener on mUIHandler's thread
     * without conversion.
     */
    public static void onPerformanceStatusUpdate(final ZegoPerformanceStatus status) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPerformanceStatusUpdate(status);
                }
            }
        });
    }

    public static void onEngineStateUpdate(final int state) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Unlike the ordinal lookups used elsewhere, the int goes through
                    // ZegoEngineState.getZegoEngineState, so the meaning of each value comes from
                    // that method's mapping rather than from enum order.
                    eventHandler.onEngineStateUpdate(ZegoEngineState.getZegoEngineState(state));
                }
            }
        });
    }

    // room。

    public static void onRoomStateUpdate(final String roomID, final int state, final int errorCode,
                                         final String extendedData) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // extendedData goes straight to getJsonObject without the empty-string
                    // substitution used in onRoomStateChanged. An empty string is not valid JSON,
                    // so it takes getJsonObject's catch path and the listener receives an empty
                    // object after a printed stack trace.
                    eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.values()[state], errorCode,
                            getJsonObject(extendedData));
                }
            }
        });
    }

    public static void onRoomStateChanged(final String roomID, final int state, final int errorCode,
                                          final String extendedData) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    String data = extendedData;
                    // An empty extendedData is replaced with "{}" so that getJsonObject parses it
                    // to an empty object without going through its exception path. isEmpty()
                    // requires extendedData to be non-null, otherwise the task throws
                    // NullPointerException.
                    if (data.isEmpty()) {
                        data = "{}";
                    }
                    // Here state indexes ZegoRoomStateChangedReason rather than ZegoRoomState, so
                    // the same int is read against the reason enum's order.
                    eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.values()[state], errorCode,
                            getJsonObject(data));
                }
            }
        });
    }
    public static void onRoomUserUpdate(final String roomID, final int updateType, ZegoUser[] userList) {
        // The user array is turned into an ArrayList before the handler check; the list, not the
        // array, is what the posted task captures.
        final ArrayList<ZegoUser> userArrayList = new ArrayList<ZegoUser>();
        for (int i = 0; i < userList.length; i++) {
            userArrayList.add(userList[i]);
        }

        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // updateType indexes ZegoUpdateType by ordinal, so 0 selects its first
                    // constant and 1 its second.
                    eventHandler.onRoomUserUpdate(roomID, ZegoUpdateType.values()[updateType], userArrayList);
                }
            }
        });
    }

    public static void onRoomOnlineUserCountUpdate(final String roomID, final int count) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The count is forwarded exactly as received, with no conversion or range
                    // check.
                    eventHandler.onRoomOnlineUserCountUpdate(roomID, count);
                }
            }
        });
    }

    public static void onRoomStreamUpdate(final String roomID, final int updateType, ZegoStream[] streamList,
                                          final String extendData) {
        // Copies the stream array element by element; a zero-length array still produces an update
        // carrying an empty list.
        final ArrayList<ZegoStream> streamArrayList = new ArrayList<ZegoStream>();
        for (int i = 0; i < streamList.length; i++) {
            streamArrayList.add(streamList[i]);
        }

        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // extendData is parsed into a JSONObject inside the task, on mUIHandler's
                    // thread, and malformed text yields an empty object from getJsonObject.
                    eventHandler.onRoomStreamUpdate(roomID, ZegoUpdateType.values()[updateType], streamArrayList,
                            getJsonObject(extendData));
                }
            }
        });
    }

    public static void onRoomStreamExtraInfoUpdate(final String roomID, ZegoStream[] streamList) {
        // Builds the list for the extra-info update the same way as onRoomStreamUpdate, but no
        // update type or extended data accompanies it.
        final ArrayList<ZegoStream> streamArrayList = new ArrayList<ZegoStream>();
        for (int i = 0; i < streamList.length; i++) {
            streamArrayList.add(streamList[i]);
        }

        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRoomStreamExtraInfoUpdate(roomID, streamArrayList);
                }
            }
        });
    }

    public static void onRoomExtraInfoUpdate(final String roomID, ZegoRoomExtraInfo[] roomExtraInfoList) {
        // Each ZegoRoomExtraInfo element is copied by reference into the list delivered to
        // onRoomExtraInfoUpdate.
        final ArrayList<ZegoRoomExtraInfo> infoArrayList = new ArrayList<ZegoRoomExtraInfo>();
        for (int i = 0; i < roomExtraInfoList.length; i++) {
            infoArrayList.add(roomExtraInfoList[i]);
        }

        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRoomExtraInfoUpdate(roomID, infoArrayList);
                }
            }
        });
    }

    public static void onRoomTokenWillExpire(final String roomID, final int remainTimeInSecond) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // remainTimeInSecond is passed through unchanged; this method does no timing
                    // of its own.
                    eventHandler.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                }
            }
        });
    }

    // publisher。
    public static void onPublisherStateUpdate(final String streamID, final int state, final int errorCode,
                                              final String extendedData) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Publisher state is an ordinal into ZegoPublisherState, and extendedData is
                    // parsed in the task without the empty-string substitution used for room
                    // changes.
                    eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.values()[state], errorCode,
                            getJsonObject(extendedData));
                }
            }
        });
    }

    public static void onPublisherQualityUpdate(final String streamID, final ZegoPublishStreamQuality quality) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The quality object crosses threads as the same reference, so the listener
                    // sees its fields as they stand when the task runs.
                    eventHandler.onPublisherQualityUpdate(streamID, quality);
                }
            }
        });
    }

    public static void onPublisherRecvAudioFirstFrame() {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Takes no channel argument and forwards to onPublisherCapturedAudioFirstFrame
                    // on the listener.
                    eventHandler.onPublisherCapturedAudioFirstFrame();
                }
            }
        });
    }

    public static void onPublisherVideoSizeChanged(int width, int height, int zegoPublishChannel) {
        // These final copies give the anonymous Runnable fixed values to capture. The channel is
        // resolved by ordinal through ZegoPublishChannel.values(), so an out-of-range value throws
        // when the task runs.
        final int finalWidth = width;
        final int finalHeight = height;
        final int finalZegoPublishChannel = zegoPublishChannel;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherVideoSizeChangedMethod(eventHandler, finalWidth, finalHeight,
                            ZegoPublishChannel.values()[finalZegoPublishChannel]);
                }
            }
        });
    }

    public static void onCapturedSoundLevelUpdate(final float soundLevel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The single float level is autoboxed nowhere; it is captured as a primitive
                    // and forwarded unchanged.
                    eventHandler.onCapturedSoundLevelUpdate(soundLevel);
                }
            }
        });
    }

    public static void onCapturedSoundLevelInfoUpdate(final ZegoSoundLevelInfo soundLevelInfo) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Forwards the info object for the locally captured audio; unlike the remote
                    // variant there is no map and no stream ID.
                    eventHandler.onCapturedSoundLevelInfoUpdate(soundLevelInfo);
                }
            }
        });
    }

    public static void onCapturedFrequencySpectrumUpdate(final float[] frequencySpectrum) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The spectrum array is shared with the listener, not copied, and is delivered
                    // to onCapturedAudioSpectrumUpdate.
                    eventHandler.onCapturedAudioSpectrumUpdate(frequencySpectrum);
                }
            }
        });
    }

    public static void onPublisherFaceDetectInfo(int imageWidth, int imageHeight,
                                                 ZegoFacePositionInfo[] facePositionList, int zegoPublishChannel) {
        // Assembles a ZegoFaceDetectionInfo on the calling thread. For example, a 1280×720 image
        // with two face positions becomes imageWidth 1280, imageHeight 720 and a two-element
        // facePositionList, all before the handler check.
        ZegoFaceDetectionInfo faceDetectionInfo = new ZegoFaceDetectionInfo();

        faceDetectionInfo.imageWidth = imageWidth;
        faceDetectionInfo.imageHeight = imageHeight;

        faceDetectionInfo.facePositionList = new ArrayList<>();
        for (int i = 0; i < facePositionList.length; i++) {
            faceDetectionInfo.facePositionList.add(facePositionList[i]);
        }

        final ZegoFaceDetectionInfo info = faceDetectionInfo;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The channel here goes through ZegoPublishChannel.getZegoPublishChannel
                    // instead of values()[...], so its handling of unusual ints follows that
                    // method rather than array indexing.
                    eventHandler.onPublisherFaceDetectInfo(info, ZegoPublishChannel.getZegoPublishChannel(zegoPublishChannel));
                }
            }
        });
    }

    public static void onPublisherSendVideoFirstFrame(final int zegoPublishChannel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The first sent video frame is reported through ZegoCallbackHelpers, with the
                    // channel resolved by ordinal inside the task.
                    ZegoCallbackHelpers.callOnPublisherSendVideoFirstFrameMethod(eventHandler,
                            ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    public static void onPublisherSendAudioFirstFrame(final int zegoPublishChannel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The audio counterpart calls eventHandler directly rather than through
                    // ZegoCallbackHelpers, again with an ordinal channel.
                    eventHandler.onPublisherSendAudioFirstFrame(ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    public static void onPublisherRenderVideoFirstFrame(final int zegoPublishChannel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Render first-frame events use the helper route, with the channel resolved by
                    // ordinal.
                    ZegoCallbackHelpers.callOnPublisherRenderVideoFirstFrameMethod(eventHandler,
                            ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    public static void onPublisherRecvVideoFirstFrame(final int zegoPublishChannel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Forwards to the captured-video first-frame helper, so the recv-named entry
                    // point surfaces as a capture event on the listener.
                    ZegoCallbackHelpers.callOnPublisherCapturedVideoFirstFrameMethod(eventHandler,
                            ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }
    public static void onPublisherLowFpsWarning(int codecID, int zegoPublishChannel) {
        // Both ints are copied for capture and converted only in the task, the codec via
        // getZegoVideoCodecID and the channel via getZegoPublishChannel.
        final int finalCodecID = codecID;
        final int finalZegoPublishChannel = zegoPublishChannel;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPublisherLowFpsWarning(ZegoVideoCodecID.getZegoVideoCodecID(finalCodecID),
                            ZegoPublishChannel.getZegoPublishChannel(finalZegoPublishChannel));
                }
            }
        });
    }

    public static void onPublisherMediaEvent(int event, int channel, String info) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Publisher media events are not forwarded to the event handler
            }
        });
    }

    // player。
    public static void onPlayerStateUpdate(final String streamID, final int state, final int errorCode,
                                           final String extendedData) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Player state is an ordinal into ZegoPlayerState, with the same extendedData
                    // parsing as the publisher state update.
                    eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.values()[state], errorCode,
                            getJsonObject(extendedData));
                }
            }
        });
    }

    public static void onPlayerQualityUpdate(final String streamID, final ZegoPlayStreamQuality quality) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Carries the quality object to the listener unchanged, tagged with its stream
                    // ID.
                    eventHandler.onPlayerQualityUpdate(streamID, quality);
                }
            }
        });
    }

    public static void onPlayerMediaEvent(final String streamID, final int event) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // event indexes ZegoPlayerMediaEvent by ordinal, so the int must lie within
                    // that enum's constant count.
                    eventHandler.onPlayerMediaEvent(streamID, ZegoPlayerMediaEvent.values()[event]);
                }
            }
        });
    }

    public static void onPlayerRecvAudioFirstFrame(final String streamID) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Only the stream ID is carried; there is no channel or frame data to convert.
                    eventHandler.onPlayerRecvAudioFirstFrame(streamID);
                }
            }
        });
    }

    public static void onPlayerRecvVideoFirstFrame(final String streamID) {
        if (mUIHandler == null) {
            return;
        }

        // Directly callback, no need to use handler thread
        if (eventHandler != null) {
            // Runs on the calling thread before the post below, so this synchronous notification
            // reaches the listener before the UI-thread one. It happens only when mUIHandler is
            // set, because of the early return above.
            ZegoCallbackHelpers.callOnPlayerSyncRecvVideoFirstFrameMethod(eventHandler, streamID);
        }

        // Run on the main thread for UI settting
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The second notification for the same first frame goes to a different helper
                    // method, so a listener can receive both a synchronous and a posted call per
                    // stream.
                    ZegoCallbackHelpers.callOnPlayerRecvVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }
    public static void onPlayerRenderCameraVideoFirstFrame(final String streamID) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Camera-specific first-frame render events take the helper route with just
                    // the stream ID.
                    ZegoCallbackHelpers.callOnPlayerRenderCameraVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    public static void onPlayerRenderVideoFirstFrame(final String streamID) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The general render first-frame event is also dispatched through
                    // ZegoCallbackHelpers.
                    ZegoCallbackHelpers.callOnPlayerRenderVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    public static void onPlayerVideoSizeChanged(final String streamID, int width, int height) {
        // Width and height are copied into finals and passed through the helper unchanged, with no
        // validation of zero or negative sizes here.
        final int finalWidth = width;
        final int finalHeight = height;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerVideoSizeChangedMethod(eventHandler, streamID, finalWidth,
                            finalHeight);
                }
            }
        });
    }

    public static void onPlayerVideoSuperResolutionUpdate(final String streamID, int state, int errorCode) {
        // The state int is mapped with getZegoSuperResolutionState in the task, and errorCode is
        // forwarded as a raw int.
        final int finalState = state;
        final int finalErrorCode = errorCode;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerVideoSuperResolutionUpdate(streamID,
                            ZegoSuperResolutionState.getZegoSuperResolutionState(finalState), finalErrorCode);
                }
            }
        });
    }

    // IM。
    public static void onIMRecvCustomCommand(final String roomID, final ZegoUser fromUser, final String command) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The sender ZegoUser and command string are handed over as received, with no
                    // parsing of the command.
                    eventHandler.onIMRecvCustomCommand(roomID, fromUser, command);
                }
            }
        });
    }

    public static void onIMRecvBroadcastMessage(final String roomID, ZegoBroadcastMessageInfo[] messageList) {
        // Broadcast messages are copied into an ArrayList so the listener gets a List rather than
        // the incoming array.
        final ArrayList<ZegoBroadcastMessageInfo> messageArrayList = new ArrayList<ZegoBroadcastMessageInfo>();
        for (int i = 0; i < messageList.length; i++) {
            messageArrayList.add(messageList[i]);
        }

        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onIMRecvBroadcastMessage(roomID, messageArrayList);
                }
            }
        });
    }

    public static void onIMRecvBarrageMessage(final String roomID, ZegoBarrageMessageInfo[] messageList) {
        final ArrayList<ZegoBarrageMessageInfo> messageArrayList = new ArrayList<ZegoBarrageMessageInfo>();

        // Arrays.asList wraps the array and addAll copies its references, giving the same result
        // as the index loops used elsewhere.
        messageArrayList.addAll(Arrays.asList(messageList));

        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onIMRecvBarrageMessage(roomID, messageArrayList);
                }
            }
        });
    }

    public static void onLocalDeviceExceptionOccurred(int exceptionType, int deviceType, final String deviceName) {
        if (mUIHandler == null) {
            return;
        }

        // Both type ints are copied for capture after the handler check; inside the task each
        // indexes its enum by ordinal, so exception type and device type must each be valid
        // ordinals.
        final int finalExceptionType = exceptionType;
        final int finalDeviceType = deviceType;
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType.values()[finalExceptionType],
                            ZegoDeviceType.values()[finalDeviceType], deviceName);
                }
            }
        });
    }

    /**
     * Called when the media side information is received
     */
    public static void onPlayerRecvMediaSideInfo(ZegoMediaSideInfo sideInfo) {
        final ZegoMediaSideInfo data = sideInfo;
        // streamID is read on the calling thread so the posted task does not need to dereference
        // sideInfo later.
        String streamID = sideInfo.streamID;
        // The byte count is the buffer's remaining bytes. For example, position 0 and limit 12
        // gives a 12-byte copy, after which get has moved the position to 12.
        final int dataLength = data.SEIData.remaining();
        final byte[] mediaSideInfoData = new byte[dataLength];
        // Copying into a fresh array lets the posted task keep the bytes after the buffer is
        // reused. The rewind that follows sets the position back to 0, so
        // onPlayerRecvMediaSideInfo receives the buffer readable from its start. The Buffer cast
        // binds the call to Buffer.rewind() rather than a ByteBuffer-typed override.
        data.SEIData.get(mediaSideInfoData, 0, dataLength);
        ((Buffer) data.SEIData).rewind();
        if (mUIHandler == null) {
            return;
        }
        // The posted onPlayerRecvSEI gets the copied array, so it does not depend on the buffer's
        // later position or contents.
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onPlayerRecvSEI(streamID, mediaSideInfoData);
                }
            }
        });
        // These two calls run synchronously on the calling thread, usually before the posted task.
        // The first receives the same copied array and the second the rewound ZegoMediaSideInfo
        // itself. Both are skipped when mUIHandler is null because of the return above.
        if (eventHandler != null) {
            eventHandler.onPlayerSyncRecvSEI(streamID, mediaSideInfoData);
            eventHandler.onPlayerRecvMediaSideInfo(data);
        }
    }

    /**
     * other function。
     */
    public static void onCapturedDataRecordStateUpdate(final int state, final int errorCode, final String filePath,
                                                       final int recordType, final int channel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Data record events use their own listener field rather than eventHandler, so
                // they are delivered even when no general event handler is set.
                if (iZegoDataRecordEventHandler != null) {
                    // A fresh ZegoDataRecordConfig is rebuilt on each event from the file path and
                    // record type only. Any other config fields keep their defaults, so this is
                    // not the caller's original config object.
                    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
                    config.filePath = filePath;
                    config.recordType = ZegoDataRecordType.getZegoDataRecordType(recordType);
                    iZegoDataRecordEventHandler.onCapturedDataRecordStateUpdate(ZegoDataRecordState.getZegoDataRecordState(state), errorCode, config,
                            ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    public static void onCapturedDataRecordProgressUpdate(final long duration, final long currentFileSize,
                                                          final ZegoPublishStreamQuality quality, final String filePath,
                                                          final int recordType, final int channel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (iZegoDataRecordEventHandler != null) {
                    // The progress object is assembled inside the task from the duration, file
                    // size and quality captured from the caller.
                    ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
                    progress.currentFileSize = currentFileSize;
                    progress.duration = duration;
                    progress.quality = quality;

                    // As in the state update, the config is reconstructed from filePath and
                    // recordType rather than retrieved from stored state.
                    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
                    config.filePath = filePath;
                    config.recordType = ZegoDataRecordType.getZegoDataRecordType(recordType);

                    iZegoDataRecordEventHandler.onCapturedDataRecordProgressUpdate(progress, config,
                            ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    public static void onDebugError(final int errorCode, final String funcName, final String info) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Error code, function name and info text pass through as raw values.
                    eventHandler.onDebugError(errorCode, funcName, info);
                }
            }
        });
    }

    public static void onApiCalledResult(final int errorCode, final String funcName, final String info) {
        // Falls back to the main looper when no UI handler is set
        Handler handler = mUIHandler == null ? new Handler(Looper.getMainLooper()) : mUIHandler;
        // The handler chosen is posted to immediately, so when mUIHandler is null each call builds
        // a new main-looper Handler. API results are delivered in that case, unlike every other
        // posted event here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // apiCalledEventHandler is a separate listener from eventHandler, checked at run
                // time like the others.
                if (apiCalledEventHandler != null) {
                    apiCalledEventHandler.onApiCalledResult(errorCode, funcName, info);
                }
            }
        });
    }

    public static void onEngineUninitUpdate() {
        // Runs synchronously with no mUIHandler check. The callback is invoked once and then
        // cleared, so a later uninit notification finds null and does nothing.
        if (iZegoDestroyCompletionCallback != null) {
            iZegoDestroyCompletionCallback.onDestroyCompletion();
            iZegoDestroyCompletionCallback = null;
        }
    }

    /**
     * Callback event interface
     */
    public static void onFatalError(final int errorCode) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Fatal errors are posted like ordinary events, so they are dropped when
                    // mUIHandler is null.
                    eventHandler.onFatalError(errorCode);
                }
            }
        });
    }

    public static void onNetworkQuality(final String userID, int up, int down) {
        // Uplink and downlink quality ints are mapped separately by getZegoStreamQualityLevel, so
        // each can resolve to a different level for the same user ID.
        final int finalUp = up;
        final int finalDown = down;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onNetworkQuality(userID, ZegoStreamQualityLevel.getZegoStreamQualityLevel(finalUp),
                            ZegoStreamQualityLevel.getZegoStreamQualityLevel(finalDown));
                }
            }
        });
    }

    public static void onNetworkTimeSynchronized() {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Takes no arguments; it only notifies the listener on mUIHandler's thread.
                    eventHandler.onNetworkTimeSynchronized();
                }
            }
        });
    }

    public static void onNetworkModeChanged(final int networkMode) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // networkMode indexes ZegoNetworkMode by ordinal inside the task.
                    eventHandler.onNetworkModeChanged(ZegoNetworkMode.values()[networkMode]);
                }
            }
        });
    }

    public static void onNetworkSpeedTestError(final int errorCode, final int type) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // type indexes ZegoNetworkSpeedTestType by ordinal; errorCode is not
                    // interpreted here.
                    eventHandler.onNetworkSpeedTestError(errorCode, ZegoNetworkSpeedTestType.values()[type]);
                }
            }
        });
    }

    public static void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality quality, final int type) {
        // The quality object is captured unchanged for the speed test update; type uses the same
        // ordinal mapping as the error callback.
        final ZegoNetworkSpeedTestQuality finalQuality = quality;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onNetworkSpeedTestQualityUpdate(finalQuality, ZegoNetworkSpeedTestType.values()[type]);
                }
            }
        });
    }

    public static void onPublisherDummyCaptureImagePathError(final int errorCode, final String path, final int channel) {
        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // path is forwarded as received and the channel is resolved with
                    // getZegoPublishChannel.
                    eventHandler.onPublisherDummyCaptureImagePathError(errorCode, path,
                            ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    public static void onPlayerLowFpsWarning(final int codecID, final String streamID) {
        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // This codec lookup indexes ZegoVideoCodecID.values() by ordinal, whereas the
                    // publisher low-fps warning uses getZegoVideoCodecID.
                    ZegoCallbackHelpers.callOnPlayerLowFpsWarningMethod(eventHandler,
                            ZegoVideoCodecID.values()[codecID], streamID);
                }
            }
        });
    }

    public static void onVideoBackendTypeChanged(int type) {
        // Called synchronously on the calling thread without using mUIHandler, so the listener
        // must tolerate being invoked off the UI thread.
        if (eventHandler != null) {
            eventHandler.onVideoBackendTypeChanged(ZegoVideoBackendType.getZegoVideoBackendType(type));
        }
    }

    public static void onVideoObjectSegmentationStateChanged(final int state, final int channel, final int errorCode) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The segmentation state indexes its enum by ordinal, while the channel uses
                    // getZegoPublishChannel.
                    eventHandler.onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState.values()[state],
                            ZegoPublishChannel.getZegoPublishChannel(channel), errorCode);
                }
            }
        });
    }


    public static void onRtcStats(final ZegoRtcStatsInfo info) {

        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The stats object is delivered by reference on mUIHandler's thread.
                    eventHandler.onRtcStats(info);
                }
            }
        });
    }

    public static void onAudioVADStateUpdate(int monitorType, int stableState) {
        // Monitor type and stable state are copied, then converted by their respective lookup
        // methods inside the task.
        final int finalMonitorType = monitorType;
        final int finalStableState = stableState;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType.getZegoAudioVADStableStateMonitorType(finalMonitorType),
                            ZegoAudioVADType.getZegoAudioVADType(finalStableState));
                }
            }
        });
    }

    /**
     * render回调。
     */
    public static void onCustomVideoRenderCapturedFrameData(ByteBuffer[] data, int[] dataLength,
                                                            int[] dataStrides, int width, int height,
                                                            int dataFormat, int flipMode, int rotation,
                                                            int zegoPublishChannel) {
        // Video render callbacks run synchronously on the calling thread and are not posted, so
        // frame buffers reach the render handler while the caller is still inside this method.
        if (mCustomVideoRenderHandler != null) {
            final ZegoVideoFrameParam videoFrameParam = new ZegoVideoFrameParam();
            // Copies one stride per plane into the param's strides array, so dataStrides must not
            // be longer than that array or the loop throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < dataStrides.length; i++) {
                videoFrameParam.strides[i] = dataStrides[i];
            }
            // dataFormat indexes ZegoVideoFrameFormat by ordinal.
            videoFrameParam.format = ZegoVideoFrameFormat.values()[dataFormat];

            videoFrameParam.width = width;
            videoFrameParam.height = height;
            // Rotation is stored as the raw int; the flip mode is not part of the param and is
            // passed as a separate argument below.
            videoFrameParam.rotation = rotation;

            // The ByteBuffer array and length array are handed over as received; flip mode and
            // channel are resolved by ordinal.
            ZegoCallbackHelpers.callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(mCustomVideoRenderHandler, data,
                    dataLength, videoFrameParam, ZegoVideoFlipMode.values()[flipMode],
                    ZegoPublishChannel.values()[zegoPublishChannel]);
        }
    }

    public static void onCustomVideoRenderRemoteFrameData(ByteBuffer[] data, int[] dataLength, int[] dataStrides,
                                                          int width, int height, int dataFormat, int rotation,
                                                          String streamID) {
        // Builds the same frame param as the captured path, but there is no flip mode and the
        // frame is identified by stream ID instead of channel.
        if (mCustomVideoRenderHandler != null) {
            final ZegoVideoFrameParam videoFrameParam = new ZegoVideoFrameParam();
            for (int i = 0; i < dataStrides.length; i++) {
                videoFrameParam.strides[i] = dataStrides[i];
            }
            videoFrameParam.format = ZegoVideoFrameFormat.values()[dataFormat];

            videoFrameParam.width = width;
            videoFrameParam.height = height;

            videoFrameParam.rotation = rotation;

            // Remote frames are dispatched synchronously with the buffers, lengths, frame param
            // and stream ID.
            ZegoCallbackHelpers.callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(mCustomVideoRenderHandler, data,
                    dataLength, videoFrameParam, streamID);
        }
    }

    public static void onRemoteVideoFrameEncodedData(ByteBuffer data, int dataLength, int dataFormat, boolean isKeyFrame,
                                                     int width, int height, ByteBuffer SEIData, int SEIDataLength,
                                                     long timestamp, String streamID) {
        if (mCustomVideoRenderHandler != null) {
            // Describes an encoded frame: key-frame flag, format from
            // getZegoVideoEncodedFrameFormat, size and the SEI buffer with its length. The SEI
            // buffer is referenced, not copied.
            final ZegoVideoEncodedFrameParam videoFrameParam = new ZegoVideoEncodedFrameParam();
            videoFrameParam.isKeyFrame = isKeyFrame;
            videoFrameParam.format = ZegoVideoEncodedFrameFormat.getZegoVideoEncodedFrameFormat(dataFormat);
            videoFrameParam.width = width;
            videoFrameParam.height = height;
            videoFrameParam.SEIData = SEIData;
            videoFrameParam.SEIDataLength = SEIDataLength;

            // The encoded data buffer, its length and the timestamp are passed alongside the param
            // rather than inside it.
            ZegoCallbackHelpers.callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(mCustomVideoRenderHandler, data,
                    dataLength, videoFrameParam, timestamp, streamID);
        }
    }

    /**
     * Mix stream callback
     */

    public static void onMixerStartResult(final int taskID, final int errorCode, final String extendData) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The start callback is looked up by taskID inside the task, so a callback stored
                // before the result is posted is found even if the result arrives quickly.
                IZegoMixerStartCallback handler = sMixerStartResultHandler.get(taskID);
                if (handler != null) {
                    handler.onMixerStartResult(errorCode, getJsonObject(extendData));
                }
                // The entry is removed whether or not a callback was found, making each taskID
                // one-shot; a repeated result for the same ID finds nothing.
                sMixerStartResultHandler.remove(taskID);
            }
        });
    }

    public static void onMixerStopResult(final int taskID, final int errorCode) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Stop results follow the same lookup, invoke and remove sequence, keyed by
                // taskID.
                IZegoMixerStopCallback handler = sMixerStopResultHandler.get(taskID);
                if (handler != null) {
                    handler.onMixerStopResult(errorCode);
                }
                sMixerStopResultHandler.remove(taskID);
            }
        });
    }

    public static void onMixerRelayCDNStateUpdate(ZegoStreamRelayCDNInfo[] infos, final String taskID) {
        // Relay CDN info for a mixer task is copied into a list, as for publisher relay updates,
        // but keyed by taskID string.
        final ArrayList<ZegoStreamRelayCDNInfo> infoArrayList = new ArrayList<>();
        for (int i = 0; i < infos.length; i++) {
            infoArrayList.add(infos[i]);
        }

        if (mUIHandler == null) {
            return;
        }

        mUIHandler.post(new Runnable() {
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onMixerRelayCDNStateUpdate(taskID, infoArrayList);
                }
            }
        });
    }

    public static void onPlayerSwitched(final String streamID, final int errorCode) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Stream ID and error code are forwarded unchanged on mUIHandler's thread.
                    eventHandler.onPlayerSwitched(streamID, errorCode);
                }
            }
        });
    }

    public static void onPlayerStreamEvent(final int event, final String streamID, final String info) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The event int is converted with getZegoStreamEvent; info is passed as a raw
                    // string.
                    eventHandler.onPlayerStreamEvent(ZegoStreamEvent.getZegoStreamEvent(event), streamID, info);
                }
            }
        });
    }

    public static void onPublisherStreamEvent(final int event, final String streamID, final String info) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Publisher stream events use the same conversion and argument order as player
                    // stream events.
                    eventHandler.onPublisherStreamEvent(ZegoStreamEvent.getZegoStreamEvent(event), streamID, info);
                }
            }
        });
    }

    public static void onScreenCaptureMobileStart() {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The mobile start notification surfaces as onScreenCaptureStart on the
                    // listener.
                    eventHandler.onScreenCaptureStart();
                }
            }
        });
    }

    public static void onScreenCaptureMobileExceptionOccurred(final int type) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The exception int is converted with getZegoScreenCaptureExceptionType before
                    // delivery.
                    eventHandler.onScreenCaptureExceptionOccurred(ZegoScreenCaptureExceptionType.getZegoScreenCaptureExceptionType(type));
                }
            }
        });
    }

    public static ZegoAudioMixingData onAudioMixingCopyData(int dataLength) {
        // Synchronous and returns the handler's data to the caller; with no mixing handler set the
        // caller receives null.
        if (iZegoAudioMixingHandler != null) {
            return iZegoAudioMixingHandler.onAudioMixingCopyData(dataLength);
        } else {
            return null;
        }
    }

    //实验性api回调
    public static void onRecvExperimentalAPI(String content) {
        // The experimental API content is captured and forwarded as an unparsed string.
        final String finalContent = content;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRecvExperimentalAPI(finalContent);
                }
            }
        });
    }

    /**
     * Receive room transparent message
     */
    public static void onRecvRoomTransparentMessage(final String roomID, ZegoUser sendUser, byte[] message) {
        if (mUIHandler == null) {
            return;
        }
        // Builds the received message after the handler check, so no object is created when the
        // event is dropped. The byte array and sender are stored by reference.
        final ZegoRoomRecvTransparentMessage messageInfo = new ZegoRoomRecvTransparentMessage();
        messageInfo.content = message;
        messageInfo.sendUser = sendUser;
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onRecvRoomTransparentMessage(roomID, messageInfo);
                }
            }
        });
    }

    /**
     * Custom Video Capture
     */
    public static void onCustomVideoCaptureWillStart(final int channel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Capture start uses its own handler field and resolves the channel with
                // getZegoPublishChannel.
                if (mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStartMethod(mCustomVideoCaptureHandler,
                            ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    public static void onCustomVideoCaptureWillStop(final int channel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCustomVideoCaptureHandler != null) {
                    // The stop path resolves the channel by ordinal, unlike the start path just
                    // above.
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStopMethod(mCustomVideoCaptureHandler,
                            ZegoPublishChannel.values()[channel]);
                }
            }
        });
    }

    public static void onEncodedDataTrafficControl(final int width, final int height, final int fps,
                                                   final int videoKBitrate, final int zegoPublishChannel) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Width, height, fps and bitrate in kbit/s are passed to the capture handler
                // unchanged for traffic control.
                if (mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnEncodedDataTrafficControlMethod(
                            mCustomVideoCaptureHandler, width, height, fps, videoKBitrate,
                            ZegoPublishChannel.getZegoPublishChannel(zegoPublishChannel));
                }
            }
        });
    }

    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(final int width, final int height, final int channel) {
        // Synchronous and returns whatever the process handler supplies for the given size and
        // channel; with no handler the caller receives null. The channel is resolved by ordinal.
        if (mCustomVideoProcessHandler != null) {
            return ZegoCallbackHelpers.getCustomVideoProcessInputSurfaceTexture(mCustomVideoProcessHandler, width, height, ZegoPublishChannel.values()[channel]);
        } else {
            return null;
        }
    }

    public static void onRequestDumpData() {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Dump-data notifications carry no arguments for this first event and are
                    // posted like ordinary events.
                    eventHandler.onRequestDumpData();
                }
            }
        });
    }

    public static void onRequestUploadDumpData(final String dumpDir, final boolean takePhoto) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The dump directory and photo flag are passed through unchanged.
                    eventHandler.onRequestUploadDumpData(dumpDir, takePhoto);
                }
            }
        });
    }

    public static void onStartDumpData(final int errorCode) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Start of dumping reports only an error code.
                    eventHandler.onStartDumpData(errorCode);
                }
            }
        });
    }

    public static void onStopDumpData(final int errorCode, final String dumpDir) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // The stop event also reports the dump directory alongside the error code.
                    eventHandler.onStopDumpData(errorCode, dumpDir);
                }
            }
        });
    }

    public static void onUploadDumpData(final int errorCode) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // Upload completion reports only an error code.
                    eventHandler.onUploadDumpData(errorCode);
                }
            }
        });
    }

    public static void onAudioRouteChange(final int audioRoute) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    // audioRoute indexes ZegoAudioRoute by ordinal inside the task.
                    eventHandler.onAudioRouteChange(ZegoAudioRoute.values()[audioRoute]);
                }
            }
        });
    }

    public static void onCustomVideoProcessStart(final int channel) {
        // Process start and stop are delivered synchronously, not posted, with the channel from
        // getZegoPublishChannel.
        if (mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStartMethod(mCustomVideoProcessHandler,
                    ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    public static void onCustomVideoProcessStop(final int channel) {
        // Synchronous like the start callback, so the handler is notified before the caller
        // continues.
        if (mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStopMethod(mCustomVideoProcessHandler,
                    ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    public static void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, int zegoPublishChannel) {
      // Texture frames are passed synchronously with their ID, size and reference time; the
      // channel is resolved by ordinal.
      if(mCustomVideoProcessHandler != null) {
          ZegoCallbackHelpers.onCapturedUnprocessedTextureData(mCustomVideoProcessHandler, textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.values()[zegoPublishChannel]);
      }
    }

    public static void onCapturedUnprocessedRawData(ByteBuffer data, int[] dataLength, final ZegoVideoFrameParam param, long referenceTimeMillisecond, final int zegoPublishChannel) {
        // Raw frames arrive with a ready-made ZegoVideoFrameParam that is forwarded as is,
        // together with the buffer and lengths.
        if(mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.onCapturedUnprocessedRawData(mCustomVideoProcessHandler, data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.values()[zegoPublishChannel]);
        }
    }

    public static void onPlayerRecvAudioSideInfo(String streamID, byte[] data, int dataLength) {
        // Synchronous, and the byte array reaches the listener as received; only streamID and data
        // are forwarded.
        if (eventHandler != null) {
            eventHandler.onPlayerRecvAudioSideInfo(streamID, data);
        }
    }

    /** Audio aligned callback **/
    public static void onAlignedAudioAuxData(ByteBuffer data, int dataLength, ZegoAudioFrameParam frameParam) {
        // Aligned aux audio is delivered synchronously to the custom audio process handler with
        // the frame param as received.
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onAlignedAudioAuxData(data, dataLength, frameParam);
        }
    }

    public static void onPublisherVideoEncoderChanged(int fromCodecId, int toCodecID, int publishChannel) {
        // The from and to codec ints and the channel are each indexed by ordinal inside the task,
        // so all three must be valid positions in their enums.
        final int finalFromCodecID = fromCodecId;
        final int finalToCodecID = toCodecID;
        final int finalPublishChannel = publishChannel;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherVideoEncoderChangedMethod(eventHandler,
                            ZegoVideoCodecID.values()[finalFromCodecID], ZegoVideoCodecID.values()[finalToCodecID],
                            ZegoPublishChannel.values()[finalPublishChannel]);
                }
            }
        });
    }

    private static JSONObject getJsonObject(String jsonString) {
        try {
            // Parses the text as a JSON object. Malformed input, or text that is valid JSON but
            // not an object, throws JSONException and is handled below.
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            // The parse failure is only printed; it is not reported to any listener.
            e.printStackTrace();
        }
        // Reached only after a parse failure, so callers always get a non-null JSONObject, empty
        // in the failure case.
        return new JSONObject();
    }

    public static void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
        // Captured audio is handed to the process handler synchronously, so changes to the buffer
        // can be seen by the caller after return.
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessCapturedAudioData(data, dataLength, param, timestamp);
        }
    }

    public static void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
        // The post-headphone-monitor variant receives the same arguments as the plain
        // captured-audio callback.
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(data, dataLength, param, timestamp);
        }
    }

    public static void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID, double timestamp) {
        // Remote audio processing also carries the stream ID the data belongs to.
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessRemoteAudioData(data, dataLength, param, streamID, timestamp);
        }
    }

    public static void onProcessPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
        // Playback processing mirrors the captured variant, with its own handler method.
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessPlaybackAudioData(data, dataLength, param, timestamp);
        }
    }

    public static void onBeforeAudioPrepAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
        if (iZegoCustomAudioProcessHandler != null) {
            // The sample rate and channel ints are turned into a ZegoAudioFrameParam before the
            // call, so the handler never sees the raw ints.
            ZegoAudioFrameParam frameParam = new ZegoAudioFrameParam();
            frameParam.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            frameParam.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoCustomAudioProcessHandler.onBeforeAudioPrepAudioData(data, dataLength, frameParam);
        }
    }

    public static void onCapturedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
        // Observed audio goes to iZegoAudioDataHandler, a field separate from the process handler,
        // with a frame param built for each call.
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam frameParam = new ZegoAudioFrameParam();
            frameParam.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            frameParam.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onCapturedAudioData(data, dataLength, frameParam);
        }
    }

    public static void onPlaybackAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
        // Playback data builds its param the same way and is delivered synchronously.
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam frameParam = new ZegoAudioFrameParam();
            frameParam.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            frameParam.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onPlaybackAudioData(data, dataLength, frameParam);
        }
    }

    public static void onMixedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
        // Mixed data follows the same pattern, building the param with getZegoAudioSampleRate and
        // getZegoAudioChannel.
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam frameParam = new ZegoAudioFrameParam();
            frameParam.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            frameParam.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onMixedAudioData(data, dataLength, frameParam);
        }
    }

    public static void onPlayerAudioData(ByteBuffer data, int dataLength, String streamID, int sampleRate, int channel) {
        // For player audio the stream ID is passed after the frame param, in a different order
        // from this method's own parameters.
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam frameParam = new ZegoAudioFrameParam();
            frameParam.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            frameParam.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onPlayerAudioData(data, dataLength, frameParam, streamID);
        }
    }

    public static void onRoomLoginResult(final int seq, final int errorCode, final String extendedData) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Reads and removes the login callback while holding the
                // ZegoExpressEngineInternalImpl class monitor, so this does not interleave with
                // other code synchronized on that monitor.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLoginCallback loginHandler = sRoomLoginResultHandler.get(seq);
                    if (loginHandler != null) {
                        String data = extendedData;
                        // Same empty-to-"{}" rule as onRoomStateChanged, applied only when a
                        // callback exists.
                        if (data.isEmpty()) {
                            data = "{}";
                        }
                        loginHandler.onRoomLoginResult(errorCode, getJsonObject(data));
                    }
                    // Removes the seq entry even when no callback was stored, so each sequence
                    // number is consumed by its first result.
                    sRoomLoginResultHandler.remove(seq);
                }
            }
        });
    }
    public static void onRoomLogoutResult(final int seq, final int errorCode, final String extendedData) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Logout results use the same lock, empty-data substitution and one-shot removal
                // as login, against their own table.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLogoutCallback logoutHandler = sRoomLogoutResultHandler.get(seq);
                    if (logoutHandler != null) {
                        String data = extendedData;
                        if (data.isEmpty()) {
                            data = "{}";
                        }
                        logoutHandler.onRoomLogoutResult(errorCode, getJsonObject(data));
                    }
                    sRoomLogoutResultHandler.remove(seq);
                }
            }
        });
    }

    public static void onRoomSetRoomExtraInfoResult(final String roomID, final String key, final int errorCode, final int seq) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Looks up and removes the set-extra-info callback under the class monitor. roomID
                // and key are received but not passed to the callback.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomSetRoomExtraInfoCallback roomSetExtraInfoHandler = sRoomSetExtraInfoHandler.get(seq);
                    if (roomSetExtraInfoHandler != null) {
                        roomSetExtraInfoHandler.onRoomSetRoomExtraInfoResult(errorCode);
                    }
                    sRoomSetExtraInfoHandler.remove(seq);
                }
            }
        });
    }

    public static void onIMSendBroadcastMessageResult(final String roomID, final int errorCode, final int seq, final long messageID) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Broadcast results run under the same monitor, and the callback receives the
                // error code and the numeric message ID.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoIMSendBroadcastMessageCallback broadcastMessageHandler = sIMSendBroadcastMessageHandler.get(seq);
                    if (broadcastMessageHandler != null) {
                        broadcastMessageHandler.onIMSendBroadcastMessageResult(errorCode, messageID);
                    }

                    sIMSendBroadcastMessageHandler.remove(seq);
                }
            }
        });
    }

    public static void onIMSendBarrageMessageResult(final int seq, final int errorCode, final String messageID) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Barrage results read and remove their table without taking the class monitor,
                // unlike the broadcast result above; messageID here is a string.
                IZegoIMSendBarrageMessageCallback barrageMessageHandler = sIMSendBarrageMessageHandler.get(seq);
                if (barrageMessageHandler != null) {
                    barrageMessageHandler.onIMSendBarrageMessageResult(errorCode, messageID);
                }
                sIMSendBarrageMessageHandler.remove(seq);
            }
        });
    }

    public static void onRoomSendTransparentMessageResult(final String roomID, final int errorCode, final int seq) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The transparent-message result is looked up by seq, invoked with the error code
                // only and then removed.
                IZegoRoomSendTransparentMessageCallback transparentMessageHandler = sIMSendTransparentMessageHandler.get(seq);
                if (transparentMessageHandler != null) {
                    transparentMessageHandler.onRoomSendTransparentMessageResult(errorCode);
                }
                sIMSendTransparentMessageHandler.remove(seq);
            }
        });
    }

    public static void onIMSendCustomCommandResult(final String roomID, final int errorCode, final int seq) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Custom command results follow the same unlocked lookup, invoke and remove
                // sequence.
                IZegoIMSendCustomCommandCallback customCommandHandler = sIMSendCustomCommandHandler.get(seq);
                if (customCommandHandler != null) {
                    customCommandHandler.onIMSendCustomCommandResult(errorCode);
                }
                sIMSendCustomCommandHandler.remove(seq);
            }
        });
    }

    public static void onTestNetworkConnectivityCallback(final int seq, final int errorCode, final ZegoTestNetworkConnectivityResult result) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Here the seq entry is removed only after a callback was found and invoked.
                IZegoTestNetworkConnectivityCallback testNetworkConnectivityCallback = sTestNetworkConnectivityHandler.get(seq);
                if (testNetworkConnectivityCallback != null) {
                    testNetworkConnectivityCallback.onTestNetworkConnectivityCallback(errorCode, result);
                    sTestNetworkConnectivityHandler.remove(seq);
                }
            }
        });
    }

    public static void onPublisherUpdateStreamExtraInfoResult(final int errorCode, final int seq) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The stream-extra-info callback is removed only when present, matching the
                // connectivity result pattern.
                IZegoPublisherSetStreamExtraInfoCallback testNetworkConnectivityCallback = sPublisherUpdateStreamExtraInfoHandler.get(seq);
                if (testNetworkConnectivityCallback != null) {
                    testNetworkConnectivityCallback.onPublisherSetStreamExtraInfoResult(errorCode);
                    sPublisherUpdateStreamExtraInfoHandler.remove(seq);
                }
            }
        });
    }

    public static void onNetworkProbeResultCallback(final int seq, final int errorCode, final ZegoNetworkProbeResult result) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Probe results pass the result object by reference and remove the seq entry only
                // after delivery.
                IZegoNetworkProbeResultCallback networkProbeHandler = sNetworkProbeResultHandler.get(seq);
                if (networkProbeHandler != null) {
                    networkProbeHandler.onNetworkProbeResult(errorCode, result);
                    sNetworkProbeResultHandler.remove(seq);
                }
            }
        });
    }

    public static void onPublisherUpdateCdnUrlResult(final String streamID, final int errorCode, final int seq) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The CDN URL update callback receives only the error code; streamID is not used
                // in the lookup.
                IZegoPublisherUpdateCdnUrlCallback networkProbeHandler = sPublisherUpdateCDNURLHandler.get(seq);
                if (networkProbeHandler != null) {
                    networkProbeHandler.onPublisherUpdateCdnUrlResult(errorCode);
                    sPublisherUpdateCDNURLHandler.remove(seq);
                }
            }
        });
    }

    public static void onPublisherTakeSnapshotResult(final int channel, final int errorCode, final Bitmap image) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // This table is keyed by the channel int rather than a sequence number, so the
                // lookup finds whichever callback is stored under that channel and removes it
                // after delivering the bitmap.
                IZegoPublisherTakeSnapshotCallback networkProbeHandler = sPublisherTakeSnapshotResultHandler.get(channel);
                if (networkProbeHandler != null) {
                    networkProbeHandler.onPublisherTakeSnapshotResult(errorCode, image);
                    sPublisherTakeSnapshotResultHandler.remove(channel);
                }
            }
        });
    }

    public static void onPlayerTakeSnapshotResult(final String streamID, final int errorCode, final Bitmap image) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Player snapshots are keyed by stream ID, so the stored callback for that stream
                // receives the bitmap and is then removed.
                IZegoPlayerTakeSnapshotCallback networkProbeHandler = sPlayerTakeSnapshotResultHandler.get(streamID);
                if (networkProbeHandler != null) {
                    networkProbeHandler.onPlayerTakeSnapshotResult(errorCode, image);
                    sPlayerTakeSnapshotResultHandler.remove(streamID);
                }
            }
        });
    }

    public static void onUploadLogResultCallback(final int seq, final int errorCode) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Log upload results are keyed by seq and removed after the callback runs.
                IZegoUploadLogResultCallback uploadLogHandler = sUploadLogResultHandler.get(seq);
                if (uploadLogHandler != null) {
                    uploadLogHandler.onUploadLogResult(errorCode);
                    sUploadLogResultHandler.remove(seq);
                }
            }
        });
    }

    public static void onPlayerFrequencySpectrumUpdate(final HashMap<String, float[]> rawData) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The per-stream spectrum map is forwarded uncopied as onRemoteAudioSpectrumUpdate
                // on mUIHandler's thread.
                if (eventHandler != null) {
                    eventHandler.onRemoteAudioSpectrumUpdate(rawData);
                }
            }
        });
    }
}
