/*
 * Searches local contacts, groups and chat messages for a keyword and shows up to three hits of
 * each kind in one sectioned list. A search-button press passes the trimmed text to search, which
 * runs the three queries in parallel off the main thread. It then posts the full result lists into
 * the contacts, groups and messages fields and sends a message whose handler calls renderResults.
 * renderResults turns those fields into header, item and footer rows, and onItemClick later reads
 * the same fields to expand a section or to open a chat or contact page. Clearing and destroying
 * cancel the running task and drop any queued handler messages.
 */
package com.zenberex.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.adapter.SearchDataAdapter;
import com.zenberex.imsdk.contact.bean.SearchDataBean;
import com.zenberex.imsdk.contact.databinding.ActivitySearchBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.conversation.SearchMessageBean;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Row types used with SearchDataBean: 0, 1 and 2 are section headers for contacts, groups and
 * messages; 3, 4 and 5 are their result rows; 6, 7 and 8 are their expand footers.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    public SearchDataAdapter adapter;

    /**
     * Empty initial backing list given to the adapter in initView; later rows arrive through
     * adapter.setList and addData.
     */
    public List<SearchDataBean> searchDataList = new ArrayList<>();
    /**
     * Full, untrimmed results of the last search that posted, assigned on the main thread;
     * renderResults shows the first three and onItemClick expands from index 3 on. Null before any
     * search posts and after a search with an empty keyword.
     */
    public List<ContactEntity> contacts;
    public List<GroupListEntity> groups;
    public List<SearchMessageBean> messages;
    /**
     * Task of the latest search; a new search, the clear button and onDestroy all cancel it.
     */
    public ThreadUtils.SimpleTask<Object> searchTask;
    /**
     * Latest requested keyword; the background queries read this field and the posted message
     * carries it.
     */
    public String keyword;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Built with no looper argument while the activity is constructed, so it runs on the main
     * thread's looper; msg.obj is the keyword, rendered against result fields set by a runnable
     * posted just before.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            renderResults(msg.obj.toString());
        }
    };
    public int searchDelay = 1000 * 5;

    /**
     * An empty keyword resets the view, and three empty sections show the empty placeholder.
     * Otherwise each non-empty section adds a header, up to three rows and a footer if it holds
     * more than three. For example, 5 contacts, no groups and 2 messages give header 0, three
     * type-3 rows, footer 6, header 2 and two type-5 rows, eight rows in all.
     */
    public final void renderResults(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            clearResults();
            return;
        }

        final long time = System.currentTimeMillis();

        List<ContactEntity> filteredContacts = limitToThree(contacts);
        List<GroupListEntity> filteredGroups = limitToThree(groups);
        List<SearchMessageBean> filteredMessages = limitToThree(messages);

        adapter.getData().clear();
        if (filteredContacts.isEmpty() && filteredGroups.isEmpty() && filteredMessages.isEmpty()) {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rvData.setVisibility(View.GONE);
        } else {
            List<SearchDataBean> rows = new ArrayList<>();
            appendSection(rows, filteredContacts, 0, 3, 6, contacts);
            appendSection(rows, filteredGroups, 1, 4, 7, groups);
            appendSection(rows, filteredMessages, 2, 5, 8, messages);

            // The keyword is set before setList so the adapter already has it when the new rows
            // bind.
            adapter.setKeyword(keyword);
            adapter.setList(rows);
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.rvData.setVisibility(View.VISIBLE);
        }
        Logger.log("searchActivity show result, during= " + (System.currentTimeMillis() - time) + ", size= " + adapter.getData().size());
    }

    /**
     * Shows the empty list rather than the no-match placeholder, so a cleared search looks like a
     * fresh screen.
     */
    public final void clearResults() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mBinding.llEmpty.setVisibility(View.GONE);
        mBinding.rvData.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        int statusHeight = getStatusBarHeight();
        mBinding.tvTitle.setText(getString(R.string.search));

        KeyboardUtils.showSoftInput(mBinding.search);
        // Sizes the top spacer view to the status bar height.
        mBinding.vStatus.getLayoutParams().height = statusHeight;
        KeyboardUtils.hideSoftInput(this);
        mBinding.search.requestFocus();

        setViewNavigationHeight(mBinding.rvData);
        adapter = new SearchDataAdapter(searchDataList);
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
    }

    /**
     * Footer rows expand their section in place, while item rows open the contact, group or
     * message target; header rows match no case and do nothing. With 5 contacts and footer 6 at
     * position 4, the footer is removed and two type-3 rows take positions 4 and 5.
     */
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SearchDataBean model = adapter.getData().get(position);
        int viewType = model.getItemType();
        switch (viewType) {
            case 6:
                List<SearchDataBean> contactSearchDataList = new ArrayList<>();
                // Starts at index 3 because renderResults already showed indices 0 to 2.
                for (int i = 3; i < contacts.size(); i++) {
                    ContactEntity e = contacts.get(i);
                    SearchDataBean searchDataBean = new SearchDataBean(3);
                    searchDataBean.setContactEntity(e);
                    contactSearchDataList.add(searchDataBean);
                }
                // Removing first and then inserting at the same position puts the new rows exactly
                // where the footer was.
                adapter.remove(model);
                adapter.addData(position, contactSearchDataList);
                break;
            case 7:
                List<SearchDataBean> groupSearchDataList = new ArrayList<>();
                for (int i = 3; i < groups.size(); i++) {
                    GroupListEntity e = groups.get(i);
                    SearchDataBean searchDataBean = new SearchDataBean(4);
                    searchDataBean.setGroupListEntity(e);
                    groupSearchDataList.add(searchDataBean);
                }
                adapter.remove(model);
                adapter.addData(position, groupSearchDataList);
                break;
            case 8:
                List<SearchDataBean> messageSearchDataList = new ArrayList<>();
                for (int i = 3; i < messages.size(); i++) {
                    SearchMessageBean e = messages.get(i);
                    SearchDataBean searchDataBean = new SearchDataBean(5);
                    searchDataBean.setSearchMessageBean(e);
                    messageSearchDataList.add(searchDataBean);
                }
                adapter.remove(model);
                adapter.addData(position, messageSearchDataList);
                break;

            case 3:
                openContact(model.getContactEntity());
                break;
            case 4:
                openGroup(model.getGroupListEntity());
                break;
            case 5:
                openMessage(model.getSearchMessageBean());
                break;
        }
    }

    /**
     * data is the trimmed view of allData. An empty data adds nothing, not even a header;
     * otherwise the entity set on each row follows the element's runtime class. The footer test
     * uses allData, so it appears only when hidden results remain.
     */
    public final <T> void appendSection(List<SearchDataBean> searchDataList, List<T> data,
                                   int headerType, int itemType, int footerType, List<T> allData) {
        if (data.isEmpty()) {
            return;
        }
        searchDataList.add(new SearchDataBean(headerType));

        for (T t : data) {
            SearchDataBean model = new SearchDataBean(itemType);
            if (t instanceof ContactEntity) {
                model.setContactEntity((ContactEntity) t);
            } else if (t instanceof GroupListEntity) {
                model.setGroupListEntity((GroupListEntity) t);
            } else if (t instanceof SearchMessageBean) {
                model.setSearchMessageBean((SearchMessageBean) t);
            }
            searchDataList.add(model);
        }
        if (allData.size() > 3) {
            searchDataList.add(new SearchDataBean(footerType));
        }
    }

    /**
     * System-type users open the file-helper chat screen, resolved by class name, with chat id,
     * name and avatar extras; any other contact opens the contact detail page by user id. A null
     * entity does nothing.
     */
    public final void openContact(ContactEntity e) {
        if (e == null) {
            return;
        }
        if (e.isUserTypeSystem()) {
            Intent intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.FileHelperChatActivity");
            intent.putExtra("chatId", e.getFriendUserUID());
            intent.putExtra("chatName", e.getNickNameOrRemark());
            intent.putExtra("chatAvatar", e.getAvatar());
            startActivity(intent);
        } else {
            ContactDetailActivity.start(this, e.getFriendUserUID());
        }
    }

    /**
     * Opens the group chat screen by class name with the group's id, name and avatar; a null
     * entity does nothing.
     */
    public final void openGroup(GroupListEntity e) {
        if (e == null) {
            return;
        }
        Intent intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.GroupChatActivity");
        intent.putExtra("chatId", e.getGroupId());
        intent.putExtra("chatName", e.getGroupName());
        intent.putExtra("chatAvatar", e.getGroupAvatar());
        startActivity(intent);
    }

    /**
     * Opens the chat that holds the matched message and passes isComeInWithPosition plus the
     * message under jumpMessageModel. Group hits take id, name and avatar from the bean.
     * One-to-one hits look the friend up by chat id: system users get the file-helper screen and
     * others the single-chat screen, with empty name and avatar when no local record exists.
     */
    public final void openMessage(SearchMessageBean e) {
        if (e == null) {
            return;
        }

        MessageModel msgModel = e.getmMsgBean();

        String chatId = e.getmMsgBean().getChatId();
        Intent intent = null;
        String chatName;
        String chatAvatar;
        if (e.isGroup()) {
            intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.GroupChatActivity");
            chatId = e.getGroupId();
            chatName = e.getGroupName();
            chatAvatar = e.getGroupAvatar();

        } else {
            // filehelper的情况，有点特殊根据contactEntity展示
            ContactEntity contactEntity = DbManager.getInstance().getContactManager().getFriend(chatId);
            if (contactEntity != null && contactEntity.isUserTypeSystem()) {
                intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.FileHelperChatActivity");
            } else {
                intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.SingleChatActivity");
            }
            chatId = msgModel.getChatId();
            chatName = contactEntity == null ? "" : contactEntity.getNickNameOrRemark();
            chatAvatar = contactEntity == null ? "" : contactEntity.getAvatar();
        }
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        // putSerializable requires MessageModel to be Serializable.
        bundle.putSerializable("jumpMessageModel", msgModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Cancelling and removing queued handler messages first keeps a result that is already queued
     * from being rendered after the list is cleared.
     */
    private void onClearClick(View view) {
        ThreadUtils.cancel(searchTask);
        handler.removeCallbacksAndMessages(null);
        keyword = "";
        mBinding.search.setText("");
        clearResults();
    }

    /**
     * Trimming means input of only spaces becomes an empty keyword, which the task posts and
     * renderResults treats as a reset.
     */
    private void onSearchClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        search(mBinding.search.getText().toString().trim());
    }

    /**
     * 每类最多显示3个，搜索到就显示
     * 点击更多在列表中展开全部
     */
    private void search(String keyword) {

        // Cancelling the previous task lets its isCanceled checks return before it posts results.
        ThreadUtils.cancel(searchTask);
        this.keyword = keyword;

        searchTask = new ThreadUtils.SimpleTask<Object>() {
            // Owned by this task: written on the pool threads and read on the main thread by the
            // posted runnable.
            private List<ContactEntity> foundContacts;
            private List<GroupListEntity> foundGroups;
            private List<SearchMessageBean> foundMessages;
            @Override
            public Object doInBackground() throws Throwable {
                final long time = System.currentTimeMillis();
                // An empty keyword skips all queries; the result lists stay null and the task
                // still posts, which renders as a clear.
                if (!TextUtils.isEmpty(keyword)) {
                    if (isCanceled()) {
                        return null;
                    }
                    // Three threads, so the three queries run at the same time; the pool is made
                    // per search and shut down in the finally block.
                    ExecutorService executor = Executors.newFixedThreadPool(3);
                    List<Future<?>> futures = new ArrayList<>();
                    try {

                        futures.add(executor.submit(() -> {
                            runContactSearch();
                        }));
                        futures.add(executor.submit(() -> {
                            runGroupSearch();
                        }));
                        futures.add(executor.submit(() -> {
                            runMessageSearch();
                        }));

                        // Waits for all three queries. If any one fails, all are cancelled with
                        // interrupt and nothing is posted.
                        for (Future<?> future : futures) {
                            try {
                                future.get(); // 等待完成或抛异常
                            } catch (Exception e) {
                                for (Future<?> task : futures) {
                                    task.cancel(true); // 中断所有任务
                                }
                                return null;
                            }
                        }

                    } finally {
                        executor.shutdown();
                    }
                }
                // A second check catches a cancel that arrived while the queries ran.
                if (isCanceled()) {
                    return null;
                }
                Logger.log("searchActivity search total, during= " + (System.currentTimeMillis() - time));
                Message msg = new Message();
                // The keyword field is read at posting time, not the search argument.
                msg.obj = SearchActivity.this.keyword;
                // The handler is null after onDestroy, so a task that finishes later posts
                // nothing.
                if (handler != null) {
                    // The runnable and the message enter the same main-thread queue in this order,
                    // so the fields are assigned before handleMessage renders them.
                    handler.post(() -> {
                        contacts = foundContacts;
                        groups = foundGroups;
                        messages = foundMessages;
                    });
                    handler.sendMessage(msg);
                }
                return null;
            }

            // Results reach the UI through the handler, not through this callback.
            @Override
            public void onSuccess(Object result) {

            }

            // The three queries read the keyword field, not the search parameter, and write this
            // task's result lists, which are handed over on the main thread before renderResults.
            public final void runContactSearch() {
                final long time = System.currentTimeMillis();
                // 查询好友

                foundContacts = DbManager.getInstance().getContactManager().searchFriendByKey(SearchActivity.this.keyword);
                Logger.log("searchActivity search friend, during= " + (System.currentTimeMillis() - time) + ", size= " + foundContacts.size());
            }

            public final void runGroupSearch() {
                final long time = System.currentTimeMillis();
                // 查询群
                foundGroups = DbManager.getInstance().getGroupListManager().searchByName(SearchActivity.this.keyword);
                Logger.log("searchActivity search group, during= " + (System.currentTimeMillis() - time) + ", size= " + foundGroups.size());
            }

            public final void runMessageSearch() {
                final long time = System.currentTimeMillis();
                // 查询消息
                foundMessages = searchMessages(SearchActivity.this.keyword);
                Logger.log("searchActivity search message, during= " + (System.currentTimeMillis() - time) + ", size= " + foundMessages.size());
            }
        };

        // Runs on the utility's single-thread executor at thread priority 6.
        ThreadUtils.executeBySingle(searchTask, 6);
    }

    /**
     * Returns a subList view of the first three elements, backed by source, or source itself when
     * it has three or fewer; structural changes to source would invalidate the view.
     */
    public final <T> List<T> limitToThree(List<T> source) {
        return source.size() > 3 ? source.subList(0, 3) : source;
    }

    /**
     * Turns each hit of the message index query into a display bean. Group hits get the group name
     * and avatar from the local group table. Other hits get the sender's details: the logged-in
     * user's own nickname and avatar when the sender is the current user, otherwise the friend
     * record's name, avatar and disabled status, or empty strings without a record. For one-to-one
     * hits, the groupName and groupAvatar fields therefore hold the sender's name and avatar.
     */
    public final List<SearchMessageBean> searchMessages(String keyword) {
        List<SearchMessageBean> results = new ArrayList<>();

        List<SearchMsgModel> searchMsgModelList = OIM.getInstance().getMessageManager().searchMessages(keyword);
        if (searchMsgModelList.isEmpty()) {
            return results;
        }
        for (int i = 0; i < searchMsgModelList.size(); i++) {
            SearchMsgModel searchMsgModel = searchMsgModelList.get(i);
            String chatId = searchMsgModel.getGroupId();
            // A non-empty group id marks a group message.
            if (!TextUtils.isEmpty(chatId)) {
                // 群聊
                GroupListEntity groupListEntity = DbManager.getInstance().getGroupListManager().getGroup(chatId);
                searchMsgModel.setGroupName(groupListEntity == null ? "" : groupListEntity.getGroupName());
                searchMsgModel.setGroupAvatar(groupListEntity == null ? "" : groupListEntity.getGroupAvatar());
            } else {
                MsgBean msgBean = searchMsgModel.getMsgBean();
                if (JIMSdk.getInstance().getUserInfo().getUserId().equals(msgBean.getFromRealUid())) {
                    // 自己
                    searchMsgModel.setGroupName(SpManager.getInstance().getLoginInfo().getNickname());
                    searchMsgModel.setGroupAvatar(SpManager.getInstance().getLoginInfo().getAvatar());
                    searchMsgModel.setContactDisabled(false);
                } else {
                    ContactEntity contactEntity = DbManager.getInstance().getContactManager().getFriend(msgBean.getFromRealUid());
                    searchMsgModel.setGroupName(contactEntity == null ? "" : contactEntity.getNickNameOrRemark());
                    searchMsgModel.setGroupAvatar(contactEntity == null ? "" : contactEntity.getAvatar());
                    searchMsgModel.setContactDisabled(contactEntity != null && contactEntity.isStatusDisabled());
                }
            }
            SearchMessageBean messageBean = new SearchMessageBean();
            messageBean.setGroup(searchMsgModel.isGroup());
            messageBean.setGroupId(searchMsgModel.getGroupId());
            messageBean.setGroupName(searchMsgModel.getGroupName());
            messageBean.setGroupAvatar(searchMsgModel.getGroupAvatar());
            messageBean.setSendTime(searchMsgModel.getSendTime());
            messageBean.setContactDisabled(searchMsgModel.isContactDisabled());
            messageBean.setRoleName(searchMsgModel.getRoleName());
            messageBean.setRoleNameEn(searchMsgModel.getRoleNameEn());
            messageBean.setHeadWearUrl(searchMsgModel.getHeadWearUrl());
            // The converted MessageModel is what openMessage later passes to the chat screen.
            messageBean.setmMsgBean(OIMMsgBeanConverterUtils.toMessageModel(searchMsgModel.getMsgBean()));
            results.add(messageBean);
        }
        return results;
    }

    @Override
    public void onEvent() {
        mBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's layout space when the text is
                // empty.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Debounced so quick repeated taps do not start back-to-back searches.
        ClickUtils.applySingleDebouncing(mBinding.searchIv, v -> onSearchClick(v));
        click(mBinding.clearIv, v -> onClearClick(v));
        click(mBinding.ivLeftBack, v -> onBackClick(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.cancel(searchTask);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
