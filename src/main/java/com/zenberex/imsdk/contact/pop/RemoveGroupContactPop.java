/*
 * Centered confirm dialog for removing a contact from a group, with a toggle whose state is handed
 * to the listener on confirm. The toggle starts off, and each tap flips it and redraws its icon.
 * Cancel dismisses the dialog, but confirm only notifies and leaves dismissal to the caller.
 */
package com.zenberex.imsdk.contact.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.imsdk.contact.R;

/**
 * 从群中移除确认 pop
 */
public class RemoveGroupContactPop extends CenterPopupView {
    public TextView agreeTv;
    /**
     * Starts false, so the icon is first drawn unchecked.
     */
    public boolean agreed;
    public OnConfirmClickListener listener;
    public TextView cancelTv;
    public TextView sureTv;

    public RemoveGroupContactPop(@NonNull Context context) {
        super(context);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_remove_group_contact;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = (TextView)findViewById(R.id.pop_cancel_tv);
        sureTv = (TextView)findViewById(R.id.pop_sure_tv);
        agreeTv = (TextView)findViewById(R.id.tv_agree);
        updateAgreeIcon();
        bindClicks();
    }

    private void bindClicks() {
        cancelTv.setOnClickListener(v -> onCancelClick(v));
        sureTv.setOnClickListener(v -> onSureClick(v));
        agreeTv.setOnClickListener(v -> onAgreeClick(v));
    }

    public final void onAgreeClick(View v) {
        agreed=!agreed;
        updateAgreeIcon();
    }

    public final void updateAgreeIcon() {
        // setCompoundDrawablesRelative uses the drawable's own bounds, so they must be set first
        // or the icon may not appear. Here they are the intrinsic width by the minimum height.
        int agreeRes = agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree;
        Drawable drawable = ContextCompat.getDrawable(getContext(), agreeRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        agreeTv.setCompoundDrawablesRelative(drawable,null,null,null);
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Does not dismiss; a caller that wants the dialog closed must do it in onConfirm. With no
     * listener, the tap does nothing.
     */
    public final void onSureClick(View v) {
        if(listener!=null){
            listener.onConfirm(agreed);
        }
    }

    public interface OnConfirmClickListener{
        void onConfirm(boolean agree);
    }
}
