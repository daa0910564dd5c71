/*
 * Drop-down panel, shown with a partial shadow, that lets the user choose between two file
 * sources. onCreate binds both buttons and fills the first one's label from a format string that
 * includes the app name. Each button click dismisses the panel first and then tells the listener
 * which option was picked. The listener is set through the chaining setter and may be left null.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zenberex.im.chat.R;

public class FileSelectorChangeDirPopup extends PartShadowPopupView {
    public TextView inAppButton;
    public TextView inFileButton;
    public OnDirSelectedListener dirSelectedListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_selector_change_dir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inAppButton = findViewById(R.id.bt_in_app);
        inFileButton = findViewById(R.id.bt_in_file);

        // The app name is substituted into the format string, so the label follows whatever
        // app_name resolves to for the current locale.
        inAppButton.setText(getResources().getString(R.string.chat_file_selector_title_in_chat, getResources().getString(R.string.app_name)));
        inAppButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the bottom sheets, these clicks are not debounced. Dismiss runs before
                // the callback, so the listener acts while the panel is already closing.
                dismiss();
                if (dirSelectedListener != null) {
                    dirSelectedListener.onSelectInApp();
                }
            }
        });

        inFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dirSelectedListener != null) {
                    dirSelectedListener.onSelectInFile();
                }
            }
        });
    }

    public FileSelectorChangeDirPopup(@NonNull Context context) {
        super(context);
    }

    public FileSelectorChangeDirPopup setDirSelectedListener(OnDirSelectedListener dirSelectedListener) {
        this.dirSelectedListener = dirSelectedListener;
        return this;
    }

    public interface OnDirSelectedListener {
        void onSelectInApp();

        void onSelectInFile();
    }
}
