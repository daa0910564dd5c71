/*
 * Lets the user tick friends in the subset tree and then acts on them in one of three ways, picked
 * from the launching intent when the header's finish button is tapped. initView fills a
 * NodeAdapter with the nodes that FrgFriendAdapter.subsetNodes builds from the local database. The
 * adapter's onSelectionRefreshed callback feeds onSelected, which keeps the button's label and
 * enabled state in step with the selection. The button dispatches to invite, pick or createGroup,
 * each reading the adapter's selected SecondNodes. invite and createGroup post to the server and
 * finish only on success, while pick finishes at once with result extras.
 */
package com.zenberex.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.adapter.FrgFriendAdapter;
import com.zenberex.imsdk.contact.adapter.NodeAdapter;
import com.zenberex.imsdk.contact.api.GroupCreateApi;
import com.zenberex.imsdk.contact.api.GroupInvitePersonApi;
import com.zenberex.imsdk.contact.bean.FirstNode;
import com.zenberex.imsdk.contact.bean.SecondNode;
import com.zenberex.imsdk.contact.databinding.ActivityContactInviteNewBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking friends from the contact tree (a whole subset at once with its mark): by default a group
 * is made of them and the user, and opens in its chat; with "groupId" they are invited into that
 * group; with "pick" their ids ("uids") and names ("names") go back to the caller.
 */
public class ContactInviteNewActivity extends BaseActivity<ActivityContactInviteNewBinding> {
    /**
     * Created in initView and read by onEvent, which attaches the listener to it, so it must exist
     * before onEvent runs.
     */
    public NodeAdapter adapter;

    /**
     * Passes no extras, so this launch always takes the create-group path when the finish button
     * is tapped.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactInviteNewActivity.class));
    }

    @Override
    public void initView() {
        mBinding.areaActionBar.headerTitleTv.setText(R.string.contact_search_add_group);
        adapter = new NodeAdapter(true);
        // The tree is read from the database once here and nothing observes later changes, so
        // subset edits made while this screen is open are not shown.
        List<FirstNode> nodes = FrgFriendAdapter.subsetNodes();
        adapter.addFirstNodes(nodes);
        adapter.setList(nodes);
        mBinding.recList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recList.setAdapter(adapter);
        // Called with an empty list so the button starts with the bare finish label and disabled
        // until something is picked.
        onSelected(new ArrayList<>());
    }

    @Override
    public void onEvent() {
        click(mBinding.areaActionBar.headerLeftBackIv, v -> finish());
        click(mBinding.areaActionBar.headerRightTv, v -> {
            // The checks run in order: a groupId extra wins even if pick is also true, and a new
            // group is made only when neither is present.
            if (getIntent().hasExtra("groupId")) {
                invite(getIntent().getStringExtra("groupId"), adapter.getSelectedList());
            } else if (getIntent().getBooleanExtra("pick", false)) {
                pick(adapter.getSelectedList());
            } else {
                createGroup(adapter.getSelectedList());
            }
        });
        adapter.setListener(new NodeAdapter.onClickListener() {
            @Override
            public void onFirstNodeClick(FirstNode item) {
                // Passes the opposite of the header's current selected state, so a second tap on
                // the same subset undoes the first.
                adapter.checkAllByFirst(item, !item.isSelected(), -1);
            }

            @Override
            public void onSecondNodeClick(BaseNode item) {
                SecondNode node = (SecondNode) item;
                // Same toggle rule as for a subset, applied to a single friend.
                adapter.selectChildBySecond(node, !node.isSelected());
            }

            @Override
            public void onSelectionRefreshed(List<SecondNode> selectedList) {
                // The adapter reports the whole current selection after each change; only the
                // header button reacts to it here.
                onSelected(selectedList);
            }
        });
    }

    public final void onSelected(List<SecondNode> selectedList) {
        // Example: three picked friends give the finish label followed by "(3)" and an enabled
        // button; none give the bare label and a disabled button.
        String count = selectedList.isEmpty() ? "" : "(" + selectedList.size() + ")";
        mBinding.areaActionBar.headerRightTv.setText(getString(R.string.contact_finish) + count);
        mBinding.areaActionBar.headerRightTv.setEnabled(!selectedList.isEmpty());
    }

    /**
     * Sends each picked friend's remark-or-nickname and peer uid with the logged-in user's uid. On
     * success it returns RESULT_OK with no data, so the caller learns only that the invitation
     * went through; nothing here finishes the screen on failure, so the selection stays for
     * another try.
     */
    public final void invite(String groupId, List<SecondNode> selectedList) {
        List<GroupInvitePersonApi.Request> members = new ArrayList<>();
        for (SecondNode node : selectedList) {
            members.add(new GroupInvitePersonApi.Request(node.getNickNameOrRemark(), node.getPeerUid()));
        }
        HttpEngine.requestPostWithOwner(this, new GroupInvitePersonApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                        .setGroupId(groupId).setGroupMemberParams(members),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Builds two parallel lists in the selection's order, so uids.get(i) and names.get(i) always
     * describe the same friend.
     */
    public final void pick(List<SecondNode> selectedList) {
        ArrayList<String> uids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (SecondNode node : selectedList) {
            uids.add(node.getPeerUid());
            names.add(node.getNickNameOrRemark());
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("uids", uids).putStringArrayListExtra("names", names));
        finish();
    }

    /**
     * Returns without a request when nothing is picked. The current user is sent as both owner and
     * requesting user, with their nickname, and the picked friends are sent as the members.
     */
    public final void createGroup(List<SecondNode> selectedList) {
        if (selectedList.isEmpty()) {
            return;
        }
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        List<GroupCreateApi.Request> members = new ArrayList<>();
        for (SecondNode node : selectedList) {
            members.add(new GroupCreateApi.Request(node.getNickNameOrRemark(), node.getPeerUid()));
        }
        // The loading dialog is hidden in both callbacks below, so a succeeding or failing request
        // closes it.
        showLoadingDialog("");
        HttpEngine.requestPostWithOwner(this, new GroupCreateApi().setOwnerUid(uid).setUserUid(uid)
                        .setOwnerNickname(SpManager.getInstance().getLoginInfo().getNickname()).setGroupMemberParams(members),
                new SimpleHttpCallback<HttpData<GroupCreateApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupCreateApi.Response> result) {
                        hideDialog();
                        // Records the server's new group in the local group list, then opens its
                        // chat with the same id, name and avatar.
                        GroupCreateApi.Response group = result.getData();
                        GroupListEntity entity = new GroupListEntity();
                        entity.setGroupId(group.getGroupId());
                        entity.setGroupName(group.getGroupName());
                        entity.setGroupAvatar(group.getGroupAvatar());
                        DbManager.getInstance().getGroupListManager().saveGroup(entity);
                        // The chat screen is reached by its class name through IntentUtil;
                        // finishing afterwards keeps this picker out of the back stack below the
                        // chat.
                        Intent intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.GroupChatActivity");
                        intent.putExtra("chatId", group.getGroupId());
                        intent.putExtra("chatName", group.getGroupName());
                        intent.putExtra("chatAvatar", group.getGroupAvatar());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // super.onFail runs first so the callback's own failure handling still
                        // happens; the screen stays open with its selection.
                        super.onFail(e);
                        hideDialog();
                    }
                });
    }
}
