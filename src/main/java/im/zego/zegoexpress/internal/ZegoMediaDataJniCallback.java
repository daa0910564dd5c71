/*
 * Receives media data publisher file events from native code, keyed by publisher index, and relays
 * each event to the handler registered for that index in
 * ZegoMediaDataInternalImpl.mediaDataInternalHandler. Each of the four methods looks up the entry
 * under the same class lock used by create and destroy. Unknown indexes and entries without a
 * handler are skipped. Each remaining event is posted to the main-thread mUIHandler, with the
 * registry's publisher object as its first argument.
 */
package im.zego.zegoexpress.internal;

class ZegoMediaDataJniCallback {
    public ZegoMediaDataJniCallback() {}

    /**
     * Signals that data from path has run out. Listeners receive the same publisher instance that
     * createMediaDataPublisher returned for this index.
     */
    public static void onMediaDataPublisherFileDataEnd(final int mediaDataPublisherIndex, final String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            // An index with no entry is ignored, for example one already removed by
            // destroyMediaDataPublisher.
            if(ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(mediaDataPublisherIndex)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(mediaDataPublisherIndex);
                // Checking here avoids posting a Runnable when nobody is listening. The check is
                // repeated inside run because the handler can change before the Runnable executes.
                if (handler.eventHandler == null) {
                    return;
                }

                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The Runnable reads handler.eventHandler when it runs, not when posted,
                        // so a handler replaced in between receives the event; a cleared one drops it.
                        if (handler.eventHandler != null) {
                            handler.eventHandler.onMediaDataPublisherFileDataEnd(handler.publisher, path);
                        }
                    }
                });
            }
        }
    }


    /**
     * Reports that the file at path was opened. It uses the same registry lookup and the same
     * double null check as the other three events.
     */
    public static void onMediaDataPublisherFileOpen(final int mediaDataPublisherIndex, final String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if(ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(mediaDataPublisherIndex)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(mediaDataPublisherIndex);
                if (handler.eventHandler == null) {
                    return;
                }

                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler.eventHandler != null) {
                            handler.eventHandler.onMediaDataPublisherFileOpen(handler.publisher, path);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reports that data from path has started to flow. It is posted to the main thread like the
     * others, so listeners see begin and end in the order native code reported them.
     */
    public static void onMediaDataPublisherFileDataBegin(final int mediaDataPublisherIndex, final String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if(ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(mediaDataPublisherIndex)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(mediaDataPublisherIndex);
                if (handler.eventHandler == null) {
                    return;
                }

                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler.eventHandler != null) {
                            handler.eventHandler.onMediaDataPublisherFileDataBegin(handler.publisher, path);
                        }
                    }
                });
            }
        }
    }

    /**
     * The only file event that carries an errorCode. It is passed through unchanged together with
     * path, and nothing on the Java side acts on its value.
     */
    public static void onMediaDataPublisherFileClose(final int mediaDataPublisherIndex, final int errorCode, final String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if(ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(mediaDataPublisherIndex)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(mediaDataPublisherIndex);
                if (handler.eventHandler == null) {
                    return;
                }

                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler.eventHandler != null) {
                            handler.eventHandler.onMediaDataPublisherFileClose(handler.publisher, errorCode, path);
                        }
                    }
                });
            }
        }
    }
}
