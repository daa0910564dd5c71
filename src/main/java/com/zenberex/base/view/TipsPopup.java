/*
 * Shows a centered popup with a title, content text and a single confirm button. An empty title or
 * content hides its view when the popup is created. Tapping the button dismisses the popup first
 * and then calls the optional OnConfirmClickListener.
 */
package com.zenberex.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.base.R;

/**
 * 离线提示
 */
public class TipsPopup extends CenterPopupView {
    public TextView offlineButton;
    public OnConfirmClickListener confirmListener;
    public String title;
    public String content;

    public TipsPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_offline;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        offlineButton = findViewById(R.id.pop_offline_btn);
        TextView popTitle = findViewById(R.id.pop_title);
        popTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            popTitle.setVisibility(GONE);
        }
        TextView popContent = findViewById(R.id.pop_content);
        popContent.setText(content);
        if (TextUtils.isEmpty(content)) {
            popContent.setVisibility(GONE);
        }

        offlineButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TipsPopup.this.dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    /**
     * Looks up the content view on every call rather than caching it, so it must be called after
     * the layout has been inflated. Only the text changes; the visibility set in onCreate is left
     * as it was.
     */
    public void setContent(String content) {
        this.content = content;
        TextView popContent = findViewById(R.id.pop_content);
        popContent.setText(this.content);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }


    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
