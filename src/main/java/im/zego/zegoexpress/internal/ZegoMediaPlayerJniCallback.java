/*
 * Routes callbacks for media players to the listeners the app registered, using an integer player
 * index that each static method receives. Every method scans the shared map
 * ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler for the entry whose IdxAndHandler
 * carries that index, and uses the map key as the ZegoMediaPlayer passed to the listener.
 * Event-handler, load, seek and snapshot notifications are posted to a UI Handler. Audio, video
 * and block-data calls run synchronously on the calling thread. Integer enum arguments are turned
 * into constants with values()[n], so an out-of-range ordinal throws
 * ArrayIndexOutOfBoundsException before any listener runs.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.os.Handler;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ZegoMediaPlayerJniCallback {

    public ZegoMediaPlayerJniCallback() {}

    /**
     * The parameter object is built once before the scan: channel is an ordinal into
     * ZegoAudioChannel, and the sample rate goes through a lookup method rather than an ordinal.
     * The handler is then called directly on the current thread, with the same ByteBuffer and
     * length it was given and no posting.
     */
    public static void onMediaPlayerAudioHandlerCallback(int kKMediaPlayerIdx , ByteBuffer data, int dataLength, int channel, int sampleRateEnmuValue){
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        param.channel = ZegoAudioChannel.values()[channel];
        param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRateEnmuValue);

        // find index from map
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                // Returning here ends the whole scan, not only this entry, so any later entry with
                // the same index is never reached.
                if(item.getValue().audioHandler == null) return;   // no audiohandler

                item.getValue().audioHandler.onAudioFrame(item.getKey(), data, dataLength, param);
            }
        }
    }

    /**
     * Load callbacks sit in a per-player list and are answered oldest first: each result removes
     * element 0. For example, with loads A then B queued, the first result goes to A and the
     * second to B. The removal happens on the calling thread before posting, so the list is
     * already shorter by the time the UI thread runs.
     */
    public static void onLoadResourceCallback(final int kKMediaPlayerIdx, final int errorcode){

        for(Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                // With nothing queued, the error code is dropped and the scan stops.
                if(item.getValue().loadResourceCallbacks.isEmpty()) return;

                final IZegoMediaPlayerLoadResourceCallback iZegoMediaPlayerLoadResourceCallback = item.getValue().loadResourceCallbacks.remove(0);
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerLoadResourceCallback != null){
                            iZegoMediaPlayerLoadResourceCallback.onLoadResourceCallback(errorcode);
                        }

                    }
                });
            }
        }
    }

    /**
     * The SEI byte array is handed to the posted Runnable by reference, and the UI thread delivers
     * it later with the matching player.
     */
    public static void onMediaPlayerRecvSEICallback(final int kKMediaPlayerIdx, final byte[] data){
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                // A player registered without an event handler stops the scan here, so no Runnable
                // is posted.
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerRecvSEI(item.getKey(), data);

                        }

                    }
                });
            }
        }
    }

    /**
     * The event ordinal is converted before the scan, so an invalid value throws even when no
     * player has this index.
     */
    public static void onMediaPlayerFirstFrameEventCallback(final int event ,final int kKMediaPlayerIdx){
        final ZegoMediaPlayerFirstFrameEvent zegoMediaPlayerFirstFrameEvent = ZegoMediaPlayerFirstFrameEvent.values()[event];

        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerFirstFrameEvent(item.getKey(), zegoMediaPlayerFirstFrameEvent);
                        }

                    }
                });
            }
        }
    }

    /**
     * Forwards the playback position in milliseconds unchanged, on the UI thread.
     */
    public static void onMediaPlayerPlayingProgressCallback(final int kKMediaPlayerIdx , final long millisecond){
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerPlayingProgress(item.getKey(), millisecond);
                        }

                    }
                });
            }
        }
    }

    /**
     * Unlike the event-handler methods, block-begin is delivered synchronously on the calling
     * thread with the block id as given.
     */
    public static void onMediaPlayerBlockBeginCallback(final String blockId , final int kKMediaPlayerIdx){
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerBlockDataHandler blockDataHandler = item.getValue().blockDataHandler;
                if(blockDataHandler == null) return;

                blockDataHandler.onBlockBegin(item.getKey(), blockId);
            }
        }
    }

    // 渲染首帧，视频宽高改变时触发
    public static void onMediaPlayerVideoSizeChangedCallback(final int kKMediaPlayerIdx, final int width , final int height){
        // Width and height are captured as final values and delivered on the UI thread through the
        // player's event handler.
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerVideoSizeChanged(item.getKey(), width, height);

                        }

                    }
                });
            }
        }
    }


    /**
     * Linear search over the shared map that returns the first player with this index, or null
     * when none matches.
     */
    public static ZegoMediaPlayer getMediaPlayerWithInstanceIndex(int kKMediaPlayerIdx){
        for(Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                return item.getKey();
            }
        }
        return null;
    }

    // 声音大小更新回调
    public static void onMediaPlayerSoundLevelUpdateCallback(final float soundLevel, final int kKMediaPlayerIdx){
        // The float sound level is forwarded unchanged to the event handler on the UI thread.
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerSoundLevelUpdate(item.getKey(), soundLevel);

                        }

                    }
                });
            }
        }
    }

    // 资源定位回调
    public static void onSeekToTimeCallback(final int seq, final int kKMediaPlayerIdx, final int errorcode){
        // Seek callbacks are stored per player in a map keyed by the sequence number seq, so
        // several seeks can be outstanding at once and each result reaches the one that asked.
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            // An entry whose seek map is null is skipped and the scan goes on, unlike the
            // event-handler paths, which return.
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx && item.getValue().seekToTimeCallbackHashMap != null){
                final IZegoMediaPlayerSeekToCallback seekToTimeCallback = item.getValue().seekToTimeCallbackHashMap.get(seq);
                // An unknown seq, such as one already answered and removed, ends the scan without
                // posting anything.
                if(seekToTimeCallback == null){
                    return;
                }

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(seekToTimeCallback != null){
                            seekToTimeCallback.onSeekToTimeCallback(errorcode);
                        }
                        // The entry is removed only inside the Runnable, after the callback has
                        // run. Until the UI thread reaches it, the seq remains in the map.
                        if(item != null && item.getValue() != null && item.getValue().seekToTimeCallbackHashMap != null){
                            item.getValue().seekToTimeCallbackHashMap.remove(seq);
                        }
                    }
                });
            }
        }

    }

    // 块数据回调获取块数据
    public static int onMediaPlayerBlockDataCallback(final ByteBuffer data, final int kKMediaPlayerIdx){
        // Returns the block-data handler's own int result to the caller synchronously. If no
        // player has this index, or none of the matching players has a block-data handler, the
        // result is -1.
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerBlockDataHandler blockDataHandler = item.getValue().blockDataHandler;
                // Uses continue instead of return, so a matching entry without a handler does not
                // hide a later one that has a handler.
                if(blockDataHandler == null) continue;

                return blockDataHandler.onBlockData(item.getKey(), data);
            }
        }
        return -1;
    }


    // 播放状态更新回调
    public static void onMediaPlayerStateUpdateCallback(final int stateEnmuValue, final int errorcode, final int kKMediaPlayerIdx){
        // The state ordinal is mapped to ZegoMediaPlayerState before the scan. The state and the
        // error code are then delivered together on the UI thread.
        final ZegoMediaPlayerState zegoMediaPlayerState = ZegoMediaPlayerState.values()[stateEnmuValue];

        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerStateUpdate(item.getKey(), zegoMediaPlayerState, errorcode);
                        }

                    }
                });
            }
        }
    }


    // 频谱数据更新回调
    public static void onMediaPlayerFrequencySpectrumUpdateCallback(final float[] spectrumList, final int kKMediaPlayerIdx){
        // The spectrum array is passed by reference into the Runnable and reaches the handler only
        // when the UI thread runs it.
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerFrequencySpectrumUpdate(item.getKey(), spectrumList);
                        }

                    }
                });
            }
        }
    }
    /**
     * Builds one ZegoVideoFrameParam and forwards the frame synchronously through
     * ZegoCallbackHelpers, because videoHandler is stored as a plain Object. The planes and
     * lengths arrays go through unchanged.
     */
    public static void onMediaPlayerVideoHandlerCallback(final int kKMediaPlayerIdx, final ByteBuffer[] dataBuf, final int[] dataLength, int[] strides, int format, int width, int height, int rotation, String extendedData) {
        ZegoVideoFrameParam param = new ZegoVideoFrameParam();
        param.height = height;
        // Copies the strides one element at a time into the param's own array. That array must be
        // at least as long as strides, or the copy throws an index exception.
        for(int i = 0; i < strides.length; i++) {
            param.strides[i] = strides[i];
        }
        param.width = width;
        // The format integer is treated as an ordinal of ZegoVideoFrameFormat.
        param.format = ZegoVideoFrameFormat.values()[format];
        param.rotation = rotation;

        JSONObject jsonObject = null;
        // If extendedData is not valid JSON, the stack trace is printed and an empty JSONObject is
        // used instead. The handler therefore gets a non-null object whatever the input.
        try {
            jsonObject = new JSONObject(extendedData);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        JSONObject finalJsonObject = jsonObject;
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final Object videoHandler = item.getValue().videoHandler;
                // Returns on the first matching entry that has no video handler, ending the scan.
                if(videoHandler == null) return;

                ZegoCallbackHelpers.callMediaVideoFrameMethod(videoHandler, item.getKey(), dataBuf, dataLength, param, finalJsonObject);
            }
        }
    }

    //播放进度
    public static void onMediaPlayerRenderingProgressCallback(final int kKMediaPlayerIdx, final long millisecond){
        // Delivers the rendering position in milliseconds on the UI thread, on the same path as
        // the playing-progress method above.
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerRenderingProgress(item.getKey(), millisecond);
                        }

                    }
                });
            }
        }
    }

    public static void onTakeSnapshotResult(final int kKMediaPlayerIdx, final int errorcode, final Bitmap bitmap){
        // Unlike the other methods, this one takes the UI Handler from
        // ZegoExpressEngineInternalImpl. If that Handler is null, the result is dropped before any
        // scan.
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if(mUIHandler == null) return;

        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx) {
                // The snapshot callback is held as an Object and invoked through
                // ZegoCallbackHelpers with the error code and the bitmap as received.
                final Object takeSnapshotHandler = item.getValue().mediaPlayerTakeSnapshotCallback;
                if (takeSnapshotHandler == null) return;

                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The snapshot callback runs whether or not a bitmap is present.
                        if (takeSnapshotHandler != null) {
                            ZegoCallbackHelpers.callMediaPlayerSnapshotMethod(takeSnapshotHandler, errorcode, bitmap);
                        }
                    }
                });
            }
        }
    }

    public static void onMediaPlayerNetWorkEventCallback(int event, int kKMediaPlayerIdx) {
        // The network-event ordinal is converted once. The variable name reuses the first-frame
        // wording, but it holds a ZegoMediaPlayerNetworkEvent.
        final ZegoMediaPlayerNetworkEvent zegoMediaPlayerFirstFrameEvent = ZegoMediaPlayerNetworkEvent.values()[event];

        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerNetworkEvent(item.getKey(), zegoMediaPlayerFirstFrameEvent);
                        }

                    }
                });
            }
        }
    }

    /**
     * Passes the error code, the resource string and the cached-file string unchanged to the event
     * handler on the UI thread.
     */
    public static void onMediaPlayerLocalCache(final int errorCode,final String resource, final String cachedFile, final int kKMediaPlayerIdx){
        for(final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()){
            if(item.getValue().kMediaPlayerIdx == kKMediaPlayerIdx){
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if(iZegoMediaPlayerEventHandler == null) return;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(iZegoMediaPlayerEventHandler != null && item != null){
                            iZegoMediaPlayerEventHandler.onMediaPlayerLocalCache(item.getKey(), errorCode, resource, cachedFile);
                        }

                    }
                });
            }
        }
    }
}
