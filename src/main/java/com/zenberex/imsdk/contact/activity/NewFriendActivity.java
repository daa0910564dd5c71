/*
 * Shows the logged-in user's friend applications, fetched page by page from the server, and lets
 * the user open the other party's details, pass an application, or swipe to ignore it. Each
 * fetched page drops rows whose hash key is in the map returned by getPending(). Ignoring a row
 * saves a local entity and reloads that map. Rows reported by the adapter's exposure listener are
 * collected and recorded locally when scrolling goes idle and again on destroy. pageNumber is
 * shared by refresh, load-more, pass and the fetch callbacks, which roll it back when a later page
 * fails.
 */
package com.zenberex.imsdk.contact.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.internal.tool.TimeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.imsdk.contact.ContactInitializer;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.adapter.NewFriendAdapter;
import com.zenberex.imsdk.contact.api.ApplyListApi;
import com.zenberex.imsdk.contact.api.PassApplyApi;
import com.zenberex.imsdk.contact.databinding.ActivityNewFriendBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.FriendApplyEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewFriendActivity extends BaseActivity<ActivityNewFriendBinding> {

    /**
     * Backing list handed to the adapter; fetchApplyList clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> applyList = new ArrayList<>();
    public NewFriendAdapter adapter;
    /**
     * Keyed by application hash key and used to filter every fetched page, so it must be loaded in
     * initView before loadApplies runs.
     */
    public Map<String, FriendApplyEntity> friendApplyMap;
    /**
     * Rows shown on screen but not yet recorded; each row is added at most once, by equals, until
     * the next flush.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> exposedApplyList = new ArrayList<>();

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the result API requires.
     */
    public ActivityResultLauncher<Intent> contactDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onContactResult);

    /**
     * One-based page index; the request offset is pageSize * (pageNumber - 1), e.g. page 3 with
     * size 20 starts at row 40.
     */
    public int pageNumber = 1;
    public int pageSize = 20;

    /**
     * Returns RESULT_OK like the system back path in onHandleOnBackPressed, so the caller sees the
     * same result either way.
     */
    private void onBackClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.srlRefresh);
        setTitle(getString(R.string.contact_new_friend));
        friendApplyMap = DbManager.getInstance().getFriendApplyManager().getPending();
        adapter = new NewFriendAdapter(R.layout.item_contact_new_friend, applyList);
        mBinding.rvContactNewFriend.setAdapter(adapter);
        mBinding.rvContactNewFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recording waits until scrolling is idle so that rows flung past are batched; the
                // list is cleared after the flush so the same rows are not recorded twice.
                if (!isFinishing() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止后才记录好友申请
                    for (ApplyListApi.ApplyListResult.RowsBean bean : exposedApplyList){
                        DbManager.getInstance().getFriendApplyManager().recordApply(bean.getBeStatus(),bean.getHashKey());
                    }
                    exposedApplyList.clear();
                }
            }
        });
        adapter.setOnItemClickListener(new NewFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemChildClick(SwipeMenuLayout viewCache, int position) {
                // The position comes from the swipe menu and is checked against the current data
                // size before the row is read.
                if (position >= 0 && position < getAdapter().getData().size()) {
                    ApplyListApi.ApplyListResult.RowsBean rowsBean = getAdapter().getItem(position);
                    // The entity is keyed by the row's hash key, with the current time stored as a
                    // string.
                    FriendApplyEntity entity = new FriendApplyEntity(rowsBean.getHashKey(), 2, TimeUtils.getCurrentTime() + "", -1);
                    DbManager.getInstance().getFriendApplyManager().save(entity);//忽略后 记录到本地
                    // The map is re-read so that later page fetches filter against what is now
                    // stored locally.
                    friendApplyMap = DbManager.getInstance().getFriendApplyManager().getPending();//对此条申请忽略后 friendApplyMap更新
                    getAdapter().remove(rowsBean);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ApplyListApi.ApplyListResult.RowsBean rowsBean = getAdapter().getItem(position);
                if (view.getId() == R.id.contact_item_new_friend_root) {
                    //查看好友详情
                    String contactId = rowsBean.getFromUserUid();
                    boolean isWaitPassVerification = true;
                    // Trace: sender is another user with beStatus 0 gives that sender and waiting
                    // true; sender is the logged-in user gives beUserUid and waiting false;
                    // beStatus 1 always gives waiting false.
                    if (rowsBean.getBeStatus() == 1) {
                        if (contactId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                            contactId = rowsBean.getBeUserUid();
                        }
                        isWaitPassVerification = false;
                    }
                    if (contactId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                        contactId = rowsBean.getBeUserUid();
                        isWaitPassVerification = false;
                    }
                    Intent contactDetailIntent = new Intent(NewFriendActivity.this, ContactDetailActivity.class);
                    contactDetailIntent.putExtra("userId", contactId);
                    contactDetailIntent.putExtra("isWaitPassVerification", isWaitPassVerification);
                    contactDetailIntent.putExtra("isFromNewFriend", true);
                    // The detail screen's result comes back through onContactResult.
                    contactDetailLauncher.launch(contactDetailIntent);
                } else if (view.getId() == R.id.tv_item_new_friend_status) {
                    //通过验证
                    passApply(rowsBean);
                }
            }
        });
        adapter.setOnExposureListener(new NewFriendAdapter.onExposureListener() {
            @Override
            public void onExposure(ApplyListApi.ApplyListResult.RowsBean bean) {
                // The adapter may report the same row repeatedly while it stays visible; the
                // contains check keeps one entry per row.
                if (!exposedApplyList.contains(bean)){
                    exposedApplyList.add(bean);
                }
            }
        });
        // First fetch, with pageNumber still at 1.
        loadApplies();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        setResult(RESULT_OK);
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        // Rows exposed after the last idle scroll are flushed here, before super.onDestroy, so
        // they are recorded even without a final idle event.
        if (exposedApplyList.size() > 0) {
            for (ApplyListApi.ApplyListResult.RowsBean bean : exposedApplyList) {
                //退出页面时更新下状态
                DbManager.getInstance().getFriendApplyManager().recordApply(bean.getBeStatus(), bean.getHashKey());
            }
        }

        //通知刷新好友申请数
        LiveDataBus.get().with("updateFriendApplyNum").setValue(true);
        super.onDestroy();
    }

    private void loadApplies() {
        fetchApplyList();
    }

    /**
     * Sets the empty layout only once, however many times the first page fails or comes back
     * empty.
     */
    public final void ensureEmptyView() {
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(R.layout.layout_empty_apply);
        }
    }


    public final void fetchApplyList() {
        // The dialog is hidden in both onFail and onSucceed.
        showLoadingDialog("");
        HttpEngine.requestPostWithOwner(this, new ApplyListApi()
                        .setPageNumber(pageNumber)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (pageNumber - 1))
                        .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                , new SimpleHttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        // A failed first page shows the empty view; a failed later page decrements
                        // pageNumber, so a load-more that moved 2 to 3 and failed goes back to 2
                        // and the next attempt asks for page 3 again.
                        if (pageNumber == 1) {
                            ensureEmptyView();
                        } else {
                            pageNumber--;
                        }
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(HttpData<ApplyListApi.ApplyListResult> result) {
                        // Missing data on page 1 shows the empty view without clearing applyList;
                        // on a later page it is taken as the end and turns load-more off.
                        if (result.getData() == null || result.getData().getRows() == null) {
                            if (pageNumber == 1) {
                                ensureEmptyView();
                            } else {
                                mBinding.srlRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            // A fresh first page replaces the list and turns load-more back on,
                            // since an earlier empty later page may have turned it off.
                            if (pageNumber == 1) {
                                applyList.clear();
                                mBinding.srlRefresh.setEnableLoadMore(true);
                            }
                            List<ApplyListApi.ApplyListResult.RowsBean> rowsList = new ArrayList<>();
                            // Rows whose hash key is in the map are skipped; with an empty map the
                            // whole page is kept.
                            if (!friendApplyMap.isEmpty()){
                                for (int i = 0; i < result.getData().getRows().size(); i++) {
                                    if (!friendApplyMap.containsKey(result.getData().getRows().get(i).getHashKey())){
                                        rowsList.add(result.getData().getRows().get(i));
                                    }
                                }
                            }else{
                                rowsList.addAll(result.getData().getRows());
                            }
                            applyList.addAll(rowsList);
                            adapter.notifyDataSetChanged();
                        }
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                        hideDialog();
                    }
                });
    }

    /**
     * Passes the application by sending the logged-in user's id together with the requester's id.
     */
    public final void passApply(ApplyListApi.ApplyListResult.RowsBean rowsBean) {
        String userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        String friendUid = rowsBean.getFromUserUid();
        HttpEngine.requestPostWithOwner(this, new PassApplyApi().setUserUid(userUid).setFriendUserUid(friendUid)
                , new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Anything other than an explicit TRUE, null included, ends here with no
                        // reload.
                        if (!Boolean.TRUE.equals(data.getData())) {
                            return;
                        }
                        // Back to page 1 so the reload replaces the list instead of appending to
                        // it.
                        pageNumber = 1;
                        ContactInitializer.onFriendApplyPassed(friendUid, userUid);
                        loadApplies();
                    }
                });
    }

    private void onContactResult(ActivityResult result) {
        // Only a RESULT_OK reply that carries a non-empty contactId goes on to refresh the list.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String contactId = data.getStringExtra("contactId");
        if (TextUtils.isEmpty(contactId)) {
            return;
        }
        for (ApplyListApi.ApplyListResult.RowsBean bean : applyList) {
            String fromUserUid = bean.getFromUserUid();
            if (fromUserUid.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                fromUserUid = bean.getBeUserUid();
            }
            if (contactId.equals(fromUserUid)) {

                break;
            }
        }
        // Triggers the refresh listener set in onEvent, which resets to page 1 and fetches again.
        mBinding.srlRefresh.autoRefresh();
    }

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page.
                pageNumber = 1;
                loadApplies();
            }
        });
        mBinding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before fetching; the fetch's failure path decrements it back.
                pageNumber++;
                loadApplies();
            }
        });
        click(mIvLeftBack, this::onBackClick);
    }

    /**
     * Used inside the item-child callback, where its parameter named adapter hides this field.
     */
    private NewFriendAdapter getAdapter() {
        return adapter;
    }

}
