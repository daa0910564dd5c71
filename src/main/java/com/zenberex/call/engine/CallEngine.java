/*
 * Declares what a call needs from the audio and video engine: its lifecycle, joining and leaving a
 * room, playing remote streams, publishing the local stream, and switching the mic, speaker,
 * camera and screen share. Calls such as loginRoom and startPublish return nothing; their outcome
 * comes back through the CallEngineEvent given to bindEvent.
 */
package com.zenberex.call.engine;

import android.app.Application;
import android.view.TextureView;

/**
 * 音视频引擎：房间、推流、拉流与设备开关。CallManager holds one per call and hears it through
 * CallEngineEvent.
 */
public interface CallEngine {
    void init(Application application);

    /**
     * The handler set here receives the outcomes listed in CallEngineEvent until unBindEvent is
     * called.
     */
    void bindEvent(CallEngineEvent eventHandler);

    void unBindEvent();

    void release();

    boolean isEngineActive();

    void loginRoom(String roomID, String token, String userId, String userName);

    void logoutRoom();

    void switchRoom(String roomID);

    /** Plays a remote stream into the view. */
    void startPreview(String streamID, TextureView view);

    void stopPreview();

    boolean isPreview();

    /**
     * cameraOpen and micOpen are passed with the stream, so the camera and mic states are given
     * when publishing starts.
     */
    void startPublish(String streamID, boolean cameraOpen, boolean micOpen, TextureView view);

    void stopPublish();

    boolean isMicOpen();

    void openMic();

    void closeMic();

    boolean isSpeakerOpen();

    void openSpeaker();

    void closeSpeaker();

    boolean isCameraOpen();

    boolean isUseFrontCamera();

    void openCamara();

    void closeCamara();

    void switchCamara();

    void openScreenShare();

    void closeScreenShare();
}
