package com.zenberex.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenberex.base.R;

/**
 * 加载弹窗: a spinner and an optional text (a title, or a progress text that may change while it
 * shows).
 */
public class LoadingDialog extends BaseDialog {

    private String text;
    private TextView textView;

    public LoadingDialog(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView() {
        textView = findViewById(R.id.tv_loading);
        setProgressText(text);
    }

    public void setProgressText(String text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
