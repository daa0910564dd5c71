/*
 * Shows a two-level list of FirstNode groups with SecondNode children, rendered by a full-span
 * root provider and a child provider whose clicks are both forwarded to one listener. Selection
 * lives in each SecondNode's selected flag. Changing it through checkAllByFirst or
 * selectChildBySecond also updates equal nodes in the groups held in firstNodes. Each change ends
 * in refreshSelection, which collects the selected children from the adapter's data, skips
 * excluded nodes and repeated peer uids, reports the list and redraws everything.
 */
package com.zenberex.imsdk.contact.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.drasano.Logger;
import com.zenberex.imsdk.contact.adapter.provider.RootNodeProvider;
import com.zenberex.imsdk.contact.adapter.provider.SecondNodeProvider;
import com.zenberex.imsdk.contact.bean.FirstNode;
import com.zenberex.imsdk.contact.bean.SecondNode;
import com.zenberex.jimsdk.language.MultiLanguageUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * 混合列表Adapter
 */

public class NodeAdapter extends BaseNodeAdapter {

    /**
     * These groups receive propagated selection changes; addFirstNodes only appends to them, never
     * clears.
     */
    public List<FirstNode> firstNodes = new ArrayList<>();
    /**
     * A reused buffer that getSelected clears and refills, so getSelectedList returns the result
     * of the latest refresh, or an empty list before any refresh runs with a listener set.
     */
    public List<SecondNode> secondNodes = new ArrayList<>();

    /**
     * Selected nodes in this set are left out of the reported list; matching uses SecondNode's
     * equals and hashCode.
     */
    public Set<SecondNode> excludedNodes = new HashSet<>();
    public onClickListener listener;

    public void addFirstNodes(List<FirstNode> firstNodes) {
        this.firstNodes.addAll(firstNodes);
    }

    public int languageType;

    /**
     * Both providers forward clicks through the listener field as read at click time, so
     * setListener can be called after construction.
     */
    public NodeAdapter(boolean hasSecond) {
        RootNodeProvider rootNodeProvider = new RootNodeProvider();
        rootNodeProvider.setListener(new RootNodeProvider.onClickListener() {
            @Override
            public void onSelect(FirstNode item) {
                if (listener != null) {
                    listener.onFirstNodeClick(item);
                }
            }
        });

        addFullSpanNodeProvider(rootNodeProvider);

        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        SecondNodeProvider secondNodeProvider = new SecondNodeProvider(languageType);
        secondNodeProvider.setListener(new SecondNodeProvider.onClickListener() {
            @Override
            public void onSelect(BaseNode item) {
                if (listener != null) {
                    listener.onSecondNodeClick(item);
                }
            }
        });
        addNodeProvider(secondNodeProvider);
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof FirstNode) {
            return 0;
        } else if (baseNode instanceof SecondNode) {
            return 1;
        }
        return -1;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setExcludedNodes(Set<SecondNode> excludedNodes) {
        this.excludedNodes = excludedNodes;
    }

    /**
     * 全选/反选
     *
     * @param checked   true 选中 false 取消
     * @param firstNode 所在的一级节点
     * @param maxCount  最多变更的数量，-1 不限
     */
    public void checkAllByFirst(FirstNode firstNode, boolean checked, int maxCount) {
        // With no children, nothing changes and no refresh is sent.
        if (firstNode.getChildNode() == null || firstNode.getChildNode().isEmpty()) {
            return;
        }
        Set<SecondNode> mSelectSet = new HashSet<>();
        // Only enabled, not status-disabled children currently in the opposite state are changed,
        // so maxCount limits real changes. For example, maxCount 3 with five eligible unselected
        // children selects the first three in list order, and already-selected children do not
        // count.
        Stream<SecondNode> stream = firstNode.getChildNode().stream()
                .filter(item -> item instanceof SecondNode)
                .map(item -> (SecondNode) item)
                .filter(item -> item.isEnabled() && !item.isStatusDisabled() && checked != item.isSelected());
        if (maxCount != -1) {
            stream = stream.limit(maxCount);
        }
        stream.forEach(secondNode -> {
            secondNode.setSelected(checked);
            mSelectSet.add(secondNode);
        });
        // The change is mirrored by equality into every type-0 group when the source is type 0,
        // otherwise into every group of non-zero type; the source group matches too and is simply
        // set again.
        if (firstNode.getType() == 0) {
            firstNodes.stream()
                    .filter(item -> item != null && item.getType() == 0 && item.getChildNode() != null && !item.getChildNode().isEmpty())
                    .forEach(item -> {
                        item.getChildNode().stream()
                                .filter(mSelectSet::contains)
                                .forEach(it -> ((SecondNode) it).setSelected(checked));
                    });
            // 头部刷新通知
            refreshSelection();
        } else {
            //子目录筛选更新
            firstNodes.stream()
                    .filter(item -> item != null && item.getType() != 0 && item.getChildNode() != null && !item.getChildNode().isEmpty())
                    .forEach(item -> {
                        item.getChildNode().stream()
                                .filter(mSelectSet::contains)
                                .forEach(it -> ((SecondNode) it).setSelected(checked));
                    });
            // 头部刷新通知
            refreshSelection();
        }
    }

    public void selectChildBySecond(SecondNode secondNode, boolean checked) {
        // A node with an empty peer uid changes nothing and triggers no refresh.
        if (TextUtils.isEmpty(secondNode.getPeerUid())) {
            return;
        }
        //全目录筛选更新
        long timeMillis = System.currentTimeMillis();
        firstNodes.stream()
                .filter(item -> item != null && item.getChildNode() != null && !item.getChildNode().isEmpty())
                .forEach(item -> {
                    // indexOf uses equals, so only the first equal child in each group is updated.
                    int index = item.getChildNode().indexOf(secondNode);
                    if (index >= 0) {
                        ((SecondNode) item.getChildNode().get(index)).setSelected(checked);
                    }
                });
        Logger.log("选择耗时: selectChange timeMillis = " + (System.currentTimeMillis() - timeMillis));
        // 头部刷新通知
        refreshSelection();
    }

    public void refreshSelection() {
        // Without a listener, the selection list is not rebuilt and the list is not redrawn.
        if (null == listener) {
            return;
        }
        long timeMillis = System.currentTimeMillis();
        // The selection is read from getData(), the adapter's own data, not from firstNodes.
        listener.onSelectionRefreshed(getSelected());
        // A full redraw is used because flags may have changed in any group.
        notifyDataSetChanged();
        Logger.log("选择耗时: reFresh onSuccess timeMillis = " + (System.currentTimeMillis() - timeMillis));
    }

    public List<SecondNode> getSelectedList() {
        return secondNodes;
    }

    /**
     * Keeps the first selected node per peer uid in data order, so a peer selected in two groups
     * is reported once. It returns the secondNodes buffer itself, which the next refresh clears.
     */
    private List<SecondNode> getSelected() {

        secondNodes.clear();

        Set<String> selectSet = new HashSet<>();

        getData().stream()
                .filter(item -> item != null && item.getChildNode() != null && !item.getChildNode().isEmpty())
                .flatMap(item -> item.getChildNode().stream())
                .filter(item -> item instanceof SecondNode)
                .map(item -> (SecondNode) item)
                .filter(item -> !excludedNodes.contains(item) && item.isSelected() && !selectSet.contains(item.getPeerUid()))
                .forEach(secondNode -> {
                    secondNodes.add(secondNode);
                    selectSet.add(secondNode.getPeerUid());
                });

        return secondNodes;
    }

    public interface onClickListener {

        void onFirstNodeClick(FirstNode item);

        void onSecondNodeClick(BaseNode item);

        void onSelectionRefreshed(List<SecondNode> selectedList);

    }
}
