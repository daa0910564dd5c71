/*
 * A centered dialog with a title and an edit box prefilled with the given text. Confirm passes the
 * typed text to the listener, and cancel dismisses. Both buttons are debounced, so a quick double
 * tap fires once.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;

/**
 * A text asked of the user under a title (a group's new name, a notice, a group send's text),
 * handed on when confirmed; an empty text keeps the popup open.
 */
public class TextInputPopup extends CenterPopupView {
    /**
     * Read only once, in onCreate, so changing it later does not update a shown dialog; the same
     * holds for text.
     */
    public String title;
    public String text;
    public EditText textEdt;
    public OnConfirmClickListener listener;

    public TextInputPopup(@NonNull Context context, String title, String text, OnConfirmClickListener listener) {
        super(context);
        this.title = title;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_text_input;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        textEdt = findViewById(R.id.et_text);
        textEdt.setText(text);
        ClickUtils.applySingleDebouncing(findViewById(R.id.pop_cancel_tv), v -> dismiss());
        ClickUtils.applySingleDebouncing(findViewById(R.id.pop_sure_tv), v -> {
            String input = textEdt.getText().toString();
            // Only a zero-length input is refused; a text of just spaces counts as non-empty and
            // is passed on.
            if (!TextUtils.isEmpty(input)) {
                dismiss();
                // The listener is called without a null check, so the constructor must be given
                // one.
                listener.onConfirmClick(input);
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String text);
    }
}
