/*
 * Wraps a native audio effect player behind the ZegoAudioEffectPlayer API. Each player instance is
 * registered in a shared static map from the Java object to its native index, its event handler
 * and its pending seek and load callbacks. Every instance method looks itself up in that map first
 * and silently does nothing, or returns -1, when no entry exists. createAudioEffectPlayer must run
 * before a player does anything. destroyAudioEffectPlayer or destroyAllAudioEffectPlayer clears
 * the callbacks under a class-wide lock, releases the native player and drops the entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {

    /**
     * Handler bound to the main thread's Looper and shared by all instances, so anything posted to
     * it runs on the UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    // shared between every AudioEffectPlayer instance
    public static ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler> audioEffectPlayerToIdxAndEventhandler =
            new ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler>();


    /**
     * Per-player record held as the value in the shared map; the player object itself holds no
     * state, so everything about a player lives here.
     */
    public static class IdxAndHandler {
        /**
         * Set by setEventHandler and cleared to null on destroy.
         */
        IZegoAudioEffectPlayerEventHandler eventHandler;
        /**
         * Native index returned by createZegoAudioEffectPlayerJni and passed as the last argument
         * to every native call for this player.
         */
        int kAudioEffectPlayerIdx;
        /**
         * Pending seek callbacks keyed by the id that seekToJni returns; set to null on destroy.
         */
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerSeekToCallback> seekToTimeCallbackHashMap;
        /**
         * Pending load callbacks keyed by the id that loadResourceJni returns; set to null on
         * destroy.
         */
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerLoadResourceCallback> loadResourceCallbackHashMap;
        public IdxAndHandler(int idx ) {
            kAudioEffectPlayerIdx = idx;
        }
    }

    /**
     * Asks native code for a new player and registers it; a negative index means creation failed,
     * and then null is returned and nothing is registered.
     */
    public static ZegoAudioEffectPlayer createAudioEffectPlayer() {
        int kAudioEffectPlayerIdx = ZegoAudioEffectPlayerJniAPI.createZegoAudioEffectPlayerJni();
        if (kAudioEffectPlayerIdx < 0) {
            return null;
        }

        ZegoAudioEffectPlayerInternalImpl audioEffectPlayer = new ZegoAudioEffectPlayerInternalImpl();
        IdxAndHandler idxAndHandler = new IdxAndHandler(kAudioEffectPlayerIdx);
        // Both callback maps are created before the entry is published, so a registered player
        // always has non-null maps until it is destroyed.
        idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
        idxAndHandler.loadResourceCallbackHashMap = new ConcurrentHashMap<>();

        // The entry is keyed by the new object itself, and every later lookup passes `this`.
        audioEffectPlayerToIdxAndEventhandler.put(audioEffectPlayer, idxAndHandler);
        return audioEffectPlayer;
    }

    /**
     * An instance built directly with this constructor is never put in the shared map, so getIndex
     * returns -1 for it and each other call is a no-op.
     */
    public ZegoAudioEffectPlayerInternalImpl() {
    }

    @Override
    public int getIndex() {
        // Returns -1 both before registration and after destroy, because destroy removes the map
        // entry.
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        return idxAndHandler != null ? idxAndHandler.kAudioEffectPlayerIdx : -1;
    }

    @Override
    public void setEventHandler(IZegoAudioEffectPlayerEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Replaces any earlier handler; passing null clears it.
            idxAndHandler.eventHandler = eventHandler;
        }
    }
    @Override
    public void setPublishVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            // Applies the volume to all effects of this player; the range is checked, if at all,
            // by the native side.
            ZegoAudioEffectPlayerJniAPI.setPublishVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setPlayVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlayVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    @Override
    public void setVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void start(int id, String path, ZegoAudioEffectPlayConfig config) {
        // Each per-effect call below forwards the caller's effect id with this player's native
        // index; the id has meaning only within one player.
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.start(id, path, config, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void resume(int id) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resume(id, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void pause(int id) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pause(id, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void pauseAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pauseAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void resumeAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resumeAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void stop(int id) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stop(id, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void stopAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stopAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void seekTo(int id, long millisecond, IZegoAudioEffectPlayerSeekToCallback callback) {
        // The lookup happens before the lock, so destroy may run between the lookup and the put;
        // the null check inside the synchronized block catches that case.
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            // The callback is stored only after the native seek returns its id. A later put under
            // the same id replaces the earlier callback. A null callback makes
            // ConcurrentHashMap.put throw NullPointerException after the seek has already been
            // issued, so a null callback is not stored.
            int seekJniId = ZegoAudioEffectPlayerJniAPI.seekToJni(id, idxAndHandler.kAudioEffectPlayerIdx, millisecond);
            // addSeekToTimeCallback to idxAndHandler
            synchronized(ZegoAudioEffectPlayerInternalImpl.class) {
                if (idxAndHandler.seekToTimeCallbackHashMap != null && callback != null) {
                    idxAndHandler.seekToTimeCallbackHashMap.put(seekJniId, callback);
                }
            }
        }
    }
    @Override
    public long getTotalDuration(int id) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            // Returns whatever native code reports for this effect; -1 is only this method's own
            // result for an unregistered player.
            return ZegoAudioEffectPlayerJniAPI.getTotalDuration(id, idxAndHandler.kAudioEffectPlayerIdx);
        }
        return -1;
    }
    @Override
    public long getCurrentProgress(int id) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            // Same pattern as getTotalDuration: the native result is returned, or -1 when the
            // player is not registered.
            return ZegoAudioEffectPlayerJniAPI.getCurrentProgress(id, idxAndHandler.kAudioEffectPlayerIdx);
        }
        return -1;
    }
    @Override
    public void setPublishVolume(int id, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPublishVolume(id, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void setPlayVolume(int id, int volume ) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlayVolume(id, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setVolume(int id, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolume(id, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void updatePosition(int id, float[] position) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            // The position array is handed to native code as is; its expected length is not
            // checked here.
            ZegoAudioEffectPlayerJniAPI.updatePosition(id, position, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
    @Override
    public void setPlaySpeed(int id, float playSpeed) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlaySpeed(id, playSpeed, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void loadResource(int id, String path, IZegoAudioEffectPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            // As in seekTo, the native load is issued first, and its returned id becomes the key
            // for the callback.
            int loadResourceJniId = ZegoAudioEffectPlayerJniAPI.loadResourceJni(id, idxAndHandler.kAudioEffectPlayerIdx,path);
            // addLoadResourceCallback to idxAndHandler
            synchronized(ZegoAudioEffectPlayerInternalImpl.class) {
                if (idxAndHandler.loadResourceCallbackHashMap != null) {
                    // An id that is still pending is overwritten by a later load returning the
                    // same id.
                    idxAndHandler.loadResourceCallbackHashMap.put(loadResourceJniId, callback);
                }
            }

        }
    }
    @Override
    public void unloadResource(int id) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.unloadResource(id, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * Finds the entry by reference equality. It clears the callbacks under the class lock,
     * destroys the native player, then removes the entry. A player that is not registered,
     * including one already destroyed, matches nothing, so the call does nothing.
     */
    public static void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        for (Iterator<Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> it =
             audioEffectPlayerToIdxAndEventhandler.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler> entry = it.next();

            if (entry.getKey() == audioEffectPlayer) {
                synchronized(ZegoAudioEffectPlayerInternalImpl.class) {
                    // After this, any native callback lookup for this player finds no handler or
                    // maps.
                    entry.getValue().eventHandler = null;
                    entry.getValue().loadResourceCallbackHashMap = null;

                    // The seek callbacks are removed one by one before the field is set to null,
                    // so code still holding the old map reference sees it empty.
                    Iterator<Map.Entry<Integer, IZegoAudioEffectPlayerSeekToCallback>> iterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    }
                    entry.getValue().seekToTimeCallbackHashMap = null;
                }
                // Runs outside the lock; the index is read from the entry, which is still in the
                // shared map at this point.
                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(entry.getValue().kAudioEffectPlayerIdx);

                // remove IdxAndHandler
                it.remove();
                // A key occurs at most once in the map, so the search stops at the first match.
                break;
            }
        }
    }

    /**
     * Applies the same teardown as destroyAudioEffectPlayer to every registered player. The
     * ConcurrentHashMap iterator is weakly consistent, so a player created during this loop may or
     * may not be destroyed by it.
     */
    public static void destroyAllAudioEffectPlayer() {
        for (Iterator<Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> it =
             audioEffectPlayerToIdxAndEventhandler.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler> entry = it.next();

            // ConcurrentHashMap does not accept null keys, so every entry reaches the teardown
            // below.
            if (entry.getKey() != null) {
                synchronized(ZegoAudioEffectPlayerInternalImpl.class) {
                    entry.getValue().eventHandler = null;
                    entry.getValue().loadResourceCallbackHashMap = null;
                    Iterator<Map.Entry<Integer, IZegoAudioEffectPlayerSeekToCallback>> iterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    }
                    entry.getValue().seekToTimeCallbackHashMap = null;
                }
                // Each native player is destroyed before its entry is removed through the
                // iterator. After the loop, getIndex on any player that was removed returns -1.
                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(entry.getValue().kAudioEffectPlayerIdx);
                // remove IdxAndHandler
                it.remove();
            }
        }
    }
}
