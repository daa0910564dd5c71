/*
 * Lists language-style options where each item carries its own selected flag, rather than the
 * adapter holding one selection. In checkable mode, only selected rows show a check icon. In the
 * other mode, every row shows an icon whose image switches between a selected and an unselected
 * picture. Several items can be flagged at once; after changing a flag, the caller must rebind the
 * row for the change to show.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;

import java.util.Objects;

public class TranslateModifyRvNoticeAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.ModifyVO, BaseViewHolder> {
    /**
     * Set once in the constructor; chooses which of the two icon styles convert uses.
     */
    public boolean checkable;

    public TranslateModifyRvNoticeAdapter(boolean checkable) {
        super(R.layout.item_translate_modify_rv_notice);
        this.checkable = checkable;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModifyVO item) {
        helper.setText(R.id.tv_content, item.getContent());

        if(checkable){
            // Checkable mode: every row gets the same check image, and only its visibility
            // reflects the selection.
            helper.setImageResource(R.id.iv_selected, R.drawable.ic_language_checked);
            helper.setVisible(R.id.iv_selected, ModifyVO.isItemSelected(item));
        }else{
            // Non-checkable mode: the icon is always visible, since !checkable is true in this
            // branch, and only the image shows the state.
            helper.setImageResource(R.id.iv_selected, ModifyVO.isItemSelected(item) ? R.drawable.ic_language_selected : R.drawable.ic_language_unselected);
            helper.setVisible(R.id.iv_selected, !checkable);
        }

    }

    /**
     * An option with an id, display text, an optional label, a sort key, an enabled flag and its
     * own selection flag. Equality uses the id only, so two items with the same id but different
     * selection states still compare equal.
     */
    public static class ModifyVO{
        public String id;
        public String content;
        public String label;
        public int sortOrder;
        public boolean enabled;
        public boolean selected;

        public ModifyVO() {
        }

        public ModifyVO(String id, String content) {
            this.id = id;
            this.content = content;
        }

        /**
         * Lets the option start out already selected; the other constructors leave it unselected.
         */
        public ModifyVO(String id, String content, boolean selected) {
            this.id = id;
            this.content = content;
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * A static form of isSelected used by convert; it reads the same flag.
         */
        public static boolean isItemSelected(ModifyVO item){
            return item.selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String toString() {
            // The text form prints only the id and content, not the label, sort order or flags.
            return "ModifyVO{" +
                    "id='" + id + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ModifyVO modifyVO = (ModifyVO) o;
            return Objects.equals(id, modifyVO.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }
}
