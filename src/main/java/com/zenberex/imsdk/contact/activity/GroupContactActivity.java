/*
 * Shows a group's members, fetched from OIM's group member manager, and reuses one screen for four
 * modes set by the "operateType" extra: plain listing, handing the group to a tapped member,
 * picking members for a manager request, and picking members to forbid for a chosen duration.
 * initView reads the extras, sets the title and header button, builds the adapter and starts the
 * load; onEvent wires search, clear, back, the header's right button and row taps, and needs the
 * adapter that initView builds. The adapter holds the selection: its selected list minus its
 * initial-selected list is what getSelectedUids sends and what the finish button counts. Each
 * successful request sets RESULT_OK and finishes the screen.
 */
package com.zenberex.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.utils.UiModeUtil;
import com.zenberex.base.view.ShowDialog;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.adapter.ForbidDialogAdapter;
import com.zenberex.imsdk.contact.adapter.GroupContactAdapter;
import com.zenberex.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.zenberex.imsdk.contact.api.GroupSetOrRemoveManagerApi;
import com.zenberex.imsdk.contact.api.GroupTransferKingApi;
import com.zenberex.imsdk.contact.databinding.ActivityGroupContactBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 群成员列表界面
 */
public class GroupContactActivity extends BaseActivity<ActivityGroupContactBinding> {

    /**
     * Read from the "mChatId" extra and sent with every request; when empty, loadMembers returns
     * without fetching and the list stays empty.
     */
    private String groupId;
    // 群聊成员adapter
    private GroupContactAdapter adapter;

    // 群成员库
    private List<GroupMember> members = new CopyOnWriteArrayList<>();

    // 搜索结果
    private List<GroupMember> searchResults = new CopyOnWriteArrayList<>();

    // 标题栏的view
    private ImageView backView;
    private TextView titleView;
    // 是否隐藏详情
    private boolean hideContactDetail = false;
    /**
     * Stays false unless the extra is present; it is only handed to the adapter's constructor.
     */
    private boolean openActive;

    //操作类型 0.默认显示群成员 1.移交群主 2.设置管理员 3.禁言
    private int operateType = 0;

    // 禁言时间选项
    private String[] forbidTitles;
    /**
     * Matched to forbidTitles by index, so the title at position n is posted with the time at
     * position n; both are loaded only in mode 3, which makes the forbid sheet a no-op in other
     * modes, and a time of -1 goes through an extra confirmation.
     */
    private int[] forbidTimes;

    // 自己在群中的角色，1为管理员
    private int groupRole;
    // 禁言已经选中的id
    private ArrayList<String> alreadySelectIds;

    /**
     * The extras are read first because the title, the right button's visibility, the adapter's
     * mode and the filtering in loadMembers all branch on operateType; updateFinishButton runs
     * before any data arrives, so in modes 2 and 3 the button starts disabled with no count.
     */
    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("mChatId");
        hideContactDetail = getIntent().getBooleanExtra("isHideContactDetail", false);
        if (getIntent().hasExtra("isOpenActive")) {
            openActive = getIntent().getBooleanExtra("isOpenActive", false);
        }
        operateType = getIntent().getIntExtra("operateType",0);
        groupRole = getIntent().getIntExtra("groupRole",0);
        alreadySelectIds = getIntent().getStringArrayListExtra("alreadySelectIds");

        backView = mBinding.areaActionBar.headerLeftBackIv;
        titleView = mBinding.areaActionBar.headerTitleTv;
        String tips = getString(R.string.contact_group_title);
        if(operateType == 1) {
            tips = getString(R.string.group_manager_change_master);
        }else if(operateType == 2){
            tips = getString(R.string.contact_group_admin);
        }else if(operateType == 3){
            tips = getString(R.string.contact_forbid_single);
            forbidTitles = getResources().getStringArray(R.array.forbid_title_array);
            forbidTimes = getResources().getIntArray(R.array.forbid_time);
        }
        titleView.setText(tips);
        if(operateType == 2 || operateType == 3){
            mBinding.areaActionBar.headerRightTv.setVisibility(View.VISIBLE);
        }else {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.GONE);
        }
        initAdapter();
        updateFinishButton();
        initData();
    }

    private void initAdapter() {
        // Selection toggling happens inside the adapter through isSelectedAdd; the observer
        // registered below is the only path that brings those changes back to the finish button.
        adapter = new GroupContactAdapter(R.layout.item_group_contact,openActive);
        adapter.setOperateType(operateType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // A pick redraws its row; the finish button's count and state follow it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateFinishButton();
            }
        });
        mBinding.recyclerView.setNestedScrollingEnabled(false); // 禁止滑动，显示全部
    }

    @Override
    public void onEvent() {
        click(backView, this::onBackClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text puts the cached members list back without a request, while any other
                // text calls searchMembers, so each edit starts a new search.
                mBinding.clearIv.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (editable.length() == 0) {
                    adapter.setList(members);
                } else {
                    searchMembers(editable.toString());
                }
            }
        });
        click(mBinding.clearIv, this::onClearClick);
        click(mBinding.areaActionBar.headerRightTv, this::onRightClick);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which may be search results rather
            // than the full list, so the member is read from getData and not from members.
            GroupMember member = (GroupMember) adapter.getData().get(position);
            if (member == null) {
                return;
            }
            // Modes 0 and 3 pick members, mode 1 hands the group to the member tapped; in mode 2 a
            // tap does nothing here.
            if (operateType == 0 || operateType == 3) {
                if(operateType == 3 ){
                    // When the own role is 3, a tap selects the member and opens the duration
                    // sheet directly. The sheet then acts on the selection.
                    if(groupRole == 3){ // 群主直接禁言
                        // Selecting only when not yet selected keeps a repeated tap from toggling
                        // the member off before the sheet opens.
                        if(!member.isSelected()) {
                            this.adapter.isSelectedAdd(true, position);
                        }
                        showForbidDialog();
                    }else{
                        // For any other own role, a role 0 member toggles unless its uid is in
                        // alreadySelectIds, which keeps members already forbidden from being
                        // picked again; a role 1 member only gets a notice dialog whose handlers
                        // do nothing; other roles are ignored.
                        int role = member.getRole();
                        if(role == 0){
                            if(alreadySelectIds == null || !alreadySelectIds.contains(member.getUserUid())) {
                                boolean select = !member.isSelected();
                                this.adapter.isSelectedAdd(select, position);
                            }
                        }else if(role == 1){
                            Dialog dialog = new ShowDialog.Builder(this)
                                    .setTitle(getString(R.string.contact_management_forbidden_tips))
                                    .setShowInfo(false)
                                    .setSureText(getString(R.string.sure))
                                    .setListener(new ShowDialog.OnListener() {
                                        @Override
                                        public void onSure() {

                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    })
                                    .build();
                            // Showing only while the activity is not finishing keeps the dialog
                            // from being attached to a closing window.
                            if(!dialog.isShowing() && !isFinishing()){
                                dialog.show();
                            }
                        }
                    }
                }else {
                    // Mode 0 toggles selection too, but its header button is hidden, so the
                    // selection is never sent anywhere.
                    boolean select = !member.isSelected();
                    this.adapter.isSelectedAdd(select, position);
                }
            } else if (operateType == 1) {
                confirmTransfer(member);
            }
        });
    }

    // 移交群主: the picked member becomes the owner after a confirmation, and the user a member.
    private void confirmTransfer(GroupMember member) {
        // Nothing is posted until the user confirms; the title carries the member's shown name,
        // and a failed request leaves the screen open, with handling left to SimpleHttpCallback.
        new ShowDialog.Builder(this)
                .setTitle(getString(R.string.group_transfer_tips, member.getRealShowName()))
                .setShowInfo(false)
                .setSureText(getString(R.string.sure))
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onSure() {
                        HttpEngine.requestPostWithOwner(GroupContactActivity.this, new GroupTransferKingApi().setUserUid(JIMSdk.getInstance().getLoginInfo().getUserId())
                                        .setGroupId(groupId).setOwnerUid(member.getUserUid()),
                                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                                    @Override
                                    public void onSucceed(HttpData<Object> result) {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void cancel() {
                    }
                })
                .build().show();
    }

    /**
     * Mode 3 opens the duration sheet; mode 2 posts the newly picked uids with operation type 1,
     * so with two existing managers preselected and one more picked, only that one uid is sent;
     * other modes do nothing here.
     */
    private void onRightClick(View view) {
        if(operateType == 3){ // 成员禁言
            showForbidDialog();
        }else if(operateType == 2){ // 设置管理员
            HttpEngine.requestPostWithOwner(GroupContactActivity.this, new GroupSetOrRemoveManagerApi().setUserUid(JIMSdk.getInstance().getLoginInfo().getUserId())
                            .setGroupId(groupId)
                            .setGroupMemberUidList(getSelectedUids()).setOperationType(1),
                    new SimpleHttpCallback<HttpData<Void>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<Void> result) {
                            ToastUtil.show(StringUtils.getString(R.string.contact_set_admin_success));
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    // 禁言
    private void showForbidDialog() {
        // No titles means the screen is not in mode 3 or the resource array is empty, and then no
        // sheet is shown.
        if(forbidTitles == null || forbidTitles.length <= 0){
            return;
        }
        ArrayList<String> forbidTitleList = new ArrayList<>();
        Collections.addAll(forbidTitleList, forbidTitles);

        // The sheet opens fully expanded and ignores outside taps, so only the close arrow or a
        // duration choice dismisses it.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.bottom_sheet_dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_forbid, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.forbid_rv);
        AppCompatImageView closeIv = contentView.findViewById(R.id.forbid_close);
        if(UiModeUtil.isNightMode(this)){
            closeIv.setImageResource(R.drawable.ic_arrow_down_night);
        }
        closeIv.setOnClickListener(v -> dialog.cancel());
        dialog.setCanceledOnTouchOutside(false);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ForbidDialogAdapter mAdapter = new ForbidDialogAdapter(R.layout.item_forbid);
        mAdapter.setList(forbidTitleList);
        recyclerView.setAdapter(mAdapter);
        // A tap on position 2 posts forbidTimes[2] as the expire time; the tap is ignored when the
        // times array is shorter than the list or when no member was newly picked.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(forbidTimes == null || forbidTimes.length <= position){
                return;
            }
            int time = forbidTimes[position];
            ArrayList<String> uidList = getSelectedUids();
            if(uidList == null || uidList.size() <= 0){
                return;
            }
            // A permanent choice closes the sheet and asks for confirmation first, and
            // forbidMembers then posts it.
            if(time == -1) {
                dialog.cancel();
                showForbidForeverDialog(position, uidList);
                return;
            }
            // Loading is shown and the sheet closed before the request; both callbacks hide the
            // loading dialog, and on failure the screen stays open with the selection kept.
            showLoadingDialog("");
            dialog.cancel();
            HttpEngine.requestPostApp(new GroupSaveMemberForbidApi().setUserUid(JIMSdk.getInstance().getLoginInfo().getUserId())
                            .setGroupId(groupId)
                            .setOperationType(1)
                            .setExpireTime(time)
                        .setForbidUidList(uidList),
                new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> result) {
                        hideDialog();
                        // The bound check guards the toast, since the two resource arrays are
                        // separate and their lengths may differ.
                        if(position < forbidTitles.length) {
                            ToastUtil.show(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[position]));
                        }
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }
                });

        });
        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * The sheet is already closed at this point; cancelling here sends nothing and leaves the
     * selection as it was.
     */
    public void showForbidForeverDialog(int position, ArrayList<String> uidList) {
        Dialog dialog = new ShowDialog.Builder(this).setTitle(getString(R.string.contact_forbidden_forever_tips))
                .setShowInfo(false)
                .setSureText(getString(R.string.sure))
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onSure() {
                        forbidMembers(position, uidList);
                    }
                    @Override
                    public void cancel() {
                    }
                })
                .build();
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Posts the same request as the duration sheet with the expire time fixed at -1; position is
     * used only to pick the title for the success toast.
     */
    private void forbidMembers(int position, ArrayList<String> uidList) {
        showLoadingDialog("");
        HttpEngine.requestPostApp(new GroupSaveMemberForbidApi().setUserUid(JIMSdk.getInstance().getLoginInfo().getUserId())
                        .setGroupId(groupId)
                        .setOperationType(1)
                        .setExpireTime(-1)
                        .setForbidUidList(uidList),
                new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> result) {
                        hideDialog();
                        if(position < forbidTitles.length) {
                            ToastUtil.show(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[position]));
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }
                });
    }

    /**
     * Returns null only when the adapter's selected list is null; otherwise it lists uids of
     * selected members not in the initial list, so with A and B preselected and A, B, C selected,
     * only C's uid comes back. The match uses List.contains, so it relies on GroupMember's equals.
     */
    private ArrayList<String> getSelectedUids(){
        if(adapter.getSelectedList() == null){
            return null;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (GroupMember contact : adapter.getSelectedList()) {
            if(adapter.getInitSelectedList().contains(contact)){
                continue;
            }
            ids.add(contact.getUserUid());
        }
        return ids;
    }


    /**
     * Emptying the field fires afterTextChanged with length 0, which hides this icon and restores
     * the full list.
     */
    private void onClearClick(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 更新禁言，设置管理员按钮显示
     */
    @SuppressLint("SetTextI18n")
    private void updateFinishButton() {
        int size = adapter.getSelectedList().size();
        if(operateType == 2 || operateType == 3) {
            // Only newly picked members count, clamped at zero: three selected with two
            // preselected gives "(1)" and an enabled button, while two and two gives the plain
            // text and a disabled button.
            int selectedSize = adapter.getSelectedList().size() - adapter.getInitSelectedList().size();
            if(selectedSize < 0){
                selectedSize = 0;
            }
            String selectedCount = selectedSize > 0 ? "(" + selectedSize + ")" : "";
            mBinding.areaActionBar.headerRightTv.setEnabled(selectedSize > 0);
            mBinding.areaActionBar.headerRightTv.setText(StringUtils.getString(R.string.contact_finish) + selectedCount);
        }
    }

    private void initData() {
        // The loading dialog appears only on the first load, while the member list is still empty.
        // loadMembers answers through a callback, which hides the loading dialog when it arrives.
        if (members.size() == 0) {
            showLoadingDialog("");
        }
        loadMembers();
    }

    // 获取群成员
    private void loadMembers() {
        // Hides the loading dialog that initData opened, since no callback will arrive to hide it.
        if (TextUtils.isEmpty(groupId)) {
            hideDialog();
            return;
        }
        // The callback hides the loading dialog before anything else; a null list keeps the
        // previous members, and otherwise members is cleared and refilled, so a reload never
        // duplicates rows.
        OIM.getInstance().getGroupMemberManager().fetchMembers(groupId,new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> info) {
                hideDialog();
                if (info == null) {
                    return;
                }
                members.clear();
                // Members with role 3 or 2 are left out, so they never appear as candidates for
                // the transfer.
                if(operateType == 1) { // 移交群主
                    for (GroupMember member : info) {
                        if (member.getRole() == 3 || member.getRole() == 2) {
                            continue;
                        }
                        members.add(member);
                    }
                }else if(operateType == 3){ // 禁言
                    // Besides roles 3 and 2, role 1 members are also dropped when the own role is
                    // 1; members listed in alreadySelectIds stay visible but go into the initial
                    // selection, so they add nothing to the count or to the posted uids.
                    List<GroupMember> selectList = new CopyOnWriteArrayList<>();
                    for (GroupMember member : info) {
                        if (member.getRole() == 3 || member.getRole() == 2) {
                            continue;
                        }
                        if(groupRole == 1){ // 自己是管理员不能管理其它是管理员的禁言
                            if(member.getRole() == 1){
                                continue;
                            }
                        }
                        if(alreadySelectIds != null && alreadySelectIds.contains(member.getUserUid())){
                            selectList.add(member);
                        }
                        members.add(member);
                    }
                    // The initial list is set before setList, and updateFinishButton runs again
                    // because the subtracted initial size has just changed.
                    adapter.setInitSelectedList(selectList);
                    updateFinishButton();
                }else if(operateType == 2){ // 添加管理员
                    // Existing role 1 members form the initial selection here, so the manager
                    // request carries only members picked on this screen.
                    List<GroupMember> selectList = new CopyOnWriteArrayList<>();
                    for (GroupMember member : info) {
                        if (member.getRole() == 3 || member.getRole() == 2) {
                            continue;
                        }
                        if (member.getRole() == 1) { // 已经是管理员
                            selectList.add(member);
                        }
                        members.add(member);
                    }
                    adapter.setInitSelectedList(selectList);
                    updateFinishButton();
                }else{
                    // Mode 0 shows every returned member without filtering.
                    members.addAll(info);
                }
                // The adapter gets the live members list, and clearing the search later puts this
                // same list back.
                adapter.setList(members);
            }

            @Override
            public void onFail(int i, String s) {
                // The toast text comes from BusinessCodeManager, built from the failure code and
                // message.
                hideDialog();
                ToastUtil.show(BusinessCodeManager.getInstance().getMessage(i,s));
            }
        });
    }

    /**
     * Search is always on; isMaster is true only in mode 0, and isAdmin is false only in mode 3
     * when the own role is 1, the same case in which loadMembers leaves out role 1 members.
     */
    private void searchMembers(String text) {
        // 发起搜索
        searchResults.clear();
        boolean isAdmin;
        boolean search;
        boolean isMaster;
        if(operateType == 1 || operateType == 2){ // 群主移交给群主或者成为管理员
            isMaster = false;
            isAdmin = true;
            search = true;
        }else if(operateType == 3){ // 禁言
            isMaster = false;
            isAdmin = groupRole != 1;
            search = true;
        }else{ // 默认查看群成员
            isMaster = true;
            isAdmin = true;
            search = true;
        }
        OIM.getInstance().getGroupMemberManager().searchMembers(groupId, text, search, isAdmin, isMaster, new SearchMemberCallback() {
            @Override
            public void onResult(List<GroupMember> members) {
                // Results replace the adapter's data directly; the parameter shadows the members
                // field, so the cached full list is untouched and returns when the text is
                // cleared.
                adapter.setList(members);
            }
        });
    }
}
