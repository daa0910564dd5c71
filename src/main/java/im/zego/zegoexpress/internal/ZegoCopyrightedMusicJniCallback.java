package im.zego.zegoexpress.internal;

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

import java.util.Iterator;
import java.util.Map;

/**
 * Holds only static entry points, so no instance is ever needed. Parameters are declared final
 * because each posted anonymous Runnable captures them and reads them later on another thread.
 */
public class ZegoCopyrightedMusicJniCallback {

    /**
     * Delivers the outcome of a resource request. errorCode and resourceID are forwarded unchanged
     * to the callback registered for requestId, which runs once, later, on mUIHandler's thread.
     */
    public static void onRequestResourceCallback(final int requestId, final int errorCode, final String resourceID) {
        // Holding the class lock makes the scan and the lookup-and-remove pair below atomic with
        // respect to every other method here that takes the same lock.
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                // Entries with any other kCopyrightedMusicIdx are skipped. If several entries
                // carry 1, they are checked in iteration order, and the scan stops at the first
                // one that lacks the requestId.
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestResourceCallback requestResourceCallback = item.requestResourceCallbackHashMap.get(requestId);
                    // Removing right after the lookup makes delivery one-shot. For requestId 7,
                    // the first report gets key 7 and drops it, so a repeated report with 7 finds
                    // null and returns without posting anything.
                    item.requestResourceCallbackHashMap.remove(requestId);
                    if (requestResourceCallback == null) {
                        // A missing callback ends the whole method, not just this entry, so
                        // entries later in the map are not visited.
                        return;
                    }
                    // post only queues the Runnable, so the user callback runs on mUIHandler's
                    // thread instead of the native caller's thread, and not inside this
                    // synchronized block.
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestResourceCallback.onRequestResourceCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Follows the same one-shot delivery as onRequestResourceCallback, but looks in
     * requestSongCallbackHashMap. A requestId is therefore matched only against callbacks stored
     * for song requests.
     */
    public static void onRequestSongCallback(final int requestId, final int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestSongCallback requestSongCallback = item.requestSongCallbackHashMap.get(requestId);
                    // Lookup and removal share one hold of the class lock. Two reports racing for
                    // the same requestId run one after the other, and only the first obtains the
                    // callback.
                    item.requestSongCallbackHashMap.remove(requestId);
                    if (requestSongCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestSongCallback.onRequestSongCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Forwards a progress report for one resourceID to the event handler of matching entries.
     * Unlike the request callbacks, it removes nothing, so the handler keeps receiving every later
     * update. It also iterates without taking the class lock.
     */
    public static void onDownloadProgressUpdate(final String resourceID, final float progressRate) {
        Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            // The whole entry is kept rather than just its value, because the Runnable passes the
            // ZegoCopyrightedMusic key to the handler and so tells it which instance the update
            // belongs to.
            final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item = iter.next();
            if (item.getValue().kCopyrightedMusicIdx == 1) {
                final IZegoCopyrightedMusicEventHandler iZegoCopyrightedMusicEventHandler = item.getValue().eventHandler;
                if (iZegoCopyrightedMusicEventHandler == null) {
                    // An entry with no event handler set stops the scan here, so entries after it
                    // get no progress update from this call.
                    return;
                }
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // progressRate is passed through as reported, with no scaling or range
                        // check on the Java side.
                        iZegoCopyrightedMusicEventHandler.onDownloadProgressUpdate(item.getKey(), resourceID, progressRate);
                    }
                });
            }
        }
    }

    /**
     * Returns the resourceID obtained for a music-token request to the callback stored under
     * requestId in getMusicByTokenCallbackHashMap. errorCode and resourceID are forwarded
     * together, unchanged.
     */
    public static void onGetMusicByTokenCallback(final int requestId, final int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetMusicByTokenCallback getMusicByTokenCallback = item.getMusicByTokenCallbackHashMap.get(requestId);
                    // The key is removed before the null check, so a stored callback can fire at
                    // most once for one requestId, however many reports arrive.
                    item.getMusicByTokenCallbackHashMap.remove(requestId);
                    if (getMusicByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMusicByTokenCallback.onGetMusicByTokenCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers lyrics text for a getLrcLyric request as one String, handed over without parsing.
     * It uses the same lookup-remove-post sequence, keyed in getLrcLyricCallbackHashMap.
     */
    public static void onGetLrcLyricCallback(final int requestId, final int errorCode, final String lyrics) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetLrcLyricCallback getLrcLyricCallback = item.getLrcLyricCallbackHashMap.get(requestId);
                    item.getLrcLyricCallbackHashMap.remove(requestId);
                    if (getLrcLyricCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getLrcLyricCallback.onGetLrcLyricCallback(errorCode, lyrics);
                        }
                    });
                }
            }
        }
    }

    /**
     * Accompaniment results resolve only through requestAccompanimentCallbackHashMap. A requestId
     * stored in a different operation's map is not found here, and the report is dropped.
     */
    public static void onRequestAccompanimentCallback(final int requestId, final int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentCallback requestAccompanimentCallback = item.requestAccompanimentCallbackHashMap.get(requestId);
                    item.requestAccompanimentCallbackHashMap.remove(requestId);
                    if (requestAccompanimentCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAccompanimentCallback.onRequestAccompanimentCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shared-resource results are looked up in getSharedResourceCallbackHashMap and delivered once
     * on mUIHandler's thread with errorCode and resourceID unchanged.
     */
    public static void onGetSharedResourceCallback(final int requestId, final int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetSharedResourceCallback getSharedResourceCallback = item.getSharedResourceCallbackHashMap.get(requestId);
                    item.getSharedResourceCallbackHashMap.remove(requestId);
                    if (getSharedResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getSharedResourceCallback.onGetSharedResourceCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * The pitch data arrives as a single String and is handed over as is. Interpreting its
     * contents is left to the registered callback.
     */
    public static void onGetStandardPitchCallback(final int requestId, final int errorCode, final String pitch) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetStandardPitchCallback getStandardPitchCallback = item.getStandardPitchCallbackHashMap.get(requestId);
                    item.getStandardPitchCallbackHashMap.remove(requestId);
                    if (getStandardPitchCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getStandardPitchCallback.onGetStandardPitchCallback(errorCode, pitch);
                        }
                    });
                }
            }
        }
    }

    /**
     * Lyrics obtained by token are delivered as one String from getKrcLyricByTokenCallbackHashMap.
     * The entry is consumed on first delivery like every other request callback here.
     */
    public static void onGetKrcLyricByTokenCallback(final int requestId, final int errorCode, final String lyrics) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetKrcLyricByTokenCallback getKrcLyricByTokenCallback = item.getKrcLyricByTokenCallbackHashMap.get(requestId);
                    item.getKrcLyricByTokenCallbackHashMap.remove(requestId);
                    if (getKrcLyricByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getKrcLyricByTokenCallback.onGetKrcLyricByTokenCallback(errorCode, lyrics);
                        }
                    });
                }
            }
        }
    }

    /**
     * Clip requests use their own map, separate from requestAccompanimentCallbackHashMap. A clip
     * request and a full accompaniment request may therefore hold the same numeric requestId in
     * one entry without one consuming the other's callback.
     */
    public static void onRequestAccompanimentClipCallback(final int requestId, final int errorCode, final String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentClipCallback requestAccompanimentClipCallback = item.requestAccompanimentClipCallbackHashMap.get(requestId);
                    item.requestAccompanimentClipCallbackHashMap.remove(requestId);
                    if (requestAccompanimentClipCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAccompanimentClipCallback.onRequestAccompanimentClipCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Streams pitch values on the same unlocked, non-removing path as onDownloadProgressUpdate.
     * For example, a report of (res, 1500, 62) reaches the listener as (instance, res, 1500, 62),
     * with the instance taken from the entry's key.
     */
    public static void onCurrentPitchValueUpdate(final String resourceID, final int currentDuration, final int pitchValue) {
        Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item = iter.next();
            if (item.getValue().kCopyrightedMusicIdx == 1) {
                final IZegoCopyrightedMusicEventHandler iZegoCopyrightedMusicEventHandler = item.getValue().eventHandler;
                if (iZegoCopyrightedMusicEventHandler == null) {
                    return;
                }
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoCopyrightedMusicEventHandler.onCurrentPitchValueUpdate(item.getKey(), resourceID, currentDuration, pitchValue);
                    }
                });
            }
        }
    }

    /**
     * Download completion carries only an errorCode and no resourceID, so the receiving callback
     * is identified solely by the requestId key in downloadCallbackHashMap.
     */
    public static void onDownloadCallback(final int requestId, final int errorCode) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicDownloadCallback downloadCallback = item.downloadCallbackHashMap.get(requestId);
                    item.downloadCallbackHashMap.remove(requestId);
                    if (downloadCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallback.onDownloadCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Reports the result of initialisation to the callback stored in initCallbackHashMap. Like the
     * other request callbacks, it is delivered once and then discarded.
     */
    public static void onInitCallback(final int requestId, final int errorCode) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicInitCallback initCallback = item.initCallbackHashMap.get(requestId);
                    item.initCallbackHashMap.remove(requestId);
                    if (initCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initCallback.onInitCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Unlike the other request callbacks, this one carries two strings. Both command and result
     * are forwarded, so the callback receives which command the native side answered along with
     * its result.
     */
    public static void onSendExtendedRequestCallback(final int requestId, final int errorCode, final String command, final String result) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                ZegoCopyrightedMusicInternalImpl.IdxAndHandler item = iter.next().getValue();
                if (item.kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicSendExtendedRequestCallback sendExtendedRequestCallback = item.sendExtendedRequestCallbackHashMap.get(requestId);
                    item.sendExtendedRequestCallbackHashMap.remove(requestId);
                    if (sendExtendedRequestCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendExtendedRequestCallback.onSendExtendedRequestCallback(errorCode, command, result);
                        }
                    });
                }
            }
        }
    }

}
