/*
 * Renders each BootErrorInfo row of the boot connection error list into the
 * item_boot_connect_error layout. It shows a one-based index, a status code coloured by success, a
 * URL with a protocol tag, a server message and a trace id. Both the URL and the server message
 * pass through maskAddress first, which replaces two inner dot-separated segments with "*".
 */
package com.zenberex.login.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.base.racing.models.BootErrorInfo;
import com.zenberex.login.R;

public class BootConnectErrorAdapter extends BaseQuickAdapter<BootErrorInfo, BaseViewHolder> {

    public BootConnectErrorAdapter() {
        super(R.layout.item_boot_connect_error);
    }

    /**
     * 屏蔽地址
     */
    public final String maskAddress(String address) {
        // Null or empty input returns "" at once, so the split below never runs on null.
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String hosts = "";
        String[] split = address.split("\\.");
        if (split.length >= 4) {
            split[split.length - 2] = "*";
            split[split.length - 3] = "*";
            for (int i = 0; i < split.length; i++) {
                if (i != 0) {
                    hosts = hosts + "." + split[i];
                } else {
                    hosts = hosts + split[i];
                }
            }
        }
        // hosts stays empty when there were fewer than four segments, so "host.com" is returned
        // unchanged.
        return TextUtils.isEmpty(hosts) ? address : hosts;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BootErrorInfo info) {
        // Success and failure differ only in the colour of tv_code; the text set below is the same
        // code either way.
        if (info.isSuccess()) {
            holder.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_boot_normal));
        } else {
            holder.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_F93A2F));
        }

        // The int addition runs before the string concatenation, so adapter position 0 shows as
        // "1".
        holder.setText(R.id.tv_index, getItemPosition(info) + 1 + "");
        String url = maskAddress(info.getUrl());
        // Type "1" gets a "(tcp)" prefix and "2" gets "(http)"; any other non-empty type, or an
        // empty one, leaves the masked URL without a prefix.
        if (!TextUtils.isEmpty(info.getType())) {
            switch (info.getType()) {
                case "1":
                    url = "(tcp)" + url;
                    break;
                case "2":
                    url = "(http)" + url;
                    break;
            }
        }
        holder.setText(R.id.tv_url, url);
        holder.setText(R.id.tv_code, info.getCode() + "");
        // The server message is masked like the URL, so any dotted text with four or more segments
        // in it loses two segments.
        String serverMsg = maskAddress(info.getServerMsg());
        holder.setText(R.id.tv_server_msg, "serverMsg:" + serverMsg);
        holder.setText(R.id.tv_trace_id, "traceId:" + info.getTraceId());
    }
}
