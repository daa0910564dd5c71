/*
 * Shows the chat list on the home screen, keeps it in step with the IM SDK's conversation
 * callbacks, and hosts a header strip of quick web links fetched from the server. List changes
 * follow one path: updateListener passes additions to queueConversationUpdates, which merges them
 * by conversation id over 500 ms before flushPendingUpdates hands the batch to the single-thread
 * executor. That executor puts typed tasks into taskQueue, which also receives removals, unread
 * resets and translated-message updates. The worker loop takes the tasks in order and posts each
 * step to the UI thread, where computeDiff changes the shared conversations list, which is also
 * the adapter's data, and dispatches a DiffUtil result. onDestroy unregisters the listeners,
 * clears the queue and shuts down the executors, which interrupts the worker loop.
 */
package com.zenberex.im.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenberex.im.R;
import cn.zenberex.im.databinding.FragmentConversationBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.http.exception.ServerException;
import com.zenberex.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.listener.SimpleConnectListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.zenberex.base.activity.ScanActivity;
import com.zenberex.base.adapter.PopQuickWebManagerRvAdapter;
import com.zenberex.base.fragment.BaseFragment;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.QuickWebDeleteApi;
import com.zenberex.base.http.api.QuickWebGetListApi;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.message.MessageTranslateManage;
import com.zenberex.base.message.listener.MessageTranslateStatusListener;
import com.zenberex.base.message.listener.SimpleMessageTranslateStatusListener;
import com.zenberex.base.quickweb.QuickWebEntity;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.OnlineStatusHelper;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.QuickWebSetPopup;
import com.zenberex.base.view.QuickWebVerifyPswPopup;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.base.view.web.WebViewActivity;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.im.adapter.ConversationAdapter;
import com.zenberex.im.chat.activity.FileHelperChatActivity;
import com.zenberex.im.chat.activity.GroupApplyListActivity;
import com.zenberex.im.chat.activity.GroupChatActivity;
import com.zenberex.im.chat.activity.GroupSendListActivity;
import com.zenberex.im.chat.activity.SingleChatActivity;
import com.zenberex.im.mine.activity.SignInHelperActivity;
import com.zenberex.im.utils.ConversationComparator;
import com.zenberex.im.utils.ConversationDiffCallback;
import com.zenberex.im.utils.MyAdapterListUpdateCallback;
import com.zenberex.im.view.layoutmanager.OffsetLinearLayoutManager;
import com.zenberex.imsdk.contact.ContactInitializer;
import com.zenberex.imsdk.contact.activity.ContactInviteNewActivity;
import com.zenberex.imsdk.contact.activity.SearchActivity;
import com.zenberex.imsdk.contact.activity.SearchFriendActivity;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.zenberex.jimsdk.jetim.model.conversation.Conversation;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfo;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.zenberex.jimsdk.jetim.utils.OIMSdkConversationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 首页Fragment：列表（置顶、免打扰、未读）。
 */
public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {

    /**
     * Backing list of conversationAdapter. In the shown code it is changed only by task steps
     * running on the UI thread. Being copy-on-write, each iteration works on the snapshot taken
     * when it began.
     */
    private final List<ConversationInfoEx> conversations = new CopyOnWriteArrayList<>();
    private ConversationAdapter conversationAdapter;
    private View loadingView;
    private View emptyView;
    private OffsetLinearLayoutManager layoutManager;
    /**
     * Built on first use in smoothScrollTo and reused for later scrolls; only its target position
     * changes between calls.
     */
    private RecyclerView.SmoothScroller smoothScroller = null;
    /**
     * Empty string when there is no login info or no uid. It is passed to the adapter and used as
     * the translating user in autoTranslateLastMessage.
     */
    private String currentUserUid = "";
    private AttachPopupView attachPopup;
    /**
     * Last file-helper entry seen by computeDiff, either in the list or in an incoming batch.
     * onShowFileHelper queues it again or removes it when the setting changes, and does nothing
     * while this is null.
     */
    private ConversationInfoEx fileHelperConversation;
    /**
     * Probe entry carrying only the file helper's peer uid, built once by getDefaultFileHelperInfo
     * and used with contains and indexOf.
     */
    private ConversationInfoEx defaultFileHelperInfo;
    /**
     * Read by the worker thread on each pass of taskLoop, so it is volatile to make the write in
     * onDestroy visible there.
     */
    private volatile boolean exitRequested = false;
    /**
     * Runs the staggered auto-translation jobs scheduled in queueConversationUpdates.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Single thread that only enqueues tasks. Because it runs one job at a time, tasks enter
     * taskQueue in the order they were submitted from listeners and UI callbacks.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Unbounded queue, so put does not wait for room; the worker loop is its only consumer.
     */
    private final LinkedBlockingQueue<ConversationExecutorTask> taskQueue = new LinkedBlockingQueue<>();
    /**
     * Hosts taskLoop for the lifetime of the fragment; shutdownNow in onDestroy interrupts it.
     */
    private final ExecutorService workerExecutor = Executors.newSingleThreadExecutor();
    /**
     * Task codes read by the switch in taskLoop. A code of zero or less is skipped outright; an
     * unlisted positive code does nothing but still triggers a badge refresh.
     */
    private final int TASK_TYPE_ADD_LIST = 1;
    private final int TASK_TYPE_NOTIFY_ALL = 4;
    private final int TASK_TYPE_REMOVE_LIST = 7;
    private final int TASK_TYPE_MESSAGE = 8;
    /**
     * No-arg Handler, bound to the Looper of the thread that constructs the fragment. It carries
     * only the debounce timer for flushRunnable.
     */
    private final Handler mainHandler = new Handler();
    /**
     * Additions waiting for the next flush, keyed by conversation id, so the last update for an id
     * within one window wins. Access goes through the fragment's monitor.
     */
    private final Map<String, ConversationInfoEx> pendingUpdates = new HashMap<>();
    /**
     * Kept as one instance so removeCallbacks in queueConversationUpdates can cancel the flush
     * that is already pending.
     */
    private final Runnable flushRunnable = this::flushPendingUpdates;
    /**
     * Every change to conversations (add, remove, unread reset, message update) is taken by this
     * single worker thread in the order the tasks were queued and applied on the UI thread in that
     * same order, so each diff is computed against the state left by the previous task. The loop
     * ends when exitRequested is set or the thread
     * is interrupted; onDestroy's shutdownNow interrupts a take() that is waiting.
     */
    private final Runnable taskLoop = new Runnable() {
        @Override
        public void run() {
            // Also stops once the thread's interrupt flag is set, because Thread.interrupted
            // clears and reports it on each pass.
            while (!exitRequested && !Thread.interrupted()) {
                ConversationExecutorTask task;
                try {
                    // Blocks until a task arrives; an interrupt during the wait throws
                    // InterruptedException.
                    task = taskQueue.take();
                    // A task with a code of zero or less is skipped with no badge refresh.
                    if (task == null || task.type <= 0) {
                        continue;
                    }

                    // Add and remove tasks post their own UI step after a null check on their
                    // list; notify-all and message tasks are wrapped here.
                    switch (task.type) {
                        case TASK_TYPE_ADD_LIST:
                            applyAddition(task);
                            break;
                        case TASK_TYPE_REMOVE_LIST:
                            applyRemoval(task);
                            break;
                        case TASK_TYPE_NOTIFY_ALL:
                            runStepOnUi(ConversationFragment.this::resetAndRefreshAll);
                            break;
                        case TASK_TYPE_MESSAGE:
                            runStepOnUi(() -> applyMessageUpdate(task));
                            break;
                    }

                    // Posted to the main thread after the task's step was posted, so it is queued
                    // behind that step. If runOnUi dropped the step because there was no activity,
                    // this refresh is still posted.
                    ThreadUtils.runOnUiThread(this::onTaskDone);
                } catch (InterruptedException e) {
                    // An interrupt while waiting sets the interrupt flag again, so the loop stops.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    // An exception thrown inside a task is logged and the loop goes on with the
                    // next task.
                    e.printStackTrace();
                }
            }
        }

        private void onTaskDone() {
            refreshMainTabBadge();
        }
    };
    /**
     * Plain holder for one queued change: conversations is set for add and remove tasks, message
     * for message tasks, and notify-all tasks use neither.
     */
    public static class ConversationExecutorTask {
        public int type;
        public List<ConversationInfoEx> conversations;
        public MessageModel message;

        public ConversationExecutorTask(int type) {
            this.type = type;
        }
    }
    /**
     * Carries only scrollToTopRunnable; onScrolled and scrollToNextUnread cancel it.
     */
    private final Handler scrollHandler = new Handler();
    /**
     * Sentinel with qaUuid "ICON_ADD" that is re-added first whenever page 1 loads; clicking it
     * opens the add popup instead of a link.
     */
    private QuickWebEntity addEntry;
    /**
     * Read once in initView and passed to the adapter, so a later change of mode is not picked up
     * by this instance.
     */
    private boolean darkMode;
    /**
     * Page numbers start at 1. Page 1 is requested again on each connect and after each save, and
     * the index moves on only when a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private MessageTranslateStatusListener translateStatusListener;
    /**
     * Position last returned by findFirstUnreadPosition, or -1. The next search steps past it, so
     * repeated taps move on to the next unread row.
     */
    private int unreadPosition = -1;
    /**
     * Posted 3 s after each smoothScrollTo, bringing the list back to the first row.
     */
    private final Runnable scrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        }
    };
    /**
     * Shows the status bar above the list for any status. The connecting text and the error text
     * are chosen by status code, and only status 1 hides the bar.
     */
    private SimpleConnectListener connectListener = new SimpleConnectListener() {
        @Override
        public void onStatusChanged(int newStatus) {
            // Made visible first so that codes not listed below leave the bar showing with its
            // previous text.
            binding.llLoading.setVisibility(View.VISIBLE);
            switch (newStatus) {
                case 0:
                    binding.tvLoadingFirst.setTextColor(ColorUtils.getColor(R.color.color_text_level2));
                    binding.vPointLoading.setBackgroundResource(R.drawable.shape_0abf83_circle);
                    binding.tvLoadingFirst.setText(getResString(R.string.connect_connecting));
                    break;
                case 2:
                    binding.tvLoadingFirst.setTextColor(ColorUtils.getColor(R.color.color_FF4C4C));
                    binding.vPointLoading.setBackgroundResource(R.drawable.shape_ff4c4c_circle);
                    binding.tvLoadingFirst.setText(getResString(R.string.connect_error));
                    break;
                case 1:
                    binding.llLoading.setVisibility(View.GONE);
                    // The quick links are asked for over the connection once it is up, from the first page, by an open screen only.
                    if (requireActivity().isFinishing()) break;
                    // Page 1 makes onSucceed clear the strip and re-add the sentinel before adding
                    // the items.
                    pageIndex = 1;
                    loadQuickWebList();
                    break;
            }
        }
    };
    // 增量更新监听
    private final ConversationUpdateListener updateListener = new ConversationUpdateListener() {
        /**
         * 会话列表更新
         */
        @Override
        public void onConversationsChanged(int type, List<ConversationEntity> newConversations) {
            // Nothing is queued for an empty callback. The empty view replaces the loading view
            // only when the adapter has no rows, so an empty callback never blanks a filled list.
            if (newConversations == null || newConversations.isEmpty()) {
                if (conversationAdapter.getData().isEmpty()) {
                    conversationAdapter.setEmptyView(emptyView);
                }
                return;
            }
            // An open swipe menu is closed before the rows under it move.
            closeSwipeMenu();
            List<ConversationInfoEx> addList = OIMSdkConversationUtils.fromEntities(newConversations);
            // Codes 1, 3 and 4 are all handled as upserts through the debounced path, code 2 as
            // removal, and other codes are dropped.
            switch (type) {
                case 1:
                case 3:
                case 4:
                    queueConversationUpdates(addList);
                    break;
                case 2:
                    removeConversations(addList);
                    break;
                default:
                    break;
            }

        }

        /**
         * 请求失败
         */
        @Override
        public void onFail(int code, String desc) {
        }

        /** 联系人信息更新 */
        @Override
        public void onConversationUpdate(String contactUID, String other) {
            // Both the contact uid and its JSON payload are needed; a missing one ends the call.
            if (TextUtils.isEmpty(contactUID) || TextUtils.isEmpty(other)) {
                return;
            }
            // Entries for existing friends are skipped, so only non-friend contacts are stored
            // from this payload.
            if (DbManager.getInstance().getContactManager().hasFriend(contactUID)) {
                return;
            }

            // A payload that Gson cannot map yields null and is ignored.
            ContactEntity en = GsonUtils.fromJson(other, ContactEntity.class);
            if (en == null) {
                return;
            }
            en.generatePy();

            // 设置在线状态
            OnlineStatusHelper.getInstance().setOnlineStatus(en.isOnline(), en.getFriendUserUID());
            DbManager.getInstance().getContactManager().insert(en);
            // If the contact's group uuid is not in the local subset table, a full contact sync
            // for the logged-in user is started as well.
            if (!DbManager.getInstance().getSubsetManager().exists(en.getUgUuid())) {
                ContactInitializer.syncContacts(SpManager.getInstance().getLoginInfo().getUserUID());
            }
        }
    };

    private View.OnClickListener retryClickListener = this::onEmptyRetryClick;

    public ConversationFragment() {
        // The listener is registered in onResume and removed in onDestroy. Only messages whose
        // translate status becomes 2 are sent into the task queue.
        translateStatusListener = new SimpleMessageTranslateStatusListener() {
            @Override
            public void onTranslateStatusChanged(MessageModel message) {
                if (message.getTranslateStatus() == 2) {
                    submitMessageUpdate(message);
                }
            }

        };
    }

    private PopQuickWebManagerRvAdapter quickWebAdapter = new PopQuickWebManagerRvAdapter();

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    /**
     * Builds the adapter before registering the SDK listeners, so callbacks always find
     * conversationAdapter. The worker loop starts after reloadConversations; tasks queued before
     * that wait in taskQueue.
     */
    @Override
    public void initView() {
        darkMode = UiModeUtil.isNightMode(getActivity());
        applyStatusBarPadding(binding.conversationRoot);
        LoginModel info = SpManager.getInstance().getLoginInfo();
        // Falls back to an empty string rather than null when login info or its uid is missing.
        currentUserUid = (info == null || info.getUserUID() == null) ? "" : info.getUserUID();

        // Pull-to-refresh starts disabled; onRefresh in initListener fires only if it is enabled
        // elsewhere.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        // The adapter is given the conversations list itself, so every change made on the UI
        // thread is visible to it.
        conversationAdapter = new ConversationAdapter(R.layout.item_conversation, conversations, currentUserUid, darkMode);
        // Keeps the quick-link header visible while the empty or loading view is shown.
        conversationAdapter.setHeaderWithEmptyEnable(true);
        layoutManager = new OffsetLinearLayoutManager(getContext());
        binding.fragmentConversationRv.setLayoutManager(layoutManager);
        View head = View.inflate(getContext(), R.layout.header_conversation_app, null);
        conversationAdapter.addHeaderView(head);
        binding.fragmentConversationRv.setAdapter(conversationAdapter);

        // Without an item animator, diff dispatches move rows at once instead of animating.
        binding.fragmentConversationRv.setItemAnimator(null);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 30); // 缓存30个item
        binding.fragmentConversationRv.setRecycledViewPool(pool);
        // Tells RecyclerView that adapter changes do not alter its own size, so it skips a
        // relayout pass for them.
        binding.fragmentConversationRv.setHasFixedSize(true);
        binding.fragmentConversationRv.setDrawingCacheEnabled(true);
        binding.fragmentConversationRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // 设置加载中
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_frg_conversation_list_rv_loading, null);
        // The loading view stays until updateListener reports an empty result or a removal diff
        // runs restoreEmptyView.
        conversationAdapter.setEmptyView(loadingView);
        // 设置缺省页
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_list_no_data, null);
        TextView text = emptyView.findViewById(R.id.no_data_tv);
        text.setText(StringUtils.getString(R.string.http_load_data_fail));
        // The failure text is set but the label is hidden, so the empty view shows without it.
        emptyView.findViewById(R.id.no_data_tv).setVisibility(View.GONE);

        // Both listeners are removed in onDestroy.
        OIM.getInstance().getConnectionManager().addListener(connectListener);

        OIM.getInstance().getConversationManager().addListener(updateListener);

        // 接收红点清零事件
        LiveDataBus.getInstance().with("clear_unread_count").observe(getActivity(), this::onClearUnreadCount);

        // Views from the inflated header that drive the quick-link strip: the title row toggles
        // the strip, and the manage label toggles delete mode.
        View quickWebBox = head.findViewById(R.id.ll_app_title);
        TextView tvManager = head.findViewById(R.id.tv_manager);
        ImageView ivArrow = head.findViewById(R.id.img_app_arrow);
        RecyclerView conversationRv = head.findViewById(R.id.rec_app);

        setupQuickWebRecycler(conversationRv);
        // app_title点击
        setOnClick(quickWebBox, v -> toggleSection(conversationRv, ivArrow, tvManager, v));
        setOnClick(tvManager, v -> toggleManageMode(tvManager, v));

        // Only asks the SDK to load; the list arrives later through
        // updateListener.onConversationsChanged.
        reloadConversations();

        // From here on taskLoop drains taskQueue on workerExecutor's thread.
        workerExecutor.execute(taskLoop);

        // Bound to the view lifecycle, so events stop once the view is destroyed.
        LiveDataBus.getInstance().with("showFileHelper").observe(getViewLifecycleOwner(), this::onShowFileHelper);
    }

    /**
     * The strip and the manage label are shown or hidden together, and the arrow icon follows
     * them.
     */
    private static void toggleSection(RecyclerView list, ImageView arrow, TextView titleView, View view) {
        if (list.getVisibility() == View.VISIBLE) {
            arrow.setImageResource(R.drawable.icon_select_down);
            list.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        } else {
            arrow.setImageResource(R.drawable.icon_select_up);
            list.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The label reads "complete" while delete mode is on and the manage text while it is off; the
     * adapter decides what delete mode looks like.
     */
    private void toggleManageMode(TextView titleManager, View view) {

        if (quickWebAdapter.isDeleteMode()) {
            quickWebAdapter.setDeleteMode(false);
            titleManager.setText(getResString(R.string.pop_quick_web_manager_bt_manager));
            titleManager.setTextColor(getResources().getColor(R.color.color_text_level1));
        } else {
            quickWebAdapter.setDeleteMode(true);
            titleManager.setText(getResString(R.string.complete));
            titleManager.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Horizontal strip. The sentinel is added once here and then kept first by loadQuickWebList on
     * each page-1 load.
     */
    private void setupQuickWebRecycler(RecyclerView rec) {
        quickWebAdapter.setOnItemClickListener(this::onQuickWebItemClick);
        quickWebAdapter.addChildClickViewIds(R.id.bt_delete);
        quickWebAdapter.setOnItemChildClickListener(this::onQuickWebChildClick);

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec.setLayoutManager(lm);
        rec.setAdapter(quickWebAdapter);
        addEntry = new QuickWebEntity();
        addEntry.setQaUuid("ICON_ADD");
        quickWebAdapter.addData(addEntry);
    }

    /**
     * The checks run in order: the add sentinel first, then delete mode, then a normal open.
     */
    private void onQuickWebItemClick(BaseQuickAdapter<?, ?> adapter, View view, int POS) {
        QuickWebEntity item = quickWebAdapter.getItem(POS);
        if (item == null) {
            return;
        }
        // 判断是否是添加按钮
        if (item.getQaUuid().equals("ICON_ADD")) {
            // Sentinel taps open the add popup whatever the mode.
            showAddQuickWebPopup();
            return;
        }
        if (quickWebAdapter.isDeleteMode()) {
            // In delete mode only entries with appType 1 react to a tap. They go to
            // showQuickWebSetPopup with true, which routes through handleQuickWebClick(item,
            // false): a password prompt if needed, then the edit popup.
            if (item.getAppType() == 1) showQuickWebSetPopup(item, true);
            return;
        }
        // 编辑模式 -> 对外链编辑的操作
        // 普通模式 -> 对外链验证时的操作
        // true验证，false编辑
        handleQuickWebClick(item, true);
    }

    private void onQuickWebChildClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // Only the delete button registered in setupQuickWebRecycler reaches here.
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity item = quickWebAdapter.getItem(pos);
            if (item == null) {
                return;
            }
            showDeleteConfirm(item);
        }
    }

    //对外链进行编辑、删除的弹层编辑
    private void showQuickWebSetPopup(QuickWebEntity item, boolean isEditMode) {
        // true验证，false编辑
        if (isEditMode) {
            // Example: a protected entry tapped in delete mode goes here, then to
            // handleQuickWebClick with verify false, then the password popup, and
            // handleVerifiedEntry(false, …) calls back with false to open the editor.
            handleQuickWebClick(item, false);
            return;
        }
        //编辑弹窗
        QuickWebSetPopup setPopup = new QuickWebSetPopup(getActivity(), item);
        // A save in either popup reloads the strip from page 1; the saved entity itself is not
        // used.
        setPopup.setOnSaveListener(this::onQuickWebSaved);
        // Outside taps do not dismiss the popup, so an edit is left only through the popup's own
        // controls.
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(true)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(setPopup)
                .show();
    }

    //获取url并打开web
    private void handleQuickWebClick(QuickWebEntity item, boolean isVerifyMode) {
        // A password-protected entry shows the verify popup first; its callback gets the entity
        // from the popup and carries on with the same mode flag.
        if (item.isQaPwdOpen()) {
            QuickWebVerifyPswPopup popup = new QuickWebVerifyPswPopup(getActivity(), item);
            popup.setOnVerifyListener(verified -> handleVerifiedEntry(isVerifyMode, verified));
            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(true)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true).asCustom(popup).show();
        } else {
            // Without a password, verify mode opens the link and edit mode opens the editor
            // directly.
            if (isVerifyMode) {
                openWebView(item);
            } else {
                showQuickWebSetPopup(item, false);
            }
        }
    }

    //验证完成后是访问web还是对外链进行编辑
    private void handleVerifiedEntry(boolean isVerifyMode, QuickWebEntity item) {
        // Same choice as the unprotected branch of handleQuickWebClick, applied after the password
        // check.
        if (isVerifyMode) {
            openWebView(item);
        } else {
            showQuickWebSetPopup(item, false);
        }
    }

    /**
     * The entry is deleted only when the confirm button is pressed.
     */
    private void showDeleteConfirm(QuickWebEntity item) {
        String title = StringUtils.getString(R.string.pop_quick_web_manager_delete_title);
        String content = StringUtils.getString(R.string.pop_quick_web_manager_delete_tips);
        String bottomText = StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm);
        CustomRightPrimaryPopup deletePopup = new CustomRightPrimaryPopup(getActivity(), bottomText, title, content);
        deletePopup.setOnConfirmClickListener(() -> onDeleteConfirmed(item));
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(deletePopup)
                .show();
    }

    private void showAddQuickWebPopup() {
        // A null entity makes the popup a new-entry form; a save reloads page 1 through
        // onQuickWebSaved.
        QuickWebSetPopup addPopup = new QuickWebSetPopup(getActivity(), null);
        addPopup.setOnSaveListener(this::onQuickWebSaved);
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(true)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(addPopup)
                .show();
    }

    private void onQuickWebSaved(QuickWebEntity entity) {
        pageIndex = 1;
        loadQuickWebList();
    }

    private void onDeleteConfirmed(QuickWebEntity item) {
        deleteQuickWebEntry(item);
    }

    /**
     * 删除对外链
     */
    private void deleteQuickWebEntry(QuickWebEntity item) {
        // The loading overlay is hidden in both onFail and onSucceed, including when success turns
        // into a failure.
        showLoading("");
        HttpEngine.requestPostWithOwner(this, new QuickWebDeleteApi()
                        .setQaUuid(item.getQaUuid())
                        .setAppType(String.valueOf(item.getAppType())),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        hideLoading();
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Only a non-null true result counts. false or null becomes a
                        // ServerException passed to onFail, which hides loading and reports the
                        // error.
                        if (data.getData() != null && data.getData()) {
                            hideLoading();
                            ToastUtil.show(R.string.pop_quick_web_manager_delete_toast_success);
                            // Removed locally without reloading the list from the server.
                            quickWebAdapter.remove(item);
                            quickWebAdapter.notifyDataSetChanged();
                        } else {
                            onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                        }
                    }
                });
    }

    //拉取对外链数据
    private void loadQuickWebList() {
        // pageStart is the offset of the page, e.g. pageIndex 2 with pageSize 20 gives 20.
        HttpEngine.requestPostWithOwner(this, new QuickWebGetListApi()
                .setPageNumber(pageIndex)
                .setPageSize(pageSize)
                        .setPageStart(pageSize*(pageIndex-1)),
                new SimpleHttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<QuickWebGetListApi.Response> data) {
                        // On page 1 the strip is cleared and the sentinel put back first, so it
                        // stays the leftmost item.
                        if (pageIndex == 1) {
                            quickWebAdapter.getData().clear();
                            quickWebAdapter.addData(addEntry);
                        }
                        if (data.getData() != null && data.getData().getItems() != null) {
                            quickWebAdapter.addData(data.getData().getItems());
                            // A full page advances the index, e.g. 20 items with pageSize 20 moves
                            // pageIndex from 1 to 2; a shorter page leaves it unchanged.
                            if (data.getData().getItems().size() == pageSize) {
                                pageIndex++;
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored user info on each resume, so name and avatar changes made elsewhere
        // show up here.
        refreshUserInfo();
        // 注册消息翻译状态监听
        MessageTranslateManage.getInstance().addListener(translateStatusListener);
    }

    public void refreshUserInfo() {
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Can be called from outside; returns while there is no view binding, and does nothing
        // when no user info is stored.
        if (binding == null) return;
        if (userInfo != null) {
            binding.fragmentConversationNameTv.setText(userInfo.getNickname());
            ImageLoader.getInstance()
                    .loadUrl(userInfo.getAvatar())
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .into(binding.fragmentConversationAvatar);
        }
    }

    /**
     * Menu entries depend on the stored permissions; scan is always offered. Titles and icons are
     * built as parallel lists, so they stay aligned index by index.
     */
    private void showAddMenu() {
        animateAddIcon(false);
        boolean rtl = XPopupUtils.isLayoutRtl(getContext());

        List<String> menuTitle = new ArrayList<>();
        List<Integer> menuIcon = new ArrayList<>();
        if (SpManager.getInstance().isAllowAddFriend()) {
            menuTitle.add(getResString(R.string.contact_search_add_friend));
            menuIcon.add(R.drawable.ic_conversation_add_new_friend);
        }

        if (SpManager.getInstance().isCreateGroup()) {
            menuTitle.add(getResString(R.string.contact_search_add_group));
            menuIcon.add(R.drawable.ic_conversation_add_new_group);
        }
        menuTitle.add(getResString(R.string.menu_scan));
        menuIcon.add(R.drawable.ic_conversation_scan);
        if(SpManager.getInstance().isGroupHairAssistant())
        {
            menuTitle.add(getResString(R.string.menu_group_send));
            menuIcon.add(R.drawable.ic_conversation_group_send);
        }

        // Unboxed into an int array because asAttachList takes primitive icon ids.
        int[] drawableIds = new int[menuIcon.size()];
        for (int i = 0; i < menuIcon.size(); i++) {
            drawableIds[i] = menuIcon.get(i);
        }
        // Closing the popup by any means runs onDismiss, which rotates the add icon back.
        attachPopup = new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        animateAddIcon(true);
                    }
                })
                .isDarkTheme(UiModeUtil.isNightMode(getContext()))
                .isLightStatusBar(!UiModeUtil.isNightMode(getContext()))
                .offsetY(ConvertUtils.dp2px(14))
                .offsetX(rtl
                        ? -ConvertUtils.dp2px(10)
                        : ConvertUtils.dp2px(16))
                .hasShadowBg(Boolean.FALSE).isCoverSoftInput(Boolean.TRUE)
                .atView(binding.fragmentConversationAddIv).asAttachList(menuTitle.toArray(new String[0]), drawableIds, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The choice is matched by text rather than position, since positions
                        // shift when optional entries are left out.
                        if (text.equals(getResString(R.string.contact_search_add_friend))) {
                            SearchFriendActivity.start(getActivity());
                        } else if (text.equals(getResString(R.string.contact_search_add_group))) {
                            ContactInviteNewActivity.start(getActivity());
                        } else if (text.equals(getResString(R.string.menu_scan))) {
                            ScanActivity.startScan(getActivity());
                        } else if (text.equals(getResString(R.string.menu_group_send))) {
                            GroupSendListActivity.start(getActivity());
                        }
                    }
                }, 0, R.layout.item_custom_attach_list);
        attachPopup.show();
    }

    // 添加图标动画
    private void animateAddIcon(boolean isReverse) {
        // The pivot is set to the centre so the icon turns about its middle: 0 to 45 degrees when
        // the menu opens, back to 0 on dismiss, 200 ms each way.
        binding.fragmentConversationAddIv.setPivotX(binding.fragmentConversationAddIv.getWidth() / 2);
        binding.fragmentConversationAddIv.setPivotY(binding.fragmentConversationAddIv.getHeight() / 2);
        if (isReverse) {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 45f, 0f).setDuration(200).start();
        } else {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 0f, 45f).setDuration(200).start();
        }
    }

    // 添加数据到列表
    private void queueAddition(List<ConversationInfoEx> list) {
        // Runs on executor's thread. On the unbounded queue put does not wait for room, and any
        // exception is only logged.
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(TASK_TYPE_ADD_LIST);
            task.conversations = list;
            taskQueue.put(task);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // 删除数据
    private void queueRemoval(List<ConversationInfoEx> list) {
        // Same as queueAddition, but for removal tasks, and any exception is dropped silently.
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(TASK_TYPE_REMOVE_LIST);
            task.conversations = list;
            taskQueue.put(task);
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on the UI thread. oldList is copied before any change so that the diff describes
     * old to new. Entries equal to an incoming one are removed first; for an addition the incoming
     * ones are then appended and sorted, which turns an update into a replacement. For a removal
     * only the first step applies. The adapter was built on this same list, so the diff is
     * dispatched right after the list has changed, on the same thread.
     */
    private DiffUtil.DiffResult computeDiff(List<ConversationInfoEx> newList, boolean remove) {
        List<ConversationInfoEx> oldList = new ArrayList<>(conversations);
        // Matching uses ConversationInfoEx's equals and hashCode, so an incoming entry replaces
        // any listed entry equal to it.
        Set<ConversationInfoEx> newSet = new HashSet<>(newList);

        List<ConversationInfoEx> toRemove = new ArrayList<>();

        for (ConversationInfoEx item : conversations) {
            if (newSet.contains(item)) {
                toRemove.add(item);
            }

            // The file-helper row is remembered on every pass and, while the feature is off,
            // removed even if it is not in the incoming batch.
            if (item.isUserFileHelper()) {
                fileHelperConversation = item;
                if (!SpManager.showFileAssistantEnabled) {
                    toRemove.add(item);
                }
            }
        }

        // With the feature off, an incoming file-helper entry is taken out of the task's own list
        // and remembered. Example: a batch of three including the helper appends only two.
        if (!SpManager.showFileAssistantEnabled) {
            ConversationInfoEx fileInfo = getDefaultFileHelperInfo();
            if (newList.contains(fileInfo)) {
                ConversationInfoEx item = newList.get(newList.indexOf(fileInfo));
                newList.remove(item);
                fileHelperConversation = item;
            }
        }

        conversations.removeAll(toRemove);
        // For a removal, the matched entries are only taken out and nothing is appended.
        if (!remove) {
            conversations.addAll(newList);
            sortConversations(conversations);
        }

        // Compares the snapshot taken before any change with the live list, which now holds the
        // result.
        return DiffUtil.calculateDiff(
                new ConversationDiffCallback(oldList, conversations)
        );
    }

    /**
     * Runs on the worker thread; a task without a list is skipped, though taskLoop still refreshes
     * the badge. The diff is both computed and dispatched inside the UI step.
     */
    private void applyAddition(ConversationExecutorTask task) {
        List<ConversationInfoEx> newList = task.conversations;
        if (newList == null) {
            return;
        }
        runStepOnUi(() -> dispatchAdditionDiff(computeDiff(newList, false)));
    }

    private void applyRemoval(ConversationExecutorTask task) {
        List<ConversationInfoEx> rmList = task.conversations;
        if (rmList == null) {
            return;
        }

        runStepOnUi(() -> dispatchRemovalDiff(computeDiff(rmList, true)));
    }

    /**
     * MyAdapterListUpdateCallback gets the layout manager along with the adapter. An exception
     * during dispatch is logged, and the list keeps the state computeDiff left.
     */
    private void dispatchAdditionDiff(DiffUtil.DiffResult result) {
        try {
            result.dispatchUpdatesTo(new MyAdapterListUpdateCallback(conversationAdapter, layoutManager));
            sortConversations(conversations);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After removals the list may be empty, so the loading view is swapped for the empty view if
     * it is still shown.
     */
    private void dispatchRemovalDiff(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(new MyAdapterListUpdateCallback(conversationAdapter, layoutManager));
        restoreEmptyView();
    }

    /**
     * Runs on the UI thread. Zeroes the unread and marked-unread counts of every entry in place,
     * then rebinds the whole list.
     */
    private void resetAndRefreshAll() {
        // forEach on the copy-on-write list walks a snapshot; the entries are changed in place,
        // not replaced.
        conversations.forEach(ConversationFragment::resetUnread);
        refreshAllItems();
    }

    private void refreshAllItems() {
        // An open swipe menu is closed before the full rebind.
        closeSwipeMenu();
        conversationAdapter.notifyDataSetChanged();
    }

    // 排序
    private void sortConversations(List<ConversationInfoEx> conversations) {
        // ConversationComparator alone decides the order; computeDiff and dispatchAdditionDiff
        // both call this on the live list.
        Collections.sort(conversations, new ConversationComparator());
    }

    /**
     * After onDestroy shuts down executor, submit is rejected and the exception swallowed, so late
     * events are dropped.
     */
    private void submitTask(Runnable runnable) {
        try {
            executor.submit(runnable);
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void submitMessageUpdate(MessageModel message) {
        // A null message is dropped before any thread hop.
        if (message == null) {
            return;
        }
        // Goes through executor so the message task lands in taskQueue in order with the other
        // submitted tasks.
        submitTask(() -> queueMessageUpdate(message));
    }

    private void queueMessageUpdate(MessageModel message) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(TASK_TYPE_MESSAGE);
            task.message = message;
            taskQueue.put(task);
        } catch (Exception ignored) {
        }
    }

    // 应用到界面
    private void applyMessageUpdate(ConversationExecutorTask task) {
        // The task's message may be null, in which case the step does nothing.
        MessageModel newBean = task.message;
        if (newBean == null) {
            return;
        }

        // Probe entry holding only the conversation key, found in the list through indexOf and
        // equals.
        Conversation index = new Conversation(newBean.getChatType(), task.message.getChatId());
        ConversationInfoEx entity = new ConversationInfoEx();
        ConversationInfo localEntity = new ConversationInfo();
        localEntity.setConversation(index);
        entity.setConversationInfo(localEntity);

        int position = conversations.indexOf(entity);
        // Applied only when the conversation is listed and its last message has the same client
        // seq as the translated one, so a translation of an older message is ignored.
        if(position >=0 &&
                conversations.get(position).getConversationInfo().getLastMessage() != null
                && conversations.get(position).getConversationInfo().getLastMessage().getClientSeq()
                .equals(task.message.getClientSeq()))
        {
            // 存在对应会话
            conversations.get(position).setMsgBean(task.message);
            // Adapter positions count the header rows, e.g. list index 2 with one header becomes
            // position 3.
            position += conversationAdapter.getHeaderLayoutCount();

            notifyItemChangedAt(position);
        }
    }

    private void notifyItemChangedAt(int position) {
        // An open swipe menu is closed before the row is rebound.
        closeSwipeMenu();
        conversationAdapter.notifyItemChanged(position);
    }

    /**
     * Without an activity the action is dropped. runOnUiThread runs it at once on the UI thread
     * and posts it from any other thread.
     */
    private void runOnUi(Runnable action) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(action);
        }
    }

    /**
     * Runs a task's step on the UI thread, after the steps of the tasks before it. A step that
     * throws is logged and the tasks after it still run.
     */
    private void runStepOnUi(Runnable step) {
        runOnUi(() -> {
            try {
                step.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Synchronized on the fragment, the same monitor flushPendingUpdates takes, so pendingUpdates
     * is never read and written at once.
     */
    private synchronized void queueConversationUpdates(List<ConversationInfoEx> updates) {
        if (updates == null || updates.isEmpty()) {
            return;
        }
        // After onDestroy shuts the scheduler down, updates are ignored entirely.
        if (scheduler.isShutdown() || scheduler.isTerminated()) {
            return;
        }
        // Translations are staggered 50 ms apart: three updates run at 0, 50 and 100 ms on the
        // scheduler thread. Every update is scheduled, even one with no conversation id.
        int index = 0;
        try {
            for (ConversationInfoEx update : updates) {
                scheduler.schedule(() -> autoTranslateConversation(update), index, TimeUnit.MILLISECONDS);
                index += 50;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Entries without a conversation id are left out of the list update; for a repeated id the
        // later entry replaces the earlier one.
        for (ConversationInfoEx update : updates) {
            String key = getConversationKey(update);
            if (!key.isEmpty()) {
                pendingUpdates.put(key, update);
            }
        }
        // Each call restarts the 500 ms timer, so a burst of calls less than 500 ms apart yields
        // one flush, 500 ms after the last call.
        mainHandler.removeCallbacks(flushRunnable);
        mainHandler.postDelayed(flushRunnable, 500);
    }

    /**
     * Runs on mainHandler's thread. The batch is copied and the map cleared under the lock, then
     * handed to executor; the order of the HashMap values does not matter because computeDiff
     * sorts.
     */
    private void flushPendingUpdates() {
        synchronized (this) {
            if (pendingUpdates.isEmpty()) {
                return;
            }
            List<ConversationInfoEx> batch = new ArrayList<>(pendingUpdates.values());
            pendingUpdates.clear();
            submitTask(() -> queueAddition(batch));
        }
    }

    //监听会话的清楚未读数
    private void onClearUnreadCount(Object ignored) {
        // Goes through the queue like other changes, so the unread reset runs after any list
        // changes queued before it.
        submitTask(this::queueRefresh);
    }

    private void queueRefresh() {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(TASK_TYPE_NOTIFY_ALL);
            taskQueue.put(task);
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing until computeDiff has seen a file-helper entry. The badge is refreshed at once,
     * before the queued change has run.
     */
    private void onShowFileHelper(Object ignored) {

        if (fileHelperConversation != null) {
            List<ConversationInfoEx> handle = new ArrayList<>();
            handle.add(fileHelperConversation);
            if (SpManager.showFileAssistantEnabled) {
                // 添加
                queueConversationUpdates(handle);
            } else {
                // 删除
                removeConversations(handle);
            }
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity && isAdded()) {
                ((MainActivity) activity).refreshMainTabBadge();
            }
        }

    }

    // 删除
    @SuppressLint("NotifyDataSetChanged")
    private void removeConversations(List<ConversationInfoEx> removed) {
        // Empty or null lists never reach the queue.
        if (removed == null || removed.isEmpty()) {
            return;
        }

        submitTask(() -> queueRemoval(removed));
    }

    private void smoothScrollTo(int unreadMsgPosition, boolean isHeader) {
        //停留3秒后回到顶部
        scrollHandler.removeCallbacks(scrollToTopRunnable);
        scrollHandler.postDelayed(scrollToTopRunnable, 3000);

        // SNAP_TO_START puts the target row at the top edge rather than just into view.
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
        }

        // isHeader means the index is a list index, e.g. index 4 with one header becomes adapter
        // position 5. With false, 0 targets the header itself.
        if (isHeader) {
            int headerLayoutCount = conversationAdapter.getHeaderLayoutCount();
            if (headerLayoutCount > 0) {
                unreadMsgPosition += headerLayoutCount;
            }
        }

        smoothScroller.setTargetPosition(unreadMsgPosition);

        layoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * 滚动到下一个未读会话，没有则回到顶部
     */
    public void scrollToNextUnread() {
        // Checks the view, the layout manager, the adapter and a non-empty list first; with no
        // unread row found the list goes back to the top.
        if (binding.fragmentConversationRv != null && layoutManager != null && conversationAdapter != null
                && !conversations.isEmpty()) {
            try {
                scrollHandler.removeCallbacks(scrollToTopRunnable);
                int position = findFirstUnreadPosition();
                if (position < 0) {
                    smoothScrollTo(0, false);
                } else {
                    smoothScrollTo(position, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 查找第一个未读消息
    protected int findFirstUnreadPosition() {
        // An empty list resets the remembered position and reports none.
        int size = conversations.size();
        if (size == 0) {
            unreadPosition = -1;
            return -1;
        }

        // Adapter position, which counts the header; -1 when nothing is laid out.
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0) {
            unreadPosition = -1;
            return -1;
        }

        // Turned into a list index: adapter position 0 stays 0, and with a header position 3
        // becomes index 2.
        int firstPosition = first < 1 ? 0 :
                conversationAdapter.getHeaderLayoutCount() > 0 ? first - 1 : first;
        // Also an adapter position. With one header the last of 10 rows sits at position 10, so
        // equality with size means the last row is fully visible and the search restarts from the
        // top.
        int lastCompletelyVisible = layoutManager
                .findLastCompletelyVisibleItemPosition();

        // 列表滚动到底部
        if (lastCompletelyVisible == size) {
            unreadPosition = -1;
            firstPosition = 0;
        }

        // If the row found last time is now at the top, the search starts one past it. Example:
        // unread rows at 2 and 6, previous result 2 at the top, so this tap finds 6.
        if (unreadPosition == firstPosition) {
            firstPosition += 1;
        }

        int foundUnreadPos = -1;
        // 从当前位置向后找
        for (int i = firstPosition; i < size; i++) {
            // getItemOrNull takes a list index, not counting the header, and returns null outside
            // the data.
            ConversationInfoEx msg = conversationAdapter.getItemOrNull(i);
            if (msg != null) {
                if (msg.getConversationInfo().getUnreadCount() > 0) {
                    foundUnreadPos = i;
                    break;
                }
            }
        }

        // 从头找到当前位置前一个
        if (foundUnreadPos == -1 && unreadPosition != -1) {
            // The wrap-around runs only when a previous result exists, and covers indices 0
            // through firstPosition inclusive.
            for (int i = 0; i < firstPosition + 1; i++) {
                ConversationInfoEx msg = conversationAdapter.getItemOrNull(i);
                if (msg != null) {
                    if (msg.getConversationInfo().getUnreadCount() > 0) {
                        foundUnreadPos = i;
                        break;
                    }
                }
            }
        }

        // -1 here means no unread row, and the next search starts without stepping past anything.
        unreadPosition = foundUnreadPos;
        return unreadPosition;
    }


    @Override
    public void initListener() {
        binding.srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only reachable if pull-to-refresh has been enabled, since initView disables it.
                reloadConversations();
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                // 500 ms after the header finishes, refresh is disabled again.
                binding.srl.postDelayed(this::hideRefreshHeader, 500);
            }

            private void hideRefreshHeader() {
                binding.srl.setEnableRefresh(false);
            }
        });
        binding.fragmentConversationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The host is assumed to be MainActivity; with no activity, not added, or a
                // destroyed activity, nothing happens.
                MainActivity activity = (MainActivity) getActivity();
                // 判断Fragment是否已经添加到Activity
                if (activity == null || !isAdded()) {
                    return;
                }
                // 如果Activity已经销毁，直接返回
                if (activity.isDestroyed()) {
                    return;
                }

                // Image loads are paused while the list moves and resumed once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 滑动停止
                    ImageLoader.getInstance().resume(activity);
                } else {
                    ImageLoader.getInstance().pauseAll(activity);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A user scroll cancels the pending return to top; a smooth scroll from
                // smoothScrollTo keeps it.
                if (!layoutManager.isSmoothScrolling()) {
                    scrollHandler.removeCallbacks(scrollToTopRunnable);
                }

                OffsetLinearLayoutManager manager = (OffsetLinearLayoutManager) binding.fragmentConversationRv
                        .getLayoutManager();
                if (manager == null) {
                    return;
                }
                int top = manager.findFirstVisibleItemPosition();
                // Shown when the first visible adapter position, header included, is past 5, and
                // hidden at 5 or less; the visibility checks avoid redundant calls.
                if (top > 5) {
                    if (binding.fragmentConversationScrollTopIv.getVisibility() == View.GONE) {
                        binding.fragmentConversationScrollTopIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.fragmentConversationScrollTopIv.getVisibility() == View.VISIBLE) {
                        binding.fragmentConversationScrollTopIv.setVisibility(View.GONE);
                    }
                }
            }
        });
        setOnClick(binding.fragmentConversationSearchIv, this::onSearchClick);
        setOnClick(binding.fragmentConversationAddIv, this::onAddClick);
        binding.fragmentConversationScrollTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothScrollTo(0, false);
            }
        });

        conversationAdapter.addChildClickViewIds(R.id.area_content, R.id.view_clear_unread, R.id.view_marked_unread, R.id.view_mute_on, R.id.view_mute_off, R.id.view_top_set, R.id.view_top_cancel, R.id.view_delete);
        conversationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                ConversationInfoEx item = conversations.get(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.area_content) {
                    // A tap on a row while a swipe menu is open only closes that menu.
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (viewCache != null) {
                        viewCache.smoothClose();
                        return;
                    }
                    // 聊天页面
                    if (item.getDialogType() == 0) {
                        SingleChatActivity.start(getActivity(), item.getConversationInfo().getConversation().getConversationId(), item.getUserName(), item.getAvatar());
                    } else if (item.getDialogType() == 1) {
                        GroupChatActivity.startChat(getActivity(), item.getConversationInfo().getConversation().getConversationId(), item.getUserName(), item.getAvatar());
                    } else if (item.getDialogType() == 3) {
                        GroupSendListActivity.start(getActivity());
                    } else if (item.getDialogType() == 5) {
                        GroupApplyListActivity.start(getActivity());
                    } else if (item.getDialogType() == 50) {
                        // 文件助手
                        FileHelperChatActivity.start(getActivity(), item.getConversationInfo().getConversation().getConversationId(), item.getUserName(), item.getAvatar());
                    } else if (item.getDialogType() == 99) {
                        // 打卡助手
                        SignInHelperActivity.start(getActivity(), item.getConversationInfo().getConversation().getConversationId());
                    } else {
                        // Dialog types not handled above open the single-chat screen.
                        SingleChatActivity.start(getActivity(), item.getConversationInfo().getConversation().getConversationId(), item.getUserName(), item.getAvatar());
                    }
                } else if (view.getId() == R.id.view_clear_unread) {
                    // 标记为已读
                    ConversationEntity entity = OIMSdkConversationUtils.toEntity(item);
                    // These menu actions only call the SDK; the list itself changes when
                    // updateListener reports the result back through the queue.
                    OIM.getInstance().getConversationManager().setReadTag(entity, 0, true);

                } else if (view.getId() == R.id.view_marked_unread) {
                    // 标记为未读
                    ConversationEntity entity = OIMSdkConversationUtils.toEntity(item);
                    OIM.getInstance().getConversationManager().setReadTag(entity, 1, true);

                } else if (view.getId() == R.id.view_mute_off || view.getId() == R.id.view_mute_on) {
                    // 设置免打扰
                    OIM.getInstance().getConversationManager().setDnd(item.getConversationInfo().getConversation().getConversationId(),
                            item.getDialogType(), !item.getConversationInfo().isMuted());
                } else if (view.getId() == R.id.view_top_set || view.getId() == R.id.view_top_cancel) {
                    // 设置置顶
                    OIM.getInstance().getConversationManager().setTop(
                            item.getConversationInfo().getConversation().getConversationId(), item.getDialogType(),
                            !item.getConversationInfo().isTop());
                } else if (view.getId() == R.id.view_delete) {
                    // 删除会话
                    OIM.getInstance().getConversationManager().deleteConversation(item.getConversationInfo().getConversation().getConversationId(), item.getDialogType());

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        exitRequested = false;
        // Pending scroll and debounce callbacks are removed first, so no flush runs after
        // teardown.
        scrollHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        pendingUpdates.clear();
        MessageTranslateManage.getInstance().removeListener(translateStatusListener);
        OIM.getInstance().getConnectionManager().removeListener(connectListener);
        OIM.getInstance().getConversationManager().removeListener(updateListener);
        // Set before the queue is cleared, so the loop stops after the task it is running.
        exitRequested = true;
        taskQueue.clear();
        // shutdown lets already-submitted enqueue jobs finish and rejects new ones. On a
        // ScheduledThreadPoolExecutor, delayed translations already scheduled still run by
        // default.
        executor.shutdown();
        scheduler.shutdown();
        // 中断阻塞在 take() 上的任务循环
        workerExecutor.shutdownNow();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void reloadConversations() {
        // The request is asynchronous; the badge is refreshed right away from the current state,
        // and the list arrives later through updateListener.
        OIM.getInstance().getConversationManager().getConversationList();
        refreshMainTabBadge();
    }

    private ConversationInfoEx getDefaultFileHelperInfo() {
        // Built once and reused, so repeated calls return the same probe.
        if (defaultFileHelperInfo == null) {
            ConversationEntity entity = new ConversationEntity();
            entity.setPeerUid(ContactEntity.USER_FILE_HELPER); // 固定文件助手 UID
            defaultFileHelperInfo = OIMSdkConversationUtils.fromEntity(entity);
        }
        return defaultFileHelperInfo;
    }

    /**
     * 自动翻译会话的最后一条消息
     */
    private void autoTranslateConversation(ConversationInfoEx entity) {
        //开始翻译
        autoTranslateLastMessage(entity);
    }

    /**
     * 翻译单个会话的最后一条消息
     */
    private void autoTranslateLastMessage(ConversationInfoEx entity) {
        // 获取会话的最后一条消息
        MsgBean lastMessage = entity.getConversationInfo().getLastMessage();


        // The checks below return early in order; a message reaches translation only if it passes
        // all of them.
        if (lastMessage == null) {
            return;
        }

        // 1. 跳过自己发送的消息
        if (lastMessage.isMeSend()) {
            return;
        }

        // 2. 只处理类型 0、10、500 的消息
        int messageType = lastMessage.getMessageType();
        if (messageType != 0 &&
                messageType != 10 &&
                messageType != 500) {
            return;
        }
        // 转换为 MessageModel
        MessageModel messageModel = OIMMsgBeanConverterUtils.toMessageModel(lastMessage);
        // The conversion can yield null, and such a message is skipped.
        if (messageModel == null) {
            return;
        }

        // 3. 跳过翻译状态为 1 的消息
        if (messageModel.getTranslateStatus() == 1) {
            return;
        }

        // 4. 只翻译还没有翻译结果的文本消息，使用当前登录用户的 UID
        if (messageModel.getMessageTypeBaseModel() instanceof MsgTextContent
                && TextUtils.isEmpty(((MsgTextContent) messageModel.getMessageTypeBaseModel()).getTranslateLocal())) {
            // Runs on the scheduler thread. The resulting status change reaches
            // translateStatusListener, which queues a message task.
            MessageTranslateManage.getInstance().translateMessage(currentUserUid, messageModel.getChatId(), messageModel, true, true);
        }
    }

    /**
     * 搜索点击
     */
    private void onSearchClick(View view) {
        // Taps are ignored while the icon's alpha is 50 or less.
        if (binding.fragmentConversationSearchIv.getImageAlpha() > 50) {
            SearchActivity.start(getActivity());
        }
    }

    /**
     * 添加点击
     */
    private void onAddClick(View view) {
        showAddMenu();
    }

    /**
     * 空视图重试
     */
    private void onEmptyRetryClick(View view) {
        // The loading view is shown again until the reload reports back through updateListener.
        conversationAdapter.setEmptyView(loadingView);
        reloadConversations();
    }

    /**
     * 关闭侧滑菜单
     */
    private void closeSwipeMenu() {
        // getViewCache holds the menu that is open, if any; quickClose shuts it without animation.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.quickClose();
        }
    }

    /**
     * 空视图恢复
     */
    private void restoreEmptyView() {
        // Swaps only when the empty container's first child is not already emptyView, e.g. while
        // the loading view set in initView is still shown.
        if (conversationAdapter.getEmptyLayout() != null &&
                conversationAdapter.getEmptyLayout().getChildAt(0) != null &&
                !conversationAdapter.getEmptyLayout().getChildAt(0).equals(emptyView)) {
            conversationAdapter.setEmptyView(emptyView);
        }
    }

    private String getConversationKey(ConversationInfoEx entity) {
        // Empty when any link is missing; queueConversationUpdates leaves such entries out of
        // pendingUpdates.
        if (entity == null || entity.getConversationInfo() == null || entity.getConversationInfo().getConversation() == null) {
            return "";
        }
        return entity.getConversationInfo().getConversation().getConversationId();
    }

    private static void resetUnread(ConversationInfoEx item) {
        resetUnreadCounts(item);
    }

    private static void resetUnreadCounts(ConversationInfoEx item) {
        // Both the unread count and the marked-unread flag are zeroed, so a row marked unread also
        // loses its mark.
        item.getConversationInfo().setUnreadCount(0);
        item.getConversationInfo().setMarkedUnread(0);
    }

    /**
     * 刷新主界面的"全部"标签栏未读数
     */
    private void refreshMainTabBadge() {
        // Assumes the host is MainActivity; nothing happens while the fragment has no activity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshMainTabBadge();
        }
    }

    private void openWebView(QuickWebEntity item) {//打开web页面
        // Started from the top activity given by ActivityUtils rather than from the fragment's
        // host.
        WebViewActivity.start(ActivityUtils.getTopActivity(), item);
    }

}
