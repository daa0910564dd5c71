/*
 * Runs one chat screen on top of OIM's message manager. onEvent registers send, receive, history
 * and translate listeners keyed by chatId, and onDestroy removes them; onEvent then loads the
 * list. Outgoing messages are only cached through sendMessage. The SDK's send listener then shows
 * each one, uploads its local media and reports success or failure, and this is how rows enter or
 * change in the list through chatAdapter.addOrUpdateMessage. messageList is handed to the adapter,
 * and its indexes are used as adapter positions when scrolling, deleting and clearing. Subclasses
 * set isGroup or isGroupChat before initView and override the empty hooks, which this class calls
 * at fixed points.
 */
package com.zenberex.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.MessageReceiveListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.tool.TimeUtils;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.audio.VoicePlayListener;
import com.zenberex.base.audio.VoicePlayer;
import com.zenberex.base.helper.TextFilter;
import com.zenberex.base.http.api.CollectAddApi;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.message.AttachUploadManager;
import com.zenberex.base.message.MessageTranslateManage;
import com.zenberex.base.message.listener.MessageTranslateStatusListener;
import com.zenberex.base.message.listener.SimpleMessageTranslateStatusListener;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.web.ChatLinkActivity;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.ChatListExtAdapter;
import com.zenberex.im.chat.adapter.ChatLinkRvAdapter;
import com.zenberex.im.chat.api.ChatLinkGetListApi;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.im.chat.databinding.ActivityChatBinding;
import com.zenberex.im.chat.pop.MessageAtPickerPopup;
import com.zenberex.im.chat.pop.MessageMenuPopUp;
import com.zenberex.im.chat.pop.MessageResendConfirmPopup;
import com.zenberex.im.chat.pop.MessageWithdrawConfirmPopup;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.chat.utils.MessageMenu;
import com.zenberex.im.chat.utils.UserInfoUtil;
import com.zenberex.im.chat.view.ChatBottomBar;
import com.zenberex.im.chat.viewholder.BaseMessageHolder;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.builder.MessageModelBuilder;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.mediapick.PicturePreviewUtil;
import com.zenberex.mediapick.PictureSelectorUtil;
import com.zenberex.mediapick.PreviewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat screen shared by group chats, one-to-one chats and the file helper: the message list
 * (stored history, then the server's, then what arrives), sending text, voice, stickers, pictures,
 * videos and files through the IM SDK, the message menu (copy, delete, recall, quote, forward,
 * multi-select, favourite, translate) and the input bar. Subclasses say who may recall what and
 * what a tap on an avatar opens.
 */
public abstract class BaseChatActivity extends BaseActivity<ActivityChatBinding>
        implements ChatBottomBar.ChatBottomBarCallback, ChatBottomBar.OnChatBottomMenuClickListener, VoicePlayListener {

    /** Menu ids of MessageMenuPopUp. */
    public static final int MENU_COPY = 289;
    public static final int MENU_FORWARD = 290;
    public static final int MENU_DELETE = 291;
    public static final int MENU_WITHDRAW = 292;
    public static final int MENU_QUOTE = 293;
    public static final int MENU_COLLECT = 294;
    public static final int MENU_MULTI = 295;
    /**
     * The ids are not consecutive: 296 and 298 to 303 have no constant, so a menu id is handled
     * only when it equals one of these values exactly.
     */
    public static final int MENU_TRANSLATE = 297;
    public static final int MENU_TRANSLATE_HIDE = 304;
    public static final int MENU_COPY_TRANSLATION = 305;

    /**
     * The key for every listener registration, history fetch, server call and outgoing message. It
     * is read from the "chatId" intent extra in initView.
     */
    public String chatId;
    public String chatName;
    public String chatAvatar;
    /** Set by a subclass before super.initView(): a group chat (isGroupChat) or not (isGroup). */
    public boolean isGroup;
    /**
     * initView ORs this flag with isGroup and copies the result back, so after initView both flags
     * hold the same value, whichever of them a subclass set.
     */
    public boolean isGroupChat;
    /**
     * Lets endSelectMode do nothing when no selection is active.
     */
    public boolean isSelectMode;
    /** Opened at a message: the message to scroll to once the list is loaded. */
    public boolean isComeInWithPosition;
    /**
     * Copies of the opening values taken in initView. loadMessages changes only jumpMessageModel
     * and isComeInWithPosition, so these keep the target the screen was opened with.
     */
    public boolean hasJumpTarget;
    public MessageModel jumpMessageModel;
    public MessageModel jumpMessage;
    public boolean hasGroupNotice;
    public String userId;
    public UserInfoApi.UserInfo userInfo;
    /**
     * A copy-on-write list, so clearMessagesBefore can remove entries while iterating it: the
     * iterator walks a snapshot.
     */
    public final List<MessageModel> messageList = new CopyOnWriteArrayList<>();
    public ChatListExtAdapter chatAdapter;
    /**
     * The same instance as chatAdapter, assigned in initView.
     */
    public ChatListExtAdapter adapter;
    /**
     * Set by the quote menu item, attached to the next text message sent, and cleared in
     * onQuoteCleared.
     */
    public MessageModel quoteMessage;
    /**
     * Starts true so that messages arriving before any scroll still bring the list to the bottom.
     */
    public boolean atBottom = true;

    /** Paths picked in FileSelectorActivity, each sent as a file message. */
    public final ActivityResultLauncher<Intent> fileSelectorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker or a result with no data sends nothing. A missing path list
                // is ignored, and each path becomes its own file message named after its file.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    ArrayList<String> paths = result.getData().getStringArrayListExtra(FileSelectorActivity.EXTRA_RESULT_PATHS);
                    if (paths != null) {
                        for (String path : paths) {
                            sendMessage(MessageModelBuilder.getInstance().createFileMessage(FileUtils.getFileName(path), path));
                        }
                    }
                }
            });

    /** Forwarding: a picked target ends the multi-select. */
    public final ActivityResultLauncher<Intent> contactsSelectLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only a confirmed pick ends select mode, so cancelling the picker keeps the
                // selection for another try.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    endSelectMode();
                }
            });

    /**
     * Called by the SDK for messages that sendMessage cached for this chat.
     */
    public final SendMessageListener sendListener = new SendMessageListener() {
        @Override
        public void onPreprocess(MsgBean msgBean, PreprocessingCallback callback) {
            MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
            // The row appears before any upload starts, so the user sees the message pending at
            // once.
            showNewMessage(model);
            int type = model.getMessageType();
            // Types 1 to 5 with a local file but no origin path still need their file uploaded.
            // The callback then goes to AttachUploadManager instead of being called here. For
            // example, a freshly picked image has a local path and an empty origin path, so it is
            // uploaded; a message whose origin path is already set passes straight through.
            if (type >= 1 && type <= 5 && !TextUtils.isEmpty(model.getMessageTypeBaseModel().getLocalPath())
                    && TextUtils.isEmpty(model.getMessageTypeBaseModel().getOriginPath())) {
                AttachUploadManager.getInstance().uploadMessage(model, callback);
            } else {
                callback.onPreprocessed(msgBean);
            }
        }

        @Override
        public void onSuccess(MsgBean msgBean) {
            // The SDK's version replaces the pending row, carrying whatever the send filled in.
            chatAdapter.addOrUpdateMessage(OIMMsgBeanConverterUtils.toMessageModel(msgBean));
        }

        @Override
        public void onFailure(MsgBean msgBean, Throwable e) {
            MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
            // Status 3 marks the row as failed. It is the only status for which a tap on resend
            // offers to send again.
            model.setMsgStatus(3);
            chatAdapter.addOrUpdateMessage(model);
        }
    };

    /**
     * Only events for this chat are handled. A message that shouldHideMessage hides is not shown,
     * but the chat is still marked read.
     */
    public final MessageReceiveListener receiveListener = (msgBean, targetId) -> {
        if (chatId.equals(targetId)) {
            MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
            if (!shouldHideMessage(model)) {
                showNewMessage(model);
            }
            // Runs for every incoming message because the screen is open, so the conversation list
            // never counts messages the user is looking at.
            markChatRead();
        }
    };

    /** A message translated from its menu shows its translation. */
    public final MessageTranslateStatusListener translateListener = new SimpleMessageTranslateStatusListener() {
        @Override
        public void onTranslateStatusChanged(MessageModel message) {
            chatAdapter.updateMessage(message);
        }
    };

    public final HistoryMessageCallback historyCallback = new HistoryMessageCallback() {
        @Override
        public void onNewMessageCount(List<MsgBean> history, int newMsgCount) {
        }

        // Registered per chat in onEvent. It ends the loading state on every outcome.
        @Override
        public void onHistoryLoaded(List<MsgBean> history, boolean isRefresh) {
            onLoadStateChanged(false);
            // A refreshed latest page is not added from this list: the latest stored page is
            // reloaded instead, so the rows are those of the store after the server's page was
            // saved. An older page is added above the current rows directly.
            if (isRefresh) {
                loadStoredMessages(0);
            } else {
                chatAdapter.addHistoryMessages(OIMMsgBeanConverterUtils.toMessageModels(history));
            }
        }

        @Override
        public void onFailed() {
            // A failed fetch leaves the stored rows as they are and only ends the loading state.
            onLoadStateChanged(false);
        }
    };

    /**
     * Default layout id 0. Nothing in this class reads it.
     */
    public int getChatLayoutId() {
        return 0;
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        chatName = getIntent().getStringExtra("chatName");
        chatAvatar = getIntent().getStringExtra("chatAvatar");
        // A jump target is taken from the intent and scrolled to once the first stored page is
        // shown.
        isComeInWithPosition = getIntent().getBooleanExtra("isComeInWithPosition", false);
        jumpMessageModel = (MessageModel) getIntent().getSerializableExtra("jumpMessageModel");
        hasJumpTarget = isComeInWithPosition;
        jumpMessage = jumpMessageModel;
        // For example, a subclass that set only isGroup to true ends with both flags true; one
        // that set neither ends with both false.
        isGroupChat = isGroupChat || isGroup;
        isGroup = isGroupChat;
        // The saved profile and the user id are read once here, and userId stamps every outgoing
        // message and server request.
        userInfo = SpManager.getInstance().getUserInfo();
        userId = UserInfoUtil.getUserId();

        mBinding.tvNickname.setText(chatName);
        chatAdapter = new ChatListExtAdapter(messageList, chatId, isGroupChat);
        adapter = chatAdapter;
        // Sender names are shown only in group chats.
        chatAdapter.setShowName(isGroupChat);
        chatAdapter.setMsgActionCallback(this::onMessageAction);
        // The base message menu is shown first, then the subclass hook gets the same long press.
        chatAdapter.setLongClickCallback((anchor, holder, message) -> {
            showMessageMenu(anchor, holder, message);
            onItemLongClick(anchor, message);
        });
        // The adapter calls this for messages it shows. Another user's unread message is marked
        // read locally first, so the server call runs once per message even when the row is bound
        // again.
        chatAdapter.setUnReadCounter(message -> {
            if (!message.isMeSend() && !message.isRead()) {
                message.setRead(true);
                OIM.getInstance().getMessageManager().markReadAsync(chatId, message.getsMsgId());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Short lists sit at the bottom next to the input bar instead of at the top.
        layoutManager.setStackFromEnd(true);
        mBinding.rvMsgData.setLayoutManager(layoutManager);
        mBinding.rvMsgData.setAdapter(chatAdapter);
        mBinding.rvMsgData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Being unable to scroll further down means the last row is in view. The hook
                // fires only when this state changes, not on every scroll event.
                boolean bottom = !recyclerView.canScrollVertically(1);
                if (bottom != atBottom) {
                    atBottom = bottom;
                    onAtBottomChanged(bottom);
                }
                // A scroll upward that has reached the top asks for an older page. This check runs
                // on each such scroll event, not once.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });

        mBinding.chatBottomBar.setCallback(this);
        mBinding.chatBottomBar.setOnChatBottomMenuClickListener(this);
        // The bottom bar is given the list and the content area it works with while panels open.
        mBinding.chatBottomBar.setRecyclerView(mBinding.rvMsgData);
        mBinding.chatBottomBar.setContentView(mBinding.areaContent);
        // The notice area starts hidden, whatever the layout sets.
        mBinding.areaGroupNotice.setVisibility(View.GONE);
    }

    @Override
    public void onEvent() {
        click(mBinding.ivBack, v -> finish());
        click(mBinding.ivMore, v -> openChatSetting());
        click(mBinding.btSelectCancel, v -> endSelectMode());
        // Deletes the selected rows for this user only; showDeleteConfirm passes deleteForAll
        // false.
        click(mBinding.btSelectDelete, v -> showDeleteConfirm(true, null, new ArrayList<>(chatAdapter.getSelectedMessages())));
        // The selection is forwarded as one merged message.
        click(mBinding.btSelectForward, v -> forwardMessages(fpList(chatAdapter.getSelectedMessages()), true));
        // Registered before loadMessages, so the server page that fetchChatHistory returns reaches
        // historyCallback and sent or received messages are not missed.
        OIM.getInstance().getMessageManager().addSendListener(chatId, sendListener);
        OIM.getInstance().getMessageManager().addReceiveListener(chatId, receiveListener);
        OIMCenter.getInstance().setHistoryCallback(chatId, historyCallback);
        MessageTranslateManage.getInstance().addListener(translateListener);
        // refresh true shows the stored page and also asks the server, with no jump anchor.
        loadMessages(true, null);
        loadChatLinks();
    }

    /** The links bar above the messages: the group notice entry, then the chat's links. */
    public final void loadChatLinks() {
        // Tag type 1 asks for a group chat's links, 0 for any other chat.
        HttpEngine.requestPostWithOwner(this, new ChatLinkGetListApi().setUserUid(userId).setDialog(chatId).setTagType(isGroupChat ? 1 : 0),
                new SimpleHttpCallback<HttpData<ChatLinkGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<ChatLinkGetListApi.Response> data) {
                        List<ChatLinkRvAdapter.ChatLinkVO> links = new ArrayList<>();
                        // The notice entry is added first, so it is always leftmost when the
                        // server reports a group notice.
                        if (data.getData() != null && data.getData().isGroupNotice()) {
                            links.add(new ChatLinkRvAdapter.ChatLinkVO(2));
                        }
                        if (data.getData() != null && data.getData().getConversationTagVos() != null) {
                            for (ChatLinkGetListApi.ChatLinkDTO link : data.getData().getConversationTagVos()) {
                                links.add(new ChatLinkRvAdapter.ChatLinkVO(link));
                            }
                        }
                        ChatLinkRvAdapter linkAdapter = new ChatLinkRvAdapter(links);
                        // The click passes the position and the item of the same list the adapter
                        // shows.
                        linkAdapter.setOnItemClickListener((a, view, position) -> onChatLinkClick(position, links.get(position)));
                        mBinding.rvChatLink.setLayoutManager(new LinearLayoutManager(BaseChatActivity.this, RecyclerView.HORIZONTAL, false));
                        mBinding.rvChatLink.setAdapter(linkAdapter);
                        // The bar is hidden when there is neither a notice nor a link.
                        mBinding.rvChatLink.setVisibility(links.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed by chatId, so they must be removed under the same id they were
        // added with in onEvent.
        OIM.getInstance().getMessageManager().removeSendListener(chatId);
        OIM.getInstance().getMessageManager().removeReceiveListener(chatId);
        OIMCenter.getInstance().removeHistoryCallback(chatId);
        MessageTranslateManage.getInstance().removeListener(translateListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen clears any unread count or mark that built up while it was
        // hidden.
        markChatRead();
    }

    /** The chat is read: its conversation's unread count (or unread mark) is cleared, here and on the server (read tag 0). */
    public final void markChatRead() {
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversation(chatId);
        // Does nothing for an unknown conversation, or for one with no unread messages and read
        // tag other than 1, which avoids a needless update.
        if (conversation != null && (conversation.getUnReadCount() > 0 || conversation.getReadTag() == 1)) {
            OIM.getInstance().getConversationManager().setReadTag(conversation, 0, true);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Gives subclasses a chance to re-check the chat after returning from another screen.
        refreshGroupStatus();
    }

    // ---------------------------------------------------------------- loading

    /**
     * Shows the stored messages (the latest page), then asks the server for the latest page;
     * anchor, when given, is scrolled to once they are shown.
     */
    public void loadMessages(boolean refresh, MessageModel anchor) {
        // With an anchor, the stored page scrolls to it after loading, through the same path as an
        // anchor from the intent.
        if (anchor != null) {
            jumpMessageModel = anchor;
            isComeInWithPosition = true;
        }
        onLoadStateChanged(true);
        // The stored page shows at once. With refresh, the server's latest page follows through
        // historyCallback, which reloads the stored page again.
        loadStoredMessages(0);
        if (refresh) {
            // A null cursor asks for the latest page, as opposed to loadOlderMessages, which
            // passes the first row's id and time.
            OIM.getInstance().getMessageManager().fetchChatHistory(chatId, isGroupChat, false, null, 0, 0);
        }
    }

    public void reloadMessages(boolean refresh, MessageModel anchor) {
        // The rows are cleared first, so the stored page replaces an empty list rather than the
        // old rows.
        chatAdapter.clear();
        loadMessages(refresh, anchor);
    }

    public void refreshChatData() {
        reloadMessages(true, null);
    }

    public void reloadChat() {
        reloadMessages(true, null);
    }

    /** One stored page before the given time (0 = the latest), in place of the list or above it. */
    public final void loadStoredMessages(long beforeTime) {
        // A time of 0 both selects the latest page and sets the first flag of the fetch.
        OIM.getInstance().getMessageManager().fetchChatHistoryLocal(chatId, beforeTime == 0, beforeTime, (list, hasMore, fromCache) -> {
            List<MessageModel> models = OIMMsgBeanConverterUtils.toMessageModels(list);
            if (beforeTime == 0) {
                // The list is replaced and scrolled to the bottom, then to the jump target, so the
                // jump wins over the bottom scroll. onHistoryLoaded(true) runs between the two.
                chatAdapter.replaceMessages(models);
                scrollToBottom();
                onHistoryLoaded(true);
                // The flag is not cleared here, so each later latest-page load scrolls to the same
                // message again.
                if (isComeInWithPosition && jumpMessageModel != null) {
                    scrollToMessage(jumpMessageModel);
                }
            } else {
                chatAdapter.addHistoryMessages(models);
            }
        });
    }

    /** The page before the first message shown: from the store, and the server's. */
    public final void loadOlderMessages() {
        // With no rows there is no time or id to page back from, so nothing is loaded.
        MessageModel first = chatAdapter.getFirstMessage();
        if (first == null) {
            return;
        }
        // Both requests page back from the first row: the store by its time, the server by its id
        // and time.
        loadStoredMessages(first.getMsgTime());
        com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask.MsgInfoBean before = new com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask.MsgInfoBean();
        before.setMsgId(first.getsMsgId());
        before.setMsgTime(first.getMsgTime());
        OIM.getInstance().getMessageManager().fetchChatHistory(chatId, isGroupChat, false, before, 0, 0);
    }

    public final void showNewMessage(MessageModel model) {
        boolean added = chatAdapter.addOrUpdateMessage(model);
        // An update of a row already shown never scrolls. A new row scrolls when the user is at
        // the bottom or sent it.
        if (added && (atBottom || model.isMeSend())) {
            scrollToBottom();
        }
    }

    public final void scrollToBottom() {
        // An empty list would give position -1.
        if (chatAdapter.getItemCount() > 0) {
            mBinding.rvMsgData.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    public void scrollToMessage(MessageModel message) {
        if (message == null) {
            return;
        }
        // Rows are matched by client sequence, and the index in messageList is taken as the
        // adapter position. The matched row is scrolled to and flagged for the adapter's pending
        // animation; with no match nothing happens.
        for (int i = 0; i < messageList.size(); i++) {
            if (TextUtils.equals(messageList.get(i).getClientSeq(), message.getClientSeq())) {
                mBinding.rvMsgData.scrollToPosition(i);
                chatAdapter.setPendingAnimPosition(i);
                chatAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /** Drops the shown messages older than the given time (the group's history was cleared). */
    public void clearMessagesBefore(long time, int msgMode) {
        for (MessageModel message : messageList) {
            // The comparison is strict, so with time 1000 a message at 999 is removed and one at
            // 1000 stays.
            if (message.getMsgTime() < time) {
                messageList.remove(message);
            }
        }
        // The whole list is redrawn once after all removals.
        chatAdapter.notifyDataSetChanged();
        onClearHistory();
    }

    // ---------------------------------------------------------------- sending

    @Override
    public void onTextSend(String str, ArrayList<HashMap<String, Object>> atInfo) {
        // Sending stops here when a subclass forbids it.
        if (!canSendMessage()) {
            return;
        }
        // The text passes TextFilter before it becomes a message.
        MessageModel model = MessageModelBuilder.getInstance().createPlainTextMessage(TextFilter.filter(str), atInfo);
        if (quoteMessage != null) {
            // The quote is stored as the quoted message's client sequence. The bar's quote view is
            // hidden, and quoteMessage is cleared only through onQuoteCleared.
            model.setQuoteID(quoteMessage.getClientSeq());
            mBinding.chatBottomBar.hideQuote();
        }
        sendMessage(model);
    }

    @Override
    public void onStickerSent(StickersBean sticker) {
        if (!canSendMessage()) {
            return;
        }
        // Stickers of type 1 and 2 are sent with their result as game stickers; every other type
        // is sent as an image sticker with its size and URLs.
        if (sticker.getType() == 1 || sticker.getType() == 2) {
            sendMessage(MessageModelBuilder.getInstance().createGameStickerMessage(sticker.getType(), sticker.getResult(), sticker.getId()));
        } else {
            sendMessage(MessageModelBuilder.getInstance().createStickerMessage(sticker.getId(), sticker.getName(), sticker.getThumbUrl(),
                    sticker.getContentUrl(), sticker.getWidth(), sticker.getHeight(), sticker.getSize(), sticker.isStickersSet()));
        }
    }

    @Override
    public void onVoiceRecorded(String filePath) {
        // A blocked recording is dropped without a message.
        if (canSendMessage()) {
            sendMessage(MessageModelBuilder.getInstance().createVoiceMessage(filePath));
        }
    }

    /** The emoji panel's search opens the stickers mall. */
    @Override
    public void onEmojiSearch() {
        StickersMallActivity.start(this, chatId);
    }

    @Override
    public void onMentionTriggered() {
        // Mentions only list members in a group chat; in other chats the "@" is left as typed
        // text.
        if (isGroupChat) {
            loadGroupMembers();
        }
    }

    @Override
    public void onQuoteCleared() {
        quoteMessage = null;
    }

    /** The bottom bar's menu: 1000 image, 1001 video call, 1002 voice call, 1003 file, 1004 favourites. */
    @Override
    public void onMenuItemClick(int id) {
        switch (id) {
            case 1000:
                // Picked items are sent as soon as the picker returns, and a cancel sends nothing.
                PictureSelectorUtil.openMediaPicker(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        sendMedia(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case 1001:
                startCallInvite(true);
                break;
            case 1002:
                startCallInvite(false);
                break;
            case 1003:
                // The chat id goes to the picker, and the picked paths come back to
                // fileSelectorLauncher.
                Intent intent = new Intent(this, FileSelectorActivity.class);
                intent.putExtra(FileSelectorActivity.EXTRA_CHAT_ID, chatId);
                fileSelectorLauncher.launch(intent);
                break;
            case 1004:
                // The favourites in their send mode: the one tapped is sent into this chat.
                startActivity(IntentUtil.createIntent("com.zenberex.im.mine.activity.CollectListActivity")
                        .putExtra("chatId", chatId).putExtra("isGroup", isGroupChat));
                break;
            default:
                break;
        }
    }

    /** Each picked picture or video as an image or video message (a video with its first frame as its cover). */
    public final void sendMedia(List<LocalMedia> picked) {
        // Each picked item becomes its own message in the order picked. A video's thumbnail is
        // made by PictureSelectorUtil from the local file.
        for (LocalMedia media : picked) {
            File file = PictureSelectorUtil.getLocalFile(this, media);
            sendMessage(PictureMimeType.isHasVideo(media.getMimeType())
                    ? MessageModelBuilder.getInstance().createVideoMessage(file, PictureSelectorUtil.getVideoThumbnail(this, file, 80))
                    : MessageModelBuilder.getInstance().createImageMessage(file, null));
        }
    }

    /**
     * Hands the message to the IM SDK for this chat; the SDK saves it and calls sendListener back,
     * which shows it, uploads its file if it has one, and lets it go.
     */
    public final void sendMessage(MessageModel model) {
        // A null model is ignored, so builders returning null send nothing.
        if (model == null) {
            return;
        }
        model.setChatId(chatId);
        model.setFromUid(userId);
        // Chat type 1 marks a group chat and 0 any other chat, the same rule as the links request.
        model.setChatType(isGroupChat ? 1 : 0);
        OIM.getInstance().getMessageManager().cacheMessage(OIMMsgBeanConverterUtils.toMsgBean(model));
    }

    /**
     * Checked before sending text, stickers and voice. Picked media, files and resends reach
     * sendMessage without this check.
     */
    public boolean canSendMessage() {
        return true;
    }

    // ---------------------------------------------------------------- rows and menus

    public final void onMessageAction(int position, int viewId, int action, boolean selected, Object data) {
        // A link tap carries the URL as its data instead of a message, so it is handled before the
        // cast below.
        if (action == BaseMessageHolder.ACTION_URL_CLICK) {
            ChatLinkActivity.start(this, 1, String.valueOf(data), chatId);
            return;
        }
        MessageModel message = (MessageModel) data;
        switch (action) {
            case BaseMessageHolder.ACTION_AVATAR_CLICK:
                if (message.isMeSend()) {
                    onSelfAvatarClick(message);
                } else {
                    onAvatarClick(message);
                }
                break;
            case BaseMessageHolder.ACTION_AVATAR_LONG_CLICK:
                // A row scrolled out of view has no holder, so the list itself becomes the anchor.
                onMessageAvatarLongPress(mBinding.rvMsgData.findViewHolderForAdapterPosition(position) == null
                        ? mBinding.rvMsgData : mBinding.rvMsgData.findViewHolderForAdapterPosition(position).itemView, message);
                break;
            case BaseMessageHolder.ACTION_CONTENT_CLICK:
                onContentClick(message);
                break;
            case BaseMessageHolder.ACTION_RESEND:
                // Only a failed message offers resend, and it is sent again only after the user
                // confirms.
                if (message.getMsgStatus() == 3) {
                    MessageResendConfirmPopup popup = new MessageResendConfirmPopup(this);
                    popup.setOnConfirmClickListener(() -> resendMessage(message));
                    new XPopup.Builder(this).asCustom(popup).show();
                }
                break;
            default:
                break;
        }
    }

    public final void onContentClick(MessageModel message) {
        // Content types are checked in turn. A message of any type not listed does nothing on tap.
        if (message.getMessageTypeBaseModel() instanceof MsgFileContent) {
            Intent intent = new Intent(this, FileDetailActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("msgFp", message.getClientSeq());
            intent.putExtra("isGroup", isGroupChat);
            startActivity(intent);
        } else if (message.getMessageTypeBaseModel() instanceof MsgGroupNoticeContent) {
            onGroupNoticeMessageClick(message);
        } else if (message.getMessageTypeBaseModel() instanceof MsgCardContent) {
            openSenderDetail(message);
        } else if (message.getMessageTypeBaseModel() instanceof MsgImageContent) {
            MsgImageContent image = (MsgImageContent) message.getMessageTypeBaseModel();
            // Both the full image and its thumbnail URLs pass through formatMediaUrl before
            // preview.
            PicturePreviewUtil.preview(this, new PreviewModel(MessageExtUtils.formatMediaUrl(image.getOriginPath()), MessageExtUtils.formatMediaUrl(image.getThumbPath())));
        } else if (message.getMessageTypeBaseModel() instanceof MsgVideoContent) {
            MsgVideoContent video = (MsgVideoContent) message.getMessageTypeBaseModel();
            PicturePreviewUtil.preview(this, new PreviewModel(MessageExtUtils.formatMediaUrl(video.getOriginPath()), MessageExtUtils.formatMediaUrl(video.getThumbOriginPath()), true));
        } else if (message.getMessageTypeBaseModel() instanceof MsgVoiceContent) {
            String path = message.getMessageTypeBaseModel().getOriginPath();
            // The origin path serves as both arguments, and this activity receives the play
            // callbacks that mark the row as playing.
            VoicePlayer.getInstance().start(this, path, path, this, true);
        }
    }

    /** A voice row shows whether its clip is playing. */
    @Override
    public void onPlayStart(String path) {
        showVoicePlaying(path, true);
    }

    @Override
    public void onPlayProgress(String path, int progress) {
    }

    @Override
    public void onPlayStop(String path) {
        showVoicePlaying(path, false);
    }

    public final void showVoicePlaying(String path, boolean playing) {
        // Every voice row with this path is updated, so duplicates of one clip show the same
        // state.
        for (MessageModel message : chatAdapter.getData()) {
            if (message.getMessageTypeBaseModel() instanceof MsgVoiceContent && path.equals(message.getMessageTypeBaseModel().getOriginPath())) {
                ((MsgVoiceContent) message.getMessageTypeBaseModel()).setPlay(playing);
                chatAdapter.refreshMessage(message);
            }
        }
    }

    public final void resendMessage(MessageModel message) {
        // The failed row is removed first. Status 0 and the current time make it come back through
        // sendListener as a new pending row at the bottom.
        chatAdapter.getData().remove(message);
        chatAdapter.notifyDataSetChanged();
        message.setMsgStatus(0);
        message.setMsgTime(TimeUtils.getCurrentTime());
        sendMessage(message);
    }

    /** The message menu of a row: what the message and this chat allow. */
    public final void showMessageMenu(View anchor, BaseMessageHolder holder, MessageModel message) {
        // No menu is shown during multi-select or for message type 8.
        if (chatAdapter.isMultiSelect() || message.getMessageType() == 8) {
            return;
        }
        int type = message.getMessageType();
        // Status 2 means translated, and it switches the menu between offering translate and
        // offering hide and copy translation.
        boolean translated = message.getTranslateStatus() == 2;
        // Translate for a text not translated yet; copying the original or the translation, and
        // hiding the translation, for one that is.
        MessageMenu menu = MessageMenu.getInstance()
                .updateForMessage(type, message, false)
                .setTranslateShowEnabled(!translated)
                .setCopyTranslationEnabled(translated, true)
                .setWithdrawEnabled(type, canRevoke(message));
        // A message with nothing to offer shows no popup.
        if (!menu.hasAnyAction()) {
            return;
        }
        MessageMenuPopUp popUp = new MessageMenuPopUp(this, holder.getAdapterPosition(), !message.isMeSend(), message.isMeSend(), 0, false, 0, holder);
        popUp.setOnMenuClickListener(this::onMenuItemSelected);
        menu.setPopUpMenu(popUp);
        new XPopup.Builder(this).hasShadowBg(false).atView(anchor).asCustom(popUp).show();
    }

    public final void onMenuItemSelected(BaseMessageHolder holder, int menuId) {
        // The position is read when the item is clicked, since rows may have shifted since the
        // menu opened. A row that no longer exists ends it here.
        int position = holder.getAdapterPosition();
        MessageModel message = chatAdapter.getMessageAt(position);
        if (message == null) {
            return;
        }
        switch (menuId) {
            case MENU_COPY:
                ClipboardUtils.copyText(MessageExtUtils.getDisplayContent(message, false));
                break;
            case MENU_FORWARD:
                // A single message is forwarded on its own, not merged.
                ArrayList<String> fps = new ArrayList<>();
                fps.add(message.getClientSeq());
                forwardMessages(fps, false);
                break;
            case MENU_DELETE:
                // The menu deletes for this user only, through the same confirm path as the
                // selection.
                List<MessageModel> one = new ArrayList<>();
                one.add(message);
                showDeleteConfirm(false, message, one);
                break;
            case MENU_WITHDRAW:
                MessageWithdrawConfirmPopup popup = new MessageWithdrawConfirmPopup(this);
                popup.setOnConfirmClickListener(() -> withdrawMessage(message));
                new XPopup.Builder(this).asCustom(popup).show();
                break;
            case MENU_QUOTE:
                // The quoted sender's name and text appear in the bar until a text is sent or the
                // quote is cleared.
                quoteMessage = message;
                mBinding.chatBottomBar.showQuote(message.getSenderRealShowName(), MessageExtUtils.getDisplayContent(message, true));
                break;
            case MENU_MULTI:
                startSelectMode(position);
                break;
            case MENU_TRANSLATE:
                // With the user's translation config (Me → translation); the result comes to translateListener.
                MessageTranslateManage.getInstance().translateMessage(userId, "", message, true, false);
                break;
            case MENU_TRANSLATE_HIDE:
                hideTranslation(message);
                break;
            case MENU_COPY_TRANSLATION:
                ClipboardUtils.copyText(MessageExtUtils.getDisplayContent(message, true));
                break;
            case MENU_COLLECT:
                // Saved by server message id, and the success toast is the only feedback.
                HttpEngine.requestPostWithOwner(this, new CollectAddApi().setMsgId(message.getsMsgId()).setUserUid(userId),
                        new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                            @Override
                            public void onSucceed(HttpData<String> data) {
                                ToastUtil.show(R.string.business_code_10000);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /** The text shows as it was written again, here and in the store. */
    public final void hideTranslation(MessageModel message) {
        MsgTextContent text = (MsgTextContent) message.getMessageTypeBaseModel();
        // Both translation fields and the status are reset, so the menu offers translate again.
        // The text content is written back as JSON so the stored message drops the translation
        // too.
        text.setTranslateLocal(null);
        text.setTranslate(null);
        message.setTranslateStatus(0);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(message);
        bean.setContent(new Gson().toJson(text));
        OIM.getInstance().getMessageManager().updateMessageInBackground(bean);
        chatAdapter.updateMessage(message);
    }

    /** Recalls a message for everyone; the row turns into the recall notice. */
    public final void withdrawMessage(MessageModel message) {
        // Checked again at confirm time, since the recall window may close while the dialog is
        // open.
        if (!canRevoke(message)) {
            return;
        }
        // The result is handled on the UI thread because it changes rows and shows toasts.
        OIM.getInstance().getMessageManager().withdrawMessage(OIMMsgBeanConverterUtils.toMsgBean(message), (success, errorCode, msg) -> runOnUiThread(() -> {
            if (success) {
                // The row is re-read from the store so that it shows the recalled version the SDK
                // saved. A message missing from the store leaves the row unchanged.
                MsgBean recalled = OIM.getInstance().getMessageManager().getMessageFromDb(chatId, message.getClientSeq());
                if (recalled != null) {
                    chatAdapter.addOrUpdateMessage(OIMMsgBeanConverterUtils.toMessageModel(recalled));
                }
            } else {
                ToastUtil.showText(msg);
            }
        }));
    }

    /** Deletes messages (for everyone when deleteForAll), then drops them from the list. */
    public void deleteMessageList(List<MessageModel> messages, boolean deleteForAll) {
        List<MsgBean> beans = new ArrayList<>();
        for (MessageModel message : messages) {
            beans.add(OIMMsgBeanConverterUtils.toMsgBean(message));
        }
        OIM.getInstance().getMessageManager().deleteMessages(beans, deleteForAll, (success, errorCode, msg) -> runOnUiThread(() -> {
            if (success) {
                // Rows are removed only after the SDK reports success; on failure they stay and
                // the error text is shown.
                messageList.removeAll(messages);
                chatAdapter.notifyDataSetChanged();
                // Does nothing outside select mode, so single deletions from the menu can end here
                // too.
                endSelectMode();
            } else {
                ToastUtil.showText(msg);
            }
        }));
    }

    public void showDeleteConfirm(boolean isMergeForward, MessageModel message, List<MessageModel> messages) {
        // A true isMergeForward deletes the whole list, and false deletes only the given message.
        // Both delete for this user only.
        deleteMessageList(isMergeForward ? messages : java.util.Collections.singletonList(message), false);
    }

    public final void startSelectMode(int position) {
        isSelectMode = true;
        // The row the menu was opened from starts the selection.
        chatAdapter.startSelectMode(position);
        mBinding.areaSelect.setVisibility(View.VISIBLE);
        mBinding.chatBottomBar.setVisibility(View.GONE);
        onSelectModeChanged(true);
    }

    public final void endSelectMode() {
        // A second call, for example after a delete and then a forward result, changes nothing.
        if (!isSelectMode) {
            return;
        }
        isSelectMode = false;
        chatAdapter.clearSelection();
        chatAdapter.endMultiSelect();
        mBinding.areaSelect.setVisibility(View.GONE);
        mBinding.chatBottomBar.setVisibility(View.VISIBLE);
        onSelectModeChanged(false);
        // Each ending of select mode gives subclasses the call panel back.
        restoreCallPanel();
    }

    /**
     * Client sequences in the order given, which is the order the forward screen receives.
     */
    public static ArrayList<String> fpList(List<MessageModel> messages) {
        ArrayList<String> fps = new ArrayList<>();
        for (MessageModel message : messages) {
            fps.add(message.getClientSeq());
        }
        return fps;
    }

    /** Inserts the picked member as a mention in place of the "@" just typed. */
    public final void onAtMemberPicked(MessageAtPickerPopup.AtPickerVO vo) {
        mBinding.chatBottomBar.mentionUserInput(vo.getUserId(), vo.getShowName(), false);
    }

    // ---------------------------------------------------------------- rules

    /** Whether the message menu offers recall for this message. */
    public boolean canRevoke(MessageModel message) {
        // The global remote-delete setting is read on each call, so a change applies to the next
        // menu.
        return canRecallMessage(message, SpManager.getInstance().isRemoteDeleteMessage());
    }

    /** Own messages, while the recall time of the boot config has not passed. */
    public boolean canRecallMessage(MessageModel message, boolean isMessageRecall) {
        // The setting must be on, the message must be the user's own, and it must be within the
        // recall time; failing any of the three hides recall.
        return isMessageRecall && message.isMeSend() && isWithinRecallTime(message, SpManager.getInstance().getBootInfo());
    }

    /** Sent no longer ago than the config's recall time (none without a config). */
    public boolean isWithinRecallTime(MessageModel message, BootInfo bootInfo) {
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            return false;
        }
        // Server time is used so that a wrong device clock does not change the window. With a
        // limit of 120000 and a message sent 100000 earlier, 100000 ≤ 120000 allows recall; at
        // exactly 120000 it is still allowed.
        return TimeUtils.getServerTime() - message.getMsgTime() <= bootInfo.getConfigInfo().getMessageRecallTimeMilli();
    }

    /**
     * Default: every incoming message of this chat is shown.
     */
    public boolean shouldHideMessage(MessageModel message) {
        return false;
    }

    public int getUserRole() {
        return 0;
    }

    /**
     * Default: false with two zero scores.
     */
    public Pair<Boolean, Pair<Long, Long>> getActiveScores() {
        return new Pair<>(false, new Pair<>(0L, 0L));
    }

    public void setHasGroupNotice(boolean hasGroupNotice) {
        this.hasGroupNotice = hasGroupNotice;
    }

    /** The chat can't be written to any more (left, removed, dissolved). */
    public void showChatDisabled(String tip, boolean isNeedRefreshImGroup) {
        // The tip replaces the input bar. Conversations are synced only when asked, so the list
        // reflects the change.
        mBinding.chatBottomBar.showPrivateChat(tip);
        if (isNeedRefreshImGroup) {
            OIM.getInstance().getConversationManager().syncConversations();
        }
    }

    /** The chat is banned. */
    public void showChatForbidden(String tip) {
        mBinding.chatBottomBar.showPrivateChat(tip);
    }

    public void closeChat() {
        finish();
    }

    // ---------------------------------------------------------------- hooks

    public void openChatSetting() {
        // Both the more button and openChatManage lead here; the base does nothing.
        openChatManage();
    }

    public void openChatManage() {
    }

    public void openSenderDetail(MessageModel message) {
        // A card message opens the same thing as a tap on the sender's avatar.
        onAvatarClick(message);
    }

    public void onAvatarClick(MessageModel message) {
        // Other users' and one's own avatars both end in onMessageAvatarClick unless a subclass
        // separates them.
        onMessageAvatarClick(message);
    }

    public void onSelfAvatarClick(MessageModel message) {
        onMessageAvatarClick(message);
    }

    public void onMessageAvatarClick(MessageModel message) {
    }

    public void onMessageAvatarLongPress(View anchor, MessageModel message) {
        onAvatarLongClick(message);
    }

    public void onAvatarLongClick(MessageModel message) {
    }

    public void onItemLongClick(View view, MessageModel message) {
    }

    public void onGroupNoticeMessageClick(MessageModel message) {
    }

    public void onChatLinkClick(int position, ChatLinkRvAdapter.ChatLinkVO chatLinkVO) {
        // Only entries whose link has a non-empty URL open a page here; any other entry is left to
        // subclasses.
        if (chatLinkVO.getLink() != null && !TextUtils.isEmpty(chatLinkVO.getLink().getTagUrl())) {
            ChatLinkGetListApi.ChatLinkDTO link = chatLinkVO.getLink();
            ChatLinkActivity.startWithTagIcon(this, 1, link.getTagUrl(), link.getTagName(), link.getTagIcon(), link.getTagId());
        }
    }

    /** Forwards the messages, one by one or as one merged message, to a chat picked in ContactsSelectActivity. */
    public void forwardMessages(ArrayList<String> fpList, boolean isMergeMsg) {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFpList", fpList);
        // The same value as isGroupChat after initView.
        intent.putExtra("isGroupMsg", isGroup);
        //是否是合并消息
        intent.putExtra("isMergeMsg", isMergeMsg);
        //是否发给“文件助手”
        intent.putExtra("isFileHelper", this instanceof FileHelperChatActivity);
        // The result returns to contactsSelectLauncher, which ends select mode once a target was
        // picked.
        contactsSelectLauncher.launch(intent);
    }

    public void startCallInvite(boolean isVideo) {
    }

    public void loadGroupMembers() {
    }

    public void refreshGroupStatus() {
    }

    public void restoreCallPanel() {
    }

    public void onSelectModeChanged(boolean isSelectMode) {
    }

    /**
     * Called with true each time the latest stored page has replaced the list.
     */
    public void onHistoryLoaded(boolean loaded) {
    }

    /**
     * Called with true when a load starts, and with false when the server's history arrives or
     * fails.
     */
    public void onLoadStateChanged(boolean isLoading) {
    }

    /**
     * Called only when the bottom state changes, not for every scroll.
     */
    public void onAtBottomChanged(boolean atBottom) {
    }

    /**
     * Called after clearMessagesBefore has removed the rows and redrawn the list.
     */
    public void onClearHistory() {
    }

    public boolean isSelectable() {
        return true;
    }
}
