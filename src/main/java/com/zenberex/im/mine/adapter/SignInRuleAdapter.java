package com.zenberex.im.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.bean.SignInRuleBean;

/**
 * Rows of the check-in rule table: days in a row and the points of that day.
 */
public class SignInRuleAdapter extends BaseQuickAdapter<SignInRuleBean, BaseViewHolder> {
    public SignInRuleAdapter() {
        super(R.layout.item_sign_in_rule);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SignInRuleBean item) {
        holder.setText(R.id.tv_key, item.getRuleTitle());
        holder.setText(R.id.tv_value, item.getRuleContent());
    }
}
