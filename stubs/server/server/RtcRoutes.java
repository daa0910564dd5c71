package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in backend's room service for the RTC engine (what stubs/zego's engine reaches at the
 * server address of the config, video_source_config_zg_server_address): the streams published in
 * each room, so that every engine in a room learns when another member publishes or stops. No
 * media passes here.
 */
public final class RtcRoutes {
    /** The path of the service below the server's address. */
    static final String PATH = "/rtc";
    /** roomID → streamID → the stream (streamID, userID, userName), per server. */
    static final Map<Server, Map<String, Map<String, JsonObject>>> ROOMS = new ConcurrentHashMap<>();

    private RtcRoutes() {
    }

    static void register(Server s) {
        ROOMS.put(s, new ConcurrentHashMap<>());
        s.http.route(PATH + "/publish", req -> publish(s, req.str("roomID"), req.str("streamID"), req.str("userID"), req.str("userName")));
        s.http.route(PATH + "/stop", req -> stop(s, req.str("roomID"), req.str("streamID")));
        s.http.route(PATH + "/streams", req -> streams(s, req.str("roomID")));
    }

    /** A member's stream is published in the room. */
    public static boolean publish(Server s, String roomID, String streamID, String userID, String userName) {
        JsonObject stream = new JsonObject();
        stream.addProperty("streamID", streamID);
        stream.addProperty("userID", userID);
        stream.addProperty("userName", userName);
        room(s, roomID).put(streamID, stream);
        return true;
    }

    /** The stream is no longer published. */
    public static boolean stop(Server s, String roomID, String streamID) {
        return room(s, roomID).remove(streamID) != null;
    }

    /** The streams published in the room, in the order they came. */
    public static List<JsonObject> streams(Server s, String roomID) {
        Map<String, JsonObject> room = room(s, roomID);
        synchronized (room) {
            return new ArrayList<>(room.values());
        }
    }

    private static Map<String, JsonObject> room(Server s, String roomID) {
        if (roomID == null) throw new Http.Fail(40000, "no room");
        return ROOMS.get(s).computeIfAbsent(roomID, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }
}
