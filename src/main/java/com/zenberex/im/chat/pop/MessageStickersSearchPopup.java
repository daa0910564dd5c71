/*
 * Shows a bottom sheet for searching stickers by name within searchScope, with results in a
 * four-column grid that pages in more results when the user pulls to load more. Pressing Enter
 * saves the keyword and requests page 1; each successful non-empty page advances pageIndex so the
 * next load-more fetches the following page, and onDismiss resets the keyword and page. A tap
 * hands the chosen sticker to the OnActionListener and closes the sheet, while a long press opens
 * a save confirmation above the sticker. show registers its own soft-keyboard listener, which
 * slides the content up by the keyboard height and back to zero when the keyboard hides, keeping
 * the largest content height seen in maxPopupHeight.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.view.custom.xdivider.builder.XGridBuilder;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.zenberex.im.chat.api.StickersSearchListApi;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

import java.util.ArrayList;

/**
 * description  ：搜索贴纸
 */
public class MessageStickersSearchPopup extends BottomPopupView {
    /**
     * Sent as the user uid field of every search request.
     */
    public String searchScope;
    public String searchKeyword;
    public String subtitle;

    public View moreButton;
    public View noSearchIcon;
    public View noSearchText;
    public View noSearchArea;
    public SmartRefreshLayout refreshLayout;
    public EditText searchEdit;
    public RecyclerView stickersRecycler;
    /**
     * Page numbers start at 1; a request for page 3 with size 30 sends a start offset of 60.
     */
    public int pageSize;
    public int pageIndex;

    public FrgStickersMallFeaturedRvAdapter stickersAdapter;
    public OnActionListener actionListener;
    public int keyboardHeight ;
    /**
     * Grows only, through Math.max in translatePopup and resetPopupPosition, and is the height
     * passed to every applyPopupSize call.
     */
    public int maxPopupHeight ;

    @Override
    public void onCreate() {
        super.onCreate();
        moreButton = findViewById(R.id.bt_more);
        noSearchArea = findViewById(R.id.area_no_search);
        noSearchIcon = findViewById(R.id.iv_no_search);
        noSearchText = findViewById(R.id.tv_no_search);
        refreshLayout = findViewById(R.id.srl);
        searchEdit = findViewById(R.id.et_search);
        stickersRecycler = findViewById(R.id.rv);
        // Only loading more is enabled; a new search starts from Enter in the search box, not from
        // pull-to-refresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the keyword saved at the last Enter, not the box's current text, so typed
                // but unsubmitted text does not change the next page.
                requestSearchResults(searchKeyword);
            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        // Reports onCancel before closing, while the close icon above only dismisses without
        // telling the listener.
        moreButton.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCancel();
            }
            dismiss();
        });
        // onSearchKey always returns false, so the EditText still gets its normal handling of
        // every key.
        searchEdit.setOnKeyListener((v, keyCode, event) ->onSearchKey(v, keyCode, event));

        initRecyclerView();
        // Runs after initRecyclerView so the first state reflects the empty keyword set in the
        // constructor: hint shown, list hidden.
        updateViewVisibility();
    }

    public MessageStickersSearchPopup(@NonNull Context context, String searchScope, String subtitle, OnActionListener actionListener) {
        super(context);
        this.searchScope = searchScope;
        this.pageSize = 30;
        this.pageIndex = 1;
        // The adapter is made here rather than in onCreate, so it and its data belong to the popup
        // object, not to one inflation of the layout.
        this.stickersAdapter = new FrgStickersMallFeaturedRvAdapter();
        this.subtitle = subtitle;
        this.actionListener = actionListener;
        this.keyboardHeight = 0;
        this.maxPopupHeight = 0;
        this.searchKeyword = "";
        this.pageIndex = 1;
    }

    public final void updateViewVisibility(){
        // With an empty keyword the hint and the more button show and the list hides; with a
        // keyword and no results the list shows with its empty view and the more button stays;
        // only a keyword with results hides the more button.
        moreButton.setVisibility(TextUtils.isEmpty(searchKeyword) || stickersAdapter.getData().isEmpty() ? VISIBLE : GONE);
        noSearchIcon.setVisibility(TextUtils.isEmpty(searchKeyword) ? VISIBLE : GONE);
        noSearchText.setVisibility(TextUtils.isEmpty(searchKeyword) ? VISIBLE : GONE);
        refreshLayout.setVisibility(TextUtils.isEmpty(searchKeyword) ? GONE : VISIBLE);
    }

    public final boolean onSearchKey(View v, int keyCode, KeyEvent event){
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            // Acting only on ACTION_DOWN keeps the matching key-up of one Enter press from firing
            // a second search.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                pageIndex = 1;
                // Clears any earlier end-of-data state, so load-more works again for the new
                // keyword.
                refreshLayout.setNoMoreData(false);
                Editable editableText = searchEdit.getEditableText();
                // An empty box clears the results locally without a request and shows the hint
                // again.
                if (editableText.length() == 0) {
                    searchKeyword = "";
                    stickersAdapter.setList(new ArrayList<>());
                    updateViewVisibility();
                } else {
                    this.searchKeyword = editableText.toString();
                    requestSearchResults(editableText.toString());
                }
                KeyboardUtils.hideSoftInput(MessageStickersSearchPopup.this);
            }
        }
        return false;
    }

    public void moveUpForKeyboard(int keyboardHeight, BasePopupView pop) {
        this.keyboardHeight = keyboardHeight;
        // Posted so the move runs after the pending layout pass, when the content and
        // implementation heights are measured.
        pop.post(new Runnable() {
            @Override
            public void run() {
                translatePopup(MessageStickersSearchPopup.this.keyboardHeight, pop);
            }
        });

    }

    /**
     * Does nothing unless popupInfo is set and its isMoveUpToKeyboard flag is true. The content height is taken as
     * the smaller of the content and measured implementation heights. The largest such value seen
     * is kept, so the popup never shrinks while the keyboard toggles.
     */
    public final void translatePopup(int keyboardHeight, BasePopupView pop) {
        PopupInfo popupInfo = pop.popupInfo;
        if (popupInfo != null && popupInfo.isMoveUpToKeyboard) {
            int contentHeight = pop.getPopupContentView().getHeight();
            if (pop.getPopupImplView() != null) {
                contentHeight = Math.min(contentHeight, pop.getPopupImplView().getMeasuredHeight());
            }
            this.maxPopupHeight = Math.max(this.maxPopupHeight, contentHeight);

            // The height is capped at half the screen while the keyboard is up; on a 2000-pixel
            // screen the sheet can be at most 1000 pixels tall.
            XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(),
                    getMaxWidth(),
                    (int) (ScreenUtils.getScreenHeight() * 0.5),
                    getPopupWidth(),
                    maxPopupHeight,
                    null);
            // Lifts the content by exactly the keyboard height over 180 ms.
            pop.getPopupContentView().animate().translationY(-keyboardHeight)
                    .setDuration(180).setInterpolator(new LinearOutSlowInInterpolator()).start();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss and uses getMaxHeight rather than the half-screen cap, undoing
        // the limit set in translatePopup.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(),
                getMaxWidth(),
                getMaxHeight(),
                getPopupWidth(),
                maxPopupHeight,
                null);
    }

    /**
     * Unlike translatePopup it does not check isMoveUpToKeyboard, so it always resizes and slides
     * the content back to zero offset over 100 ms.
     */
    public void resetPopupPosition(BasePopupView pop) {
        int contentHeight = pop.getPopupContentView().getHeight();
        if (pop.getPopupImplView() != null) {
            contentHeight = Math.min(contentHeight, pop.getPopupImplView().getMeasuredHeight());
        }
        this.maxPopupHeight = Math.max(this.maxPopupHeight, contentHeight);

        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(),
                getMaxWidth(),
                getMaxHeight(),
                getPopupWidth(),
                maxPopupHeight,
                null);
        pop.getPopupContentView().animate().translationY(0)
                .setInterpolator(new LinearInterpolator()).setDuration(100).start();
    }

    @Override
    public BasePopupView show() {
        super.show();
        // Posted to the activity's content view so the listener is set up on a later pass of the
        // main thread, after the current show call has returned.
        getActivity().getWindow().getDecorView().findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                // Any keyboard listener already held for this popup on the host window is removed
                // first, so only the one below reacts to keyboard changes.
                KeyboardUtils.removeLayoutChangeListener(getHostWindow(), MessageStickersSearchPopup.this);
                KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), MessageStickersSearchPopup.this, new KeyboardUtils.OnSoftInputChangedListener() {
                    //键盘的监听
                    @Override
                    public void onSoftInputChanged(int height) {
                        onKeyboardHeightChange(height);
                        if(popupInfo != null && popupInfo.xPopupCallback != null)
                            popupInfo.xPopupCallback.onKeyBoardStateChanged(MessageStickersSearchPopup.this, height);

                        // A height of 0 means the keyboard has closed: the reset is posted to run
                        // after layout, and any other height lifts the sheet by that amount.
                        if (height == 0) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    resetPopupPosition(MessageStickersSearchPopup.this);
                                }
                            });
                            hasMoveUp = false;
                        } else {
                            moveUpForKeyboard(height, MessageStickersSearchPopup.this);
                            hasMoveUp = true;
                        }
                    }
                });

            }

        });

        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_stickers_search;
    }

    /**
     * Reads pageIndex and pageSize at call time, so pageIndex must be set before calling; Enter
     * resets it to 1, load-more reuses the advanced value.
     */
    private void requestSearchResults(String searchKeyword) {
        HttpEngine.requestGetWithOwner(this, new StickersSearchListApi()
                .setUserUid(searchScope)
                .setName(searchKeyword)
                .setPageNumber(pageIndex)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (pageIndex - 1)),
                new SimpleHttpCallback<HttpData<StickersSearchListApi.Response>>(new HttpListener<>()){
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                        refreshLayout.finishLoadMore();
                        updateViewVisibility();
                    }
                    @Override
                    public void onSucceed(HttpData<StickersSearchListApi.Response> data) {
                        if (data.getData() != null && data.getData().getRecords() != null) {
                            // Page 1 replaces the list and later pages append; with size 30, a
                            // first search returning 30 records moves pageIndex to 2, and a later
                            // empty page stops load-more without advancing.
                            if (pageIndex == 1) {
                                stickersAdapter.setList(data.getData().getRecords());
                            } else {
                                stickersAdapter.addData(data.getData().getRecords());
                            }
                            // Only an empty page ends paging; a short page such as 12 of 30 still
                            // advances pageIndex and allows one more request.
                            if (data.getData().getRecords().isEmpty()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                pageIndex++;
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        updateViewVisibility();
                    }
                });
    }

    private void initRecyclerView(){
        // Inflated with no parent; the adapter shows it in place of the grid when the list is
        // empty.
        stickersAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_list, null));
        stickersRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        stickersRecycler.addItemDecoration(new XGridBuilder(getContext())
                .setHLineSpacing(20f)
                .setVLineSpacing(16f)
                .build());
        stickersRecycler.setAdapter(stickersAdapter);

        stickersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // getItemOrNull returns null for a position outside the current data, which the
                // guard below ignores.
                StickersBean stickersBean = stickersAdapter.getItemOrNull(position);
                if (stickersBean == null) {
                    return;
                }
                if (actionListener != null) {
                    // The sticker's id is copied into its stickers key before it is handed out,
                    // for both selecting and saving. Without a listener a tap does nothing and the
                    // sheet stays open.
                    stickersBean.setStickersKey(stickersBean.getId());
                    actionListener.onStickerSelected(stickersBean);
                    dismiss();
                }
            }
        });

        stickersAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StickersBean stickersBean = stickersAdapter.getItemOrNull(position);
                if (stickersBean == null) {
                    // Returning true consumes the long press, so no tap is reported after it.
                    return true;
                }
                showSaveConfirmPopup(view, stickersBean);
                return true;
            }
        });
    }

    public final void showSaveConfirmPopup(View view, StickersBean stickers) {
        // Without an activity there is nothing to build the confirmation on, so it returns.
        if (getActivity() == null) {
            return;
        }
        StickersConfirmPopup popup = new StickersConfirmPopup(getActivity(),
                StringUtils.getString(R.string.chat_stickers_save), false);
        popup.setOnConfirmClickListener(new StickersConfirmPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (actionListener != null) {
                    stickers.setStickersKey(stickers.getId());
                    actionListener.onStickerSaved(stickers);
                }
            }

            @Override
            public void onSubAction() {

            }
        });
        // The confirmation is anchored to the pressed sticker, shown above it and centered
        // horizontally, and destroyed when dismissed so each long press builds a fresh one.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(view)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .popupPosition(PopupPosition.Top)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Resets the keyword and page so the next search starts from page 1.
        this.searchKeyword = "";
        this.pageIndex = 1;
    }

    public interface OnActionListener {
        void onStickerSelected(StickersBean stickers);
        void onCancel();
        void onStickerSaved(StickersBean stickers);
    }
}
