/*
 * Renders a two-level list of collapsible groups and their files, and keeps the files the user has
 * picked. Parents use view type 0 with a full-span layout and children use type 1; getItemType
 * decides by class, so any node that is not a ParentVO is drawn as a file. Tapping a parent opens
 * or closes it. Tapping a child toggles it in selectedList, redraws that row's checkbox and
 * notifies the listener. selectedList is the same live list that callers receive from
 * getSelectedList.
 */
package com.zenberex.im.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The file picker's list: groups (videos on the device, files received in the chat) that open on
 * a tap, with their files; a tap on a file selects or unselects it.
 */
public class FileSelectorAdapter extends BaseNodeAdapter {
    public interface OnSelectedUpdateListener {
        void onSelectedUpdate();
    }

    /** A group of files, closed until tapped. */
    public static class ParentVO extends BaseExpandNode {
        private String title;
        private List<BaseNode> childNode = new ArrayList<>();

        public ParentVO() {
            // Starts collapsed, so only the group titles show until a tap expands one.
            setExpanded(false);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Keeps the list it is given, not a copy.
         */
        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }
    }

    /** One file. */
    public static class ChildVO extends BaseNode {
        private boolean received;
        private String name;
        private String path;
        private long size;
        private long time;
        private String thumbnailPath;

        public void setReceived(boolean received) {
            this.received = received;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // Null marks a leaf: a file has no children to expand.
            return null;
        }
    }

    /**
     * Kept in tap order. contains and remove compare with equals, which ChildVO does not override,
     * so a selection matches only the same node object.
     */
    public final List<ChildVO> selectedList = new ArrayList<>();
    public final OnSelectedUpdateListener selectedUpdateListener;

    public FileSelectorAdapter(OnSelectedUpdateListener selectedUpdateListener) {
        this.selectedUpdateListener = selectedUpdateListener;
        addFullSpanNodeProvider(new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return 0;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_file_selector_parent;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, BaseNode node) {
                ParentVO parent = (ParentVO) node;
                holder.setText(R.id.tv_title, parent.getTitle());
            }

            @Override
            public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode data, int position) {
                // Toggles the group at this position, animated and with adapter notification.
                expandOrCollapse(position, true, true, null);
            }
        });
        addNodeProvider(new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_file_selector_child;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, BaseNode node) {
                ChildVO child = (ChildVO) node;
                holder.setText(R.id.tv_name, child.name);
                // Shows the size in the best-fitting unit with two decimals; for example, 1536
                // bytes shows as 1.50KB.
                holder.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(child.size, 2));
                holder.setImageResource(R.id.iv_selected, selectedList.contains(child) ? R.drawable.ic_checkbox_checked : R.drawable.ic_check_box_uncheck);
            }

            @Override
            public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode data, int position) {
                ChildVO child = (ChildVO) data;
                // remove returns false when the file was not selected, so this one call both
                // unselects a selected file and detects when one must be added.
                if (!selectedList.remove(child)) {
                    selectedList.add(child);
                }
                // Only this row is redrawn, since one file's selection changes no other row's
                // checkbox.
                notifyItemChanged(position);
                // With no listener, the selection still changes but nobody is told.
                if (selectedUpdateListener != null) {
                    selectedUpdateListener.onSelectedUpdate();
                }
            }
        });
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof ParentVO ? 0 : 1;
    }

    /** The selected files, in the order they were picked. */
    public List<ChildVO> getSelectedList() {
        // Returns the live list: any change the caller makes shows in the checkboxes at the next
        // bind.
        return selectedList;
    }
}
