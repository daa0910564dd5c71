/*
 * Bottom sheet asking whether to upload a file again. After the caller sets a listener through the
 * chaining setter and shows the sheet, onCreate binds the two buttons and wires debounced clicks.
 * Re-upload notifies the listener and then dismisses, while cancel only dismisses.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenberex.im.chat.R;

public class FileReUploadPop extends BottomPopupView {
    public TextView reUploadButton;
    public TextView cancelButton;
    public OnActionListener actionListener;

    public interface OnActionListener {
        void onReUpload();
    }

    public FileReUploadPop setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_re_upload;
    }

    public FileReUploadPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        reUploadButton = findViewById(R.id.bt_re_upload);
        cancelButton = findViewById(R.id.bt_cancel);

        // Debouncing ignores repeat taps, so onReUpload fires once for one press. A missing
        // listener only skips the callback, and the sheet closes either way.
        ClickUtils.applySingleDebouncing(reUploadButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onReUpload();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
