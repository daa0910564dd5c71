/*
 * Bottom sheet that offers a single manage action and a cancel button, both debounced against
 * repeated taps. Manage calls the listener and then dismisses, while cancel only dismisses.
 */
package com.zenberex.imsdk.contact.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenberex.imsdk.contact.R;

/**
 * subset manager pop
 */
public class SubsetManagerPop extends BottomPopupView {
    public TextView manageTv;
    public TextView cancelTv;
    public OnActionListener listener;

    /**
     * Returns this for chaining; with no listener, manage just closes the sheet.
     */
    public SubsetManagerPop setOnActionListener(OnActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        manageTv = findViewById(R.id.bt_manager);
        cancelTv = findViewById(R.id.bt_cancel);
        // Debouncing drops repeated taps within the debounce window, so a fast double tap triggers
        // onAction once.
        ClickUtils.applySingleDebouncing(manageTv,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, the reverse of the order in the subset delete
                // and add dialogs.
                if(listener!=null){
                    listener.onAction();
                }
                dismiss();
            }
        }
        );
        ClickUtils.applySingleDebouncing(cancelTv,new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
                );
    }

    public SubsetManagerPop(@NonNull Context context) {
        super(context);
    }

    public interface OnActionListener{
        void onAction();
    }
}
