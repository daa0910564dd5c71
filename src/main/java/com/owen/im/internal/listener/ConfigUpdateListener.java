/*
 * Callbacks for a config refresh, an uploaded translate config, and a config change.
 */
package com.owen.im.internal.listener;

import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

public interface ConfigUpdateListener {
    void onConfigRefresh();

    void onTranslateConfigUploaded(UserTranslateConfigUploadMessage message);

    void onConfigChanged();
}
