/*
 * Lists the messages of the sign-in helper conversation and opens the sign-in screen when any
 * message is tapped. initView reads the conversation id, registers a history callback for that id
 * with the IM center, requests the first page and clears the unread tag. The callback is removed
 * again in onDestroy. History arrives through historyCallback: a refresh replaces the list and
 * scrolls to the last message, while a pull-down prepends older messages, using the first shown
 * message as the anchor.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.im.chat.databinding.ActivityGroupSendListBinding;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.adapter.AcSignInHelperRvAdapter;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 签到小助手
 */
public class SignInHelperActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public String conversationId;
    public AcSignInHelperRvAdapter messageAdapter;
    /**
     * This list is handed to the adapter at construction. Its size is sent with each history
     * request as the count already loaded.
     */
    public final List<MessageModel> messages = new CopyOnWriteArrayList<>();
    /**
     * This holds the last positive new-message count reported by the callback and is passed to the
     * next history request. Reports of zero leave it unchanged.
     */
    public int unreadCount = 0;

    public static void start(Context context, String conversationId) {
        Intent intent = new Intent(context, SignInHelperActivity.class);
        intent.putExtra("id", conversationId);
        context.startActivity(intent);
    }


    public final void onRefreshLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded yet there is no anchor message, so the request goes out without one,
        // like the first load.
        if (messages.isEmpty()) {
            loadHistory(false, null);
        } else {
            loadHistory(false, messageAdapter.getFirstMessage());
        }
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInActivity.start(this);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.refreshLayout);
        setTitle(getString(R.string.mine_ac_sign_in_helper_title));

        // initAdapter reads the conversation id, so it must run before the callback is registered
        // and history is requested; otherwise both would use a null id.
        initAdapter();

        OIMCenter.getInstance().setHistoryCallback(conversationId, historyCallback);
        loadHistory(true, null);

        ConversationEntity entity = OIM.getInstance().getConversationManager().getConversation(conversationId);
        if (entity != null) {
            // The conversation is marked read only when the conversation manager has an entry for
            // this id.
            OIM.getInstance().getConversationManager().setReadTag(entity, 0, true);
        }
    }


    private void initAdapter() {
        conversationId = getIntent().getStringExtra("id");
        messageAdapter = new AcSignInHelperRvAdapter(messages);
        mBinding.rv.setAdapter(messageAdapter);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(this::onRefreshLoadMore);
        messageAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onDestroy() {
        OIMCenter.getInstance().removeHistoryCallback(conversationId);
        super.onDestroy();
    }

    /**
     * 加载历史消息
     *
     * @param entity 按照 MessageModel 开始查询
     */
    public void loadHistory(boolean pull, MessageModel entity) {
        GetChatHistoryMessageTask.MsgInfoBean msgInfoBean = null;
        if (entity != null) {
            msgInfoBean = new GetChatHistoryMessageTask.MsgInfoBean();
            msgInfoBean.setMsgId(entity.getsMsgId());
            msgInfoBean.setMsgTime(entity.getMsgTime());
            int status = 0;
            // The model's status is mapped to the value the history task expects: 1 and 2 pass
            // through, 3 becomes -1, and anything else becomes 0.
            switch (entity.getMsgStatus()) {
                case 1:
                    status = 1;
                    break;
                case 2:
                    status = 2;
                    break;
                case 3:
                    status = -1;
                    break;
                default:
                    break;
            }
            msgInfoBean.setMsgStatus(status);
        }

        // The helper's reminders are a one-to-one conversation (the SDK's second argument is
        // isGroup); the first load is told apart by msgInfoBean being null.
        OIM.getInstance().getMessageManager().fetchChatHistory(conversationId, false, false, msgInfoBean, messages.size(), unreadCount);
    }


    /**
     * This callback is registered for this conversation only. onHistoryLoaded converts MsgBean
     * entries to MessageModel before touching the adapter.
     */
    public HistoryMessageCallback historyCallback = new HistoryMessageCallback() {
        @Override
        public void onNewMessageCount(List<MsgBean> history, int newMsgCount) {
            if (newMsgCount > 0) {
                unreadCount = newMsgCount;
            }
        }

        @Override
        public void onHistoryLoaded(List<MsgBean> history, boolean isRefresh) {
            List<MessageModel> messageList = OIMMsgBeanConverterUtils.toMessageModels(history);
            // The pull-down indicator is ended for both branches before the list changes.
            mBinding.refreshLayout.finishRefresh();
            if (isRefresh) {
                messageAdapter.setList(messageList);
                // After a refresh the view jumps to the last row; with an empty list the position
                // passed is -1.
                mBinding.rv.scrollToPosition(messages.size() - 1);
            } else {
                messageAdapter.addData(0, messageList);
            }
        }

        @Override
        public void onFailed() {
            // The indicator ends in a failed state so the user can pull again.
            mBinding.refreshLayout.finishRefresh(false);
        }
    };
}
