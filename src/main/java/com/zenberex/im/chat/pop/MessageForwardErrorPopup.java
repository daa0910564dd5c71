/*
 * Shows a centered forward-error dialog whose confirm button works only when the constructor's
 * canConfirm is true, and passes confirm, cancel and close taps to an optional
 * OnConfirmClickListener.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;

public class MessageForwardErrorPopup extends CenterPopupView {
    public TextView sureTv;
    public TextView cancelTv;
    public OnConfirmClickListener confirmListener;
    /**
     * Read only in onCreate, so it fixes the confirm button's state for the life of the inflated
     * view; changing it later has no visible effect.
     */
    public boolean canConfirm;

    public interface OnConfirmClickListener {
        void onConfirmClick();
        void onCancelClick();
        void onCloseClick();
    }

    public MessageForwardErrorPopup(@NonNull Context context,boolean canConfirm) {
        super(context);
        this.canConfirm = canConfirm;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_forward_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureTv = findViewById(R.id.pop_message_withdraw_content_sure_tv);
        // A disabled button gets no clicks, and the 0.2 alpha dims it so the user can see that
        // forwarding cannot be confirmed.
        sureTv.setEnabled(canConfirm);
        if (canConfirm){
            sureTv.setAlpha(1.0f);
        } else {
            sureTv.setAlpha(0.2f);
        }
        // Cancel only notifies the listener; it does not dismiss the popup
        ClickUtils.applySingleDebouncing(cancelTv, v -> {
            if (confirmListener != null) {
                confirmListener.onCancelClick();
            }
        });
        // Confirm and close dismiss first and then notify, so the listener runs after the dialog
        // has started closing.
        sureTv.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onCloseClick();
        }
    }
}
