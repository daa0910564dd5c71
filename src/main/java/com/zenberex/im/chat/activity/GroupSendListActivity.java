/*
 * Shows the user's past group-send tasks as a paged list and drives creating, inspecting and
 * deleting them. loadPage fetches twenty at a time, and pageNumber is shared by refresh, load-more
 * and a finished send: refresh and a new send reset it to 1, and each page with records moves it
 * on. The right-hand menu launches a contact picker, whose result leads through a text popup to
 * send. send first creates a recipient label from the picked uids and names, then sends a text
 * message to that label, and afterwards reloads from page 1. Tapping a row opens a menu that
 * either deletes the task or lists its recipients, or the ones it failed to reach, by contact
 * name.
 */
package com.zenberex.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.GroupSendCreateLabelApi;
import com.zenberex.im.chat.api.GroupSendDeleteApi;
import com.zenberex.im.chat.api.GroupSendErrorMemberApi;
import com.zenberex.im.chat.api.GroupSendMembersApi;
import com.zenberex.im.chat.api.GroupSendMessagesApi;
import com.zenberex.im.chat.api.GroupSendSendMessageApi;
import com.zenberex.im.chat.databinding.ActivityGroupSendListBinding;
import com.zenberex.im.chat.pop.TextInputPopup;
import com.zenberex.imsdk.contact.activity.ContactInviteNewActivity;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages the user sent with the group-send assistant, newest first, page by page: text (a
 * text message's content, the kind for others), when, and to how many. "New" picks friends and a
 * text, made into a recipient list and sent to each of them; a send tapped shows its recipients or
 * those it failed to reach, or is deleted.
 */
public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {
    /**
     * The next page to request. While it is 1, the next answer replaces the list; any larger value
     * makes it append.
     */
    public int pageNumber = 1;
    public BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> sendAdapter;

    /** The friends picked for a new send: a text is asked, then sent to them. */
    public final ActivityResultLauncher<Intent> recipientsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // The picker returns "uids" and "names" lists. The names are joined with ", "
                    // into the label, so the picked names A and B give "A, B".
                    ArrayList<String> uids = result.getData().getStringArrayListExtra("uids");
                    String label = TextUtils.join(", ", result.getData().getStringArrayListExtra("names"));
                    // The popup opens with an empty field. The typed text is sent to the picked
                    // uids under that label.
                    new XPopup.Builder(this).asCustom(new TextInputPopup(this, getString(R.string.group_send_text), "",
                            text -> send(uids, label, text))).show();
                }
            });

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSendListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_send_title));
        showRightTv(true);
        setRightTvText(getString(R.string.group_send_new));
        sendAdapter = new BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder>(R.layout.item_group_notice) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupSendMessagesApi.Result.RecordsBean item) {
                // The record's label is shown unless the row is a text message (mtype 0) with a
                // body; in that case the JSON body is parsed for its content instead.
                String text = item.getLabel();
                if (item.getMtype() == 0 && item.getBody() != null) {
                    // Parses with the same TextBody class that send serialises, so what send
                    // writes is what this line reads back.
                    text = new Gson().fromJson(item.getBody(), GroupSendMessagesApi.TextBody.class).getContent();
                }
                holder.setText(R.id.tv_notice_content, text);
                // The creator line is reused for the send time and the total recipient count,
                // through a format string, in the same row layout the notice list uses.
                holder.setText(R.id.tv_notice_creator, getString(R.string.chat_group_send_count, item.getSendTime(), item.getTotalCount()));
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(sendAdapter);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 before loading makes the answer replace the list instead of appending
            // to it.
            pageNumber = 1;
            loadPage();
        });
        // Load-more requests whatever pageNumber holds. Since it only moves on after a page with
        // records, an empty page makes the next load-more ask for the same page again.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadPage());
        // Starts the contact picker in pick mode through recipientsLauncher, whose callback
        // carries the flow on.
        click(getRightTvMenu(), v -> recipientsLauncher.launch(new Intent(this, ContactInviteNewActivity.class).putExtra("pick", true)));
        sendAdapter.setOnItemClickListener((adapter, view, position) -> showSendMenu(sendAdapter.getItem(position)));
        // The first load runs here while pageNumber is still 1, so it fills the list from scratch.
        loadPage();
    }

    /** A recipient list of the friends, then the text sent to it; the list shows the send. */
    public final void send(List<String> uids, String label, String text) {
        // There are two requests in sequence. The label request's data is the new label id, which
        // the message request needs, so the message is only sent from inside the first success
        // callback.
        String uid = JIMSdk.getInstance().getUserInfo().getUid();
        // Groups are never recipients here: the group list is always sent empty.
        HttpEngine.requestPostWithOwner(this, new GroupSendCreateLabelApi().setUserUid(uid).setLabel(label).setUserUidList(uids)
                        .setGroupUidList(new ArrayList<>()),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> labelId) {
                        GroupSendMessagesApi.TextBody body = new GroupSendMessagesApi.TextBody();
                        body.setContent(text);
                        // Message type 0 with a JSON TextBody is the same shape the adapter reads
                        // back as text.
                        HttpEngine.requestPostWithOwner(GroupSendListActivity.this, new GroupSendSendMessageApi().setUserUid(uid)
                                        .setLabelId(labelId.getData()).setMtype(0).setBody(new Gson().toJson(body)),
                                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                                    @Override
                                    public void onSucceed(HttpData<String> sent) {
                                        // Restarting from page 1 replaces the list, so the new
                                        // send shows at the top of a list ordered newest first.
                                        pageNumber = 1;
                                        loadPage();
                                    }
                                });
                    }
                });
    }

    public final void showSendMenu(GroupSendMessagesApi.Result.RecordsBean item) {
        // The order of this array fixes the positions checked below: 0 is recipients, 1 is failed
        // and 2 is delete.
        String[] actions = {getString(R.string.group_send_recipients), getString(R.string.group_send_failed), getString(R.string.contact_delete)};
        new XPopup.Builder(this).asCenterList("", actions, null, -1, (position, text) -> {
            if (position == 2) {
                delete(item);
            } else {
                // Positions 0 and 1 both land here, and the flag asks for the failed list only at
                // position 1.
                showRecipients(item, position == 1);
            }
        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public final void delete(GroupSendMessagesApi.Result.RecordsBean item) {
        // The task id is the record's numeric id, sent as a string.
        HttpEngine.requestPostWithOwner(this, new GroupSendDeleteApi().setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                        .setTaskId(String.valueOf(item.getId())),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Removes the row in place without reloading the list.
                        sendAdapter.remove(item);
                    }
                });
    }

    /** The send's recipients, or those it failed to reach, by their names in the contact book. */
    public final void showRecipients(GroupSendMessagesApi.Result.RecordsBean item, boolean failed) {
        String uid = JIMSdk.getInstance().getUserInfo().getUid();
        String taskId = String.valueOf(item.getId());
        String title = getString(failed ? R.string.group_send_failed : R.string.group_send_recipients);
        if (failed) {
            // Both branches ask for page 1 with up to 500 entries and build the names the same
            // way. They differ only in the API used and in the uid field they read.
            HttpEngine.requestPostWithOwner(this, new GroupSendErrorMemberApi().setUserUid(uid).setTaskId(taskId).setPageNumber(1).setPageSize(500),
                    new SimpleHttpCallback<HttpData<GroupSendErrorMemberApi.Result>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<GroupSendErrorMemberApi.Result> result) {
                            List<String> names = new ArrayList<>();
                            for (GroupSendErrorMemberApi.Result.Records record : result.getData().getRecords()) {
                                // Each uid becomes the friend's nickname or remark, or stays the
                                // raw uid.
                                names.add(name(record.getErrorUserUid()));
                            }
                            showNames(title, names);
                        }
                    });
        } else {
            HttpEngine.requestPostWithOwner(this, new GroupSendMembersApi().setUserUid(uid).setTaskId(taskId).setPageNumber(1).setPageSize(500),
                    new SimpleHttpCallback<HttpData<GroupSendMembersApi.Result>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<GroupSendMembersApi.Result> result) {
                            List<String> names = new ArrayList<>();
                            for (GroupSendMembersApi.Result.Records record : result.getData().getRecords()) {
                                names.add(name(record.getMemberUid()));
                            }
                            showNames(title, names);
                        }
                    });
        }
    }

    private static String name(String uid) {
        // Looks only among friends in the local contact database, so a uid that is not a friend is
        // shown as itself.
        ContactEntity contact = DbManager.getInstance().getContactManager().getFriend(uid);
        return contact == null ? uid : contact.getNickNameOrRemark();
    }

    private void showNames(String title, List<String> names) {
        // No selection listener is given, so the popup only displays the names.
        new XPopup.Builder(this).asCenterList(title, names.toArray(new String[0]), null, -1, null,
                R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public final void loadPage() {
        // Asks for 20 records of pageNumber. The callback chooses between replacing and appending
        // by the value pageNumber holds when the answer arrives.
        HttpEngine.requestPostWithOwner(this, new GroupSendMessagesApi()
                        .setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                        .setPageNumber(pageNumber)
                        .setPageSize(20),
                new SimpleHttpCallback<HttpData<GroupSendMessagesApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSendMessagesApi.Result> data) {
                        // Both indicators are stopped on every outcome, because either a refresh
                        // or a load-more may have started this request.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // A missing payload leaves both the list and pageNumber unchanged.
                        if (data.getData() == null || data.getData().getRecords() == null) {
                            return;
                        }
                        // For example, after a refresh, page 1 with 20 records replaces the list
                        // and pageNumber becomes 2; the next load-more then fetches page 2 and
                        // appends it.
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
