/*
 * Centered confirmation dialog with cancel and confirm buttons. The caller sets a listener through
 * the chaining setter and shows the dialog. onCreate binds both buttons: cancel only dismisses,
 * and confirm dismisses and then calls onConfirmClick when a listener is set.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;

public class FriendApplyConfirmPopup extends CenterPopupView {

    public TextView cancelText;
    public TextView sureText;

    public OnConfirmClickListener confirmClickListener;

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }

    public FriendApplyConfirmPopup setConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelText = findViewById(R.id.pop_cancel_tv);
        sureText = findViewById(R.id.pop_sure_tv);
        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Dismiss happens before the callback, so whatever the listener opens comes up after this
        // dialog has started closing. Unlike the bottom sheets, clicks here are not debounced.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_friend_apply_confirm;
    }

    public FriendApplyConfirmPopup(@NonNull Context context) {
        super(context);
    }
}
