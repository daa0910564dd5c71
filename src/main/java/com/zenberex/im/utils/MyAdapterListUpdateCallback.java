/*
 * Forwards DiffUtil list updates to the conversation adapter. Each position is shifted by the
 * adapter's header count so that data-list indices line up with adapter positions that include the
 * headers.
 */
package com.zenberex.im.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.zenberex.im.adapter.ConversationAdapter;
import com.zenberex.im.view.layoutmanager.OffsetLinearLayoutManager;

// 自定义的 AdapterListUpdateCallback，位置需加上头部布局数量
public final class MyAdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    public final ConversationAdapter adapter;
    public final OffsetLinearLayoutManager layoutManager;

    public MyAdapterListUpdateCallback(@NonNull ConversationAdapter adapter, OffsetLinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onInserted(int position, int count) {
        // For example, with 1 header, an insert at data index 0 becomes adapter position 1.
        int newPosition = position + adapter.getHeaderLayoutCount();
        adapter.notifyItemRangeInserted(newPosition, count);
        // Without a layout manager, only the range insert is reported.
        if (layoutManager == null) return;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // When the insert lands at or before the first visible row, with both sides offset by the
        // header count, the whole adapter is refreshed after the range notification.
        if (firstVisibleItemPosition + adapter.getHeaderLayoutCount() >= newPosition) {
            // 插入的位置在可见的布局之前
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        // Removal, move and change only shift positions by the header count; they never trigger a
        // full refresh.
        adapter.notifyItemRangeRemoved(position + adapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition + adapter.getHeaderLayoutCount(), toPosition + adapter.getHeaderLayoutCount());
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position + adapter.getHeaderLayoutCount(), count, payload);
    }
}
