/*
 * Centered dialog for entering a subset name, optionally prefilled through setName. Both buttons
 * are debounced against repeated taps. Confirm rejects an empty name with a toast and keeps the
 * dialog open; otherwise it dismisses and passes the name to the listener.
 */
package com.zenberex.imsdk.contact.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.imsdk.contact.R;

/**
 * subset add popup; also names a subset anew, starting from its name (setName)
 */
public class SubsetAddPopup extends CenterPopupView {
    public EditText nameEdt;
    public TextView cancelTv;
    public TextView sureTv;
    public OnConfirmClickListener listener;
    public String name;

    public SubsetAddPopup setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before the popup is created, because onCreate copies name into the field only
     * once.
     */
    public SubsetAddPopup setName(String name) {
        this.name = name;
        return this;
    }

    public SubsetAddPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_add;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdt = findViewById(R.id.et);
        nameEdt.setText(name);
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);
        ClickUtils.applySingleDebouncing(cancelTv,v->{
            dismiss();
        });
        ClickUtils.applySingleDebouncing(sureTv,v->{
            // Without a listener, confirm just closes the dialog and skips validation.
            if(listener==null){
                dismiss();
                return;
            }
            String name = nameEdt.getText().toString();
            // TextUtils.isEmpty checks length only, so a name of spaces such as "  " is accepted.
            if(TextUtils.isEmpty(name)){
                ToastUtil.show(R.string.contact_subset_name_empty);
                return;
            }
            // Dismissed before the callback, so the listener runs after closing has begun.
            dismiss();
            listener.onConfirmClick(name);
        });
    }

    public interface OnConfirmClickListener{
        void onConfirmClick(String name);
    }
}
