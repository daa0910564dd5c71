// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup, not served by any registry): a list
// of texts (with icons) attached to an anchor view; a pick reaches the OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class AttachListPopupView extends AttachPopupView {
    private final int bindLayoutId;
    private final TextListAdapter adapter;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        adapter = new TextListAdapter(this, bindItemLayoutId);
    }

    @Override
    protected int getImplLayoutId() {
        // A 0 id is returned as 0 here, so onCreate builds a bare list, unlike XPopup, which falls
        // back to its own list layout.
        return bindLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        adapter.data = data;
        adapter.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        adapter.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        View impl = getPopupImplView();
        RecyclerView list = impl == null ? null : TextListAdapter.find(impl, "recyclerView");
        if (list == null) {
            list = new VerticalRecyclerView(getContext());
            attachPopupContainer.addView(list);
        }
        list.setAdapter(adapter);
        attachPopupContainer.setBackground(XPopupUtils.createDrawable(
                popupInfo.isDarkTheme ? 0xFF333333 : 0xFFFFFFFF, popupInfo.borderRadius));
    }
}
