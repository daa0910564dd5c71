/*
 * run() fetches every conversation with no sync time and reports any failure through onFail, with
 * the code of a FailHttpCodeException or -1 otherwise. In both cases it then hands the stored list
 * to the callback, so the callback always fires. fetch() is static so it can also be called with a
 * sync time for incremental updates. It pages through the server list, removes entries flagged as
 * deleted, keeps each stored draft and saves each remaining conversation with its last message
 * through updateConversationLastMessage.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.ConversationListApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.utils.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the whole conversation list from the server into the store, then reports the stored list.
 * When the server can't be reached, the stored list is reported as it is.
 */
public class ConversationGetListTask extends Thread {
    public static final int PAGE_SIZE = 100;
    private final IMCore core;
    private final ConversationCallback callback;

    public ConversationGetListTask(IMCore core, ConversationCallback callback) {
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Passing no sync time asks for the full list, and passing no deleted list means
            // removals are not collected.
            fetch(core, null, null);
        } catch (Exception e) {
            core.getConversationNotifier().onFail(e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1, String.valueOf(e.getMessage()));
        }
        // String.valueOf in onFail turns a missing exception message into "null" rather than
        // passing null on.
        callback.onLoaded(core.getDatabase().getConversation().getAll());
    }

    /**
     * Fetches every page of the conversations changed since lastSyncTime (all without it) and
     * stores them with their last messages; conversations the server has deleted are removed
     * here and added to deleted (when given).
     *
     * @return the conversations stored
     */
    public static List<ConversationEntity> fetch(IMCore core, Long lastSyncTime, List<ConversationEntity> deleted) throws Exception {
        DBManager db = core.getDatabase();
        List<ConversationEntity> changed = new ArrayList<>();
        // Starts at 1 so the first page is always requested; each response then replaces the
        // count, so a response reporting 3 pages leads to pages 1 to 3 with starts 0, 100 and 200.
        int pages = 1;
        for (int page = 1; page <= pages; page++) {
            ConversationListApi api = new ConversationListApi()
                    .setUserUid(core.getUserId())
                    .setPageNumber(page)
                    .setPageStart((page - 1) * PAGE_SIZE)
                    .setPageSize(PAGE_SIZE)
                    .setLastSyncTime(lastSyncTime);
            ConversationListApi.Response response = HttpClient.request(api, new TypeToken<ConversationListApi.Response>() {
            });
            // A missing response or item list ends the loop early; the conversations stored up to
            // that point stay stored and are returned.
            if (response == null || response.getItems() == null) break;
            pages = response.getPages();
            for (ConversationEntity entity : response.getItems()) {
                // Only a delFlag of exactly 1 counts as a deletion; null or any other value keeps
                // the entry.
                if (entity.getDelFlag() != null && entity.getDelFlag() == 1) {
                    db.getConversation().delete(entity.getPeerUid());
                    db.getConversationLastMessage().deleteByPeerUid(entity.getPeerUid());
                    if (deleted != null) deleted.add(entity);
                    continue;
                }
                ConversationEntity local = db.getConversation().findConversation(entity.getPeerUid());
                // Copies the stored draft onto the server copy so that saving it keeps the user's
                // unsent text.
                if (local != null) entity.setDraft(local.getDraft());
                MsgBean last = null;
                if (entity.getMessageDialogHistory() != null) {
                    last = HistoryMessageUtil.toMsgBean(entity.getMessageDialogHistory());
                    last.setTargetId(entity.getPeerUid());
                    // Marks the last message as the user's own when its sender is the current
                    // user.
                    last.setMeSend(core.getUserId().equals(last.getFromUid()));
                }
                db.updateConversationLastMessage(entity, last);
                changed.add(entity);
            }
        }
        return changed;
    }
}
