/*
 * Renders a group-header row in a two-level selectable list. Each bind sets the title, recomputes
 * the header's selected flag from how many of its children are selected, and swaps the select and
 * arrow icons to match. It also attaches click handlers: a tap on the select icon goes to the
 * listener, and a tap on the arrow or the title expands or collapses this header through the
 * adapter extension. The static counting helpers share a one-element int array that works as a
 * mutable counter inside the lambda.
 */
package com.zenberex.imsdk.contact.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.adapter.BaseNodeAdapterExtKt;
import com.zenberex.imsdk.contact.bean.FirstNode;
import com.zenberex.imsdk.contact.bean.SecondNode;


import org.jetbrains.annotations.NotNull;

public class RootNodeProvider extends BaseNodeProvider {

    /**
     * Receives taps on the select icon with the header entity; assigned through setListener.
     */
    public onClickListener listener;

    public interface onClickListener {
        void onSelect(FirstNode entity);
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // View type 0 marks header rows, while SecondNodeProvider returns 1 for child rows, so the
        // adapter can tell the two row kinds apart.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_group_new_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {

        FirstNode entity = (FirstNode) data;

        // 设置标题
        helper.setText(R.id.tv_title, entity.getTitle());

        // 更新父节点的选中状态
        final int[] selectedCount = {0};
        // The counter is a one-element array because the lambda can only capture an effectively
        // final local, so the count is kept in element 0.
        if (entity.getChildNode() != null && !entity.getChildNode().isEmpty()) {

            entity.getChildNode().forEach((node -> countSelectedNode(selectedCount, node)));

            // The header counts as selected only when every child is selected: with 3 children and
            // 3 selected it becomes true, with 2 selected it becomes false. A null or empty child
            // list leaves the stored flag untouched.
            entity.setSelected(entity.getChildNode().size() == selectedCount[0]);
        }


        // 更新父节点选中状态 UI
        if (entity.isSelected()) {
            helper.setImageResource(R.id.img_select, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.img_select, R.drawable.icon_unselected);
        }

        // The nested list shows only while the header is expanded, and the arrow icon below
        // follows the same flag.
        helper.setVisible(R.id.rec_list, entity.isShowChiled());
        if (entity.isShowChiled()) {
            helper.setImageResource(R.id.img_arrow, R.drawable.icon_select_up);
        } else {
            helper.setImageResource(R.id.img_arrow, R.drawable.icon_select_down);
        }

        helper.getView(R.id.img_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(entity);
            }
        });

        helper.getView(R.id.img_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up when the tap happens rather than fixed at bind time, so
                // it stays right after rows above this header have expanded or collapsed.
                BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), getAdapter().getData().indexOf(entity), false, true, null);
            }
        });

        helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), getAdapter().getData().indexOf(entity), false, true, null);
            }
        });

    }

    /**
     * Adds one to selectedCount[0] if the given child is selected; it delegates to countSelected.
     */
    public static void countSelectedNode(int[] selectedCount, BaseNode node) {
        countSelected(selectedCount, node);
    }

    /**
     * Every child is cast to SecondNode, so a child of any other type throws ClassCastException
     * here.
     */
    public static void countSelected(int[] selectedCount, BaseNode childNode) {
        SecondNode childEntity = (SecondNode) childNode;
        if (childEntity.isSelected()) {
            selectedCount[0]++;
        }
    }
}
