// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup, not served by any registry): a
// titled list in the middle of the window; a pick reaches the OnSelectListener. The bound layout
// holds a RecyclerView "recyclerView" and may hold a "tv_title" and a "tv_cancel" that closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class CenterListPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final TextListAdapter adapter;
    private CharSequence title;

    public CenterListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        adapter = new TextListAdapter(this, bindItemLayoutId);
    }

    @Override
    protected int getImplLayoutId() {
        // A 0 id gives 0 here, so onCreate builds a bare list with no title view, whereas XPopup
        // falls back to its own list layout with a title.
        return bindLayoutId;
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        adapter.data = data;
        adapter.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setCheckedPosition(int position) {
        adapter.checkedPosition = position;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener listener) {
        adapter.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        View impl = getPopupImplView();
        RecyclerView list = impl == null ? null : TextListAdapter.find(impl, "recyclerView");
        if (list == null) {
            list = new VerticalRecyclerView(getContext());
            popupContainer.addView(list);
            popupContainer.setBackgroundColor(popupInfo.isDarkTheme ? 0xFF333333 : 0xFFFFFFFF);
        }
        list.setAdapter(adapter);
        TextView titleView = impl == null ? null : TextListAdapter.find(impl, "tv_title");
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        View cancel = impl == null ? null : TextListAdapter.find(impl, "tv_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> dismiss());
    }
}
