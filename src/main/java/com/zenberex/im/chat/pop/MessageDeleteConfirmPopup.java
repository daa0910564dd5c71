/*
 * A centered confirm dialog for deleting messages, reusing the withdraw-confirm layout with the
 * delete text set over it. Cancel only dismisses. Confirm dismisses, then hands the flag given at
 * construction to the listener, if one is set.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;

/**
 * Asks before messages are deleted. deleteLocalOnly is handed to the listener on confirm: whether
 * the messages go from this device only.
 */
public class MessageDeleteConfirmPopup extends CenterPopupView {
    public interface OnConfirmClickListener {
        void onConfirmClick(boolean isDeleteLocalMessage);
    }

    /**
     * Fixed at construction. The dialog offers no choice for it and only passes it through.
     */
    public final boolean deleteLocalOnly;
    public OnConfirmClickListener onConfirmClickListener;

    public MessageDeleteConfirmPopup(@NonNull Context context, boolean deleteLocalOnly) {
        super(context);
        this.deleteLocalOnly = deleteLocalOnly;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public int getImplLayoutId() {
        // The layout is shared with the withdraw confirm, and onCreate overwrites its content
        // text.
        return R.layout.pop_message_withdraw_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.pop_message_withdraw_content_tv)).setText(R.string.chat_message_delete_confirm);
        findViewById(R.id.pop_message_withdraw_content_cancel_tv).setOnClickListener(v -> dismiss());
        findViewById(R.id.pop_message_withdraw_content_sure_tv).setOnClickListener(v -> {
            dismiss();
            // With no listener set, confirm only closes the dialog.
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick(deleteLocalOnly);
            }
        });
    }
}
