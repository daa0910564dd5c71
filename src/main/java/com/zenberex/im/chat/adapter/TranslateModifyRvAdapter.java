/*
 * Lists text options with a single selection held by the adapter. A row counts as selected when
 * its item equals selectedItem. Because ModifyVO equality compares only the id, a different
 * instance with the same id also shows as selected. Changing the selection rebinds every row.
 */
package com.zenberex.im.chat.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.chat.R;

import java.util.Objects;

import java.util.List;

public class TranslateModifyRvAdapter extends BaseQuickAdapter<TranslateModifyRvAdapter.ModifyVO, BaseViewHolder> {
    /**
     * Null means nothing is selected. It is matched with equals, not by identity.
     */
    public ModifyVO selectedItem;

    public TranslateModifyRvAdapter(List<ModifyVO> datas) {
        super(R.layout.item_translate_modify_rv, datas);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModifyVO item) {
        helper.setText(R.id.tv_content, item.getContent());

        if(selectedItem != null && selectedItem.equals(item)){
            // setGone(false) shows the check mark and switches the text to the primary color.
            // Unselected rows hide the mark and use the plain text color.
            helper.setGone(R.id.iv_selected, false);
            helper.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.colorPrimary));
        }else{
            helper.setGone(R.id.iv_selected, true);
            helper.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.color_333333));
        }
    }

    /**
     * An option with an id and display text. Only the id takes part in equality and hashing, so
     * editing content never changes which row matches.
     */
    public static class ModifyVO{
        public String id;
        public String content;

        public ModifyVO() {
        }

        public ModifyVO(String id, String content) {
            this.id = id;
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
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
            // Two options whose ids are both null compare equal, because Objects.equals treats two
            // nulls as equal.
            return Objects.equals(id, modifyVO.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }

    public ModifyVO getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(ModifyVO selectedItem) {
        this.selectedItem = selectedItem;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row must be redrawn, and their positions are not tracked.
        notifyDataSetChanged();
    }

}
