/*
 * Lists the recent conversations and, after a confirm popup, either forwards stored messages to
 * the one picked or recommends a user to it. initView reads the extras into fields, builds the
 * adapter and starts an asynchronous load of conversations. onEvent needs that adapter to exist,
 * so it must run after initView. A row click goes to confirmForward, which picks the popup by
 * whether recommendId is set. Confirming runs forward or recommend, and each of them sets
 * RESULT_OK and closes only on success.
 */
package com.zenberex.im.chat.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.RecommendFriendApi;
import com.zenberex.im.chat.databinding.ActivityContactSelectBinding;
import com.zenberex.im.chat.pop.MessageForwardConfirmPopup;
import com.zenberex.im.chat.pop.RecommendFriendConfirmPopup;
import com.zenberex.im.chat.utils.UserInfoUtil;
import com.zenberex.imsdk.contact.bean.SecondNode;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the chat to forward messages to ("msgFpList", or "msgFp" for one message, of chat
 * "chatId"), from the recent chats; forwards them one by one, or as one merged message with
 * "isMergeMsg", and returns RESULT_OK. With "action" 276 it sends that chat the card of the user
 * "recommendId" ("recommendName") instead (RecommendFriendApi).
 */
public class ContactsSelectActivity extends BaseActivity<ActivityContactSelectBinding> {
    public String chatId;
    /**
     * These are keys of messages in chatId, looked up in the local store when forwarding; the list
     * is never null after initView.
     */
    public ArrayList<String> msgFpList;
    public boolean isMergeMsg;
    /**
     * This is non-null only in recommend mode, and its presence alone switches confirmForward to
     * the card popup.
     */
    public String recommendId;
    public BaseQuickAdapter<ConversationEntity, BaseViewHolder> conversationAdapter;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        msgFpList = getIntent().getStringArrayListExtra("msgFpList");
        // A single "msgFp" is the fallback when no list is passed; if that is empty too, the list
        // stays empty and forward finds nothing to send.
        if (msgFpList == null) {
            msgFpList = new ArrayList<>();
            if (!TextUtils.isEmpty(getIntent().getStringExtra("msgFp"))) {
                msgFpList.add(getIntent().getStringExtra("msgFp"));
            }
        }
        isMergeMsg = getIntent().getBooleanExtra("isMergeMsg", false);
        // Any action other than 276, including a missing extra read as 0, leaves recommendId null,
        // so a "recommendId" extra alone never turns on recommend mode.
        recommendId = getIntent().getIntExtra("action", 0) == 276 ? getIntent().getStringExtra("recommendId") : null;
        mBinding.areaActionBar.headerTitleTv.setText(R.string.chat_forward_select_title);
        mBinding.areaActionBar.headerRightTv.setVisibility(View.GONE);
        mBinding.areaSelectRv.setVisibility(View.GONE);
        mBinding.areaSearch.setVisibility(View.GONE);
        mBinding.recListSearch.setVisibility(View.GONE);
        conversationAdapter = new BaseQuickAdapter<ConversationEntity, BaseViewHolder>(R.layout.item_group_avatar_menu) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ConversationEntity item) {
                // Rows show the user name, or the peer uid when the name is empty.
                holder.setText(R.id.tv_option, TextUtils.isEmpty(item.getUserName()) ? item.getPeerUid() : item.getUserName());
            }
        };
        mBinding.recList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recList.setAdapter(conversationAdapter);
        // The callbacks post their adapter and toast work through runOnUiThread so the UI is only
        // touched on the main thread.
        OIM.getInstance().getConversationManager().getRecentConversations(true, 0, new ConversationGetListener() {
            @Override
            public void onSuccess(List<ConversationEntity> conversations) {
                runOnUiThread(() -> conversationAdapter.setList(conversations));
            }

            @Override
            public void onFail(int code, String msg) {
                runOnUiThread(() -> ToastUtil.showText(msg));
            }
        });
    }

    @Override
    public void onEvent() {
        click(mBinding.areaActionBar.headerLeftBackIv, v -> finish());
        conversationAdapter.setOnItemClickListener((adapter, view, position) -> confirmForward(conversationAdapter.getItem(position)));
    }

    public final void confirmForward(ConversationEntity target) {
        // The node exists only to carry the peer uid and display name into the popups, using the
        // same name fallback as the rows.
        SecondNode node = new SecondNode(null);
        node.setPeerUid(target.getPeerUid());
        node.setNickname(TextUtils.isEmpty(target.getUserName()) ? target.getPeerUid() : target.getUserName());
        if (recommendId != null) {
            RecommendFriendConfirmPopup popup = new RecommendFriendConfirmPopup(this, getIntent().getStringExtra("recommendName"), Collections.singletonList(node));
            popup.setOnConfirmClickListener(() -> recommend(target));
            new XPopup.Builder(this).asCustom(popup).show();
            return;
        }
        MessageForwardConfirmPopup popup = new MessageForwardConfirmPopup(this, Collections.singletonList(node),
                getString(R.string.chat_forward_count, msgFpList.size()));
        popup.setOnConfirmClickListener(() -> forward(target));
        new XPopup.Builder(this).asCustom(popup).show();
    }

    public final void forward(ConversationEntity target) {
        ArrayList<MsgBean> messages = new ArrayList<>();
        for (String fp : msgFpList) {
            // Keys with no stored message are skipped silently: with 3 keys and one message gone,
            // 2 are forwarded.
            MsgBean msg = OIM.getInstance().getMessageManager().getMessageFromDb(chatId, fp);
            if (msg != null) {
                messages.add(msg);
            }
        }
        ArrayList<SendForwardTask.ForwardInfo> targets = new ArrayList<>();
        // The ForwardInfo flag is true only for dialog type 1.
        targets.add(new SendForwardTask.ForwardInfo(target.getPeerUid(), target.getDialogType() == 1));
        // The flag passed is the inverse of isMergeMsg, and the merge title is passed in both
        // cases. On failure the screen stays open with a toast, so another chat can be picked.
        OIM.getInstance().getMessageManager().forwardMessages(messages, targets, !isMergeMsg, getString(R.string.chat_forward_merge_title),
                (success, errorCode, message) -> runOnUiThread(() -> {
                    if (success) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showText(message);
                    }
                }));
    }

    public final void recommend(ConversationEntity target) {
        // The receiver flag follows the same dialog-type-1 rule as in forward.
        List<RecommendFriendApi.Request> receivers = Collections.singletonList(new RecommendFriendApi.Request(target.getPeerUid(), target.getDialogType() == 1));
        // Only success is handled here: the toast, then RESULT_OK, then closing the screen.
        HttpEngine.requestPostWithOwner(this, new RecommendFriendApi().setUserUid(UserInfoUtil.getUserId()).setFriendUserId(recommendId).setReceiveUsers(receivers),
                new SimpleHttpCallback<HttpData<RecommendFriendApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<RecommendFriendApi.Response> data) {
                        ToastUtil.show(R.string.business_code_10000);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }
}
