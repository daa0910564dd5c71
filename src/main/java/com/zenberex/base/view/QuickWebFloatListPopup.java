/*
 * Full-screen popup that lists the quick-web entries cached by QuickWebManager. From it the user
 * can open an entry, remove one, or clear the whole list with two taps. While the popup is shown,
 * the floating button from QuickWebFloatPopHelper is hidden. On dismiss the button comes back only
 * if the cache still holds entries. Opening, removing and clearing all first read the top
 * activity. When that activity is a WebViewActivity, its entity is compared with the one being
 * acted on, so the page in view is handled on its own.
 */
package com.zenberex.base.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.zenberex.base.R;
import com.zenberex.base.adapter.PopQuickWebFloatListRvAdapter;
import com.zenberex.base.quickweb.QuickWebEntity;
import com.zenberex.base.quickweb.QuickWebFloatPopHelper;
import com.zenberex.base.quickweb.QuickWebManager;
import com.zenberex.base.view.custom.xdivider.builder.XLinearBuilder;
import com.zenberex.base.view.web.WebViewActivity;

public class QuickWebFloatListPopup extends FullScreenPopupView {

    public View areaView;
    public View subareaView;
    public RecyclerView recyclerView;
    public PopQuickWebFloatListRvAdapter popAdapter;
    public View clearView;
    public View clearConfirmView;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_float_list;
    }

    public QuickWebFloatListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        areaView = findViewById(R.id.area);
        subareaView = findViewById(R.id.subarea);
        recyclerView = findViewById(R.id.rv);
        clearView = findViewById(R.id.bt_clear);
        clearConfirmView = findViewById(R.id.bt_clear_confirm);
        // Clear starts visible and its confirm button hidden, so clearing always takes two taps:
        // onClearClick swaps them, and only the confirm button clears.
        clearView.setVisibility(View.VISIBLE);
        clearConfirmView.setVisibility(View.GONE);
        initList();

        // A tap on either outer area closes the popup. Single debouncing drops repeated quick taps
        // on the same view.
        ClickUtils.applySingleDebouncing(areaView, v -> {
            dismiss();
        });
        ClickUtils.applySingleDebouncing(subareaView, v -> {
            dismiss();
        });
        ClickUtils.applySingleDebouncing(clearView, this::onClearClick);
        ClickUtils.applySingleDebouncing(clearConfirmView, this::onClearConfirmClick);
    }

    private void initList() {

        popAdapter = new PopQuickWebFloatListRvAdapter();
        popAdapter.setOnItemClickListener(this::onItemClick);
        popAdapter.addChildClickViewIds(R.id.bt_close);
        popAdapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(popAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Rows are separated by 12-unit gaps with a transparent divider, so only space is drawn
        // between them.
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(12f)
                .setColor(Color.TRANSPARENT).build());

        // The list is filled from the cache only here. Later removals update the manager and the
        // adapter one by one, in removeItem.
        popAdapter.setList(QuickWebManager.getInstance().getCacheQuickWebList());
    }

    /**
     * Entries that getItem returns as null are ignored. Any other entry goes through openEntity,
     * which may reuse the page already open.
     */
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        QuickWebEntity entity = popAdapter.getItem(i);
        if (entity == null) return;

        openEntity(entity);
    }

    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Only the close button registered in initList is handled. Other child views fall through
        // silently.
        if (view.getId() == R.id.bt_close) {
            QuickWebEntity entity = popAdapter.getItem(i);
            if (entity == null) return;

            removeItem(entity);
        }
    }

    /**
     * The flag passed to removeEntity is true unless the removed entry is the one the top
     * WebViewActivity is showing. For example, removing the page in view passes false, and
     * removing any other entry passes true.
     */
    public final void removeItem(QuickWebEntity entity) {
        QuickWebEntity topEntity = null;
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            topEntity = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }
        QuickWebManager.getInstance().removeEntity(entity, topEntity == null || !topEntity.equals(entity));
        // The adapter is updated on its own, apart from the manager, so the row disappears even
        // though the list is not reloaded from the cache.
        popAdapter.remove(entity);
        popAdapter.notifyDataSetChanged();

        // When the last entry is removed, the float is hidden and the popup closed. onDismiss then
        // finds the cache empty and does not show the float again.
        if (QuickWebManager.getInstance().getCacheQuickWebList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
            //如果列表没东西了，那么直接关闭弹窗吧
            dismiss();
        }
    }

    private void onClearClick(View view) {
        //显示确定清除
        clearView.setVisibility(View.GONE);
        clearConfirmView.setVisibility(View.VISIBLE);
    }

    private void onClearConfirmClick(View view) {
        closeAndClear();
    }

    public final void closeAndClear() {
        //如果当前页正在浏览收藏了的网页，那么跳过他吧，供他继续用
        //如果当前页恰好不是收藏了的网页，那么清除一切
        QuickWebEntity topEntity = null;
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            topEntity = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }
        if (topEntity != null) {
            QuickWebManager.getInstance().keepOnly(topEntity);
        } else {
            QuickWebManager.getInstance().clearAll();
        }

        // The float is hidden before dismiss. onDismiss shows it again only if the cache is still
        // not empty after keepOnly or clearAll.
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        dismiss();
    }

    /**
     * If the top activity is a WebViewActivity showing a different entry, it is finished before
     * the new page starts. In every case the popup closes afterwards.
     */
    private void openEntity(QuickWebEntity entity) {
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            WebViewActivity activity = (WebViewActivity) ActivityUtils.getTopActivity();
            if (entity.equals(activity.getQuickWebEntity())) {
                //如果当前打开的页面和现在要打开的页面一样，那么直接关闭弹窗
                dismiss();
                return;
            } else {
                //否则就是正常打开的情况
                activity.finish();
            }
        }

        WebViewActivity.start(ActivityUtils.getTopActivity(), entity);
        dismiss();
    }

    @Override
    public void onShow() {
        // Hiding with false here and with true when the list empties are the two modes used. Which
        // one applies is up to QuickWebFloatPopHelper.
        super.onShow();
        //先隐藏按钮
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(false);
    }

    @Override
    public void onDismiss() {
        // The float is shown again on the current top activity, which may be a newly started
        // WebViewActivity after openEntity.
        super.onDismiss();
        //如果还有数据，那么重新显示它
        if (!QuickWebManager.getInstance().getCacheQuickWebList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }

    }
}
