/*
 * Shows a list of quick-web shortcuts. A row whose qaUuid is "ICON_ADD" is drawn as a fixed add
 * button, and every other row shows its name, a remote icon and, in delete mode, a delete button.
 * Toggling delete mode rebinds every row, and getItem returns null outside the data range, which
 * convert's null check then skips.
 */
package com.zenberex.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.base.R;
import com.zenberex.base.quickweb.QuickWebEntity;
import com.zenberex.jimsdk.imageloader.ImageLoader;

public class PopQuickWebManagerRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder>
{
    /**
     * When true, convert shows the delete button on removable rows; change it through
     * setDeleteMode so that the list is redrawn.
     */
    public boolean deleteMode;

    public void setDeleteMode(boolean b)
    {
        deleteMode = b;
        notifyDataSetChanged();
    }

    public boolean isDeleteMode()
    {
        return deleteMode;
    }

    public PopQuickWebManagerRvAdapter()
    {
        super(R.layout.item_pop_quick_web_manager_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuickWebEntity item)
    {
        if (item == null)
        {
            return;
        }
        ((ImageView) helper.getView(R.id.iv_avatar)).setImageBitmap(null);
        if ("ICON_ADD".equals(item.getQaUuid()))
        {
            helper.setVisible(R.id.bt_delete, false);
            helper.setText(R.id.tv_name, R.string.pop_quick_web_manager_bt_add);
            helper.setImageResource(R.id.iv_avatar, R.drawable.ic_pop_quick_manager_add);
        }else
        {
            if (deleteMode)
            {
                // In delete mode, a row with appType 0 gets a delete button only when
                // allowUserDelete is 1; a row with any other appType always gets one.
                if (item.getAppType() == 0)
                {
                    if (item.getAllowUserDelete() == 1)
                    {
                        helper.setVisible(R.id.bt_delete, true);
                    }else
                    {
                        helper.setVisible(R.id.bt_delete, false);
                    }
                }else
                {
                    helper.setVisible(R.id.bt_delete, true);
                }
            }else
            {
                helper.setVisible(R.id.bt_delete, false);
            }
            helper.setText(R.id.tv_name, item.getQaName());

            ImageLoader.getInstance().loadUrl(item.getQaAppPic()).setPlaceholderResId(R.drawable.ic_my_app_link).setErrorResId(R.drawable.ic_my_app_link).into(helper.getView(R.id.iv_avatar));
        }

    }

    @Override
    public QuickWebEntity getItem(int position)
    {
        // A negative index, or one equal to or past the list size, yields null instead of reaching
        // the base adapter's lookup.
        if (position <getData().size() && position>=0)
        {
            return super.getItem(position);
        }else
        {
            return null;
        }
    }
}
