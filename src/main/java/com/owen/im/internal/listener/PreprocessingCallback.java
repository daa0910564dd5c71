package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * Hands a message back to the SDK once the app has prepared it (uploaded, translated …).
 */
public interface PreprocessingCallback {
    void onPreprocessed(MsgBean msgBean);
}
