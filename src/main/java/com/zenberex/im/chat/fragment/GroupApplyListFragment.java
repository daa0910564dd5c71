/*
 * Shows a paged list of group join requests, either still awaiting verification or already handled
 * depending on type, and lets the user agree to or refuse them one at a time or as a selection.
 * Pages are requested with the current user id, optional group id and pageNum, then replace or
 * extend the adapter's list. Before display, group names are filled from the local database. Agree
 * and refuse go through a confirmation popup and then a verify request. Its reply is parsed by the
 * inner deserializer, and the matching rows are updated in place rather than reloaded.
 */
package com.zenberex.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenberex.base.fragment.BaseFragment;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.base.view.custom.RecycleViewDivider;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.GroupApplyAdapter;
import com.zenberex.im.chat.api.GroupApplyListApi;
import com.zenberex.im.chat.api.GroupApplyListByUserIdApi;
import com.zenberex.im.chat.api.GroupApplyVerifyApi;
import com.zenberex.im.chat.databinding.FragmentGroupAidAllBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupApplyListFragment extends BaseFragment<FragmentGroupAidAllBinding> {
    // type 0=未验证的群消息 1=已验证的群消息
    public int type;
    /**
     * Page size sent with every list request.
     */
    public int pageSize = 15;
    /**
     * Page number to request next; reset to 1 on pull-to-refresh and advanced after each load that
     * returns a non-empty or null record list.
     */
    public int pageNum = 1;
    public GroupApplyAdapter adapter;
    public String userUid;
    public String groupId;
    /**
     * Mirrors the adapter's select-all state and decides which checkbox icon is shown in the
     * bottom bar.
     */
    public boolean selectMode;

    /**
     * Create instances through this so that initViews finds its arguments; an empty or null
     * groupId makes the adapter run in its no-group mode.
     */
    public static GroupApplyListFragment newInstance(String groupId,int type) {
        Bundle args = new Bundle();
        GroupApplyListFragment fragment = new GroupApplyListFragment();
        args.putInt("type", type);
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The user id is read once here and used by both the list and the verify requests; with no
     * stored user info it falls back to an empty string.
     */
    public GroupApplyListFragment(){
        if(SpManager.getInstance().getUserInfo() != null){
            userUid = SpManager.getInstance().getUserInfo().getUserUid();
        }else {
            userUid = "";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_aid_all;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // Arguments are read without a null check, so the fragment must carry a Bundle; type
        // defaults to 1 when absent.
        groupId = arguments.getString("groupId");
        type = arguments.getInt("type", 1);
        adapter = new GroupApplyAdapter(R.layout.item_group_aid,type,!TextUtils.isEmpty(groupId));
        binding.rv.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));
        binding.rv.setAdapter(adapter);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_hist_no_data, null);
        TextView noDataTv = emptyView.findViewById(R.id.no_data_tv);
        // Only the no-data text is hidden, so an empty list shows the rest of the empty layout
        // without its message.
        if(null != noDataTv){
            noDataTv.setVisibility(View.GONE);
        }
        adapter.setEmptyView(emptyView);

        //人群列表无验证按钮
        if(type == 1){
            binding.bottomLl.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }

        // The read tag is cleared only when a conversation with this fixed id already exists
        // locally.
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversation("100008");
        if(null != conversation){
            OIM.getInstance().getConversationManager().setReadTag(conversation,0,true);
        }

        requestGroupApplyList();
    }

    @Override
    public void initListeners() {
        setClickListener(binding.checkboxLl, this::onCheckBoxClick);

        setClickListener(binding.refuseBtn, this::onRefuseClick);

        setClickListener(binding.agreeBtn, this::onAgreeClick);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();

                // Tapping either the checkbox or anywhere on the row toggles that row's selection.
                if (id == R.id.checkBox || id ==R.id.item_group_apply_root){
                    GroupApplyListFragment.this.adapter.toggleSelect(position);
                }else if(id == R.id.agree_btn){
                    // A single row is wrapped in a one-element list so per-row and batch actions
                    // share showVerifyConfirm and the same request.
                    List<GroupApplyListApi.Result.RecordsBean> items = new ArrayList<>();
                    items.add(GroupApplyListFragment.this.adapter.getItem(position));
                    showVerifyConfirm(true,items);
                }else if(id == R.id.refuse_btn){
                    List<GroupApplyListApi.Result.RecordsBean> items = new ArrayList<>();
                    items.add(GroupApplyListFragment.this.adapter.getItem(position));
                    showVerifyConfirm(false,items);
                }else if(id == R.id.avatar){
                    // The contact screen is started by class name, so the target activity only has
                    // to exist at runtime, and it receives the invited user's id.
                    Intent intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactDetailActivity");
                    intent.putExtra("userId",GroupApplyListFragment.this.adapter.getItem(position).getBeInviteUserId());
                    startActivity(intent);
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestGroupApplyList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestGroupApplyList();
            }
        });

        // Keeps the flag and icon in step when the adapter itself changes mode, for example when
        // rows are toggled one by one, without calling selectAll or clearSelection again.
        adapter.setSelectModeChangeListener(new GroupApplyAdapter.SelectModeChangeListener() {
            @Override
            public void onSelectModeChanged(boolean isSelectMode) {
                selectMode = isSelectMode;
                if(selectMode){
                    binding.checkBox.setBackgroundResource(R.drawable.ic_checkbox_checked);
                }else {
                    binding.checkBox.setBackgroundResource(R.drawable.ic_check_box_uncheck);
                }
            }
        });
    }

    private void onCheckBoxClick(View view) {
        toggleSelectMode();
    }

    /**
     * Unlike the adapter callback, this also changes the selection: turning on selects every
     * loaded row, turning off clears it.
     */
    public final void toggleSelectMode() {
        selectMode = !selectMode;
        if(selectMode){
            binding.checkBox.setBackgroundResource(R.drawable.ic_checkbox_checked);
            adapter.selectAll();
        }else {
            binding.checkBox.setBackgroundResource(R.drawable.ic_check_box_uncheck);
            adapter.clearSelection();
        }
    }

    private void onAgreeClick(View view) {
        verifySelected(true);
    }

    private void onRefuseClick(View view) {
        verifySelected(false);
    }

    public final void verifySelected(boolean isAgree) {
        List<GroupApplyListApi.Result.RecordsBean> items = adapter.getSelectedItems();
        // With nothing selected a toast is shown and no popup or request follows.
        if(null == items || items.isEmpty()){
            ToastUtil.showMessageRes(R.string.multi_mode_no_data_select);
            return;
        }
        showVerifyConfirm(isAgree,items);
    }


    public final void showVerifyConfirm(boolean isAgree,List<GroupApplyListApi.Result.RecordsBean> items) {
        // The popup has an empty title and uses the agree or refuse message as its body.
        CustomRightPrimaryPopup rightPrimaryPopup =
                new CustomRightPrimaryPopup(
                        getActivity(),
                        "",
                        getResources().getString(isAgree?R.string.group_apply_agree_pop_content : R.string.group_apply_refuse_pop_content));
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .asCustom(rightPrimaryPopup)
                .show();
        // The listener is attached after show(), which still works because only a later confirm
        // tap reads it; cancelling sends nothing.
        rightPrimaryPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                List<GroupApplyVerifyApi.MemReq> memReqs = new ArrayList<>();
                for (GroupApplyListApi.Result.RecordsBean item : items) {
                    // Each request is identified to the server by its group id paired with its
                    // request uuid.
                    memReqs.add(new GroupApplyVerifyApi.MemReq(item.getGroupId(),item.getMemreqUuid()));
                }
                submitVerify(isAgree,memReqs);
            }
        });
    }

    /**
     * verfiyStatus true means agree and false means refuse; the acting user is always the current
     * user id.
     */
    public final void submitVerify(boolean verfiyStatus,List<GroupApplyVerifyApi.MemReq> memReqParams) {
        GroupApplyVerifyApi groupApplyVerifyApi = new GroupApplyVerifyApi();
        groupApplyVerifyApi
                .setVerfiyStatus(verfiyStatus)
                .setVerfiyUserId(userUid)
                .setMemreqParams(memReqParams);
        HttpEngine.requestPostWithOwner(this, groupApplyVerifyApi, new SimpleHttpCallback<HttpData<JsonElement>>(new HttpListener<HttpData<JsonElement>>() {

            @Override
            public void onSucceed(HttpData<JsonElement> data) {
                // A reply without data counts as a failure, and nothing in the list is changed.
                if(null == data.getData()){
                    ToastUtil.showMessage(getResString(R.string.common_operate_fail));
                    return;
                }
                GsonBuilder gsonBuilder = new GsonBuilder();
                // The reply data is a JSON array whose objects use request uuids as keys, so each
                // element is built by the custom deserializer instead of by field mapping.
                gsonBuilder.registerTypeAdapter(GroupApplyVerifyApi.Result.class,new GroupApplyVerifyResultDeserializer());
                Gson gson = gsonBuilder.create();
                List<GroupApplyVerifyApi.Result> list = gson.fromJson(data.getData(), new TypeToken<ArrayList<GroupApplyVerifyApi.Result>>() {}.getType());
                applyVerifyResults(list);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        }));
    }

    /**
     * Only rows still loaded in the adapter can be updated; results for requests not on screen are
     * ignored.
     */
    public final void applyVerifyResults(List<GroupApplyVerifyApi.Result> list) {
        List<GroupApplyListApi.Result.RecordsBean> data = adapter.getData();

        Map<String,GroupApplyListApi.Result.RecordsBean> map = new HashMap<>();
        for (GroupApplyListApi.Result.RecordsBean item : data) {
            // Rows are indexed by request uuid so each result finds its row without a scan per
            // result.
            map.put(item.getMemreqUuid(),item);
        }
        for (GroupApplyVerifyApi.Result item : list) {
            GroupApplyListApi.Result.RecordsBean recordsBean = map.get(item.getMemreqUuid());
            // Only results reported as successful change a row; the row keeps its place in the
            // list and just gets the new status.
            if(item.getResult() && null != recordsBean){
                int itemPosition = adapter.getItemPosition(recordsBean);
                recordsBean.setBeStatus(Integer.parseInt(item.getBeStatus()));
                adapter.notifyItemChanged(itemPosition);
            }
        }
        // The selection is cleared after every reply, including when some results failed.
        adapter.clearSelection();
    }

    /**
     * Turns one result object such as {"beStatus":"s","u1":true} into beStatus "s", memreqUuid
     * "u1" and result true.
     */
    public class GroupApplyVerifyResultDeserializer implements JsonDeserializer<GroupApplyVerifyApi.Result> {
        @Override
        public GroupApplyVerifyApi.Result deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject resultObject = json.getAsJsonObject();
            GroupApplyVerifyApi.Result result = new GroupApplyVerifyApi.Result();
            // A missing beStatus leaves the field unset, and applyVerifyResults later parses it as
            // an integer.
            if(resultObject.get("beStatus") != null){
                result.setBeStatus(resultObject.get("beStatus").getAsString());
            }
            // every key other than "beStatus" is a request uuid mapped to its result
            Set<Map.Entry<String, JsonElement>> entrySet = resultObject.entrySet();
            for (Map.Entry<String,JsonElement> entry : entrySet) {
                if(!entry.getKey().equals("beStatus")){
                    result.setMemreqUuid(entry.getKey());
                    result.setResult(entry.getValue().getAsBoolean());
                }

            }

            return result;
        }
    }

    private void requestGroupApplyList() {
        GroupApplyListByUserIdApi bodyApi = new GroupApplyListByUserIdApi();
        bodyApi
                .setUserUid(userUid)
                .setBeStatus(type == 1)
                .setGroupId(groupId)
                .setPageNumber(pageNum)
                .setPageSize(pageSize);
        HttpEngine.requestPostWithOwner(this,bodyApi,new SimpleHttpCallback<HttpData<GroupApplyListApi.Result>>(new HttpListener<HttpData<GroupApplyListApi.Result>>() {
            @Override
            public void onSucceed(HttpData<GroupApplyListApi.Result> data) {
                // With no data only the spinners stop; pageNum is not advanced, so the next load
                // more retries the same page.
                if(data.getData() == null){
                    finishRefreshing();
                    return;
                }
                onGroupApplyListLoaded(data,true);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
                finishRefreshing();
            }
        }));
    }

    /**
     * Page 1 replaces the adapter's list and later pages append to it. For example, a first load
     * of 15 records moves pageNum from 1 to 2, and a load more that returns an empty record list
     * marks the end and leaves pageNum at 2.
     */
    public final void onGroupApplyListLoaded(HttpData<GroupApplyListApi.Result> data,boolean needFillGroupNames) {
        if (pageNum == 1) {
            if (data.getData() != null) {
                fillGroupNames(data, needFillGroupNames);
                adapter.setList(data.getData().getRecords());
                // The batch bar is hidden whenever the first page is empty, whatever the type.
                if(null == data.getData().getRecords() || data.getData().getRecords().isEmpty()){
                    binding.bottomLl.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                } else if(type != 1){
                    binding.bottomLl.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (data.getData() != null) {
                fillGroupNames(data, needFillGroupNames);
                adapter.addData(data.getData().getRecords());
            }
        }
        finishRefreshing();
        // Only an explicitly empty record list ends paging; null data or null records fall into
        // the else branch and still advance pageNum.
        if(data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().isEmpty()){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            pageNum++;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Both indicators are stopped because one request serves both refresh and load more, and the
     * caller does not track which one started it.
     */
    public final void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Callers must check that data.getData() is non-null first; this method reads its records
     * without checking.
     */
    public final void fillGroupNames(HttpData<GroupApplyListApi.Result> data,boolean needFillGroupNames) {
        if (needFillGroupNames && data.getData().getRecords() != null) {
            for (GroupApplyListApi.Result.RecordsBean item : data.getData().getRecords()) {
                GroupListEntity groupListEntity = DbManager.getInstance().getGroupListManager().getGroup(item.getGroupId());
                // The locally stored group name takes precedence, and the server's name is kept
                // when the group is not in the local database.
                item.setGroupName(null == groupListEntity ? item.getGroupName() : groupListEntity.getGroupName());
            }
        }
    }
}
