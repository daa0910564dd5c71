/*
 * Item operations for one range scene, identified by an integer handle. Each asynchronous
 * operation creates a ZegoSeq and finds the entry in ZegoRangeSceneInternalImpl's shared map whose
 * handle matches. It then calls the JNI function with the handle and the seq. On a zero result it
 * parks the callback in that entry's map for the operation, keyed by seq.seq, where a later result
 * can find it. If no entry matches or the native call returns non-zero, the callback is instead
 * posted to the main thread with the error code. setEventHandler stores the item event handler on
 * that same entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneItem;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.entity.ZegoItemParam;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSeq;

import java.util.Map;

public class ZegoRangeSceneItemInternalImpl extends ZegoRangeSceneItem {
    /**
     * Main-looper handler, shared by every instance, used to deliver early failures on the UI
     * thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Links this object to its scene entry; it is compared against each entry's rangeSceneHandle
     * on every call.
     */
    private int rangeSceneHandle;

    public ZegoRangeSceneItemInternalImpl(int rangeSceneHandle) { this.rangeSceneHandle= rangeSceneHandle;}

    @Override
    public void destroyItem(long itemID, IZegoRangeSceneDestroyItemCallback callback) {
        // Stays as the result when no scene entry matches, because the native call is then skipped
        // and the callback receives this code.
        int error = 1019001;

        // The same object goes to the native call, and its seq field is then used as the callback
        // key, so the key is whatever the object holds after the call.
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        // Scans every entry without breaking, so if several entries share the handle the last one
        // visited wins.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.destroyItem(rangeSceneHandle, seq, itemID);
        }

        if (callback != null) {
            // error can only be 0 if the native call ran, and that only happens after an entry was
            // found, so handleAndHandler is non-null here.
            if (error == 0) {
                // 下一步就占坑
                handleAndHandler.destroyItemCallbackHashMap.put(seq.seq, callback);
            } else {
                // 目前已经出错，则异步通知结果
                int finalError = error;
                // Posting keeps the failure report off the caller's stack and on the main thread,
                // so the callback never runs before destroyItem returns.
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && callback != null) {
                            callback.onDestroyItemCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void createItem(ZegoItemParam param, IZegoRangeSceneCreateItemCallback callback) {
        int error = 1019001;

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        if (handleAndHandler != null) {
            // The item is created under the caller's itemID inside param; that field is also what
            // the failure path reports.
            error = ZegoRangeSceneItemJniAPI.createItem(rangeSceneHandle, seq, param);
        }

        if (callback != null) {
            if (error == 0) {
                // 下一步就占坑
                handleAndHandler.createItemCallbackHashMap.put(seq.seq, callback);
            } else {
                // 目前已经出错，则异步通知结果
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && callback != null) {
                            // param is read again when the runnable runs on the main thread, so a
                            // null param would fail there rather than in the caller.
                            callback.onCreateItemCallback(finalError, param.itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean setEventHandler(IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                entry.getValue().rangeSceneItemEventHandler = rangeSceneItemEventHandler;
                // Returns on the first match, unlike the operation methods, which keep the last
                // match.
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateItemCommand(long itemID, ZegoPosition position, int commandType, byte[] commandData, IZegoRangeSceneUpdateItemCommandCallback callback) {
        int error = 1019001;

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        if (handleAndHandler != null) {
            // position, commandType and commandData are passed through unchecked; validation, if
            // any, is up to the native side.
            error = ZegoRangeSceneItemJniAPI.updateItemCommand(rangeSceneHandle, seq, itemID, position, commandType, commandData);
        }

        if (callback != null) {
            if (error == 0) {
                // 下一步就占坑
                handleAndHandler.updateItemCommandCallbackHashMap.put(seq.seq, callback);
            } else {
                // 目前已经出错，则异步通知结果
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && callback != null) {
                            callback.onUpdateItemCommandCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void updateItemStatus(long itemID, ZegoPosition position, int statusType, byte[] statusData, IZegoRangeSceneUpdateItemStatusCallback callback) {
        int error = 1019001;

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        if (handleAndHandler != null) {
            // Mirrors updateItemCommand but targets status data, and parks the callback in the
            // status map.
            error = ZegoRangeSceneItemJniAPI.updateItemStatus(rangeSceneHandle, seq, itemID, position, statusType, statusData);
        }

        if (callback != null) {
            if (error == 0) {
                // 下一步就占坑
                handleAndHandler.updateItemStatusCallbackHashMap.put(seq.seq, callback);
            } else {
                // 目前已经出错，则异步通知结果
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && callback != null) {
                            callback.onUpdateItemStatusCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void bindItem(long itemID, IZegoRangeSceneBindItemCallback callback) {
        int error = 1019001;

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        if (handleAndHandler != null) {
            // Binding uses only the handle, the seq and itemID; on success the callback waits in
            // bindItemCallbackHashMap.
            error = ZegoRangeSceneItemJniAPI.bindItem(rangeSceneHandle, seq, itemID);
        }

        if (callback != null) {
            if (error == 0) {
                // 下一步就占坑
                handleAndHandler.bindItemCallbackHashMap.put(seq.seq, callback);
            } else {
                // 目前已经出错，则异步通知结果
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && callback != null) {
                            callback.onBindItemCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void unbindItem(long itemID, IZegoRangeSceneUnbindItemCallback callback) {
        int error = 1019001;

        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        if (handleAndHandler != null) {
            // Unbinding follows the same seq-and-park flow, keyed in unbindItemCallbackHashMap.
            error = ZegoRangeSceneItemJniAPI.unbindItem(rangeSceneHandle, seq, itemID);
        }

        if (callback != null) {
            if (error == 0) {
                // 下一步就占坑
                handleAndHandler.unbindItemCallbackHashMap.put(seq.seq, callback);
            } else {
                // 目前已经出错，则异步通知结果
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && callback != null) {
                            callback.onUnbindItemCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }
}
