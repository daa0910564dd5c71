/*
 * Adapts the Zego Express SDK to the CallEngine interface. init creates the engine from KeyCenter
 * values and bindEvent attaches the listener. loginRoom joins a room, startPublish sends the local
 * camera and mic, and startPreview plays a remote stream; logoutRoom and release undo these steps.
 * Boolean flags record how far that sequence has gone, and most state-changing methods return
 * silently when their prerequisite flag is unset, so calls made out of order never reach the SDK.
 */
package com.zenberex.call.engine.zego;

import android.app.Application;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.StringUtils;
import com.zenberex.call.engine.CallEngine;
import com.zenberex.call.engine.CallEngineEvent;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.jetbrains.annotations.NotNull;

public class ZegoEngineImpl implements CallEngine {
    private static final String TAG = "ZegoEngineImpl";
    private CallEngineEvent eventHandler;
    private ZegoExpressEngine mEngine;
    private ZegoUser user;
    private String roomID;
    private boolean isLoginRoom = false;
    private boolean isCreateEngine = false;
    private boolean isPreviewStream = false;
    private boolean isPublishStream = false;
    private boolean isPublishScreenShare = false;
    /**
     * Incremented by each init; release captures it so that a destroy callback finishing after a
     * later init cannot clear isCreateEngine for the new engine.
     */
    private int engineGeneration = 0;

    /**
     * Tracked here rather than queried from the SDK; it is set by startPublish and the camera
     * open/close methods and is left unchanged by stopPublish.
     */
    private boolean isCameraOpen = true;

    /**
     * Flipped by switchCamara; it starts true and is not reset on release.
     */
    private boolean isUseFrontCamera = true;
    private ZegoMediaPlayer mediaPlayer;
    private String mPreviewStreamID;
    private String mPublishStreamID;

    @Override
    public void bindEvent(@NonNull CallEngineEvent eventHandler) {
        // Requires init first, since mEngine stays null until createEngine has run.
        if (!isCreateEngine) return;
        if (eventHandler == null) return;
        this.eventHandler = eventHandler;
        mEngine.setEventHandler(new ZegoEventHandlerImpl(eventHandler));
    }

    @Override
    public void init(@NonNull Application application) {
        if (isCreateEngine) return;
        LogUtil.dTag(TAG, "初始化ZegoEngine");
        ZegoEngineProfile profile = new ZegoEngineProfile();
        long appId = KeyCenter.getInstance().getAppID();
        String appSign = KeyCenter.getInstance().getAppSign();
        profile.appID = appId;
        profile.appSign = appSign;
        profile.scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL;
        profile.application = application;
        ZegoEngineConfig engineConfig = new ZegoEngineConfig();
        // The config is applied before createEngine so that the new engine is created with the
        // configured server address.
        engineConfig.advancedConfig.put("server_address", KeyCenter.getInstance().getServerAddress());
        ZegoExpressEngine.setEngineConfig(engineConfig);
        // No handler is passed here; events are routed only after bindEvent wraps the
        // CallEngineEvent in ZegoEventHandlerImpl.
        mEngine = ZegoExpressEngine.createEngine(profile, null);
        // Echo cancellation (headphones included), automatic gain and AI-mode noise suppression
        // are turned on once per created engine.
        mEngine.enableAEC(true);
        mEngine.enableHeadphoneAEC(true);
        mEngine.enableAGC(true);
        mEngine.enableANS(true);
        mEngine.setANSMode(ZegoANSMode.AI);
        // The generation is bumped before the engine is marked created, so a pending destroy
        // callback from an earlier release sees a mismatch and leaves the flag alone.
        engineGeneration++;
        isCreateEngine = true;
    }

    @Override
    public void unBindEvent() {
        this.eventHandler = null;
        mEngine.setEventHandler(null);
    }

    @Override
    public void release() {
        if (!isCreateEngine) return;
        LogUtil.dTag(TAG, "释放ZegoEngine");
        // Logging out first also stops any playing and published streams, which tears the SDK down
        // in the reverse order of setup.
        if (isLoginRoom) {
            logoutRoom();
        }

        if (mediaPlayer != null) {
            mEngine.destroyMediaPlayer(mediaPlayer);
            mediaPlayer = null;
        }
        // The captured value lets the asynchronous callback tell whether init has run again since
        // this release.
        final int generation = engineGeneration;
        ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
            @Override
            public void onDestroyCompletion() {
                if (generation == engineGeneration) isCreateEngine = false;
            }
        });
        this.eventHandler = null;
        // Cleared right away so that init can create a new engine without waiting for the destroy
        // callback.
        isCreateEngine = false;
    }
    @Override
    public boolean isEngineActive() {
        // mEngine is not nulled on release, so in practice the login flag decides the result.
        return mEngine != null && isLoginRoom;
    }
    @Override
    public void loginRoom(String roomID, String token, String userId, String userName) {
        if (!isCreateEngine) return;
        // A second login is ignored until logoutRoom runs, so moving to another room needs a
        // logout first.
        if (isLoginRoom) return;

        LogUtil.dTag(TAG, "进入房间: ", roomID, "userId: ", userId, "userName: ", userName);
        this.roomID = roomID;
        user = new ZegoUser(userId, userName);
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = token;
        // Asks the SDK to report other users joining and leaving the room.
        config.isUserStatusNotify = true;
        mEngine.loginRoom(this.roomID, user, config);
        // Set as soon as the request is issued, not when the SDK confirms the login.
        isLoginRoom = true;
    }

    @Override
    public void logoutRoom() {
        LogUtil.dTag(TAG, "离开房间: ", this.roomID);
        // Streams are stopped before leaving so that their flags are cleared and a later login
        // starts with no stream flags set.
        if (isPreviewStream) {
            stopPreview();
        }
        if (isPublishStream) {
            stopPublish();
        }
        mEngine.logoutRoom(this.roomID);
        isLoginRoom = false;
    }

    @Override
    public void switchRoom(@NonNull String roomID) {

    }

    @Override
    public void startPreview(@NotNull String streamID, @NotNull TextureView view) {
        if (!isLoginRoom) return;
        if (StringUtils.isEmpty(streamID)) return;
        LogUtil.dTag(TAG, "开始观看: ", streamID);
        mPreviewStreamID = streamID;
        ZegoCanvas canvas = new ZegoCanvas(view);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        mEngine.startPlayingStream(mPreviewStreamID, canvas);
        isPreviewStream = true;
    }

    @Override
    public void stopPreview() {
        if (!isPreviewStream) return;
        LogUtil.dTag(TAG, "停止观看: ", mPreviewStreamID);
        mEngine.stopPlayingStream(mPreviewStreamID);
        isPreviewStream = false;
    }

    @Override
    public boolean isMicOpen() {
        return mEngine != null && !mEngine.isMicrophoneMuted();
    }

    @Override
    public void closeMic() {
        // Muting only takes effect while publishing; isMicOpen reads the mute state straight from
        // the SDK.
        if (!isPublishStream) return;
        mEngine.muteMicrophone(true);
        LogUtil.dTag(TAG, "关闭麦克风: ", mPublishStreamID);
    }

    @Override
    public void openMic() {
        if (!isPublishStream) return;
        mEngine.muteMicrophone(false);
        LogUtil.dTag(TAG, "开启麦克风: ", mPublishStreamID);
    }

    @Override
    public boolean isSpeakerOpen() {
        return mEngine != null && mEngine.getAudioRouteType() == ZegoAudioRoute.SPEAKER;
    }

    @Override
    public void closeSpeaker() {
        // Audio routing changes only while a remote stream is playing.
        if (!isPreviewStream) return;
        mEngine.setAudioRouteToSpeaker(false);
        LogUtil.dTag(TAG, "关闭扬声器: ", mPreviewStreamID);
    }

    @Override
    public void openSpeaker() {
        if (!isPreviewStream) return;
        mEngine.setAudioRouteToSpeaker(true);
        LogUtil.dTag(TAG, "打开扬声器: ", mPreviewStreamID);
    }

    @Override
    public boolean isCameraOpen() {
        return mEngine != null && isCameraOpen;
    }

    @Override
    public boolean isUseFrontCamera() {
        return mEngine != null && isUseFrontCamera;
    }

    @Override
    public void closeCamara() {
        // Mutes the video of the published stream without stopping it, then reports the change
        // directly to the bound handler.
        if (!isPublishStream) return;
        mEngine.mutePublishStreamVideo(true);
        isCameraOpen = false;
        LogUtil.dTag(TAG, "关闭摄像头: ", mPublishStreamID);
        if (eventHandler != null) {
            eventHandler.onStreamVideoMuteChange(mPublishStreamID, true);
        }
    }

    @Override
    public void openCamara() {
        if (!isPublishStream) return;
        mEngine.mutePublishStreamVideo(false);
        isCameraOpen = true;
        LogUtil.dTag(TAG, "开启摄像头: ", mPublishStreamID);
        if (eventHandler != null) {
            eventHandler.onStreamVideoMuteChange(mPublishStreamID, false);
        }
    }

    @Override
    public void switchCamara() {
        if (!isPublishStream) return;
        // The flag is flipped before the SDK call so the engine receives the new side: starting
        // from front, the first switch passes false.
        isUseFrontCamera = !isUseFrontCamera;
        mEngine.useFrontCamera(isUseFrontCamera);
        LogUtil.dTag(TAG, "切换摄像头: ", mPublishStreamID, "isUseFrontCamera: ", isUseFrontCamera);
    }

    @Override
    public void startPublish(@NotNull String streamID, boolean cameraOpen, boolean micOpen, @Nullable TextureView view) {

        if (!isLoginRoom) return;
        if (isPublishStream) return;
        if (StringUtils.isEmpty(streamID)) return;
        LogUtil.dTag(TAG, "开始推流: ", streamID);

        mPublishStreamID = streamID;

        // With a null view no local preview is rendered, but the stream is still published.
        if (view != null) {
            ZegoCanvas canvas = new ZegoCanvas(view);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            mEngine.startPreview(canvas);
        }
        ZegoPublisherConfig config = new ZegoPublisherConfig();

        // The censorship mode follows the requested tracks: cameraOpen=true with micOpen=false
        // gives VIDEO, and both false gives NONE.
        if (cameraOpen && micOpen) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.AUDIO_AND_VIDEO;
        } else if (cameraOpen && !micOpen) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.VIDEO;
        } else if (!cameraOpen && micOpen) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.AUDIO;
        } else {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.NONE;
        }

        // Mute states are applied before publishing so the stream starts with the requested tracks
        // disabled.
        mEngine.mutePublishStreamVideo(!cameraOpen);
        mEngine.muteMicrophone(!micOpen);
        mEngine.startPublishingStream(mPublishStreamID, config, ZegoPublishChannel.MAIN);
        isPublishStream = true;
        // Only the camera state is stored; isMicOpen reads the mic state back from the SDK.
        isCameraOpen = cameraOpen;

    }

    @Override
    public void stopPublish() {
        if (!isPublishStream) return;
        // Screen sharing is undone first so that the next publish captures from the camera again.
        if (isPublishScreenShare) {
            mEngine.stopScreenCapture();
            mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
            isPublishScreenShare = false;
        }
        // The preview is stopped even when startPublish was given no view.
        mEngine.stopPreview();
        mEngine.stopPublishingStream();
        isPublishStream = false;
    }

    @Override
    public boolean isPreview() {
        return isPreviewStream;
    }


    @Override
    public void closeScreenShare() {
        if (!isPublishStream) return;
        if (!isPublishScreenShare) return;
        LogUtil.dTag(TAG, "关闭屏幕共享");
        mEngine.stopScreenCapture();
        // Restarting the preview and switching back to the camera source resumes camera video on
        // the same published stream.
        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
        isPublishScreenShare = false;
    }

    @Override
    public void openScreenShare() {
        if (!isPublishStream) return;
        if (isPublishScreenShare) return;
        LogUtil.dTag(TAG, "开始屏幕共享");
        // The published stream keeps its ID; only its video source changes, and screen capture
        // starts after the source is set.
        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.SCREEN_CAPTURE);
        mEngine.startScreenCapture();
        isPublishScreenShare = true;
    }
}
