// Stand-in for the ZEGO Express SDK's engine (im.zego.zegoexpress, not served by any registry). The
// real one is a real-time audio/video engine (capture devices, codecs, a renderer, ZEGO's servers),
// which is not rebuilt: this engine captures, sends, plays and draws nothing. It keeps rooms and
// their streams in this process's memory and tells its event handler, on the main thread, what the
// calls imply: room login and logout, the streams already in the room, its own publish state and
// audio route.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public final class ZegoExpressEngine {
    /** roomID → the streams published there, by stream id. */
    private static final Map<String, Map<String, ZegoStream>> ROOMS = new LinkedHashMap<>();
    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoEventHandler handler;
    private String roomID;
    private ZegoUser user;
    private ZegoStream published;
    private boolean micMuted;
    private ZegoAudioRoute audioRoute = ZegoAudioRoute.RECEIVER;

    private ZegoExpressEngine() {
    }

    /** The one engine of the process; made again only after destroyEngine. */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        if (engine == null) engine = new ZegoExpressEngine();
        engine.handler = handler;
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine destroyed = engine;
        engine = null;
        if (destroyed != null && destroyed.roomID != null) destroyed.logoutRoom(destroyed.roomID);
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
    }

    public void setEventHandler(IZegoEventHandler handler) {
        this.handler = handler;
    }

    public void enableAEC(boolean enable) {
    }

    public void enableHeadphoneAEC(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void setANSMode(ZegoANSMode mode) {
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
    }

    /** Logged in at once: LOGINED, then the streams the room already has. */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        ArrayList<ZegoStream> streams = new ArrayList<>(room(roomID).values());
        post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        if (!streams.isEmpty()) {
            post(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
        }
    }

    public void logoutRoom(String roomID) {
        if (published != null) stopPublishingStream();
        this.roomID = null;
        post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
    }

    public void stopPlayingStream(String streamID) {
    }

    public boolean isMicrophoneMuted() {
        return micMuted;
    }

    public void muteMicrophone(boolean mute) {
        micMuted = mute;
    }

    public ZegoAudioRoute getAudioRouteType() {
        return audioRoute;
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        audioRoute = defaultToSpeaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
        ZegoAudioRoute route = audioRoute;
        post(h -> h.onAudioRouteChange(route));
    }

    public void mutePublishStreamVideo(boolean mute) {
    }

    public void useFrontCamera(boolean enable) {
    }

    public void startPreview(ZegoCanvas canvas) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    /** Publishes into the room the engine is logged in to: PUBLISHING, or NO_PUBLISH with an error outside one. */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        if (roomID == null) {
            post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1002001, new JSONObject()));
            return;
        }
        published = new ZegoStream();
        published.streamID = streamID;
        published.user = user;
        room(roomID).put(streamID, published);
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public void stopPublishingStream() {
        if (published == null) return;
        String streamID = published.streamID;
        for (Map<String, ZegoStream> streams : ROOMS.values()) streams.remove(streamID);
        published = null;
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
    }

    public void setVideoSource(ZegoVideoSourceType source) {
    }

    public void startScreenCapture() {
    }

    public void stopScreenCapture() {
    }

    private static Map<String, ZegoStream> room(String roomID) {
        return ROOMS.computeIfAbsent(roomID, k -> new LinkedHashMap<>());
    }

    private interface Event {
        void tell(IZegoEventHandler handler);
    }

    /** Events reach the handler set when they are told, on the main thread, as the SDK's do. */
    private void post(Event event) {
        main.post(() -> {
            IZegoEventHandler h = handler;
            if (h != null && engine == this) event.tell(h);
        });
    }
}
