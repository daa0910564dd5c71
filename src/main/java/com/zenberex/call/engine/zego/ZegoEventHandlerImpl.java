/*
 * Adapts the Zego Express engine's callback interface to the app's CallEngineEvent listener. It
 * turns a few SDK notifications into call-level events and ignores the rest. Each forwarding
 * method first returns if no listener was supplied, then maps SDK enums to simple calls: publish
 * state to publish success or failure, stream quality to a low-quality signal, remote camera and
 * mic state to mute flags, room state changes to login results, and stream list updates to
 * per-stream join or leave. The only state is the listener reference set at construction.
 */
package com.zenberex.call.engine.zego;

import com.zenberex.call.engine.CallEngineEvent;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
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
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Most overrides have empty bodies, so those engine events stop here and never reach the listener.
 * Only seven methods forward anything.
 */
public class ZegoEventHandlerImpl extends IZegoEventHandler {

    /**
     * Receives every forwarded event. It is set only in the constructor and may be null, in which
     * case every forwarding handler returns at once and this handler stays silent.
     */
    private CallEngineEvent event;

    /**
     * Stores the listener as given, with no null check. A null listener is tolerated by the
     * handlers rather than rejected here.
     */
    public ZegoEventHandlerImpl(CallEngineEvent event) {
        this.event = event;
    }

    /**
     * Per-user network quality is ignored. Low quality reaches the listener only through the
     * per-stream publisher and player quality handlers.
     */
    @Override
    public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {

    }

    @Override
    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
        if(event == null){
            return;
        }
        // A failure needs both a nonzero error code and the NO_PUBLISH state. So a normal stop
        // (NO_PUBLISH with code 0) forwards nothing, and states other than NO_PUBLISH and
        // PUBLISHING are dropped. The failure reason passed on is always an empty string, and the
        // error code itself is not forwarded.
        if(errorCode != 0 && state.equals(ZegoPublisherState.NO_PUBLISH)){
            event.onPublishFailed(streamID, "");
        }else if(state.equals(ZegoPublisherState.PUBLISHING)){
            // PUBLISHING fires success whatever errorCode holds, and it fires again on every
            // callback that reports this state.
            event.onPublishSuccess(streamID);
        }
    }

    /**
     * Player state is ignored. Remote stream presence comes from onRoomStreamUpdate, and remote
     * mute state comes from the camera and mic handlers.
     */
    @Override
    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {

    }

    @Override
    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
        if(event == null){
            return;
        }
        //Event callback for quality update of Published stream
        if(quality.level == ZegoStreamQualityLevel.BAD || quality.level == ZegoStreamQualityLevel.DIE || quality.level == ZegoStreamQualityLevel.UNKNOWN){
            // UNKNOWN counts as low alongside BAD and DIE. The signal fires on each update whose
            // level matches, not just on a change, so the listener may get it repeatedly for one
            // stream. No signal is sent when quality recovers.
            event.onNetworkQualityLow(streamID);
        }
    }

    @Override
    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
        if(event == null){
            return;
        }
        //Event callback for quality update of received stream
        if(quality.level == ZegoStreamQualityLevel.BAD || quality.level == ZegoStreamQualityLevel.DIE || quality.level == ZegoStreamQualityLevel.UNKNOWN){
            // Shares onNetworkQualityLow with the publisher handler, so the listener can tell a
            // sent stream from a received one only by streamID.
            event.onNetworkQualityLow(streamID);
        }
    }

    /**
     * Local and remote sound levels are dropped, so no audio level reaches the listener from this
     * handler.
     */
    @Override
    public void onCapturedSoundLevelUpdate(float soundLevel) {

    }

    @Override
    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {

    }

    /**
     * Local device exceptions are not forwarded, so a failing camera or microphone on this device
     * produces no listener event.
     */
    @Override
    public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {

    }

    @Override
    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        if(event == null){
            return;
        }
        // OPEN maps to unmuted, and MUTE, DISABLE and GENERIC_ERROR map to muted. Other states forward
        // nothing, so the listener keeps the last value it was sent.
        if(state == ZegoRemoteDeviceState.OPEN){
            event.onStreamVideoMuteChange(streamID, false);
        }else if(state == ZegoRemoteDeviceState.GENERIC_ERROR){
            event.onStreamVideoMuteChange(streamID, true);
        }else if(state == ZegoRemoteDeviceState.MUTE || state == ZegoRemoteDeviceState.DISABLE){
            event.onStreamVideoMuteChange(streamID, true);
        }
    }

    @Override
    public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        if(event == null){
            return;
        }
        // Only OPEN, DISABLE and MUTE are mapped here, unlike the camera handler, which also maps
        // GENERIC_ERROR. A mic error state forwards nothing.
        if(state == ZegoRemoteDeviceState.OPEN){
            event.onStreamAudioMuteChange(streamID, false);
        }else if(state == ZegoRemoteDeviceState.DISABLE || state == ZegoRemoteDeviceState.MUTE){
            event.onStreamAudioMuteChange(streamID, true);
        }
    }

    /**
     * Remote speaker state is ignored. Only camera and mic states become mute flags.
     */
    @Override
    public void onRemoteSpeakerStateUpdate(String streamID, ZegoRemoteDeviceState state) {

    }

    /**
     * Ignored. Login success and failure are taken only from onRoomStateChanged below.
     */
    @Override
    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {

    }

    @Override
    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
        if(event == null){
            return;
        }
        // Only the LOGINED and LOGIN_FAILED reasons are forwarded, and any other reason produces
        // no event. The failure reason is an empty string, and errorCode is not passed on.
        if(reason == ZegoRoomStateChangedReason.LOGINED){
            event.onLoginRoomSuccess(roomID);
        }else if(reason == ZegoRoomStateChangedReason.LOGIN_FAILED){
            event.onLoginRoomFailed(roomID, "");
        }
    }

    @Override
    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
        if(event == null){
            return;
        }
        // A null list is skipped. An empty list runs the loop zero times and sends nothing.
        if(streamList == null){
            return;
        }
        // Makes one listener call per stream, in list order. For example, an ADD update carrying
        // two streams gives two onStreamJoin calls. Update types other than ADD and DELETE send
        // nothing, and only streamID is passed on from each ZegoStream.
        for(ZegoStream stream : streamList){
            if(updateType == ZegoUpdateType.ADD){
                event.onStreamJoin(stream.streamID);
            }else if(updateType == ZegoUpdateType.DELETE){
                event.onStreamLeave(stream.streamID);
            }
        }
    }

    @Override
    public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {

    }

    @Override
    public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {

    }

    /**
     * Room user updates and online counts are ignored. Participants are seen here only through
     * their streams.
     */
    @Override
    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {

    }

    @Override
    public void onRoomOnlineUserCountUpdate(String roomID, int count) {

    }

    /**
     * Publishing first-frame, video-size, relay, encoder-change and stream-event callbacks are all
     * dropped.
     */
    @Override
    public void onPublisherCapturedAudioFirstFrame() {

    }

    @Override
    public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherSendAudioFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherSendVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {

    }

    @Override
    public void onPublisherVideoEncoderChanged(ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherStreamEvent(ZegoStreamEvent eventID, String streamID, String extraInfo) {

    }

    /**
     * Player first-frame, size, media-event, SEI, side-info, low-fps and super-resolution
     * callbacks are dropped. Received byte payloads are never read.
     */
    @Override
    public void onPlayerRecvAudioFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRecvVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRenderVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRenderCameraVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerVideoSizeChanged(String streamID, int width, int height) {

    }

    @Override
    public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event) {

    }

    @Override
    public void onPlayerRecvSEI(String streamID, byte[] data) {

    }

    @Override
    public void onPlayerSyncRecvSEI(String streamID, byte[] data) {

    }

    @Override
    public void onPlayerRecvAudioSideInfo(String streamID, byte[] data) {

    }

    @Override
    public void onPlayerLowFpsWarning(ZegoVideoCodecID codecID, String streamID) {

    }

    @Override
    public void onPlayerStreamEvent(ZegoStreamEvent eventID, String streamID, String extraInfo) {

    }

    @Override
    public void onPlayerVideoSuperResolutionUpdate(String streamID, ZegoSuperResolutionState state, int errorCode) {

    }

    /**
     * Mixer and auto-mixer relay and sound-level callbacks are ignored.
     */
    @Override
    public void onMixerRelayCDNStateUpdate(String taskID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {

    }

    @Override
    public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {

    }

    @Override
    public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {

    }

    /**
     * Debug errors and engine state changes are not forwarded, so engine-level failures are silent
     * at the listener.
     */
    @Override
    public void onDebugError(int errorCode, String funcName, String info) {

    }

    @Override
    public void onEngineStateUpdate(ZegoEngineState state) {

    }

    @Override
    public void onRecvExperimentalAPI(String content) {

    }

    /**
     * Token expiry warnings are ignored, so nothing here prompts the listener to renew a room
     * token before it runs out.
     */
    @Override
    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {

    }

    /**
     * Detailed sound-level info, audio spectrums and voice-activity state are all dropped.
     */
    @Override
    public void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {

    }

    @Override
    public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {

    }

    @Override
    public void onCapturedAudioSpectrumUpdate(float[] audioSpectrum) {

    }

    @Override
    public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> audioSpectrums) {

    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType state) {

    }

    /**
     * Audio route changes are not reported to the listener.
     */
    @Override
    public void onAudioRouteChange(ZegoAudioRoute audioRoute) {

    }

    @Override
    public void onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState state, ZegoPublishChannel channel, int errorCode) {

    }

    /**
     * Performance status, network mode, speed-test results and time-sync notices are ignored.
     */
    @Override
    public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {

    }

    @Override
    public void onNetworkModeChanged(ZegoNetworkMode mode) {

    }

    @Override
    public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type) {

    }

    @Override
    public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality quality, ZegoNetworkSpeedTestType type) {

    }

    @Override
    public void onNetworkTimeSynchronized() {

    }

    /**
     * Broadcast, barrage and custom command messages from the room are dropped, so no in-room
     * messaging reaches the listener.
     */
    @Override
    public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList) {

    }

    @Override
    public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {

    }

    @Override
    public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {

    }
}
