/*
 * Shows a centered confirm dialog inflated from pop_custom. Its title, body and button labels come
 * in through one of the constructors and sit in fields until onCreate applies them to the views.
 * onCreate finds the views, fills them in and wires both buttons: cancel only dismisses, while
 * confirm dismisses and then calls the registered OnConfirmClickListener. The listener is read at
 * click time, so setOnConfirmClickListener may be called at any point before the click.
 */
package com.zenberex.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.base.R;

public class CustomLeftPrimaryPopup extends CenterPopupView {

    private TextView mCancelTv;
    private TextView mConfirmTv;
    private String mTitle;
    private String mContent;
    private String mConfirmTitle;
    private String mCancelTitle;
    /**
     * Defaults to true, so only the six-argument constructor can hide the confirm button.
     */
    private boolean mIsShowSure = true;
    private OnConfirmClickListener listener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener){
        this.listener =listener;
    }
    /**
     * The constructors differ only in which fields they fill. Anything not passed stays null, and
     * a null label leaves the layout's own button text in place.
     */
    public CustomLeftPrimaryPopup(@NonNull Context context,String confirmTitle,String title,String content) {
        super(context);
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context,String cancelTitle,String confirmTitle,String title,String content) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
    }
    public CustomLeftPrimaryPopup(@NonNull Context context,String cancelTitle,String confirmTitle,String title,String content,boolean isShowSure) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
        this.mIsShowSure=isShowSure;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context) {
        super(context);
    }

    public CustomLeftPrimaryPopup(@NonNull Context context,String title,String content) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);

        // A null or empty label is skipped rather than applied, so the button keeps the text
        // defined in pop_custom.
        if(!TextUtils.isEmpty(mCancelTitle)){
            mCancelTv.setText(mCancelTitle);
        }
        if(!TextUtils.isEmpty(mConfirmTitle)){
            mConfirmTv.setText(mConfirmTitle);
        }
        TextView title =findViewById(R.id.pop_title);
        TextView content = findViewById(R.id.pop_content_tv);
        title.setText(mTitle);
        // The title row collapses when no title was given, for example with the (context, title,
        // content) constructor and a null title, leaving only the body and buttons.
        title.setVisibility(TextUtils.isEmpty(mTitle)?View.GONE:View.VISIBLE);
        content.setText(mContent);

        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only the confirm button is hidden; the cancel button has no switch and always stays
        // visible.
        if(!mIsShowSure){
            mConfirmTv.setVisibility(GONE);
        }
        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so the listener fires after closing has
                // already been requested.
                dismiss();
                if(listener!=null){
                    listener.onConfirmClick();
                }
            }
        });


    }
    public interface OnConfirmClickListener{
        void onConfirmClick();
    }
}
