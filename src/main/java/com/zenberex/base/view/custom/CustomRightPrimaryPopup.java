/*
 * Shows a centered dialog inflated from pop_right_blue with a title, a body and up to two buttons.
 * Constructor arguments are stored in fields and applied to the views in onCreate. Each button can
 * be hidden on its own, and each reports clicks through its own listener interface. The public
 * canDismiss flag decides whether a click also closes the dialog. onCreate also clears the
 * touch-through and outside-touch flags on popupInfo, creating it first if absent, so taps outside
 * the dialog do not close it.
 */
package com.zenberex.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.zenberex.base.R;

public class CustomRightPrimaryPopup extends CenterPopupView {

    private TextView mCancelTv;
    private TextView mConfirmTv;
    private String mTitle;
    private String mContent;
    private String mConfirmTitle;
    private String mCancelTitle;
    /**
     * Both visibility flags default to true; each is set to false only by a constructor that takes
     * it.
     */
    private boolean mIsShowSure = true;
    private OnConfirmClickListener listener;
    private OnCancelClickListener cancelListener;
    private boolean mIsShowCancel = true;
    /**
     * This flag is public and read at click time, so callers may change it after the dialog is
     * shown. When it is false, taps on either button only notify the listeners and the dialog
     * stays open.
     */
    public boolean canDismiss = true;
    /**
     * This is the divider between the two buttons. It is hidden whenever either button is hidden.
     */
    private View vLine;

    public void setOnConfirmClickListener(OnConfirmClickListener listener){
        this.listener =listener;
    }
    public CustomRightPrimaryPopup(@NonNull Context context, String confirmTitle, String title, String content) {
        super(context);
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content, boolean isShowSure) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
        this.mIsShowSure =isShowSure;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content, boolean isShowSure, boolean isShowCancel) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
        this.mIsShowSure =isShowSure;
        this.mIsShowCancel =isShowCancel;
    }

    public CustomRightPrimaryPopup(@NonNull Context context) {
        super(context);
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
    }
    /**
     * isTouchDismiss is stored in canDismiss, which governs button clicks only. Outside-touch
     * dismissal is switched off in onCreate whatever is passed here.
     */
    public CustomRightPrimaryPopup(@NonNull Context context,boolean isTouchDismiss , String cancelTitle, String confirmTitle, String title, String content) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
        this.canDismiss =isTouchDismiss;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_right_blue;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Touch-through and outside-touch dismissal are both turned off, so only the
        // buttons act.
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupInfo.isTouchThrough = popupInfo.isDismissOnTouchOutside = false;

        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);
        vLine = findViewById(R.id.v_line);

        // A null or empty label is not applied, so the button keeps the text from pop_right_blue.
        if(!TextUtils.isEmpty(mCancelTitle)){
            mCancelTv.setText(mCancelTitle);
        }
        if(!TextUtils.isEmpty(mConfirmTitle)){
            mConfirmTv.setText(mConfirmTitle);
        }
        if(!mIsShowSure){
            mConfirmTv.setVisibility(GONE);
            vLine.setVisibility(GONE);
        }
        // If both flags are false, both buttons and the divider are gone and nothing on screen
        // closes the dialog; it then has to be dismissed from code.
        if(!mIsShowCancel){
            mCancelTv.setVisibility(GONE);
            vLine.setVisibility(GONE);
        }
        TextView title =findViewById(R.id.pop_title);
        TextView content = findViewById(R.id.pop_content_tv);
        title.setText(mTitle);
        // The title view collapses when mTitle is null or empty, leaving the body as the top
        // element.
        title.setVisibility(TextUtils.isEmpty(mTitle)?View.GONE:View.VISIBLE);
        content.setText(mContent);
        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With canDismiss true, dismiss is requested before the cancel listener runs. With
                // it false, only the listener runs.
                if(canDismiss){
                    dismiss();
                }
                if(cancelListener!=null){
                    cancelListener.onCancelClick();
                }
            }
        });
        if(!mIsShowSure){
            mConfirmTv.setVisibility(GONE);
        }
        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same order as the cancel button: optional dismiss first, then the
                // confirm callback, if one is set.
                if(canDismiss){
                    dismiss();
                }
                if(listener!=null){
                    listener.onConfirmClick();
                }
            }
        });


    }
    public interface OnConfirmClickListener{
        void onConfirmClick();
    }
    /**
     * Like the confirm listener, this one is read at click time, so it can be set after the dialog
     * is shown.
     */
    public void setOnCancelClickListener(OnCancelClickListener cancelListener){
        this.cancelListener =cancelListener;
    }
    public interface OnCancelClickListener{
        void onCancelClick();
    }
}
