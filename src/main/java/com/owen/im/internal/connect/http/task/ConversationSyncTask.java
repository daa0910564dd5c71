/*
 * Runs an incremental conversation sync that keeps one mark per user in a private
 * SharedPreferences file. The time of the last successful sync bounds the server query. A failure
 * goes to the conversation notifier and leaves the mark unchanged, so the next run asks again from
 * the same point.
 */
package com.owen.im.internal.connect.http.task;

import android.content.Context;
import android.content.SharedPreferences;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.internal.tool.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the stored conversations at once, then fetches the ones changed on the server since the
 * last sync: the changed ones are reported as loaded, the ones the server deleted as synced.
 */
public class ConversationSyncTask implements Runnable {
    private final IMCore core;
    private final ConversationCallback callback;

    public ConversationSyncTask(IMCore core, ConversationCallback callback) {
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onLoaded(core.getDatabase().getConversation().getAll());
        SharedPreferences preferences = core.getContext().getSharedPreferences("im_conversation_sync", Context.MODE_PRIVATE);
        String key = core.getUserId() + "_lastSyncTime";
        // The time is taken before the request, so changes made while it runs fall after the saved
        // mark and are fetched again next time.
        long syncTime = TimeUtils.getServerTime();
        try {
            long last = preferences.getLong(key, 0);
            List<ConversationEntity> deleted = new ArrayList<>();
            // A stored 0 means never synced and passes null, which asks for the full list. The
            // fetch fills deleted as it goes.
            List<ConversationEntity> changed = ConversationGetListTask.fetch(core, last == 0 ? null : last, deleted);
            // The mark is saved before the callbacks run, so an exception thrown by a callback is
            // caught below but does not undo the saved mark.
            preferences.edit().putLong(key, syncTime).apply();
            if (!changed.isEmpty()) callback.onLoaded(changed);
            // onSynced is called once per successful fetch, even with an empty list, while
            // onLoaded is skipped when nothing changed.
            callback.onSynced(deleted);
        } catch (Exception e) {
            core.getConversationNotifier().onFail(e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1, String.valueOf(e.getMessage()));
        }
    }
}
