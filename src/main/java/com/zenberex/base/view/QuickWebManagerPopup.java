/*
 * Anchored popup that shows the user's quick-web entries from the server in a six-column grid,
 * over a blurred view of the activity behind it, with a trailing "add" cell. Entries load page by
 * page as the user scrolls. Each successful server deletion is counted, so later page offsets and
 * the end-of-list check stay in line with the shrunken server list. The manage button turns on the
 * adapter's delete mode: delete buttons then ask for confirmation, and tapping an appType 1 entry
 * opens its editor. A tap outside manage mode opens the entry in WebViewActivity, after a password
 * check when the entry requires one. Entries saved in QuickWebSetPopup are merged into the list
 * locally rather than reloaded.
 */
package com.zenberex.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.exception.ServerException;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PositionPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zenberex.base.R;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.adapter.PopQuickWebManagerRvAdapter;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.QuickWebDeleteApi;
import com.zenberex.base.http.api.QuickWebGetListApi;
import com.zenberex.base.quickweb.QuickWebEntity;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.base.view.web.WebViewActivity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class QuickWebManagerPopup extends PositionPopupView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View manageButton;
    public View completeButton;
    /**
     * Created when the field is set up, so it is ready before onCreate adds the add cell.
     */
    public PopQuickWebManagerRvAdapter listAdapter = new PopQuickWebManagerRvAdapter();
    /**
     * Marker entry whose qaUuid is "ICON_ADD". It is kept as the last item, and onItemClick sends
     * it to the add popup.
     */
    public QuickWebEntity addItem;
    /**
     * Lets doMeasure pass only the first measurement through to the popup base class.
     */
    public boolean firstMeasure = true;

    /**
     * One-based number of the next page to request. It goes up only when the server reports that
     * more items remain.
     */
    public int pageNumber = 1;
    public int pageSize = 20;
    /**
     * Items deleted on the server since loading began; they shift later pages back.
     */
    public int deletedCount = 0;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_manager;
    }

    public QuickWebManagerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.srl);
        manageButton = findViewById(R.id.bt_manager);
        completeButton = findViewById(R.id.bt_complete);
        manageButton.setVisibility(View.VISIBLE);
        completeButton.setVisibility(View.GONE);

        ClickUtils.applySingleDebouncing(manageButton, v -> {
            // Manage mode stops a touch outside from closing the popup, so a stray tap during
            // deletion keeps it open. The complete button turns this back on.
            popupInfo.isDismissOnTouchOutside = false;
            manageButton.setVisibility(View.GONE);
            completeButton.setVisibility(View.VISIBLE);
            listAdapter.setDeleteMode(true);
        });
        ClickUtils.applySingleDebouncing(completeButton, v -> {
            popupInfo.isDismissOnTouchOutside = true;
            manageButton.setVisibility(View.VISIBLE);
            completeButton.setVisibility(View.GONE);
            listAdapter.setDeleteMode(false);
        });


        // Only load-more is enabled, so the list grows by paging from loadInitialData and is never
        // refreshed by pulling.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList();
            }
        });
        //高斯模糊其弹窗后面的内容
        setupBlur();

        initRecycler();
        loadInitialData();
    }

    /**
     * Blurs the host activity's content view with radius 5. Each frame is cleared with the window
     * background, and clipping to the background outline gives the blur the same shape as the
     * view's background.
     */
    public final void setupBlur() {
        final float radius = 5f;
        View decorView = getActivity().getWindow().getDecorView();
        //模糊的来源视图
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        //每一帧模糊前先绘制的背景
        Drawable windowBackground = decorView.getBackground();

        BlurView blurView = findViewById(R.id.blurView);
        blurView.setupWith(rootView, new RenderScriptBlur(getActivity()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius);


        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        blurView.setClipToOutline(true);
    }

    private void initRecycler() {
        listAdapter.setOnItemClickListener(this::onItemClick);
        listAdapter.addChildClickViewIds(R.id.bt_delete);
        listAdapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(listAdapter);
        // Six equal columns with 6dp gaps. The false argument leaves the outer edges without
        // spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                6, SizeUtils.dp2px(6), false));
    }

    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity entity = listAdapter.getItem(i);
            if (entity == null) return;


            //显示二次确认的弹窗
            showDeletePopup(entity);

        }
    }

    public final void confirmDelete(QuickWebEntity entity) {
        deleteEntity(entity);
    }

    /**
     * With needPsw true, the call goes through openOrVerify in edit mode. Protected entries are
     * verified there and come back here with needPsw false, while unprotected entries come back
     * directly. So the set popup is built only on the false branch.
     */
    public final void showEditPopup(QuickWebEntity entity, boolean needPsw) {
        if (needPsw) {
            openOrVerify(entity, false);
        } else {
            QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), entity);
            popup.setOnSaveListener(this::onEntitySaved);
            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(false)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup)
                    .show();
        }
    }

    /**
     * The set popup gets a null entity for a new entry. On save it reports through onEntitySaved,
     * which inserts the entry before the add cell.
     */
    public final void showAddPopup() {
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), null);
        popup.setOnSaveListener(this::onEntitySaved);
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(true)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        QuickWebEntity entity = listAdapter.getItem(i);
        if (entity == null) return;

        // The add cell is checked first, so it works in both normal and manage mode.
        if (entity.getQaUuid().equals("ICON_ADD")) {
            showAddPopup();
        } else if (listAdapter.isDeleteMode()) {
            //管理模式下只有 appType 为 1 的条目可以编辑
            if (entity.getAppType() == 1) {
                showEditPopup(entity, true);
            }
        } else {
            openOrVerify(entity, true);

        }
    }


    /**
     * @param entity  数据实体
     * @param feature true 为查看 false 为编辑
     */
    public final void openOrVerify(QuickWebEntity entity, boolean feature) {
        // After a successful check, the verify popup hands the entity to onEntityReady. That
        // method branches on feature in the same way as the unprotected case below.
        if (entity.isQaPwdOpen()) {
            //需要验证密码才能继续
            QuickWebVerifyPswPopup popup = new QuickWebVerifyPswPopup(getActivity(), entity);
            popup.setOnVerifyListener(entity1 -> onEntityReady(feature, entity1));
            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(true)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();

        } else {
            //不需要密码直接继续
            if (feature) {
                openWebView(entity);
            } else {
                showEditPopup(entity, false);

            }
        }
    }

    public final void onEntityReady(boolean openFeature, QuickWebEntity entity) {
        if (openFeature) {
            openWebView(entity);
        } else {
            showEditPopup(entity, false);
        }
    }

    /**
     * The popup is dismissed after the page is started, so it does not stay over the new page.
     */
    public final void openWebView(QuickWebEntity entity) {
        WebViewActivity.start(ActivityUtils.getTopActivity(), entity);
        dismiss();
    }

    public final void showDeletePopup(QuickWebEntity entity) {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(getActivity(),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_title),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_tips));
        popup.setOnConfirmClickListener(() -> confirmDelete(entity));
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Existing entries are found through QuickWebEntity.equals. A new entry goes at size - 1, just
     * before the add cell, which is expected to be last. For example, [a, b, ADD] has size 3, the
     * entry goes in at index 2, and the list becomes [a, b, new, ADD].
     */
    public final void onEntitySaved(QuickWebEntity entity) {

        if (entity == null) return;
        int index = listAdapter.getData().indexOf(entity);
        if (index >= 0) {
            //保留原条目的 appType 和删除权限
            entity.setAppType(listAdapter.getData().get(index).getAppType());
            entity.setAllowUserDelete(listAdapter.getData().get(index).getAllowUserDelete());
            //已在列表中，替换原条目
            listAdapter.getData().set(index, entity);
        } else {
            //否则是新增，插入到添加按钮之前
            listAdapter.getData().add(listAdapter.getData().size() - 1, entity);
        }
        listAdapter.notifyDataSetChanged();
    }

    private void showLoading() {
        // A loading dialog appears only when the host is a BaseActivity. Otherwise deletion runs
        // with no dialog.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    private void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    @Override
    public void doMeasure() {
        // Only the first call is measured. Later calls do nothing, so the popup keeps its first
        // layout as pages are added.
        if (firstMeasure) {
            super.doMeasure();
            firstMeasure = false;
        }

    }

    public final void loadInitialData() {
        // The add cell is put in before the first request, so the grid shows it even when loading
        // fails.
        addItem = new QuickWebEntity();
        addItem.setQaUuid("ICON_ADD");
        listAdapter.addData(addItem);
        loadList();
    }

    /**
     * Deletions move the server list back. For example, after three deletions, page 2 of size 20
     * starts at 20 - 3 = 17, not 20.
     */
    public final void loadList() {
        // Offset is pageSize * (pageNumber - 1) less deletedCount, e.g. page 3 of size 20 starts at 40
        // when nothing was deleted.
        HttpEngine.requestPostWithOwner(this, new QuickWebGetListApi()
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (pageNumber - 1) - deletedCount),
                new SimpleHttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebGetListApi.Response> data) {
                        if (data.getData() != null) {
                            if (data.getData().getItems() != null) {
                                //移除添加item
                                listAdapter.remove(addItem);
                                //重新添加
                                data.getData().getItems().add(addItem);

                                // The add cell was removed and then appended to the new page, so
                                // after addData it is again the last item.
                                listAdapter.addData(data.getData().getItems());
                                // Example with total 45: page 2 gives 40 < 45, so pageNumber
                                // becomes 3. Page 3 gives 60 >= 45, so loading ends. Items deleted
                                // meanwhile are taken off, as the total no longer counts them.
                                if (pageNumber * pageSize - deletedCount >= data.getData().getTotalCount()) {
                                    //加载完了所有的
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    //还有其他的
                                    pageNumber++;
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }
                        // This runs after every success, including when data or items are null, so
                        // the load-more indicator always stops.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                        // A failure leaves pageNumber as it was, so the next load-more asks for
                        // the same page again.
                        refreshLayout.finishLoadMore();
                    }
                });

    }

    /**
     * The loading dialog is hidden on both the success and failure paths. A null or false result
     * goes into onFail with a generic message, so it is handled like any other error.
     */
    public final void deleteEntity(QuickWebEntity entity) {
        showLoading();
        HttpEngine.requestPostWithOwner(this, new QuickWebDeleteApi()
                .setQaUuid(entity.getQaUuid()).setAppType(String.valueOf(entity.getAppType())),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // The null check comes before unboxing the Boolean.
                        if (data.getData() != null && data.getData()) {
                            hideLoading();
                            ToastUtil.show(R.string.pop_quick_web_manager_delete_toast_success);
                            listAdapter.remove(entity);
                            // The count goes up only after a confirmed deletion, and loadList
                            // subtracts it from both the next offset and the end check.
                            deletedCount++;
                            listAdapter.notifyDataSetChanged();
                        } else {
                            onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideLoading();
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

}
