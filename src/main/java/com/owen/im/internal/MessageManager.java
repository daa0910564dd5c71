/*
 * Routes traffic between the IM core and the app: the constructor hooks a parser dispatcher, an
 * event callback and a send-result callback into the core and its client, so incoming data, server
 * events and send results all pass through this object. Outgoing messages get their sender fields
 * filled, are saved on a background executor, and are handed to the target's SendMessageListener
 * through onPreprocess. The listener answers through preprocessingCallback, which stores the
 * message and queues the real send. Most core events end in DB updates on the calling thread,
 * followed by listener calls posted to the core's main handler. Heavier work is run as task
 * objects on ThreadManager executors or on the class's own 20-thread pool.
 */
package com.owen.im.internal;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SDKSPUtils;
import com.drasano.RecordHelper;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.callback.interfaces.MessageDeleteListener;
import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.callback.interfaces.SendResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.cache.MessageCacheType;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.storage.StorageType;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.db.SqlConversation;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;
import com.owen.im.internal.connect.http.task.ClearMessageTask;
import com.owen.im.internal.connect.http.task.ConversationCreateTask;
import com.owen.im.internal.connect.http.task.ConversationDelTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryLocalTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageBackgroundTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.owen.im.internal.connect.http.task.GroupGetMemberListTask;
import com.owen.im.internal.connect.http.task.SearchHistoryTask;
import com.owen.im.internal.connect.http.task.SendDeleteMultiTask;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.connect.http.task.SendWithdrawTask;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.listener.ConfigUpdateListener;
import com.owen.im.internal.listener.DeleteGroupMemberMessageListener;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.listener.MessageReceiveListener;
import com.owen.im.internal.listener.NotifyPushMessageListener;
import com.owen.im.internal.listener.OnlineStatusChangedListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.ReadStatusChangedListener;
import com.owen.im.internal.listener.RefreshLocalMsgListener;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.listener.SignalingRecListener;
import com.owen.im.internal.listener.SubsetUpdatedListener;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.call.ICallEvent;
import com.owen.im.internal.processor.IMMessageParser;
import com.owen.im.logger.SDKLogger;
import com.owen.im.manager.ThreadManager;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.UserGroupUserEventMessage;
import com.owen.im.proto.message.UserGroupsEventMessage;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listener maps and fields are read inside runnables posted to core's main handler, while the core
 * callbacks that post those runnables can run on other threads.
 */
public class MessageManager {
    /**
     * Used by every callback and helper. The constructor dereferences it at once, so it must be
     * non-null.
     */
    public IMCore core;
    /**
     * May be null. onGroupMembersChanged checks it before refreshing members, and no other method
     * here touches it.
     */
    public GroupMemberManager groupMemberManager;

    //发送消息的状态监听器，由调用者设置
    public ArrayMap<String, SendMessageListener> sendListeners  = new ArrayMap<>();
    //消息接收监听器，用于接收消息回调，由调用者设置
    public ArrayMap<String, MessageReceiveListener> receiveListeners = new ArrayMap<>();
    //消息阅读状态监听器，用于通知消息阅读状态变更，由调用者设置
    public ReadStatusChangedListener readStatusListener;
    //好友状态监听器，由调用者设置
    public FriendStatusChangeListener friendStatusListener;
    /**
     * Checked for null in most notifiers. notifyGroupUpdated relies on onGroupUpdated having
     * checked it before posting.
     */
    public GroupStatusChangedListener groupStatusListener;
    /**
     * notifyPushMessage skips the call when this listener or the message is null.
     */
    public NotifyPushMessageListener notifyPushListener;
    //信令监听器，用于通知信令消息
    public SignalingRecListener signalingRecListener;
    //群成员删除监听器
    public DeleteGroupMemberMessageListener deleteGroupMemberListener;
    //分组更新监听器
    public SubsetUpdatedListener subsetUpdatedListener;

    /**
     * onConfigEvent returns before posting when this is null, and the three config notifiers call
     * it without a further check.
     */
    public ConfigUpdateListener configUpdateListener;

    //音视频通话监听器，用于分发音视频通话状态变更，由调用者设置
    public AudioAndVideoCallListener audioVideoCallListener;
    //在线状态监听器列表，用于接收在线状态变更，由调用者设置
    public List<OnlineStatusChangedListener> onlineStatusListeners = new ArrayList<>();

    //本地刷新消息监听器，用于通知本地新消息，由调用者设置
    public RefreshLocalMsgListener refreshLocalMsgListener;
    //线程池，用于管理异步任务执行
    public final ExecutorService threadPool = Executors.newFixedThreadPool(20);

    /**
     * Field initializers run before this body, so dispatcher, eventCallback and
     * sendMessageCallback already exist when they are registered here. Without these three
     * registrations, no incoming message, event or send result would reach this class.
     */
    public MessageManager(IMCore imCore, GroupMemberManager groupMemberManager){
        this.core = imCore;
        this.groupMemberManager  = groupMemberManager;
        imCore.getClient().setDispatcher(dispatcher);
        this.core.setEventCallback(eventCallback);
        this.core.getClient().setSendListener(sendMessageCallback);
    }

    /**
     * Drops null messages. Every other message goes to the parser that IMMessageParser picks for
     * its data type, and that parser gets the core so it can write to the DB and raise events.
     */
    public ImClient.IDispatcher dispatcher = new ImClient.IDispatcher() {
        @Override
        public void dispatch(IMMessage imMessage) {
            if (imMessage == null) return;
            IMMessageParser
                    .getParser(imMessage.getDataType())
                    .parse(imMessage, core);
        }
    };
    /**
     * Reached in two ways. The client reports an IMMessage it failed to send, and
     * reportSendFailure passes a MsgBean directly, which skips the DB lookup.
     */
    public ImClient.ISendMessageListener sendMessageCallback = new ImClient.ISendMessageListener() {
        @Override
        public void onSendFailed(Object msg, Throwable th) {
            SDKLogger.e(String.format("消息发送失败，发送的消息：%s,失败原因: %s", msg, th == null ? "th = null " : th));
            MsgBean msgBean = null;
            // An IMMessage is matched back to its stored row by the chat message's recipient and
            // msgId. A lookup exception is printed and leaves msgBean null.
            if (msg instanceof IMMessage) {
                IMMessage original = (IMMessage) msg;
                try {
                    msgBean = core
                            .getDatabase()
                            .getMessage()
                            .findMessage(original.getChatMessage().getTo(), original.getChatMessage().getMsgId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg instanceof MsgBean) {
                msgBean = (MsgBean) msg;
            }
            // The failure is recorded even when no row was found, in which case the user id passed
            // is null.
            RecordHelper.getInstance().recordMessageSendException(msgBean != null ? msgBean.getFromRealUid() : null, msg, "消息发送失败, MessageManager sendFailed", th);
            // Without a stored bean there is no row to mark and no target whose listener could be
            // told, so processing stops after the record.
            if (null == msgBean) return;

            // 更新发送状态为失败
            int effect = core.getDatabase().updateStatusInTransaction(msgBean.getTargetId(), msgBean.getClientSeq(), -1);
            SDKLogger.e("消息发送失败,更新数据库是否成功：" + (effect > 0));

            //更新消息状态和数据
            msgBean.setSendStatus(-1);
            handleSendFailure(msgBean, th);
        }

        @Override
        public void onSendSuccess(IMMessage imMessage, IMChatMessageACK ack) {
            IMChatMessage chatMessage = imMessage.getChatMessage();
            String targetId = chatMessage.getTo();
            String msgId = chatMessage.getMsgId();
            // With an empty target id, the DB update and conversation refresh are skipped, but the
            // lookup and notification below still run.
            if (!TextUtils.isEmpty(targetId)) {
                SDKLogger.d(String.format("targetId:%s, msgId:%s ,smsgid:%s", targetId, msgId, ack.getSMsgId()));
                core.getDatabase().updateInTransaction(targetId, msgId, ack.getSendTime(), ack.getSMsgId(), "", 2);

                ConversationEntity cont = core.getDatabase().getConversation().findConversation(targetId);
                // A missing conversation is created. The second argument, which onNotifyMessage
                // fills with its group flag, is derived here from the id length: an 8-character id
                // gives true, and a 9-character one gives false.
                if (cont == null) {
                    core.getConversationNotifier().onCreateConversation(targetId, targetId.length() < 9);
                } else {
                    core.getConversationNotifier().onConversationChanged(3, cont);
                }
            }
            // Re-read after the update so the listener receives the persisted row, including the
            // server id and status 2.
            MsgBean msgBean = core.getDatabase().getMessage().findMessage(targetId, msgId);
            core.getMainHandler().post(() -> notifySendSuccess(targetId, msgBean));

        }
    };

    public IEventCallback eventCallback = new IEventCallback() {
        @Override
        public void onSignalingReceived(String uid) {
            // Signaling and most other events below only hop to the main handler. The listener
            // null checks happen inside the notify methods.
            core.getMainHandler().post(() -> notifySignaling(uid));
        }

        @Override
        public void onAllConversationsRead() {
            // Runs synchronously on the calling thread over every stored conversation.
            // updateReadTag returns the updated entity or null, and null entries are skipped.
            List<ConversationEntity> list = core
                    .getDatabase()
                    .getConversation()
                    .getAll();
            for (ConversationEntity conversation: list) {
                ConversationEntity entityNew = core
                        .getDatabase()
                        .getConversation()
                        .updateReadTag(conversation.getPeerUid(), 0);
                if (null == entityNew) continue;
                // Both fields are zeroed on the returned entity before it is saved again. The
                // change is announced with type 1.
                entityNew.setReadTag(0);
                entityNew.setUnReadCount(0);

                core.getDatabase().getConversation().saveConversation(entityNew);
                core.getConversationNotifier().onConversationChanged(1, entityNew);
            }
        }

        @Override
        public void onGroupMembersChanged(String uid) {
            if (groupMemberManager != null) {
                // Refreshes the cached member list for that group with no callback. Nothing
                // happens when no GroupMemberManager was supplied.
                groupMemberManager.fetchCachedMembers(uid, null);
            }
        }

        @Override
        public void onUserOnlineStatus(String uid, boolean online, String content) {
            core.getMainHandler().post(() -> notifyOnlineStatusChanged(uid, online, content));
        }

        @Override
        public void onSubsetEvent(Object message) {
            // With no subset listener, nothing is posted. Any message that is not a
            // UserGroupsEventMessage must be a UserGroupUserEventMessage, or the cast throws.
            if (subsetUpdatedListener == null)return;
            if (message instanceof UserGroupsEventMessage) {
                final UserGroupsEventMessage ugem = (UserGroupsEventMessage) message;
                core.getMainHandler().post(() -> notifySubsetGroupsUpdated(ugem));
            } else {
                final UserGroupUserEventMessage guem = (UserGroupUserEventMessage) message;
                core.getMainHandler().post(() -> notifySubsetUserUpdated(guem));
            }
        }

        @Override
        public void onConfigEvent(int type, Object message) {
            if (configUpdateListener == null)return;
            // Only types 1, 2 and 3 are handled, and other values are ignored. For type 1 the
            // message must be a UserTranslateConfigUploadMessage, because
            // notifyTranslateConfigUpload casts it.
            switch (type) {
                case 1:
                    core.getMainHandler().post(() -> notifyTranslateConfigUpload(message));
                    break;
                case 2:
                    core.getMainHandler().post(() -> notifyConfigChanged());
                    break;
                case 3:
                    core.getMainHandler().post(() -> notifyConfigRefresh());
                    break;
            }
        }

        @Override
        public void onMessageReceived(MsgBean msgBean) {
            core.getMainHandler().post(() -> notifyMessageReceived(msgBean));
        }

        @Override
        public void onNotifyMessage(MsgBean msgBean, boolean isFromNotify) {
            // Only notify-sourced messages update the conversation table, and they do so on the
            // calling thread. The push notification below is posted in every case.
            if (isFromNotify) {
                ConversationEntity conversation = core.getDatabase()
                        .getConversation()
                        .findConversation(msgBean.getTargetId());
                // message_mode 1 marks a group message, and any other value is handled as a single
                // chat.
                boolean isGroup = msgBean.getMessage_mode() == 1;
                if (conversation == null) {
                    core.getConversationNotifier().onCreateConversation(msgBean.getTargetId(), isGroup);
                } else {
                    boolean isMeSend = msgBean.getFromRealUid().equals(core.getUserId());
                    // Unread count grows only for messages from another sender whose send status
                    // is not 4. A message whose real sender id equals the current user id never
                    // raises it.
                    boolean needUpdateUnreadCount = !isMeSend && msgBean.getSendStatus() != 4;
                    SqlConversation table = core.getDatabase().getConversation();
                    // Group and single conversations use separate update methods. Both get the
                    // bean, the target id and two empty strings.
                    ConversationEntity conversationEntity = isGroup
                            ? table.updateGroupConversation(msgBean,msgBean.getTargetId(),"","",needUpdateUnreadCount)
                            : table.updateSingleConversation(msgBean,msgBean.getTargetId(),"","",needUpdateUnreadCount);
                    core.getDatabase().updateConversationLastMessage(conversationEntity, msgBean);
                    core.getConversationNotifier().onConversationChanged(3, conversationEntity);
                }
            }
            core.getMainHandler().post(() -> notifyPushMessage(msgBean, isFromNotify));
        }

        @Override
        public void onFriendEvent(int type, String targetId) {
            // All three types are skipped when no friend listener is set. That includes type 2's
            // deletion of the target's local messages.
            if (friendStatusListener == null)  return;
            switch (type) {
                case 1:
                    core.getMainHandler().post(() -> notifyFriendAdded(targetId));
                    break;
                case 2:
                    core.getDatabase().getMessage().deleteByTarget(targetId);
                    core.getMainHandler().post(() -> notifyFriendUpdated(targetId));
                    break;
                case 3:
                    core.getMainHandler().post(() -> notifyFriendDeleted(targetId));
                    break;
            }
        }


        @Override
        public void onGroupEvent(int type, String targetId) {
            if (type == 1) {
                ThreadManager.getConversationExecutor().execute(new ConversationCreateTask(core, targetId, true));
                core.getMainHandler().post(() -> notifyGroupRemoved(targetId));
            } else {
                deleteConversationLocal(targetId, true);
            }
        }

        @Override
        public void onGroupStatusChanged(GroupEntity groupEntity) {
            core.getMainHandler().post(() -> notifyGroupStatusChanged(groupEntity));
        }

        @Override
        public void onRefreshLocalMessages() {
            core.getMainHandler().post(() -> notifyRefreshLocalMsg());
        }

        @Override
        public void onCallEvent(ICallEvent callEvent) {
            core.getMainHandler().post(() -> notifyCallStatusChanged(callEvent));
        }

        @Override
        public void onGroupMembersDeleted(String[] groupUserUids) {
            core.getMainHandler().post(() -> notifyGroupMemberDeleted(groupUserUids));
        }

        @Override
        public void onReadReceipt(String targetId, String msgId, int extra, long deliverTime, long uId) {
            core.getMainHandler().post(() -> notifyReadStatusChanged(targetId, msgId, extra, deliverTime, uId));
        }


        @Override
        public void onGroupUpdated(GroupEntity groupInfo) {
            // The check is made here rather than in notifyGroupUpdated, which calls the listener
            // directly.
            if (groupStatusListener != null) {
                core.getMainHandler().post(() -> notifyGroupUpdated(groupInfo));
            }
        }

    };

    /**
     * Handed to SendMessageListener.onPreprocess by notifySendListener. When the listener calls
     * back, the bean is inserted on the calling thread and then queued for sending. A null bean is
     * dropped and never sent.
     */
    public PreprocessingCallback preprocessingCallback = new PreprocessingCallback() {
        @Override
        public void onPreprocessed(MsgBean msgBean) {
            if (msgBean == null) return;
            core.getDatabase()
                    .getMessage()
                    .insertMessage(msgBean,msgBean.getTargetId());
            sendPreprocessedMessage(msgBean);
        }
    };


    public final void sendPreprocessedMessage(MsgBean msgBean) {
        // Moves IMMessage construction and the client send off the caller's thread.
        ThreadManager.getExecutor().execute(() -> sendIMMessage(msgBean));
    }

    /**
     * Both sender uid fields get the current user id. Each profile field becomes an empty string
     * when the core has no user info.
     */
    public final void fillSenderInfo(MsgBean msgBean) {
        msgBean.setFromUid(core.getUserId());
        msgBean.setFromRealUid(core.getUserId());
        msgBean.setFromRealName(core.getUserInfo() == null ? "" : core.getUserInfo().getRealName());
        msgBean.setFromNickName(core.getUserInfo() == null ? "" : core.getUserInfo().getNickName());
        msgBean.setFromAvatar(core.getUserInfo() == null ? "" : core.getUserInfo().getAvatar());
        msgBean.setRoleName(core.getUserInfo() == null ? "" : core.getUserInfo().getRoleName());
        msgBean.setRoleNameEn(core.getUserInfo() == null ? "" : core.getUserInfo().getRoleNameEn());
        msgBean.setHeadWearUrl(core.getUserInfo() == null ? "" : core.getUserInfo().getHeadWearUrl());
    }

    /**
     * 构建并发送Imessage到服务端
     */
    public final void sendIMMessage(MsgBean msgBean) {
        // The bean is converted into the protocol message the client sends. The outcome returns
        // through sendMessageCallback.
        IMMessage sendObj = IMMessageFactory.create(msgBean);
        core.getClient().sendMessage(sendObj, true);
    }

    public final void dispatchMessage(MsgBean msgBean) {
        // A message with no target id is neither saved nor shown to a send listener.
        if (TextUtils.isEmpty(msgBean.getTargetId())) {
            return;
        }
        // The save is queued on an executor while the listener call is posted to the main handler.
        // Nothing here orders the two.
        saveMessageInBackground(msgBean);
        core.getMainHandler().post(() -> notifySendListener(msgBean));
    }

    public void saveMessageInBackground(MsgBean msgBean) {
        ThreadManager.getExecutor().execute(() -> insertMessageLocal(msgBean));
    }

    public final void insertMessageLocal(MsgBean msgBean) {
        core.getDatabase()
                .getMessage()
                .insertMessage(msgBean, msgBean.getTargetId());
    }

    /**
     * With no listener for the target, onPreprocess never runs, so a message dispatched through
     * cacheMessage is saved but not sent.
     */
    public final void notifySendListener(MsgBean msgBean) {
        SendMessageListener sendMessageListener = sendListeners.get(msgBean.getTargetId());
        if (sendMessageListener != null) {
            sendMessageListener.onPreprocess(msgBean, preprocessingCallback);
        }
    }

    public void forwardMessages(ArrayList<MsgBean> msgBeans, ArrayList<SendForwardTask.ForwardInfo> infos, boolean byOneByOne, String mergeForwardID, SendForwardResultListener listener) {
        ThreadManager.getExecutor().execute(new SendForwardTask(core, msgBeans, infos, byOneByOne, mergeForwardID, listener));
    }

    /**
     * Runs on the caller's thread, including the DB deletes and, when cleanMsg is true, the
     * synchronous onGroupRemoved call.
     */
    public void deleteConversation(final String targetId, final boolean cleanMsg) {
        deleteConversationLocal(targetId, cleanMsg);
    }

    public void clearMessages(String mesId, int msgMode, ClearMessageTask.DeleteMessageCallback callback) {
        ThreadManager.getExecutor().execute(new ClearMessageTask(core, mesId, msgMode, callback));
    }

    /**
     * Drops the given senders' messages of a chat from the local store only.
     */
    public void deleteMessagesBySenders(String targetId, String[] userIds) {
        core.getDatabase().getMessage().deleteBySenders(targetId, userIds);
    }

    public void deleteMessages(List<MsgBean> msgBeans, boolean deleteForAll, MessageDeleteListener listener) {
        ThreadManager.getExecutor().execute(new SendDeleteMultiTask(core, msgBeans, deleteForAll, listener));
    }

    public void fetchChatHistory(final String targetId, final boolean isGroup, final boolean isFetchGroupUserList, GetChatHistoryMessageTask.MsgInfoBean msgInfoBean, final int msgType, final int historyCheck) {
        if (isFetchGroupUserList) {
            // The member-list task and the history task are submitted separately to the 20-thread
            // pool, so they can run at the same time.
            threadPool.submit(new GroupGetMemberListTask(core, targetId, false, null));
        }
        Thread historyFetchTask = new GetChatHistoryMessageTask(core, targetId, isGroup, isFetchGroupUserList, msgInfoBean, msgType, historyCheck);
        historyFetchTask.setPriority(Thread.MAX_PRIORITY);
        threadPool.submit(historyFetchTask);
    }

    public void fetchChatHistoryInBackground(final String targetId, final boolean isGroup) {
        ThreadManager.getExecutor().execute(new GetChatHistoryMessageBackgroundTask(core, targetId, isGroup));
    }

    /**
     * The task gets the cleanOldMsg flag and the offset time, and reports through the given
     * callback.
     */
    public void fetchChatHistoryLocal(final String targetId, final boolean cleanOldMsg, final long offsetTime, GetChatHistoryCallback callback) {
        ThreadManager.getExecutor().execute(new GetChatHistoryLocalTask(core, targetId, cleanOldMsg, offsetTime, callback));

    }

    public void withdrawMessage(final MsgBean msg, final SendResultListener listener) {
        ThreadManager.getExecutor().execute(new SendWithdrawTask(core, msg, listener));
    }

    /**
     * A synchronous query on the caller's thread, limited by the given message id and count.
     */
    public List<MsgBean> loadMessages(String targetId, String maxMsgId, long limit) {
        return core.getDatabase()
                .getMessage()
                .queryMessages(targetId, maxMsgId, limit);
    }

    public boolean existsMessage(String targetId, long time) {
        return core.getDatabase()
                .getMessage()
                .exists(targetId, time);
    }

    public void cacheMessage(MsgBean messageInfo) {
        // Type 1 is cached as an image, 2 as a video, 4 as a file and 5 as a voice message. Any
        // other type, for example 3, skips caching and goes straight to filling the sender fields
        // and dispatching.
        if (messageInfo.getMessageType() == 1) {
            MessageCacheUtil.cacheImage(messageInfo.getTargetId(), core.getUserId(), messageInfo, core);
        }
        if (messageInfo.getMessageType() == 2) {
            MessageCacheUtil.cacheVideo(messageInfo.getTargetId(), core.getUserId(), messageInfo, core);
        }
        if (messageInfo.getMessageType() == 4) {
            MessageCacheUtil.cacheFile(messageInfo.getTargetId(), core.getUserId(), messageInfo, core);
        }
        if (messageInfo.getMessageType() == 5) {
            MessageCacheUtil.cacheVoice(messageInfo.getTargetId(), core.getUserId(), messageInfo, core);
        }

        fillSenderInfo(messageInfo);
        // Dispatching saves the bean and asks the target's listener to preprocess it. The send
        // itself happens only when that listener calls preprocessingCallback.
        dispatchMessage(messageInfo);
    }

    /**
     * Dispatches like cacheMessage, and also queues the send directly instead of waiting for the
     * listener's callback.
     */
    public void updateMessageBeanAndNotify(MsgBean messageInfo) {
        fillSenderInfo(messageInfo);
        dispatchMessage(messageInfo);
        sendPreprocessedMessage(messageInfo);
    }

    public void updateMessageField(String dir, String msgId, String filePath) {
        ThreadManager.getExecutor().execute(() -> updateMessageFieldLocal(dir, msgId, filePath));
    }

    public void updateMessageAndSync(String sMsgId, String key, String value) {
        ThreadManager.getExecutor().execute(() -> updateMessageContent(sMsgId, key, value));
    }

    public void updateMessageInBackground(MsgBean messageInfo) {
        ThreadManager.getExecutor().execute(()-> updateMessageBean(messageInfo));
    }

    /**
     * Queues a send without saving the bean or notifying a send listener.
     */
    public void updateMessageStatusAsyncSync(MsgBean messageInfo) {
        fillSenderInfo(messageInfo);
        sendPreprocessedMessage(messageInfo);
    }

    /**
     * Passing a MsgBean makes onSendFailed skip its DB lookup, mark this row failed, refresh the
     * conversation and notify the target's listener.
     */
    public void reportSendFailure(MsgBean messageInfo, Exception e) {
        sendMessageCallback.onSendFailed(messageInfo, e);
    }

    private void notifySendSuccess(String targetId, MsgBean messageInfo) {
        SendMessageListener sendMessageListener = sendListeners.get(targetId);
        if (sendMessageListener != null) {
            sendMessageListener.onSuccess(messageInfo);
        }
    }

    /**
     * Refreshes or creates the conversation with the same length-based group flag as
     * onSendSuccess, then posts the failure to the target's send listener.
     */
    private void handleSendFailure(MsgBean messageInfo, Throwable e) {
        if (messageInfo == null) {
            return;
        }
        String targetId = messageInfo.getTargetId();
        ConversationEntity cont = core.getDatabase().getConversation().findConversation(targetId);
        if (cont == null) {
            core.getConversationNotifier().onCreateConversation(targetId, targetId.length() < 9);
        } else {
            core.getConversationNotifier().onConversationChanged(3, cont);
        }
        core.getMainHandler().post(() -> notifySendFailure(messageInfo, e));
    }

    private void notifySendFailure(MsgBean messageInfo, Throwable e) {
        SendMessageListener sendMessageListener = sendListeners.get(messageInfo.getTargetId());
        if (sendMessageListener != null) {
            sendMessageListener.onFailure(messageInfo, e);
        }
    }

    public void updateSendStatus(String targetId, String clientSeq, int destStatus) {
        ThreadManager.getExecutor().execute(()-> updateSendStatusLocal(targetId, clientSeq, destStatus));
    }

    /**
     * Runs synchronously and writes the same code to the last-message table and the message table,
     * in that order.
     */
    public void updateReadStatus(String targetId, String msgId, int code) {
        core.getDatabase()
        .getConversationLastMessage()
        .saveReadStatus(targetId, msgId, code);
        core.getDatabase()
        .getMessage()
        .writeReadStatus(targetId, msgId, code);
    }

    public List<SearchMsgModel> searchMessages(String text) {
        return core.getDatabase()
                .getMessage()
                .search(text);
    }

    public boolean hasReceiveListener(String targetId) {
        // True only if a listener was registered under exactly this target string.
        for (String key : getReceiveListenerMap().keySet()) {
            if (key.equals(targetId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses search mode 2 with the caller's scope and target set.
     */
    public void searchHistory(String keywords, int type, int searchScope, final Set<String> targetIdList, SearchResultCallback callback) {
        SearchHistoryTask searchHistoryTask = new SearchHistoryTask(core, keywords, type, callback);
        searchHistoryTask.setScope(searchScope);
        searchHistoryTask.setTargetIds(targetIdList);
        searchHistoryTask.setSearchMode(2);
        ThreadManager.getExecutor().execute(searchHistoryTask);
    }

    public void searchAllHistory(String keywords, final Set<String> targetIdList, SearchResultCallback callback) {
        // Uses type 0, scope 0 and mode 3, over the given target ids.
        SearchHistoryTask searchHistoryTask = new SearchHistoryTask(core, keywords, 0, callback);
        searchHistoryTask.setScope(0);
        searchHistoryTask.setTargetIds(targetIdList);
        searchHistoryTask.setSearchMode(3);
        ThreadManager.getExecutor().execute(searchHistoryTask);
    }

    public void searchHistoryByKeyword(String inputKeywords, int conversationType, Set<String> targetIdList, SearchResultCallback callback) {
        // The same search as searchHistory, with scope fixed at 0.
        searchHistory(inputKeywords, conversationType, 0, targetIdList, callback);
    }

    public void searchMessagesInConversation(String targetId, String keywordsValue, int typeValue, int flagValue, Set<String> targetIdsValue, SearchResultCallback callback) {
        // The first argument fills the constructor slot that the other search methods fill with
        // keywords, and the second becomes the conversation id. No search mode is set, so the
        // task's own default applies.
        SearchHistoryTask historyTask = new SearchHistoryTask(core, targetId, typeValue, callback);
        historyTask.setScope(flagValue);
        historyTask.setConversationId(keywordsValue);
        historyTask.setTargetIds(targetIdsValue);
        ThreadManager.getExecutor().execute(historyTask);
    }

    public void searchConversationMessages(String inputKeywords, String keywordsValue, int typeValue, Set<String> targetIdsValue, SearchResultCallback callback) {
        // Scope is fixed at 0, and the arguments go on in the same positions.
        searchMessagesInConversation(inputKeywords, keywordsValue, typeValue, 0, targetIdsValue,callback);
    }

    public void searchMessagesByKeyword(String keywords, String conversationId, int conversationType, final Set<String> targetIdList, SearchResultCallback searchResultCallback) {
        // Like searchAllHistory in mode 3, but limited to one conversation id and with the
        // caller's conversation type.
        SearchHistoryTask searchHistoryTask = new SearchHistoryTask(core, keywords, conversationType, searchResultCallback);
        searchHistoryTask.setScope(0);
        searchHistoryTask.setConversationId(conversationId);
        searchHistoryTask.setTargetIds(targetIdList);
        searchHistoryTask.setSearchMode(3);
        ThreadManager.getExecutor().execute(searchHistoryTask);
    }

    public void updateConversationFlags(String targetId, final String[] newReceiverTypes) {
        // Returns without changes when the database has no message table accessor.
        if (core.getDatabase()
                .getMessage() == null) return;
        core.getDatabase()
                .getMessage()
                .updateFlags(targetId, newReceiverTypes);
    }

    public void saveMessageAsync(final MsgBean msg) {
        ThreadManager.getExecutor().execute(()-> saveMessageLocal(msg));
    }

    public void markReadAsync(String targetId, String msgId) {
        ThreadManager.getExecutor().execute(()-> markReadLocal(targetId, msgId));
    }
    /**
     * 获取别人或者自己发的合并消息的合并消息内容, 因为合并消息里面也可能是合并转发
     */
    public MergeForwardMessage getMergeForwardMessage(String targetId, String clientSeq, String mergeSeq, int level) {
        // Loads the outer merged message by target id and client sequence. unpackMergeForward then
        // decodes it and, for deeper levels, searches the nested merges.
        MsgBean msgBean = getMessageFromDb(targetId, clientSeq);
        return unpackMergeForward(msgBean, mergeSeq, level);

    }

    public final MergeForwardMessage unpackMergeForward(MsgBean msgBean, String mergeSeq, int level) {
        /*因为合并转发能内部能嵌套合并转发, 所以才需要有下面这个递归查询判断*/
        MergeForwardMessage mergeMessage = MergeForwardMessage.from(msgBean.getContentByte());
        // Level 1 asks for the outer merge itself. Any other level searches the nested merges,
        // starting at level 1.
        if (level == 1) {
            return mergeMessage;
        }

        return findMergeForwardMessage(mergeSeq, mergeMessage, 1, level);
    }

    /**
     * A depth-first search for the type-18 entry whose client sequence matches. currLevel is
     * raised before scanning, and recursion continues only while it is below level. For example,
     * with level 2 only direct children are checked. With level 3, non-matching children are also
     * opened once, and their children are checked without going further.
     */
    public final MergeForwardMessage findMergeForwardMessage(String targetMsgClientSeq, MergeForwardMessage message, int currLevel, int level) {
        MergeForwardMessage topMergeForwardMessage = null;
        List<MsgBean> msgBeans = message.getMsgBeans();
        //为空就返回null;
        if (message.getMsgBeans() == null) {
            return topMergeForwardMessage;
        }
        currLevel += 1;
        for (MsgBean msgBean : msgBeans) {
            //1) 不是合并消息就跳过
            if (msgBean.getMessageType() != 18) {
                continue;
            }
            //2) 当前处理的消息是合并转发就开始递归查询
            MergeForwardMessage mergeMessage = MergeForwardMessage.from(msgBean.getContentByte());
            if (msgBean.getClientSeq().equals(targetMsgClientSeq)) {
                topMergeForwardMessage = mergeMessage;
            } else {
                //递归直到下面的找到了或者查询完毕再返回
                if (currLevel < level) {
                    topMergeForwardMessage = findMergeForwardMessage(targetMsgClientSeq, mergeMessage, currLevel, level);
                }
            }
            //找到就跳出
            if (topMergeForwardMessage != null) {
                // The first match in list order wins, including a match returned by a recursive
                // call.
                break;
            }
        }
        return topMergeForwardMessage;
    }

    /**
     * Sorts ascending by local send time. Equal times fall back to comparing server message ids as
     * strings, so "10" sorts before "9".
     */
    private Comparator<? super MsgBean> compareByLocalSendTime() {
        return (m1, m2) -> {
            Long tm1 = m1.getLocalSendTime();
            Long tm2 = m2.getLocalSendTime();
            if (tm1.equals(tm2)) {
                return m1.getsMsgId().compareTo(m2.getsMsgId());
            }
            return tm1.compareTo(tm2);
        };
    }

    /**
     * 发送和接收的时候,调用的路径不一样,需要区别对待
     */
    public String getFilePath(String conversationId, String messageId, String fileName, boolean send) {
        // The cache path is looked up with storage type file and a send or receive cache type.
        // Only the second element of the returned pair is used, cast to String.
        return (String) MessageCacheUtil
                .getCachePath(conversationId, messageId, fileName, StorageType.TYPE_FILE,
                        send ? MessageCacheType.TYPE_SEND : MessageCacheType.TYPE_RECEIVE).second;
    }

    /**
     * Every id is looked up with currentUserId as the target argument. Ids with no stored row are
     * dropped, and the rest are sorted by local send time.
     */
    public List<MsgBean> getMessagesByIds(String currentUserId, List<String> msgIds) {
        List<MsgBean> messages = new ArrayList<>();
        for (String id : msgIds) {
            MsgBean msg = getMessageFromDb(currentUserId, id);
            if (msg != null) {
                messages.add(msg);
            }
        }
        Collections.sort(messages, compareByLocalSendTime());
        return messages;
    }

    public MsgBean getMessageFromDb(String ownerKey, String localSeq) {
        return core.getDatabase()
                .getMessage()
                .findMessage(ownerKey, localSeq);
    }

    /**
     * Goes through the database's own queryMessage, not the message table's findMessage used by
     * getMessageFromDb.
     */
    public MsgBean queryMessage(String targetId, String msgId) {
        return core.getDatabase()
                .queryMessage(targetId, msgId);
    }

    /**
     * Notifications reach this listener only if listenerId is the conversation's target id.
     * Registering again under the same id replaces the earlier listener.
     */
    public void addSendListener(String listenerId, SendMessageListener listener) {
        sendListeners.put(listenerId, listener);
    }

    public void removeSendListener(String listenerId) {
        sendListeners.remove(listenerId);
    }

    public void addReceiveListener(String listenerId, MessageReceiveListener listener) {
        receiveListeners.put(listenerId, listener);
    }

    public void removeReceiveListener(String listenerId) {
        receiveListeners.remove(listenerId);
    }

    public final void markReadLocal(String ownerKey, String localSeq) {
        core.getDatabase()
                .getMessage().markRead(ownerKey, localSeq);
    }

    public final void saveMessageLocal(final MsgBean message) {
        core.getDatabase()
                .getMessage().insertMessage(message, message.getTargetId());
    }

    public final void updateMessageFieldLocal(String dir, String msgId, String filePath) {
        core.getDatabase()
        .getMessage()
        .updateField(dir, msgId, filePath);
    }

    /**
     * When cleanMsg is true, the method also deletes the group row and its members, resets two
     * preference keys, and calls onGroupRemoved(true) synchronously. In every case it deletes the
     * target's messages, clears its cache and queues a ConversationDelTask with flag 1 or 0.
     */
    public final void deleteConversationLocal(String targetId, boolean cleanMsg) {
        if (cleanMsg) {
            core.getDatabase()
                    .getGroup()
                    .deleteGroup(targetId);
            core.getDatabase()
                    .getGroupMember()
                    .deleteMembers(targetId);

            // Both keys are the prefix followed by the user id and the target id with no
            // separator. The first is reset to the int 0, the second to the long 0L.
            String lastTimeKey = "GMList_lastTime_" + core.getUserId() + targetId;
            SDKSPUtils.getInstance()
                    .put(lastTimeKey, 0);
            String joinDateKey = "GroupMemberListActivity_" + core.getUserId() + targetId;
            SDKSPUtils.getInstance()
                    .put(joinDateKey, 0L);

            if (groupStatusListener != null) {
                groupStatusListener.onGroupRemoved(targetId, true);
            }
        }
        core.getDatabase()
                .getMessage()
                .deleteByTarget(targetId);

        MessageCacheUtil.clearCache(targetId);
        ThreadManager.getConversationExecutor().execute(new ConversationDelTask(core, targetId, cleanMsg ? 1 : 0));
    }

    public final void updateMessageContent(String sMsgId, String key, String value) {
        core.getDatabase()
        .getMessage()
        .updateContent(sMsgId, key, value);

    }

    public final void updateMessageBean(MsgBean messageInfo) {
        core.getDatabase()
        .getMessage().updateMessage(messageInfo);
    }

    public final void updateSendStatusLocal(String targetId, String clientSeq, int destStatus) {
        core.getDatabase()
        .getMessage()
        .writeSendStatus(targetId, clientSeq, destStatus);
    }

    private void notifyRefreshLocalMsg() {
        if (refreshLocalMsgListener != null) {
            refreshLocalMsgListener.onRefresh();
        }
    }

    /**
     * Every registered listener receives every message together with the message's target id.
     * Filtering by conversation is left to the listener.
     */
    private void notifyMessageReceived(MsgBean msgBean) {
        for (String key : receiveListeners.keySet()) {
            MessageReceiveListener listener = receiveListeners.get(key);
            if (listener != null) {
                listener.onReceive(msgBean, msgBean.getTargetId());
            }
        }
    }

    private void notifyReadStatusChanged(String targetId, String msgId, int chatType, long readTime, long readUserId) {
        if (readStatusListener != null) {
            readStatusListener.onReadStatusChanged(targetId, msgId, chatType, readTime, readUserId);
        }
    }

    private void notifyGroupStatusChanged(GroupEntity groupEntity) {
        if (groupStatusListener != null) {
            groupStatusListener.onGroupChanged(groupEntity);
        }
    }

    /**
     * onGroupUpdated only posts this call when the listener is non-null.
     */
    private void notifyGroupUpdated(GroupEntity groupInfo) {
        groupStatusListener.onGroupChanged(groupInfo);
    }


    /**
     * onFriendEvent checks friendStatusListener before posting any of the three friend
     * notifications.
     */
    private void notifyFriendAdded(String friendUid) {
        friendStatusListener.onFriendAdded(friendUid);
    }

    private void notifyFriendUpdated(String friendUid) {
        friendStatusListener.onFriendUpdated(friendUid);
    }

    private void notifyFriendDeleted(String friendUid) {
        friendStatusListener.onFriendDeleted(friendUid);
    }

    private void notifyGroupRemoved(String groupId) {
        if (groupStatusListener != null) {
            groupStatusListener.onGroupRemoved(groupId, false);
        }
    }

    private void notifyCallStatusChanged(ICallEvent callEvent) {
        if (audioVideoCallListener != null) {
            audioVideoCallListener.onCallStatusChanged(callEvent);
        }
    }

    private void notifySignaling(String protoMessage) {
        if (signalingRecListener != null) {
            signalingRecListener.onSignaling(protoMessage);
        }
    }

    private void notifyOnlineStatusChanged(String uid, boolean online, String deviceList) {
        // Called on the main handler, once for each list entry, in the order the entries were
        // added.
        for (OnlineStatusChangedListener listener : onlineStatusListeners) {
            if (listener != null) {
                listener.onOnlineStatusChanged(uid, online, deviceList);
            }

        }
    }

    private void notifyGroupMemberDeleted(String[] groupId) {
        if (deleteGroupMemberListener != null) {
            deleteGroupMemberListener.onMembersDeleted(groupId);
        }
    }

    private void notifyConfigRefresh() {
        // onConfigEvent checks configUpdateListener before posting this call and the two below.
        configUpdateListener.onConfigRefresh();
    }

    private void notifyTranslateConfigUpload(Object message) {
        configUpdateListener.onTranslateConfigUploaded((UserTranslateConfigUploadMessage) message);
    }

    private void notifyConfigChanged() {
        configUpdateListener.onConfigChanged();
    }

    /**
     * operate -1, 1 and 2 each set one of the three flags. Operate 1, for example, gives false,
     * true, false, and any other value gives three false flags.
     */
    private void notifySubsetGroupsUpdated(UserGroupsEventMessage message) {
        subsetUpdatedListener.onSubsetGroupChanged(message.getUgUuid(),
                message.getUgName(),
                message.getUgOrder(),
                message.getUgType(),
                message.getOperate() == -1,
                message.getOperate() == 1,
                message.getOperate() == 2);
    }

    private void notifySubsetUserUpdated(UserGroupUserEventMessage message) {
        // Uses the same operate mapping as notifySubsetGroupsUpdated, applied to a user's
        // membership in a subset.
        subsetUpdatedListener.onSubsetUserChanged(message.getUguUserUid(),
                message.getUguUgUuid(),
                message.getOperate() == -1,
                message.getOperate() == 1,
                message.getOperate() == 2);
    }

    private void notifyPushMessage(MsgBean msgBean, boolean isTip) {
        if (notifyPushListener != null && msgBean != null) {
            notifyPushListener.onPushMessage(msgBean, isTip);
        }
    }

    /**
     * Each setter replaces the single stored listener, and passing null clears it.
     */
    public void setReadStatusListener(ReadStatusChangedListener readStatusListener) {
        this.readStatusListener = readStatusListener;
    }

    public void setGroupStatusListener(GroupStatusChangedListener groupStatusListener) {
        this.groupStatusListener = groupStatusListener;
    }

    public void setSignalingRecListener(SignalingRecListener signalingRecListener) {
        this.signalingRecListener = signalingRecListener;
    }

    public void setFriendStatusListener(FriendStatusChangeListener friendStatusListener) {
        this.friendStatusListener = friendStatusListener;
    }

    public void setSubsetUpdatedListener(SubsetUpdatedListener subsetUpdatedListener) {
        this.subsetUpdatedListener = subsetUpdatedListener;
    }

    public void setAudioVideoCallListener(AudioAndVideoCallListener audioVideoCallListener) {
        this.audioVideoCallListener = audioVideoCallListener;
    }

    public void setRefreshLocalMsgListener(RefreshLocalMsgListener refreshLocalMsgListener) {
        this.refreshLocalMsgListener = refreshLocalMsgListener;
    }

    public void setNotifyPushListener(NotifyPushMessageListener notifyPushListener) {
        this.notifyPushListener = notifyPushListener;
    }

    public void setConfigUpdateListener(ConfigUpdateListener configUpdateListener) {
        this.configUpdateListener = configUpdateListener;
    }

    public void setDeleteGroupMemberListener(DeleteGroupMemberMessageListener deleteGroupMemberListener) {
        this.deleteGroupMemberListener = deleteGroupMemberListener;
    }

    /**
     * No duplicate check is made.
     */
    public void addOnlineStatusChangedListener(OnlineStatusChangedListener listener) {
        onlineStatusListeners.add(listener);
    }

    /**
     * Returns the live map itself, so changes made through it affect which listeners
     * notifyMessageReceived calls.
     */
    public ArrayMap<String, MessageReceiveListener> getReceiveListenerMap() {
        return receiveListeners;
    }


}
