/*
 * Centered confirm dialog shown before a subset is deleted. Both buttons are debounced and both
 * close the dialog. Confirm also calls the listener, if one is set.
 */
package com.zenberex.imsdk.contact.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.imsdk.contact.R;

/**
 * subset delete tips popup
 */
public class SubsetDeleteTipsPopup extends CenterPopupView {
    public TextView cancelTv;
    public TextView sureTv;
    public OnConfirmClickListener listener;

    public SubsetDeleteTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_delete_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);
        ClickUtils.applySingleDebouncing(cancelTv,v->{
            dismiss();
        });
        // Dismisses first, then notifies; without a listener, confirm acts like cancel.
        ClickUtils.applySingleDebouncing(sureTv,v->{
            dismiss();
            if(listener != null){
                listener.onConfirmClick();
            }
        });
    }

    /**
     * Returns this so it can be chained onto construction before the popup is shown.
     */
    public SubsetDeleteTipsPopup setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }
}
