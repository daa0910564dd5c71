/*
 * Wraps a native media player behind the ZegoMediaPlayer API by keeping, in one static map, a
 * record for each player object that holds its native index and the callbacks registered on it.
 * createMediaPlayer asks the native layer for an index, builds that record with an empty
 * seek-callback map and load-callback list, and registers it. Every instance method first looks up
 * its own record and, if there is none, does nothing or returns a fallback value; otherwise it
 * forwards the call to the native player at that index. Handlers and callbacks are only stored in
 * the record here, except that load failures are posted to the main thread. destroyMediaPlayer and
 * destroyAllMediaPlayer drop the stored references, destroy the native player and remove the
 * record, so later calls on that object become no-ops.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoLiveAudioEffectMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioChannel;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoMediaStreamType;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoMediaPlayerMediaInfo;
import im.zego.zegoexpress.entity.ZegoMediaPlayerResource;
import im.zego.zegoexpress.entity.ZegoMediaPlayerStatisticsInfo;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Media player that forwards every call to the native player identified by its index.
 */
public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /**
     * Per-player record: the native index fixed at creation plus every handler or callback the
     * player has been given, written by the setters below and wiped by the destroy methods.
     */
    public static class IdxAndHandler {
        public IdxAndHandler(int kMediaPlayerIdx) {
            this.kMediaPlayerIdx = kMediaPlayerIdx;
        }

        /**
         * Native player index passed to every JNI call; createMediaPlayer only builds a record
         * when this is zero or greater.
         */
        int kMediaPlayerIdx;
        /**
         * Set by setBlockDataHandler; a null value also means native block data delivery was
         * switched off.
         */
        IZegoMediaPlayerBlockDataHandler blockDataHandler;
        /**
         * Seek callbacks keyed by the sequence number handed to seekToJni, so several pending
         * seeks can each keep their own callback.
         */
        ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback > seekToTimeCallbackHashMap;
        /**
         * Single slot for the last takeSnapshot callback; declared as Object, so any reader must
         * cast it back.
         */
        Object mediaPlayerTakeSnapshotCallback;
        /**
         * Stored by setEventHandler without any native call.
         */
        IZegoMediaPlayerEventHandler eventHandler;
        /**
         * Declared as Object; setVideoHandler stores the video handler here.
         */
        Object videoHandler;
        IZegoMediaPlayerAudioHandler audioHandler;
        /**
         * One entry is appended per load call the native layer accepted, in call order;
         * destroyMediaPlayer clears it, while destroyAllMediaPlayer sets it to null.
         */
        CopyOnWriteArrayList<IZegoMediaPlayerLoadResourceCallback> loadResourceCallbacks;
    }

    // Maps each player object to its native index and registered callbacks.
    public static ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler> mediaplayerToIdxAndEventhandler = new ConcurrentHashMap<>();


    /**
     * Bound to the main looper, so posted runnables run on the main thread and always after the
     * posting method has returned, even when that method itself ran on the main thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Constructing directly does not register the object, so every method on such an instance
     * takes the no-op or fallback path; use createMediaPlayer instead.
     */
    public ZegoMediaPlayerInternalImpl() {}


    /**
     * Stores the handler and switches native block data on when it is non-null and off when it is
     * null; alignedBlockLength is passed through unchanged.
     */
    @Override
    public void setBlockDataHandler(IZegoMediaPlayerBlockDataHandler blockDataHandler, int alignedBlockLength) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.blockDataHandler = blockDataHandler;
            ZegoMediaPlayerJniAPI.enableBlockDataJni((blockDataHandler != null), alignedBlockLength, idxAndHandler.kMediaPlayerIdx);
        }
    }
    /**
     * Falls back to 0 for an unregistered player, which is the same value a registered player at
     * native index 0 returns.
     */
    @Override
    public int getIndex() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.kMediaPlayerIdx;
        }
        return 0;
    }


    /**
     * Each call takes a fresh sequence number from the engine-wide counter, so overlapping seeks
     * are told apart; on an unregistered player the callback is neither stored nor called.
     */
    @Override
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
            // A null callback is not stored, because ConcurrentHashMap rejects null values and
            // throws NullPointerException. It is stored before the native call, so it is already
            // in the map whenever this sequence number comes back.
            if (callback != null) {
                idxAndHandler.seekToTimeCallbackHashMap.put(seq, callback);
            }
            ZegoMediaPlayerJniAPI.seekToJni(idxAndHandler.kMediaPlayerIdx, millisecond, seq);
        }
    }

    /**
     * The native call returns a synchronous error code, and handleLoadResourceCallback decides
     * from it whether the callback is queued or answered at once.
     */
    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int errorCode = ZegoMediaPlayerJniAPI.loadResourceJni(idxAndHandler.kMediaPlayerIdx, path);
            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }

    }

    /**
     * Same flow as loadResource, with a start position in milliseconds passed to the native load.
     */
    @Override
    public void loadResourceWithPosition(String path, long millisecond, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler1 = mediaplayerToIdxAndEventhandler.get(this);
        if(idxAndHandler1 != null){
            int errorCode = ZegoMediaPlayerJniAPI.loadResourceWithPositionJni(idxAndHandler1.kMediaPlayerIdx,path,millisecond);
            handleLoadResourceCallback(idxAndHandler1,errorCode,callback);
        }
    }

    /**
     * Same flow as loadResource, loading from an in-memory byte array tagged with resourceID.
     */
    @Override
    public void loadResourceFromMediaData(byte[] memory, long resourceID, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int  errorCode = ZegoMediaPlayerJniAPI.loadResourceFromMediaDataJni(idxAndHandler.kMediaPlayerIdx, memory, resourceID);
            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }

    /**
     * Unpacks the resource into separate native arguments, so resource and its loadType and
     * alphaLayout must be non-null or a NullPointerException is thrown before anything reaches the
     * native layer.
     */
    @Override
    public void loadResourceWithConfig(ZegoMediaPlayerResource resource, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int errorCode = ZegoMediaPlayerJniAPI.loadResourceWithConfigJni(idxAndHandler.kMediaPlayerIdx, resource.loadType.value(), resource.startPosition,
                    resource.alphaLayout.value(), resource.filePath, resource.memory, resource.memoryLength, resource.resourceID, resource.onlineResourceCachePath, resource.maxCachePendingLength);
            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }

    @Override
    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long beginPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int errorCode = ZegoMediaPlayerJniAPI.loadCopyrightedMusicResourceWithPositionJni(idxAndHandler.kMediaPlayerIdx, resourceID, beginPosition);
            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }

    /**
     * Splits on the synchronous error code: 0 means the load was accepted, so the callback joins
     * the queue; any other code means it failed up front, so the callback is answered with that
     * code and never queued.
     */
    private void handleLoadResourceCallback(
            IdxAndHandler idxAndHandler, int errorCode, IZegoMediaPlayerLoadResourceCallback callback
    ){
        // On success exactly one entry is added per accepted load, whether or not a callback was
        // given, so the queue length always equals the number of accepted loads. Example: an
        // accepted load with callback A, then an accepted load with no callback, leaves [A,
        // no-op].
        if (errorCode == 0) {
            if (callback != null) {
                idxAndHandler.loadResourceCallbacks.add(callback);
            }else {
                // A no-op entry is queued when no callback was given
                idxAndHandler.loadResourceCallbacks.add(new IZegoMediaPlayerLoadResourceCallback() {
                    @Override
                    public void onLoadResourceCallback(int errorCode) {}
                });
            }
        } else {
            // A rejected load is reported asynchronously on the main thread. Example: native
            // returns a nonzero code X with callback B, so nothing is queued and B receives X on
            // the main thread after this method returns; a null callback makes the posted runnable
            // do nothing.
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onLoadResourceCallback(errorCode);
                    }
                }
            });
        }
    }

    /**
     * Playback control calls like this one return nothing and are silently skipped when the player
     * is unregistered.
     */
    @Override
    public void start() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.startJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void stop() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.stopJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void pause() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.pauseJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void resume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.resumeJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setProgressInterval(long millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setProgressIntervalJni(idxAndHandler.kMediaPlayerIdx, millisecond);
        }
    }

    /**
     * Returns -1 when the player is unregistered; the progress getters below use the same
     * fallback.
     */
    @Override
    public long getTotalDuration() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getTotalDurationJni(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    @Override
    public long getCurrentProgress() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getCurrentProgressJni(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    @Override
    public long getCurrentRenderingProgress() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getCurrentRenderingProgressJni(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    @Override
    public void setVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public void setPlayVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlayVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public void setPublishVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPublishVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    /**
     * Returns 0 when the player is unregistered, as getPublishVolume does.
     */
    @Override
    public int getPlayVolume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getPlayVolumeJni(idxAndHandler.kMediaPlayerIdx);
        }
        return 0;
    }

    @Override
    public int getPublishVolume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getPublishVolumeJni(idxAndHandler.kMediaPlayerIdx);
        }
        return 0;
    }

    @Override
    public void clearView() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.clearViewJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * The JNI call takes the track index before the player index; argument order differs between
     * JNI methods in this class, so check each signature when editing.
     */
    @Override
    public void setAudioTrackIndex(int audioTrackIndex) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackIndex(audioTrackIndex, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioTrackPublishIndex(int audioTrackIndex) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackPublishIndex(audioTrackIndex, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Returns -1 when the player is unregistered.
     */
    @Override
    public int getAudioTrackCount() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getAudioTrackCount(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    /**
     * mode.value() is read before the call, so a null mode throws.
     */
    @Override
    public void setAudioTrackMode(ZegoMediaPlayerAudioTrackMode mode) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackMode(mode.value(), idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void muteLocal(boolean mute) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.muteLocalJni(idxAndHandler.kMediaPlayerIdx, mute);
        }
    }

    /**
     * Turns the native integer into an enum by comparing it with each state's value in the order
     * NO_PLAY, PLAYING, PAUSING, PLAY_ENDED, and falls back to NO_PLAY for any code that matches
     * none of them. Example: a native value equal to PAUSING.value() fails the first two checks
     * and stops at PAUSING.
     */
    @Override
    public ZegoMediaPlayerState getCurrentState() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int mediaPlayerState =  ZegoMediaPlayerJniAPI.getCurrentStateJni(idxAndHandler.kMediaPlayerIdx);
            ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
            if (mediaPlayerState != state.value()){
                state = ZegoMediaPlayerState.PLAYING;
                if (mediaPlayerState != state.value()){
                    state = ZegoMediaPlayerState.PAUSING;
                    if (mediaPlayerState != state.value()){
                        state = ZegoMediaPlayerState.PLAY_ENDED;
                        if (mediaPlayerState != state.value()){
                            state = ZegoMediaPlayerState.NO_PLAY;
                        }
                    }
                }
            }
            return state;
        }
        return ZegoMediaPlayerState.NO_PLAY;
    }

    /**
     * A null canvas is sent as a null view with mode 0, colour 0 and no alpha blend; a non-null
     * canvas needs a non-null viewMode.
     */
    @Override
    public void setPlayerCanvas(ZegoCanvas canvas) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            if(canvas != null){
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(idxAndHandler.kMediaPlayerIdx, canvas.view, canvas.viewMode.value(), canvas.backgroundColor, canvas.alphaBlend);
            }else {
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(idxAndHandler.kMediaPlayerIdx, null,0,0,false);
            }
        }
    }

    /**
     * Only stores the handler in the record; unlike the video, audio and block-data setters, it
     * switches nothing on or off in the native layer.
     */
    @Override
    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;

        }
    }

    @Override
    public void enableRepeat(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableRepeatJni(idxAndHandler.kMediaPlayerIdx, enable);
        }
    }

    @Override
    public void enableAux(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableAuxJni(idxAndHandler.kMediaPlayerIdx, enable);
        }
    }

    /**
     * The JNI call takes the flag first and the player index last.
     */
    @Override
    public void enableViewMirror(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableViewMirrorJni(enable, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setNetWorkResourceMaxCache(int maxCacheCount, int maxCacheSize) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkResourceMaxCache(idxAndHandler.kMediaPlayerIdx, maxCacheCount, maxCacheSize);
        }
    }

    /**
     * Always returns a new, non-null object, which the native layer fills in place; an
     * unregistered player gets it exactly as the constructor built it.
     */
    @Override
    public ZegoNetWorkResourceCache getNetWorkResourceCache() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        ZegoNetWorkResourceCache resourceCache = new ZegoNetWorkResourceCache();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getNetWorkResourceCache(idxAndHandler.kMediaPlayerIdx, resourceCache);
        }
        return resourceCache;
    }

    /**
     * Stores the handler and turns native video data on only for a non-null handler;
     * format.value() is read even when the handler is null, so format must not be null.
     */
    @Override
    public void setVideoHandler(IZegoMediaPlayerVideoHandler videohandler, ZegoVideoFrameFormat format) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.videoHandler = videohandler;
            ZegoMediaPlayerJniAPI.enableVideoDataJni(format.value(), videohandler != null, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Stores the handler and turns native audio data on when it is non-null and off when it is
     * null.
     */
    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler audiohandler) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.audioHandler = audiohandler;
            ZegoMediaPlayerJniAPI.enableAudioDataJni(audiohandler != null, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Returns a fresh object filled in place by the native call, or left as constructed when the
     * player is unregistered.
     */
    @Override
    public ZegoMediaPlayerMediaInfo getMediaInfo() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        ZegoMediaPlayerMediaInfo mediaInfo = new ZegoMediaPlayerMediaInfo();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getMediaInfoJni(idxAndHandler.kMediaPlayerIdx, mediaInfo);
        }
        return mediaInfo;
    }

    /**
     * Returns a fresh object filled in place by the native call, or left as constructed when the
     * player is unregistered.
     */
    @Override
    public ZegoMediaPlayerStatisticsInfo getPlaybackStatistics() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        ZegoMediaPlayerStatisticsInfo statisticsInfo = new ZegoMediaPlayerStatisticsInfo();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getPlaybackStatisticsJni(idxAndHandler.kMediaPlayerIdx, statisticsInfo);
        }
        return statisticsInfo;
    }

    /**
     * streamType.value() is read before the call, so a null stream type throws.
     */
    @Override
    public void setPlayMediaStreamType(ZegoMediaStreamType streamType) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlayMediaStreamTypeJni(streamType.value(), idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void enableSoundLevelMonitor(boolean enable, int millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableSoundLevelMonitor(idxAndHandler.kMediaPlayerIdx, enable, millisecond);
        }
    }

    @Override
    public void enableFrequencySpectrumMonitor(boolean enable, int millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableFrequencySpectrumMonitor(idxAndHandler.kMediaPlayerIdx, enable, millisecond);
        }
    }

    @Override
    public void enableLocalCache(boolean enable, String cache) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableLocalCacheJni(enable, cache, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setNetWorkBufferThreshold(int milliSecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkBufferThreshold(idxAndHandler.kMediaPlayerIdx, milliSecond);
        }
    }

    @Override
    public void setPlaySpeed(float speed){
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlaySpeedJni(idxAndHandler.kMediaPlayerIdx,speed);
        }
    }

    /**
     * The record keeps one snapshot callback, so a second call before the first result arrives
     * replaces the stored callback.
     */
    @Override
    public void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback takeSnapshot) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.mediaPlayerTakeSnapshotCallback = takeSnapshot;
            ZegoMediaPlayerJniAPI.takeSnapshotJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * mode.value() is read even when disabling, so mode must be non-null.
     */
    @Override
    public void enableLiveAudioEffect(boolean enable, ZegoLiveAudioEffectMode mode) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableLiveAudioEffectJni(enable, mode.value(), idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Only param.pitch reaches the native layer, so param must be non-null.
     */
    @Override
    public void setVoiceChangerParam(ZegoMediaPlayerAudioChannel channelIndex, ZegoVoiceChangerParam param) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null){
            float pitch = param.pitch;
            ZegoMediaPlayerJniAPI.setVoiceChangerParam(channelIndex.value(),pitch,idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * When enabling, param must be non-null because its pitch is read directly.
     */
    @Override
    public void enableVoiceChanger(ZegoMediaPlayerAudioChannel channelIndex, boolean enable, ZegoVoiceChangerParam param) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            if (enable) {
                ZegoMediaPlayerJniAPI.enableVoiceChanger(channelIndex.value(), enable, param.pitch, idxAndHandler.kMediaPlayerIdx);
            } else {
                // Disabling may be done without a param
                ZegoMediaPlayerJniAPI.enableVoiceChanger(channelIndex.value(), enable, param != null ? param.pitch : 0.0f, idxAndHandler.kMediaPlayerIdx);
            }
        }
    }

    @Override
    public void setActiveAudioChannel(ZegoMediaPlayerAudioChannel index){
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null){
            ZegoMediaPlayerJniAPI.setActiveAudioChannelJni(idxAndHandler.kMediaPlayerIdx,index.value());
        }
    }

    /**
     * A null config is replaced by a default-constructed one before the native call, so the native
     * layer always receives an object; the default is built on every call, even when config is
     * given.
     */
    @Override
    public void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config ) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null){

            ZegoAccurateSeekConfig seekConfig = new ZegoAccurateSeekConfig();
            if(config==null){
                config = seekConfig;
            }
            ZegoMediaPlayerJniAPI.enableAccurateSeek(idxAndHandler.kMediaPlayerIdx,enable, config);
        }
    }

    /**
     * The header map goes straight to the native layer without being copied or checked here.
     */
    @Override
    public void setHttpHeader(HashMap<String, String> headers) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null){
            ZegoMediaPlayerJniAPI.setHttpHeader(headers,idxAndHandler.kMediaPlayerIdx);
        }

    }

    /**
     * The coordinate array goes straight to the native layer without a length check here.
     */
    @Override
    public void updatePosition(float[] positionx){
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null){
            ZegoMediaPlayerJniAPI.updatePosition(positionx,idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * A negative native index means creation failed and null is returned; nothing is registered in
     * that case.
     */
    public static ZegoMediaPlayer createMediaPlayer() {
        int idx = ZegoMediaPlayerJniAPI.createMediaPlayerJni();
        if (idx >= 0) {
            ZegoMediaPlayerInternalImpl mediaplayer = new ZegoMediaPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(idx);
            // Both collections are created before the record is published, so methods working on a
            // registered player never see them as null.
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
            idxAndHandler.loadResourceCallbacks = new CopyOnWriteArrayList<>();
            mediaplayerToIdxAndEventhandler.put(mediaplayer, idxAndHandler);
            return mediaplayer;
        }
        return null;
    }

    /**
     * Walks the whole map and tears down each player: drops its handlers, empties and nulls the
     * seek map, destroys the native player and removes the entry through the iterator, which
     * ConcurrentHashMap's iterators allow during traversal.
     */
    public static void destroyAllMediaPlayer() {
        Iterator<Map.Entry<ZegoMediaPlayer, IdxAndHandler>> iterEvent =  mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (iterEvent.hasNext()){
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> it = iterEvent.next();
            it.getValue().videoHandler = null;
            it.getValue().audioHandler = null;
            it.getValue().eventHandler = null;
            it.getValue().loadResourceCallbacks = null;
            it.getValue().mediaPlayerTakeSnapshotCallback = null;
            Iterator<Map.Entry<Integer,IZegoMediaPlayerSeekToCallback>> iterCallBack = it.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
            while (iterCallBack.hasNext()) {
                iterCallBack.next();
                iterCallBack.remove();
            }
            it.getValue().seekToTimeCallbackHashMap = null;
            // References are dropped before the native destroy, and the entry is removed last.
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(it.getValue().kMediaPlayerIdx);
            iterEvent.remove();
        }
    }

    /**
     * Finds the player by reference identity, tears down only that entry and stops after the first
     * match; a player not in the map causes no native call.
     */
    public static void destroyMediaPlayer(final ZegoMediaPlayer destory) {
        Iterator<Map.Entry<ZegoMediaPlayer, IdxAndHandler>> it = mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = it.next();
            if (entry.getKey() == destory) {
                entry.getValue().videoHandler = null;
                entry.getValue().audioHandler = null;
                entry.getValue().eventHandler = null;
                // The list is cleared rather than set to null as in destroyAllMediaPlayer, so the
                // record keeps a usable empty list.
                entry.getValue().loadResourceCallbacks.clear();
                entry.getValue().mediaPlayerTakeSnapshotCallback = null;
                Iterator<Map.Entry<Integer,IZegoMediaPlayerSeekToCallback>> iterCallBack = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                while (iterCallBack.hasNext()) {
                    iterCallBack.next();
                    iterCallBack.remove();
                }
                // The native player is destroyed before its entry leaves the map.
                ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);
                it.remove();
                break;
            }
        }
    }
}
