package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoAIVoiceChangerInternalImpl extends ZegoAIVoiceChanger  {

    private int index;

    static public Handler mUIHandler = new Handler(Looper.getMainLooper());

    public ZegoAIVoiceChangerInternalImpl(int index) {
        this.index = index;
    }

    /**
     * Registry of live instances. Native callbacks find their Java instance and its handler here
     * by index. An instance missing from this map gets no events.
     */
    static public ConcurrentHashMap<ZegoAIVoiceChanger, IndexAndHandler> aiVoiceChangerToIndexAndHandler = new ConcurrentHashMap<ZegoAIVoiceChanger, IndexAndHandler>();

    /**
     * Pairs a native index with the handler currently assigned. The handler stays null until
     * setEventHandler is called, and is set back to null on destruction.
     */
    static public class IndexAndHandler{
        int index;
        IZegoAIVoiceChangerEventHandler eventHandler;

        public IndexAndHandler(int index) {
            this.index = index;
        }
    }

    /**
     * Set eventHandler of AIVoiceChanger. The eventHandler is no longer valid after the instance is deleted.
     *
     * @param eventHandler Callback instance
     */
    @Override
    public void setEventHandler(IZegoAIVoiceChangerEventHandler eventHandler) {
        // A destroyed instance is no longer in the map, so a handler set on it is silently
        // ignored.
        IndexAndHandler ix = aiVoiceChangerToIndexAndHandler.get(this);
        if (ix != null) {
            ix.eventHandler = eventHandler;
        }
    }

    /**
     * Used to load template files and initialize AIVoiceChange feature.
     * <p>
     * The AIVoiceChange feature should be initialized before use. onInit could get the result. You could setup onInit callback before this function call.
     */
    @Override
    public void initEngine(){
        ZegoAIVoiceChangerJniAPI.initEngineJni(index);
    }

    /**
     * Used to destroy all ZegoAIVoiceChanger objects, and the specified ZegoAIVoiceChanger instance will no longer receive SDK callbacks.
     */
    static public void destroyAllAIVoiceChangerInstance() {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler>> iterator = aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = iterator.next();
            // The handler is cleared before the native destroy. Any callback looked up from this
            // point finds null and posts nothing.
            entry.getValue().eventHandler = null;
            ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
            // Removing through the iterator is supported on a ConcurrentHashMap and does not break
            // the ongoing walk.
            iterator.remove();
        }
    }

    /**
     * Used to destroy the specified ZegoAIVoiceChanger object, and the specified ZegoAIVoiceChanger instance will no longer receive SDK callbacks.
     * 
     * @param aiVoiceChanger The instance of AIVoiceChanger you want to destroy
     */
    static public void destroyAIVoiceChanger(ZegoAIVoiceChanger aiVoiceChanger) {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler>> iterator = aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = iterator.next();
            // Matching is by reference, so only the exact object returned by createAIVoiceChanger
            // is destroyed. An unknown or already destroyed instance is a no-op.
            if (entry.getKey() == aiVoiceChanger) {
                entry.getValue().eventHandler = null;
                ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Check whether the device supports AIVoiceChanger functionality
     * 
     * @return Whether it is supported. - Returning true means the machine architecture supports AIVoiceChanger functionality - Returning false means the machine architecture does not support AIVoiceChanger functionality
     */
    static public boolean isAIVoiceChangerSupported() {
        return ZegoAIVoiceChangerJniAPI.isAIVoiceChangerSupportedJni();
    }

    /**
     * Used to create the AIVoiceChanger object.
     * <p>
     * You can create multiple ZegoAIVoiceChanger objects and perform related settings at the same time.
     * 
     * @return AIVoiceChanger object
     */
    static public ZegoAIVoiceChanger createAIVoiceChanger(){
        int index = ZegoAIVoiceChangerJniAPI.createAIVoiceChangerJni();
        // A negative index means native creation failed. No entry is registered and null is
        // returned.
        if (index >= 0) {
            ZegoAIVoiceChanger instance = new ZegoAIVoiceChangerInternalImpl(index);
            IndexAndHandler indexAndHandler = new IndexAndHandler(index);
            // The entry is added only after the native side has returned an index, so every map
            // entry refers to a created native object.
            aiVoiceChangerToIndexAndHandler.put(instance, indexAndHandler);
            return instance;
        }
        else {
            return null;
        }
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * Get all the speaker information supported by the AIVoiceChanger feature.
     * <p>
     * Used to get all the tones supported by the AIVoiceChanger feature.
     */
    @Override
    public void getSpeakerList(){
        ZegoAIVoiceChangerJniAPI.getSpeakerListJni(index);
    }

    /**
     * Update AIVoiceChanger changed parameters.
     */
    @Override
    public void update(){
        ZegoAIVoiceChangerJniAPI.updateJni(index);
    }
    
    /**
     * Set the speaker for the AI conversion module.
     *
     * Description: After the {@link #initEngine} is called, set the speaker for the AIVoiceChanger feature.
     * <p>
     * Use cases: At any time after the module completes initialization loading. It can be called immediately after initialization or later.
     * <p>
     * Caution: Only the speakerID obtained from onGetSpeakerList can be set.
     * <p>
     * Related callbacks: The setting result will be notified through the onSetSpeaker callback.
     * 
     * @param speakerID Speaker's id {@link ZegoAIVoiceChangerSpeakerInfo}
     */
    @Override
    public void setSpeaker(int speakerID){
        ZegoAIVoiceChangerJniAPI.setSpeakerJni(index, speakerID);
    }
}
