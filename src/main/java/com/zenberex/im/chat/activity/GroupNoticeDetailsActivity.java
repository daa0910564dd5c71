/*
 * Shows one group notice fetched from the server by id and lets a privileged user delete it. start
 * packs the chat id, the caller's role and the notice id into the intent, and initView reads them
 * back into the fields. initView then shows or hides the delete button by role and requests the
 * notice, filling in the creator, time and text, or closing with a toast when the server returns
 * no notice. onEvent wires the delete button to a queued delete task, which reads the ids that
 * initView stored, so the fields must be filled before the button can be used.
 */
package com.zenberex.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupNoticeGetInfoApi;
import com.zenberex.im.chat.databinding.ActivityGroupNoticeDetailsBinding;
import com.zenberex.im.chat.utils.ChatBusinessTaskUtils;
import com.zenberex.im.chat.utils.TimeFormatUtil;
import com.zenberex.im.chat.utils.TranslateLanguageHelper;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;

/**
 * One group notice; the group's owner and managers (role 2 and 1) may delete it.
 */
public class GroupNoticeDetailsActivity extends BaseActivity<ActivityGroupNoticeDetailsBinding> {
    public String chatId;
    public String noticeId;
    public int userRole;

    public static void start(Context context, String chatId, int userRole, String noticeId) {
        Intent intent = new Intent(context, GroupNoticeDetailsActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("userRole", userRole);
        intent.putExtra("noticeId", noticeId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        noticeId = getIntent().getStringExtra("noticeId");
        // A missing role defaults to 0, which hides the delete button below.
        userRole = getIntent().getIntExtra("userRole", 0);
        setTitle(getString(R.string.chat_group_notice));
        // Any value other than 2 or 1, including the default 0, gets GONE, so the button also
        // takes no layout space.
        mBinding.btNoticeDelete.setVisibility(userRole == 2 || userRole == 1 ? View.VISIBLE : View.GONE);
        // Passes this activity as the request's owner, with the logged-in user's uid from the SDK,
        // the group id and the notice id.
        HttpEngine.requestPostWithOwner(this, new GroupNoticeGetInfoApi()
                        .setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                        .setGroupId(chatId)
                        .setNoticeId(noticeId),
                new SimpleHttpCallback<HttpData<GroupEntity.GroupNoticeDTO>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupEntity.GroupNoticeDTO> data) {
                        GroupEntity.GroupNoticeDTO notice = data.getData();
                        // A successful answer that carries no notice is treated as a deleted
                        // notice: the user is told, and the screen closes instead of showing empty
                        // fields.
                        if (notice == null) {
                            ToastUtil.show(R.string.group_notice_deleted);
                            finish();
                            return;
                        }
                        mBinding.tvNoticeCreator.setText(notice.getNoticeCreateNickName());
                        mBinding.tvNoticeTime.setText(TimeFormatUtil.formatTime(notice.getCreateTime()));
                        // The text comes through TranslateLanguageHelper rather than straight from
                        // the DTO, the same way the notice list draws each row.
                        mBinding.tvNoticeContent.setText(TranslateLanguageHelper.getNoticeContent(notice));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Errors go to the shared handler, and the screen stays open with its
                        // fields empty.
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    @Override
    public void onEvent() {
        // The delete is handed to a task queue rather than sent here. On success the screen
        // closes, and because GroupNoticeListActivity reloads in onResume, the deleted notice
        // drops out of that list. On failure the server's message is shown and the screen stays
        // open.
        click(mBinding.btNoticeDelete, v -> ChatBusinessTaskUtils.getInstance().enqueueDeleteNotice(chatId, noticeId, new GroupOperateListener() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showText(msg);
            }
        }));
    }
}
