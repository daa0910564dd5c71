/*
 * Wraps a native media data publisher, identified by an integer index, in a Java object. A static
 * registry maps that index to the publisher and its event handler. createMediaDataPublisher asks
 * the JNI layer for an index and either returns the object already registered for it or registers
 * a new one; destroyMediaDataPublisher releases the native side and drops the registry entry.
 * Every instance method forwards to ZegoMediaDataJniApi with its own index, and native event
 * callbacks find their target through the same registry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.callback.IZegoMediaDataPublisherEventHandler;

import java.util.HashMap;

public final class ZegoMediaDataInternalImpl extends ZegoMediaDataPublisher {
    /** mark for jni */
    private int index;

    /** internal handler */
    public static class PublisherAndHandler {
        /**
         * publisher is fixed at construction. eventHandler starts null and is filled in later by
         * setEventHandler.
         */
        ZegoMediaDataPublisher publisher;
        IZegoMediaDataPublisherEventHandler eventHandler;

        public PublisherAndHandler(ZegoMediaDataPublisher publisher) {
            this.publisher = publisher;
        }
    }

    /** record the mediaData publisher object and handler */
    public static HashMap<Integer, PublisherAndHandler> mediaDataInternalHandler = new HashMap<Integer, PublisherAndHandler>();
    /**
     * Bound to the main looper, so Runnables posted here by the JNI callbacks run on the Android
     * main thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * constructor
     */
    private ZegoMediaDataInternalImpl(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * Does nothing for null. Otherwise it destroys the native publisher and removes its registry
     * entry under the class lock, so a JNI event arriving afterwards finds no entry and is
     * ignored.
     */
    public static void destroyMediaDataPublisher(ZegoMediaDataPublisher publisher) {
        if (publisher == null) {
            return;
        }
        synchronized (ZegoMediaDataInternalImpl.class) {
            int mediaDataPublisherIndex = publisher.getIndex();
            ZegoMediaDataJniApi.destroyMediaDataPublisher(mediaDataPublisherIndex);
            mediaDataInternalHandler.remove(mediaDataPublisherIndex);
        }
    }

    public static ZegoMediaDataPublisher createMediaDataPublisher(int channelIndex, int type) {
        int mediaDataPublisherIndex = ZegoMediaDataJniApi.createMediaDataPublisher(channelIndex, type);
        // A negative index means native creation failed. In that case null is returned without
        // touching the registry.
        if (mediaDataPublisherIndex >= 0) {
            synchronized (ZegoMediaDataInternalImpl.class) {
                // If native code hands back an index that is already registered, the existing Java
                // object is reused, so callers get the same instance for the same index. A
                // leftover entry whose publisher is null is discarded and replaced.
                if (mediaDataInternalHandler.containsKey(mediaDataPublisherIndex)) {
                    ZegoMediaDataPublisher publisher = null;
                    PublisherAndHandler publisherAndHandler = mediaDataInternalHandler.get(mediaDataPublisherIndex);
                    publisher = publisherAndHandler != null ? publisherAndHandler.publisher : null;
                    if (publisher != null) {
                        return publisher;
                    } else {
                        mediaDataInternalHandler.remove(mediaDataPublisherIndex);
                    }
                }

                ZegoMediaDataPublisher newPublisher = new ZegoMediaDataInternalImpl(mediaDataPublisherIndex);

                PublisherAndHandler publisherAndHandler = new PublisherAndHandler(newPublisher);
                mediaDataInternalHandler.put(mediaDataPublisherIndex, publisherAndHandler);
                return newPublisher;
            }
        } else {
            return null;
        }
    }

    @Override
    public void setEventHandler(IZegoMediaDataPublisherEventHandler eventHandler) {
        // Stores the handler in the registry entry rather than in a field of this object, because
        // the JNI callbacks read it from there. After destroy the entry is gone, and this call has
        // no effect.
        synchronized (ZegoMediaDataInternalImpl.class) {
            PublisherAndHandler publisherAndHandler = mediaDataInternalHandler.get(this.getIndex());
            if (publisherAndHandler != null) {
                publisherAndHandler.eventHandler = eventHandler;
            }
        }
    }

    @Override
    public void addMediaFilePath(String path, boolean enableRepeat) {
        ZegoMediaDataJniApi.addMediaFilePath(this.getIndex(), path, enableRepeat);
    }

    @Override
    public void seekTo(long millisecond) {
        ZegoMediaDataJniApi.seekTo(this.getIndex(), millisecond);
    }

    @Override
    public long getTotalDuration() {
        return ZegoMediaDataJniApi.getTotalDuration(this.getIndex());
    }

    @Override
    public long getCurrentDuration() {
        return ZegoMediaDataJniApi.getCurrentDuration(this.getIndex());
    }

    @Override
    public void reset() {
        ZegoMediaDataJniApi.reset(this.getIndex());
    }

    @Override
    public void setVideoSendDelayTime(int delay) {
        ZegoMediaDataJniApi.setVideoSendDelayTime(this.getIndex(), delay);
    }
}
