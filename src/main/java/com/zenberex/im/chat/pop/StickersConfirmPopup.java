/*
 * Attached popup with one tappable text view, whose behavior depends on inlineAction. When it is
 * true, the popup stays open and the listener's onSubAction runs. Otherwise the popup dismisses
 * and onConfirmClick runs. updateContent changes the text and the mode on a popup that is already
 * created.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.zenberex.im.chat.R;

/**
 * 贴图确认弹窗
 */
public class StickersConfirmPopup extends AttachPopupView {

    public OnConfirmClickListener onConfirmClickListener;
    public String text;
    public boolean inlineAction;
    public TextView textView;

    public StickersConfirmPopup(@NonNull Context context,String text,boolean inlineAction) {
        super(context);
        this.text = text;
        this.inlineAction = inlineAction;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_stickers_confirm;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Must run after onCreate, because textView is assigned only there. Called earlier, it hits a
     * null view.
     */
    public void updateContent(String text,boolean inlineAction) {
        this.text = text;
        this.inlineAction = inlineAction;
        textView.setText(text);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.tv);
        textView.setText(text);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // inlineAction is read at tap time, so a mode changed through updateContent
                // applies to the next tap.
                if (inlineAction) {
                    if (onConfirmClickListener != null) {
                        // In inline mode the popup is not dismissed, so one popup can trigger
                        // several sub-actions.
                        onConfirmClickListener.onSubAction();
                    }
                } else {
                    // Dismissed before notifying the listener.
                    dismiss();
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onConfirmClick();
                    }
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        /**
         * 子操作
         */
        void onSubAction();

        /**
         * 确认
         */
        void onConfirmClick();
    }
}
