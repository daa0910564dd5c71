package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetLyricConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfigV2;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Instances made by createCopyrightedMusic get a registry entry. An instance without an entry gets
 * the fallback result of each method instead of reaching native code.
 */
public class ZegoCopyrightedMusicInternalImpl extends ZegoCopyrightedMusic {

    // <ZegoCopyrightedMusic, IdxAndHandler>
    public static ConcurrentHashMap<ZegoCopyrightedMusic, IdxAndHandler> copyrightedMusicToIdxAndEventhandler = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so any Runnable posted through this handler runs on the Android
     * main thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        // The entry is null before createCopyrightedMusic and after destroyCopyrightedMusic. In
        // that case the native layer is never called, and the callback is dropped without ever
        // being invoked.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The native call runs outside the lock. The int it returns is the key for the
            // callback, and a repeated int would replace the earlier callback in the map.
            int idx = ZegoCopyrightedMusicJniAPI.initCopyrightedMusic(config);
            // This is the same monitor destroyCopyrightedMusic holds, so the null check and put
            // below cannot interleave with teardown.
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                // Destroy may run after the lookup above. If so, it has set this map to null on
                // the same entry object, and the callback is discarded instead of stored.
                if (idxAndHandler.initCallbackHashMap != null) idxAndHandler.initCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void sendExtendedRequest(String params, String command, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // params and command go to the native layer unchanged. The returned int keys the
            // callback the same way as in initCopyrightedMusic.
            int idx = ZegoCopyrightedMusicJniAPI.sendExtendedRequest(params, command);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.sendExtendedRequestCallbackHashMap != null) idxAndHandler.sendExtendedRequestCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void getLrcLyric(String musicId, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // All three getLrcLyric overloads file into getLrcLyricCallbackHashMap, so their
            // request ints share one key space.
            int idx = ZegoCopyrightedMusicJniAPI.getLrcLyric(musicId);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getLrcLyricCallbackHashMap != null) idxAndHandler.getLrcLyricCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void getLrcLyric(String musicId, ZegoCopyrightedMusicVendorID vendorID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // vendorID.value() is evaluated before the native call. A null vendorID therefore
            // throws NullPointerException, and nothing is sent or stored.
            int idx = ZegoCopyrightedMusicJniAPI.getLrcLyric(musicId, vendorID.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getLrcLyricCallbackHashMap != null) idxAndHandler.getLrcLyricCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void getLrcLyric(ZegoCopyrightedMusicGetLyricConfig config, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // This config overload stores into the same LRC map as the two overloads above.
            int idx = ZegoCopyrightedMusicJniAPI.getLrcLyric(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getLrcLyricCallbackHashMap != null) idxAndHandler.getLrcLyricCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void getKrcLyricByToken(String lyricToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // KRC requests use a map of their own, separate from the LRC lyric map.
            int idx = ZegoCopyrightedMusicJniAPI.getKrcLyricByToken(lyricToken);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getKrcLyricByTokenCallbackHashMap != null) idxAndHandler.getKrcLyricByTokenCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // requestSong, requestAccompaniment and requestAccompanimentClip take the same config
            // type but file into three separate maps. The method called decides which callback
            // type later receives the result.
            int idx = ZegoCopyrightedMusicJniAPI.requestSong(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestSongCallbackHashMap != null) idxAndHandler.requestSongCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int idx = ZegoCopyrightedMusicJniAPI.requestAccompaniment(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestAccompanimentCallbackHashMap != null) idxAndHandler.requestAccompanimentCallbackHashMap.put(idx, callback);
            }
        }
    }
    @Override
    public void requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentClipCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Clip requests have their own map, even though the native call takes the same config
            // as the two request methods above.
            int idx = ZegoCopyrightedMusicJniAPI.requestAccompanimentClip(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestAccompanimentClipCallbackHashMap != null) idxAndHandler.requestAccompanimentClipCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void getMusicByToken(String requestToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The request token is passed through as is. The callback is keyed by the int returned
            // for this lookup, not by the token.
            int idx = ZegoCopyrightedMusicJniAPI.getMusicByToken(requestToken);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getMusicByTokenCallbackHashMap != null) idxAndHandler.getMusicByTokenCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType resourceType, IZegoCopyrightedMusicRequestResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // A null resourceType throws NullPointerException here, before anything is sent.
            // Results share requestResourceCallbackHashMap with the V2 overload.
            int idx = ZegoCopyrightedMusicJniAPI.requestResource(config, resourceType.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestResourceCallbackHashMap != null) idxAndHandler.requestResourceCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfig config, ZegoCopyrightedMusicResourceType resourceType, IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // This overload shares getSharedResourceCallbackHashMap with the V2 overload below. A
            // null resourceType throws before the native call.
            int idx = ZegoCopyrightedMusicJniAPI.getSharedResource(config, resourceType.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getSharedResourceCallbackHashMap != null) idxAndHandler.getSharedResourceCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfigV2 config, IZegoCopyrightedMusicRequestResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // This V2 overload carries everything in config and files into the same map as the
            // overload taking a separate resourceType.
            int idx = ZegoCopyrightedMusicJniAPI.requestResource(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestResourceCallbackHashMap != null) idxAndHandler.requestResourceCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfigV2 config, IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // This V2 overload files into the same map as the getSharedResource overload that
            // takes a resourceType.
            int idx = ZegoCopyrightedMusicJniAPI.getSharedResource(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getSharedResourceCallbackHashMap != null) idxAndHandler.getSharedResourceCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void download(String musicId, IZegoCopyrightedMusicDownloadCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The download callback is keyed by the returned int, not by musicId. Several
            // downloads of one musicId therefore keep separate entries.
            int idx = ZegoCopyrightedMusicJniAPI.download(musicId);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.downloadCallbackHashMap != null) idxAndHandler.downloadCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void cancelDownload(String musicId) {
        // There is no registry check, so this reaches native code even after destroy. It does not
        // touch downloadCallbackHashMap.
        ZegoCopyrightedMusicJniAPI.cancelDownload(musicId);
    }

    @Override
    public boolean queryCache(String musicId, ZegoCopyrightedMusicType musicType) {
        // A false result covers both a native "not cached" answer and the case where the instance
        // has no registry entry.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // musicType.value() is read first, so a null musicType throws NullPointerException.
            return ZegoCopyrightedMusicJniAPI.queryCache(musicId, musicType.value());
        }
        return false;
    }

    @Override
    public boolean queryCache(ZegoCopyrightedMusicQueryCacheConfig config) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The config overload has the same false fallback when no entry exists.
            return ZegoCopyrightedMusicJniAPI.queryCache(config);
        }
        return false;
    }

    @Override
    public boolean queryCache(String musicId, ZegoCopyrightedMusicType musicType, ZegoCopyrightedMusicVendorID vendorID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Both enum arguments are unwrapped with value(), so either being null throws before
            // the native call.
            return ZegoCopyrightedMusicJniAPI.queryCache(musicId, musicType.value(), vendorID.value());
        }
        return false;
    }

    @Override
    public boolean queryCache(ZegoCopyrightedMusicQueryCacheConfigV2 config) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The V2 config overload behaves the same way: native answer when registered, false
            // otherwise.
            return ZegoCopyrightedMusicJniAPI.queryCache(config);
        }
        return false;
    }

    @Override
    public void clearCache() {
        // clearCache is not gated on the registry entry and runs against native code whether or
        // not the instance was created or destroyed.
        ZegoCopyrightedMusicJniAPI.clearCache();
    }

    @Override
    public long getCacheSize() {
        // getCacheSize is also ungated. Its result comes straight from native code, with no
        // fallback value.
        return ZegoCopyrightedMusicJniAPI.getCacheSize();
    }

    @Override
    public long getDuration(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getDuration(musicId);
        }
        // Returns 0 when no entry exists, so a 0 duration may mean the instance is not registered.
        return 0;
    }

    @Override
    public void getStandardPitch(String musicId, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Pitch requests get their own callback map, keyed by the int the native call returns.
            int idx = ZegoCopyrightedMusicJniAPI.getStandardPitch(musicId);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getStandardPitchCallbackHashMap != null) idxAndHandler.getStandardPitchCallbackHashMap.put(idx, callback);
            }
        }
    }

    @Override
    public void setEventHandler(IZegoCopyrightedMusicEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // This write is not under the class monitor. It replaces any earlier handler. A
            // handler set before create or after destroy is simply lost, and destroy sets this
            // field to null.
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    @Override
    public int startScore(String musicId, int lyricType) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The scoring calls below return 0 when no entry exists, so a 0 may be that fallback
            // rather than a native result.
            return ZegoCopyrightedMusicJniAPI.startScore(musicId, lyricType);
        }
        return 0;
    }

    @Override
    public int stopScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // stopScore forwards musicId only. The fallback is 0 as with startScore.
            return ZegoCopyrightedMusicJniAPI.stopScore(musicId);
        }
        return 0;
    }

    @Override
    public int pauseScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // pauseScore has the same gate and 0 fallback as the other scoring controls.
            return ZegoCopyrightedMusicJniAPI.pauseScore(musicId);
        }
        return 0;
    }

    @Override
    public int resumeScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // resumeScore has the same gate and 0 fallback as the other scoring controls.
            return ZegoCopyrightedMusicJniAPI.resumeScore(musicId);
        }
        return 0;
    }

    @Override
    public int resetScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // resetScore has the same gate and 0 fallback as the other scoring controls.
            return ZegoCopyrightedMusicJniAPI.resetScore(musicId);
        }
        return 0;
    }

    @Override
    public void setScoringLevel(int level) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // When no entry exists, the level is silently ignored and nothing reports the failure.
            ZegoCopyrightedMusicJniAPI.setScoringLevel(level);
        }
    }

    @Override
    public int getAverageScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The score getters below share this pattern: native value when registered, 0
            // otherwise.
            return ZegoCopyrightedMusicJniAPI.getAverageScore(musicId);
        }
        return 0;
    }

    @Override
    public int getFullScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // getFullScore has the same gate and 0 fallback as getAverageScore.
            return ZegoCopyrightedMusicJniAPI.getFullScore(musicId);
        }
        return 0;
    }

    @Override
    public int getTotalScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // getTotalScore has the same gate and 0 fallback as getAverageScore.
            return ZegoCopyrightedMusicJniAPI.getTotalScore(musicId);
        }
        return 0;
    }

    @Override
    public int getPreviousScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // getPreviousScore has the same gate and 0 fallback as getAverageScore.
            return ZegoCopyrightedMusicJniAPI.getPreviousScore(musicId);
        }
        return 0;
    }

    @Override
    public int getCurrentPitch(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // getCurrentPitch has the same gate and 0 fallback as the score getters above.
            return ZegoCopyrightedMusicJniAPI.getCurrentPitch(musicId);
        }
        return 0;
    }

    /**
     * A repeat call returns the existing instance, so callers share one object and one registry
     * entry. Only the first call, or the first after destroy, creates the native side.
     */
    public static ZegoCopyrightedMusic createCopyrightedMusic() {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            if (mCopyrightedMusic != null) {
                return mCopyrightedMusic;
            } else {
                int getIdx = ZegoCopyrightedMusicJniAPI.createCopyrightedMusicJni();
                // Only a native result of 0 counts as success. Any other value returns null and
                // leaves mCopyrightedMusic unset, so a later call tries again.
                if (getIdx == 0) {
                    mCopyrightedMusic = new ZegoCopyrightedMusicInternalImpl();
                    // The entry carries index 1, which destroyCopyrightedMusic later passes to
                    // destroyCopyrightedMusicJni.
                    IdxAndHandler idxAndHandler = new IdxAndHandler(1);
                    // Every callback map is created before the entry is published. A map left null
                    // would make the matching request method drop its callback without notice.
                    idxAndHandler.initCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.sendExtendedRequestCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getLrcLyricCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getKrcLyricByTokenCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.requestSongCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.requestAccompanimentCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.requestAccompanimentClipCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getMusicByTokenCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.requestResourceCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getSharedResourceCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.downloadCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getStandardPitchCallbackHashMap = new ConcurrentHashMap<>();
                    // The entry is put into the registry last, so an instance method that finds it
                    // sees every map already set.
                    copyrightedMusicToIdxAndEventhandler.put(mCopyrightedMusic, idxAndHandler);
                    return mCopyrightedMusic;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Acts only when passed the current instance, compared by reference. Null, or any other
     * object, leaves everything untouched.
     */
    public static void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            if (copyrightedMusic != null) {
                if (copyrightedMusic == mCopyrightedMusic) {
                    Iterator<Map.Entry<ZegoCopyrightedMusic, IdxAndHandler>> iterator = copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<ZegoCopyrightedMusic, IdxAndHandler> data = iterator.next();
                        // Fields are cleared on the entry object itself. A request method still
                        // holding this entry from an earlier lookup then finds a null map inside
                        // the lock and discards its callback.
                        if (data.getKey() == copyrightedMusic) {
                            data.getValue().eventHandler = null;
                            data.getValue().initCallbackHashMap = null;
                            data.getValue().sendExtendedRequestCallbackHashMap = null;
                            data.getValue().getLrcLyricCallbackHashMap = null;
                            data.getValue().getKrcLyricByTokenCallbackHashMap = null;
                            data.getValue().requestSongCallbackHashMap = null;
                            data.getValue().requestAccompanimentCallbackHashMap = null;
                            data.getValue().requestAccompanimentClipCallbackHashMap = null;
                            data.getValue().getMusicByTokenCallbackHashMap = null;
                            data.getValue().requestResourceCallbackHashMap = null;
                            data.getValue().getSharedResourceCallbackHashMap = null;
                            data.getValue().downloadCallbackHashMap = null;
                            data.getValue().getStandardPitchCallbackHashMap = null;
                            // The native side is destroyed only after the Java handler and maps
                            // are detached. The entry is then removed, so later lookups return
                            // null and take the fallback paths.
                            ZegoCopyrightedMusicJniAPI.destroyCopyrightedMusicJni(data.getValue().kCopyrightedMusicIdx);
                            iterator.remove();
                            break;
                        }
                    }
                    // Cleared even if no registry entry matched, so the next
                    // createCopyrightedMusic builds a new native instance.
                    mCopyrightedMusic = null;
                }
            }
        }
    }

    /**
     * Volatile singleton. Every read and write of it in this class also happens inside the class
     * monitor.
     */
    private static volatile ZegoCopyrightedMusic mCopyrightedMusic = null;

    /**
     * Per-instance record holding the native index, the event handler, and one map per
     * asynchronous request kind, each from request int to pending callback. The fields are
     * package-private, and destroy sets all of them except the index to null.
     */
    public static class IdxAndHandler {
        int kCopyrightedMusicIdx;
        IZegoCopyrightedMusicEventHandler eventHandler;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicInitCallback> initCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicSendExtendedRequestCallback> sendExtendedRequestCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetLrcLyricCallback> getLrcLyricCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetKrcLyricByTokenCallback> getKrcLyricByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestSongCallback> requestSongCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentCallback> requestAccompanimentCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentClipCallback> requestAccompanimentClipCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetMusicByTokenCallback> getMusicByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestResourceCallback> requestResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetSharedResourceCallback> getSharedResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicDownloadCallback> downloadCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetStandardPitchCallback> getStandardPitchCallbackHashMap;

        /**
         * Only the index is set here. The handler and maps start null until createCopyrightedMusic
         * fills the maps in.
         */
        public IdxAndHandler(int idx) { this.kCopyrightedMusicIdx = idx; }
    }
}
