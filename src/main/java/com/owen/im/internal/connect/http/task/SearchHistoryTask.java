/*
 * Set up through optional setters after construction, then run. The defaults (scope 0, no targets,
 * mode 0, no conversation) mean no cap, no filter, and one hit per matching message. A non-empty
 * conversation id selects the single-conversation query, and otherwise the global search is
 * filtered here. Hits reach the callback as one list through the main handler.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Searches the stored text messages: in one conversation (from the given senders) or in all of
 * them (in the given conversations); type 1 keeps group chats, 2 single chats. Search mode 2 keeps
 * the latest hit per conversation; the scope caps the number of hits.
 */
public class SearchHistoryTask implements Runnable {
    private final IMCore core;
    private final String keywords;
    private final int type;
    private final SearchResultCallback callback;
    /**
     * Hit cap. A value of 0 or less means uncapped, except that the single-conversation query then
     * asks for 200.
     */
    private int scope;
    private Set<String> targetIds;
    private int searchMode;
    private String conversationId;

    public SearchHistoryTask(IMCore core, String keywords, int type, SearchResultCallback callback) {
        this.core = core;
        this.keywords = keywords;
        this.type = type;
        this.callback = callback;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setTargetIds(Set<String> targetIds) {
        this.targetIds = targetIds;
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public void run() {
        List<SearchMsgModel> hits = new ArrayList<>();
        if (!TextUtils.isEmpty(conversationId)) {
            // The query gets offset 0 and a limit of scope, or 200 when no scope is set. targetIds
            // is passed along as the sender filter.
            for (MsgBean msg : core.getDatabase().queryMessages(conversationId, keywords, 0, scope > 0 ? scope : 200, targetIds)) {
                SearchMsgModel model = new SearchMsgModel();
                model.setMsgBean(msg);
                // Message mode 1 marks the hit as a group message.
                model.setGroup(msg.getMessage_mode() == 1);
                model.setSendTime(msg.getLocalSendTime());
                hits.add(model);
            }
        } else {
            Map<String, SearchMsgModel> perConversation = new LinkedHashMap<>();
            for (SearchMsgModel model : core.getDatabase().getMessage().search(keywords)) {
                String target = model.getMsgBean().getTargetId();
                // A null or empty target set keeps every conversation.
                if (targetIds != null && !targetIds.isEmpty() && !targetIds.contains(target)) continue;
                // Type 1 drops single chats and type 2 drops group chats. Any other type keeps
                // both.
                if ((type == 1 && !model.isGroup()) || (type == 2 && model.isGroup())) continue;
                // For the same target, a later hit replaces an earlier one, while the
                // LinkedHashMap keeps the order in which each target first appeared.
                if (searchMode == 2) perConversation.put(target, model);
                else hits.add(model);
            }
            // The map is empty unless search mode is 2, so the two modes never mix.
            hits.addAll(perConversation.values());
        }
        // The cap applies after filtering. For example, 50 hits with scope 10 returns the first
        // 10.
        List<SearchMsgModel> result = scope > 0 && hits.size() > scope ? hits.subList(0, scope) : hits;
        core.getMainHandler().post(() -> callback.onResult(result));
    }
}
