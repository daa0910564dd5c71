/*
 * Centered notice that shows a message supplied by the caller, with one confirm button. Tapping it
 * dismisses the dialog and then notifies the optional listener, and that button is the only
 * control wired here.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;

/**
 * 退出的弹窗提示
 */
public class QuitTipsPopup extends CenterPopupView {

    public OnConfirmClickListener onConfirmClickListener;
    /**
     * Read once in onCreate, so changing it afterwards does not update the displayed text.
     */
    public String message;
    public TextView contentTv;
    public TextView confirmTv;

    public QuitTipsPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quit_chat_tips;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentTv = findViewById(R.id.tv_content);
        confirmTv = findViewById(R.id.bt_ok);

        // The text is set only after the view is found, which itself has to follow super.onCreate.
        contentTv.setText(message);

        confirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the callback, as in the other confirmation popups.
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
