// Part of the XPopup stand-in (com.lxj.xpopup, not served by any registry): the rows of the list
// popups. A row layout may hold a TextView "tv_text", an ImageView "iv_image" and a CheckView
// "check_view"; without a row layout each row is a plain TextView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BasePopupView popup;
    private final int itemLayoutId;
    String[] data = new String[0];
    int[] iconIds;
    int checkedPosition = -1;
    OnSelectListener listener;

    TextListAdapter(BasePopupView popup, int itemLayoutId) {
        this.popup = popup;
        this.itemLayoutId = itemLayoutId;
    }

    /** The view with the given id name inside root, looked up by name since the layouts are the app's. */
    static <T extends View> T find(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row;
        if (itemLayoutId != 0) {
            row = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        } else {
            TextView text = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(2 * pad, pad, 2 * pad, pad);
            row = text;
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        TextView text = row instanceof TextView ? (TextView) row : find(row, "tv_text");
        if (text != null) {
            text.setText(data[position]);
            if (popup.popupInfo.isDarkTheme) text.setTextColor(Color.WHITE);
        }
        ImageView image = find(row, "iv_image");
        if (image != null) {
            boolean hasIcon = iconIds != null && position < iconIds.length;
            image.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
            if (hasIcon) image.setImageResource(iconIds[position]);
        }
        View check = find(row, "check_view");
        if (check != null) check.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (listener != null) listener.onSelect(at, data[at]);
            if (popup.popupInfo.autoDismiss) popup.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }
}
