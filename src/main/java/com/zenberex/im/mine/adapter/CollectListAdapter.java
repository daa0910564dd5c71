/*
 * An adapter for saved items. convert chooses what each row shows from its item type and hands row
 * taps, long presses and the delete button to listeners the screen sets. Types 0 and 10 show text,
 * 1 the thumbnail, 2 the video cover and 5 a file line; any other type gives an empty text and no
 * image. Both listeners are optional and are read when each event happens, so rows bound before a
 * listener is set still reach it once it is set.
 */
package com.zenberex.im.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.bean.CollectListModel;
import com.zenberex.jimsdk.imageloader.ImageLoader;

/**
 * Rows of the favourites list: who and when, then the text, the picture (image, video cover) or
 * the file; a row slides its delete button in from the side.
 */
public class CollectListAdapter extends BaseQuickAdapter<CollectListModel, BaseViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(CollectListModel model);

        void onSwipeDelete(SwipeMenuLayout swipeMenuLayout, CollectListModel model, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, CollectListModel model, int position);
    }

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public CollectListAdapter(boolean isDarkMode) {
        super(R.layout.item_collect_list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectListModel item) {
        holder.setText(R.id.tv_name, item.getItem().getDisplayName());
        holder.setText(R.id.tv_time, item.getItem().getCreateTime());
        // These defaults are reset for every row because holders are recycled; without them, a
        // previous item's text or picture would carry over.
        String text = "";
        String picture = null;
        switch (item.getItemType()) {
            case 0:
            case 10:
                text = item.getContent();
                break;
            case 1:
                picture = item.getThumbnail();
                break;
            case 2:
                picture = item.getCoverUrl();
                break;
            case 5:
                // The file line joins the name, a dot and the extension, then two spaces and the
                // size value as given; name report and extension pdf begin the line with
                // report.pdf.
                text = item.getFileName() + "." + item.getFileExtension() + "  " + item.getFileSize();
                break;
            default:
                break;
        }
        holder.setText(R.id.tv_content, text);
        // The image view is hidden whenever no picture was chosen, so text and file rows never
        // show a leftover image.
        holder.setGone(R.id.iv_image, picture == null);
        if (picture != null) {
            ImageLoader.getInstance().loadUrl(picture).into(holder.getView(R.id.iv_image));
        }
        View content = holder.getView(R.id.area_content);
        content.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(item);
        });
        content.setOnLongClickListener(v -> {
            // The position is read when the event happens, so it reflects removals made after
            // binding. It can be NO_POSITION (-1) while the row is being removed.
            if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(v, item, holder.getBindingAdapterPosition());
            // Returning true consumes the long press, so the click listener does not also fire for
            // the same touch.
            return true;
        });
        holder.getView(R.id.bt_remove).setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The row's SwipeMenuLayout is passed along with the item and its current
                // position.
                itemClickListener.onSwipeDelete(holder.getView(R.id.swipe_menu), item, holder.getBindingAdapterPosition());
            }
        });
    }
}
