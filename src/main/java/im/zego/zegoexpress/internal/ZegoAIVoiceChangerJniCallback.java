/*
 * Routes callbacks, each keyed by an integer index, to the event handler of the matching voice
 * changer instance. Each method scans the static map shared with ZegoAIVoiceChangerInternalImpl,
 * whose entries are added on create and removed on destroy, for the entry whose stored index
 * equals the argument. It then posts the call to the main thread. If no entry matches, or the
 * matched entry has no handler, the callback is dropped. Destroy clears the handler before
 * removing the entry, so a destroyed instance gets no further callbacks.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;
import im.zego.zegoexpress.constants.ZegoAIVoiceChangerEvent;
import im.zego.zegoexpress.entity.ZegoAIVoiceChangerSpeakerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class ZegoAIVoiceChangerJniCallback {

    /**
     * Bound to the main looper, so every handler method below runs on the main thread, whichever
     * thread invokes these static methods.
     */
    static public Handler mUIHandler = new Handler(Looper.getMainLooper());
    
    static public void onEvent(int index, int eventType) {

        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            // Linear scan over the map, with the first entry whose index matches taken as the
            // target; an index from a destroyed or never-created instance finds nothing.
            if (item.getValue().index == index) {
                // The handler is read once here and captured by the Runnable, so a setEventHandler
                // call after posting does not redirect this callback.
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                // Null when setEventHandler was never called or the destroy methods cleared it.
                // Returning ends the whole scan, since the index was already matched.
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onEvent(item.getKey(), ZegoAIVoiceChangerEvent.getZegoAIVoiceChangerEvent(eventType));
                    }
                });
                // Stops after the matching entry, so at most one callback is posted per call.
                break;
            }
        }
    }

    static public void onInit(int index, int errorCode) {

        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            // Same lookup-and-post pattern as onEvent, with errorCode passed through unchanged.
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onInit(item.getKey(), errorCode);
                    }
                });
                break;
            }
        }
    }

    static public void onUpdate(int index, int errorCode) {

        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            // Same lookup-and-post pattern as onEvent, with errorCode passed through unchanged.
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onUpdate(item.getKey(), errorCode);
                    }
                });
                break;
            }
        }
    }

    static public void onSetSpeaker(int index, int errorCode) {

        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            // Same lookup-and-post pattern as onEvent, with errorCode passed through unchanged.
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onSetSpeaker(item.getKey(), errorCode);
                    }
                });
                break;
            }
        }
    }

    static public void onGetSpeakerList(int index, int errorCode, ZegoAIVoiceChangerSpeakerInfo[] speakList) {

        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null array becomes an empty list, so the handler never sees null. A
                        // non-null array is copied into a new ArrayList, for example three entries
                        // give a three-element list the handler may modify.
                        eventHandler.onGetSpeakerList(item.getKey(), errorCode, speakList != null ? new ArrayList<ZegoAIVoiceChangerSpeakerInfo>(Arrays.asList(speakList)) : new ArrayList<ZegoAIVoiceChangerSpeakerInfo>());
                    }
                });
                break;
            }
        }
    }

    static public void onUpdateProgress(int index, double progress, int dataIndex, int dataCount) {

        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()) {
            // Same lookup-and-post pattern as onEvent. progress, dataIndex and dataCount are
            // forwarded as received, with no range checks.
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onUpdateProgress(item.getKey(), progress, dataIndex, dataCount);
                    }
                });
                break;
            }
        }
    }
}
