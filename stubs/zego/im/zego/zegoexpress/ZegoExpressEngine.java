// Stand-in for the ZEGO Express SDK's engine (im.zego.zegoexpress, not served by any registry). The
// real one is a real-time audio/video engine (capture devices, codecs, a renderer, ZEGO's servers),
// which is not rebuilt: this engine captures, sends, plays and draws nothing. Its servers are the
// room service of stubs/server at the address set with setEngineConfig ("server_address"), which
// keeps each room's streams: the engine publishes and stops its stream there, and, while in a room,
// asks it for the room's streams every POLL_MS, so that it tells its event handler, on the main
// thread, when another member (of any process) publishes or stops. It also tells room login and
// logout, its publish state and audio route.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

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
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public final class ZegoExpressEngine {
    /** How often a room's streams are asked for while in it. */
    static final long POLL_MS = 200;
    /** The error code of a login or publish that the servers did not take. */
    static final int NETWORK_ERROR = 1000002;
    private static ZegoEngineConfig config = new ZegoEngineConfig();
    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    /** The engine's talk with its servers, one request at a time, in order. */
    private final ScheduledExecutorService io = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "zego-room");
        t.setDaemon(true);
        return t;
    });
    private final String server = config.advancedConfig.get("server_address");
    private IZegoEventHandler handler;
    private volatile String roomID;
    private ZegoUser user;
    private String publishedID;
    /** The other members' streams in the room, as told to the handler, and their asking (io only). */
    private Map<String, ZegoStream> streams = new LinkedHashMap<>();
    private ScheduledFuture<?> watch;
    private boolean micMuted;
    private ZegoAudioRoute audioRoute = ZegoAudioRoute.RECEIVER;

    private ZegoExpressEngine() {
    }

    /** Settings for the engines made after it. */
    public static void setEngineConfig(ZegoEngineConfig config) {
        ZegoExpressEngine.config = config == null ? new ZegoEngineConfig() : config;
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
        // what is queued (a stream's stop) still goes out; the room is no longer asked
        if (destroyed != null) destroyed.io.shutdown();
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

    /**
     * Logs in through the servers: LOGINED and the streams the room already has, then whatever
     * changes while in it; LOGIN_FAILED when the servers can't be reached.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        io.execute(() -> {
            try {
                JSONArray now = request("/streams", roomID, null);
                post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
                update(roomID, now);
            } catch (IOException e) {
                post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, NETWORK_ERROR, new JSONObject()));
                return;
            }
            watch = io.scheduleWithFixedDelay(() -> {
                try {
                    update(roomID, request("/streams", roomID, null));
                } catch (IOException e) {
                    // asked again at the next turn
                }
            }, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
        });
    }

    public void logoutRoom(String roomID) {
        if (publishedID != null) stopPublishingStream();
        this.roomID = null;
        io.execute(() -> {
            if (watch != null) watch.cancel(false);
            watch = null;
            streams = new LinkedHashMap<>();
        });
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

    /**
     * Publishes into the room the engine is logged in to, at its servers: PUBLISHING, or NO_PUBLISH
     * with an error outside a room or when the servers can't be reached.
     */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        String roomID = this.roomID;
        if (roomID == null) {
            post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1002001, new JSONObject()));
            return;
        }
        publishedID = streamID;
        ZegoUser user = this.user;
        io.execute(() -> {
            try {
                JSONObject stream = new JSONObject().put("streamID", streamID).put("userID", user.userID).put("userName", user.userName);
                request("/publish", roomID, stream);
                post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
            } catch (Exception e) {
                post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, NETWORK_ERROR, new JSONObject()));
            }
        });
    }

    public void stopPublishingStream() {
        String streamID = publishedID;
        String roomID = this.roomID;
        if (streamID == null) return;
        publishedID = null;
        io.execute(() -> {
            try {
                request("/stop", roomID, new JSONObject().put("streamID", streamID));
            } catch (Exception e) {
                // the servers could not be told: nothing more to do here
            }
        });
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
    }

    public void setVideoSource(ZegoVideoSourceType source) {
    }

    public void startScreenCapture() {
    }

    public void stopScreenCapture() {
    }

    /**
     * Tells the handler how the other members' streams in the room changed since it was last told:
     * the new ones (ADD), then the gone ones (DELETE). Runs on io.
     */
    private void update(String roomID, JSONArray now) {
        if (!roomID.equals(this.roomID)) return;
        Map<String, ZegoStream> next = new LinkedHashMap<>();
        ArrayList<ZegoStream> added = new ArrayList<>();
        for (int i = 0; i < now.length(); i++) {
            JSONObject o = now.optJSONObject(i);
            if (o.optString("userID").equals(user.userID)) continue;
            ZegoStream stream = streams.get(o.optString("streamID"));
            if (stream == null) {
                stream = new ZegoStream();
                stream.streamID = o.optString("streamID");
                stream.user = new ZegoUser(o.optString("userID"), o.optString("userName"));
                added.add(stream);
            }
            next.put(stream.streamID, stream);
        }
        ArrayList<ZegoStream> deleted = new ArrayList<>(streams.values());
        deleted.removeAll(next.values());
        streams = next;
        if (!added.isEmpty()) post(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, added, new JSONObject()));
        if (!deleted.isEmpty()) post(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.DELETE, deleted, new JSONObject()));
    }

    /** Posts the room's (and the stream's) fields to the servers' path and gives the answer's data. */
    private JSONArray request(String path, String roomID, JSONObject body) throws IOException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write((body == null ? new JSONObject() : body).put("roomID", roomID).toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) answer.write(buffer, 0, n);
            }
            JSONObject envelope = new JSONObject(answer.toString(StandardCharsets.UTF_8.name()));
            if (envelope.optInt("code") != 10000) throw new IOException(envelope.optString("msg"));
            JSONArray data = envelope.optJSONArray("data");
            return data == null ? new JSONArray() : data;
        } catch (JSONException e) {
            throw new IOException(e);
        }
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
