/*
 * A custom title bar for the media picker that inflates its own layout, binds its child views and
 * reports their clicks to one replaceable listener. Construction runs init, which reads the shared
 * selector config, sets a default title and calls the layout hook. The screen then calls
 * setTitleBarStyle to apply the configured TitleBarStyle, and one of the initTitleBarFor methods
 * to choose which buttons show. setSelectedChange rebuilds the send button from the current
 * selection count. Each click is routed through onClick to the OnTitleBarListener; when no
 * listener is set, the click does nothing.
 */
package com.luck.picture.lib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.StyleUtils;
import com.zenberex.mediapick.R;

/**
 * Listens to clicks on its own child views, so that all taps go through the single onClick
 * dispatcher below.
 */
public class TitleBarCustom extends RelativeLayout implements View.OnClickListener {
    /**
     * Taken from SelectorProviders during init and read again by setSelectedChange and
     * setTitleBarStyle, so it reflects whatever config the provider held at construction.
     */
    protected SelectorConfig config;
    protected View viewTopStatusBar, titleBarLine, viewAlbumClickArea;
    protected ImageView ivLeftBack, ivDelete, ivArrow, ivMore;
    protected MarqueeTextView tvTitle;
    protected RelativeLayout titleBarLayout, rlAlbumBg;
    protected TextView tvCancel, tvSend;
    /**
     * Stays null until setOnTitleBarListener is called; until then every click is ignored.
     */
    protected OnTitleBarListener titleBarListener;

    /**
     * Each of the three constructors ends in init, so the child views are bound before any public
     * method can be used.
     */
    public TitleBarCustom(Context context) {
        super(context);
        init();
    }

    public TextView getTitleCancelView() {
        return tvCancel;
    }

    public TitleBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with this view as the parent, attached, so the findViewById calls in init search
     * the inflated children.
     */
    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.psu_title_bar, this);
    }

    public ImageView getImageDelete() {
        return ivDelete;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bar gives up its height in the parent layout.
     */
    public void showTitleBarLayout(boolean visible) {
        if (titleBarLayout != null) {
            titleBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only titleBarLayout is null-checked; the other views are bound in the same init pass, so
     * this assumes init found them all.
     */
    public void initTitleBarForSelect() {
        if (titleBarLayout != null) {
            ivLeftBack.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the select setup except that the more button is shown.
     */
    public void initTitleBarForPreview() {
        if (titleBarLayout != null) {
            ivLeftBack.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The order matters: the layout must be inflated before any lookup, and the views must be
     * bound before listeners, the hook and setTitle touch them.
     */
    public void init() {
        inflateLayout();
        setClickable(true);
        setFocusable(true);
        config = SelectorProviders.getInstance().getSelectorConfig();
        viewTopStatusBar = findViewById(R.id.top_status_bar);
        titleBarLayout = findViewById(R.id.rl_title_bar);
        ivLeftBack = findViewById(R.id.ps_iv_left_back);
        rlAlbumBg = findViewById(R.id.ps_rl_album_bg);
        ivDelete = findViewById(R.id.ps_iv_delete);
        viewAlbumClickArea = findViewById(R.id.ps_rl_album_click);
        tvTitle = findViewById(R.id.ps_tv_title);
        ivArrow = findViewById(R.id.ps_iv_arrow);
        tvCancel = findViewById(R.id.ps_tv_cancel);
        tvSend = findViewById(R.id.ps_tv_send);
        ivMore = findViewById(R.id.ps_iv_more);
        titleBarLine = findViewById(R.id.title_bar_line);
        ivLeftBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        rlAlbumBg.setOnClickListener(this);
        // Clicking the bar itself is routed to onTitleDoubleClick in onClick.
        titleBarLayout.setOnClickListener(this);
        viewAlbumClickArea.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF_17181A));
        // Runs after every view is bound and listeners are set, so an override can rework the
        // bound views.
        handleLayoutUI();
        // An empty or null album name falls back to a string resource chosen by mode: audio mode
        // gets the all-audio text, and any other mode gets the camera-roll text.
        if (TextUtils.isEmpty(config.defaultAlbumName)) {
            setTitle(getContext().getString(config.chooseMode == SelectMimeType.ofAudio() ?
                    R.string.ps_all_audio : R.string.ps_camera_roll));
        } else {
            setTitle(config.defaultAlbumName);
        }
    }

    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The parameter is not read here; the result depends only on the config's selection count and
     * limits.
     */
    @SuppressLint({"StringFormatMatches", "StringFormatInvalid"})
    public void setSelectedChange(boolean isRefreshImageList) {
        TitleBarStyle titleBarStyle = config.selectorStyle.getTitleBarStyle();
        // With a selection the bar is enabled. With none, it is enabled only when the config
        // allows an empty result to be returned.
        if (config.getSelectCount() > 0) {
            // 有选中的数据时
            setEnabled(true);
            // Uses the styled selected background when the style check accepts the resource, and
            // otherwise a transparent 1px drawable, so no stale background remains.
            if (StyleUtils.checkStyleValidity(config.selectorStyle.getSelectMainStyle().getSelectBackgroundResources())) {
                tvSend.setBackgroundResource(config.selectorStyle.getSelectMainStyle().getSelectBackgroundResources());
            } else {
                tvSend.setBackgroundResource(R.drawable.ps_ic_trans_1px);
            }
            String titleSendText = getContext().getString(R.string.psu_bottom_select_num_text);
            // When the format check passes, the string is filled with the selected count and then
            // the maximum. For example, 3 selected out of 9 gives format(text, 3, 9). Otherwise
            // the raw string is shown unformatted.
            if (StyleUtils.checkTextTwoFormatValidity(titleSendText)) {
                tvSend.setText(String.format(titleSendText, config.getSelectCount(), config.maxSelectNum));
            } else {
                tvSend.setText(titleSendText);
            }
        } else {
            // 未选中任何数据时
            setEnabled(config.isEmptyResultReturn);
            // The same background and text logic as above, but with the normal background and the
            // default text; the selected count here is zero.
            if (StyleUtils.checkStyleValidity(config.selectorStyle.getSelectMainStyle().getSelectNormalBackgroundResources())) {
                tvSend.setBackgroundResource(config.selectorStyle.getSelectMainStyle().getSelectNormalBackgroundResources());
            } else {
                tvSend.setBackgroundResource(R.drawable.ps_ic_trans_1px);
            }
            String titleSendText = getContext().getString(R.string.psu_bottom_select_num_default_text);
            if (StyleUtils.checkTextTwoFormatValidity(titleSendText)) {
                tvSend.setText(String.format(titleSendText, config.getSelectCount(), config.maxSelectNum));
            } else {
                tvSend.setText(titleSendText);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Back and cancel share onBackPressed, and the album background and click area share
        // onShowAlbumPopWindow. A single click on the bar counts as a title double-click. Clicks
        // on views with no listed id are ignored.
        int id = v.getId();
        if (id == R.id.ps_iv_left_back || id == R.id.ps_tv_cancel) {
            if (titleBarListener != null) {
                titleBarListener.onBackPressed();
            }
        } else if (id == R.id.ps_rl_album_bg || id == R.id.ps_rl_album_click) {
            if (titleBarListener != null) {
                titleBarListener.onShowAlbumPopWindow(this);
            }
        } else if (id == R.id.rl_title_bar) {
            if (titleBarListener != null) {
                titleBarListener.onTitleDoubleClick();
            }
        } else if (id == R.id.ps_iv_more) {
            if (titleBarListener != null) {
                titleBarListener.onMoreClick();
            }
        } else if (id == R.id.ps_tv_send) {
            if (titleBarListener != null) {
                titleBarListener.onSendClick();
            }
        }
    }


    /**
     * Every style value is applied only if its StyleUtils validity check passes; otherwise the
     * view keeps its inflated or earlier state. The exceptions are the bar height and the delete
     * icon, which get explicit fallbacks.
     */
    public void setTitleBarStyle() {
        // Only in full-screen preview does the spacer view take the status bar height, so that the
        // bar content sits below the system status bar.
        if (config.isPreviewFullScreenMode) {
            viewTopStatusBar.getLayoutParams().height = DensityUtil.getStatusBarHeight(getContext());
        }
        TitleBarStyle titleBarStyle = config.selectorStyle.getTitleBarStyle();
        int titleBarHeight = titleBarStyle.getTitleBarHeight();
        // An invalid height falls back to 48dp in pixels; at a density of 3.0 this gives about
        // 144px.
        if (StyleUtils.checkSizeValidity(titleBarHeight)) {
            titleBarLayout.getLayoutParams().height = titleBarHeight;
        } else {
            // Only the layout params are changed; the new height shows on the next layout pass.
            titleBarLayout.getLayoutParams().height = DensityUtil.dip2px(getContext(), 48);
        }
        // The line view is null-checked, so a layout without it still works.
        if (titleBarLine != null) {
            if (titleBarStyle.isDisplayTitleBarLine()) {
                titleBarLine.setVisibility(VISIBLE);
                if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleBarLineColor())) {
                    titleBarLine.setBackgroundColor(titleBarStyle.getTitleBarLineColor());
                }
            } else {
                titleBarLine.setVisibility(GONE);
            }
        }
        // Replaces the default background set in init only when a valid color is configured.
        if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleBackgroundColor())) {
            setBackgroundColor(titleBarStyle.getTitleBackgroundColor());
        }
        if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleLeftBackResource())) {
            ivLeftBack.setImageResource(titleBarStyle.getTitleLeftBackResource());
        }
        // A valid default title from the style overwrites the album name that init set.
        String titleText = titleBarStyle.getTitleDefaultText();
        if (StyleUtils.checkTextValidity(titleText)) {
            tvTitle.setText(titleText);
        }
        int titleTextSize = titleBarStyle.getTitleTextSize();
        if (StyleUtils.checkSizeValidity(titleTextSize)) {
            tvTitle.setTextSize(titleTextSize);
        }
        int titleTextColor = titleBarStyle.getTitleTextColor();
        if (StyleUtils.checkStyleValidity(titleTextColor)) {
            tvTitle.setTextColor(titleTextColor);
        }
        // With only the sandbox directory there is no album to choose, so the arrow is blanked
        // with a transparent 1px image.
        if (config.isOnlySandboxDir) {
            ivArrow.setImageResource(R.drawable.ps_ic_trans_1px);
        } else {
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleDrawableRightResource())) {
                ivArrow.setImageResource(titleBarStyle.getTitleDrawableRightResource());
            }
        }

        if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleAlbumBackgroundResource())) {
            rlAlbumBg.setBackgroundResource(titleBarStyle.getTitleAlbumBackgroundResource());
        }
        // Cancel styling is applied only when the cancel button is shown.
        boolean isHideCancelButton = titleBarStyle.isHideCancelButton();
        if (isHideCancelButton) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleCancelBackgroundResource())) {
                tvCancel.setBackgroundResource(titleBarStyle.getTitleCancelBackgroundResource());
            }
            String cancelText = titleBarStyle.getTitleCancelText();
            if (StyleUtils.checkTextValidity(cancelText)) {
                tvCancel.setText(cancelText);
            }
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleCancelTextColor())) {
                tvCancel.setTextColor(titleBarStyle.getTitleCancelTextColor());
            }
            int titleCancelTextSize = titleBarStyle.getTitleCancelTextSize();
            if (StyleUtils.checkSizeValidity(titleCancelTextSize)) {
                tvCancel.setTextSize(titleCancelTextSize);
            }
        }
        boolean isHideSendButton = !config.selectorStyle.getSelectMainStyle().isCompleteSelectRelativeTop();
        if (isHideSendButton) {
            tvSend.setVisibility(View.GONE);
        } else {
            tvSend.setVisibility(View.GONE);
            if (StyleUtils.checkStyleValidity(config.selectorStyle.getSelectMainStyle().getSelectNormalBackgroundResources())) {
                tvSend.setBackgroundResource(config.selectorStyle.getSelectMainStyle().getSelectNormalBackgroundResources());
            }
        }
        // The delete icon always gets a background: the styled resource if valid, otherwise the
        // built-in delete drawable.
        int ivDeleteResId = titleBarStyle.getPreviewDeleteBackgroundResource();
        if (StyleUtils.checkStyleValidity(ivDeleteResId)) {
            ivDelete.setBackgroundResource(ivDeleteResId);
        } else {
            ivDelete.setBackgroundResource(R.drawable.ps_ic_delete);
        }

    }

    /**
     * 可以根据主题风格的需要是否在这里进行2次布局的加工处理
     */
    public void handleLayoutUI() {

    }


    /**
     * Replaces any earlier listener; passing null turns off all click callbacks.
     */
    public void setOnTitleBarListener(OnTitleBarListener titleBarListener) {
        this.titleBarListener = titleBarListener;
    }


    public ImageView getImageArrow() {
        return ivArrow;
    }


    public View getTitleBarLine() {
        return titleBarLine;
    }


    /**
     * A class rather than an interface, with every callback empty, so a caller overrides only the
     * events it needs.
     */
    public static class OnTitleBarListener {
        /**
         * Receives the title bar itself as the view, which can serve as an anchor for a popup.
         */
        public void onShowAlbumPopWindow(View v) {

        }

        public void onTitleDoubleClick() {

        }

        public void onMoreClick() {

        }

        public void onSendClick() {

        }

        public void onBackPressed() {
        }
    }
}
