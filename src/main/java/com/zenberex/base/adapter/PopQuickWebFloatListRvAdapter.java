/*
 * Binds each quick-link entry to a row of the floating list: its name goes into the text view and
 * its picture URL is loaded into the avatar view.
 */
package com.zenberex.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.base.R;
import com.zenberex.base.quickweb.QuickWebEntity;
import com.zenberex.jimsdk.imageloader.ImageLoader;

/**
 * The quick links of the floating list: icon, name and a close button (R.id.bt_close).
 */
public class PopQuickWebFloatListRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    public PopQuickWebFloatListRvAdapter() {
        super(R.layout.item_pop_quick_web_float_list_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuickWebEntity item) {
        helper.setText(R.id.tv_name, item.getQaName());
        // The same link drawable is shown while the picture loads and when loading fails, so a
        // missing or broken URL still shows an icon.
        ImageLoader.getInstance().loadUrl(item.getQaAppPic()).setPlaceholderResId(R.drawable.ic_my_app_link)
                .setErrorResId(R.drawable.ic_my_app_link).into(helper.getView(R.id.iv_avatar));
    }
}
