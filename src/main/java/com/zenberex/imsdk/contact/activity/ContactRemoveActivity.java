/*
 * Lists the members of one group, fetched through the IM SDK, and lets the user tick some of them.
 * The header's finish button then either puts the ticked members into a group call or, after a
 * confirmation popup, removes them from the group over HTTP. initView reads the extras and starts
 * loadMembers, whose callback fills the shared members list and hands the members already in the
 * call to the adapter as initially selected. Row taps toggle selection except for those initial
 * members, and onDone acts only on pickedUids, the selection minus the initial ones.
 */
package com.zenberex.imsdk.contact.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.adapter.GroupContactAdapter;
import com.zenberex.imsdk.contact.api.GroupKickOutPersonApi;
import com.zenberex.imsdk.contact.databinding.ActivityGroupContactBinding;
import com.zenberex.imsdk.contact.pop.RemoveGroupContactPop;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking members of the group "mChatId": with "isGroupCall" those to call, in a new group call
 * ("isGroupCallVideo") or in the running one "callId" (the ones in "invitedContactIds" are in it
 * already), else those to remove from the group, with their messages when that is ticked in the
 * confirmation.
 */
public class ContactRemoveActivity extends BaseActivity<ActivityGroupContactBinding> {
    /**
     * Taken from the "mChatId" extra; used for the member fetch, the call start and the kick
     * request.
     */
    public String groupId;
    public boolean isGroupCall;
    /**
     * Never null after initView: a missing extra becomes an empty list, so the contains checks
     * below need no null test.
     */
    public ArrayList<String> invitedContactIds;
    public GroupContactAdapter adapter;
    public List<GroupMember> members = new ArrayList<>();

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("mChatId");
        isGroupCall = getIntent().getBooleanExtra("isGroupCall", false);
        invitedContactIds = getIntent().getStringArrayListExtra("invitedContactIds");
        if (invitedContactIds == null) {
            invitedContactIds = new ArrayList<>();
        }
        mBinding.areaActionBar.headerTitleTv.setText(isGroupCall ? R.string.contact_group_call_select : R.string.contact_remove_member);
        mBinding.areaActionBar.headerRightTv.setText(R.string.contact_finish);
        mBinding.contactSearchEdt.setVisibility(View.GONE);
        adapter = new GroupContactAdapter(R.layout.item_group_contact, false);
        // With type 3 GroupContactAdapter shows the selection mark but gives it no click handler
        // of its own, so only the row taps set in onEvent pick members.
        adapter.setOperateType(3);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        loadMembers();
    }

    /** Everyone but the user; for removal only those of a lower role than the user's. */
    public final void loadMembers() {
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        OIM.getInstance().getGroupMemberManager().fetchMembers(groupId, new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> info) {
                // myRole stays 0 unless the user is found in the list. For removal only members
                // with a role number below myRole are kept: with the user at 2 and members at 1, 2
                // and 3, only the member at 1 is listed; in call mode roles are ignored.
                int myRole = 0;
                for (GroupMember member : info) {
                    if (uid.equals(member.getUserUid())) {
                        myRole = member.getRole();
                    }
                }
                // Cleared before refilling so a repeated load does not duplicate rows.
                members.clear();
                List<GroupMember> invited = new ArrayList<>();
                for (GroupMember member : info) {
                    if (uid.equals(member.getUserUid()) || (!isGroupCall && member.getRole() >= myRole)) {
                        continue;
                    }
                    // Members already in the call are still listed, but also go to
                    // setInitSelectedList, which marks them selected.
                    if (invitedContactIds.contains(member.getUserUid())) {
                        invited.add(member);
                    }
                    members.add(member);
                }
                adapter.setInitSelectedList(invited);
                adapter.setList(members);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.show(BusinessCodeManager.getInstance().getMessage(code, msg));
            }
        });
    }

    @Override
    public void onEvent() {
        click(mBinding.areaActionBar.headerLeftBackIv, v -> finish());
        click(mBinding.areaActionBar.headerRightTv, v -> onDone());
        // Taps on members already in the call are ignored, so they stay selected and never reach
        // pickedUids.
        adapter.setOnItemClickListener((a, view, position) -> {
            GroupMember member = adapter.getData().get(position);
            if (!invitedContactIds.contains(member.getUserUid())) {
                adapter.isSelectedAdd(!member.isSelected(), position);
            }
        });
    }

    /** The members picked here, less those picked from the start. */
    public final ArrayList<String> pickedUids() {
        // The initial list holds the same member instances that were listed in loadMembers, so
        // contains matches them whether or not GroupMember compares by value.
        ArrayList<String> uids = new ArrayList<>();
        for (GroupMember member : adapter.getSelectedList()) {
            if (!adapter.getInitSelectedList().contains(member)) {
                uids.add(member.getUserUid());
            }
        }
        return uids;
    }

    public final void onDone() {
        ArrayList<String> uids = pickedUids();
        // With no new picks the tap does nothing and the screen stays open.
        if (uids.isEmpty()) {
            return;
        }
        if (isGroupCall) {
            ArrayList<CallMemberDTO> called = new ArrayList<>();
            // Walks the selection rather than uids so each call entry can carry name and avatar;
            // the uids check drops the initial members.
            for (GroupMember member : adapter.getSelectedList()) {
                if (uids.contains(member.getUserUid())) {
                    CallMemberDTO dto = new CallMemberDTO();
                    dto.setId(member.getUserUid());
                    dto.setName(member.getRealShowName());
                    dto.setAvatar(member.getUserAvatar());
                    called.add(dto);
                }
            }
            String callId = getIntent().getStringExtra("callId");
            // A callId means a call is already running and the picks join it; without one a new
            // group call starts, as video only when isGroupCallVideo is true.
            if (callId != null) {
                CallAbilityManager.getInstance().addGroupCallMembers(callId, called);
            } else {
                CallAbilityManager.getInstance().startGroupCall(groupId, called, getIntent().getBooleanExtra("isGroupCallVideo", false));
            }
            // Finishes right away and sets no result in call mode.
            finish();
            return;
        }
        RemoveGroupContactPop pop = new RemoveGroupContactPop(this);
        // The popup is closed before the request starts, and the request runs only from this
        // confirm callback; agree is passed on as deleteMessages.
        pop.setOnConfirmClickListener(agree -> {
            pop.dismiss();
            removeMembers(uids, agree);
        });
        new XPopup.Builder(this).asCustom(pop).show();
    }

    /**
     * Sends all uids in one kick request; RESULT_OK is set and the screen closed only on success.
     */
    public final void removeMembers(List<String> uids, boolean deleteMessages) {
        HttpEngine.requestPostWithOwner(this, new GroupKickOutPersonApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                        .setGroupId(groupId).setGroupMemberUidList(uids).setDelMemberMsg(deleteMessages),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
