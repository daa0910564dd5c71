/*
 * Wraps a native range-audio instance that is known only by an integer index. createRangeAudio
 * asks the JNI layer for an index and, when it is non-negative, registers a new wrapper in a
 * static concurrent map that pairs the wrapper with that index. Each instance method looks itself
 * up in that map and forwards its arguments, plus the stored index, to the matching JNI call.
 * destroyRangeAudio removes the entry, clears its event handler and releases the native index, so
 * later calls on that wrapper do nothing or return the fallback code. The event handler lives in
 * the map entry, not in the wrapper object itself.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioListenMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioSpeakMode;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;
import im.zego.zegoexpress.entity.ZegoVocalRangeParam;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoRangeAudioInternalImpl extends ZegoRangeAudio {
    /**
     * Created once at class load on the main looper, and shared by every instance; anything posted
     * to it runs on the UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Static and shared across all wrappers and threads; a wrapper counts as alive only while it
     * has an entry here, and every method below depends on that lookup.
     */
    public static ConcurrentHashMap<ZegoRangeAudio, IdxAndHandler> rangeAudioToIdxAndEventhandler = new ConcurrentHashMap<>();
    /**
     * Per-wrapper state kept in the map; eventHandler stays null until setEventHandler is called
     * and is nulled again by destroyRangeAudio.
     */
    public static class IdxAndHandler {
        int kRangeAudioIdx;
        IZegoRangeAudioEventHandler eventHandler;

        public IdxAndHandler(int kRangeAudioIdx) {
            this.kRangeAudioIdx = kRangeAudioIdx;
        }
    }

    /**
     * A negative JNI result means creation failed: null is returned and nothing is registered. For
     * example, a result of 0 yields a wrapper whose getIndex returns 0.
     */
    public static ZegoRangeAudio createRangeAudio() {
        int ret = ZegoRangeAudioJniAPI.createRangeAudioJni();
        if(ret >= 0) {
            ZegoRangeAudioInternalImpl rangeAudioInternalImpl = new ZegoRangeAudioInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(ret);
            rangeAudioToIdxAndEventhandler.put(rangeAudioInternalImpl, idxAndHandler);
            return rangeAudioInternalImpl;
        }
        return null;
    }

    @Override
    public void setPositionUpdateFrequency(int frequency) {

        // Same pattern in every forwarder: if this wrapper is not in the map, for instance after
        // destroyRangeAudio, the call is silently skipped and no native code runs.
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setPositionUpdateFrequencyJni(frequency, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioCustomMode(ZegoRangeAudioSpeakMode speakMode, ZegoRangeAudioListenMode listenMode) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            // Both enums are converted to their integer values here, so neither speakMode nor
            // listenMode may be null.
            ZegoRangeAudioJniAPI.setRangeAudioCustomModeJni(speakMode.value(), listenMode.value(),idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public int setStreamVocalRange(String streamID, ZegoVocalRangeParam param) {
        // Fallback result, returned unchanged when this wrapper has no entry and the native call
        // is skipped; otherwise the native result replaces it.
        int error = 1000090;
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            error = ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, param, idxAndHandler.kRangeAudioIdx);
        }
        return error;
    }

    @Override
    public void setAudioReceiveRange(float range) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(range, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void enableSpatializer(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableSpatializerJni(enable, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioVolume(int volume) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setRangeAudioVolumeJni(volume,idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioMode(ZegoRangeAudioMode mode) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setRangeAudioModeJni(mode.value(),idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setEventHandler(IZegoRangeAudioEventHandler eventHandler) {
        // The handler is stored on the shared entry, so it cannot be set once the wrapper has been
        // destroyed.
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    @Override
    public void enableSpeaker(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableSpeakerJni(enable,idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void muteUser(String userID, boolean mute) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.muteUserJni(userID, mute, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setStreamVocalRange(String streamID, float range) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, range, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void enableMicrophone(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableMicrophoneJni(enable, idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * Returns -1 when the wrapper is not registered; registered wrappers never hold -1 because
     * createRangeAudio only stores non-negative indices.
     */
    public int getIndex() {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            return idxAndHandler.kRangeAudioIdx;
        }
        return -1;
    }

    @Override
    public void updateStreamPosition(String streamID, float[] position) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.updateStreamPositionJni(streamID, position, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public int setAudioReceiveRange(ZegoReceiveRangeParam param) {
        // Same fallback as the other setStreamVocalRange overload: returned as is when no entry
        // exists.
        int error = 1000090;
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            error = ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(param, idxAndHandler.kRangeAudioIdx);
        }
        return error;
    }

    @Override
    public void setTeamID(String teamID) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setTeamIDJni(teamID,idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateSelfPosition(float[] position, float[] forward, float[] right, float[] up) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.updateSelfPositionJni(position,forward,right, up,idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateAudioSource(String audioSourceID, float[] position) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoRangeAudioJniAPI.updateAudioSourceJni(audioSourceID,position,idxAndHandler.kRangeAudioIdx);
        }
    }

    public static void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        // Walks the entries and matches the key by reference with ==, not by map lookup. Removal
        // goes through the iterator, which a ConcurrentHashMap allows while other threads use the
        // map. An unknown or null argument finds no match and changes nothing.
        Iterator<Map.Entry<ZegoRangeAudio, IdxAndHandler>> it = rangeAudioToIdxAndEventhandler.entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry<ZegoRangeAudio, IdxAndHandler> entry = it.next();
            if(entry.getKey() == rangeAudio) {
                // The handler is cleared before the native destroy, so any code still holding this
                // entry sees no handler from this point on.
                entry.getValue().eventHandler = null;
                ZegoRangeAudioJniAPI.destroyRangeAudioJni(entry.getValue().kRangeAudioIdx);
                it.remove();
                // Stops at the first match; at most one entry is removed and one native index
                // released per call.
                break;
            }
        }
    }
}
