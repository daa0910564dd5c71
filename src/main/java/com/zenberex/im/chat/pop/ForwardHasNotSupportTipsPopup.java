/*
 * Centered dialog telling the user that forwarding is not supported. It reuses the
 * withdraw-confirmation layout and its view ids. onCreate overwrites the content text with the
 * forward notice, makes cancel dismiss, and makes confirm dismiss and then call the listener when
 * one is set.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;

public class ForwardHasNotSupportTipsPopup extends CenterPopupView {
    public TextView contentText;
    public TextView cancelText;
    public TextView sureText;

    public OnConfirmClickListener confirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    /**
     * Unlike the setters in the other popups, this one returns void and cannot be chained.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.confirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentText = findViewById(R.id.pop_message_withdraw_content_tv);
        cancelText = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureText = findViewById(R.id.pop_message_withdraw_content_sure_tv);
        // The shared layout's content text is replaced here with the forward notice.
        contentText.setText(R.string.chat_message_tips_forward_has_not_support_msg);
        cancelText.setOnClickListener(view -> this.dismiss());
        // Dismiss runs before the callback, and a null listener simply closes the dialog.
        sureText.setOnClickListener(view -> {
            dismiss();
            if (this.confirmClickListener != null) {
                this.confirmClickListener.onConfirmClick();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    public ForwardHasNotSupportTipsPopup(@NonNull Context context) {
        super(context);
    }
}
