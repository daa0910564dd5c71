/*
 * A popup attached to a favourite item with a single copy entry; tapping it copies the text given
 * to the constructor, shows a toast and closes the popup.
 */
package com.zenberex.im.mine.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.zenberex.base.utils.ClipboardUtils;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.mine.R;

/**
 * The long-press menu of a favourite: one "Copy" entry that puts its text on the clipboard.
 */
public class CollectCopyMenuPop extends AttachPopupView {
    private final String copyText;

    public CollectCopyMenuPop(@NonNull Context context, String copyText) {
        super(context);
        this.copyText = copyText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_copy_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView copy = findViewById(R.id.tv_copy);
        copy.setOnClickListener(v -> {
            // A null text is copied as an empty string.
            ClipboardUtils.copyText(getContext(), copyText == null ? "" : copyText);
            ToastUtil.show(R.string.copy_success);
            // Dismissed after copying, so the menu does not stay over the list.
            dismiss();
        });
    }
}
