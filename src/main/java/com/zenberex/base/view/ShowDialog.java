/*
 * Shows a message dialog with an optional title, body, tips line and up to two buttons, all
 * configured through the nested Builder. The constructor copies every Builder value into fields.
 * initView then applies them to the views from the layout. Either button first calls the optional
 * OnListener and then dismisses the dialog.
 */
package com.zenberex.base.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenberex.base.R;

/**
 * desc   : 消息提示弹窗
 */
public class ShowDialog extends BaseDialog {

    public ConstraintLayout parentLayout;
    public TextView titleView;
    public TextView infoView;
    public TextView tipsView;
    public TextView cancelView;
    public TextView sureView;
    public View divider1;
    public View divider2;
    public String title;
    public String info;
    public String tips;
    public String sureText;
    public String cancelText;
    public OnListener listener;
    public SpannableStringBuilder spannableInfo;
    public boolean showSure;
    public boolean showCancel;
    public boolean showTitle;
    public boolean showInfo;
    public boolean showTips;

    /**
     * The values are copied, so changing the Builder after build does not affect this dialog.
     */
    public ShowDialog(Builder builder) {
        super(Builder.getContext(builder));
        title = Builder.getTitle(builder);
        info = Builder.getInfo(builder);
        tips = Builder.getTips(builder);
        sureText = Builder.getSureText(builder);
        cancelText = Builder.getCancelText(builder);
        listener = Builder.getListener(builder);
        spannableInfo = Builder.getSpannable(builder);
        showSure = Builder.isShowSure(builder);
        showCancel = Builder.isShowCancel(builder);
        showTitle = Builder.isShowTitle(builder);
        showInfo = Builder.isShowInfo(builder);
        showTips = Builder.isShowTips(builder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show;
    }

    @Override
    public void initView() {
        parentLayout = findViewById(R.id.cl_parent);
        titleView = findViewById(R.id.title);
        infoView = findViewById(R.id.info);
        tipsView = findViewById(R.id.tips);
        cancelView = findViewById(R.id.cancel);
        sureView = findViewById(R.id.sure);
        divider1 = findViewById(R.id.line1);
        divider2 = findViewById(R.id.line2);

        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleView.setText(title);

        infoView.setVisibility(showInfo ? View.VISIBLE : View.GONE);
        // The plain info string takes priority; the spannable is shown only when info is null or
        // empty.
        infoView.setText(TextUtils.isEmpty(info) ? spannableInfo : info);
        // The movement method makes clickable spans in the spannable body respond to taps. The
        // transparent highlight colour stops a tapped link from showing a coloured background.
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        infoView.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        tipsView.setVisibility(showTips ? View.VISIBLE : View.GONE);
        tipsView.setText(tips);

        sureView.setVisibility(showSure ? View.VISIBLE : View.GONE);
        // Button labels replace the layout's default text only when a non-empty text was given.
        if (!TextUtils.isEmpty(sureText)) {
            sureView.setText(sureText);
        }
        sureView.setOnClickListener(this::onSureClick);
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        cancelView.setOnClickListener(this::onCancelClick);

        // The first divider is shown when at least one button is visible. The second is shown only
        // when both are visible; for example, a sure-only dialog shows the first divider but not
        // the second.
        divider1.setVisibility((showSure || showCancel) ? View.VISIBLE : View.GONE);
        divider2.setVisibility((showSure && showCancel) ? View.VISIBLE : View.GONE);
    }

    public final void onCancelClick(View view) {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
    }

    public final void onSureClick(View view) {
        if (listener != null) {
            listener.onSure();
        }
        dismiss();
    }

    /**
     * Safe to call before the dialog is shown. The value is stored, and initView applies it later;
     * once the views exist, the text is updated at once with the same info-over-spannable rule.
     */
    public void setInfo(String info) {
        this.info = info;
        if (infoView != null) {
            infoView.setText(TextUtils.isEmpty(info) ? spannableInfo : info);
        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Has an effect only after initView has found the parent layout.
     */
    public void clearBackground() {
        if (parentLayout != null) {
            parentLayout.setBackground(null);
        }
    }

    public interface OnListener {

        void onSure();

        void cancel();
    }


    /**
     * Defaults: the sure button, cancel button, title and info are shown, and the tips line is
     * hidden. Only the cancel, info and tips flags have setters; the sure and title flags keep
     * their defaults.
     */
    public static class Builder {

        public Context context;
        public String title;
        public String info;
        public String tips;
        public String sureText;
        public String cancelText;
        public OnListener listener;
        public SpannableStringBuilder spannableInfo;
        public boolean showSure = true;
        public boolean showCancel = true;
        public boolean showTitle = true;
        public boolean showInfo = true;
        public boolean showTips = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These static getters are what the ShowDialog constructor uses to read each Builder
         * field.
         */
        public static Context getContext(Builder b) {
            return b.context;
        }

        public static String getTitle(Builder b) {
            return b.title;
        }

        public static String getInfo(Builder b) {
            return b.info;
        }

        public static String getTips(Builder b) {
            return b.tips;
        }

        public static String getSureText(Builder b) {
            return b.sureText;
        }

        public static String getCancelText(Builder b) {
            return b.cancelText;
        }

        public static OnListener getListener(Builder b) {
            return b.listener;
        }

        public static SpannableStringBuilder getSpannable(Builder b) {
            return b.spannableInfo;
        }

        public static boolean isShowSure(Builder b) {
            return b.showSure;
        }

        public static boolean isShowCancel(Builder b) {
            return b.showCancel;
        }

        public static boolean isShowTitle(Builder b) {
            return b.showTitle;
        }

        public static boolean isShowInfo(Builder b) {
            return b.showInfo;
        }

        public static boolean isShowTips(Builder b) {
            return b.showTips;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setInfo(String info) {
            this.info = info;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder setSureText(String sureText) {
            this.sureText = sureText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSpannable(SpannableStringBuilder spannable) {
            this.spannableInfo = spannable;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setShowInfo(boolean showInfo) {
            this.showInfo = showInfo;
            return this;
        }

        public Builder setShowTips(boolean showTips) {
            this.showTips = showTips;
            return this;
        }

        public ShowDialog build() {
            return new ShowDialog(this);
        }

    }

}
