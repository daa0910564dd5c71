/*
 * Sends conversation requests to background tasks and delivers conversation changes to the
 * registered listeners on the main handler. The constructor registers eventCallback with the core,
 * so events raised there come in through it, while most public methods submit a task to the
 * primary pool. Changes reach listeners through postNotify, which posts notifyListeners with a
 * type code: 3 for loaded lists and local edits, 2 for non-empty sync results. Draft and
 * last-message writes run on the pool and then notify through the same callback.
 */
package com.owen.im.internal;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.ConversationCreateTask;
import com.owen.im.internal.connect.http.task.ConversationDelTask;
import com.owen.im.internal.connect.http.task.ConversationGetAllUnReadCountTask;
import com.owen.im.internal.connect.http.task.ConversationGetListTask;
import com.owen.im.internal.connect.http.task.ConversationSetDndTask;
import com.owen.im.internal.connect.http.task.ConversationSetReadTagTask;
import com.owen.im.internal.connect.http.task.ConversationSetTopTask;
import com.owen.im.internal.connect.http.task.ConversationSyncTask;
import com.owen.im.internal.connect.http.task.ReadAllMessageTask;
import com.owen.im.internal.connect.http.task.RecentConversationTask;
import com.owen.im.internal.connect.http.task.UpdateDraftTask;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.manager.ThreadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConversationManager {

    public IMCore imCore;
    public List<ConversationUpdateListener> listeners = new ArrayList<>();

    public ConversationManager(IMCore imCore) {
        this.imCore = imCore;
        // Field initializers run before the constructor body, so eventCallback is already built
        // here even though it is declared below.
        imCore.setConversationEventCallback(eventCallback);
    }

    public IEventCallback.ConversationEventCallback eventCallback = new IEventCallback.ConversationEventCallback(){
        @Override
        public void onConversationChanged(int type, ConversationEntity conversation) {
            // A null entity is ignored, so no listener is told; otherwise it is wrapped in a
            // one-item list so it takes the same list path as bulk updates.
            if(conversation != null){
                List<ConversationEntity> temps = new ArrayList<>();
                temps.add(conversation);
                postNotify(type, temps);
            }
        }

        @Override
        public void onCreateConversation(String peerUid, Boolean isSealed) {
            ThreadManager.getPrimaryPool()
                    .execute(new ConversationCreateTask(imCore, peerUid, isSealed));
        }

        @Override
        public void onFail(int code, String msg) {
            // Failures and updates are posted so that listeners always run on the main handler's
            // thread, whatever thread raised the event.
            imCore.getMainHandler().post(() -> notifyFail(code, msg));
        }

        @Override
        public void onConversationUpdate(String targetId, String msg) {
            imCore.getMainHandler().post(() -> notifyUpdate(targetId, msg));
        }

        public final void notifyFail(int code, String msg) {
            for (ConversationUpdateListener listener : listeners) {
                listener.onFail(code, msg);
            }
        }

        public final void notifyUpdate(String targetId, String msg) {
            for (ConversationUpdateListener listener : listeners) {
                listener.onConversationUpdate(targetId, msg);
            }
        }

    };



    /**
     * Stores the message as the latest one of the current conversation.
     *
     * @param msgBean        the most recent message
     */
    public void saveMessage(MsgBean msgBean) {
        if (msgBean == null) {
            return;
        }
        // A message arriving when no conversation is current is dropped without notice.
        ConversationEntity conversation = imCore.getDbManager().getConversation().getCurrentConversation();
        if(conversation == null){
            return;
        }
        // The id is the local send time as text, so a send time of 12345 gives the id "12345";
        // both fields are set before the pool task reads the bean.
        msgBean.setsMsgId(String.valueOf(msgBean.getLocalSendTime()));
        msgBean.setTargetId(conversation.getPeerUid());
        ThreadManager.getPrimaryPool().execute(()->{
            persistMessage(conversation,msgBean);
        });
    }
    public void syncConversations() {
        ThreadManager.getPrimaryPool().execute(new ConversationSyncTask(imCore, new ConversationCallback() {
            @Override
            public void onLoaded(List<ConversationEntity> conversationEntities) {
                // Loaded results are posted as they come, even when the list is empty.
                postNotify(3, conversationEntities);
            }

            @Override
            public void onSynced(List<ConversationEntity> conversationEntities) {
                // Sync results are posted as type 2 only when they hold at least one entity, so an
                // empty sync leaves listeners untouched.
                if (conversationEntities != null && !conversationEntities.isEmpty()) {
                    postNotify(2, conversationEntities);
                }
            }
        }));
    }

    public void getConversationList() {
        Thread thread = new ConversationGetListTask(imCore, new ConversationCallback() {
            @Override
            public void onLoaded(List<ConversationEntity> conversations) {
                postNotify(3, conversations);
            }

            @Override
            public void onSynced(List<ConversationEntity> conversations) {

            }
        });

        // The pool calls the task's run() on one of its own workers, so this thread object is
        // never started itself.
        thread.setPriority(Thread.MAX_PRIORITY);
        ThreadManager.getPrimaryPool().execute(thread);
    }

    public void getAllUnReadCount(ConversationGeAllUnReadCountListener listener) {
        ThreadManager.getPrimaryPool().execute(new ConversationGetAllUnReadCountTask(imCore, listener));
    }

    public void setTopWithListener(String key, int receivedMessageTime, boolean isTop, GroupOperateListener listener) {
        ThreadManager.getPrimaryPool().execute(new ConversationSetTopTask(imCore, key, receivedMessageTime, isTop, listener));
    }

    public void setTop(String key, int receivedMessageTime, boolean isTop) {
        // Passing a null listener means the caller gets no result for the change.
        setTopWithListener(key, receivedMessageTime, isTop, null);
    }

    public void setDndWithListener(String conversationId, int type, boolean dnd, GroupOperateListener groupOperateListener) {
        ThreadManager.getPrimaryPool().execute(new ConversationSetDndTask(imCore, conversationId, type, dnd, groupOperateListener));
    }

    public void setDnd(String conversationId, int type, boolean dnd) {
        setDndWithListener(conversationId, type, dnd, null);
    }

    public void getRecentConversations(boolean isCache, int msgCount, ConversationGetListener listener) {
        ThreadManager.getPrimaryPool().execute(new RecentConversationTask(imCore, isCache, msgCount, listener));
    }

    public ConversationEntity getConversation(String conversationId) {
        return imCore.getDbManager().getConversation().findConversation(conversationId);
    }

    public void updateDraft(String conversationId, String draftInfo, ArrayList<HashMap<String, Object>> rainMsStr) {
        ThreadManager.getPrimaryPool().execute(()->{
            saveDraft(draftInfo,rainMsStr,conversationId);

        });
    }

    public void createConversation(String key) {
        // Local creation goes through the same callback the core uses, always with the sealed flag
        // set to true.
        eventCallback.onCreateConversation(key, true);
    }

    public void setReadTag(ConversationEntity conversation, int isRead, boolean isNeedCallback) {
        ThreadManager.getPrimaryPool().execute(new ConversationSetReadTagTask(imCore, conversation, isRead, isNeedCallback));
    }

    public void deleteConversation(String conversationId, int removeMessages) {
        ThreadManager.getPrimaryPool().execute(new ConversationDelTask(imCore, conversationId, removeMessages));
    }

    public void addListener(ConversationUpdateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationUpdateListener listener) {
        listeners.remove(listener);
    }

    public void readAllMessages(ReadAllMessageTask.ReadFailListener listener) {
        ThreadManager.getPrimaryPool().execute(new ReadAllMessageTask(imCore, listener));
    }

    public String getDraft(String conversationId) {
        return imCore.getDbManager().getConversation().getDraft(conversationId);
    }

    public final void postNotify(int type, List<ConversationEntity> conversations) {
        // Posting hands the list to the main thread as it is, so listeners see the same instance
        // the task produced.
        imCore.getMainHandler().post(() -> notifyListeners(type, conversations));
    }


    public final void notifyListeners(int type, List<ConversationEntity> conversations) {
        for (ConversationUpdateListener listener : listeners) {
            listener.onConversationsChanged(type, conversations);
        }
    }

    public final void saveDraft(String draftInfo, ArrayList rainMsStr, String conversationId) {
        String draftMsg = "";
        // If draftInfo is empty, rainMsStr is still read, so it must not be null; an empty text
        // with no mentions stores "" and clears the draft.
        if (TextUtils.isEmpty(draftInfo) && rainMsStr.isEmpty()) {
            draftMsg = "";
        } else {
            TextMsgContent text = TextMsgContent.obtain(draftInfo, rainMsStr);
            draftMsg = new Gson().toJson(text);
        }
        // The JSON is built first, but nothing is written or sent while the database is closed.
        if(!imCore.getDbManager().isOpen()){
            return;
        }

        ConversationEntity conversationEntity = imCore.getDbManager().getConversation().updateDraft(conversationId,draftMsg);


        // When a stored conversation took the draft, listeners get it as a type 3 change;
        // otherwise the draft goes to the server task.
        if (conversationEntity != null) {
            //存在则刷新UI
            this.eventCallback.onConversationChanged(3, conversationEntity);
        } else {
            // Mentions without text are not sent for an unknown conversation. The last flag is
            // true only for a non-null id shorter than nine characters, so "12345678" gives true
            // and "123456789" false.
            if (!TextUtils.isEmpty(draftInfo)) {
                ThreadManager.getPrimaryPool().execute(new UpdateDraftTask(imCore, conversationId, draftMsg,conversationId !=null && conversationId.length()<9));
            }
        }
    }

    public final void persistMessage(ConversationEntity conversation, MsgBean msgBean) {
        // The conversation row is updated before listeners hear of it, so a listener that reads
        // the store sees the new last message.
        this.imCore.getDbManager().updateConversationLastMessage(conversation ,msgBean);
        this.eventCallback.onConversationChanged(3, conversation);
    }
}
