/*
 * A RecyclerView adapter that shows each RecordEntity of a month as its check-in time in local
 * date-time form and its points with a plus sign in front.
 */
package com.zenberex.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.SignInGetRecordApi;

/**
 * Rows of a month's check-ins: when, and the points earned.
 */
public class AcSignInRecordRvAdapter extends BaseQuickAdapter<SignInGetRecordApi.RecordEntity, BaseViewHolder> {
    /**
     * No list is passed here; rows come in later through the base adapter's data methods.
     */
    public AcSignInRecordRvAdapter() {
        super(R.layout.item_sign_in_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SignInGetRecordApi.RecordEntity item) {
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getTime(), "yyyy-MM-dd HH:mm"));
        // The plus sign is always added, so 5 shows as +5 and 0 as +0.
        holder.setText(R.id.tv_points, "+" + item.getPoints());
    }
}
