/*
 * Centered editor for one translated group notice entry. The constructor takes the entry and a
 * save listener. When the entry's sort order is 0, the label's length becomes the length cap and
 * the label is preloaded into the editor. onCreate binds the views, sets the title from the
 * entry's content, keeps a live character counter, adds a length filter only when the cap is above
 * 1000, and on save passes the trimmed text to the listener before dismissing.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.TranslateModifyRvNoticeAdapter;

public class GroupNoticeTranslateEditPop extends CenterPopupView {


    public TextView titleText;
    public TextView closeButton;
    public EditText contentEdit;
    public TextView countText;
    public TextView saveButton;

    public TranslateModifyRvNoticeAdapter.ModifyVO modifyData;

    public onSaveListener saveListener;

    /**
     * Stays 0 unless the entry's sort order is 0. Only values above 1000 change the counter's
     * limit and add an input filter.
     */
    public int maxLength = 0;

    public GroupNoticeTranslateEditPop(@NonNull Context context, TranslateModifyRvNoticeAdapter.ModifyVO modifyData, onSaveListener listener) {
        super(context);
        this.modifyData = modifyData;
        // modifyData is dereferenced here, so it must not be null. For example, a 1500-character
        // label gives maxLength 1500, and the counter and filter both use 1500. A 300-character
        // label gives maxLength 300, which leaves the shown limit at 1000 and adds no filter.
        if (modifyData.getSortOrder() == 0) {
            maxLength = this.modifyData.getLabel().length();
        }
        this.saveListener = listener;
    }

    public void setOnSaveListener(onSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface onSaveListener {
        void onSave(String text);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleText = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.img_close);
        contentEdit = findViewById(R.id.edt_content);
        countText = findViewById(R.id.notice_count);
        saveButton = findViewById(R.id.tv_save);

        titleText.setText(modifyData.getContent());
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveListener != null) {
                    // Trimming removes leading and trailing whitespace, so input made only of
                    // spaces reaches the listener as an empty string. The popup closes whether or
                    // not a listener is set.
                    saveListener.onSave(contentEdit.getText().toString().trim());
                }
                dismiss();
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 chars of the untrimmed text, the same unit that LengthFilter uses.
                final int content = s.toString().length();
                // The shown limit is maxLength when it is above 1000 and the fixed 1000 otherwise.
                // For example, 20 chars with maxLength 0 shows 20 against 1000.
                countText.setText(getResources().getString(R.string.group_notice_count, "" + content, maxLength > 1000 ? "" + maxLength : "1000"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // At 1000 or below, no filter is set here, so the 1000 comes only from the counter text.
        if (maxLength > 1000) {
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // The label is preloaded after the watcher is attached, so setText fires onTextChanged and
        // the counter starts at the label's length.
        if (modifyData.getSortOrder() == 0) {
            contentEdit.setText(modifyData.getLabel());
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_translate_edit;
    }
}
