/*
 * Lists a group's notices and opens the details screen for one when it is tapped. initView reads
 * the chat id and role from the intent and builds an adapter over notice DTOs, and onEvent wires
 * item taps and pull-to-refresh. Every resume and every refresh call loadNotices, which fetches a
 * single page of up to 100 notices and replaces the whole list. Because the list reloads on each
 * resume, coming back from a details screen where a notice was deleted refreshes it with no result
 * passed between the screens. The role is not used here except to pass it on to the details
 * screen.
 */
package com.zenberex.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupNoticeGetListApi;
import com.zenberex.im.chat.databinding.ActivityGroupNoticeListBinding;
import com.zenberex.im.chat.utils.TimeFormatUtil;
import com.zenberex.im.chat.utils.TranslateLanguageHelper;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;

/**
 * A group's notices, newest first; a tap opens one.
 */
public class GroupNoticeListActivity extends BaseActivity<ActivityGroupNoticeListBinding> {
    public String chatId;
    public int userRole;
    public BaseQuickAdapter<GroupEntity.GroupNoticeDTO, BaseViewHolder> noticeAdapter;

    public static void start(Context context, String chatId, int userRole) {
        Intent intent = new Intent(context, GroupNoticeListActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("userRole", userRole);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        userRole = getIntent().getIntExtra("userRole", 0);
        setTitle(getString(R.string.chat_group_notice));
        noticeAdapter = new BaseQuickAdapter<GroupEntity.GroupNoticeDTO, BaseViewHolder>(R.layout.item_group_notice) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupEntity.GroupNoticeDTO item) {
                holder.setText(R.id.tv_notice_content, TranslateLanguageHelper.getNoticeContent(item));
                // Creator nickname and formatted time share one text view, separated by two
                // spaces, as "nickname  time".
                holder.setText(R.id.tv_notice_creator, item.getNoticeCreateNickName() + "  " + TimeFormatUtil.formatTime(item.getCreateTime()));
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(noticeAdapter);
        // Load-more is turned off because loadNotices only ever requests page 1 with a page size
        // of 100, so there is no next page to fetch.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onEvent() {
        // The role is passed on unchanged: the details screen, not this one, decides whether
        // delete is offered.
        noticeAdapter.setOnItemClickListener((adapter, view, position) ->
                GroupNoticeDetailsActivity.start(this, chatId, userRole, noticeAdapter.getItem(position).getNoticeId()));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadNotices());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume covers the first display as well as a return from the details
        // screen.
        loadNotices();
    }

    public final void loadNotices() {
        HttpEngine.requestPostWithOwner(this, new GroupNoticeGetListApi()
                        .setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                        .setGroupId(chatId)
                        .setPageNumber(1)
                        .setPageSize(100),
                new SimpleHttpCallback<HttpData<GroupNoticeGetListApi.GroupNoticeListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupNoticeGetListApi.GroupNoticeListResult> data) {
                        // The refresh indicator is stopped on success and on failure alike, so a
                        // pull-to-refresh ends however the request ends.
                        mBinding.refreshLayout.finishRefresh();
                        // A null payload clears the list. setList replaces the rows rather than
                        // appending, so repeated loads do not duplicate them.
                        noticeAdapter.setList(data.getData() == null ? null : data.getData().getRecords());
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.refreshLayout.finishRefresh();
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }
}
