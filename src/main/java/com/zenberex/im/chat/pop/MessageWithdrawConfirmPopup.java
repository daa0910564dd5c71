/*
 * Shows a centered XPopup confirmation dialog for withdrawing a message, with a cancel and a
 * confirm text view that are wired in onCreate. Both buttons close the dialog, and only confirm
 * reaches the optional listener.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;

/**
 * 消息撤回的确认弹窗
 */
public class MessageWithdrawConfirmPopup extends CenterPopupView {

    public TextView cancelTv;
    public TextView sureTv;
    /**
     * Optional: when it is null, a confirm tap only closes the dialog.
     */
    public OnConfirmClickListener onConfirmClickListener;

    public MessageWithdrawConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    /**
     * 设置回调监听
     *
     * @param onConfirmClickListener
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view lookups have to come after super.onCreate, which inflates the layout returned
        // by getImplLayoutId. Before that the ids cannot be found.
        cancelTv = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureTv = findViewById(R.id.pop_message_withdraw_content_sure_tv);
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sureTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener fires while
                // the popup is already closing.
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
