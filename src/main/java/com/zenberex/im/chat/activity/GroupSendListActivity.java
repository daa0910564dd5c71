package com.zenberex.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupSendMessagesApi;
import com.zenberex.im.chat.databinding.ActivityGroupSendListBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;

/**
 * The messages the user sent with the group-send assistant, newest first, page by page: text (a
 * text message's content, the kind for others), when, and to how many.
 */
public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {
    public int pageNumber = 1;
    public BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> sendAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSendListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_send_title));
        sendAdapter = new BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder>(R.layout.item_group_notice) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupSendMessagesApi.Result.RecordsBean item) {
                String text = item.getLabel();
                if (item.getMtype() == 0 && item.getBody() != null) {
                    text = new Gson().fromJson(item.getBody(), GroupSendMessagesApi.TextBody.class).getContent();
                }
                holder.setText(R.id.tv_notice_content, text);
                holder.setText(R.id.tv_notice_creator, getString(R.string.chat_group_send_count, item.getSendTime(), item.getTotalCount()));
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(sendAdapter);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            loadPage();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadPage());
        loadPage();
    }

    public final void loadPage() {
        HttpEngine.requestPostWithOwner(this, new GroupSendMessagesApi()
                        .setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                        .setPageNumber(pageNumber)
                        .setPageSize(20),
                new SimpleHttpCallback<HttpData<GroupSendMessagesApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSendMessagesApi.Result> data) {
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        if (data.getData() == null || data.getData().getRecords() == null) {
                            return;
                        }
                        if (pageNumber == 1) {
                            sendAdapter.setList(data.getData().getRecords());
                        } else {
                            sendAdapter.addData(data.getData().getRecords());
                        }
                        if (!data.getData().getRecords().isEmpty()) {
                            pageNumber++;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }
}
