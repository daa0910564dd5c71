/*
 * Shows a centered dialog asking to resend a message; cancel only closes it, while confirm closes
 * it and then calls the optional listener.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;

public class MessageResendConfirmPopup extends CenterPopupView {
    public TextView sureTv;
    public TextView cancelTv;
    /**
     * Optional; when null, confirm just closes the dialog like cancel.
     */
    public OnConfirmClickListener confirmListener;

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public MessageResendConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_resend_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views exist only after super.onCreate has inflated the layout from getImplLayoutId,
        // so the lookups must follow it.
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
                // Dismissing before the callback means a listener that opens another popup does so
                // after this one starts closing.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });

    }

}
